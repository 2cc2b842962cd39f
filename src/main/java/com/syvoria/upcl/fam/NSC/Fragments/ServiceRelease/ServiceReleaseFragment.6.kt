package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    /**
     * These hold the DTR and pole already chosen; they are shown again once their ids appear in a
     * fresh list.
     */
    private var existingDtrName = ""
    private var existingPoleName = ""
    private var existingDtrId = ""

    private var existingPoleId = ""
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var poleList: ArrayList<DtrX>
    /**
     * The ids chosen from the dropdowns; they are set only when an item is tapped.
     */
    private var dtrCId = ""
    private var poleCId = ""

    private fun dtrListConsumerResponse(it: Response<DtrModel>?)
    {
        progressDialog.visibility = View.GONE
        try {

            if (it!!.isSuccessful){
                // A null body or status makes !! throw here; the catch below then shows the
                // exception text as a toast.
                if (it.body()?.status?.equals("SUCCESS")!!){

                    dtrList = it.body()?.dtrList as ArrayList<Dtr>
                    dtrAdapter()

                }else{
                    if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!){
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                        dtrAdapter_empty()
                        Toast.makeText(context,it.body()!!.statusMessage,Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(context,it.message(),Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                Toast.makeText(context,it.message(),Toast.LENGTH_SHORT).show()
            }
        }catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Null or empty messages are ignored, and the progress view stays as it is in that case.
     */
    private fun dtrListConsumerError(it: String?) {
        if (!it.isNullOrEmpty()){
            progressDialog.visibility = View.GONE
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl),it,Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * Clears both fields and attaches empty adapters, so no suggestions from an earlier load
     * remain after a FAIL status.
     */
    private fun dtrAdapter_empty() {

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName  = ArrayList<String>()
        val dtrId  = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, dtrName)
      requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapter_dtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapter_pole= ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, poleName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)

    }

    private fun dtrAdapter() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName  = ArrayList<String>()
        val dtrId  = ArrayList<String>()
        dtrId.clear()
        dtrName.clear()
        var dtrIndex = false
        try {
            for (i in dtrList.indices){
                dtrName.add(dtrList[i].dtrName)
                dtrId.add(dtrList[i].dtrId)
                // The saved DTR name is shown again only when its id is in the new list, so a
                // selection from an earlier list never survives a reload.
                if (dtrList[i].dtrId.toString() == existingDtrId){
                    dtrIndex = true
                }
            }
        }catch (e:Exception){}


        val adapter_dtr = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, dtrName)
        // The text is set before the adapter is attached, so no filtering runs on it at this
        // point.
        if (dtrIndex) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapter_dtr)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setOnItemClickListener{p0, p1, position, p3 ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr),requireContext())
            // dtrName and dtrId are filled in the same loop, so a position in one matches the same
            // entry in the other.
            dtrCId = dtrId[position]
            poleListConsumer(dtrCId)
        }
    }

    private fun poleListConsumer(dtrCId: String) {
        // The old pole text is cleared first, so a pole from the previous DTR is not left showing
        // while the new list loads.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference is sent as the text "null", because toString() on a null String?
        // gives that.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        // This flag selects the pole lookup, which is filtered by the dtrId below.
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()
        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) {

            progressDialog.visibility = View.GONE
            try {

                if (it!!.isSuccessful) {

                    if (it.body()?.status?.equals("SUCCESS")!!) {
                        val poleName = ArrayList<String>()
                        val poleId = ArrayList<String>()
                        poleName.clear()
                        poleId.clear()
                        // Poles arrive in the response's dtrList field, read here as DtrX entries.
                        poleList = it.body()?.dtrList as ArrayList<DtrX>
                        var poleIndex = false
                        for (i in poleList.indices) {
                            poleName.add(poleList[i].poleNumber)
                            poleId.add(poleList[i].poleId)
                            // Only when the saved pole id is in this list is its name put back
                            // into the field.
                            if (existingPoleId == poleList[i].poleId) {
                                poleIndex = true
                            }
                        }
                        val adapter_pole = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item, poleName
                        )
                        if (poleIndex) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setOnItemClickListener { p0, p1, position, p3 ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),requireContext())
                            // poleName and poleId are filled together, so the tapped position
                            // picks the matching id.
                            poleCId = poleId[position]

                        }
                    } else {
                        if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                            Toast.makeText(context, it.body()!!.statusMessage, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Request failures come through this channel, not through the response observer above.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()){
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl),it,Snackbar.LENGTH_SHORT).show()
            }

        }

    }


}
