/*
 * Drives the officer-side metering screens end to end against the test backend: non-TOD and TOD
 * stock entry, a non-TOD meter change done by the JE with photos and signatures, a meter-OK
 * report, and allocation of non-TOD, TOD, solar and solar-TOD changes to a lineman. Each test logs
 * in with synced master data through loginJeM and reaches its screen by a dashboard tile, using
 * open for fragments or openChangeFor for changes that run in their own activity. It then fills
 * the form with typed text, picks and photo captures, checks that invalid input is refused, and
 * checks the rows the server store holds after the valid submit. Controllers collected in opened
 * are destroyed in reverse order after each test, before the backend stops.
 */
package com.syvoria.upcl.fam.metering

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry1
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry2
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.SealingFragment
import com.syvoria.upcl.fam.Metering.Fragments.NormaMeterStockEntry
import com.syvoria.upcl.fam.Metering.Fragments.SearchMeterStockFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodMeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodOldMeterChangeFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeFragment1
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodOldMeterDetailsFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.StockEntry.TodStockEntryFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.google.android.material.R as MR
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.today

/** Officer-side meter entry jobs of the metering part. */
@RunWith(RobolectricTestRunner::class)
class MeterEntryJobsTest {
    /** The activities a test opened, destroyed after it so that their observers do not outlive it. */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Starts the backend before every test, so each login reaches a running server.
     */
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() {
        // Runs in reverse so the newest activity goes first. runCatching keeps one failing
        // teardown from skipping the rest or stopBackend.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppFlow.stopBackend()
    }

    /**
     * A getter re-reads AppFlow.server.store on every access, so it reads the running backend's
     * store instead of one captured before startBackend ran.
     */
    private val store get() = AppFlow.server.store

    /** Logs the JE (metering) in from the start and syncs the master data from the dashboard. */
    private fun loginJeM(): HomePageActivity {
        // The controller goes into opened so that the home activity is destroyed after the test.
        val home = AppFlow.loginSynced("je_m").also { opened += it }.get()
        // The condition is never true, so this only waits out its limit of 1 and lets the
        // master-data sync finish before the test taps anything.
        waitUntil(1) { false }
        return home
    }

    /**
     * Asserts the tile is visible before clicking it, so a tile hidden for this login fails as an
     * assertion rather than as a later timeout. It then waits until the hosted fragment is a T and
     * returns that fragment's root view.
     */
    private inline fun <reified T : Fragment> open(home: FragmentActivity, tile: Int): View {
        val dash = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals(View.VISIBLE, dash.findViewById<View>(tile).visibility)
        dash.findViewById<View>(tile).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is T })
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    private fun type(v: View, id: Int, text: String) = v.findViewById<TextView>(id).setText(text)

    /**
     * Only dialogs still showing are read. Each dialog's texts are joined with spaces and the
     * dialogs are separated by " | ", so a contains check matches text from any open dialog.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString(" | ") { AppFlow.texts(it.window!!.decorView).joinToString(" ") }

    /** The camera app: answers the capture intent by writing a picture to EXTRA_OUTPUT; then the UCrop stand-in crops it. */
    private fun takePhoto(home: Activity, image: View) {
        // Registers an activity for ACTION_IMAGE_CAPTURE with CATEGORY_DEFAULT in the shadow
        // package manager, so the app finds a camera to start. addActivityIfNotPresent lets
        // repeated calls reuse the same entry.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(home.packageManager).addActivityIfNotPresent(camera)
        shadowOf(home.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Tapping the image view starts the capture.
        image.performClick()
        waitUntil(1) { false }
        // (permission requests started before are passed over)
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.toList()
        val capture = started.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            ?: error("no camera intent: ${started.map { it.intent }} ${ShadowToast.getTextOfLatestToast()}")
        // The app chooses the output Uri. The test writes a 640x480 grey JPEG at quality 80 there,
        // as a camera app would.
        @Suppress("DEPRECATION") val out = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        home.contentResolver.openOutputStream(out)!!.use { o ->
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, o)
        }
        // RESULT_OK comes with an empty Intent, so the app must read the picture from the Uri it
        // chose rather than from the result data.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitUntil(1) { false }
        // Handling the capture result starts the crop activity, so the started activities are
        // drained again to find it.
        val crops = generateSequence { shadowOf(home).nextStartedActivityForResult }.toList()
        val crop = crops.firstOrNull { it.intent.component?.className == UCropActivity::class.java.name }
            ?: error("no crop intent: ${crops.map { it.intent }}")
        // Runs UCropActivity from the app's own crop intent through setup. Its resultCode and
        // resultIntent are passed back to the home activity as the crop result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Lets the app handle the crop result and set the picture on the image view.
        waitUntil(1) { false }
    }

    /** The fields of a form that show an error (for failure messages). */
    private fun errors(v: View): List<String> = when {
        // A TextView with an error gives "entry-name: error". Groups are walked recursively, and
        // other views give nothing, so the result lists every erroring field in layout order.
        v is TextView && v.error != null -> listOf("${v.resources.getResourceEntryName(v.id)}: ${v.error}")
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { errors(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [tile] (a meter change screen: [cls], first step [T]), waits for the first step and sets today as its effective date. */
    private inline fun <reified T : Fragment> openChangeFor(home: HomePageActivity, tile: Int, cls: Class<out FragmentActivity>): View {
        // This tile opens a separate activity. AppFlow.next gives its controller, which goes into
        // opened so that the new activity is also torn down.
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        val act = AppFlow.next(home, cls).also { opened += it }.get()
        // The first step is hosted in R.id.container of the new activity, not in the home
        // activity.
        assertTrue(waitUntil { act.supportFragmentManager.findFragmentById(R.id.container) is T })
        val v = act.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // Every caller gets the first step back with today already set as its effective date.
        type(v, R.id.et_effective_Date, today())
        return v
    }

    /** Forwards the change to Harish Kumar ([lineman] list): refused without a stock meter, then picks [meter] in [stock]; returns the popup. */
    private fun forwardWithStockMeter(v: View, lineman: Int, stock: Int, meter: String): Dialog {
        // Opens the forward popup and waits so that getLatestDialog returns it.
        v.findViewById<View>(R.id.button_forward).performClick()
        waitUntil(1) { false }
        val popup = ShadowDialog.getLatestDialog()
        pick(popup.findViewById(lineman), "Harish Kumar")
        // The first OK is pressed with a lineman chosen but no stock meter, so it must be refused
        // with this toast.
        popup.findViewById<View>(R.id.ok_forward).performClick()
        assertEquals("Please select stock Meter", ShadowToast.getTextOfLatestToast())
        // The stock meter is picked in the same popup, so the lineman chosen above stays selected.
        // Callers then wait for the meter's initial reading and add remarks before pressing OK.
        pick(popup.findViewById(stock), meter)
        return popup
    }

    /** Searches the consumer by account no. on the first meter-change step. */
    private fun searchConsumer(v: View, account: String) {
        v.findViewById<TextInputEditText>(R.id.et_accountNumber).setText(account)
        // Tapping the end icon of the field starts the search. The stock search screen uses the
        // same ids, so a meter number can be searched this way too.
        v.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(MR.id.text_input_end_icon).performClick()
    }

    /** From the dashboard to the second step of a non-TOD meter change of consumer 11110002020. */
    private fun openMeterChange(home: HomePageActivity, v1: View = open<MeterChangeEntry1>(home, R.id.normalMtrChng_CL)): View {
        searchConsumer(v1, "11110002020")
        // The detail card only becomes visible when a search succeeds. It stays GONE after an
        // unknown account.
        assertTrue(waitUntil { v1.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        assertEquals("Sunita Rawat", v1.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("MTR8020", v1.findViewById<TextView>(R.id.tv_meterNumber).text.toString())
        // Next moves to the second step, where the readings, stock meter and photos are entered.
        v1.findViewById<View>(R.id.button_next).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MeterChangeEntry2 })
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    /** A single-phase whole-current meter is entered into stock; an empty meter number is refused first. */
    @Test fun nonTodMeterIsEnteredIntoStock() {
        val home = loginJeM()
        val v = open<NormaMeterStockEntry>(home, R.id.normalStock_CL)
        pick(v.findViewById(R.id.autv_materMake), "GENUS POWER")
        pick(v.findViewById(R.id.autv_meterType), "WC")
        pick(v.findViewById(R.id.autv_meterConnType), "Single Phase")
        // Picking the connection type fills the phase, type, capacity and voltage. The test waits
        // for the phase and then checks the others.
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.autv_meterPhase).text.toString() == "1" })
        assertEquals("WC", v.findViewById<TextView>(R.id.et_meterCTtype).text.toString())
        assertEquals("5-30", v.findViewById<TextView>(R.id.autv_currentCapacity).text.toString())
        assertEquals("230V", v.findViewById<TextView>(R.id.autv_meterVoltage).text.toString())
        type(v, R.id.et_labNumber, "LAB-778"); type(v, R.id.et_dialFactor, "1"); type(v, R.id.et_bodySealNo, "BS9001")
        type(v, R.id.et_initialKWH, "3"); type(v, R.id.et_initialKVAH, "4"); type(v, R.id.et_cmd, "0")
        type(v, R.id.et_meterManufDate, "05/2024"); type(v, R.id.et_poNumber, "4500012345")

        // Counts the stock rows first, so the refused submit can be shown to have stored nothing.
        val before = store.rows("stockMeters").size
        v.findViewById<View>(R.id.btn_submit_stockEntry).performClick()
        waitUntil(1) { false }
        // The refused submit sets this error on the empty meter number field and sends nothing.
        assertEquals("Can't Be Empty", v.findViewById<TextView>(R.id.et_meterNumber).error?.toString())
        assertEquals(before, store.rows("stockMeters").size)

        type(v, R.id.et_meterNumber, "GP500123")
        v.findViewById<View>(R.id.btn_submit_stockEntry).performClick()
        // Waits for the success dialog before reading the store, because the row is written by the
        // request behind that dialog.
        assertTrue(waitUntil { dialogTexts().contains("Meter Stock Entry Submitted Successfully") })
        val m = store.find("stockMeters") { it.str("newMeterNumber") == "GP500123" }!!
        // the server keeps the master-data ids whose second part the screen sends
        assertEquals("100-2", m.str("newMeterManufacturer")); assertEquals("100-12", m.str("newMeterCapacity"))
        // The store keeps the voltage without the V shown on screen: "230V" on the form becomes
        // "230".
        assertEquals("230", m.str("newMeterVoltage")); assertEquals("1P-KWH", m.str("connectionType"))
        assertEquals("200-1", m.str("newMeterType")); assertEquals("4500012345", m.str("poNumber"))
        // The office id comes from the logged-in officer; the form has no field for it.
        assertEquals("1111", m.str("officeId"))
    }

    /** The JE changes a non-TOD meter: readings, a stock meter, 3 photos, seals, both signatures; an unknown account and missing photos are refused. */
    @Test fun jeChangesANonTodMeter() {
        val home = loginJeM()
        val v1 = open<MeterChangeEntry1>(home, R.id.normalMtrChng_CL)
        searchConsumer(v1, "11119999999")
        // An unknown account brings up a dialog and leaves the detail card hidden.
        assertTrue(waitUntil { dialogTexts().contains("No consumer found for 11119999999") })
        assertEquals(View.GONE, v1.findViewById<View>(R.id.detail_CV).visibility)
        // Dismissing every dialog keeps this message out of later dialogTexts checks.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        val v = openMeterChange(home, v1)
        pick(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        // After the old meter status is picked, the kWh hint carries an asterisk, which the form
        // uses to mark a required field.
        assertEquals("*Old Reading KWH", v.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).hint.toString())
        v.findViewById<android.widget.CheckBox>(R.id.readingVisible).isChecked = true
        type(v, R.id.et_oldReadingKWH, "4630"); type(v, R.id.et_oldReadingKVAH, "4815"); type(v, R.id.et_oldReadingCMD, "1.4")
        pick(v.findViewById(R.id.autv_old_material), "1 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_oldValuation), "Defective")
        pick(v.findViewById(R.id.autv_new_material), "1 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_newValuation), "New")
        // typed to narrow the new material list, the entry then picked is the one sent
        val newMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_new_material)
        newMaterial.setText("WITHOUT")
        assertTrue(waitUntil { newMaterial.adapter.count == 1 })
        pick(newMaterial, "1 PHASE METER WITHOUT BOX")
        pick(v.findViewById(R.id.autv_NontodStockMeter), "NT100001")
        // Picking the stock meter fills its make, capacity and initial kWh from the stock data.
        // The test waits for the make and then checks the other two.
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.et_mtrManuf).text.toString() == "GENUS POWER" })
        assertEquals("5-30", v.findViewById<TextView>(R.id.et_mtrCapacity).text.toString())
        assertEquals("12", v.findViewById<TextView>(R.id.et_initialReadingKWH).text.toString())
        pick(v.findViewById(R.id.autv_remarks), "DEFECTIVE METER")
        type(v, R.id.et_mtrChngDate, today()); type(v, R.id.et_mSealingRef, "SR-5521")
        type(v, R.id.et_bodySealno2, "BS7001B"); type(v, R.id.et_coversealno1, "CS1"); type(v, R.id.et_coversealno2, "CS2")
        type(v, R.id.et_terminalSealno1, "TS7001"); type(v, R.id.et_terminalSealno2, "TS7001B")

        // Submitting before any photo is taken is refused with a toast, and the screen stays on
        // the second step.
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        waitUntil(1) { false }
        assertEquals("Please click all 3 pictures", ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.fragmentIn(home) is MeterChangeEntry2)

        takePhoto(home, v.findViewById(R.id.img_oldMtr))
        takePhoto(home, v.findViewById(R.id.img_newMtr))
        takePhoto(home, v.findViewById(R.id.img_sealingCertificate))
        for (img in listOf(R.id.img_oldMtr, R.id.img_newMtr, R.id.img_sealingCertificate))
            // A BitmapDrawable on each image view shows that the cropped picture reached the
            // screen.
            assertTrue(v.findViewById<android.widget.ImageView>(img).drawable is android.graphics.drawable.BitmapDrawable)
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        // With all three photos taken, the same submit moves on to the sealing step. The new meter
        // number and the old kWh reading are carried over to it.
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is SealingFragment })
        val s = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("NT100001", s.findViewById<TextView>(R.id.tv_newMeterNumber).text.toString())
        assertEquals("4630", s.findViewById<TextView>(R.id.tv_previousReadingKwh).text.toString())

        sign(s.findViewById(R.id.img_customerSign))
        sign(s.findViewById(R.id.img_OfficerSign))
        s.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        // Both signatures are required before this submit. The success dialog names the account.
        assertTrue(waitUntil { dialogTexts().contains("Meter Change request of 11110002020 forwarded for approval") })
        val mc = store.find("metering.meterChanges") { it.str("accountNumber") == "11110002020" }!!
        assertEquals("P", mc.str("status")); assertEquals("NT100001", mc.str("newMeterNumber"))
        // Here the store keeps only the part after the dash: "100-12".substringAfter('-') gives
        // "12". Stock entry, by contrast, stored the whole "100-12".
        assertEquals("4630", mc.str("oldMeterFinalReadingKwh")); assertEquals("100-12".substringAfter('-'), mc.str("newMeterCapacity"))
        assertEquals("SR-5521", mc.str("newMeterSealingReferenceNumber")); assertEquals("1", mc.str("oldMeterStatusAtMeterChange"))
        assertEquals("M1P01", mc.str("oldMtrIssMat")); assertEquals("M1P02", mc.str("newMtrIssMat"))
        // The meter change must also mark the stock meter as allotted.
        assertEquals("Y", store.find("stockMeters") { it.str("newMeterNumber") == "NT100001" }!!.str("allotted"))
        // the photos and signatures of the change are uploaded under the account
        val names = { store.rows("metering.uploadedImages").filter { it.str("accno") == "11110002020" }.map { it.str("name").orEmpty() } }
        // Uploads may land after the success dialog, so the test waits for at least one.
        assertTrue(waitUntil { names().isNotEmpty() })
        val parts = listOf("OldMeterImage", "NewMeterImage", "SealingCertificateImage", "ConsumerSign", "OfficerSign")
        // Every name found must start with the account, one of the five listed parts and an
        // underscore. The list of names is the failure message.
        assertTrue(names().toString(), names().all { n -> parts.any { n.startsWith("11110002020_${it}_") } })
    }

    /** The JE finds the meter OK and records its reading and seal; a reading below the last one is refused. */
    @Test fun meterFoundOkIsRecorded() {
        val home = loginJeM()
        val v = openMeterChange(home)
        v.findViewById<android.widget.CheckBox>(R.id.cb_meterOk).isChecked = true
        // Checking the meter-OK box reveals the section holding the reading, remarks and seal
        // fields.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.cl_meterOk).visibility)
        type(v, R.id.et_meterReading, "4000"); type(v, R.id.et_meterOkRemarks, "Meter running fine")
        type(v, R.id.et_meterSealingDate, today()); type(v, R.id.et_meterSealRefNo, "SR-6010")
        // Clicks submit and waits, then finds the last showing dialog that carries the
        // confirmation question and presses its positive button. The dialog is cast to the
        // appcompat AlertDialog, because getButton is read from that type.
        val confirm = {
            v.findViewById<View>(R.id.button_meterOk).performClick()
            waitUntil(1) { false }
            val sure = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .last { "Are You Sure You Want to Submit?" in AppFlow.texts(it.window!!.decorView) }
            (sure as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        confirm()
        // 4000 is below the last reading of 4520, so the server refuses it. On failure the message
        // dumps the open dialogs, the last request and the stored reports.
        if (!waitUntil { dialogTexts().contains("Meter reading is less than the last reading 4520") })
            org.junit.Assert.fail("dialogs: ${dialogTexts()} / ${AppFlow.server.requests.lastOrNull()} / ${store.rows("metering.meterOkReports")}")
        // The refused attempt must not have stored a report.
        assertTrue(store.rows("metering.meterOkReports").isEmpty())
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        // 4610 is not below 4520, so the second attempt is accepted.
        type(v, R.id.et_meterReading, "4610")
        confirm()
        assertTrue(waitUntil { dialogTexts().contains("Meter OK of K111100002202 recorded") })
        // single() also fails if more than one report exists, which shows the refused attempt left
        // nothing behind.
        val r = store.rows("metering.meterOkReports").single()
        assertEquals("4610", r.str("meterReading")); assertEquals("SR-6010", r.str("sealingReferenceNumber"))
        assertEquals("11110002020", r.str("accountNumber")); assertEquals("1004", r.str("userId"))
    }

    /** The JE allocates the meter change to a lineman, who then has it pending; forwarding without a lineman is refused. */
    @Test fun meterChangeIsAllocatedToALineman() {
        val home = loginJeM()
        val v1 = open<MeterChangeEntry1>(home, R.id.normalMtrChng_CL)
        searchConsumer(v1, "11110002020")
        assertTrue(waitUntil { v1.findViewById<TextView>(R.id.button_forward).text.toString() == "Allocation To Lineman" })
        v1.findViewById<View>(R.id.button_forward).performClick()
        waitUntil(1) { false }
        val popup = ShadowDialog.getLatestDialog()
        val lineman = popup.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        val before = store.rows("linemanNonTodJobs").size
        // Pressing OK with no lineman chosen is refused with a toast, and the job count stays the
        // same.
        popup.findViewById<View>(R.id.ok_forward).performClick()
        assertEquals("Please select the lineman", ShadowToast.getTextOfLatestToast())
        assertEquals(before, store.rows("linemanNonTodJobs").size)

        pick(lineman, "Harish Kumar")
        popup.findViewById<TextView>(R.id.et_remarks).setText("Meter defective, please change")
        popup.findViewById<View>(R.id.ok_forward).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Meter change of 11110002020 forwarded to Harish Kumar") })
        // The last row is taken as the new job, because the count was unchanged before this
        // forward.
        val job = store.rows("linemanNonTodJobs").last()
        assertEquals("11110002020", job.str("accountNumber")); assertEquals("501", job.str("linemanUserid"))
        assertEquals("I", job.str("linemanRequestStatus")); assertEquals("1004", job.str("jeUserid"))
        assertEquals("Meter defective, please change", job.str("jeRemarks"))
    }

    /** An LT-CT TOD meter is entered into stock with its slot readings; slots that do not add up to the cumulative reading are refused. */
    @Test fun todMeterIsEnteredIntoStock() {
        val home = loginJeM()
        val v = open<TodStockEntryFragment>(home, R.id.todStock_CL)
        pick(v.findViewById(R.id.autv_materMake), "SECURE METERS")
        pick(v.findViewById(R.id.autv_meterType), "LT-CT")
        pick(v.findViewById(R.id.autv_meterConnType), "TOD")
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.autv_meterPhase).text.toString() == "3" })
        assertEquals("LT-CT", v.findViewById<TextView>(R.id.et_meterCTtype).text.toString())
        assertEquals("400V", v.findViewById<TextView>(R.id.autv_meterVoltage).text.toString())
        pick(v.findViewById(R.id.autv_currentCapacity), "-/5")
        type(v, R.id.et_meterNumber, "SM700501"); type(v, R.id.et_labNumber, "LAB-902"); type(v, R.id.et_dialFactor, "1")
        type(v, R.id.et_mf, "1"); type(v, R.id.et_bodySealNo, "BS8801"); type(v, R.id.et_meterManufDate, "04/2024"); type(v, R.id.et_poNumberTod, "4500098765")
        type(v, R.id.et_initialKWH, "100"); type(v, R.id.et_initialKVAH, "110"); type(v, R.id.et_cmd, "0")
        // The kWh slots add up to 40+20+20+30 = 110 against a cumulative 100. A difference of 10
        // is outside ±3, so the submit is refused. The kVAh slots add up to 44+22+22+22 = 110,
        // which equals the cumulative 110.
        type(v, R.id.et_NH_KWH, "40"); type(v, R.id.et_ep_kwh, "20"); type(v, R.id.et_op_kwh, "20"); type(v, R.id.et_mp_kwh, "30")
        type(v, R.id.et_NH_KAWH, "44"); type(v, R.id.et_ep_kvah, "22"); type(v, R.id.et_op_kvah, "22"); type(v, R.id.et_mp_kvah, "22")

        v.findViewById<View>(R.id.btn_submit_stockEntry).performClick()
        waitUntil(1) { false }
        // The failure message lists the fields that show errors, so a refusal for another reason
        // is visible.
        assertEquals(errors(v).toString(), "Slot wise KWH should be between +3 or -3 to cumulative KWH", ShadowToast.getTextOfLatestToast())
        assertNull(store.find("stockMeters") { it.str("newMeterNumber") == "SM700501" })

        // With the mp slot at 20, the kWh slots add up to 100, equal to the cumulative reading, so
        // the submit passes.
        type(v, R.id.et_mp_kwh, "20")
        v.findViewById<View>(R.id.btn_submit_stockEntry).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Tod Meter Stock Entry Submitted Successfully") })
        val m = store.find("stockMeters") { it.str("newMeterNumber") == "SM700501" }!!
        assertEquals("Y", m.str("todFlag")); assertEquals("100-1", m.str("newMeterManufacturer"))
        // The capacity is stored exactly as picked, "-/5", unlike the make, which is stored as an
        // id.
        assertEquals("DM", m.str("newMeterType")); assertEquals("-/5", m.str("newMeterCapacity"))
        assertEquals("TOD", m.str("connectionType")); assertEquals("100", m.str("newMeterInitialReadingkwh"))

        // The meter just entered, with no cumulative readings yet, is looked up in stock
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Going back leaves the stock entry form, and the test waits until another fragment is
        // shown before tapping the search tile.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) !is TodStockEntryFragment })
        val search = open<SearchMeterStockFragment>(home, R.id.searchMeterStock_CL)
        searchConsumer(search, "SM700501")
        // AppFlow.shown(search) is the failure message, so a timeout prints what the search screen
        // shows.
        assertTrue(AppFlow.shown(search), waitUntil { search.findViewById<TextView>(R.id.tv_meterPhase).text.toString() == "3" })
        assertEquals("100", search.findViewById<TextView>(R.id.tv_initialKwh).text.toString())
    }

    /** The JE allocates a TOD meter change, with a TOD stock meter, to a lineman; an unknown consumer and a missing stock meter are refused. */
    @Test fun todMeterChangeIsAllocatedToALineman() {
        val home = loginJeM()
        val v = openChangeFor<TodOldMeterChangeFragment>(home, R.id.todMtrChng_CL, TodMeterChangeEntryActivity::class.java)
        searchConsumer(v, "K111199999999")
        // An unknown TOD consumer brings up this dialog. The test dismisses it before searching
        // the valid service number.
        assertTrue(waitUntil { dialogTexts().contains("No TOD consumer found for K111199999999") })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        searchConsumer(v, "K111100003303")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        assertEquals("Himalaya Cold Store", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("TD9030", v.findViewById<TextView>(R.id.tv_meterNumber).text.toString())

        // The TOD screen uses the lineman and stock field ids of the non-TOD popup, and offers a
        // TOD stock meter.
        val popup = forwardWithStockMeter(v, R.id.autv_linemanList, R.id.autv_NontodStockMeter_lineman, "SM700101")
        // Picking the stock meter fills its initial kWh, and the test waits for it before adding
        // remarks.
        assertTrue(waitUntil { popup.findViewById<TextView>(R.id.et_initialKWH).text.toString() == "4" })
        popup.findViewById<TextView>(R.id.et_remarks).setText("Replace TOD meter")
        popup.findViewById<View>(R.id.ok_forward).performClick()
        // The consumer was searched by service number, but the success message and the job name
        // the account number.
        assertTrue(waitUntil { dialogTexts().contains("TOD meter change of 11110003030 forwarded to Harish Kumar") })
        // TOD jobs store the meter under newMtrNumber, whereas solar jobs use newMeterNumber.
        val job = store.rows("linemanTodJobs").last()
        assertEquals("11110003030", job.str("accountNumber")); assertEquals("501", job.str("linemanUserid"))
        assertEquals("SM700101", job.str("newMtrNumber")); assertEquals("I", job.str("linemanRequestStatus"))
        assertEquals("Y", store.find("stockMeters") { it.str("newMeterNumber") == "SM700101" }!!.str("allotted"))
    }

    /** The JE allocates a solar (net-meter) change, with a stock meter, to a lineman; forwarding without a stock meter is refused. */
    @Test fun solarMeterChangeIsAllocatedToALineman() {
        val home = loginJeM()
        // The solar change is opened from this tile and runs in its own activity.
        val v = openChangeFor<SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        searchConsumer(v, "11110004040")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        assertEquals("Kavita Negi", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("NM6040", v.findViewById<TextView>(R.id.tv_meterNumber).text.toString())

        val popup = forwardWithStockMeter(v, R.id.autv_linemanList, R.id.autv_NontodStockMeter_lineman, "NT100002")
        // The initial kWh of the picked stock meter fills the popup before the forward.
        assertTrue(waitUntil { popup.findViewById<TextView>(R.id.et_initialKWH).text.toString() == "5" })
        popup.findViewById<TextView>(R.id.et_remarks).setText("Net meter faulty")
        popup.findViewById<View>(R.id.ok_forward).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Solar meter change of 11110004040 forwarded to Harish Kumar") })
        val job = store.rows("linemanSolarJobs").last()
        assertEquals("11110004040", job.str("accountNumber")); assertEquals("501", job.str("linemanUserid"))
        assertEquals("NT100002", job.str("newMeterNumber")); assertEquals("I", job.str("linemanRequestStatus"))
        assertEquals("Y", store.find("stockMeters") { it.str("newMeterNumber") == "NT100002" }!!.str("allotted"))
    }

    /** The JE allocates a solar-TOD meter change, with a TOD stock meter, to a lineman; forwarding without a stock meter is refused. */
    @Test fun solarTodMeterChangeIsAllocatedToALineman() {
        val home = loginJeM()
        val v = openChangeFor<SolarTodOldMeterDetailsFragment>(home, R.id.todMc_SolarTod_CL, SolarTodMeterChangeActivity::class.java)
        searchConsumer(v, "K111100005505")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        assertEquals("Doon Valley School", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("ST5050", v.findViewById<TextView>(R.id.tv_meterNumber).text.toString())

        // The solar-TOD popup has its own lineman and stock field ids, and a separate initial kWh
        // field.
        val popup = forwardWithStockMeter(v, R.id.autv_linemanList_solarTod, R.id.autv_todStockMeter_lineman, "SM700102")
        assertTrue(waitUntil { popup.findViewById<TextView>(R.id.et_initialKWH_solarTod).text.toString() == "3" })
        popup.findViewById<TextView>(R.id.et_remarks).setText("Export register stuck")
        popup.findViewById<View>(R.id.ok_forward).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Solar TOD meter change of 11110005050 forwarded to Harish Kumar") })
        // Solar-TOD jobs are kept in their own collection and store the meter under newMtrNumber.
        val job = store.rows("linemanSolarTodJobs").last()
        assertEquals("11110005050", job.str("accountNumber")); assertEquals("501", job.str("linemanUserid"))
        assertEquals("SM700102", job.str("newMtrNumber")); assertEquals("I", job.str("linemanRequestStatus"))
    }
}
