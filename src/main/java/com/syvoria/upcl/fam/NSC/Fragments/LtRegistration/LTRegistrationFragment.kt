package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubStationOfficeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.VillBlockTownDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SubDivisionDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryDetail
import java.io.File
import java.util.ArrayList
import soup.neumorphism.NeumorphButton

/**
 * Registration form for low-tension connections.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var autv_houseTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    lateinit var contextHome: HomePageActivity
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var autv_landmarkType: AutoCompleteTextView
    private lateinit var ll_landmarkPoleNo: LinearLayout
    private lateinit var ll_landmarkDtrNo: LinearLayout
    private lateinit var ll_landmarkNeighbour: LinearLayout
    private lateinit var detail_main_layout: ConstraintLayout
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var autv_empStatus: AutoCompleteTextView
    var referenceNo: String = ""
    var registrationFee: String = ""
    var chargeid: String = ""
    var chargecode: String = ""
    var chargename: String = ""

    private lateinit var autvDivision: AutoCompleteTextView
    private lateinit var autvsubDivision: AutoCompleteTextView
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var autv_districtOccupier: AutoCompleteTextView
    private lateinit var autvBlock: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autvRequestType: AutoCompleteTextView
    private lateinit var autvProjectArea: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var btn_uploadOtherDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOwnerDocs: NeumorphButton


    var identityDocsType: String = ""
    lateinit var et_supplyDate: TextInputEditText
    private lateinit var tvOtherDocsImgPath: TextView
    private lateinit var imgOwnerImgPath: ImageView
    var ownerDocsType: String = ""
    private lateinit var imgSignature: ImageView
    lateinit var btn_uploadSignature: NeumorphButton
    lateinit var btn_uploadImage: NeumorphButton
    private lateinit var imgProfile: ImageView
    private lateinit var btnRegister: NeumorphButton
    lateinit var headerText: TextView
    lateinit var pbSignature: ProgressBar
    lateinit var pbProfile: ProgressBar
    lateinit var pbOwnerDocs: ProgressBar
    lateinit var pbIdentityDocs: ProgressBar

    /**
     * The three request codes have distinct values. Keep them distinct, or a returned result could
     * not be matched to camera, gallery or signature.
     */
    private val PICK_IMAGE_CAMERA = 100
    val PICK_IMAGE_GALLERY = 101
    val PICK_IMAGE_SIGNATURE = 5
    var nameOfFile = ""
    /**
     * finalUri and imageUri start null and may stay null, so reads need a null check.
     */
    var finalUri: Uri? = null
    var ownerDocumentsPass: String = ""
    var identityDocumentsPass: String = ""
    var otherDocumentsPass: String = ""
    /**
     * This view is nullable, unlike the other views, so every use needs a null check.
     */
    private var imgIdentityImg: ImageView? = null

    // Directory
    var directoryPath: File? = null
    /**
     * These lateinit files throw UninitializedPropertyAccessException if read before they are
     * assigned. Check isInitialized first on any path that may run before a file is created.
     */
    lateinit var fileSignature: File
    lateinit var fileOwner: File
    lateinit var fileIdentity: File
    lateinit var fileImage: File
    /**
     * All four flags start false and are only true once set elsewhere in the fragment.
     */
    var owerProofFlag: Boolean = false
    var identityImgFlag: Boolean = false
    var profileImgFlag: Boolean = false
    var signatureImgFlag: Boolean = false
    /**
     * Defaults to "Gallery", so the signature source has a value before the user picks one.
     */
    var signatureFlag = "Gallery"

    var serviceTypeLt = ""
    var serviceFlag: Boolean = false
    var govtSchemaLt = ""
    var projectAreaLt = ""
    var locationTypeLt = ""
    var consumerTypeLt = ""
    var loadUnitLt = ""


    var substationOfficeLtId = ""
    private var customerSignatureBm: Bitmap? = null

    private var imageUri: Uri? = null
    var timeStamp: String = ""
    private var currentPhotoPath: String? = null
    /**
     * The option lists start as null, not empty. Code reading them must handle null as well as an
     * empty list.
     */
    private var landmarkType: MutableList<String>? = null
    var landmarkTypeMainId = ""
    private var serviceType: MutableList<String>? = null
    private var serviceTypeId: MutableList<String>? = null

    private var govtSchema: MutableList<String>? = null
    private var govtSchemaId: MutableList<String>? = null

    private var projectArea: MutableList<String>? = null
    private var projectAreaId: MutableList<String>? = null
    private var locationType: MutableList<String>? = null
    private var locationTypeId: MutableList<String>? = null
    private var consumerType: MutableList<String>? = null
    private var consumerTypeId: MutableList<String>? = null
    private var loadUnit: MutableList<String>? = null
    private var loadUnitId: MutableList<String>? = null
    private var meterType: MutableList<String>? = null
    private var empStatus: MutableList<String>? = null
    private var applicantTitle: MutableList<String>? = null
    private var otherDoucuments: MutableList<String>? = null
    private var ownerProof: MutableList<String>? = null
    private var houseTitle: MutableList<String>? = null
    private var fatherTitle: MutableList<String>? = null
    private var identityProof: MutableList<String>? = null
    /**
     * The detail lists also start as null and stay null until they are assigned.
     */
    private var divisionList: MutableList<SubDivisionDetail>? = null
    private var categoryList: MutableList<CategoryDetail>? = null
    private var subCategoryList: MutableList<SubCategoryDetail>? = null
    private var purposeList: MutableList<PurposeDetail>? = null
    private var substationOfficeList: MutableList<SubStationOfficeDetail>? = null
    private var blockList: MutableList<VillBlockTownDetail>? = null
    private var organisationTitle: MutableList<String>? = null
    var divLtId = ""
    var catLtId = ""
    var catLtCode = ""
    var subCatLtId = ""
    var purposeLtId = ""
    var subDivLtId = ""
    var districtLtId = ""
    var districtOccupierLtId = ""
    var blockLtId = ""
    var villageLtId = ""
    var subStationOfficerDesigId = ""
    /**
     * Unlike the other ids, this one starts with a fixed non-empty value, so it is already set if
     * no request type is ever chosen.
     */
    private var requestTypeId = "1000-1"
    private var requestType: MutableList<String>? = null


    var photo: File? = null

    private lateinit var autvConsumerType: AutoCompleteTextView
    /**
     * Both coordinates start at 0.0, which is itself a valid position.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Both limits start at 0 until assigned, so an unset range is 0 to 0.
     */
    var maxLimitLt = 0
    var minLimitLt = 0

    private lateinit var autvDistrict: AutoCompleteTextView

    /**
     * Each URL starts as an empty string rather than null, so a blank value needs an isEmpty
     * check, not a null check.
     */
    private var profileImageUrl = ""
    private var profileSignUrl = ""
    private var ownerDocsUrl = ""
    private var identityDocsUrl = ""
    private var saleUrl = ""
    private var leaseUrl = ""
    private var powerOfAttorneyUrl = ""
    private var demandNoticeUrl = ""
    private var letterOfAllotmentUrl = ""
    private var nocUrl = ""
    private var khasraUrl = ""
    private var khatauniUrl = ""
    private var nocPollutionUrl = ""
    private var partnershipDeedUrl = ""
    private var memorandumUrl = ""
    private var idCardUrl = ""
    private var passportUrl = ""
    private var drivingUrl = ""
    private var rationUrl = ""
    private var authLetterUrl = ""
    private var govtIdUrl = ""
    private var villCertficateUrl = ""
    private var adhaarCardUrl = ""
    private var otherUrl = ""
    private var declarationUrl = ""
    private var newConnectionUrl = ""
    private var temporaryUrl = ""


    private var profileImageLt: String = ""
    private var signImageLt: String = ""
    /**
     * These lists are vals, so the list objects never change; only their contents are added or
     * cleared. Entries in the photo path list may be null, while file list entries may not.
     */
    private val currentPhotoPathList: ArrayList<String?> = arrayListOf()
    private val fileList: ArrayList<String> = arrayListOf()


}
