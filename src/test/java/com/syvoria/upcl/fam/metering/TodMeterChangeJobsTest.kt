package com.syvoria.upcl.fam.metering

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.SealingTodFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodMeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodNewMeterChangeFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodOldMeterChangeFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.TodMeterChangeApprovalFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.time.Duration
import java.util.Locale
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.today
import com.syvoria.upcl.fam.testutil.AppFlow.text

/** The JE's own TOD meter change, through to the AE's TOD approval list. */
@RunWith(RobolectricTestRunner::class)
class TodMeterChangeJobsTest {
    /** The activities a test opened, destroyed after it so that their observers do not outlive it. */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppFlow.stopBackend()
    }

    private val store get() = AppFlow.server.store

    /** Idles the main looper (and its delayed posts) for [ms] milliseconds, for what a tap set going. */
    private fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** Logs the JE (metering) in from the start and syncs the master data from the dashboard. */
    private fun loginJeM(): HomePageActivity {
        val home = AppFlow.loginSynced("je_m").also { opened += it }.get()
        settle(1000)
        return home
    }

    private fun type(v: View, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> v.findViewById<TextView>(id).setText(text) }

    /** Types into each field as a user does: into it, then out of it, so that its focus listener runs. */
    private fun enter(v: View, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> v.findViewById<TextView>(id).apply { requestFocus(); setText(text); clearFocus() } }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString(" | ") { AppFlow.texts(it.window!!.decorView).joinToString(" ") }

    private fun top(act: TodMeterChangeEntryActivity): Fragment? = act.supportFragmentManager.findFragmentById(R.id.container)

    /** The camera app: answers the capture intent by writing a picture to EXTRA_OUTPUT; then the UCrop stand-in crops it. */
    private fun takePhoto(act: Activity, image: View) {
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(act.packageManager).addActivityIfNotPresent(camera)
        shadowOf(act.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        image.performClick()
        settle()
        val started = generateSequence { shadowOf(act).nextStartedActivityForResult }.toList()
        val capture = started.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            ?: error("no camera intent: ${started.map { it.intent }} ${ShadowToast.getTextOfLatestToast()}")
        @Suppress("DEPRECATION") val out = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        act.contentResolver.openOutputStream(out)!!.use { o ->
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, o)
        }
        shadowOf(act).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        settle()
        val crops = generateSequence { shadowOf(act).nextStartedActivityForResult }.toList()
        val crop = crops.firstOrNull { it.intent.component?.className == UCropActivity::class.java.name }
            ?: error("no crop intent: ${crops.map { it.intent }}")
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(act).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        settle()
    }

    /** Opens the TOD meter change, finds the running TOD consumer K111100003303 and goes on to the new meter step. */
    private fun newMeterStep(): TodMeterChangeEntryActivity {
        val home = loginJeM()
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.todMtrChng_CL).performClick()
        val act = AppFlow.next(home, TodMeterChangeEntryActivity::class.java).also { opened += it }.get()
        assertTrue(waitUntil { top(act) is TodOldMeterChangeFragment })
        val v1 = top(act)!!.requireView()
        type(v1, R.id.et_effective_Date to today(), R.id.et_accountNumber to "K111100003303")
        v1.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(MR.id.text_input_end_icon).performClick()
        assertTrue(waitUntil { v1.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        v1.findViewById<View>(R.id.button_next).performClick()
        assertTrue(waitUntil { top(act) is TodNewMeterChangeFragment })
        settle()
        return act
    }

    /** Materials, valuations, remark, the AE to forward to, meter box, sealing reference and remarks of the change. */
    private fun describeChange(v: View) {
        pick(v.findViewById(R.id.autv_old_material), "3 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_oldValuation), "Defective")
        pick(v.findViewById(R.id.autv_new_material), "3 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_newValuation), "New")
        pick(v.findViewById(R.id.autv_remarks), "DEFECTIVE METER")
        pick(v.findViewById(R.id.autv_forward), "AE-M-Neha Panwar")
        type(v, R.id.et_mtrBox to "Y", R.id.et_mSealingRef to "SR-7101", R.id.et_additionalremarks to "Display blank")
    }

    /** The fields of a form that show an error (for failure messages). */
    private fun errors(v: View): List<String> = when {
        v is TextView && v.error != null -> listOf("${v.resources.getResourceEntryName(v.id)}: ${v.error}")
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { errors(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The JE changes a running TOD meter himself: slot-wise final readings of the old meter, a
     * TOD stock meter, 3 photos, seals, both signatures; the change waits in the AE's TOD approval list. A final reading below
     * the closing one, going on without the photos, and submitting without the customer's signature, are refused.
     */
    @Test fun jeSubmitsATodMeterChange() {
        val act = newMeterStep()
        val v = top(act)!!.requireView()
        assertEquals("Himalaya Cold Store", text(v, R.id.tv_consumerName))
        assertEquals("TD9030", text(v, R.id.tv_oldMeterNumber))

        pick(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        pick(v.findViewById(R.id.autv_todStockMeter), "SM700101")
        assertTrue(waitUntil { text(v, R.id.et_CIReadingKWH) == "8" })
        assertEquals("4", text(v, R.id.et_NH_KWH)); assertEquals("9", text(v, R.id.et_CIReadingKVAH))
        describeChange(v)
        type(v, R.id.et_bodySealno1 to "BS9101", R.id.et_bodySealno2 to "BS9102", R.id.et_coversealno1 to "CS9101",
            R.id.et_coversealno2 to "CS9102", R.id.et_terminalSealno1 to "TS9101", R.id.et_terminalSealno2 to "TS9102")
        // a final reading below the closing one (35940) is refused
        enter(v, R.id.et_NH_KWH_oldMFR to "35900")
        assertTrue(dialogTexts(), dialogTexts().contains("Old Meter Final Kwh Reading  cannot be Lesser Than Old Meter Kwh Reading"))
        assertEquals("", text(v, R.id.et_NH_KWH_oldMFR))
        AppFlow.confirm()
        // the old meter's final readings; the screen fills the differences and the slots' consumption
        enter(v, R.id.et_CFReadingKWH to "91700", R.id.et_CFReadingKVAH to "98400", R.id.et_CFReadingCMD to "33",
            R.id.et_NH_KWH_oldMFR to "36000", R.id.et_ep_kwh_oldMFR to "18740", R.id.et_op_kwh_oldMFR to "18640", R.id.et_mp_kwh_oldMFR to "18320",
            R.id.et_NH_KVAH_oldMFR to "38380", R.id.et_ep_kvah_oldMFR to "20160", R.id.et_op_kvah_oldMFR to "20040", R.id.et_mp_kvah_oldMFR to "19820")
        assertEquals("1", text(v, R.id.et_C_diff_ReadingCMD)); assertEquals("60", text(v, R.id.et_NH_KWH_consumption))

        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        settle()
        assertEquals(errors(v).toString(), "Please click all 3 pictures", ShadowToast.getTextOfLatestToast())
        assertTrue(top(act) is TodNewMeterChangeFragment)

        takePhoto(act, v.findViewById(R.id.img_oldMtr))
        takePhoto(act, v.findViewById(R.id.img_newMtr))
        takePhoto(act, v.findViewById(R.id.img_sealingCertificate))
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        assertTrue("${errors(v)} ${ShadowToast.getTextOfLatestToast()}", waitUntil { top(act) is SealingTodFragment })
        settle()
        val s = top(act)!!.requireView()
        assertEquals("SM700101", text(s, R.id.tv_newMeterNumber))
        assertEquals("36000", text(s, R.id.OldMeterFinalReading_NH_KWH))
        assertEquals("80", text(s, R.id.OldMeterConsumption_NH_KVAH))

        s.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        settle()
        assertEquals("Please save Customer Signature", ShadowToast.getTextOfLatestToast())
        assertTrue(store.rows("metering.todMeterChanges").isEmpty())

        sign(s.findViewById(R.id.img_customerSign))
        sign(s.findViewById(R.id.img_OfficerSign))
        // a signature saved on this phone for an earlier account's change is still in the album
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "UpclFamTOD/11110009090TOD_ConsumerSign_01112026.jpg")
            .outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        s.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        assertTrue(dialogTexts(), waitUntil { dialogTexts().contains("TOD meter change of 11110003030 forwarded to Neha Panwar for approval") })
        val mc = store.rows("metering.todMeterChanges").single()
        assertEquals("P", mc.str("status")); assertEquals("SM700101", mc.str("newMeterNumber")); assertEquals("1009", mc.str("forwardTo"))
        assertEquals("36000", mc.str("oldMeterFinalReadingKwhNh")); assertEquals("1", mc.str("previousStatus"))
        assertEquals("SR-7101", mc.str("newSealingReferenceNumber")); assertEquals("80.0", mc.str("totalAssessed10"))
        assertEquals(listOf("50.0", "40.0", "20.0"), (11..13).map { mc.str("totalAssessed$it") })
        assertEquals("D", mc.str("oldValuationId")); assertEquals("190", mc.str("cumulativeDifferenceKvah")); assertEquals("1", mc.str("cumulativeDifferenceCmd"))
        assertEquals("Y", store.find("stockMeters") { it.str("newMeterNumber") == "SM700101" }!!.str("allotted"))
        // the photos and signatures are uploaded under the account
        val names = { store.rows("metering.uploadedImages").filter { it.str("accno") == "11110003030" }.map { it.str("name").orEmpty() } }
        val parts = listOf("OldMeterImage", "NewMeterImage", "SealingCertificateImage", "ConsumerSign", "OfficerSign")
        assertTrue(names().toString(), waitUntil { parts.all { p -> names().any { it.startsWith("11110003030TOD_${p}_") } } })
        settle(1000)
        assertTrue(names().toString(), names().none { it.startsWith("11110009090") })

        // the AE of the division finds it among the TOD meter changes to approve
        val ae = AppFlow.loginOfficer("ae_m").also { opened += it }.get()
        AppFlow.fragmentIn(ae)!!.requireView().findViewById<View>(R.id.todMtrChngApp_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(ae) is TodMeterChangeApprovalFragment })
        val rv = AppFlow.fragmentIn(ae)!!.requireView().findViewById<RecyclerView>(R.id.tod_recyclerVW_mChngApproval)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 3 })
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        assertTrue((0 until rv.childCount).any { AppFlow.texts(rv.getChildAt(it)).contains("11110003030") })
    }

    /** After one consumer is found, a search for a mistyped account the server does not know leaves nothing to go on with. */
    @Test fun failedSearchAfterAFoundConsumerCannotContinue() {
        val home = loginJeM()
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.todMtrChng_CL).performClick()
        val act = AppFlow.next(home, TodMeterChangeEntryActivity::class.java).also { opened += it }.get()
        assertTrue(waitUntil { top(act) is TodOldMeterChangeFragment })
        val v1 = top(act)!!.requireView()
        val search = v1.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(MR.id.text_input_end_icon)
        type(v1, R.id.et_effective_Date to today(), R.id.et_accountNumber to "K111100003303")
        search.performClick()
        assertTrue(waitUntil { v1.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        type(v1, R.id.et_accountNumber to "K111100003309")
        search.performClick()
        assertTrue(dialogTexts(), waitUntil { dialogTexts().contains("No TOD consumer found for K111100003309") })
        AppFlow.confirm()
        // the first consumer's readings must not be carried into the meter change or the allocation
        assertTrue(!v1.findViewById<View>(R.id.button_next).isEnabled)
        assertTrue(!v1.findViewById<View>(R.id.button_forward).isEnabled)
    }

    /** A stock meter whose kWh slot readings the server leaves out: the JE is asked for them on submit, and the app does not crash. */
    @Test fun stockMeterWithoutSlotReadingsAsksForThemOnSubmit() {
        store.update(store.find("stockMeters") { it.str("newMeterNumber") == "SM700101" }!!, "slotKwh" to null)
        val act = newMeterStep()
        val v = top(act)!!.requireView()
        pick(v.findViewById(R.id.autv_oldMtrStatus), "IDF")
        pick(v.findViewById(R.id.autv_todStockMeter), "SM700101")
        assertTrue(waitUntil { text(v, R.id.et_CIReadingKWH) == "8" })
        describeChange(v)
        takePhoto(act, v.findViewById(R.id.img_oldMtr))
        takePhoto(act, v.findViewById(R.id.img_newMtr))
        takePhoto(act, v.findViewById(R.id.img_sealingCertificate))
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        settle()
        assertEquals("${errors(v)} ${ShadowToast.getTextOfLatestToast()}", "Can't Be Empty", v.findViewById<TextView>(R.id.et_NH_KWH).error?.toString())
        assertTrue(top(act) is TodNewMeterChangeFragment)
    }

    /** On a phone set to Hindi, the English effective date still names the meter change's photos, and the camera opens. */
    @Test fun photoOnHindiPhoneWithEnglishEffectiveDate() {
        val act = newMeterStep()
        val device = Locale.getDefault()
        try {
            Locale.setDefault(Locale("hi", "IN"))
            takePhoto(act, top(act)!!.requireView().findViewById(R.id.img_oldMtr))
        } finally {
            Locale.setDefault(device)
        }
        val day = SimpleDateFormat("ddMMyyyy", Locale.US).format(Date())
        assertTrue(act.getExternalFilesDir("Pictures/FAM/TODUpload")!!.list()!!.any { it.endsWith("TOD_OldMeterImage_$day.jpg") })
    }
}
