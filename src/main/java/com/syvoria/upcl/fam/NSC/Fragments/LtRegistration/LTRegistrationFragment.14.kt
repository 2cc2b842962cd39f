package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    /**
     * These lateinit fields must be assigned before formFillValidation runs. Otherwise reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var btnRegister: NeumorphButton

    // Checks each required entry in turn; stops at the first empty one and shows a message.
    private fun formFillValidation(): Boolean {
        // Because the checks are joined with ||, evaluation stops at the first one that returns
        // true, so later entries are not checked. The order here decides which entry is reached
        // first. view!! throws if this runs before the fragment's view is created or after it is
        // destroyed, so call it only while the view exists.
        if (ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_requestType), "Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_service), "Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice),"Can't tBe Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_applicantTitle,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_applicantName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_fatherTitle,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_fatherName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_streetName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_district),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_locationType),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_colony),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_block),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_adhaarNo),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_village,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_email),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_projectArea),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_meterType,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_category),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_loadUnit,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_consumerTye),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_identityProofDocuments,"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_otherDocuments,"Can't Be Empty")) {
            // The Snackbar is anchored to btnRegister, so that field has to be assigned as well.
            Snackbar.make(btnRegister, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            // A false result means at least one check returned true.
            return false
        }else{
            // This is reached only when every check above returned false.
            return true
        }
    }

}
