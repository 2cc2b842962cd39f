package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.yalantis.ucrop.UCrop
import retrofit2.Response

class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    /**
     * Each flag turns true once a cropped image has been stored in the matching slot. Nothing
     * shown here sets them back to false.
     */
    private var oldMeterImageFlag: Boolean = false
    private var newMeterImageFlag: Boolean = false
    private var sealingCertImageFlag: Boolean = false

    private lateinit var materialList: List<MaterialsDetails>
    private var mtrStatusList: ArrayList<String> = ArrayList()
    private var oldMaterialNetId: String = ""
    private var newMaterialNetId: String = ""
    private var oldMtrStatus_ID: String = "0"

    private lateinit var old_valuation_list: List<String>
    private lateinit var mtrRemarksList: List<String>

    private var slot_NH: String = ""
    private var slot_EP: String = ""
    private var slot_OP: String = ""
    private var slot_MP: String = ""

    private var cum_Avg_NH: String = ""
    private var cum_Avg_EP: String = ""
    private var cum_Avg_OP: String = ""
    private var cum_Avg_MP: String = ""

    private var finalUri: Uri? = null
    private var currentPhotoPath: String? = null
    private val currentPhotoPathList: ArrayList<String> = ArrayList()

    /**
     * Handles the crop result and the request with code 100. A successful crop is routed to the
     * old-meter, new-meter or sealing-certificate slot according to the marker in the stored photo
     * path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Retrieve the cropped image URI from the returned Intent
                    val croppedUri: Uri? = UCrop.getOutput(data)
                    if (croppedUri != null) {
                        // Convert the cropped image URI to a Bitmap, store it and show it
                        // in the ImageView that matches the photo being taken
                        val bmp = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, croppedUri)
                        // storeImage runs before the slot is chosen, so it sees the same bitmap
                        // whichever ImageView ends up showing it.
                        storeImage(bmp)
                        // The loop leaves currentPhotoPath on the last entry in the list that
                        // carries any of the three markers. Earlier matches are overwritten, so
                        // the most recently added path decides which slot gets this crop.
                        for (i in currentPhotoPathList) {
                            if (i.contains("OldMeterImage") == true) {
                                currentPhotoPath = i
                            } else if (i.contains("NewMeterImage") == true) {
                                currentPhotoPath = i
                            }else  if (i.contains("SealingCertificateImage") == true) {
                                currentPhotoPath = i
                            }
                        }
                        // Throws if no entry matched and currentPhotoPath was never set. Old is
                        // tested before New and Sealing, so a path holding more than one marker
                        // always lands in the old-meter slot.
                        if ((currentPhotoPath!!.contains("OldMeterImage") == true)) {
                            oldMeterImageBitmap = bmp
                            img_oldMtr.setImageBitmap(bmp)
                            oldMeterImageFlag = true
                        }else  if ((currentPhotoPath!!.contains("NewMeterImage") == true)) {
                            newMeterImageBitmap = bmp
                            img_newMtr.setImageBitmap(bmp)
                            newMeterImageFlag = true
                        }else if ((currentPhotoPath!!.contains("SealingCertificateImage") == true)) {
                            sealingMeterImageBitmap = bmp
                            img_sealingCertificate.setImageBitmap(bmp)
                            sealingCertImageFlag = true
                        }
                    }

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // Handle crop error
                    val cropError: Throwable? = UCrop.getError(data!!)
                    // Log the error
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }

            // Results under request code 100 are passed to callFromUri using finalUri. finalUri
            // must be set before this result arrives, or the !! throws.
            100 -> {
                callFromUri(finalUri!!)


            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Kotlin's toString() on a null Bitmap gives "null", so a slot is redrawn only after a
        // crop has filled it. This restores the previews when the fragment resumes.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap);
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap);
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap);
        }
        // Cleared first because onResume runs again on every return to the fragment; without it
        // the three statuses would pile up as duplicates.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapter_meterStatus: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        autvOldMtrStatus.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autvOldMtrStatus.setError(null)

                // MU maps to "1" and IDF to "2". Anything else in the list, which is only RDF,
                // maps to "3". oldMtrStatus_ID stays "0" until the user picks a status.
                if (mtrStatusList[position].equals("MU")) {
                    oldMtrStatus_ID = "1"
                } else if (mtrStatusList[position].equals("IDF")) {
                    oldMtrStatus_ID = "2"
                } else {
                    oldMtrStatus_ID = "3"
                }

                // MU shows the final-reading, difference and consumption sections, blanks all
                // eight slot and average fields, and hides avgUnit_CL. Any other status does the
                // reverse and refills the fields from slot_* and cum_Avg_*.
                if (mtrStatusList[position].equals("MU")) {
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_consumption)
                        .setVisibility(View.VISIBLE)

                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText("")

                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText("")

                    requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL)
                        .setVisibility(View.GONE)


                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL)
                        .setVisibility(View.VISIBLE)


                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R)
                        .setVisibility(View.GONE)
                    requireView().findViewById<ConstraintLayout>(R.id.cons_consumption)
                        .setVisibility(View.GONE)

                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH)
                        .setText(slot_NH)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP)
                        .setText(slot_EP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP)
                        .setText(slot_OP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP)
                        .setText(slot_MP)

                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH)
                        .setText(cum_Avg_NH)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP)
                        .setText(cum_Avg_EP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP)
                        .setText(cum_Avg_OP)
                    requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP)
                        .setText(cum_Avg_MP)


                }
            }

        // Rebuilt on every resume along with its adapter, so the dropdown always shows exactly
        // this fixed set.
        mtrRemarksList = listOf(
            "IDF",
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )

        val adapter_meterChangeRemarks: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                autv_remarks.setError(null)


            }
    }


    private fun getMaterial() {
        val userSearchpParaMap = java.util.HashMap<String, String?>()
        // With no stored id, getString returns null and toString() sends the text "null" as
        // UserId.
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        viewModel.material_lineman(userSearchpParaMap)
            .observe(
                viewLifecycleOwner
            ) { response: Response<MaterialModel?> ->
                try {
                    if (response.isSuccessful) {
                        if ("success".equals(response.body()?.status)) {
                            // If materialsDetailsList is null or not an ArrayList, the cast
                            // throws. The catch below then shows the exception text as a toast.
                            materialList =
                                response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                            val materialName = ArrayList<String>()
                            // materialId is kept index-aligned with materialName, so a dropdown
                            // position picks the id of the name at that position.
                            val materialId = ArrayList<String>()
                            materialName.clear()
                            materialId.clear()
                            for (i in materialList.indices) {
                                materialName.add(materialList[i].value)
                                materialId.add(materialList[i].id)
                            }

                            val adapter_material = ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                materialName
                            )
                            // One adapter instance backs both the old- and new-material fields, so
                            // both offer the same names.
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .setAdapter(adapter_material)
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .setAdapter(adapter_material)

                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                        requireContext()
                                    )
                                    // Stores the id for the chosen name; it stays "" until a
                                    // choice is made.
                                    oldMaterialNetId = materialId[position]

                                }


                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                        .setError(null)
                                    HideKeyboard.hideKeyboard(
                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                        requireContext()
                                    )
                                    // Same as the old-material field, but fills newMaterialNetId.
                                    newMaterialNetId = materialId[position]

                                }
                            // Returning here skips the toast. Any failed response, or a status
                            // other than "success", falls through and shows response.message().
                            return@observe
                        }
                    }
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message: String? ->
            if (message != null && message.length == 0) {
                // Do Nothing
            }
        }
    }

    private fun oldValuationList(view: View) {
        old_valuation_list = listOf(
            "Old & Used",
            "Burnt",
            "Defective",
            "Def-UGP",
            "Tempered",
            "Suspected"
        )
        val adapter_oldValuation: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
            ?.setAdapter(adapter_oldValuation)

        // Picking a valuation only clears the error and hides the keyboard; the choice itself is
        // read from the field's text.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.onItemClickListener =
            OnItemClickListener { parent, v, position, id ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
                    ?.setError(null)
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                    requireContext()
                )

            }
    }

}
