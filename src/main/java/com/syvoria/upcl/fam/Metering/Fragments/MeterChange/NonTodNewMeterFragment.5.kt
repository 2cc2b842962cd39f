package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.isOnline
import java.io.File
import retrofit2.Response

class NonTodNewMeterFragment : Fragment(), View.OnClickListener {
    /**
     * This is sent on unchanged when the form is submitted. It stays null if it is never set.
     */
    private var requestId: String? = null
    private var timeStamp = ""
    private var directoryPath: File? = null

    private var mtrTypeName = ""
    private var oldPhase = ""
    private var oldMaterialNetId = ""
    private var oldValuationId = ""
    private var newMaterialNetId = ""
    private var newValuationId = ""

    /**
     * This stays null until a status is chosen, and is sent as "null" in that case.
     */
    private var oldMtrStatus_ID: String? =null

    private var KwhAverageUnits: String? = null
    private var KvahAverageUnits: String? = null

    // Fills the new-meter fields from the stock lookup response, or shows the returned status message.
    private fun handleNewMeterDetail(fragment: NonTodNewMeterFragment, view: View, response: Response<*>) {
        try {
            // The "success" check is exact and case-sensitive. A successful response with no body
            // makes `!!` throw, which the catch below turns into a toast.
            if (response.isSuccessful && (response.body()!! as MtrStockDataModel).status.equals("success")
            ) {
                // Each `?.toString()` turns a missing field into the text "null", not an empty
                // string. The checks further down depend on that.
                newMtrNumber = (response.body() as MtrStockDataModel?)?.newMeterNumber.toString()
                this.mtrManuf = (response.body() as MtrStockDataModel?)?.newMeterManufacturer.toString()
                mtrCapacity = (response.body() as MtrStockDataModel?)?.newMeterCapacity.toString()
                mtrPhase = (response.body() as MtrStockDataModel?)?.newMeterPhase.toString()
                mtrType = (response.body() as MtrStockDataModel?)?.newMeterType.toString()
                classOfAccuracy =
                    (response.body() as MtrStockDataModel?)?.newMeterClassOfAccuracy.toString()
                mFactor = (response.body() as MtrStockDataModel?)?.newMeterMf.toString()
                mVoltage = (response.body() as MtrStockDataModel?)?.newMeterVoltage.toString()
                mDigit = (response.body() as MtrStockDataModel?)?.newMeterDigit.toString()
                bodySealno1 = (response.body() as MtrStockDataModel?)?.newMeterBodySeal.toString()
                newMeterInitialReadingkwh = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingkwh.toString()
                newMeterInitialReadingkvah = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingkvah.toString()
                newMeterInitialReadingCmd = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingCmd.toString()

                // Only the three initial readings fall back to "0" when missing, so these fields
                // never show "null". The other fields keep whatever text they got.
                if (newMeterInitialReadingkwh.equals("null")) {
                    newMeterInitialReadingkwh = "0"
                }
                if (newMeterInitialReadingkvah.equals("null")) {
                    newMeterInitialReadingkvah = "0"
                }
                if (newMeterInitialReadingCmd.equals("null")) {
                    newMeterInitialReadingCmd = "0"
                }
                view.findViewById<TextInputEditText>(R.id.et_mtrPhase_new).setText(mtrPhase)
                view.findViewById<TextInputEditText>(R.id.et_classOfAccuracy_new)
                    .setText(classOfAccuracy)
                view.findViewById<TextInputEditText>(R.id.et_mFactor_new).setText(mFactor)
                view.findViewById<TextInputEditText>(R.id.et_mtrVoltage_new).setText(mVoltage)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new)
                    .setText(newMeterInitialReadingkwh)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new)
                    .setText(newMeterInitialReadingkvah)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingCMD_new).setText(newMeterInitialReadingCmd)
                view.findViewById<TextInputEditText>(R.id.et_mDigit_new).setText(mDigit)
                view.findViewById<TextInputEditText>(R.id.et_bodySealno1_new)
                    .setText(bodySealno1)
                // The lookup uses the full capacity string as its key. The observer is tied to the
                // activity's lifecycle, so it runs again on every later emission. It calls
                // requireView(), so this fragment's view must still exist when each result
                // arrives.
                RoomDB.myroomDb(context2 as LineManActivity).userDao()
                    .getTypeflag(mtrCapacity.toString()).observe(
                        context2 as LineManActivity
                    ) { true_flag ->
                        mtrTypeName = true_flag.toString()
                        requireView().findViewById<TextInputEditText>(R.id.et_mtrType_new).setText(mtrTypeName)
                    }
                // This runs straight after the fields are filled. It does not wait for the
                // meter-type lookup above to return.
                getDataFromDB(view)
            } else if (response.isSuccessful
                && (response.body() as MtrStockDataModel?)?.status?.equals("FAILED")!!
            ) {
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            } else if (response.isSuccessful
                && (response.body() as MtrStockDataModel?)?.status?.equals("FAIL")!!
            ) {
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            } else {
                // For an unsuccessful response the body is usually null, so this alert shows the
                // text "null".
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in parsing or filling the fields ends here. The raw exception text is
            // shown to the user.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the message as a toast unless it is null or empty.
    private fun showNonEmptyToast(fragment: NonTodNewMeterFragment, value: String?) {
        // Text made only of spaces still counts as non-empty and is shown.
        if (value != null && value.isNotEmpty()) {
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_mtrChngDate_new -> {
                getDate(requireFragmentManager(), mtrChngDate!!)
            }
            R.id.et_meterSealingDate_lineman -> {
                getDate(requireFragmentManager(), et_meterSealingDate!!)
            }

            R.id.button_backMtrChgData -> {
                (activity as LineManActivity).onBackPressed()
            }

            R.id.btn_oldMeterImage ->
                cameraPermissionRequest("OldMeterImage")


            R.id.btn_sealingCertiImage ->
                cameraPermissionRequest("SealingCertificateImage")

            R.id.btn_newMeterImage ->
                cameraPermissionRequest("NewMeterImage")

            R.id.btn_cancelForm ->
                showAlert("Are You Sure You Want to Submit?", requireContext())

            R.id.btn_submitForm -> {
                // When offline, only the alert is shown. Nothing is validated and no screen change
                // happens.
                if (isOnline(requireContext())) {
                    // Because of short-circuit evaluation, imageValidation() runs only after
                    // formFillValidation() passes.
                    if (formFillValidation() && imageValidation()) {
                        val fragment = LinemanSealingNonTodFragment()
                        val bundle = Bundle()

                        bundle.putString("oldMaterialNetId", oldMaterialNetId)
                        bundle.putString("oldValuationId", oldValuationId)
                        bundle.putString("newMaterialNetId", newMaterialNetId)
                        bundle.putString("newValuationId", newValuationId)
                        // The receiving screen always gets empty names here, never null.
                        bundle.putString("oldMaterialName", "")
                        bundle.putString("oldValuationName", "")
                        bundle.putString("newMaterialName", "")
                        bundle.putString("newValuationName", "")

                        bundle.putString("requestId", requestId)
                        bundle.putString("KwhAverageUnits", KwhAverageUnits)
                        bundle.putString("KvahAverageUnits", KvahAverageUnits)
                        Log.e("KwhAverageUnits_transfer", KwhAverageUnits)

                        bundle.putString("timeStamp", timeStamp)
                        bundle.putString("accNumber", oldAccNumber)
                        bundle.putString("oldMeterNo", oldMeterNumber)
                        bundle.putString("oldMStatus", oldMStatus)
                        bundle.putString(
                            "oldKWH",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                        )
                        bundle.putString(
                            "oldKVAH",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                        )
                        bundle.putString(
                            "oldCMD",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                        )
                        bundle.putString("oldmF", oldMf)
                        bundle.putString(
                            "consumerName",
                            arguments?.getString("consumerName").toString()
                        )
                        bundle.putString(
                            "serviceNumber",
                            arguments?.getString("serviceNumber").toString()
                        )
                        // If directoryPath was never set, this passes the text "null".
                        bundle.putString("path", directoryPath.toString())
                        bundle.putString(
                            "additionalRemarks",
                            requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks)
                                .text.toString().replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString("meterChangeDate", mtrChngDate!!.text.toString())
                        bundle.putString("classOfAccuracy", classOfAccuracy)
                        bundle.putString("newMeterNo", newMtrNumber.toString())
                        // This key is added only when the field has text. Otherwise the receiver
                        // reads null for "newMeterCapacityName".
                        if (requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).text != null && requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).text!!.isNotEmpty()) {
                            bundle.putString(
                                "newMeterCapacityName",
                                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new)
                                    .text.toString()
                            )
                        }
                        bundle.putString(
                            "newMeterManufacturerName",
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterTypeName",
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrType_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterBodySealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterBodySealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterCoverSealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_coversealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterCoverSealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_coversealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        // This keeps the second dash-separated part, so "12-ABC" gives "ABC" and
                        // "1-2-3" gives "2". A value with no dash throws
                        // IndexOutOfBoundsException. This code is not inside a try, so nothing
                        // here catches it.
                        bundle.putString("newMeterCapacity", mtrCapacity!!.split("-")[1])
                        bundle.putString("newMeterDigit", mDigit)
                        bundle.putString(
                            "newMeterCmd",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterKvah",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterKwh",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new).text.toString()
                        )
                        // The manufacturer and make (see below) are both taken from the same
                        // mtrManuf part.
                        bundle.putString("newMeterManufacturer", mtrManuf!!.split("-")[1])
                        bundle.putString(
                            "newMeterMf",
                            requireView().findViewById<TextInputEditText>(R.id.et_mFactor_new).text.toString()
                        )
                        bundle.putString("newMeterPhase", mtrPhase)
                        bundle.putString(
                            "newMeterTerminalSealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterTerminalSealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        // The type split has the same rule: there must be at least one dash.
                        bundle.putString("newMeterType", mtrType!!.split("-")[1])
                        bundle.putString("newMeterVoltage", mVoltage)
                        bundle.putString("newMeterMake", mtrManuf!!.split("-")[1])
                        // Here the CMD reading comes from etoldReadingCMD. The KVAH and KWH
                        // readings below are read from the view again by id.
                        bundle.putString(
                            "oldMeterFinalReadingCmd",
                            etoldReadingCMD.text.toString()
                        )
                        bundle.putString(
                            "oldMeterFinalReadingKvah",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                        )
                        bundle.putString(
                            "oldMeterFinalReadingKwh",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                        )
                        bundle.putString(
                            "remarks",
                            autv_remarks!!.text.toString().replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterSealingReferenceNumber",
                            requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        // If no status was chosen, this sends the text "null".
                        bundle.putString(
                            "oldMeterStatusAtMeterChange",
                            oldMtrStatus_ID.toString())
                        bundle.putString("oldPhase", oldPhase.toString())

                        fragment.arguments = bundle

                        // The form is added to the back stack, so going back from the sealing
                        // screen returns here.
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.frag_container, fragment)
                            .addToBackStack(null)
                            .commit()
                    }

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }


            }

        }
    }


}
