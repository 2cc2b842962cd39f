package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import soup.neumorphism.NeumorphButton

// Fragment hosting the LT registration form.
// Covered here: the focus-change validators for the employee, service and landmark fields,
// the image and signature upload pickers, and the item-selection handlers for the dropdown fields.
// Members of the class used here and declared with the rest of it:
//   private fun getCategoryData(requestTypeId: String)
//   private fun serviceValidation(view: View, scon: String)
//   private fun dtrValidation(view: View, dtrNo: String)
//   private fun consValidation(view: View, consumerNo: String)
//   private fun empIdValidation(view: View, empId: String)
//   private fun poleValidation(view: View, poleNo: String)
//   fun cameraPermissionRequest(imageClicked: String)
//   fun customerSignature()
class LTRegistrationFragment : Fragment(), View.OnClickListener {

    /**
     * Request code that marks a gallery result as the customer signature rather than the meter
     * image.
     */
    private val PICK_IMAGE_SIGNATURE: Int
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    /**
     * Records whether the signature came from drawing or from the gallery, since both paths are
     * set from the upload dialog.
     */
    private var signatureFlag: String = "Gallery"
    private lateinit var govtSchemaId : List<String>
    private lateinit var autvGovtSchemes : AutoCompleteTextView
    private var govtSchemaLt: String? = null
    private lateinit var autvProjectArea : AutoCompleteTextView
    private var projectAreaLt: String? = null
    private lateinit var projectAreaId: List<String>
    private lateinit var subCatLtId:String
    private lateinit var purposeLtId:String
    private lateinit var catLtId:String
    private lateinit var identityDocsUrl:String
    private lateinit var ownerDocsUrl:String
    private lateinit var autv_landmarkType : AutoCompleteTextView
    private lateinit var autv_empStatus : AutoCompleteTextView
    private lateinit var autvRequestType : AutoCompleteTextView
    private var subDivLtId:String = ""
    lateinit var btn_uploadSignature: NeumorphButton
    lateinit var btn_uploadImage: NeumorphButton

    /**
     * Request code that marks a gallery result as the meter image.
     */
    private val PICK_IMAGE_GALLERY: Int

    private fun onEmpIdFocusChange(view: View, v: View?, hasFocus: Boolean) {
        // Validation runs only when the field loses focus, not on every keystroke.
        if (!hasFocus) {
            empIdValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_empId).text.toString()
            )
        }
    }

    private fun onServiceNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // A service number is only checked once a subdivision is chosen; without one the field
            // is cleared and the user is asked to pick the subdivision first.
            if (!subDivLtId.equals("") && !subDivLtId.isNullOrEmpty()) {

                // The premises service number must differ from the nearest neighbour's number, so
                // a match clears this field instead of looking it up.
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString() == view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()) {
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    AlertDialogUtils.showAlert(
                        "Nearest  Neighbour No is not equal to Service No in  premises",
                        requireContext()
                    )

                } else {
                    consValidation(
                        view,
                        view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()
                    )

                }

                // An empty service number, typed or just cleared above, also clears the consumer
                // details filled in by an earlier lookup.
                if (view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString().length == 0) {
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                }

            } else {
                view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                AlertDialogUtils.showAlert("Please Select Subdivision Office First", requireContext())


            }
        }
    }

    private fun onPoleNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            poleValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).text.toString()
            )
        }
    }

    private fun onDtrNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            dtrValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).text.toString()
            )
        }
    }

    private fun onLandmarkServiceNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // This mirrors the service number check: a subdivision is required, and the
            // neighbour's number must not match the premises service number.
            if (!subDivLtId.equals("") && !subDivLtId.isNullOrEmpty()) {
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString() == view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()) {
                    view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                    AlertDialogUtils.showAlert(
                        "Nearest  Neighbour No is not equal to Service No in  premises",
                        requireContext()
                    )
                } else {
                    serviceValidation(
                        view,
                        view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString()
                    )

                }
                // An empty neighbour number drops the neighbour name from an earlier lookup.
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString().isNullOrEmpty()) {
                    view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")

                }
            } else {
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                AlertDialogUtils.showAlert(
                    "Please Select Subdivision Office First",
                    requireContext()
                )

            }
        }
    }

    private fun onUploadImageClick(view: View) {
        // The button label goes back to "Upload" each time the picker is opened, before any new
        // image is chosen.
        btn_uploadImage.setText("Upload")
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {

                cameraPermissionRequest("NewMeterImage")

            } else if (options[item] == "Choose From Gallery") {

                dialog.dismiss()

                val mimeTypes = arrayOf("image/*")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
                startActivityForResult(
                    Intent.createChooser(intent, "ChooseFile"),
                    PICK_IMAGE_GALLERY
                )
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun onUploadSignatureClick(view: View) {
        btn_uploadSignature.setText("Upload")
        val options =
            arrayOf<CharSequence>("Digital Signature", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->

            if (options[item] == "Digital Signature") {
                signatureFlag = "Digital Signature"
                customerSignature()

            } else if (options[item] == "Choose From Gallery") {
                // The flag is set before the chooser opens so the result can be matched to its
                // source.
                signatureFlag = "Choose From Gallery"
                dialog.dismiss()

                val mimeTypes = arrayOf("image/*")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
                startActivityForResult(
                    Intent.createChooser(intent, "ChooseFile"),
                    PICK_IMAGE_SIGNATURE
                )
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun onGalleryPickClick1(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        // Request code 1 tells this pick apart from the other gallery picks when the result comes
        // back.
        startActivityForResult(gallery, 1)
    }

    private fun onGalleryPickClick2(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        // Request code 2 tells this pick apart from the other gallery picks when the result comes
        // back.
        startActivityForResult(gallery, 2)
    }


    private fun onGalleryPickClick3(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        // Request code 3 tells this pick apart from the other gallery picks when the result comes
        // back.
        startActivityForResult(gallery, 3)
    }

    private fun onMeterTypeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_meterType.setError(null)
    }

    private fun onOtherDocumentsItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_otherDocuments.setError(null)
    }

    private fun onIdentityProofItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Clearing the stored link means a document uploaded for the previous proof type is not
        // kept for the new one.
        identityDocsUrl=""
        autv_identityProofDocuments.setError(null)
    }

    private fun onOwnerProofItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Clearing the stored link means a document uploaded for the previous proof type is not
        // kept for the new one.
        ownerDocsUrl=""
        autv_ownerProofDocuments.setError(null)
    }

    private fun onGovtSchemeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // govtSchemaId must be in the same order as the dropdown entries, since the selected
        // position indexes it directly.
        govtSchemaLt = govtSchemaId[position]
        // Category, supply type, purpose and required load depend on the scheme, so they and their
        // ids are reset before the categories are fetched again.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
        catLtId = ""
        subCatLtId = ""
        purposeLtId = ""
        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).setText("")
        // New connection requests load one category set and every other request type loads the
        // other.
        if (autvRequestType.text.toString() == "NEW CONNECTION") {
            getCategoryData("1000-1")
        } else {
            getCategoryData("1000-2")
        }
        autvGovtSchemes.setError(null)

    }

    private fun onProjectAreaItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // projectAreaId must be in the same order as the dropdown entries, since the selected
        // position indexes it directly.
        projectAreaLt = projectAreaId[position]
        autvProjectArea.setError(null)
    }

    private fun onEmpStatusItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_empStatus.setError(null)
    }

    private fun onLandmarkTypeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_landmarkType.setError(null)
    }
}
