package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNature
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData

// Holds the nature-of-request dropdown, the location updates and the confirmation alert.
// Members used here but declared elsewhere in the class:
//   fun submitDetail()
class MiscCollectionFragment : Fragment(), View.OnClickListener {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var requestNatureList: ArrayList<RequestNature>
    private var requestNatureId: String = " "
    private var natureCode: String = " "
    private fun requestNatureAdapter(view: View) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setText("")
        val reqNatureName = ArrayList<String>()
        val reqNatureId = ArrayList<String>()
        val reqNatureCode = ArrayList<String>()
        reqNatureName.clear()
        reqNatureId.clear()
        reqNatureCode.clear()
        // Parallel lists filled in the same order, so one index gives a name, id and code of the
        // same item. An empty list gives the range 0..-1, so no items are added. requestNatureList
        // must be set before this runs.
        for (x in 0..requestNatureList.size - 1) {
            reqNatureName.add(requestNatureList[x].requestNature)
            reqNatureId.add(requestNatureList[x].requestNatureId)
            reqNatureCode.add(requestNatureList[x].natureCode)
        }

        val adapterReqNature = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reqNatureName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setAdapter(adapterReqNature)
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setError(null)
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature), requireContext())
            Log.e("substation_id ", "enter ")

            // The id and code are taken by the clicked position from the parallel lists.
            requestNatureId = reqNatureId[position]
            natureCode = reqNatureCode[position]
            view.findViewById<TextView>(R.id.tv_natureCode).setText("Nature Code :" + natureCode)
            Log.e("requestNatureId ", requestNatureId)
            Log.e("natureCode ", natureCode)
        }
    }

    //    check date is automatic or not
    fun isTimeAutomatic(c: Context): Boolean {
        // Settings.Global.AUTO_TIME exists from API 17; older versions keep it in Settings.System.
        // A missing setting reads as 0, so the result is false.
        if (Build.VERSION.SDK_INT >= 17) {
            return Settings.Global.getInt(
                c.contentResolver, Settings.Global.AUTO_TIME,
                0
            ) == 1
        } else {
            return Settings.System.getInt(
                c.contentResolver, Settings.System.AUTO_TIME,
                0
            ) == 1
        }
    }

    private fun startLocationUpdate() {
        // The observer follows the activity's lifecycle, not the fragment's. latitude and
        // longitude stay 0.0 until the first update arrives.
        LocationLiveData(requireContext()).observe(requireActivity(), Observer { model ->
            Log.e("latitude", model.latitude.toString())
            Log.e("longitude", model.longitude.toString())
            latitude = model.latitude
            longitude = model.longitude
        })
    }


    /**
     * The dialog cannot be cancelled, so it closes only through No or Yes, and only Yes submits.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                submitDetail()
                dialog.dismiss()
            }
            .show()
    }
}
