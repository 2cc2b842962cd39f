/*
 * Runs a permanent-disconnection entry screen. It shows the consumer and meter details passed in
 * its arguments and collects the meter status, dismantle date, kWh and kVAh readings, remarks and,
 * for pdFlag "OD", a sealing reference number. A photo is required: the camera writes to a
 * per-account file, UCrop crops it to a square, and the cropped bitmap is written back over that
 * file before imageFlag is set. On save, the form and photo are checked, the photo is uploaded
 * through UploadImageDND, and the entry is posted through MeteringVM, whose LiveData results open
 * the success or failure dialogs. Latitude and longitude come from a LocationLiveData observer
 * that starts once location permission is granted, and both the upload and the save send them.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DND.Model.JE_Save_Data_Model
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
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.Utils.TODDisconValidation
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import soup.neumorphism.NeumorphButton

/**
 * Serves as its own click listener, and onClick routes by view id to the date picker, the save
 * flow and the camera. Most view fields are lateinit and are set in initView, so they must not be
 * read before onCreateView has run it.
 */
class PD_Entry_JE_Fragment : Fragment(), View.OnClickListener {
    lateinit var progress_horizontal : LinearProgressIndicator
    lateinit var headertext : TextView
    lateinit var autv_mtrStatus : AutoCompleteTextView
    lateinit var  et_dismantleDate: TextInputEditText
    lateinit var button_save : NeumorphButton
    lateinit var viewModel : MeteringVM

    lateinit var  et_sealingRefNum: TextInputEditText
    lateinit var textField_sealingrefNum : TextInputLayout
    /**
     * Each entry has the form "CODE-label". submitPDisconData keeps only the text before the first
     * '-', so "MU-Normal" is sent as "MU".
     */
    var mtrStatus_List = listOf<String>()
    var pdReason="";
    var CAMERA_PERMISSION = android.Manifest.permission.CAMERA
    var LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Stays at 0.0 until LocationLiveData delivers its first fix, so a save made before that sends
     * 0.0 for both coordinates.
     */
    var latitude = 0.0
    var longitude = 0.0

    lateinit var context2: Context
    lateinit var captureButton : Button
    lateinit var imageView:ImageView
    lateinit var accountNumber :String
    /**
     * Set by createImageFile to the PDisconnection pictures directory, and walked by syncImage
     * when saving.
     */
    var directoryPath: File? = null
    var currentPhotoPath:String? = null
    /**
     * Holds the FileProvider URI handed to the camera. The result for request code 100 is cropped
     * from this URI, not from the returned Intent.
     */
    var finalUri: Uri? =null
    private val PERMISSION_CODE = 1000
    /**
     * Becomes true only after a crop result has been stored and shown, and imageValidation blocks
     * saving until then.
     */
    var imageFlag = false
    val REQUEST_IMAGE_CAPTURE = 1

    /**
     * Full path of this entry's photo. The camera writes it first, storeImage overwrites it with
     * the cropped image, and syncImage uploads only this file.
     */
    var imageDirectoryPath : File? = null
    /**
     * Remembers the base name from the camera step so that storeImage rebuilds the same file path.
     */
    var nameOfFile=""
    /**
     * Guards against registering a second location observer. onDestroyView resets it so a
     * recreated view observes again.
     */
    private var locationStarted = false
    /**
     * Returns a new rotated bitmap and leaves the original unchanged. For example, rotating a
     * 400×300 bitmap by 90 gives a 300×400 one, while the 180 default keeps the size.
     */
    fun Bitmap.rotate(degrees: Float = 180f): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView must run first, because the code below uses the views and the meter-status
        // adapter it sets up.
        val view= inflater.inflate(R.layout.fragment_pd_entry_je, container, false)
        initView(view)

        // The cast requires the host activity to be HomePageActivity, or a ClassCastException is
        // thrown here. context2 is later passed to the image upload.
        context2  = activity as HomePageActivity

        // Location updates start now only if permission is already granted. Otherwise permission
        // is requested, and onResume starts the updates once it has been granted.
        if (MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }

        // The sealing reference field is shown only for pdFlag "OD", and only that flag sends its
        // text in submitPDisconData.
        if (arguments?.getString("pdFlag")=="OD"){
            textField_sealingrefNum.visibility=View.VISIBLE
        }
        setConsumerDatils(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // ViewModelProvider keyed on this fragment returns the same MeteringVM instance for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        headertext.setText("Permanent Disconnection")
        et_dismantleDate.setOnClickListener(this);
        view.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)
        button_save.setOnClickListener(this)
        // When the kWh field loses focus, a non-empty value below the last billed kWh is cleared
        // and an alert is shown. For example, 90 against a previous 100 is cleared, while 100 or
        // 120.5 is kept.
        view.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                if(!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_pdkwhReading),"Can't be empty")){
                    if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_pdkwhReading),view.findViewById<TextInputEditText>(R.id.et_pdlastBillKwh).text.toString())){
                        view.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setText("")
                        showAlertMessage(message = "Disconnection KWH Reading shouldn't be less than previous KWH Reading",requireContext())
                    }
                }
            }
        }
        // This is the same focus check as for kWh, applied to the kVAh reading against the last
        // billed kVAh.
        view.findViewById<TextInputEditText>(R.id.et_pdkvahReading).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                if(!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_pdkvahReading),"Can't be empty")){
                    if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_pdkvahReading),view.findViewById<TextInputEditText>(R.id.et_pdlastBillKvah).text.toString())){
                        view.findViewById<TextInputEditText>(R.id.et_pdkvahReading).setText("")
                        showAlertMessage(message = "Disconnection KVAH Reading shouldn't be less than previous KVAH Reading",requireContext())
                    }
                }
            }
        }
        return view
    }

    /**
     * Shows a blocking dialog that can be closed only with OK, and the OK handler does nothing
     * beyond dismissing it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        AlertDialog.Builder(context).setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialogInterface, i ->
            }
            .show()
    }

    private fun validationConsumption(view : TextInputEditText,kwhReading:String):Boolean{
        return if (view.text.isNullOrEmpty()){
            false
        }else{
            if (view.text.toString().toDouble()>=kwhReading.toDouble()){
                true
            }else{
                false
            }
        }
    }

    private fun initView(v : View){
        headertext=v.findViewById(R.id.header_text)
        autv_mtrStatus = v.findViewById(R.id.autv_mtrStatus)
        et_dismantleDate = v.findViewById(R.id.et_dismantleDate)
        button_save=v.findViewById(R.id.button_save)
        progress_horizontal= v.findViewById(R.id.progress_horizontal)
        et_sealingRefNum = v.findViewById(R.id.et_sealingRefNum)
        textField_sealingrefNum = v.findViewById(R.id.textField_sealingrefNum)
        // A missing argument produces the string "null" here, because toString is called on the
        // nullable result.
        accountNumber = arguments?.getString("accountNumber").toString()
        mtrStatus_List = listOf("ADF-Meter Appears Defective","DO-Dial Over","IDF-Meter Informed Defective","MU-Normal","RDF-Negative Reading","UDC-Under Disconnection")
        val adapter_mtrDisConStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatus_List)

        autv_mtrStatus.setAdapter(adapter_mtrDisConStatus)

        // Any pick clears the error on the status field. The readings are enabled only for codes
        // containing "MU" or "RDF", and other picks leave the enabled state as it was.
        autv_mtrStatus.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                autv_mtrStatus.error=null;
                if (autv_mtrStatus.text.toString().contains("MU") || autv_mtrStatus.text.toString().contains("RDF")){
                    requireView().findViewById<TextInputEditText>(R.id.et_pdkwhReading).isEnabled=true
                    requireView().findViewById<TextInputEditText>(R.id.et_pdkvahReading).isEnabled=true

                }
            }
    }
    /**
     * Fills the details panel from the fragment arguments, choosing a layout variant by pdFlag:
     * "OD", "TS" or anything else. Each branch reads its own argument keys, so the caller must
     * supply keys that match its flag.
     */
    fun setConsumerDatils(v : View){
        // Any exception ends the filling at that point and is swallowed, so the remaining fields
        // keep their layout defaults.
        try {
            progress_horizontal.visibility=View.GONE
            // The "OD" branch reads "scno", "meterNo" and "lastBilledDatewithSpace", and it reuses
            // the request-number and opted-date rows for request data.
            if (arguments?.getString("pdFlag")=="OD"){
                v.findViewById<TextView>(R.id.tv_consumerName).text=arguments?.getString("scName")
                v.findViewById<TextView>(R.id.tv_scNo).text=arguments?.getString("scno")
                v.findViewById<TextView>(R.id.tv_accountNum).text=arguments?.getString("accountNumber")
                v.findViewById<TextView>(R.id.tv_address).text=arguments?.getString("scAddress")
                v.findViewById<TextView>(R.id.tv_category).text=arguments?.getString("category")
                v.findViewById<TextView>(R.id.tv_meterStatus).text=arguments?.getString("meterStatus")
                v.findViewById<TextView>(R.id.tv_meterNumber).text=arguments?.getString("meterNo")
                v.findViewById<LinearLayout>(R.id.layout_mtrCapacity).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_meterCapacity).text=arguments?.getString("meterCapacity")
                v.findViewById<TextView>(R.id.tv_meterMake).text=arguments?.getString("meterMake")
                // Joins the load and the phase with a slash, for example "5" and "1" give "5/1". A
                // missing key shows up as "null" on its side.
                v.findViewById<TextView>(R.id.tv_load_phase).text=arguments?.getString("contractedLoad").toString()+"/"+arguments?.getString("phase").toString()
                v.findViewById<TextView>(R.id.tv_securityDeposit).text=arguments?.getString("sdAmount")
                v.findViewById<TextView>(R.id.tv_reqRegDate).text=arguments?.getString("requestRegistrationDate")
                v.findViewById<TextView>(R.id.tv_reqNumber).text=arguments?.getString("requestNumber")
                v.findViewById<TextView>(R.id.tv_pdOptedDate).text=arguments?.getString("forwardedDate")
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKwh).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKvah).setText(arguments?.getString("previousKvah"))
                // The disconnection readings start equal to the previous readings, so an untouched
                // form passes the not-less-than checks.
                v.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdkvahReading).setText(arguments?.getString("previousKvah"))
                v.findViewById<TextView>(R.id.txt_billStoped).text="Last Billed Date"
                v.findViewById<TextView>(R.id.tv_billStopDate).text=arguments?.getString("lastBilledDatewithSpace")
            }else if (arguments?.getString("pdFlag")=="TS"){
                v.findViewById<LinearLayout>(R.id.layout_reqRegDate).visibility=View.GONE
                v.findViewById<TextView>(R.id.tv_consumerName).text=arguments?.getString("scName")
                v.findViewById<TextView>(R.id.tv_scNo).text=arguments?.getString("scno")
                v.findViewById<TextView>(R.id.tv_accountNum).text=arguments?.getString("accountNumber")
                v.findViewById<TextView>(R.id.tv_address).text=arguments?.getString("scAddress")
                v.findViewById<TextView>(R.id.tv_category).text=arguments?.getString("category")
                v.findViewById<TextView>(R.id.tv_load_phase).text=arguments?.getString("contractedLoad").toString()+"/"+arguments?.getString("phase").toString()
                v.findViewById<TextView>(R.id.tv_securityDeposit).text=arguments?.getString("sdAmount")
                v.findViewById<TextView>(R.id.txt_billStoped).text="Last Billed Date :"
                v.findViewById<TextView>(R.id.tv_billStopDate).text=arguments?.getString("lastBilledDate")
                v.findViewById<LinearLayout>(R.id.layout_mtrNum).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_meterNumber).text=arguments?.getString("meterNumber")
                v.findViewById<LinearLayout>(R.id.layout_mtrCapacity).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_meterCapacity).text=arguments?.getString("meterCapacity")
                v.findViewById<TextView>(R.id.tv_meterMake).text=arguments?.getString("meterMake")
                v.findViewById<TextView>(R.id.tv_meterStatus).text=arguments?.getString("meterStatus")
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKwh).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKvah).setText(arguments?.getString("previousKvah"))
                v.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdkvahReading).setText(arguments?.getString("previousKvah"))
                v.findViewById<TextView>(R.id.txt_requestNum).text="Notice Date :"
                v.findViewById<TextView>(R.id.tv_reqNumber).text=arguments?.getString("noticeDate")
                v.findViewById<TextView>(R.id.txt_pdOptDate).text="Notice Number :"
                v.findViewById<TextView>(R.id.tv_pdOptedDate).text=arguments?.getString("noticeNo")
            }else{
                v.findViewById<LinearLayout>(R.id.layout_reqRegDate).visibility=View.GONE
                v.findViewById<LinearLayout>(R.id.layout_requetsNum).visibility=View.GONE
                v.findViewById<LinearLayout>(R.id.layout_tcseal1).visibility=View.VISIBLE
                v.findViewById<LinearLayout>(R.id.layout_tcseal2).visibility=View.VISIBLE
                v.findViewById<LinearLayout>(R.id.layout_disConDetails).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_consumerName).text=arguments?.getString("scName")
                v.findViewById<TextView>(R.id.tv_scNo).text=arguments?.getString("scNo")
                v.findViewById<TextView>(R.id.tv_accountNum).text=arguments?.getString("accountNumber")
                v.findViewById<TextView>(R.id.tv_address).text=arguments?.getString("scAddress")
                v.findViewById<TextView>(R.id.tv_category).text=arguments?.getString("category")
                v.findViewById<TextView>(R.id.tv_meterStatus).text=arguments?.getString("meterStatus")
                v.findViewById<TextView>(R.id.tv_load_phase).text=arguments?.getString("contractedLoad").toString()+"/"+arguments?.getString("phase").toString()
                v.findViewById<TextView>(R.id.tv_securityDeposit).text=arguments?.getString("sdAmount")
                v.findViewById<TextView>(R.id.txt_billStoped).text="Last Billed Date :"
                v.findViewById<TextView>(R.id.tv_billStopDate).text=arguments?.getString("lastBillDate")
                v.findViewById<LinearLayout>(R.id.layout_mtrNum).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_meterNumber).text=arguments?.getString("meterNumber")
                v.findViewById<LinearLayout>(R.id.layout_mtrCapacity).visibility=View.VISIBLE
                v.findViewById<TextView>(R.id.tv_meterCapacity).text=arguments?.getString("meterCapacity")
                v.findViewById<TextView>(R.id.tv_meterMake).text=arguments?.getString("meterMake")
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKwh).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdlastBillKvah).setText(arguments?.getString("previousKvah"))
                v.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setText(arguments?.getString("previousKwh"))
                v.findViewById<TextInputEditText>(R.id.et_pdkvahReading).setText(arguments?.getString("previousKvah"))
                v.findViewById<TextView>(R.id.txt_pdOptDate).text="Bill Stop Date :"
                v.findViewById<TextView>(R.id.tv_pdOptedDate).text=arguments?.getString("billStopDate")
                // The text is skipped only for the literal string "null". A missing key gives
                // null, which fails that comparison, so the TextView is set to null and shows
                // empty.
                if (!arguments?.getString("tcSeal1").equals("null")){
                    v.findViewById<TextView>(R.id.tv_tcseal1).text=arguments?.getString("tcSeal1")
                }
                if (!arguments?.getString("tcSeal2").equals("null")){
                    v.findViewById<TextView>(R.id.tv_tcseal2).text=arguments?.getString("tcSeal2")
                }
                v.findViewById<TextView>(R.id.tv_disConDate).text=arguments?.getString("disconnectionDate")
                v.findViewById<TextView>(R.id.tv_disConReason).text=arguments?.getString("disconnectionReason")
            }
        }catch (e:Exception){
        }

    }
    /**
     * The date field opens SelectDate, which writes into et_dismantleDate, and the meter image
     * starts the camera permission flow.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_dismantleDate -> { SelectDate.getDate(requireFragmentManager(), et_dismantleDate) }
            R.id.button_save -> {
                if (isOnline(requireContext())){
                    // Saving needs a network connection, a complete form and a cropped photo, in
                    // that order. The photo check does not run if the form fails.
                    if (formFillValidation() && imageValidation()){
                        // Clearing the error first keeps the errorMessage observer registered in
                        // submitPDisconData from showing an earlier error as soon as it attaches.
                        viewModel.errorMessage.value=null
                        // directoryPath is set by then, because imageFlag is set only after
                        // storeImage has called createImageFile.
                        syncImage(directoryPath!!)
                        // The loading dialog opened here is hidden by the save response or by an
                        // error message in submitPDisconData.
                        ProgressDialog.displayLoading(requireContext(),false)
                        submitPDisconData()
                    }
                }else{
                    Snackbar.make(button_save, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
            R.id.img_existingMtr -> {  cameraRequestPermission() }
        }
    }
    /**
     * Each fix overwrites latitude and longitude, and the observer is tied to viewLifecycleOwner,
     * so it stops when the view is destroyed.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        var locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("latitude", "${it.latitude}")
            Log.i("longitude", "${it.longitude}")
            latitude = it.latitude
            longitude = it.longitude
        })
    }
    /**
     * Starts location updates once permission has been granted after the first request, for
     * example when the user returns from the permission dialog.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        locationStarted = false
    }
    /**
     * Fetches consumer data for an account, using Constants.userSearchApiParameter with an empty
     * mobile number. On success it writes the previous kWh into both kWh fields and then runs
     * setConsumerDatils.
     */
    private fun getConsumerDetail(v: View,accountNumber: String){
        progress_horizontal.visibility=View.VISIBLE
        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap["accountNumber"] = accountNumber
        userSearchpParaMap["mobileNo"] =""
        viewModel.getConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            progress_horizontal.visibility=View.GONE
            v.findViewById<ConstraintLayout>(R.id.main_cl).visibility=View.VISIBLE
            try {
                // The status is compared with the lowercase "success" here. A null response or
                // body throws inside the try and is shown as a Snackbar with the exception text.
                if (response?.isSuccessful!! && response?.body()!!.status.equals("success")){
                    v.findViewById<TextInputEditText>(R.id.et_pdlastBillKwh).setText(response?.body()?.previousReadingkwh.toString() )
                    v.findViewById<TextInputEditText>(R.id.et_pdkwhReading).setText(response?.body()?.previousReadingkwh.toString() )
                    setConsumerDatils(v)
                }
                else if (response!!.isSuccessful && response.body()?.status?.equals("FAILED")!!) {
                    Snackbar.make(button_save,response.body()?.statusmsg.toString(),Snackbar.LENGTH_SHORT).show()
                }
                else{
                    Toast.makeText(context,response.body()?.statusmsg.toString(),Toast.LENGTH_SHORT).show()
                    Snackbar.make(button_save,response.body()?.statusmsg.toString(),Snackbar.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(button_save,e.toString(),Snackbar.LENGTH_SHORT).show()
            }
        }
        // Only a non-empty error hides the progress bar, so clearing errorMessage to null has no
        // visible effect.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if(!message.isNullOrEmpty()){
                progress_horizontal.visibility = View.GONE
                Snackbar.make(button_save, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Builds a JE_Save_Data_Model from the form, the arguments and the stored preferences. The
     * location and pdType go in a separate parameter map, and the result is observed to show a
     * dialog.
     */
    fun submitPDisconData(){
        var sealRefNum=""
        // The sealing reference is sent only for pdFlag "OD". For other flags it is an empty
        // string.
        if (arguments?.getString("pdFlag")=="OD"){
            sealRefNum=et_sealingRefNum.text.toString()
        }
        val accountNumber= accountNumber
        val ceilingRefNum =sealRefNum
        // A missing preference becomes the string "null" through toString in the lines below, and
        // that string is what gets sent.
        val empId = AppPreferences.getPreferences().getString("empId", null)
        lateinit var loginId : String
        lateinit var p_doneBy : String
        lateinit var p_officeCode : String

        loginId = AppPreferences.getPreferences().getString("empUserId", null).toString()
        p_doneBy = empId.toString()
        p_officeCode=AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        val disconDate = et_dismantleDate.text.toString()
        val rircoDate =""
        val disconReason = arguments?.getString("disconnectionReason").toString()
        // Keeps the code before the first '-', for example "RDF-Negative Reading" gives "RDF", and
        // TODDisconValidation.mtrStatusValuePD maps it before sending.
        val mtrStatus = autv_mtrStatus.text.toString().split("-")[0]
        val disconReading_KwH = requireView().findViewById<TextInputEditText>(R.id.et_pdkwhReading).text.toString()
        val kwhReading_KVAH = requireView().findViewById<TextInputEditText>(R.id.et_pdkvahReading).text.toString()
        // Each whitespace character becomes "%20", so "meter removed" is sent as
        // "meter%20removed".
        val remarks = requireView().findViewById<TextInputEditText>(R.id.et_pdremarks)?.text.toString().replace("\\s".toRegex(), "%20")

        val pdSaveReqBody =
            JE_Save_Data_Model(accountNumber, ceilingRefNum, p_doneBy, disconReason, p_officeCode, loginId, disconDate, rircoDate, kwhReading_KVAH, disconReading_KwH, TODDisconValidation.mtrStatusValuePD(mtrStatus), remarks)
        val disConReqParaMap = Constants.apiRequestParameter()
        // These are the last coordinates from the location observer, or 0.0 if no fix has arrived
        // yet.
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["pdType"] = arguments?.getString("pdFlag").toString()
        disConReqParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // This observer is tied to the fragment rather than its view lifecycle. It hides the
        // loading dialog on any response.
        viewModel.savPDisconData(disConReqParaMap,pdSaveReqBody).observe(this) { response ->
            ProgressDialog.hideLoading()
            try {
                // Success requires the uppercase "SUCCESS". Both "FAIL" and any other status show
                // the server message in a failure alert.
                if(response?.isSuccessful!! && response.body()?.status=="SUCCESS"){
                    showSuccessAlert("Permanent Disconnection Entry Submitted Successfully")
                }else if (response.body()?.status=="FAIL"){
                    AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg.toString())
                }else {
                    AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // A non-empty error message from the view model hides the loading dialog and shows the
        // message in a Snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if(!message.isNullOrEmpty()){
                ProgressDialog.hideLoading()
                Snackbar.make(button_save, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Returns true only when all four fields pass ValidationUtil.nullCheck and both readings are
     * at least their last billed values. The Snackbar or alert shown on failure tells the user
     * why.
     */
    fun formFillValidation():Boolean{
        // && stops at the first field for which nullCheck returns true, so the fields after it are
        // not checked in that pass.
        if (!(

                    !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_pdkwhReading), "Can't Be Empty")

                    && !ValidationUtil.nullCheck(autv_mtrStatus, "Can't Be Empty")
                    && !ValidationUtil.nullCheck(et_dismantleDate, "Can't Be Empty")


                    && !ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_pdkvahReading),
                "Can't Be Empty"
            ))
        ) {
            Snackbar.make(button_save, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        } else {
            try {
                val disConnReadingKwh = requireView().findViewById<TextInputEditText>(R.id.et_pdkwhReading).text.toString()
                val disConnReadingKvah = requireView().findViewById<TextInputEditText>(R.id.et_pdkvahReading).text.toString()
                // kWh is compared first, so when both readings are low only the kWh alert appears.
                // For example, kWh 150 against 100 passes, and then kVAh 80 against 90 fails.
                if (disConnReadingKwh.toDouble()>=requireView().findViewById<TextInputEditText>(R.id.et_pdlastBillKwh)!!.text.toString().toDouble()){
                    if (disConnReadingKvah.toDouble()>=requireView().findViewById<TextInputEditText>(R.id.et_pdlastBillKvah)!!.text.toString().toDouble()){
                        return true
                    }else{
                        AlertDialogUtils.showAlert("Disconnection KVAH Reading shouldn't be less than previous KVAH Reading.",requireContext())
                        return false
                    }
                }else{
                    AlertDialogUtils.showAlert("Disconnection KWH Reading shouldn't be less than previous KWH Reading.",requireContext())
                    return false
                }
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * Shows a non-cancelable summary dialog built from the arguments. Its button is the only way
     * out, and it returns to HomePageActivity.
     */
    fun showSuccessAlert(message: String?) {
        var inflater = LayoutInflater.from(context)
        var messageBoxView = inflater.inflate(R.layout.detail_layout, null)
        var messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        // get(...).toString() turns a missing key into the text "null".
        messageBoxView.findViewById<TextView>(R.id.tv_consumerName).setText(arguments?.get("scName").toString())
        messageBoxView.findViewById<TextView>(R.id.tv_accountNumber).setText(arguments?.get("accountNumber").toString())
        messageBoxView.findViewById<TextView>(R.id.tv_category).setText(arguments?.getString("category"))
        messageBoxView.findViewById<TextView>(R.id.tv_MeterNumber).setText(arguments?.getString("meterNumber"))
        messageBoxView.findViewById<TextView>(R.id.tv_security_deposit).setText(arguments?.getString("sdAmount"))
        val messageBoxInstance = messageBoxBuilder.show()
        // Starting a new HomePageActivity and finishing the current one replaces this screen
        // rather than going back to it.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }
    /**
     * Shows a Snackbar and returns false until a cropped photo has been stored.
     */
    fun imageValidation():Boolean{
        return if (!imageFlag){
            Snackbar.make(button_save, "Please click picture", Snackbar.LENGTH_LONG).show()
            false
        }else{
            true
        }
    }
    /**
     * Only imageDirectoryPath, the photo stored for this entry, is uploaded from the PDisconnection
     * picture directory; earlier captures of other accounts or days stay behind.
     */
    private fun syncImage(mediaStorageDir: File){

        for (item in mediaStorageDir.walkTopDown()) {
          // walkTopDown yields the start directory itself first. Only this entry's photo is uploaded.
          if (item.isFile && item.absolutePath == imageDirectoryPath?.absolutePath){
              // Every upload value except the account number, the release id and the coordinates
              // is read from AppPreferences, and a missing preference is sent as "null".
              val imeiNo =AppPreferences.getPreferences().getString("appServiceKey", null).toString()
              val accountNumber = arguments?.getString("accountNumber").toString()
              UploadImageDND.uploadImageRF(context2, item,imeiNo,accountNumber, AppPreferences.getPreferences().getString("empLogin", null).toString(),AppPreferences.getPreferences().getString("appUserValue", null).toString(), Constants.releaseId, AppPreferences.getPreferences().getString("userimei", null).toString(),latitude.toString(),longitude.toString(),AppPreferences.getPreferences().getString("userCode", null).toString())
          }
        }
    }
    /**
     * Below API 23, permissions are granted at install, so the camera opens at once.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // -1 is PackageManager.PERMISSION_DENIED, so the camera opens only when camera and,
            // below API 29, storage are granted.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != -1 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1)) {
                //permission allowed
                dispatchTakePictureIntent()

            } else {
                //permission denied
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                //show popup to request runtime permission
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            // On these versions no runtime check is needed before opening the camera.
            dispatchTakePictureIntent()
        }
    }
    /**
     * Opens the camera only when an app can handle ACTION_IMAGE_CAPTURE and the target file path
     * can be built. Otherwise nothing happens.
     */
    private fun dispatchTakePictureIntent() {

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // An IOException leaves photoFile null, so the camera is not started.
                val photoFile: File? = try {
                    createImageFile("PDisconImg");
                } catch (e: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority has to match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // Stored because, with EXTRA_OUTPUT set, the camera result does not return the
                    // image URI in its Intent.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the case onActivityResult handles to start cropping.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }

    }
    /**
     * Builds the path without creating the file and updates directoryPath, imageDirectoryPath and
     * nameOfFile as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName:String): File {
        nameOfFile = imageName;
        // The stamp has day resolution, so a second photo of the same account on the same day
        // reuses the name and overwrites the first.
        val timestamp: String = SimpleDateFormat("ddMMyyyy").format(Date())
        // getExternalFilesDir points into the app's own external files area, under
        // Pictures/FAM/PDisconnection.
        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/PDisconnection"),"")
        // The result is <directory>/<accountNumber>_PDisconImg_<ddMMyyyy>.jpg. The leading
        // separator in the child name still resolves to a file inside the directory.
        imageDirectoryPath = File(directoryPath!!.absolutePath, File.separator + arguments?.getString("accountNumber").toString() + "_"+imageName+"_" +timestamp + ".jpg")
        return imageDirectoryPath as File
    }
    /**
     * Handles two steps in turn: the camera result (code 100) starts UCrop, and the crop result
     * stores and shows the image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // A successful camera result is passed to the cropper. The preview and imageFlag
                // are handled only after the crop returns.
                if (resultCode == Activity.RESULT_OK) {
                    finalUri?.let { callFromUri(it) }
                }
            }
            // UCrop delivers its result here because callFromUri starts it with this fragment.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        try {
                            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                            // storeImage rebuilds the same path through createImageFile, so the
                            // cropped JPEG replaces the full-size camera file.
                            storeImage(bitmap)
                            val storedImageFile = imageDirectoryPath
                            // This records the path of the stored file rather than a bitmap.
                            this.currentPhotoPath = storedImageFile.toString()
                            requireView().findViewById<ImageView>(R.id.img_existingMtr).setImageBitmap(bitmap)
                            // Set last, so any exception above leaves imageFlag unchanged and
                            // saving stays blocked if no photo was stored before.
                            imageFlag = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("UCrop", "Error loading cropped image: ${e.message}")
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    // A failed crop is only logged. The preview and imageFlag stay as they were.
                    val cropError = UCrop.getError(data)
                    cropError?.printStackTrace()
                    Log.e("UCrop Error", cropError?.message ?: "Unknown cropping error")
                }
            }
        }
    }

    /**
     * Each call writes its crop to a new cache file, because the name includes the current time in
     * milliseconds.
     */
    private fun callFromUri(sourceUri: Uri) {
        // Define the destination Uri for the cropped image
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // The cropped image is square and at most 1080×1080 pixels. Smaller inputs are not scaled
        // up by this limit.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1.0f, 1.0f) // Square crop
            .withMaxResultSize(1080, 1080) // Limit max resolution
            .start(requireContext(), this) // Result is delivered to this fragment
    }
    /**
     * Writes the bitmap to the entry's photo path and returns its FileProvider URI. The caller in
     * onActivityResult does not use the returned value.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        // Reuses nameOfFile from the camera step, so the path matches the file the camera wrote
        // and syncImage later uploads.
        val pictureFile: File? = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        var bitmapUri: Uri? = null
        try {
            val fos = FileOutputStream(pictureFile)
            // Quality 100 keeps the most JPEG detail and gives the largest file for upload.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // Uses the same FileProvider authority as dispatchTakePictureIntent, so the provider
            // setup must cover this directory for both calls.
            bitmapUri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return bitmapUri!!
    }}
