package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSubmitResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import kotlin.jvm.internal.Ref
import retrofit2.Response
import soup.neumorphism.NeumorphButton

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    private var requestTypeId: String? = null
    private var catLtCode : String? = null
    /**
     * These flags gate the upload buttons. A false flag shows "Please select image first" instead
     * of uploading.
     */
    private var profileImgFlag = false
    private var signatureImgFlag = false
    private var owerProofFlag = false
    private var identityImgFlag = false
    /**
     * These values are forwarded to LTMultipleDocsUploadFragment when the success dialog is
     * confirmed.
     */
    private var ownerDocumentsPass = ""
    private var identityDocumentsPass = ""
    private var otherDocumentsPass = ""
    private var identityDocsType = ""
    private lateinit var autv_identityProofDocuments : AutoCompleteTextView
    private lateinit var btnRegister : NeumorphButton

    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitDialogDismiss(
        _this: LTRegistrationFragment,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // The progress dialog is closed when the submit dialog is dismissed, so it never stays on
        // screen behind it.
        _this.mProgressDialog.dismiss()
        _this.mProgressDialog.hide()
        _this.mProgressDialog.cancel()

    }

    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitResponse(_this: LTRegistrationFragment, it: Response<*>?) {
        // The progress dialog closes before any result handling, so it is gone even if parsing
        // throws.
        _this.mProgressDialog.dismiss()
        _this.mProgressDialog.hide()
        _this.mProgressDialog.cancel()
        try {
            // A missing body makes the status null, and toString() turns that into the text
            // "null". That text then reaches the failure alert in the last branch.
            if ((it?.body() as LtSubmitResponseModel?)?.getSTATUS().toString() == "SUCCESS") {
                _this.showSuccessAlert(
                    "LT Registration Data Submitted Successfully ",
                    (it?.body() as LtSubmitResponseModel?)?.getCAREGNO(),
                    (it?.body() as LtSubmitResponseModel?)?.getREGNO()
                )

            } else if ((it?.body() as LtSubmitResponseModel?)?.getSTATUS()
                    .toString() == "FAIL"
            ) {
                // "FAIL" and any other status get the same treatment: the raw status text is shown
                // as the failure message.
                AlertDialogUtils.showFailedAlert(
                    _this.requireContext(),
                    (it?.body() as LtSubmitResponseModel?)?.getSTATUS().toString()
                )
            } else {
                AlertDialogUtils.showFailedAlert(
                    _this.requireContext(),
                    (it?.body() as LtSubmitResponseModel?)?.getSTATUS().toString()
                )
            }
        } catch (e: java.lang.Exception) {
            // Errors while reading the response are only logged, and no alert is shown.
            e.printStackTrace()
        }

    }

    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitError(
        _this: LTRegistrationFragment,
        nseViewModel: Ref.ObjectRef<*>,
        it: String?
    ) {
        // Setting errorMessage back to null notifies observers again. This guard turns that second
        // call into a no-op, so the same message is not shown twice.
        if (!it.isNullOrEmpty()) {
            // This hides the shared loader in Utils, not mProgressDialog, which the submit
            // callbacks close separately.
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            AlertDialogUtils.showFailedAlert(_this.requireContext(), it.toString())
            (nseViewModel.element as MeteringVM).errorMessage.value = null
        }

    }

    fun showSuccessAlert(message: String?, careNo: String?,regNo: String?) {

        /**INFLATE MESSAGE BOX**/
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_detail_lt_fast_layout, null)
        val messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(messageBoxView)

        // Not cancelable, so the success button is the only way out. It is also the only path to
        // the document upload screen.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info3).visibility = View.VISIBLE
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Registration).visibility = View.VISIBLE
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Reference).visibility = View.VISIBLE
        // String concatenation renders a null number as the text "null".
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text = "Registration No. :" + regNo
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text = "Reference No. :" + careNo
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Registration).setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Text", regNo)
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Registration No. copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Reference).setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Text", careNo)
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Reference No. copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        /**SHOW MESSAGE BOX**/
        val messageBoxInstance: AlertDialog
        // show() returns the dialog instance that the success button below needs to dismiss it.
        // For that reason its listener is attached after this call.
        messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // Throws ClassCastException unless the host context is an AppCompatActivity.
                val activity = context as AppCompatActivity
                val docs= LTMultipleDocsUploadFragment()
                val bundle = Bundle()
                // The reference number travels under the key "careId". The three document pass
                // strings and the request type go with it.
                bundle.putString("careId", careNo)
                bundle.putString("ownerDocumentsPass", ownerDocumentsPass)
                bundle.putString("identityDocumentsPass", identityDocumentsPass)
                bundle.putString("otherDocumentsPass", otherDocumentsPass)
                bundle.putString("requestTypeId", requestTypeId)
                docs.arguments = bundle
                // Replaced without addToBackStack, so Back does not return to this form after a
                // successful submit.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, docs).commit()
            }

    }

    private var photo: File? = null
    /**
     * Selects the signature upload path in onClick. The default is the gallery file.
     */
    private var signatureFlag = "Gallery"

    private fun allowPermissionForFile() {
        //For Storing file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // From Android 10 on, only read access is requested. Older versions also ask for write
            // access. Request code 2 identifies the result.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_uploadImage -> {
                if (isOnline(requireContext())) {
                    if (profileImgFlag) {
                        pbProfile.visibility = View.VISIBLE
                        syncImage(fileImage, "applicantImage")
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadSignature -> {
                if (isOnline(requireContext())) {
                    if (signatureImgFlag) {
                        pbSignature.visibility = View.VISIBLE
                        // Only the exact value "Digital Signature" switches the upload source.
                        // Anything else, including the default "Gallery", uploads fileSignature.
                        if (signatureFlag=="Digital Signature"){
                            // The digital-signature path uploads the parent directory of photo,
                            // not the file itself. It throws if photo or its parent is null.
                            syncSignatureImage(photo!!.parentFile!!,"applicantSign")
                        }else{
                            syncImage(fileSignature, "applicantSign")
                            }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.et_supplyDate -> {
                getDate(
                    requireFragmentManager(),
                    et_supplyDate
                )
            }
            R.id.btn_register -> {

                if (isOnline(requireContext())) {
                    // newLoadValidation runs only after formFillValidation passes, so its errors
                    // appear only on an otherwise complete form.
                    if (formFillValidation() && newLoadValidation()) {
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(mainRepository)
                        ).get(MeteringVM::class.java)
                        // Clears any error left from an earlier submit before a new one starts.
                        nseViewModel.errorMessage.value = null

                        // Only category RTS-7 requires mobile number and email before registering.
                        if (catLtCode == "RTS-7") {
                            val mobileNoTextInputEditText = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_mobileNo)
                            val emailTextInputEditText = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_email)
                            // The || short-circuits. When the mobile field is empty, the email
                            // field is not checked and gets no error of its own.
                            if (ValidationUtil.nullCheck(mobileNoTextInputEditText, "Can't Be Empty") || ValidationUtil.nullCheck(

                                    emailTextInputEditText, "Can't Be Empty"
                                )
                            ) {
                                Snackbar.make(
                                    btnRegister, "Please fill All Entries", Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                //register btn temporar check

                                try {
                                    // Only the exact text "TEMPORARY" adds the temporary-form
                                    // checks before finalRegistration. Exceptions here are only
                                    // logged, so the user sees nothing.
                                    if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_requestType).text.toString() == "TEMPORARY")
                                    {
                                        if(formFillValidation_temporary())
                                        {
                                            finalRegistration()
                                        }
                                    }
                                    else
                                    {
                                        finalRegistration()
                                    }
                                }
                                catch (e: Exception)
                                {
                                    e.printStackTrace()
                                }
                                //end regiter btn temp check
                            }
                        } else {

                            //register btn temporar check

                            try {
                                if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_requestType).text.toString() == "TEMPORARY")
                                {
                                    if(formFillValidation_temporary())
                                    {
                                        finalRegistration()
                                    }
                                }
                                else
                                {
                                    finalRegistration()
                                }
                            }
                            catch (e: Exception)
                            {
                                e.printStackTrace()
                            }
                            //end regiter btn temp check

                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadOwnerDocs -> {
                if (isOnline(requireContext())) {
                    // Only the progress bar is shown here. No upload call is made for owner
                    // documents.
                    if (owerProofFlag) {
                        pbOwnerDocs.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadIdentityProof -> {
                if (isOnline(requireContext())) {
                    if (identityImgFlag) {
                        // Labels must match the dropdown text exactly, including the "-X[1]"
                        // suffix. An unmatched label leaves identityDocsType at its previous
                        // value, which starts as an empty string.
                        when (autv_identityProofDocuments.text.toString()) {
                            "Electoral identity card-X[1]" -> {
                                identityDocsType = "idCARD"
                            }
                            "Passport-X[1]" -> {
                                identityDocsType = "Passport"
                            }
                            "Driving license-X[1]" -> {
                                identityDocsType = "driving"
                            }
                            "Photo ration card-X[1]" -> {
                                identityDocsType = "ration"
                            }
                            "Authority Letter-X[1]" -> {
                                identityDocsType = "authority"
                            }
                            "Government Photo ID-X[1]/Aadhar-X[1]" -> {
                                identityDocsType = "govtId"
                            }
                            "AADHAR-X[1]" -> {
                                identityDocsType = "aadhar"
                            }
                            "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]" -> {
                                identityDocsType = "certificate"
                            }
                        }
                        // The progress bar is shown even when no label matched and the type was
                        // not updated.
                        pbIdentityDocs.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }



}
