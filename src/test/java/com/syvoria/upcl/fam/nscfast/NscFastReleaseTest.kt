/*
 * Drives the app end to end under Robolectric against the stub backend: each test logs the AO in
 * from the splash screen, reaches a SuperFast registration's service release form through the
 * resume screen, and acts on it. serviceRelease is the shared path into the form, yes confirms a
 * dialog, takePhoto stands in for the camera app, and app reads what the stub server stored, so
 * each test checks both the screens and the backend record after a submission.
 */
package com.syvoria.upcl.fam.nscfast

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.ShowStatusDetailsfragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.statusViewFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.NscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.PartialNscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.ServiceReleaseFastFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.screen
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera
import com.syvoria.upcl.fam.testutil.AppFlow.pick

/** From the start: AO resumes a SuperFast registration at service release and releases it, or forwards it on. */
@RunWith(RobolectricTestRunner::class)
class NscFastReleaseTest {
    /**
     * startBackend also points MyApi.BASE_URL at the stub, so it must run before any login builds
     * an activity that calls the network.
     */
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * Only dialogs still showing count, and lastOrNull takes the latest match, so an earlier
     * dismissed dialog with the same text is passed over; texts reads visible views only.
     */
    private fun dialogShowing(text: String) = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && AppFlow.texts(d.window!!.decorView).any { it.contains(text) } }
    /**
     * The !! fails the test at once if the stub store holds no application with that registration
     * number.
     */
    private fun app(reg: String) = AppFlow.server.store.find("nscApplications", "registrationNo" to reg)!!

    /** Opens [reg] from the SuperFast resume screen of [home] (AO's home); returns the service release form once filled. */
    private fun serviceRelease(home: FragmentActivity, reg: String): View {
        // A lambda rather than a value, so each call recounts the getNscPartial requests made so
        // far and later lookups can be compared with the count taken before.
        val lookups = { AppFlow.server.requests.count { it.path.endsWith("getNscPartial") } }
        val before = lookups()
        screen(home).findViewById<View>(R.id.lT_CL_superfast).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscFastFragment })
        screen(home).findViewById<View>(R.id.partialNsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PartialNscFastFragment })
        val et = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        et.setText(reg)
        // Fires the keyboard's search action, which is what makes the resume screen look the
        // number up and open the form.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ServiceReleaseFastFragment })
        val v = screen(home)
        // The fragment can be shown before its data arrives; waiting for the registration number
        // proves this registration's record has loaded.
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg })
        // Each opening makes two new lookups, so waiting for before + 2 keeps the form from being
        // read while its own lookup is still running.
        assertTrue(waitUntil { lookups() == before + 2 }) // the resume screen's, then the form's own
        // A condition that never holds makes waitUntil just idle the main looper for one second,
        // letting pending posts such as dropdown adapters and visibility changes finish.
        waitUntil(1) { false }
        return v
    }

    /** Presses Yes on the confirmation showing [message]. */
    private fun yes(message: String) {
        // The message is put into the failure text so a missing dialog is named.
        assertTrue("no dialog: $message", waitUntil { dialogShowing(message) != null })
        (dialogShowing(message) as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles after the click so the dialog's handler and any request it starts run before the
        // caller checks results.
        waitUntil(1) { false }
    }

    /** Takes a photo with [shutter]: the camera writes the picture into the file the screen gave it. */
    private fun takePhoto(act: FragmentActivity, shutter: View) {
        shutter.performClick()
        waitUntil(1) { false }
        // Drains the started-for-result intents until the image capture one; first throws if the
        // shutter started none.
        val shot = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        val out = shot.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        act.contentResolver.openOutputStream(out)!!.use {
            // Writes a real 80x60 JPEG at quality 90 into the Uri the screen supplied, so the
            // screen has a decodable picture.
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Returns RESULT_OK with no data intent, so the screen has to read the picture from its
        // own EXTRA_OUTPUT Uri; no cropper step follows here.
        shadowOf(act).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null)
        waitUntil(1) { false }
    }

    /** The allocated meter is kept and installed on a network from AO's division, sealed, photographed and signed for;
     *  the connection gets its service number and the status lookup shows it released. A kVAh reading below the kWh one
     *  and submitting without the photos are refused. */
    @Test fun serviceReleased() {
        // Registers an activity for ACTION_IMAGE_CAPTURE so the screen's capture intent has an app
        // to go to; forwardedToHolder takes no photos and skips this.
        installCamera()
        val home = AppFlow.loginOfficer("ao").get()
        val v = serviceRelease(home, "NSC2026000903")
        assertEquals("UKSF000099", v.findViewById<TextView>(R.id.et_meterNo).text.toString())
        assertEquals("P-33", v.findViewById<TextView>(R.id.autv_pole).text.toString())
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.btn_submitServiceRelease).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.cb_forwardServiceRelease).visibility) // it sits with AO: no forward
        // Answering No keeps the allotted meter, so the replacement meter fields stay hidden.
        pick(v.findViewById(R.id.autv_isAllottedMeterChanged), "No")
        assertEquals(View.GONE, v.findViewById<View>(R.id.ll_showMeter).visibility)
        // With the substation change checked and the division option chosen, each pick waits until
        // its item is offered, so division, substation, feeder, DTR and pole load in that order.
        v.findViewById<CheckBox>(R.id.cb_changeSubstation).isChecked = true
        v.findViewById<View>(R.id.rb_rlDivision).performClick()
        listOf(R.id.autv_division to "Division Central", R.id.autv_substation to "33/11 KV Rajpur", R.id.autv_feeder to "Rajpur Road feeder",
            R.id.autv_dtr to "DTR Mall Road 100 KVA", R.id.autv_pole to "P-12").forEach { (id, item) -> pick(v.findViewById(id), item) }

        // refused: kVAh below kWh; the reading left last is cleared
        val kwh = v.findViewById<TextInputEditText>(R.id.et_initialKwh)
        val kvah = v.findViewById<TextInputEditText>(R.id.et_initialKvah)
        // 12 kWh against 8 kVAh breaks the rule that kVAh must be at least kWh.
        kwh.setText("12"); kvah.setText("8")
        // Calls the focus listener directly to stand in for leaving the field; the field left
        // last, kVAh, is the one cleared.
        kvah.onFocusChangeListener.onFocusChange(kvah, false)
        assertTrue(waitUntil { dialogShowing("KVAH Reading should be equal and greater than KWH") != null })
        assertEquals("", kvah.text.toString())
        kvah.setText("8")
        // Restoring 8 brings back 12 against 8, and leaving kWh now clears kWh instead.
        kwh.onFocusChangeListener.onFocusChange(kwh, false)
        assertEquals("", kwh.text.toString())
        // 8 and 8 are equal, which the rule accepts.
        kwh.setText("8")
        mapOf(R.id.et_meter_sealing_docNo to "SD-7903", R.id.et_coverSealNo1 to "CS1-7903", R.id.et_terminalSealNo1 to "TS1-7903",
            R.id.et_remarks to "Meter installed and sealed").forEach { (id, text) -> v.findViewById<TextInputEditText>(id).setText(text) }

        // refused: no photos yet
        v.findViewById<View>(R.id.btn_submitServiceRelease).performClick()
        // The toast is matched exactly, trailing space included; without photos submission stops
        // before any confirmation.
        assertEquals("Please Select New Meter Image and Sealing Meter Image ", ShadowToast.getTextOfLatestToast())

        takePhoto(home, v.findViewById(R.id.imgNewMeter))
        takePhoto(home, v.findViewById(R.id.imgSealingImage))
        sign(v.findViewById(R.id.imgConsumerSign))
        sign(v.findViewById(R.id.imgAuthoritySign))
        v.findViewById<View>(R.id.btn_submitServiceRelease).performClick()
        // Submission asks for confirmation first; nothing is sent until Yes.
        yes("Are You Sure You Want to Submit?")
        val done = "Service released for NSC2026000903, service no. SC7903"
        assertTrue(waitUntil { dialogShowing(done) != null })
        val released = app("NSC2026000903")
        assertEquals("R", released.str("status"))
        assertEquals("CS1-7903", released.getAsJsonObject("seals").str("cover1"))
        // The stored network ids must be the ones behind the division, substation, feeder, DTR and
        // pole picked above.
        assertEquals(listOf("33", "331", "3311", "4401"), listOf("substationId", "feederId", "dtrId", "poleId").map { released.getAsJsonObject("network").str(it) })

        // the status lookup from the new home shows the connection released
        dialogShowing(done)!!.findViewById<View>(R.id.success_button).performClick()
        val again = AppFlow.next(home, HomePageActivity::class.java).get()
        screen(again).findViewById<View>(R.id.lr_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(again) is statusViewFragment })
        screen(again).findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("NSC2026000903")
        screen(again).findViewById<View>(R.id.btn_searchReference).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(again) is ShowStatusDetailsfragment })
        // startsWith allows for text after the word Released.
        assertTrue(waitUntil { screen(again).findViewById<TextView>(R.id.tv_statusOfUser).text.toString().startsWith("Released") })
    }

    /** A registration sitting with the JE is forwarded by AO to the SDO; resumed again, it shows with the SDO,
     *  and AO can neither forward nor release it any more. */
    @Test fun forwardedToHolder() {
        val home = AppFlow.loginOfficer("ao").get()
        val v = serviceRelease(home, "NSC2026000904")
        val cb = v.findViewById<CheckBox>(R.id.cb_forwardServiceRelease)
        // The forward box shows only because this registration sits with the JE rather than with
        // the AO.
        assertEquals(View.VISIBLE, cb.visibility)
        cb.isChecked = true
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.btn_serviceReleaseForward).visibility)
        v.findViewById<View>(R.id.btn_serviceReleaseForward).performClick()
        assertTrue(waitUntil { dialogShowing("Forward Alert") != null })
        val box = dialogShowing("Forward Alert")!!
        box.findViewById<TextInputEditText>(R.id.et_Remark).setText("Please release, JE on leave")
        box.findViewById<View>(R.id.btn_forwardSuperFast).performClick()
        yes("Are You Sure You Want to Forward?")
        // The toast names the designation it went to.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Registration NSC2026000904 forwarded to SDO-DIST" })
        val a = app("NSC2026000904")
        assertEquals("F", a.str("sfFlag"))
        assertEquals("4", a.str("desigId"))
        assertEquals("19", a.str("status"))

        // Resuming again from the new home reads the updated record from the stub store.
        val again = AppFlow.next(home, HomePageActivity::class.java).get()
        val w = serviceRelease(again, "NSC2026000904")
        // Once it sits with the SDO, forward, forward button and submit are all hidden from the
        // AO.
        assertEquals(View.GONE, w.findViewById<View>(R.id.cb_forwardServiceRelease).visibility)
        assertEquals(View.GONE, w.findViewById<View>(R.id.btn_serviceReleaseForward).visibility)
        assertEquals(View.GONE, w.findViewById<View>(R.id.btn_submitServiceRelease).visibility)
    }
}
