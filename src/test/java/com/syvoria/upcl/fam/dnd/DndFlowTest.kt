/*
 * Runs the disconnection and reconnection jobs end to end under Robolectric: an officer logs in,
 * AppFlow opens each screen from the dashboard, the test fills views and taps buttons, then checks
 * what the screen shows and what the server's store recorded. up starts a fresh backend before
 * every test and down stops it, so store rows one test changes do not reach the next. Most tests
 * first make one refused entry and assert that nothing was sent or stored, then correct it and
 * wait for the stored state to change. The private helpers answer the camera and cropper, lay out
 * lists so rows can be clicked, read dialog texts, and count the server's requests and uploaded
 * files.
 */
package com.syvoria.upcl.fam.dnd

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.DisconnectionEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.DisconnectionWithoutNoticeFragment
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.TodDisconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.TodDisconnectionFragmentTest
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.PendingDisconnectionSubmissionJE
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.je_pendingList
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.PendingReconnectionList
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.ReconnectionSubmissionByJE_Fragment
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.ReconnectionTodFragment
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.JE_pendingDisconnectionMainEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDSDOFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDJEFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PD_Entry_JE_Fragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PdEstimationUserList
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.pd_EstimationUserDetailFragment
import org.robolectric.shadows.ShadowToast
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.EstimationApprovalFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.PDPendingEsListSDO_EE
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.JE_PendingDisconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionMainEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.ReconnectionEntryFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.open
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.text

/** Disconnection part (DND): each job from the start, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class DndFlowTest {
    /**
     * Runs before every test. The backend is started first, so login and every screen opened later
     * find it. The FileProvider cache is a private static map, so it is reached by reflection with
     * isAccessible set and read with a null receiver before it is emptied.
     */
    @Before fun up() {
        AppFlow.startBackend()
        // FileProvider keeps the folders of its first use in a static cache; each test has new ones.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }
    /**
     * Runs after every test, passed or failed, so the next up starts a new backend.
     */
    @After fun down() { AppFlow.stopBackend() }

    /**
     * Reads go through find(collection, field to value), which gives a JSON row, and then
     * str(field) on that row; a missing row is null, which the tests' !! turns into a failure.
     */
    private fun store() = AppFlow.server.store

    /**
     * Every test here logs in as sdo_dist for the SDO screens or as je_dist for the JE screens;
     * get() takes the HomePageActivity out of the controller that loginOfficer returns.
     */
    private fun login(user: String): HomePageActivity = AppFlow.loginOfficer(user).get()

    /** The dashboard's master-data sync, which fills the disconnection modes the entry screens offer. */
    private fun syncMasterData(home: HomePageActivity) {
        // The sync starts from a tile on the dashboard fragment; the !! fails at once if no
        // fragment is shown yet.
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.syncDataCL).performClick()
        // check throws IllegalStateException with "master data not synced" unless all five
        // preference keys exist and the Room table holds exactly three disconnection modes; the
        // DAO call runs inside runBlocking so the condition can read it.
        check(AppFlow.waitUntil { listOf("MtrManufacturer", "MtrType", "MtrCapacity", "MtrVoltage", "DisconnectionModes").all { AppPreferences.preferences.contains(it) } &&
            runBlocking { RoomDB.myroomDb(home).userDao().getDisconnectionModes().size == 3 } }) { "master data not synced" }
        // and the rows are all written (Room's writer threads idle), before a screen reads them
        var idle = 0
        // Room runs its writes on threads named arch_disk_io. idle counts the polls in a row that
        // find none of them RUNNABLE and drops back to 0 when one is, so with quiet, quiet, busy
        // the count restarts and ten more quiet polls are needed. The result of this wait is not
        // checked.
        AppFlow.waitUntil { idle = if (Thread.getAllStackTraces().keys.none { it.name.startsWith("arch_disk_io") && it.state == Thread.State.RUNNABLE }) idle + 1 else 0; idle >= 10 }
    }

    /**
     * Taps [tap] and answers the camera as its app would (a picture written to EXTRA_OUTPUT), then
     * lets the crop stand-in crop it when the screen asks for that.
     */
    private fun takePhoto(act: Activity, tap: View, crop: Boolean = true) {
        // A camera activity is registered on the shadow package manager with an
        // ACTION_IMAGE_CAPTURE filter in the default category, so a capture intent from the screen
        // resolves to a handler.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        val pm = shadowOf(act.packageManager)
        // addActivityIfNotPresent keeps a second photo in the same test from adding the camera
        // again.
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The tap is what makes the screen start the capture; nothing is started before it.
        tap.performClick()
        // Started activities are taken off the queue one at a time until the capture intent turns
        // up. generateSequence stops at the first null, so if no capture was started, first()
        // throws NoSuchElementException.
        val shot = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The screen chooses where the picture goes and passes that Uri in EXTRA_OUTPUT; the !!
        // fails the test if it passed none.
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A 40 by 30 bitmap is written as JPEG at quality 90 through the content resolver, so the
        // file exists at that Uri before any result arrives; use closes the stream.
        act.contentResolver.openOutputStream(out)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result is RESULT_OK with no data intent, as from a camera that saved to
        // EXTRA_OUTPUT, so the screen must read the picture from the Uri it chose.
        shadowOf(act).receiveResult(shot.intent, Activity.RESULT_OK, null)
        // A condition that never holds makes waitUntil simply wait out its limit of 1, which gives
        // queued work time to run before the crop request is looked for.
        AppFlow.waitUntil(1) { false }
        // Callers pass crop = false for a screen that starts no cropper after the capture; looking
        // for one there would empty the queue and throw.
        if (!crop) return
        // The crop request is picked out by the component class name of the uCrop activity,
        // skipping any other started activity.
        val ask = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.component?.className == com.yalantis.ucrop.UCropActivity::class.java.name }
        // The cropper is built with the screen's own intent and set up, so it reads the captured
        // file and sets its own result code and data.
        val cropper = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, ask.intent).setup().get()
        AppFlow.waitUntil(1) { false }
        // That code and data go back unchanged to the screen as the answer to its crop request;
        // the final wait lets the screen handle it before the caller goes on.
        shadowOf(act).receiveResult(ask.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        AppFlow.waitUntil(1) { false }
    }

    /** What the lineman's phone uploaded with his field submission (the disconnection screens' upload). */
    private fun linemanUploads(lineman: String, account: String, fileName: String) {
        // A blank 32 by 24 RGB image is encoded as JPEG with javax.imageio, which is available
        // because these tests run on a desktop JVM.
        val jpeg = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(32, 24, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // The form carries the lineman's name, a value made of the name followed by "@123", the
        // account number, flag "1" and the file part. The part's file name is a device-style
        // picture path ending in fileName; the approval tests later wait for the screen to show
        // this picture.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("appUserName", lineman)
            .addFormDataPart("appUserValue", "$lineman@123").addFormDataPart("accno", account).addFormDataPart("flag", "1")
            .addFormDataPart("file", "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Disconnection/$fileName",
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg)).build()
        // The request goes straight from a plain OkHttpClient to the server's base url, outside
        // the app; use closes the response.
        OkHttpClient().newCall(Request.Builder().url(AppFlow.server.url + "api/v1/FAM/uploadDNDImages").post(body).build()).execute().use {
            // Any answer outside 2xx stops the test with the HTTP code in the message.
            check(it.isSuccessful) { "upload refused: ${it.code()}" }
        }
    }

    /** Lays the list out and clicks its row [pos]. */
    private fun clickRow(rv: RecyclerView, pos: Int) {
        // A RecyclerView that was never attached has no size and binds no rows, so it is measured
        // at an exact 1080 by 4000 pixels and laid out to create view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, and the !!
        // then fails the test; clicking the item view runs whatever listener the adapter set on
        // it.
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * A null dialog, or one with no window, gives an empty list, so any() and contains() on it are
     * false and a waitUntil on them keeps polling.
     */
    private fun dialogTexts(d: Dialog?) = d?.window?.decorView?.let { AppFlow.texts(it) }.orEmpty()

    // The SDO lists the bill-stopped PD cases and forwards one to the JE office.
    @Test fun sdoForwardsPdCaseToJeOffice() {
        // The SDO sees two bill-stopped cases; the first is forwarded to the JE office, the second
        // must stay untouched.
        val home = login("sdo_dist")
        // open takes the fragment type and the id of the dashboard view that leads to it; the test
        // then works through the fragment's view.
        val pd = open<PDSDOFragment>(home, R.id.pdisconnection_CL)
        val v = pd.requireView()
        val type = v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType)
        // mistake: Show List without a type is refused on the screen
        v.findViewById<View>(R.id.btn_showList).performClick()
        // The refusal is shown only as the field's error text, and no list is loaded.
        assertEquals("Can't be empty", type.error?.toString())

        // setText with filter false puts the option in without opening the dropdown.
        type.setText("Bill Stopped", false)
        v.findViewById<View>(R.id.btn_showList).performClick()
        val rv = v.findViewById<RecyclerView>(R.id.recyclerView_pdSDO)
        // The wait ends only when both bill-stopped rows are shown.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        // mistake: a row clicked before a JE is picked is not forwarded
        clickRow(rv, 0)
        // The refusal comes as a dialog, so there is a short wait before its text is read.
        AppFlow.waitUntil(1) { false }
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Please select the JE first") })
        // The refusal dialog is dismissed so that the next getLatestDialog finds the forward
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // Entry 0 of the JE list is picked; the store check below expects office 1111 for it.
        pick(v.findViewById(R.id.autv_jeList), 0)
        clickRow(rv, 0)
        // With a JE chosen, the same row click opens the forward dialog, which is now the latest
        // one.
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark).setText("Bill stopped six months")
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Forwarded Successfully") } })
        // The full message names the forwarded account number.
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("Details Of Account Number 3001000101 Forwarded Successfully"))

        // The first row's case is FORWARDED with the office and the remark typed in the dialog.
        val case = store().find("pdCases", "accountNumber" to "3001000101")!!
        assertEquals("FORWARDED", case.str("state"))
        assertEquals("1111", case.str("jeOfficeId"))
        assertEquals("Bill stopped six months", case.str("forwardRemarks"))
        // The second case gets no office, so only the clicked row was forwarded.
        assertEquals(null, store().find("pdCases", "accountNumber" to "3001000102")!!.str("jeOfficeId"))
    }

    // The JE opens a PD case the SDO forwarded to his office and enters its dismantling.
    @Test fun jeEntersPermanentDisconnection() {
        // home is a var because backHome later swaps it for the home screen started anew after the
        // save.
        var home = login("je_dist")
        // Opens the JE's PD list, sets the bill-stopped type and waits until the progress view is
        // hidden. It is a local function so it can run again on the new home at the end.
        fun pdList(home: HomePageActivity): View {
            val v = open<PDJEFragment>(home, R.id.pdisconnectionJE_CL).requireView()
            v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("Bill Stopped", false)
            v.findViewById<View>(R.id.btn_showList).performClick()
            AppFlow.waitUntil { v.findViewById<View>(R.id.progress_dialog).visibility == View.GONE }
            return v
        }
        val rv = pdList(home).findViewById<RecyclerView>(R.id.recyclerV_w_PD)
        // Only one bill-stopped case is forwarded to this JE.
        assertEquals(1, rv.adapter?.itemCount)
        clickRow(rv, 0)
        // The limit of 10 is given so a slow entry screen does not fail the test early.
        check(AppFlow.waitUntil(10) { AppFlow.fragmentIn(home) is PD_Entry_JE_Fragment }) { "PD entry did not open" }
        // A short wait lets the entry screen fill its fields before they are read.
        AppFlow.waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // The entry is filled from the case: consumer name, last billed kWh 4120 and a seal
        // number.
        assertEquals("Bhagwati Prasad", text(v, R.id.tv_consumerName))
        assertEquals("4120", text(v, R.id.et_pdlastBillKwh))
        assertEquals("TC-88121", text(v, R.id.tv_tcseal1))

        // Entry 3 of the status list; the store later expects "1" for it.
        pick(v.findViewById(R.id.autv_mtrStatus), 3)   // MU-Normal
        // The date and the remark are typed once and stay through the refused save and the one
        // after it.
        type(v, R.id.et_dismantleDate to "12-12-2026", R.id.et_pdremarks to "Meter and cable removed")
        // The meter photo is taken and cropped before any save.
        takePhoto(home, v.findViewById(R.id.img_existingMtr))
        // mistake: a kWh reading below the last billed one is refused on the screen
        type(v, R.id.et_pdkwhReading to "4100", R.id.et_pdkvahReading to "4400")
        v.findViewById<View>(R.id.button_save).performClick()
        AppFlow.waitUntil(1) { false }
        // The refusal dialog names the previous kWh rule; it is dismissed so the success dialog
        // can be found later.
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("shouldn't be less than previous KWH") })
        ShadowDialog.getLatestDialog().dismiss()
        // sent counts the server's requests by path, so zero shows the refusal happened on the
        // screen before any save request.
        assertEquals(0, sent("getsavePDisConData"))

        // Only the kWh field changes; 4188 is above 4120, and the kVAh of 4400 stays from the
        // first try.
        type(v, R.id.et_pdkwhReading to "4188")
        v.findViewById<View>(R.id.button_save).performClick()
        // The server marks the case DISMANTLED when the save arrives.
        assertTrue(AppFlow.waitUntil { store().find("pdCases", "accountNumber" to "3001000103")!!.str("state") == "DISMANTLED" })
        val case = store().find("pdCases", "accountNumber" to "3001000103")!!
        // The stored fields repeat what was typed; status entry 3 arrives as "1".
        assertEquals("4188", case.str("pdKwhReading"))
        assertEquals("4400", case.str("pdKvahReading"))
        assertEquals("1", case.str("pdMeterStatus"))
        assertEquals("12-12-2026", case.str("pdActualDate"))
        assertEquals("Meter and cable removed", case.str("pdRemarks"))
        // The success dialog shows the account number.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("3001000103") })
        // The photo reaches the server's DNDImages folder under a name that starts with the
        // account number and PDisconImg.
        assertTrue(AppFlow.waitUntil { uploaded("3001000103_PDisconImg_") })

        // the case has left the JE's PD list
        home = backHome(home)
        // The list is opened on the new home, and the case no longer shows: the empty-list text is
        // shown instead.
        val after = pdList(home)
        assertEquals("No Data Found", text(after, R.id.tv_noData))
    }

    // An earlier day's photo of the same consumer left in the folder is not sent with today's entry.
    @Test fun pdEntryUploadsOnlyItsOwnPhoto() {
        // Same path to the PD entry as the test above, using the one forwarded case.
        val home = login("je_dist")
        val list = open<PDJEFragment>(home, R.id.pdisconnectionJE_CL).requireView()
        list.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("Bill Stopped", false)
        list.findViewById<View>(R.id.btn_showList).performClick()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerV_w_PD)
        // check fails at once if the one row never shows, rather than failing later on a click.
        check(AppFlow.waitUntil { rv.adapter?.itemCount == 1 })
        clickRow(rv, 0)
        check(AppFlow.waitUntil(10) { AppFlow.fragmentIn(home) is PD_Entry_JE_Fragment }) { "PD entry did not open" }
        AppFlow.waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // A 10-byte file, named like this consumer's photo but with an older date, is put in the
        // same picture folder before the new photo is taken; getExternalFilesDir creates the
        // folder if needed.
        java.io.File(home.getExternalFilesDir("Pictures/FAM/PDisconnection"), "3001000103_PDisconImg_01012020.jpg").writeBytes(ByteArray(10))
        pick(v.findViewById(R.id.autv_mtrStatus), 3)
        // All readings are typed valid at once (4188 above the last billed 4120), so the first
        // save goes through.
        type(v, R.id.et_dismantleDate to "12-12-2026", R.id.et_pdremarks to "Meter and cable removed", R.id.et_pdkwhReading to "4188", R.id.et_pdkvahReading to "4400")
        takePhoto(home, v.findViewById(R.id.img_existingMtr))
        v.findViewById<View>(R.id.button_save).performClick()
        // The expected name carries today's date as ddMMyyyy in the JVM's default time zone and
        // locale, so it matches only if the photo is named with the same day.
        assertTrue(AppFlow.waitUntil { uploaded("3001000103_PDisconImg_" + java.text.SimpleDateFormat("ddMMyyyy").format(java.util.Date())) })
        // A further wait gives any second upload time to arrive before the old file's absence is
        // checked.
        AppFlow.waitUntil(2) { false }
        // The older file must not be among the uploads.
        assertTrue(!uploaded("3001000103_PDisconImg_01012020"))
    }

    // The JE lists the bill defaulters and assigns one consumer's disconnection to a lineman.
    @Test fun jeAssignsBillDefaulterToLineman() {
        val home = login("je_dist")
        // The main disconnection entry is opened first, and the list is then opened from a view
        // with the same id.
        open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
        val list = open<JE_PendingDisconnectionFragment>(home, R.id.disconnection_CL)
        val v = list.requireView()
        v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("Bill Defaulters", false)
        v.findViewById<View>(R.id.btn_showList).performClick()
        val rv = v.findViewById<RecyclerView>(R.id.recyclerView_pdSDO)
        // Three bill defaulters are listed for this JE.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        clickRow(rv, 0)
        // Clicking a bill defaulter opens the plain disconnection entry.
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is DisconnectionEntryFragment })
        val entry = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the entry shows the row's account number, since it fills after it
        // opens.
        assertTrue(AppFlow.waitUntil { entry.findViewById<TextView>(R.id.tv_AccountNumDisconnection).text.toString() == "3001000501" })
        assertEquals("Prakash Negi", entry.findViewById<TextView>(R.id.tv_consumerName).text.toString())

        // The forward-to-lineman button opens a dialog, which is then the latest one.
        entry.findViewById<View>(R.id.frwdToLineman).performClick()
        val ask = ShadowDialog.getLatestDialog()
        val lineman = ask.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        // The lineman dropdown fills from the server; this JE has two linemen.
        assertTrue(AppFlow.waitUntil { (lineman.adapter?.count ?: 0) == 2 })
        pick(lineman, 0)
        // mistake: no remark, so nothing is forwarded and the dialog stays
        ask.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        // With no remark the dialog stays open and the store row is still PENDING.
        assertTrue(ask.isShowing)
        assertEquals("PENDING", store().find("disconnections", "SC_NO" to "JS01000501")!!.str("state"))

        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).setText("Disconnect today")
        // With both a lineman and a remark the forward goes through.
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000501")!!.str("state") == "ASSIGNED" })
        val d = store().find("disconnections", "SC_NO" to "JS01000501")!!
        // The lineman at entry 0 is stored as user id 501, and the remark is stored as the JE's
        // remark.
        assertEquals("501", d.str("linemanUserid"))
        assertEquals("Disconnect today", d.str("jeRemarks"))
        assertNotNull(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("assigned to the lineman") } })

        // an "On Demand" row, which has no notice, opens its entry too and is assigned the same way
        v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("On Demand", false)
        // v and rv still refer to the list screen's views, which are driven again here after the
        // entry was shown.
        v.findViewById<View>(R.id.btn_showList).performClick()
        // Only one On Demand row is listed.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        // The entry is found by its account number, since the class alone matches the earlier
        // entry too.
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home)?.view?.findViewById<TextView>(R.id.tv_AccountNumDisconnection)?.text.toString() == "3001000601" })
        val demand = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("Doon Bakers", text(demand, R.id.tv_consumerName))
        // The notice number field is empty for this row.
        assertEquals("", text(demand, R.id.tv_noticeNo))
        demand.findViewById<View>(R.id.frwdToLineman).performClick()
        val ask2 = ShadowDialog.getLatestDialog()
        // Entry 1 of the linemen is stored as user id 502.
        pick(ask2.findViewById(R.id.autv_lineManList), 1)
        ask2.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).setText("Customer asked for disconnection")
        ask2.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000601")!!.str("state") == "ASSIGNED" })
        assertEquals("502", store().find("disconnections", "SC_NO" to "JS01000601")!!.str("linemanUserid"))
        assertEquals("Customer asked for disconnection", store().find("disconnections", "SC_NO" to "JS01000601")!!.str("jeRemarks"))
    }

    // The SDO opens the JE's PD estimate and forwards it to the EE.
    @Test fun sdoForwardsPdEstimate() {
        val home = login("sdo_dist")
        // The estimate list is opened from the tile for officers other than the JE.
        val list = open<PDPendingEsListSDO_EE>(home, R.id.pdEstimation_CL_nonJe)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_estimation)
        // One estimate waits for this SDO.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is EstimationApprovalFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the detail shows its estimate number.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_estimationNo).text.toString() == "EST-1111-0001" })
        // mistake: forwarding without remarks is refused on the screen
        v.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        // This screen's error text is "Can't Be Empty" with a capital B, unlike the PD list's, so
        // each assertion matches its own screen.
        assertEquals("Can't Be Empty", v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).error?.toString())
        // The refused forward leaves the case ESTIMATED.
        assertEquals("ESTIMATED", store().find("pdCases", "scNo" to "JS01000402")!!.str("state"))

        v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).setText("Rates checked")
        v.findViewById<View>(R.id.btn_forward).performClick()
        // A forward with a remark moves the case to SDO_APPROVED.
        assertTrue(AppFlow.waitUntil { store().find("pdCases", "scNo" to "JS01000402")!!.str("state") == "SDO_APPROVED" })
        // The SDO's remark is the last entry of the estimate's history.
        val history = store().find("pdCases", "scNo" to "JS01000402")!!.getAsJsonObject("estimate").getAsJsonArray("history")
        assertEquals("Rates checked", history.last().asJsonObject.str("remarks"))
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Estimate forwarded") } })
    }

    // The JE prepares the dismantling cost estimate of a dismantled PD case and sends it on.
    @Test fun jePreparesPdEstimate() {
        val home = login("je_dist")
        // The JE's estimate list, opened from its own tile.
        val list = open<PdEstimationUserList>(home, R.id.pdEstimation_CL)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_estimation)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is pd_EstimationUserDetailFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the detail shows the consumer name.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_consumerName_estimation).text.toString() == "Gopal Singh" })
        // mistake: saving without a dismantling item is refused on the screen
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        // Here the refusal is a toast, not a dialog, and the case stays DISMANTLED.
        assertEquals("Please enter Dismantle Estimate", ShadowToast.getTextOfLatestToast())
        assertEquals("DISMANTLED", store().find("pdCases", "scNo" to "JS01000401")!!.str("state"))

        // Adding a dismantling item opens a dialog, which is then the latest one.
        v.findViewById<View>(R.id.addDismantlingMaterial).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<TextInputEditText>(R.id.et_itemName_dismantling).setText("Service cable returned")
        // The unit is set without filtering, like the other dropdowns in these tests.
        add.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setText("Mtr", false)
        // Rate 45 and quantity 10 are typed as text; what the screen computes from them is not
        // checked.
        add.findViewById<TextInputEditText>(R.id.et_rate_dismantling).setText("45")
        add.findViewById<TextInputEditText>(R.id.et_quantity_dismantling).setText("10")
        add.findViewById<View>(R.id.add_button).performClick()
        // A short wait lets the added item reach the screen before the save.
        AppFlow.waitUntil(1) { false }
        v.findViewById<TextInputEditText>(R.id.et_NameOfEstimate).setText("PD dismantling JS01000401")
        v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).setText("Cable returned to store")
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        // The save moves the case to ESTIMATED.
        assertTrue(AppFlow.waitUntil { store().find("pdCases", "scNo" to "JS01000401")!!.str("state") == "ESTIMATED" })
        val est = store().find("pdCases", "scNo" to "JS01000401")!!.getAsJsonObject("estimate")
        // The stored estimate name is the one typed.
        assertEquals("PD dismantling JS01000401", est.str("estimateName"))
        // LC holds exactly one entry after the one added item.
        assertEquals(1, est.getAsJsonArray("LC").size())
        // The success dialog says the estimate was saved and forwarded.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("saved and forwarded") } })
    }

    // The JE lists the consumers waiting for reconnection and forwards one to a lineman.
    @Test fun jeForwardsReconnectionToLineman() {
        val home = login("je_dist")
        open<JE_ReconnectionMainEntryFragment>(home, R.id.reconnection_CL)
        val list = open<JE_ReconnectionFragment>(home, R.id.recon_CL)
        // The reconnection list loads only after its show-list button.
        list.requireView().findViewById<View>(R.id.btn_showListOfReconnection).performClick()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_jeReconnection)
        // Three consumers wait for reconnection.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // Row 1 is the one forwarded to a lineman; row 0 is used later.
        clickRow(rv, 1)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is ReconnectionEntryFragment })
        val entry = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the entry shows the consumer name.
        assertTrue(AppFlow.waitUntil { entry.findViewById<TextView>(R.id.tv_consumerName_rec).text.toString() == "Bhupesh Joshi" })

        entry.findViewById<View>(R.id.frwdToLineman).performClick()
        val ask = ShadowDialog.getLatestDialog()
        val lineman = ask.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        // The dialog's lineman list fills from the server with two names.
        assertTrue(AppFlow.waitUntil { (lineman.adapter?.count ?: 0) == 2 })
        pick(lineman, 1)
        // mistake: no remark, so nothing is forwarded
        ask.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        // With no remark the row stays PENDING.
        assertEquals("PENDING", store().find("reconnections", "SCNO" to "JS01000702")!!.str("state"))

        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).setText("Reconnect after payment")
        // mistake: a lineman name typed instead of picked, so nothing is forwarded
        lineman.setText("Someone Else", false)
        ask.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals("PENDING", store().find("reconnections", "SCNO" to "JS01000702")!!.str("state"))
        // Picking entry 1 again gives a valid choice; the remark typed before stays.
        pick(lineman, 1)
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000702")!!.str("state") == "ASSIGNED" })
        // Entry 1 is stored as lineman 502.
        assertEquals("502", store().find("reconnections", "SCNO" to "JS01000702")!!.str("linemanUserid"))
        // Row 0 is untouched by forwarding row 1.
        assertEquals("PENDING", store().find("reconnections", "SCNO" to "JS01000701")!!.str("state"))

        // the JE reconnects the first consumer himself; a reading below the disconnection one is refused
        clickRow(rv, 0)
        // rv is the list screen's view, clicked again after the first entry; the wait is on the
        // consumer name since the entry class is the same.
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home)?.view?.findViewById<TextView>(R.id.tv_consumerName_rec)?.text.toString() == "Rekha Gusain" })
        val own = AppFlow.fragmentIn(home)!!.requireView()
        // button_show is tapped before the photo; what it shows is not checked.
        own.findViewById<View>(R.id.button_show).performClick()
        takePhoto(home, own.findViewById(R.id.img_existingMtr))
        // Entry 3 of status and entry 1 of reason are stored as "100-1" and "100-21" below.
        pick(own.findViewById(R.id.autv_mtrreconStatus), 3)   // MU
        pick(own.findViewById(R.id.autv_mtrreconReason), 1)   // Dues paid
        type(own, R.id.et_ReconkwhReading to "6100", R.id.et_remarks to "Supply restored")
        // 6100 is refused, so no reconnection request is sent.
        own.findViewById<View>(R.id.button_reconnect).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("submitReconData"))
        // 6100.5 is refused the same way, so a fraction just above does not pass.
        type(own, R.id.et_ReconkwhReading to "6100.5")
        own.findViewById<View>(R.id.button_reconnect).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("submitReconData"))
        // 6185 is the reading that is accepted.
        type(own, R.id.et_ReconkwhReading to "6185")
        own.findViewById<View>(R.id.button_reconnect).performClick()
        // The server marks the row RECONNECTED.
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000701")!!.str("state") == "RECONNECTED" })
        val r = store().find("reconnections", "SCNO" to "JS01000701")!!
        // The stored final values repeat the typed reading and remark and the two codes.
        assertEquals("6185", r.str("finalKwhReading"))
        assertEquals("100-21", r.str("finalReconnReason"))
        assertEquals("100-1", r.str("finalMeterStatus"))
        assertEquals("Supply restored", r.str("finalRemarks"))
        // The success dialog carries the submitted message.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Reconnection Entry Submitted Successfully") })
    }

    // The JE reconnects a consumer whose meter status is UDC, one of the statuses offered.
    @Test fun jeReconnectsWithStatusUdc() {
        val home = login("je_dist")
        open<JE_ReconnectionMainEntryFragment>(home, R.id.reconnection_CL)
        val list = open<JE_ReconnectionFragment>(home, R.id.recon_CL)
        list.requireView().findViewById<View>(R.id.btn_showListOfReconnection).performClick()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_jeReconnection)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // Row 0 again, this time with a status picked by its text.
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home)?.view?.findViewById<TextView>(R.id.tv_consumerName_rec)?.text.toString() == "Rekha Gusain" })
        val own = AppFlow.fragmentIn(home)!!.requireView()
        // The same steps as the own reconnection above, up to the status.
        own.findViewById<View>(R.id.button_show).performClick()
        takePhoto(home, own.findViewById(R.id.img_existingMtr))
        // The status is picked by its shown text "UDC" rather than by index.
        pick(own.findViewById(R.id.autv_mtrreconStatus), "UDC")
        pick(own.findViewById(R.id.autv_mtrreconReason), 1)   // Dues paid
        type(own, R.id.et_ReconkwhReading to "6185", R.id.et_remarks to "Supply restored")
        own.findViewById<View>(R.id.button_reconnect).performClick()
        // The save goes through like the one with entry 3.
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000701")!!.str("state") == "RECONNECTED" })
        // UDC is stored as "100-10".
        assertEquals("100-10", store().find("reconnections", "SCNO" to "JS01000701")!!.str("finalMeterStatus"))
    }

    /**
     * Each pair is a view id and a text, set in order. Fields not listed keep their text, which
     * the tests use when they retype one reading.
     */
    private fun type(v: View, vararg pairs: Pair<Int, String>) = pairs.forEach { (id, t) -> v.findViewById<TextView>(id).text = t }
    /**
     * Only paths ending in a slash and the exact name count, so a name that merely ends the same
     * way does not match.
     */
    private fun sent(address: String) = AppFlow.server.requests.count { it.path.endsWith("/$address") }
    /**
     * listFiles gives null while the DNDImages folder does not exist yet, and orEmpty turns that
     * into no match.
     */
    private fun uploaded(prefix: String) = java.io.File(AppFlow.server.uploads, "DNDImages").listFiles().orEmpty().any { it.name.startsWith(prefix) }

    /** Opens the JE's disconnection list (Bill Defaulters) from the dashboard. */
    private fun billDefaulters(home: HomePageActivity): RecyclerView {
        // The same path as jeAssignsBillDefaulterToLineman takes to its list; the returned list is
        // not waited on, so callers wait for its rows.
        open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
        val v = open<JE_PendingDisconnectionFragment>(home, R.id.disconnection_CL).requireView()
        v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("Bill Defaulters", false)
        v.findViewById<View>(R.id.btn_showList).performClick()
        return v.findViewById(R.id.recyclerView_pdSDO)
    }

    // The JE looks a consumer up by account number and disconnects him without notice.
    @Test fun jeDisconnectsWithoutNotice() {
        // The JE looks up one consumer by account number rather than from a list.
        val home = login("je_dist")
        // The sync comes first so the disconnection mode dropdown has its entries.
        syncMasterData(home)
        open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
        open<JE_PendingDisconnectionFragment>(home, R.id.disconnection_CL)
        // The list screen is opened before this one, which is then opened from its own text view.
        val v = open<DisconnectionWithoutNoticeFragment>(home, R.id.tv_discWONotice).requireView()
        v.findViewById<TextInputEditText>(R.id.et_disAccNumber).setText("3001000801")
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor listener as the
        // keyboard's search key would.
        v.findViewById<TextInputEditText>(R.id.et_disAccNumber).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppFlow.waitUntil { text(v, R.id.tv_consumerName) == "Kamal Thapa" })
        assertEquals("3001000801", text(v, R.id.tv_AccountNumDisconnection))
        // The last billed kWh is 5230.
        assertEquals("5230", text(v, R.id.tv_disKwhReading))

        // Entry 3 is stored as "100-1" below.
        pick(v.findViewById(R.id.autv_mtrDisConStatus), 3)   // MU
        pick(v.findViewById(R.id.autv_disMode), 0)
        takePhoto(home, v.findViewById(R.id.img_existingMtr))
        // mistake: a reading below the last billed one is refused on the screen
        type(v, R.id.et_kwhReading to "5200", R.id.et_remarks to "Meter at gate")
        v.findViewById<View>(R.id.button_disconnect).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("submitDisconData"))
        // a decimal reading below it is refused the same way
        type(v, R.id.et_kwhReading to "5229.5")
        v.findViewById<View>(R.id.button_disconnect).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("submitDisconData"))
        // the meter-number mismatch box ticked and unticked again: the fetched meter number stands
        v.findViewById<View>(R.id.cb_mtrNoMismatch).performClick()
        v.findViewById<View>(R.id.cb_mtrNoMismatch).performClick()

        // 5301 is above 5230 and is accepted.
        type(v, R.id.et_kwhReading to "5301")
        v.findViewById<View>(R.id.button_disconnect).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000801")!!.str("state") == "DISCONNECTED" })
        // Reads the body of the last submitDisconData request; last throws if there was none.
        assertEquals("UK1234801", AppFlow.server.requests.last { it.path.endsWith("/submitDisconData") }.body.str("meterNumber"))
        val d = store().find("disconnections", "SC_NO" to "JS01000801")!!
        // The stored reading, status code and remark repeat what was sent.
        assertEquals("5301", d.str("disconnectionKwhReading"))
        assertEquals("100-1", d.str("finalMeterStatus"))
        assertEquals("Meter at gate", d.str("remarks"))
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Disconnection Entry Submitted Successfully") })
        // The photo name starts with the account number followed by DisconImg.
        assertTrue(AppFlow.waitUntil { uploaded("3001000801_DisconImg_") })
    }

    // A TOD consumer (service number with "K000") in the JE's list opens the TOD entry.
    @Test fun jeDisconnectsTodConsumerFromList() {
        // Row 2 of the bill defaulters is the TOD consumer.
        val home = login("je_dist")
        // a recent Android never grants the write-storage permission; the app's own picture folder needs none
        shadowOf(home.application).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The sync fills the mode dropdown used below.
        syncMasterData(home)
        val rv = billDefaulters(home)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // This row opens TodDisconnectionFragment instead of the plain entry.
        clickRow(rv, 2)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is TodDisconnectionFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the consumer name shows; the meter number then shows as well.
        assertTrue(AppFlow.waitUntil { text(v, R.id.tv_consumerName_dnd) == "Himalaya Cold Store" })
        assertEquals("UKT0004449", text(v, R.id.tv_MtrNumber_dnd))

        pick(v.findViewById(R.id.autv_mtr_status), 3)   // MU: every present reading typed
        pick(v.findViewById(R.id.autv_disMode), 0)
        // The kWh slots add up to 5040 + 2020 + 3120 + 2020 = 12200 against the cumulative 12100,
        // off by 100. The kVAh slots add up to 5440 + 2230 + 3230 + 2210 = 13110, equal to their
        // cumulative.
        type(v, R.id.et_cu_kwh to "12100", R.id.et_cu_kvah to "13110", R.id.et_cu_kva to "42", R.id.et_cu_kw to "36",
            R.id.et_kwh_NH to "5040", R.id.et_kwh_EP to "2020", R.id.et_kwh_OP to "3120", R.id.et_kwh_MP to "2020",
            R.id.et_kvah_NH to "5440", R.id.et_kvah_EP to "2230", R.id.et_kvah_OP to "3230", R.id.et_kvah_MP to "2210",
            R.id.et_remarks_dnd to "Disconnected at LT panel")
        takePhoto(home, v.findViewById(R.id.img_existingMtr))
        // mistake: slot readings that do not add up to the cumulative one are refused
        v.findViewById<View>(R.id.btn_save).performClick()
        AppFlow.waitUntil(1) { false }
        // The dialog states the plus or minus 3 rule for slot kWh; it is dismissed so the success
        // dialog can be found later.
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Slot wise KWH should be between +3 or -3") })
        ShadowDialog.getLatestDialog().dismiss()
        // No TOD submission request was sent.
        assertEquals(0, sent("todDisSubDetail"))

        // With OP at 3020 the kWh slots add up to 5040 + 2020 + 3020 + 2020 = 12100, equal to the
        // cumulative.
        type(v, R.id.et_kwh_OP to "3020")
        v.findViewById<View>(R.id.btn_save).performClick()
        // The store row is found by service number, which contains K000.
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS0K000004449")!!.str("state") == "DISCONNECTED" })
        val sub = store().find("disconnections", "SC_NO" to "JS0K000004449")!!.getAsJsonObject("todDisconnection")
        // The submission stores the cumulative and OP kWh as typed and the status as "100-1".
        assertEquals("12100", sub.str("prstcumkwh"))
        assertEquals("3020", sub.str("todOpPrstRdgKwh"))
        assertEquals("100-1", sub.str("meterStatus"))
        // The success dialog names the service number.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Disconnection of JS0K000004449 saved") })
        // The upload is named by account number, not by service number.
        assertTrue(AppFlow.waitUntil { uploaded("3001004449_DisconImg_") })
    }

    // The TOD disconnection tile opens the TOD entry directly.
    @Test fun jeEntersTodDisconnectionDirectly() {
        val home = login("je_dist")
        syncMasterData(home)
        open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
        // This tile opens TodDisconnectionFragmentTest for the consumer directly, with no list to
        // choose from.
        val v = open<TodDisconnectionFragmentTest>(home, R.id.disconnectionTOD_CL).requireView()
        assertTrue(AppFlow.waitUntil { text(v, R.id.tv_consumerName_dnd) == "Himalaya Cold Store" })

        // Entry 4 of the status list.
        pick(v.findViewById(R.id.autv_mtr_status), 4)   // NA: the last readings stand
        pick(v.findViewById(R.id.autv_disMode), 1)
        // With that status the cumulative kWh keeps the fetched "12000.0".
        assertEquals("12000.0", text(v, R.id.et_cu_kwh))
        type(v, R.id.et_remarks_dnd to "Premises locked")
        // mistake: saving without the meter's picture is refused
        v.findViewById<View>(R.id.btn_save).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("todDisSubDetail"))

        // crop = false: this screen takes the photo without a cropper.
        takePhoto(home, v.findViewById(R.id.img_existingMtr), crop = false)
        v.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS0K000004449")!!.str("state") == "DISCONNECTED" })
        val sub = store().find("disconnections", "SC_NO" to "JS0K000004449")!!.getAsJsonObject("todDisconnection")
        // Entry 4 is stored as "100-5".
        assertEquals("100-5", sub.str("meterStatus"))
        // The remark is stored percent-encoded, with the space as %20, so the assertion matches
        // that form.
        assertEquals("Premises%20locked", sub.str("remarks"))
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Disconnection of JS0K000004449 saved") })
    }

    // A TOD consumer (service number with "K00") with dues left, in the JE's reconnection list.
    @Test fun jeReconnectsTodConsumer() {
        val home = login("je_dist")
        open<JE_ReconnectionMainEntryFragment>(home, R.id.reconnection_CL)
        val list = open<JE_ReconnectionFragment>(home, R.id.recon_CL)
        list.requireView().findViewById<View>(R.id.btn_showListOfReconnection).performClick()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_jeReconnection)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // Row 2 first shows an AlertDialog with the due amount; the cast gives access to its
        // buttons.
        clickRow(rv, 2)
        AppFlow.waitUntil(1) { false }
        val due = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialogTexts(due).any { it.contains("DUE Amount : 150") })
        // The positive button goes on to the TOD reconnection screen.
        due.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is ReconnectionTodFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        // The wait ends when the consumer name shows.
        assertTrue(AppFlow.waitUntil { text(v, R.id.tv_consumerName_dnd) == "Shivalik Steel Works" })

        pick(v.findViewById(R.id.autv_mtr_status), 3)   // MU
        // The kWh slots add up to 9030 + 3410 + 5010 + 3010 = 20460 and the kVAh slots to 9520 +
        // 3620 + 5310 + 3210 = 21660, each equal to its cumulative, so only the missing reason can
        // block the save.
        type(v, R.id.et_cu_kwh to "20460", R.id.et_cu_kvah to "21660", R.id.et_cu_kva to "61", R.id.et_cu_kw to "53",
            R.id.et_kwh_NH to "9030", R.id.et_kwh_EP to "3410", R.id.et_kwh_OP to "5010", R.id.et_kwh_MP to "3010",
            R.id.et_kvah_NH to "9520", R.id.et_kvah_EP to "3620", R.id.et_kvah_OP to "5310", R.id.et_kvah_MP to "3210",
            R.id.et_remarks_dnd to "Supply restored")
        takePhoto(home, v.findViewById(R.id.img_existingMtr))
        // mistake: no reconnection reason
        v.findViewById<View>(R.id.btn_save).performClick()
        AppFlow.waitUntil(1) { false }
        // The refusal is a toast, and no TOD reconnection request is sent.
        assertEquals("Please enter all the entries..!!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, sent("todRecSubDetail"))

        // Entry 1 of the reason list is stored as "100-21".
        pick(v.findViewById(R.id.autv_reconn_reason), 1)   // Dues paid
        v.findViewById<View>(R.id.btn_save).performClick()
        // The row is marked RECONNECTED, found by its service number.
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS0K000007703")!!.str("state") == "RECONNECTED" })
        val sub = store().find("reconnections", "SCNO" to "JS0K000007703")!!.getAsJsonObject("todReconnection")
        assertEquals("100-21", sub.str("reconnReason"))
        assertEquals("20460", sub.str("prstcumkwh"))
        // The success dialog names the service number.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).contains("Reconnection of JS0K000007703 saved") })
        // The photo is uploaded under the account number with ReconImgTod.
        assertTrue(AppFlow.waitUntil { uploaded("3001007703_ReconImgTod_") })
    }

    /** Taps the success dialog's button, which starts the home screen again, and returns the new one. */
    private fun backHome(home: HomePageActivity): HomePageActivity {
        // The button is on the latest dialog, which must be the success dialog of the save just
        // made.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        // The old activity is not used after this, so callers assign the one returned; the short
        // wait lets it settle first.
        return AppFlow.next(home, HomePageActivity::class.java).get().also { AppFlow.waitUntil(1) { false } }
    }

    // The JE approves one lineman's disconnection (its photo read from the FTP) and sends another back.
    @Test fun jeApprovesAndRejectsLinemensDisconnections() {
        // The lineman's photo is on the server before login, so the approval screen has a picture
        // to load.
        linemanUploads("lineman1", "3001000503", "3001000503_DisconImg_15122026.jpg")
        var home = login("je_dist")
        // The sync comes before the pending list is opened.
        syncMasterData(home)
        // A local function, so the list can be opened again on the new home after the approval.
        fun waitingList(home: HomePageActivity): RecyclerView {
            open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
            val list = open<je_pendingList>(home, R.id.pdisconnectionlist_CL).requireView()
            // Entry 1 of the status list.
            pick(list.findViewById(R.id.autv_status), 1)   // Pending Request For Approval
            return list.findViewById(R.id.recyclerView_dnd)
        }
        var rv = waitingList(home)
        // Two submissions wait for approval.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PendingDisconnectionSubmissionJE })
        var v = AppFlow.fragmentIn(home)!!.requireView()
        // The screen shows the lineman's reading of 3342 for the first consumer.
        assertEquals("Girish Bisht", text(v, R.id.tv_consumerName_PD_je))
        assertEquals("3342", text(v, R.id.et_kwhReading_PD_je))
        // Tapping the certificate area loads the uploaded picture; the wait ends once the image
        // view has a drawable.
        v.findViewById<View>(R.id.cl_sealingCertificate_je).performClick()
        val photo = v.findViewById<ImageView>(R.id.img_sealingCertificate)
        assertTrue(AppFlow.waitUntil { photo.drawable != null })
        // Approving stores jeRequestStatus "A" on that disconnection.
        v.findViewById<View>(R.id.button_disconnect_je).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000503")!!.str("jeRequestStatus") == "A" })
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Disconnection Entry Approved Successfully") } })

        // After the success dialog the list is opened again on the new home.
        home = backHome(home)
        rv = waitingList(home)
        // One submission is left.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PendingDisconnectionSubmissionJE })
        v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("Meena Rana", text(v, R.id.tv_consumerName_PD_je))
        // Rejecting sends the case back: state ASSIGNED and linemanRequestStatus "I".
        v.findViewById<View>(R.id.Submission_reject).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000504")!!.str("state") == "ASSIGNED" })
        assertEquals("I", store().find("disconnections", "SC_NO" to "JS01000504")!!.str("linemanRequestStatus"))
        // The dialog reports the submission as removed.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Disconnection Submission Removed Successfully") } })
    }

    // The JE approves one lineman's reconnection (its photo read from the FTP) and sends another back.
    @Test fun jeApprovesAndRejectsLinemensReconnections() {
        // The lineman's reconnection photo is on the server before login.
        linemanUploads("lineman1", "3001000705", "3001000705_ReconImg_12122026.jpg")
        var home = login("je_dist")
        // Opens the pending reconnection list on a given home with status entry 1.
        fun waitingList(home: HomePageActivity): RecyclerView {
            open<JE_ReconnectionMainEntryFragment>(home, R.id.reconnection_CL)
            val list = open<PendingReconnectionList>(home, R.id.reconnectionisconnectionlist_CL).requireView()
            pick(list.findViewById(R.id.autv_status_reconList), 1)   // Pending Request For Approval
            return list.findViewById(R.id.recyclerView__reconList)
        }
        var rv = waitingList(home)
        // Two reconnection submissions wait.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is ReconnectionSubmissionByJE_Fragment })
        var v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("Sushila Negi", text(v, R.id.tv_consumerName_recon_je))
        // The lineman's reading of 4100 is shown.
        assertEquals("4100", text(v, R.id.et_kwhReading_PD_je))
        // Tapping the certificate area loads the uploaded picture into the image view.
        v.findViewById<View>(R.id.cl_sealingCertificate_je).performClick()
        val photo = v.findViewById<ImageView>(R.id.img_sealingCertificate)
        assertTrue(AppFlow.waitUntil { photo.drawable != null })
        // mistake: the meter status cleared, so nothing is approved until one is picked again
        val status = v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDisConStatus_je)
        // Clearing the status text leaves no status, and the approve button then sends nothing.
        status.setText("", false)
        v.findViewById<View>(R.id.button_disconnect_recon_je).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals(0, sent("Je_ReconSubmission"))
        // The status is picked again by its text.
        pick(status, "MU")
        v.findViewById<View>(R.id.button_disconnect_recon_je).performClick()
        // The approval stores jeRequestStatus "A".
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000705")!!.str("jeRequestStatus") == "A" })
        // The dialog names the account number as approved.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Reconnection of 3001000705 approved") } })

        // The list is opened again on the new home.
        home = backHome(home)
        rv = waitingList(home)
        // One reconnection is left.
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is ReconnectionSubmissionByJE_Fragment })
        v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("Pooja Kandari", text(v, R.id.tv_consumerName_recon_je))
        // Rejecting returns the row to ASSIGNED.
        v.findViewById<View>(R.id.Submission_reject_recon_).performClick()
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000706")!!.str("state") == "ASSIGNED" })
        // The dialog says the reconnection went back to the lineman.
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Reconnection of 3001000706 sent back to the lineman") } })
    }
}
