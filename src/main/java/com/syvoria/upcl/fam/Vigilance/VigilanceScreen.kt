/*
 * Runs a five-step vigilance form inside a single activity. Five fragments are added once into one
 * container under the tags STEP1 to STEP5, and then shown one at a time by hiding the others, so
 * each fragment keeps its entered input while hidden. currentStep says which fragment is visible,
 * and maxReachedStep records the furthest step reached, which controls direct jumps through the
 * stepper headers; both are kept across recreation through the saved instance state. Next checks
 * steps 1 and 2 before moving on, and on step 5 asks for confirmation. submitVigilance then
 * gathers every fragment's data into one JSON body and posts it through the view model, and a
 * success reply leads back to the home page.
 */
package com.syvoria.upcl.fam.Vigilance

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.BasicInfoFrag
import com.syvoria.upcl.fam.Metering.Fragments.ConnectionFrag
import com.syvoria.upcl.fam.Metering.Fragments.EquipmentDetailsFrag
import com.syvoria.upcl.fam.Metering.Fragments.OtherDocFrag
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.databinding.ActivityVigilanceScreenBinding
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton
import unnamed.TheftDetailFrag

/**
 * The activity owns the step state and is the only place that switches fragments, so every
 * navigation path ends in showStep.
 */
class VigilanceScreen : AppCompatActivity() {

    private lateinit var binding: ActivityVigilanceScreenBinding

    /**
     * Holds a value from 1 to 5, and each change is followed by showStep so the visible fragment,
     * the buttons and the stepper stay in agreement.
     */
    private var currentStep = 1
    /**
     * Only ever grows: Next and Skip raise it, while Previous, back press and header taps never
     * lower it.
     */
    private var maxReachedStep = 1

    private var isFromComplaint: Boolean = false
    private var complaintNo: String? = null

    /**
     * A lookup by tag reuses the instance the fragment manager restored after recreation instead
     * of building a detached copy. On a first launch new instances are made here and attached by
     * addFragmentsOnce, so these tags must match the ones used there.
     */
    private val theftFrag by lazy { supportFragmentManager.findFragmentByTag("STEP1") as? TheftDetailFrag ?: TheftDetailFrag() }
    private val basicFrag by lazy { supportFragmentManager.findFragmentByTag("STEP2") as? BasicInfoFrag ?: BasicInfoFrag() }
    private val connectionFrag by lazy { supportFragmentManager.findFragmentByTag("STEP3") as? ConnectionFrag ?: ConnectionFrag() }
    private val equipmentFrag by lazy { supportFragmentManager.findFragmentByTag("STEP4") as? EquipmentDetailsFrag ?: EquipmentDetailsFrag() }
    private val otherFrag by lazy { supportFragmentManager.findFragmentByTag("STEP5") as? OtherDocFrag ?: OtherDocFrag() }

    /**
     * A new dialog is built each time the user confirms Save.
     */
    lateinit var mProgressDialog: ProgressDialog

    private lateinit var viewModel: MeteringVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVigilanceScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize ViewModel
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory is needed because MeteringVM takes the repository in its constructor.
        // ViewModelProvider returns the same instance across configuration changes.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        isFromComplaint = intent.getBooleanExtra("FROM_COMPLAINT", false)
        complaintNo = intent.getStringExtra("complaintNo")
        // Adding only when there is no saved state avoids stacking a second set of fragments on
        // top of the ones the fragment manager restores.
        if (savedInstanceState == null) addFragmentsOnce()
        // Without saved state both counters fall back to 1, so a fresh screen opens on step 1.
        currentStep = savedInstanceState?.getInt("currentStep", 1) ?: 1
        maxReachedStep = savedInstanceState?.getInt("maxReachedStep", 1) ?: 1
        setupClicks()
        // Runs after the counters are restored, so a recreated screen reopens on its saved step
        // with the matching buttons and stepper.
        showStep(currentStep)

        // When launched from a complaint, the theft-detail fragment receives the complaint number
        // and an AUTO_FETCH flag of true as its arguments.
        if (isFromComplaint) {
            sendDataToTheftFragment()
        }

        handleBackPress()
        
    }

    /**
     * Both counters are saved so that onCreate can restore the visible step and the set of
     * unlocked headers.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentStep", currentStep)
        outState.putInt("maxReachedStep", maxReachedStep)
    }

    private fun sendDataToTheftFragment() {
        val bundle = Bundle().apply {
            putString("complaintNo", complaintNo)
            putBoolean("AUTO_FETCH", true)
        }
        theftFrag.arguments = bundle
    }

    /* ---------------- INITIAL ADD ---------------- */

    private fun addFragmentsOnce() {
        // A single transaction adds all five fragments and hides steps 2 to 5, so only step 1 is
        // visible at first. Hidden fragments stay attached and keep their views and input.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer,theftFrag,"STEP1")
            .add(R.id.fragmentContainer,basicFrag,"STEP2").hide(basicFrag)
            .add(R.id.fragmentContainer,connectionFrag,"STEP3").hide(connectionFrag)
            .add(R.id.fragmentContainer,equipmentFrag,"STEP4").hide(equipmentFrag)
            .add(R.id.fragmentContainer,otherFrag,"STEP5").hide(otherFrag)
            .commit()
    }

    /* ---------------- CLICK ---------------- */

    private fun setupClicks() {

        // Skip is only visible on step 4 (see updateButtons). It jumps to step 5 without
        // validation and raises maxReachedStep to 5, which unlocks every header.
        binding.btnSkip?.setOnClickListener {
            currentStep = 5
            if (currentStep > maxReachedStep) {
                maxReachedStep = currentStep
            }
            showStep(currentStep)
        }

        // Only steps 1 and 2 are validated, so steps 3 and 4 advance without a check. A failed
        // check returns early and leaves both counters unchanged.
        binding.btnNext?.setOnClickListener {
            when(currentStep){
                1 -> if(!theftFrag.isStepValid()) return@setOnClickListener
                2 -> if(!basicFrag.isStepValid()) return@setOnClickListener
            }

            // For example, on step 3 with maxReachedStep 3, Next sets both values to 4. On step 5
            // the button reads Save and opens the confirmation instead of advancing.
            if(currentStep < 5){
                currentStep++
                if (currentStep > maxReachedStep) {
                    maxReachedStep = currentStep
                }
                showStep(currentStep)
            }else{
                showAlert("Are you sure want to save?", this)
            }
        }

        // Going back stops at step 1 and leaves maxReachedStep as it is, so later steps can still
        // be reached by tapping their headers.
        binding.btnPrevious?.setOnClickListener {
            if(currentStep>1){
                currentStep--
                showStep(currentStep)
            }
        }

        // Step 1 is always reachable, while the other headers go through the maxReachedStep check.
        binding.step1?.setOnClickListener { goToStep(1) }
        binding.step2?.setOnClickListener { goToStepIfAllowed(2) }
        binding.step3?.setOnClickListener { goToStepIfAllowed(3) }
        binding.step4?.setOnClickListener { goToStepIfAllowed(4) }
        binding.step5?.setOnClickListener { goToStepIfAllowed(5) }
    }

    /**
     * For example, with maxReachedStep 3, tapping header 4 shows a toast and nothing else changes,
     * while tapping header 2 moves there. Jumps run no validation.
     */
    private fun goToStepIfAllowed(step: Int) {

        if (step <= maxReachedStep) {
            currentStep = step
            showStep(step)
        } else {
            Toast.makeText(this, "Complete previous steps first", Toast.LENGTH_SHORT).show()
        }
    }

    /* ---------------- STEP SWITCH ---------------- */

    private fun showStep(step: Int) {

        // Hiding all five fragments and then showing one leaves exactly one visible, whatever was
        // visible before. A step outside 1 to 5 would leave all of them hidden.
        val t = supportFragmentManager.beginTransaction()

        t.hide(theftFrag).hide(basicFrag)
            .hide(connectionFrag).hide(equipmentFrag).hide(otherFrag)

        when(step){
            1 -> t.show(theftFrag)
            2 -> t.show(basicFrag)
            3 -> t.show(connectionFrag)
            4 -> t.show(equipmentFrag)
            5 -> t.show(otherFrag)
        }

        // commit runs asynchronously, but the updates below depend only on the counters, so they
        // can run at once.
        t.commit()
        updateButtons()
        updateStepperUI()
    }

    /* ---------------- BUTTON UI ---------------- */

    private fun updateButtons(){

        // Previous is hidden on step 1, Skip appears only on step 4, and Next is labelled Save on
        // step 5.
        binding.btnPrevious!!.visibility =
            if(currentStep==1) View.GONE else View.VISIBLE

        binding.btnSkip!!.visibility =
            if(currentStep==4) View.VISIBLE else View.GONE

        binding.btnNext!!.text =
            if(currentStep==5) "Save" else "Next"
    }

    /* ---------------- STEPPER UI UPDATE ---------------- */
    private fun updateStepperUI() {

        // A header counts as active when its step is at or before the current one. For example, on
        // step 3 headers 1 to 3 are active and headers 4 and 5 are inactive.
        updateStep(binding.step1, currentStep >= 1)
        updateStep(binding.step2, currentStep >= 2)
        updateStep(binding.step3, currentStep >= 3)
        updateStep(binding.step4, currentStep >= 4)
        updateStep(binding.step5, currentStep >= 5)

        // Update connecting lines
        binding.line1?.setBackgroundResource(if (currentStep >= 2) R.drawable.step_line_active else R.drawable.step_line_inactive)
        binding.line2?.setBackgroundResource(if (currentStep >= 3) R.drawable.step_line_active else R.drawable.step_line_inactive)
        binding.line3?.setBackgroundResource(if (currentStep >= 4) R.drawable.step_line_active else R.drawable.step_line_inactive)

        // Clickability follows maxReachedStep rather than currentStep. After going back from step
        // 4 to step 2, headers 3 and 4 stay tappable even though they are drawn inactive.
        binding.step2?.isClickable = maxReachedStep >= 2
        binding.step3?.isClickable = maxReachedStep >= 3
        binding.step4?.isClickable = maxReachedStep >= 4
        binding.step5?.isClickable = maxReachedStep >= 5
    }

    /**
     * A null view, meaning a header missing from this layout, is ignored. The text colour changes
     * only when the header is a TextView.
     */
    private fun updateStep(view: View?, active: Boolean) {
        view?.setBackgroundResource(if (active) R.drawable.step_active_bg else R.drawable.step_inactive_bg)

        if (view is android.widget.TextView) {
            view.setTextColor(getColor(if (active) R.color.white else R.color.step_inactive_text))
        }
    }

    /**
     * Back works like Previous: it moves back one step until step 1, and there it finishes the
     * activity. The callback is tied to this activity's lifecycle.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this) {
            if (currentStep > 1) {
                currentStep--
                showStep(currentStep)
            } else {
                finish()
            }
        }
    }

    /**
     * Used only by the step 1 header. Tapping the step that is already showing does nothing.
     */
    private fun goToStep(step: Int) {
        if (step == currentStep) return   // Already on this step
        currentStep = step
        showStep(step)
    }

    /**
     * Reached only through the Yes button of showAlert. It opens a progress dialog that cannot be
     * cancelled by back or by an outside tap, only by its Cancel button.
     */
    private fun submitVigilance() {
        mProgressDialog = ProgressDialog(this@VigilanceScreen)
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialogInterface, i ->

            mProgressDialog?.dismiss()
            mProgressDialog?.hide()
            mProgressDialog?.cancel()
        }
        mProgressDialog?.show()

        // Fetch data from all fragments
        val theft = theftFrag.getStepData()
        val basic = basicFrag.getStepData()
        val conn = connectionFrag.getStepData()
        val equipment = equipmentFrag.getStepData()
        otherFrag.getStepData()

        // Build main JSON object for submit API
        val jsonSubmit = JsonObject().apply {

            // --- Root-level / common fields ---
            addProperty("complaintNo", "")
            addProperty("appRejFlag", "S")
            // The stored employee identifiers are read from preferences. If a key is missing,
            // calling toString on the null value sends the text "null".
            addProperty("userId", AppPreferences.preferences.getString("empUserId", null).toString())
            addProperty("desigId", AppPreferences.preferences.getString("empDesigId", null).toString())
            addProperty("officeId", AppPreferences.preferences.getString("empOfficeid", null).toString())
            addProperty("isDirectCheckingReport", "Y")

            // --- Other / Document section (otherFrag) ---
            addProperty("siteEvidDocUuid", otherFrag.siteEvidDocUuid)
            addProperty("siteEvidFileName", otherFrag.siteEvidFileName)
            addProperty("insRepDocUuid", otherFrag.insRepDocUuid)
            addProperty("insRepFileName", otherFrag.insRepFileName)

            // --- Theft Detail section (theftFrag.getStepData) ---
            addProperty("vigilanceId", theft.vigilanceId)
            addProperty("dateOfInspection", theft.dateOfInspection)
            addProperty("timeOfInspection", theft.timeOfInspection)
            addProperty("theftBookNo", theft.theftBookNo)
            addProperty("isUserDiffFromCons", theft.isUserDiffFromCons)
            addProperty("theftScno", theft.theftScno)
            addProperty("theftConsName", theft.theftConsName)
            addProperty("theftConsMobile", theft.theftConsMobile)
            addProperty("theftSiteAddress", theft.theftSiteAddress)
            addProperty("assessZoneId", theft.assessZoneId)
            addProperty("assessCircleId", theft.assessCircleId)
            addProperty("assessDivisionId", theft.assessDivisionId)
            addProperty("assessSubdivisionId", theft.assessSubdivisionId)

            // --- Basic Info section (basicFrag.getStepData) ---
            addProperty("irregularity", basic.irregularity)
            addProperty("typeOfUnauthUse", basic.typeOfUnauthUse)
            addProperty("otherUnauthUse", basic.otherUnauthUse)
            addProperty("amountReceived", basic.amountReceived)
            addProperty("typeOfTheft", basic.typeOfTheft)
            addProperty("meterDisplay", basic.meterDisplay)
            addProperty("mtrSerialNo", basic.mtrSerialNo)
            addProperty("meterMake", basic.meterMake)
            addProperty("meterNo", basic.meterNo)
            addProperty("readingKwh", basic.readingKwh)
            addProperty("readingKvah", basic.readingKvah)
            addProperty("readingKvarh", basic.readingKvarh)
            addProperty("mdi", basic.mdi)
            addProperty("powerFactor", basic.powerFactor)
            addProperty("meterCapacity", basic.meterCapacity)
            addProperty("meterType", basic.meterType)
            addProperty("ctRatio", basic.ctRatio)
            addProperty("ctboxSealno", basic.ctboxSealno)
            addProperty("ctboxSealnoFound", basic.ctboxSealnoFound)
            addProperty("mtrboxSealno", basic.mtrboxSealno)
            addProperty("mtrboxSealnoFound", basic.mtrboxSealnoFound)
            addProperty("mtrterSealno", basic.mtrterSealno)
            addProperty("mtrterSealnoFound", basic.mtrterSealnoFound)
            addProperty("halfSealno", basic.halfSealno)
            addProperty("halfSealnoFound", basic.halfSealnoFound)
            addProperty("bodySealno", basic.bodySealno)
            addProperty("bodySealnoFound", basic.bodySealnoFound)
            addProperty("accucheck", basic.accucheck)
            addProperty("accucheckSize", basic.accucheckSize)
            addProperty("cableStatus", basic.cableStatus)
            addProperty("cableStatusFound", basic.cableStatusFound)

            // --- Connection section (connectionFrag.getStepData) ---
            addProperty("isConnDisconnected", conn.isConnDisconnected)
            addProperty("materialsRecovered", conn.materialsRecovered)
            addProperty("recCableFlexWithSize", conn.recCableFlexWithSize)
            addProperty("recCableColor", conn.recCableColor)
            addProperty("recCableLength", conn.recCableLength)
            addProperty("recPremisesDist", conn.recPremisesDist)
            addProperty("otherRecMaterial", conn.otherRecMaterial)
            addProperty("otherTheftObs", conn.otherTheftObs)
            addProperty("remarks", conn.remarks)

            addProperty("remarks", conn.remarks)

            addProperty("isDirectCheckingReport", "Y")

            // Gson turns the equipment list into a JSON tree, so it is nested as a real array
            // inside the body rather than as an encoded string.
            add("vigilanceEquipmentDetailsList", com.google.gson.Gson().toJsonTree(equipment.vigilanceList))

        }


        // For debugging
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(jsonSubmit)
        Log.e("FINAL_VIGILANCE_JSON", prettyJson)
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(this@VigilanceScreen
            , true)
        val mRequestMap: MutableMap<String, Any> = HashMap()
        // The request parameters start from Constants.apiRequestParameter with the office id
        // added, and they travel separately from the JSON body.
        val requestParams = Constants.apiRequestParameter()
        requestParams.put("userOffId", AppPreferences.preferences.getString("empOfficeid", null).toString())


        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())
        // Observing with this activity as the owner delivers the reply only while the activity is
        // at least started. Each confirmation starts a new call and a new observation.
        viewModel.vigilanceSubmit(requestParams, jsonSubmit).observe(this) { response ->
            mProgressDialog?.dismiss()
            mProgressDialog?.hide()
            mProgressDialog?.cancel()

            // The status is compared case-sensitively with SUCCESS, FAIL and FAILED. Only SUCCESS
            // opens the success dialog. Every other outcome, including a null body, shows the
            // status message in a snackbar and leaves the user on step 5 so Save can be pressed
            // again. With a null body that message is the text "null".
            if (response?.body()?.status?.equals("SUCCESS") == true) {
                showSuccessAlert(response?.body()?.statusMessage.toString())
            } else if (response?.body()?.status?.equals("FAIL") == true) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                mProgressDialog?.dismiss()
                mProgressDialog?.hide()
                mProgressDialog?.cancel()

                Snackbar.make(binding.btnNext!!, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()

            } else if (response?.body()?.status?.equals("FAILED") == true) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                Snackbar.make(binding.btnNext!!, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()

            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                Snackbar.make(binding.btnNext!!, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()

            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out. The button closes the
     * dialog, hides the shared loading overlay, opens the home page and finishes this activity, so
     * back does not return to the submitted form.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(this).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

            val homeIntent = Intent(this, HomePageActivity::class.java)
            startActivity(homeIntent)
            finish()

        }


    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. Yes starts the submission and
     * No only closes the dialog, leaving the user on step 5.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message).setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                // Show Progress
                submitVigilance()
                dialog.dismiss()

            }.show()
    }
}
