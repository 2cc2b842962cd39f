package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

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
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

// New meter form of the solar TOD lineman flow: cropped meter and sealing certificate images,
// material lookup and the old and new valuation dropdowns.
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {

    private var currentPhotoPath: String? = null
    private var nameOfFile: String = ""

    private val currentPhotoPathList = ArrayList<String>()

    private var finalUri: Uri? = null


    private lateinit var materialList: MutableList<MaterialsDetails>
    private lateinit var new_valuation_list: List<String>
    private lateinit var old_valuation_list: List<String>
    private var oldMaterialNetId: String? = null
    private var newMaterialNetId: String? = null
    private var oldValuationId: String? = null
    /**
     * These ids stay null until the user picks an item from the matching dropdown.
     */
    private var newValuationId: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            UCrop.REQUEST_CROP -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = data?.let { UCrop.getOutput(it) } //extract it from your result data
                    if (resultUri != null) {
                        // This reads back the cropped file that UCrop wrote to cacheDir, not the
                        // original capture.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)

                        // This writes a JPEG copy of the cropped bitmap under nameOfFile.
                        storeImage(bitmap)

                        // currentPhotoPath ends as the last path in the list that carries one of
                        // the three markers. If none matches, it keeps its earlier value.
                        for(value in currentPhotoPathList){
                            if(value.contains("OldMeterImage")){
                                currentPhotoPath = value
                            }else if(value.contains("NewMeterImage")){
                                currentPhotoPath = value
                            }else if(value.contains("SealingCertificateImage")){
                                currentPhotoPath = value
                            }
                        }

                        // The marker in the path decides which slot gets the cropped bitmap: the
                        // image view it shows in and the flag that records it as taken.
                        if(currentPhotoPath != null){
                            if(currentPhotoPath!!.contains("OldMeterImage")){
                                oldMeterImageBitmap = bitmap
                                img_oldMtr.setImageBitmap(bitmap)
                                oldMeterImageFlag = true
                            }else if(currentPhotoPath!!.contains("NewMeterImage")){
                                newMeterImageBitmap = bitmap
                                img_newMtr.setImageBitmap(bitmap)
                                newMeterImageFlag = true
                            }else if(currentPhotoPath!!.contains("SealingCertificateImage")){
                                sealingMeterImageBitmap = bitmap
                                img_sealingCertificate.setImageBitmap(bitmap)
                                sealingCertImageFlag = true

                            }
                        }
                    }
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = data?.let { UCrop.getError(it) }
                    // A crop error that carries no throwable is dropped without any message.
                    if (cropError == null) return
                    cropError.printStackTrace()
                }
            }
            // the image at finalUri goes to the cropper
            100 -> callFromUri(finalUri!!)
        }
    }

    private fun callFromUri(sourceUri: Uri) {      //open image cropper
        // The millisecond timestamp gives each crop its own cache file, such as
        // cropped_image_<millis>.jpg, so an earlier output is not overwritten.
        val timestamp = System.currentTimeMillis()
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir, "cropped_image_" + timestamp + ".jpg"
            )
        )
        // The crop is locked to a square and capped at 800x800 px. Starting it with this fragment
        // sends the result back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    @Throws(IOException::class)
    private fun storeImage(image : Bitmap): Uri? {
        var photoURI: Uri? = null
        // If no file can be created, this returns null and nothing is written.
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }

        try {
            val fos = FileOutputStream(pictureFile)
            // JPEG quality 100 is the highest setting, so the copy is only lightly compressed.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        // After either caught write error, photoURI is still null, so this throws
        // NullPointerException to the caller.
        return photoURI!!
    }


    private fun getMaterial() {

        val userSearchpParaMap = HashMap<String, String>()
        // When empUserId is not stored, toString() on the null result sends the text "null" as
        // UserId.
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()

        viewModel.material_lineman(userSearchpParaMap).observe(viewLifecycleOwner) {
            try {
                if (it!!.isSuccessful) {
                    if (it.body()?.status == "success") {
                        // A null body or a list that is not an ArrayList throws here. The catch
                        // below turns that into a toast.
                        materialList = it.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                        val materialName = ArrayList<String>()
                        val materialId = ArrayList<String>()

                        materialName.clear()
                        materialId.clear()

                        // materialName and materialId are filled in the same order, so a dropdown
                        // position indexes the matching id.
                        for (i in 0..(materialList.size - 1)) {
                            materialName.add(materialList[i].value)
                            materialId.add(materialList[i].id)
                        }
                        val adapter_material = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            materialName
                        )
                        // Both fields share one adapter, so both offer the same material names.
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setAdapter(adapter_material)
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setAdapter(adapter_material)

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setOnItemClickListener { p0, p1, p2, p3 ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error =
                                    null
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                    requireContext()
                                )
                                // p2 is the clicked position and is used as an index into
                                // materialId.
                                oldMaterialNetId = materialId[p2]
                            }


                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setOnItemClickListener { p0, p1, p2, p3 ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error =
                                    null
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                    requireContext()
                                )
                                // Same lookup as the old material field, stored separately for the
                                // new meter.
                                newMaterialNetId = materialId[p2]
                            }
                    } else {
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it?.isEmpty() == true) {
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

        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )

        // findViewById may return null here, so the adapter and listener are only attached when
        // the field exists.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { _, _, _, _ ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())

            // The selected display text maps to a short code: "Old & Used" to OU, "Burnt" to B,
            // "Defective" to D, "Def-UGP" to DU, "Tempered" to T and "Suspected" to S. Text
            // outside this list leaves the earlier id unchanged.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used") {
                oldValuationId = "OU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt") {
                oldValuationId = "B"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective") {
                oldValuationId = "D"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP") {
                oldValuationId = "DU"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered") {
                oldValuationId = "T"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected") {
                oldValuationId = "S"
            }
            // The validation error is cleared only after a choice is made.
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    private fun newValuationList(view: View) {
        new_valuation_list = listOf(
            "New",
            "Old & Used"
        )

        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { _, _, _, _ ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())

            // "New" maps to N and "Old & Used" maps to OU. OU is the same code the old valuation
            // list uses.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New") {
                newValuationId = "N"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used") {
                newValuationId = "OU"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

}
