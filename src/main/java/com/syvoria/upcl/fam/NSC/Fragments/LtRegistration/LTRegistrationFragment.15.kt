package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSumitReqBodyModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi

/**
 * Registration form for an LT connection. On submit it reads the form views and the selection
 * fields below, builds one LtSumitReqBodyModel and sends it through MeteringVM.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private lateinit var applicantTitle: List<String>
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_empStatus: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var autv_houseTitle: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_landmarkType: AutoCompleteTextView
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView
    private lateinit var fatherTitle: List<String>
    private lateinit var houseTitle: List<String>
    /**
     * Stays 0.0 until set, and is then sent as "0.0" in the request parameters.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var meterType: List<String>
    /**
     * Sent as refNo exactly as held, so it goes out as an empty string if never set.
     */
    private var referenceNo = ""
    private var registrationFee = ""
    private var chargeid = ""
    private var chargecode = ""
    private var chargename = ""
    private var ownerDocumentsPass = ""
    private var identityDocumentsPass = ""
    private var otherDocumentsPass = ""
    /**
     * Passed to the request body as is, so it may go out as null.
     */
    private var substationOfficeLtId: String? = null
    private var landmarkTypeMainId: String? = null
    /**
     * The lateinit ids below must be set before submitting. Reading one that was never set throws,
     * and the catch in submitLtRegistration ends the submission.
     */
    private lateinit var serviceTypeLt: String
    private lateinit var govtSchemaLt: String
    private lateinit var projectAreaLt: String
    private var locationTypeLt: String? = null
    private lateinit var consumerTypeLt: String
    private lateinit var loadUnitLt: String
    /**
     * These ids are held as "<text>-<id>" and only the part after the first "-" is sent. For
     * example "A-7" sends "7" and "A-7-B" also sends "7".
     */
    private lateinit var divLtId: String
    private lateinit var catLtId: String
    private lateinit var subCatLtId: String
    private var purposeLtId: String? = null
    private lateinit var subDivLtId: String
    private lateinit var districtLtId: String
    private lateinit var districtOccupierLtId: String
    private lateinit var blockLtId: String
    private lateinit var villageLtId: String
    private lateinit var requestTypeId: String
    private var saleUrl: String? = null
    private var leaseUrl: String? = null
    private var powerOfAttorneyUrl: String? = null
    private var demandNoticeUrl: String? = null
    private var letterOfAllotmentUrl: String? = null
    private var nocUrl: String? = null
    private var khasraUrl: String? = null
    private var khatauniUrl: String? = null
    private var nocPollutionUrl: String? = null
    private var partnershipDeedUrl: String? = null
    private var memorandumUrl: String? = null
    private var idCardUrl: String? = null
    private var passportUrl: String? = null
    private var drivingUrl: String? = null
    private var rationUrl: String? = null
    private var authLetterUrl: String? = null
    private var govtIdUrl: String? = null
    private var villCertficateUrl: String? = null
    private var adhaarCardUrl: String? = null
    private var otherUrl: String? = null
    private var declarationUrl: String? = null
    private var newConnectionUrl: String? = null
    private var temporaryUrl: String? = null
    /**
     * Must contain a "." before submit. The part before the first dot and the part after it are
     * used to build the upload name.
     */
    private lateinit var profileImageLt: String
    private lateinit var signImageLt: String

    /**
     * Shows a blocking progress dialog, maps the current form state to a request body plus request
     * parameters, and posts it. A success response leads back to HomePageActivity.
     */
    private fun submitLtRegistration() {
        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        // Back and outside taps can't close the dialog. Only the Cancel button, the response or an
        // error closes it.
        mProgressDialog.setCancelable(false)
        // Cancel only hides the dialog. The request keeps running and its observer still calls
        // dismiss later.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ -> mProgressDialog.dismiss() }
        mProgressDialog.show()

        // Any exception while building the request stops the submission here, before anything is
        // sent. Examples are a selection id without "-" or an unset lateinit field.
        try {
            var purposeLt = ""
            // Copied to a local because Kotlin can't smart-cast a mutable property after the null
            // check.
            val purposeLtId = this.purposeLtId
            if (!purposeLtId.isNullOrEmpty()) {
                // Same "<text>-<id>" rule, for example "A-7" gives "7". An empty or null selection
                // sends "".
                purposeLt = purposeLtId.split("-")[1]
            }

            // Map the selected ownership proof to its upload key and clear the other keys.
            if (autv_ownerProofDocuments.text.toString() == "Copy of sale deed-X[1]") {
                ownerDocumentsPass = "saleDeed"
                saleUrl = "saleDeed"
                leaseUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of lease deed-X[1]") {
                ownerDocumentsPass = "leaseDeed"
                leaseUrl = "leaseDeed"
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Registered General Power of attorney") {
                ownerDocumentsPass = "powerOfAttorney"
                powerOfAttorneyUrl = "powerOfAttorney"
                leaseUrl = ""
                saleUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Municipal tax receipt or Demand Notice or any other related document") {
                ownerDocumentsPass = "demandNotice"
                demandNoticeUrl = "demandNotice"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Letter of allotment") {
                ownerDocumentsPass = "letterOfAllotment"
                letterOfAllotmentUrl = "letterOfAllotment"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "NOC from owner of premises") {
                ownerDocumentsPass = "noc"
                nocUrl = "noc"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "NOC from Pollution Control Board-X[1]") {
                ownerDocumentsPass = "noc_PCB"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = "noc_PCB"
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Partnership Deed-X[1]") {
                ownerDocumentsPass = "partnership_Deed"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = "partnership_Deed"
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Memorandum Certificate-X[1]") {
                ownerDocumentsPass = "memorandum_Certificate"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = "memorandum_Certificate"
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of khasra") {
                ownerDocumentsPass = "khasra"
                khasraUrl = "khasra"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of khatauni") {
                ownerDocumentsPass = "khatauni"
                khatauniUrl = "khatauni"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            }

            // Map the selected identity proof to its upload key and clear the other keys.
            if (autv_identityProofDocuments.text.toString() == "Electoral identity card-X[1]") {
                identityDocumentsPass = "electoralId"
                idCardUrl = "electoralId"
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Passport-X[1]") {
                identityDocumentsPass = "passport"
                idCardUrl = ""
                passportUrl = "passport"
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Driving license-X[1]") {
                identityDocumentsPass = "drivingLicense"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = "drivingLicense"
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Photo ration card-X[1]") {
                identityDocumentsPass = "rationCard"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = "rationCard"
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Authority Letter-X[1]") {
                identityDocumentsPass = "authorityLetter"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = "authorityLetter"
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Government Photo ID-X[1]/Aadhar-X[1]") {
                identityDocumentsPass = "govtPhotoID"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = "govtPhotoID"
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "AADHAR-X[1]") {
                identityDocumentsPass = "aadhar"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = "aadhar"
            } else if (autv_identityProofDocuments.text.toString() == "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]") {
                identityDocumentsPass = "certificate"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = "certificate"
                adhaarCardUrl = ""
            }

            // Map the selected other document to its upload key and clear the other keys.
            if (autv_otherDocuments.text.toString() == "Other-X[1]") {
                otherDocumentsPass = "other"
                otherUrl = "other"
                declarationUrl = ""
                newConnectionUrl = ""
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "Declaration Form-X[1]") {
                otherDocumentsPass = "decleration"
                otherUrl = ""
                declarationUrl = "decleration"
                newConnectionUrl = ""
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "New Connection Form-X[1]") {
                otherDocumentsPass = "nscForm"
                otherUrl = ""
                declarationUrl = ""
                newConnectionUrl = "nscForm"
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "Temporary Form-X[1]") {
                otherDocumentsPass = "temporaryForm"
                otherUrl = ""
                declarationUrl = ""
                newConnectionUrl = ""
                temporaryUrl = "temporaryForm"
            }

            // Only POSTPAID maps to "N". Any other choice, including none, sends "".
            var meterType = ""
            if (autv_meterType.text.toString() == "POSTPAID") {
                meterType = "N"
            }

            // Title and name are joined with a dot, for example "Mr" and "Ram Kumar" give "Mr.Ram
            // Kumar".
            val applicantTitle =
                "${autv_applicantTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_applicantName).text}"
            val fatherTitle =
                "${autv_fatherTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_fatherName).text}"
            // With no house owner name the title is left off, so "" is sent rather than a bare
            // "Mr.".
            val houseTitle: String = if (requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text.toString().isNotEmpty()) {
                "${autv_houseTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text}"
            } else {
                requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text.toString()
            }

            // Rewrites the field in place, for example "abc.jpg" becomes "abcIMAGE.jpg". Each call
            // adds the suffix again ("abcIMAGEIMAGE.jpg"). A name like "a.b.jpg" becomes
            // "aIMAGE.b", and a name without "." throws.
            profileImageLt = profileImageLt.split(".")[0] + "IMAGE" + "." + profileImageLt.split(".")[1]
            // Same rewrite with "SIGNATURE", for example "sig.png" becomes "sigSIGNATURE.png".
            signImageLt = signImageLt.split(".")[0] + "SIGNATURE" + "." + signImageLt.split(".")[1]
            // Any landmark type other than these three sends "".
            if (autv_landmarkType.text.toString() == "Pole No") {
                landmarkTypeMainId = "POLE"
            } else if (autv_landmarkType.text.toString() == "DTR No") {
                landmarkTypeMainId = "DTR"
            } else if (autv_landmarkType.text.toString() == "Nearest Neighbour No") {
                landmarkTypeMainId = "NEIGHBOURNO"
            } else {
                landmarkTypeMainId = ""
            }

            val registrationFee = registrationFee.toString()
            val chargeid= chargeid.toString()
            val chargecode= chargecode.toString()
            val chargename = chargename.toString()
            val requestTypeId = requestTypeId.toString()
            // Trimmed, unlike the other text fields, which keep leading and trailing spaces.
            val supplyDate = et_supplyDate.text.toString().trim()
            val supplyDuration = requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
            val substationOfficeId = substationOfficeLtId
            val landmarkTypeMain = landmarkTypeMainId
            // Each whitespace character, including tabs and newlines, becomes "%20". No other
            // character is encoded. For example "Mr.Ram Kumar" becomes "Mr.Ram%20Kumar".
            val appTitle = applicantTitle.replace("\\s".toRegex(), "%20")
            val fatherName = fatherTitle.replace("\\s".toRegex(), "%20")
            // Sent without the "%20" rewrite, so any spaces stay as typed. This also applies to
            // the employee fields and supplyDuration.
            val adhaarNo = requireView().findViewById<TextInputEditText>(R.id.et_adhaarNo).text.toString()
            val loadRequired = requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().replace("\\s".toRegex(), "%20")
            val builtArea = requireView().findViewById<TextInputEditText>(R.id.et_builtArea).text.toString().replace("\\s".toRegex(), "%20")
            val catId = catLtId.split("-")[1]
            val colony = requireView().findViewById<TextInputEditText>(R.id.et_colony).text.toString().replace("\\s".toRegex(), "%20")
            val consType = consumerTypeLt.replace("\\s".toRegex(), "%20")
            val distId = districtLtId.split("-")[1]
            val divId = divLtId.split("-")[1]
            val email = requireView().findViewById<TextInputEditText>(R.id.et_email).text.toString().replace("\\s".toRegex(), "%20")
            // A missing preference becomes the text "null", because toString on a null String?
            // returns "null".
            val empDesigId = AppPreferences.preferences.getString("empDesigId", null).toString()
            val empEmpIdCode = AppPreferences.preferences.getString("empUserId", null).toString()
            val empEmpId = requireView().findViewById<TextInputEditText>(R.id.et_empId).text.toString()
            val empName = requireView().findViewById<TextInputEditText>(R.id.et_empName).text.toString()
            val empOffId = requireView().findViewById<TextInputEditText>(R.id.et_empOffice).text.toString()
            val empDesig = requireView().findViewById<TextInputEditText>(R.id.et_empDesignation).text.toString()
            val empStatusLt = autv_empStatus.text.toString()
            val govtSchema = govtSchemaLt
            val gstNo = requireView().findViewById<TextInputEditText>(R.id.et_gstIn).text.toString().replace("\\s".toRegex(), "%20")
            val houseName = houseTitle.replace("\\s".toRegex(), "%20")
            val houseOccupierPlot = requireView().findViewById<TextInputEditText>(R.id.et_houseOccupierPlot).text.toString().replace("\\s".toRegex(), "%20")
            val houseOccupierLandmark = requireView().findViewById<TextInputEditText>(R.id.et_streetOccupier).text.toString().replace("\\s".toRegex(), "%20")
            val colonyOccupier = requireView().findViewById<TextInputEditText>(R.id.et_colonyOccupier).text.toString().replace("\\s".toRegex(), "%20")
            // Sent whole with spaces encoded. It is not split on "-" like districtLtId.
            val districtOccupier = districtOccupierLtId.replace("\\s".toRegex(), "%20")
            val serviceNo = requireView().findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString().replace("\\s".toRegex(), "%20")
            val connectedDate = requireView().findViewById<TextInputEditText>(R.id.et_connectedDate).text.toString().replace("\\s".toRegex(), "%20")
            val consumerName = requireView().findViewById<TextInputEditText>(R.id.et_consumerName).text.toString().replace("\\s".toRegex(), "%20")
            val electConnFatherName = requireView().findViewById<TextInputEditText>(R.id.et_electConnFatherName).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkPoleNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkDtrNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkServiceNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkConsName = requireView().findViewById<TextInputEditText>(R.id.et_landmarkConsName).text.toString().replace("\\s".toRegex(), "%20")
            val houseNo = requireView().findViewById<TextInputEditText>(R.id.et_houseNo).text.toString().replace("\\s".toRegex(), "%20")
            val loadUnit = loadUnitLt
            val locationOfSupply = locationTypeLt
            val customerMobileNo = requireView().findViewById<TextInputEditText>(R.id.et_mobileNo).text.toString().replace("\\s".toRegex(), "%20")
            val plotArea = requireView().findViewById<TextInputEditText>(R.id.et_plotSize).text.toString().replace("\\s".toRegex(), "%20")
            val projectArea = projectAreaLt
            val refNo = referenceNo

            val residenceNo = requireView().findViewById<TextInputEditText>(R.id.et_residenceNo).text.toString().replace("\\s".toRegex(), "%20")
            val serviceType = serviceTypeLt
            val streetName = requireView().findViewById<TextInputEditText>(R.id.et_streetName).text.toString().replace("\\s".toRegex(), "%20")
            val taluk = blockLtId.split("-")[1]
            val subDiv = subDivLtId.split("-")[1]
            val subCatId = subCatLtId.split("-")[1]
            val villageId = villageLtId.split("-")[1]

            // Local copies fix each value as it stood when the body is built.
            val profileImageLt = this.profileImageLt
            val signImageLt = this.signImageLt
            val saleUrl = this.saleUrl
            val leaseUrl = this.leaseUrl
            val powerOfAttorneyUrl = this.powerOfAttorneyUrl
            val demandNoticeUrl = this.demandNoticeUrl
            val letterOfAllotmentUrl = this.letterOfAllotmentUrl
            val nocUrl = this.nocUrl
            val khasraUrl = this.khasraUrl
            val khatauniUrl = this.khatauniUrl
            val nocPollutionUrl = this.nocPollutionUrl
            val partnershipDeedUrl = this.partnershipDeedUrl
            val memorandumUrl = this.memorandumUrl
            val idCardUrl = this.idCardUrl
            val passportUrl = this.passportUrl
            val drivingUrl = this.drivingUrl
            val rationUrl = this.rationUrl
            val authLetterUrl = this.authLetterUrl
            val govtIdUrl = this.govtIdUrl
            val villCertficateUrl = this.villCertficateUrl
            val adhaarCardUrl = this.adhaarCardUrl
            val otherUrl = this.otherUrl
            val declarationUrl = this.declarationUrl
            val newConnectionUrl = this.newConnectionUrl
            // Description and PAN are sent as typed, without the "%20" rewrite.
            val description = requireView().findViewById<TextInputEditText>(R.id.et_description).text.toString()
            val panNo = requireView().findViewById<TextInputEditText>(R.id.et_panNo).text.toString()

            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two String arguments still compiles.
            val ltRegDataReqBody =
                LtSumitReqBodyModel(
                    registrationFee, chargeid, chargecode, chargename,
                    requestTypeId, supplyDate, supplyDuration, substationOfficeId, landmarkTypeMain,
                    meterType,
                    nocPollutionUrl, partnershipDeedUrl, memorandumUrl,
                    adhaarNo, adhaarCardUrl,
                    appTitle, loadRequired, builtArea, catId, colony,
                    connectedDate, landmarkPoleNo, landmarkDtrNo, electConnFatherName, consumerName,
                    consType, distId, divId, email, empDesigId, empDesig, empEmpId, empName,
                    empOffId, empStatusLt, empEmpIdCode, fatherName, govtSchema, gstNo,
                    colonyOccupier, districtOccupier, houseName, houseOccupierPlot, houseOccupierLandmark,
                    houseNo, loadUnit, locationOfSupply, landmarkConsName, landmarkServiceNo,
                    customerMobileNo, plotArea, projectArea, purposeLt, refNo, residenceNo,
                    serviceType, serviceNo, streetName, taluk, subDiv, subCatId, villageId,
                    profileImageLt, signImageLt, authLetterUrl, villCertficateUrl, demandNoticeUrl,
                    drivingUrl, idCardUrl, govtIdUrl, khasraUrl, khatauniUrl, leaseUrl,
                    description, letterOfAllotmentUrl, nocUrl,
                    declarationUrl, newConnectionUrl, "", otherUrl, passportUrl, powerOfAttorneyUrl, rationUrl, saleUrl,
                    panNo
                )


            // Request parameters sent alongside the body. A missing preference value is sent as
            // "null", as above.
            val ltSubmitReqParaMap = HashMap<String, String>()
            ltSubmitReqParaMap["userCode"] =
                AppPreferences.preferences.getString("userCode", null).toString()
            ltSubmitReqParaMap["appReleaseId"] = Constants.releaseId
            ltSubmitReqParaMap["appUserName"] =
                AppPreferences.preferences.getString("empLogin", null).toString()
            ltSubmitReqParaMap["userimei"] =
                AppPreferences.preferences.getString("userimei", null).toString()
            ltSubmitReqParaMap["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            ltSubmitReqParaMap["appUserValue"] =
                AppPreferences.preferences.getString("appUserValue", null).toString()
            // Sent as "0.0" when no location was set.
            ltSubmitReqParaMap["latitude"] = latitude.toString()
            ltSubmitReqParaMap["longitude"] = longitude.toString()
            ltSubmitReqParaMap["userOffId"] =
                AppPreferences.preferences.getString("empOfficeid", null).toString()

            val retrofitService = MyApi.getInstance()
            val mainRepository = MetringRepo(retrofitService)

            // The provider is scoped to this fragment, so repeat submits get the same MeteringVM.
            // The factory is only used the first time.
            val nseViewModel: MeteringVM =
                ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
            // Clears any earlier error first. LiveData hands its last value to a new observer, so
            // an old error would otherwise show a toast straight away.
            nseViewModel.errorMessage.value = null
            nseViewModel.submitLtRegData(ltSubmitReqParaMap, ltRegDataReqBody)
                .observe(this) { response ->
                    mProgressDialog.dismiss()
                    Log.d("Response", response.toString())
                    // A null body fails this check and goes to the else branch.
                    if (response.body()?.status == true) {
                        // Preferences are initialized with this context before they are edited.
                        AppPreferences.initialize(requireContext())
                        AppPreferences.preferences.edit().remove("authFrag").apply()
                        AppPreferences.preferences.edit().remove("authFrag").apply()

                        val ab = AlertDialog.Builder(requireContext())
                        ab.setTitle("FAM")
                        // The body can't be null here, because status == true needs a non-null
                        // body.
                        ab.setMessage(" ${response.body()!!.message}")
                        // Not cancelable, so the user must press OK, which opens HomePageActivity.
                        ab.setCancelable(false)
                        ab.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                            val intent = Intent(requireContext(), HomePageActivity::class.java)
                            startActivity(intent)
                        }
                        ab.show()


                    } else {
                        val ab = AlertDialog.Builder(requireContext())
                        ab.setTitle("FAM")
                        if (ab.context != null) {
                            try {
                                // A null body makes the !! throw, and the catch shows the general
                                // message.
                                ab.setMessage(" ${response.body()!!.message}")
                            } catch (e: Exception) {

                                ab.setMessage(" Something Went Wrong....")
                            }
                        }
                        ab.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        ab.show()


                    }
                }

            // The activity is the lifecycle owner, so this observer stays active while
            // HomePageActivity is started, not just this fragment. The cast throws if the host is
            // another activity.
            nseViewModel.errorMessage.observe(requireActivity() as HomePageActivity) {
                // Skips the null set below and the null set before submitting.
                if (it != null) {
                    mProgressDialog.dismiss()
                    Log.v("TAG", "error: $it")
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                    // Reset after showing so that a later observer doesn't show the same error
                    // again.
                    nseViewModel.errorMessage.value = null
                }
            }
        } catch (e: Exception) {
        }

    }

}
