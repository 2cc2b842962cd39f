package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.io.File

class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {

    lateinit var contextHome: HomePageActivity

    // ---------------- Image Capture -----------------
    val REQUEST_IMAGE_CAPTURE: Int = 0
    val REQUEST_IMAGE_CAPTURE_SEALING: Int = 0
    val REQUEST_IMAGE_CAPTURE_NEW: Int = 0
    val REQUEST_IMAGE_CAPTURE_OLD: Int = 0

    lateinit var captureButton: Button
    lateinit var imageView: ImageView
    var finalUri: Uri? = null
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File
    var directoryPath: File? = null

    var imageDirectoryPath: File? = null
    var nameOfFile: String = ""
    var sealingMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var oldMeterImageBitmap: Bitmap? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_solar_tod_new_meter_details, container, false)

        initView(rootView)

        val act: FragmentActivity? = activity
        // Throws ClassCastException unless the host activity is a SolarTodMeterChangeActivity, and
        // a null activity fails the same cast.
        context2 = act as SolarTodMeterChangeActivity

        headertext.text = "Solar Tod Meter Change "


        // Location updates start only when permission is already granted. Otherwise this only
        // requests it, and nothing is started here.
        if (MyPermission.permissionCheck(context2)) {

            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        val api = MyApi.getInstance()
        val meteringRepo = MetringRepo(api)
        // Scoped to this fragment, so the same MeteringVM is returned while this fragment stays
        // alive. The factory supplies the repository built from the shared API instance.
        viewModel = ViewModelProvider(this, MyViewModelFactory(meteringRepo))[MeteringVM::class.java]










        // Every click below goes to this fragment's onClick, which tells them apart by view.
        mtrChngDate.setOnClickListener(this)
        et_InitialReadingDate.setOnClickListener(this)
        et_sealingDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        getAvailableTodStockMeterList(rootView)

        getMaterial()

        oldValuationList(rootView)

        newValuationList(rootView)

        return rootView
    }

    /**
     * All three start false, so imageValidation fails until each picture has been taken.
     */
    private var sealingCertImageFlag = false
    private var newMeterImageFlag = false
    private var oldMeterImageFlag = false


    /**
     * Passes only when all three picture flags are set. On failure it shows a toast and returns
     * false.
     */
    fun imageValidation(): Boolean {

        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT).show()
            return false
        }
    }


    /**
     * These fields start as empty strings rather than null, so unset values read as "".
     */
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
    var effective_Date: String = ""
    var meterStatus: String = ""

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

    //Difference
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

    //Material Id
    var newMaterialNetId: String = ""
    var oldMaterialNetId: String = ""

    //Select Valuation Type
    var newValuationId: String = ""
    var oldValuationId: String = ""
}
