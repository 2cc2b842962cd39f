package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    private lateinit var mtrRemarksList: List<String>
    private var oldMeterImageFlag = false
    private var newMeterImageFlag = false
    private var sealingCertImageFlag = false
    private val mtrStatusList: ArrayList<String> = ArrayList()
    private var oldMtrStatus_ID: String = "0"
    private lateinit var materialList: List<MaterialsDetails>
    private lateinit var old_valuation_list: List<String>
    private var slot_NH: String = ""
    private var slot_EP: String = ""
    private var slot_OP: String = ""
    private var slot_MP: String = ""
    private var cum_Avg_NH: String = ""
    private var cum_Avg_EP: String = ""
    private var cum_Avg_OP: String = ""
    private var cum_Avg_MP: String = ""

    private var oldMaterialNetId: String? = null
    private var newMaterialNetId: String? = null
    private var nameOfFile: String? = null

    private var currentPhotoPath: String? = null
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    private var finalUri: Uri? = null
    private val currentPhotoPathList = ArrayList<String>()

    /**
     * Request 100 hands the image at finalUri to the cropper whatever the resultCode is; a cropped
     * result comes back under UCrop.REQUEST_CROP.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                callFromUri(finalUri!!)
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                        storeImage(bitmap)
                        // Each branch assigns the same value, so the last entry in
                        // currentPhotoPathList whose name contains one of the three tags decides
                        // which image slot the cropped bitmap fills.
                        for (mCurrentPhotoPath in currentPhotoPathList) {
                            if (mCurrentPhotoPath.contains("OldMeterImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            } else if (mCurrentPhotoPath.contains("NewMeterImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            } else if (mCurrentPhotoPath.contains("SealingCertificateImage")) {
                                currentPhotoPath = mCurrentPhotoPath
                            }
                        }

                        // The tag in the chosen path picks the bitmap field, the preview view and
                        // the flag that records that this image was taken.
                        if (currentPhotoPath!!.contains("OldMeterImage")) {
                            oldMeterImageBitmap = bitmap
                            img_oldMtr.setImageBitmap(bitmap)
                            oldMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("NewMeterImage")) {
                            newMeterImageBitmap = bitmap
                            img_newMtr.setImageBitmap(bitmap)
                            newMeterImageFlag = true
                        } else if (currentPhotoPath!!.contains("SealingCertificateImage")) {
                            sealingMeterImageBitmap = bitmap
                            img_sealingCertificate.setImageBitmap(bitmap)
                            sealingCertImageFlag = true
                        }

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    val cropError = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }
            }
        }
    }

    /**
     * Each crop writes to a new cache file named with the current time, so an earlier crop is not
     * overwritten. The output is square and at most 800 by 800 pixels. Starting it with this
     * fragment brings the result back to onActivityResult above.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg"))
        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(800, 800)
                .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes the bitmap as a full-quality JPEG to the file from createImageFile and returns a
     * content URI for it. Returns null when no file could be created.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri: Uri? = null
        var pictureFile: File? = null
        pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // The authority string has to match the FileProvider declared for the app, or
            // getUriForFile rejects the file.
            uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }

    override fun onResume() {
        super.onResume()
        // toString() on a null Bitmap? gives "null", so this only restores previews that already
        // hold a bitmap, for example after coming back from the camera or cropper.
        if (oldMeterImageBitmap.toString() != "null") {
           img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // The list is cleared first because onResume runs on every return to the fragment; without
        // this the dropdown would repeat its entries.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapterMeterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus?.setAdapter(adapterMeterStatus)
        // Status ids: MU is "1", IDF is "2", and any other entry (RDF) is "3". Until an item is
        // picked the id stays "0".
        autvOldMtrStatus?.setOnItemClickListener { _, _, position, _ ->
            autvOldMtrStatus?.error = null
            if (mtrStatusList[position] == "MU") {
                oldMtrStatus_ID = "1"
            } else if (mtrStatusList[position] == "IDF") {
                oldMtrStatus_ID = "2"
            } else {
                oldMtrStatus_ID = "3"
            }
            // MU shows the final-reading and consumption sections, blanks the slot and average
            // fields and hides the average-unit section. Any other status does the opposite and
            // refills the fields from the saved slot_ and cum_Avg_ values.
            if (mtrStatusList[position] == "MU") {
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cons_consumption).visibility = View.VISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText("")

                requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText("")

                requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility = View.GONE

            } else {

                requireView().findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility = View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cons_consumption).visibility = View.GONE

                requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH).setText(slot_NH)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP).setText(slot_EP)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP).setText(slot_OP)
                requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP).setText(slot_MP)

                requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH).setText(cum_Avg_NH)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP).setText(cum_Avg_EP)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP).setText(cum_Avg_OP)
                requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP).setText(cum_Avg_MP)

            }
        }

        // Rebuilt on every resume together with its adapter; picking an entry only clears the
        // field's error.
        mtrRemarksList = listOf("IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING",
                "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR"
                , "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED",
                "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")
        val adapterMeterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks?.setAdapter(adapterMeterChangeRemarks)
        autv_remarks?.setOnItemClickListener { _, _, _, _ ->
            autv_remarks?.error = null
        }
    }

    /**
     * Fills both material dropdowns from the server list. Only a successful response whose status
     * equals "success" is used; otherwise the response message is shown.
     */
    private fun getMaterial() {
        viewModel.material().observe(viewLifecycleOwner) {
            try {
                if (it!!.isSuccessful && (it.body() as MaterialModel?)?.status.equals("success")) {
                    // A null body or list, or a list that is not an ArrayList, throws here and
                    // ends in the catch below.
                    materialList = (it.body() as MaterialModel?)?.materialsDetailsList as ArrayList<MaterialsDetails>
                    val materialName = ArrayList<String?>()
                    val materialId = ArrayList<String?>()
                    materialName.clear()
                    materialId.clear()
                    // Names and ids are added in the same order, so a dropdown position indexes
                    // both lists.
                    for (i in materialList.indices) {
                        materialName.add(materialList[i].value)
                        materialId.add(materialList[i].id)
                    }
                    // The old and new material dropdowns share this one adapter.
                    val adapterMaterial = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, materialName)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapterMaterial)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapterMaterial)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { _, view, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_old_material), requireContext())
                        // Stores the id at the same position as the picked name, not the name
                        // itself.
                        oldMaterialNetId = materialId[position]
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { _, view, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_new_material), requireContext())
                        newMaterialNetId = materialId[position]
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { }
    }

    private fun oldValuationList(view: View) {
        // Fixed choices for how the removed meter is valued.
        old_valuation_list = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered", "Suspected")
        val adapterOldValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, old_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.apply {
            setAdapter(adapterOldValuation) }
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, view, position, id ->

        }
    }
}
