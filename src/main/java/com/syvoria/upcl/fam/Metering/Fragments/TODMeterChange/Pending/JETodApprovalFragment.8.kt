package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile
import retrofit2.Response

class JETodApprovalFragment : Fragment(), View.OnClickListener {

    private var cd1_layout = false
    private var cd2_layout = false
    private var cd3_layout = false
    var list: MutableList<String> = ArrayList()

    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set

    companion object {
        private lateinit var jeTodApprovalFragment: JETodApprovalFragment

    }


    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(
                cardview,
                AutoTransition()
            )
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(
                cardview,
                AutoTransition()
            )
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    private lateinit var executor: ExecutorService

    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {
        try {
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }

            val mFtpClient = FTPClient()
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)

            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")


            val sdf = SimpleDateFormat("ddMMyyyy")
            val changeDate = effectivedate // e.g. 30-NOV-2023

            val date1 = SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)
            // date as it appears in the FTP file name
            val changeDateFtp = sdf.format(date1)

            val listFiles: ArrayList<Any> = ArrayList()
            mFtpClient.enterLocalPassiveMode()

            val fileName: String =
                "${arguments?.getString("accountNumber")}$imageType$changeDateFtp.jpg"
            val mFileArray: Array<FTPFile> = mFtpClient.listFiles(fileName)

            if (mFileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return

            } else {

                val outputStream = ByteArrayOutputStream()
                mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
                mFtpClient.retrieveFile(fileName, outputStream)
                var bitmap: Bitmap =
                    BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())

                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                    loader.visibility = View.GONE
                }
                outputStream.close()
                mFtpClient.disconnect()


            }


        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()

        }
    }

    private fun deletePopup(requestId: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this record?").setCancelable(true)
            .setTitle("Alert").setPositiveButton("OK") { dialog, which ->
                deleteRecord(requestId)
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString(
            "appServiceKey",
            null
        ).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] = AppPreferences.preferences.getString(
            "empUserId",
            null
        ).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString(
            "userimei",
            null
        ).toString()

        val retrofitService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        var viewModel: MeteringVM = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(
            MeteringVM::class.java
        )


        viewModel.deleteTodRecord(userSearchpParaMap)
            .observe(context as HomePageActivity, Observer { response ->
                ProgressDialog.hideLoading()
                try {
                    if (response!!.isSuccessful && response.body()?.STATUS.equals("SUCCESS")) {
                        showSuccessAlert(response.body()?.STATUSMSG)
                    } else {
                        if (!response.isSuccessful) {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                response.body()?.STATUSMSG.toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(), response.body()?.STATUSMSG
                                    .toString()
                            )
                        }
                    }
                } catch (e: Exception) {
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.STATUSMSG.toString()
                    )
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        viewModel.errorMessage.observe(context as HomePageActivity, Observer {

            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })

    }

    private fun startLocationUpdate() {
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(requireActivity() as LifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
        })
    }


}
