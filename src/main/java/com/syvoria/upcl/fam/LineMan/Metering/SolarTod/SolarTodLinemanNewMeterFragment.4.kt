package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.io.File

class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {

    lateinit var fileOutputStream: String
    lateinit var fileInputStream2: String
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File

    /**
     * All three flags start false, so imageValidation() fails until each image is captured in this
     * fragment instance.
     */
    private var newMeterImageFlag=false
    private var oldMeterImageFlag=false
    private var sealingCertImageFlag=false

    /**
     * Each photo has its own request code, so a capture result can be matched to the right image.
     */
    val REQUEST_IMAGE_CAPTURE_NEW = 1004
    var newMeterImageBitmap: Bitmap? = null
    val REQUEST_IMAGE_CAPTURE_OLD = 1005
    val REQUEST_IMAGE_CAPTURE_SEALING = 1006
    var oldMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null

    val REQUEST_IMAGE_CAPTURE = 1
    lateinit var captureButton: Button
    lateinit var imageView: ImageView

    var imageDirectoryPath: File? = null
    var directoryPath: File? = null

    /**  Consumer and meter details  */
    var consumerName: String = ""
    var meterNo: String = ""
    var accountNo: String = ""
    var consumerNo: String = ""
    var category: String = ""
    var load: String = ""
    var meterType: String = ""
    var connectionType: String = ""
    var meterMake: String = ""
    var currentCapacity: String = ""
    var meterPhase: String = ""
    var mf: String = ""
    var meterBox: String = ""
    var prevReadingDate: String = ""
    var meterStatus: String = ""

    /**  Previous readings  */
    var prevKwh_import: String = ""
    var prevKvah_import: String = ""
    var prevCmd_import: String = ""
    var prevKwh_export: String = ""
    var prevKvah_export: String = ""
    var prevCmd_export: String = ""
    var prevNh: String = ""
    var prevEp: String = ""
    var prevOp: String = ""
    var prevMp: String = ""
    var previousStatus: String = ""

    /**  Reading differences  */
    var kwhImport_Diff: String = ""
    var kvahImport_Diff: String = ""
    var cmdImport_Diff: String = ""
    var kwhExport_Diff: String = ""
    var kvahExport_Diff: String = ""
    var cmdExport_Diff: String = ""
    var nh_Diff: String = ""
    var ep_Diff: String = ""
    var op_Diff: String = ""
    var mp_Diff: String = ""

    /**  Material and valuation selection  */
    var oldMaterialNetId: String = ""
    var oldValuationId: String = ""
    var newMaterialNetId: String = ""
    var newValuationId: String = ""

    var nameOfFile: String = ""
    var finalUri: Uri? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_solar_tod_lineman_new_meter, container, false)

        initView(view)
        val contextt = requireContext()
        // The context must be stored before the permission check below, because that check reads
        // it through getContext2().
        setContext2(contextt)
        getHeadertext().setText("Solar Tod Meter Change ")

        // Location updates start only if permission is already granted. Otherwise a permission
        // request is made instead.
        if (MyPermission.permissionCheck(getContext2())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(getContext2());
        }

        var mainService = MyApi.getInstance()
        var mainRepository = MetringRepo(mainService)
        val viewModelFactory = MyViewModelFactory(mainRepository)
        // The view model is scoped to this fragment, so the same MeteringVM instance comes back on
        // re-creation. The factory is needed because MeteringVM is built with a repository.
        var viewModel =
            ViewModelProvider(this, viewModelFactory).get(MeteringVM::class.java)
        // The view model is stored before getMaterial() and the valuation list setup run below.
        setViewModel(viewModel)


        /**  On Click Listener  */

        /**   Meter Change Date EditText */
        getMtrChngDate().setOnClickListener(this)
        /**   Meter Installation Date  */
        getEt_InitialReadingDate().setOnClickListener(this)
        /**  Sealing Date  */
        getEt_sealingDate().setOnClickListener(this)

        /**   Submit Button  */
        getSubmitMtrChgDataBtn().setOnClickListener(this)
        /**   Back Button  */
        getBackMtrChgDataBtn().setOnClickListener(this)


        /**     Image  */
        getImg_newMtr().setOnClickListener(this)
        getImg_oldMtr().setOnClickListener(this)
        getImg_sealingCertificate().setOnClickListener(this)


        getMaterial()

        oldValuationList(view)
        newValuationList(view)
        return view
    }


    fun imageValidation(): Boolean {

        // Passes only when all three images are flagged. One or two captured images still fail the
        // check.
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            // The snackbar is anchored to the new meter number field. The method then returns
            // false, so the caller should stop and not submit.
            Snackbar.make(getTextField_newMtrNo(), "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
        }
        return false
    }
}
