package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pending TOD meter-change request screen. One click handler serves the five image cards, approve
 * and delete.
 */
class JETodApprovalFragment : Fragment(), View.OnClickListener {

    lateinit var btn_Delete : Button
    lateinit var btn_Approval : Button

    override fun onClick(p0: View?) {

        // A null view gives a null id, which matches no branch, so the click is ignored.
        when(p0?.id){
            R.id.cv_customerImage->{
                // The download runs on lifecycleScope, so it is cancelled when the fragment's
                // lifecycle is destroyed. The card expands at once below, without waiting for the
                // image.
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_customer)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_customer)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_customerNotFound)
                    // The prefix picks which stored image is fetched; each card pairs its own
                    // prefix with its own image, loader and not-found views.
                    connnectingwithFTP("TOD_ConsumerSign_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_customerImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.CustomerCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgCustomerIcon)
                // This is the same expand step as the other four image cards; only the view ids
                // differ.
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_officerImage->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_officer)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_officer)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_officerNotFound)
                    connnectingwithFTP("TOD_OfficerSign_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_officerImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.officerCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgofficerIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_sealingCertificateImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_sealingCerimg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_sealingNotFound)
                    connnectingwithFTP("TOD_SealingCertificateImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImg)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgsealingCertificateIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_oldMtrImage->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_oldMtr)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_oldimg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_oldImgNotFound)
                    connnectingwithFTP("TOD_OldMeterImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_oldMtrImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgOldMtrIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_newMtrImage->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_newMtr)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_newImg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_newImgNotFound)
                    connnectingwithFTP("TOD_NewMeterImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_newMtrImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.newMtrimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgNewMtrIcon)
                expendCardView(cardView,cLayout,icon)
            }

            R.id.btn_Approval->{

                // Connectivity is checked before the loading dialog is shown, so an offline tap
                // shows only the no-internet alert and starts no submission.
                if (isOnline(requireContext())){
                    ProgressDialog.displayLoading(requireContext(),false)
                    submitMeterChangeData()
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_Delete->{
                // A missing "requestId" argument reaches deletePopup as the text "null", because
                // toString() on a null String? returns "null" rather than null.
                deletePopup(arguments?.getString("requestId").toString())

            }
        }
    }

}
