package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

/**
 * Form for a meter change to a non-TOD stock meter. The old meter status picked here decides which
 * old-reading fields show and which checks run.
 */
class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    private var mtrStatusList: ArrayList<String>
    private var oldMtrStatus_ID: String? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var KwhAverageUnits: String? = null
    private var KvahAverageUnits: String? = null

    init {
        this.mtrStatusList =  ArrayList()
    }

    // Old meter status: "MU" -> 1, "IDF" -> 2, any other -> 3
    private fun onOldMtrStatusSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        autvOldMtrStatus.setError(null)
        // For "MU" the old readings are always shown and required, and the meter change date is
        // not checked. CMD starts at "0", the KWH/KVAH fields and their averages are cleared, and
        // both average units are set to "0".
        if (mtrStatusList[i].equals("MU")) {
            textIL_oldReadingCMD.visibility = View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
            readingVisibleLineman.visibility = View.GONE
            readingManadtoryTextKwh(view)
            readingManadtoryTextKvah(view)
            oldMtrStatus_ID = "1"
            KwhAverageUnits = "0"
            KvahAverageUnits = "0"

            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_average).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_average).setText("")

        } else {
            autvOldMtrStatus.setHint("Old Meter Status")
            // Every status except "MU" needs the meter change date first. When it is blank, the
            // picked text is cleared and the method returns before oldMtrStatus_ID is set, so the
            // ID from the last valid pick stays.
            if (requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).getText()
                    .toString().equals("")
            ) {
                autvOldMtrStatus.setText("")
                AlertDialogUtils.showAlert("Please Select Meter Change Date First",requireContext())
                return
            } else if (requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).getText()
                    .toString().length == 0
            ) {
                autvOldMtrStatus.setText("")
                AlertDialogUtils.showAlert("Please Select Meter Change Date First", requireContext())
                return
            } else {
                if (mtrStatusList[i].equals("IDF")) {
                    textIL_oldReadingCMD.visibility = View.GONE
                    textIL_oldReadingKWH.visibility = View.GONE
                    textIL_oldReadingKVAH.visibility = View.GONE
                    // The lineman checkbox is shown in place of the readings. CMD is reset to "0"
                    // and KWH/KVAH are cleared so no stale values or errors are carried over.
                    readingVisibleLineman.visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                        .setError(null)
                    oldMtrStatus_ID = "2"
                    getAverageUnit()
                    textIL_oldReadingKWH.setHint("Old Reading KWH")
                    textIL_oldReadingKVAH.setHint("Old Reading KVAH")
                    // Old readings show only when the lineman checkbox is already checked at
                    // selection time. Otherwise they stay hidden.
                    if (readingVisibleLineman.isChecked) {
                        textIL_oldReadingCMD.visibility = View.VISIBLE
                        textIL_oldReadingKWH.visibility = View.VISIBLE
                        textIL_oldReadingKVAH.visibility = View.VISIBLE
                        return
                    }
                    textIL_oldReadingCMD.visibility = View.GONE
                    textIL_oldReadingKWH.visibility = View.GONE
                    textIL_oldReadingKVAH.visibility = View.GONE
                    return
                }
                // Any status that is neither "MU" nor "IDF" reaches this point. It behaves the
                // same as "IDF" but records ID "3".
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
                readingVisibleLineman.visibility = View.VISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
                oldMtrStatus_ID = "3"
                getAverageUnit()
                textIL_oldReadingKWH.setHint("Old Reading KWH")
                textIL_oldReadingKVAH.setHint("Old Reading KVAH")
                if (readingVisibleLineman.isChecked) {
                    textIL_oldReadingCMD.visibility = View.VISIBLE
                    textIL_oldReadingKWH.visibility = View.VISIBLE
                    textIL_oldReadingKVAH.visibility = View.VISIBLE
                    return
                }
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
                return
            }

        }

    }

    private fun onRemarksSelected(
        adapterView: AdapterView<*>,
        view: View,
        i: Int,
        l: Long
    ) {
        autv_remarks.error = null
    }

    private fun onOldKwhFocusChanged(view: View, v: View, hasFocus: Boolean) {
        // The check runs only when the field loses focus. The reading is compared with oldKWH only
        // when nullCheck returns false. On a failed comparison the field is cleared and an alert
        // is shown.
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingKWH),
                    "Can't be empty"
                )
            ) {
                // The field is looked up in the fragment view passed in, not in v, the view whose
                // focus changed.
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingKWH),
                        oldKWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    showAlertMessage("Entered old KWH should be greater than or equal to Last KWH Reading",requireContext())
                }
            }
        }
    }

    private fun onOldKvahFocusChanged(view: View, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingKVAH),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingKVAH),
                        oldKVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    showAlertMessage(
                        "Entered old KVAH should be greater than or equal to Last KVAH Reading",
                        requireContext()
                    )
                }
            }
        }
    }

    private fun onOldCmdFocusChanged(view: View, v: View, hasFocus: Boolean) {
        // CMD is checked only for status "1". When no status has been picked yet, oldMtrStatus_ID
        // is null, equals returns false, and the method returns at once.
        if (!oldMtrStatus_ID.equals("1")) {
            return
        }
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingCMD),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingCMD),
                        oldCMD
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                    showAlertMessage(
                        "Entered old CMD should be greater than or equal to Last MD Reading",
                        requireContext()
                    )
                }
            }
        }
    }

    private fun startLocationUpdate() {
        // The observer is bound to the activity's lifecycle, so it keeps updating latitude and
        // longitude after this fragment's view is gone. Each call adds another observer.
        LocationLiveData(requireContext()).observe(requireActivity() as LifecycleOwner, Observer { locationModel: LocationModel ->
            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        })
    }


    private fun getAvailableNonTodStockMeterList(view: View) {
        val newMtrSearchMap: MutableMap<String, String> = HashMap()
        // A missing preference gives null, and toString() turns it into the text "null", which is
        // what gets sent.
        newMtrSearchMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"
        newMtrSearchMap["empOfficeid"] = empOfficeId.toString()
        // These are the latest values received. They stay 0.0 until the first location update
        // arrives.
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        viewModel.getAvailableNonTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner,
            Observer { response ->
                try {
                    if (response.isSuccessful) {
                        // A missing body or status gives the text "null", which is not "Failed",
                        // so the response counts as success. A null body then throws at body()!!
                        // and is shown as a toast by the catch block.
                        if (!response.body()?.status.toString()
                                .equals("Failed", ignoreCase = true)
                        ) {

                            if (response.isSuccessful) {
                                val meterId: ArrayList<String> = ArrayList<String>()
                                val meterNumber: ArrayList<String> = ArrayList<String>()
                                meterId.clear()
                                meterNumber.clear()
                                // meterId and meterNumber are filled index by index, so position i
                                // refers to the same meter in both lists. The adapter shows only
                                // the numbers.
                                for (i in 0 until response.body()!!.avalabeMeters.size) {
                                    meterId.add(response.body()!!.avalabeMeters.get(i).mtrnumid.toString())
                                    meterNumber.add(response.body()!!.avalabeMeters.get(i).mtrnum.toString())
                                }

                                val adapter_list: ArrayAdapter<String> = ArrayAdapter<String>(
                                    requireContext(),
                                    R.layout.support_simple_spinner_dropdown_item,
                                    meterNumber
                                )
                                autv_NontodStockMeter.setAdapter(adapter_list)
                                // The details request uses the selected meter number shown in the
                                // field, not its id.
                                autv_NontodStockMeter.setOnItemClickListener { parent, v, position, id ->
                                    getNewMeterDetail(
                                        autv_NontodStockMeter.getText()
                                            .toString(), view
                                    )
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), response.body()?.statusmsg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Every call adds another observer on the view lifecycle, so repeated calls can show the
        // same error more than once.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { errorMessage: String? ->
            if (errorMessage != null && !errorMessage.isEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getNewMeterDetail(
        mtrNum: String,
        view: View
    ) {
        val newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        newMtrSearchMap["newMeterNumber"] = mtrNum.toString()
        newMtrSearchMap["empOfficeid"] = empOfficeId.toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"
        // Each selection from the stock list adds new observers for the details and the error
        // message. Earlier observers stay until the view is destroyed.
        viewModel.getMtrStockData(newMtrSearchMap)
            .observe(
                viewLifecycleOwner,
                Observer { response -> onNewMeterDetailResponse(view, response) })
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { errorMessage: String? ->
            onNewMeterDetailError(
                errorMessage
            )
        })
    }
}
