package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import kotlin.io.walkTopDown
import soup.neumorphism.NeumorphButton

class MeterChangeEntry2 : Fragment(), View.OnClickListener {

    lateinit var context2: Context
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText

    /**
     * The type name is stored before the fields are written, so et_mtrType shows the value passed
     * in rather than an older one.
     */
    private fun fillNewMeterFields(it: MeterChangeEntry2, it1: String) {
        it.setMtrTypeName(it1.toString())
        it.requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase)
            .setText(it.getMtrPhase())
        it.requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy)
            .setText(it.getClassOfAccuracy())
        it.requireView().findViewById<TextInputEditText>(R.id.et_mFactor)
            .setText(it.getMFactor())
        it.requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage)
            .setText(it.getMVoltage())
        it.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH)
            .setText(it.getNewMeterInitialReadingkwh())
        it.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH)
            .setText(it.getNewMeterInitialReadingkvah())
        it.requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD)
            .setText(it.getNewMeterInitialReadingCmd())
        it.requireView().findViewById<TextInputEditText>(R.id.et_mDigit)
            .setText(it.getMDigit())
        it.requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1)
            .setText(it.getBodySealno1())
        it.requireView().findViewById<TextInputEditText>(R.id.et_mtrType)
            .setText(it.getMtrTypeName())

        // Runs last so the manufacturer and capacity text arrive after the fixed fields are set.
        it.getDataFromDB()
    }

    private fun showNewMeterDetailMessage(it: MeterChangeEntry2, it1: String?) {
        // Null or empty text shows nothing.
        if (!it1.isNullOrEmpty())
            Toast.makeText(it.context, it1, Toast.LENGTH_SHORT).show()
    }

    /* Meter Type Logic */
    fun getMtrTypeFromDB() = RoomDB.myroomDb((context2 as HomePageActivity))
        .userDao()
        .getTypeflag(getMtrCapacity())
        .observe(context2 as HomePageActivity) {
            // Only stores the type name; et_mtrType changes only when fillNewMeterFields next
            // writes it.
            setMtrTypeFromDb(this, it)
        }

    private fun setMtrTypeFromDb(it: MeterChangeEntry2, it1: String) {
        it.setMtrTypeName(it1.toString())
    }

    private fun getDataFromDB() {

        // Both lookups complete asynchronously, so the manufacturer and capacity fields fill in
        // after this method returns. Requires context2 to be a HomePageActivity, otherwise the
        // cast throws ClassCastException.
        RoomDB.myroomDb((context2 as HomePageActivity))
            .userDao()
            .getManufName(getMtrManuf())
            .observe(context2 as HomePageActivity) {
                setManufFromDb(this, it)
            }

        RoomDB.myroomDb((context2 as HomePageActivity))
            .userDao()
            .getMeterCapacity(getMtrCapacity())
            .observe(context2 as HomePageActivity) {
                setCapacityFromDb(this, it)
            }
    }

    private fun setManufFromDb(it: MeterChangeEntry2, it1: String?) {
        it.requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf)
            .setText(it1)
    }

    private fun setCapacityFromDb(it: MeterChangeEntry2, it1: String?) {
        it.requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity)
            .setText(it1)
    }

    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)

        // With cancel disabled, back and outside taps do nothing, so the success button is the
        // only way out.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number   :" + getOldAccNumber()
        // If the "consumerName" argument is absent, the line reads "Consumer Name    :null".
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name    :" + arguments?.getString("consumerName")
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text =
            "New Meter Number :" + getNewMeterNumber()
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text =
            "New Meter Type   :"+requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // Starts a fresh HomePageActivity and finishes the current one, so back does not
                // return to the submitted form.
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }

    fun formFillValidation(): Boolean {
        // Fields are checked in this order and only the first empty one triggers the snackbar, so
        // reordering changes which gap is reported first.
        if (ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty")) { //Old Status Validation
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                "Can't Be Empty"
            )
        ) { //Material old Validation Old View  and Meter Box
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                "Can't Be Empty"
            )
        ) {//Old Meter Valuation
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                "Can't Be Empty"
            )
        ) {//New Material Add View and Meter Box
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                "Can't Be Empty"
            )
        ) {//New Meter Valuation
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter),
                "Can't Be Empty"
            )
        ) {//Non Tod Stock Meter Entry
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mFactor),
                "Can't Be Empty"
            )
        ) {
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate),
                "Can't Be Empty"
            )
        ) {//Meter Change Date
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef),
                "Can't Be Empty"
            )
        ) {//Sealing
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD),
                "Can't Be Empty"
            )
        ) {//New Meter Entries
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity),
                "Can't Be Empty"
            )
        ) {//New Meter Details from DB
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage),
                "Can't Be Empty"
            )
        ) { //New Voltage
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (ValidationUtil.nullCheck(
                getAutv_remarks(), "Can't Be Empty"
            )
        ) { //Remarks Entry
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
                .equals("IDF") || requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
                .equals("RDF")
        ){
            return true
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                "Can't Be Empty"
            )
        ) {//Old Meter Entries
            // An empty old reading returns false without a snackbar.
            return false
        } else if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                "Can't Be Empty"
            )
        ) {//Old Meter Entries
            return false
        } else {
            return true
        }

        // Reached whenever a required field above is empty: each of those branches only shows the
        // snackbar and falls through to here, so the caller gets false.
        return false
    }

    fun oldReadingValiadtion(): Boolean {
        // IDF and RDF statuses have no old reading to compare, so they pass unconditionally.
        if (getOldMStatus() == "IDF" || getOldMStatus() == "RDF") {
            return true
        } else {
            // Both fields and both stored readings must hold whole numbers; toInt throws
            // NumberFormatException on empty or decimal text such as "12.5".
            if (etoldReadingKWH.text.toString().toInt() < getOldKWH().toInt()) {
                Snackbar.make(
                    getSubmitMtrChgDataBtn(),
                    "Entered old KWH should be greater than or equal to Last KWH Reading (" + getOldKWH() + ")",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            return if (etoldReadingKVAH.text.toString().toInt() < getOldKVAH().toInt()) {
                Snackbar.make(
                    getSubmitMtrChgDataBtn(),
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
                false
            } else
                true
        }
    }

    fun newMtrReadingValiadtion(): Boolean {
        // Precondition: both the entered text and the stored initial readings parse as integers,
        // otherwise toInt throws.
        if (requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH)?.text.toString()
                .toInt() < getNewMeterInitialReadingkwh().toInt()
        ) {
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Entered new KWH should not be less then new KWH",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return if (requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH)?.text.toString()
                .toInt() < getNewMeterInitialReadingkvah().toInt()
        ) {
            Snackbar.make(
                getSubmitMtrChgDataBtn(),
                "Entered new KVAH should not be less then new KVAH",
                Snackbar.LENGTH_LONG
            ).show()
            false
        } else
            true
    }

    /**
     * Only text inputs are reset; the AutoCompleteTextView selections for status, material and
     * valuation keep their values.
     */
    fun clearUI() {
        getAutv_remarks().setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mDigit).setText("")
        getAutv_remarks().setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).setText("")
    }

    /**
     * Returns a new bitmap and leaves the receiver unchanged. Angles other than multiples of 180
     * change the size, e.g. 90 degrees turns 400x300 into 300x400.
     */
    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, false
        )
    }

    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown yields the starting directory itself, then every nested file and directory.
        // Only this one exact path is excluded, so any other directory in the tree is passed to
        // the uploader as well.
        mediaStorageDir.walkTopDown().forEach {
            if (it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload") {
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    getLatitude().toString(),
                    getLongitude().toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }
}
