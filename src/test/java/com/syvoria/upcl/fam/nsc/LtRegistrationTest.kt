package com.syvoria.upcl.fam.nsc

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.dialogTexts
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera

/** A new LT connection registered on the LT registration form, from the dashboard tile. */
@RunWith(RobolectricTestRunner::class)
class LtRegistrationTest {
    @Before fun backend() {
        AppFlow.startBackend()
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives every
        // test new storage folders: forget the roots an earlier test of this JVM saw.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
    @After fun stop() { AppFlow.stopBackend() }

    /** Lets the main looper run what a pick started (lookups on the local stub answer in milliseconds). */
    private fun settle() = repeat(4) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(40)
    }

    /** Picks [item] in the latest list dialog. */
    private fun pickItem(item: String) {
        val list = when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.listView
            is android.app.AlertDialog -> d.listView
            else -> error("no list dialog: $d")
        }
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, i, i.toLong())
        waitUntil(1) { false }
    }

    private fun press(which: Int) {
        when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("no alert dialog: $d")
        }
        waitUntil(1) { false }
    }

    /** The camera writes the picture, then the cropper (UCrop stand-in) returns its cut. */
    private fun takePhoto(act: FragmentActivity) {
        val shot = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        val out = shot.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        act.contentResolver.openOutputStream(out)!!.use {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(act).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null)
        waitUntil(1) { false }
        val crop = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.component?.className == com.yalantis.ucrop.UCropActivity::class.java.name }
        val cropper = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(act).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitUntil(1) { false }
    }

    /** Signs with a finger on the pad of the signature dialog now showing, and saves it. */
    private fun sign() {
        val d = ShadowDialog.getLatestDialog()
        val pad = d.findViewById<View>(R.id.signature_pad)
        assertTrue(waitUntil { pad.width > 0 && pad.height > 0 })
        val t = android.os.SystemClock.uptimeMillis()
        val points = listOf(0.1f to 0.2f, 0.3f to 0.7f, 0.5f to 0.3f, 0.7f to 0.8f, 0.9f to 0.4f)
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; points.lastIndex -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 40L, action, x * pad.width, y * pad.height, 0))
        }
        d.findViewById<View>(R.id.save_button).performClick()
        waitUntil(1) { false }
    }

    /** The JE fills the form (scheme, project area, category and load, employee, earlier
     *  connection, applicant, place, pole, DTR and neighbour, photo, signature) and submits; the
     *  registration number shown is the one the server now holds at site inspection, and OK goes on
     *  to its documents. Refused: an empty form, a pole and a DTR not in the network. */
    @Test fun registerLtConnection() {
        installCamera()
        val home = AppFlow.loginOfficer("je_dist").get()
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.lT_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTRegistrationFragment })
        val f = AppFlow.fragmentIn(home)!!.requireView()
        fun dd(id: Int) = f.findViewById<AutoCompleteTextView>(id)
        fun et(id: Int) = f.findViewById<TextInputEditText>(id)
        fun leave(id: Int, text: String) = et(id).run { setText(text); onFocusChangeListener.onFocusChange(this, false); waitUntil(1) { false } }
        fun shown(id: Int) = f.findViewById<View>(id).visibility == View.VISIBLE

        // refused: nothing filled in
        f.findViewById<View>(R.id.btn_register).performClick()
        waitUntil(1) { false }
        assertEquals("Can't Be Empty", dd(R.id.autv_requestType).error?.toString())
        // opening the form shows no toast reading "null"
        assertFalse(ShadowToast.showedToast("null"))

        pick(dd(R.id.autv_requestType), "NEW CONNECTION")
        pick(dd(R.id.autv_divisionOffice), "Division Central")
        pick(dd(R.id.autv_subDivisionOffice), "Subdivision East")
        pick(dd(R.id.autv_district), "DEHRADUN")
        pick(dd(R.id.autv_subStationOffice), "33/11 KV Raipur")
        assertTrue(waitUntil { dd(R.id.autv_subStationOfficer).text.toString() == "JE-DIST- Ravi Negi" })
        pick(dd(R.id.autv_govtScheme), "GENERAL")
        pick(dd(R.id.autv_projectArea), "Yes")
        pick(dd(R.id.autv_meterType), "POSTPAID")
        pick(dd(R.id.autv_category), "DOMESTIC")
        pick(dd(R.id.autv_supplyType), "(RTS-1)DOMESTIC OTHER THAN BPL")
        pick(dd(R.id.autv_vpurpose), "RESIDENCE")
        pick(dd(R.id.autv_service), "OTHERS")
        assertTrue(shown(R.id.textIL_description))
        pick(dd(R.id.autv_service), "INDIVIDUAL")
        // a utility employee, an occupier, already connected: the employee and the connection are looked up
        f.findViewById<View>(R.id.cb_utilityEmployee).performClick()
        f.findViewById<View>(R.id.cb_isOccupier).performClick()
        assertTrue(shown(R.id.ll_utilityEmployee) && shown(R.id.ll_isOccupier))
        // not the occupier after all, then the occupier again: the place's location type keeps its choices (picked below)
        repeat(2) { f.findViewById<View>(R.id.cb_isOccupier).performClick() }
        leave(R.id.et_empId, "10002")
        assertTrue(waitUntil { et(R.id.et_empName).text.toString() == "Sunil Bisht" })
        f.findViewById<View>(R.id.cb_electConnected).performClick()
        leave(R.id.et_serviceNo, "K111100001101")
        assertTrue(waitUntil { et(R.id.et_consumerName).text.toString() == "Mahesh Chandra Joshi" })
        pick(dd(R.id.autv_applicantTitle), "Mr")
        et(R.id.et_applicantName).setText("Arjun Thapa")
        pick(dd(R.id.autv_fatherTitle), "S/O")
        et(R.id.et_fatherName).setText("Bhim Thapa")
        et(R.id.et_houseNo).setText("14")
        et(R.id.et_streetName).setText("Rajpur Road")
        et(R.id.et_colony).setText("Jakhan")
        pick(dd(R.id.autv_locationType), "Rural")
        pick(dd(R.id.autv_block), "RAIPUR - B21")
        // the village typed, not picked from the list
        dd(R.id.autv_village).setText("MALDEVTA - V501", false)
        et(R.id.et_adhaarNo).setText("123456789012")
        et(R.id.et_mobileNo).setText("9876500999")
        et(R.id.et_email).setText("arjun.thapa@example.com")
        et(R.id.et_requiredNewLoad).setText("3")
        pick(dd(R.id.autv_loadUnit), "KW")
        pick(dd(R.id.autv_consumerTye), "NON-KCC")
        pick(dd(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        pick(dd(R.id.autv_identityProofDocuments), "Electoral identity card-X[1]")
        pick(dd(R.id.autv_otherDocuments), "Declaration Form-X[1]")

        // the nearest pole as landmark: an unknown number is refused and cleared, a known one gives its type
        pick(dd(R.id.autv_landmarkType), "Pole No")
        val pole = et(R.id.et_landmarkPoleNo)
        pole.setText("P-0000-00")
        pole.onFocusChangeListener.onFocusChange(pole, false)
        assertTrue(waitUntil { dialogTexts().contains("Pole No. doesn't exist.Please check the Pole No.") })
        assertEquals("", pole.text.toString())
        press(DialogInterface.BUTTON_POSITIVE)
        pole.setText("P-1111-07")
        pole.onFocusChangeListener.onFocusChange(pole, false)
        assertTrue(waitUntil { et(R.id.et_landmarkPoleType).text.toString() == "PCC 8M" })
        pick(dd(R.id.autv_landmarkType), "DTR No")
        leave(R.id.et_landmarkDtrNo, "D0000")
        assertTrue(waitUntil { dialogTexts().contains("Dtr No. doesn't exist.Please check the Dtr No.") })
        assertEquals("", et(R.id.et_landmarkDtrNo).text.toString())
        press(DialogInterface.BUTTON_POSITIVE)
        leave(R.id.et_landmarkDtrNo, "D3311")
        pick(dd(R.id.autv_landmarkType), "Nearest Neighbour No")
        leave(R.id.et_landmarkServiceNo, "K111100001102")
        assertTrue(waitUntil { et(R.id.et_landmarkConsName).text.toString() == "Mahesh Chandra Pant" })

        // the applicant's photo and signature, each uploaded
        f.findViewById<View>(R.id.imgProfile).performClick()
        waitUntil(1) { false }
        pickItem("Take Photo")
        takePhoto(home)
        f.findViewById<View>(R.id.btn_uploadImage).performClick()
        assertTrue(waitUntil { f.findViewById<TextView>(R.id.btn_uploadImage).text.toString() == "Uploaded" })
        f.findViewById<View>(R.id.imgSignature).performClick()
        waitUntil(1) { false }
        pickItem("Digital Signature")
        sign()
        f.findViewById<View>(R.id.btn_uploadSignature).performClick()
        assertTrue(waitUntil { f.findViewById<TextView>(R.id.btn_uploadSignature).text.toString() == "Uploaded" })

        // a typed village has no id: the submit stops and says why, and the form can be sent once it is picked
        f.findViewById<View>(R.id.btn_register).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Are You Sure You Want to Submit?") })
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.contains("IndexOutOfBoundsException") == true })
        assertTrue(ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
        pick(dd(R.id.autv_village), "MALDEVTA - V501")
        f.findViewById<View>(R.id.btn_register).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Are You Sure You Want to Submit?") })
        press(DialogInterface.BUTTON_POSITIVE)
        val no = Regex("Registration No. :(NSC\\d+)")
        assertTrue(waitUntil { dialogTexts().any { no.containsMatchIn(it) } })
        val regNo = dialogTexts().firstNotNullOf { no.find(it)?.groupValues?.get(1) }
        val app = AppFlow.server.store.find("nscApplications", "registrationNo" to regNo)!!
        assertEquals("Arjun Thapa", app.str("applicantName"))
        assertEquals("3", app.str("status"))
        assertEquals("1111", app.str("officeId"))
        assertEquals("RTS-1", app.str("category"))
        assertEquals("3", app.str("contractedLoad"))
        assertEquals("P-1111-07", app.str("poleId"))
        assertEquals("D3311", app.str("dtrNo"))
        assertEquals("100-1", app.str("govtScheme"))
        assertEquals("Yes", app.str("projectArea"))
        // the photo and signature are named as uploaded, each with its suffix once, though the first submit stopped
        val sent = AppFlow.server.requests.last { it.path.endsWith("/submitLtRegDetails") }.body
        for ((type, key, suffix) in listOf(Triple("applicantImage", "profileImageLt", "IMAGE"), Triple("applicantSign", "signImageLt", "SIGNATURE"))) {
            val up = AppFlow.server.store.find("ltRegUploads", "refNo" to sent.str("refNo"), "type" to type)!!.str("fileName")!!
            assertEquals(up.substringBefore('.') + suffix + "." + up.substringAfter('.'), sent.str(key))
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        assertEquals("saleDeed", AppFlow.text(AppFlow.screen(home), R.id.owner))
    }
}
