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
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.R as MR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeFragment1
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeFragment2
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarNonTodSealingFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SealingSolarTodFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodNewMeterDetailsFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodOldMeterDetailsFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.today
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The JE's own solar and solar-TOD meter changes, through photos, seals and both signatures to the server. */
@RunWith(RobolectricTestRunner::class)
class SolarMeterChangeJobsTest {
    private val opened = ArrayList<ActivityController<*>>()

    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppFlow.stopBackend()
    }

    private val store get() = AppFlow.server.store

    /** Logs the JE (metering) in from the start and syncs the master data from the dashboard. */
    private fun loginJeM(): HomePageActivity {
        val home = AppFlow.loginSynced("je_m").also { opened += it }.get()
        waitUntil(1) { false }
        return home
    }

    /** Clicks the dashboard [tile], which starts [cls], and returns it once [T] shows in its container. */
    private inline fun <A : AppCompatActivity, reified T : Fragment> start(home: HomePageActivity, tile: Int, cls: Class<A>): A {
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        val act = AppFlow.next(home, cls).also { opened += it }.get()
        assertTrue(waitUntil { shown(act) is T })
        return act
    }

    private fun shown(act: AppCompatActivity) = act.supportFragmentManager.findFragmentById(R.id.container)
    private fun view(act: AppCompatActivity) = shown(act)!!.requireView()

    /** Picks [item] from a dropdown the way a tap on it does, once its list is loaded. */
    private fun pick(field: AutoCompleteTextView, item: String) {
        val pos = { (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString() == item } }
        assertTrue("$item not offered", waitUntil { pos() != null })
        field.setText(item, false)
        val list = android.widget.ListView(field.context).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, field.adapter.getView(pos()!!, null, list), pos()!!, pos()!!.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun offered(field: AutoCompleteTextView) = (0 until (field.adapter?.count ?: 0)).map { field.adapter.getItem(it).toString() }

    private fun type(v: View, id: Int, text: String) = v.findViewById<TextView>(id).setText(text)

    /** Types into each field as a user does: into it, then out of it, so that its focus listener runs. */
    private fun enter(v: View, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> v.findViewById<TextView>(id).apply { requestFocus(); setText(text); clearFocus() } }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString(" | ") { AppFlow.texts(it.window!!.decorView).joinToString(" ") }


    /** Searches [account] on the first step of a meter change opened on [act], with today as the effective date. */
    private fun search(act: AppCompatActivity, account: String): View {
        val v = view(act)
        type(v, R.id.et_effective_Date, today())
        v.findViewById<TextInputEditText>(R.id.et_accountNumber).setText(account)
        v.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(MR.id.text_input_end_icon).performClick()
        return v
    }

    /** Continues from a found consumer's first step to [T], the new-meter step. */
    private inline fun <reified T : Fragment> proceed(act: AppCompatActivity, v1: View): View {
        assertTrue(waitUntil { v1.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        v1.findViewById<View>(R.id.button_next).performClick()
        assertTrue(waitUntil { shown(act) is T })
        return view(act)
    }

    /** Takes the 3 photos of the new-meter step [v], refused first without them, and submits it to the sealing step [T]. */
    private inline fun <reified T : Fragment> photosAndSeal(act: AppCompatActivity, v: View): View {
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        waitUntil(1) { false }
        assertEquals("Please click all 3 pictures", ShadowToast.getTextOfLatestToast())
        AppFlow.installCamera()
        for (img in listOf(R.id.img_oldMtr, R.id.img_newMtr, R.id.img_sealingCertificate)) AppFlow.takePhoto(act, v.findViewById(img), 640, 480)
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        assertTrue(waitUntil { shown(act) is T })
        return view(act)
    }

    /** Both signatures on the sealing step [s], then its submission, answered by [success]. */
    private fun signAndSubmit(s: View, success: String) {
        s.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        waitUntil(1) { false }
        assertEquals("Please save Customer Signature", ShadowToast.getTextOfLatestToast())
        AppFlow.sign(s.findViewById(R.id.img_customerSign))
        AppFlow.sign(s.findViewById(R.id.img_OfficerSign))
        s.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        assertTrue(dialogTexts(), waitUntil { dialogTexts().contains(success) })
    }

    /** The 3 photos and 2 signatures of the change reach the server under [account], named [prefix]<kind>_<date>. */
    private fun assertUploaded(account: String, prefix: String) {
        val names = { store.rows("metering.uploadedImages").filter { it.str("accno") == account }.map { it.str("name").orEmpty() } }
        val kinds = listOf("OldMeterImage", "NewMeterImage", "SealingCertificateImage", "ConsumerSign", "OfficerSign")
        assertTrue(names().toString(), waitUntil { kinds.all { k -> names().any { it.startsWith("$prefix${k}_") } } })
    }

    /** The JE changes a consumer's net meter: import/export readings, a stock meter, 3 photos, seals, both signatures; then the meter is fitted and no longer offered. */
    @Test fun jeChangesASolarNetMeter() {
        val home = loginJeM()
        val act = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val v = proceed<SolarMeterChangeFragment2>(act, search(act, "11110004040"))
        assertEquals("NM6040", v.findViewById<TextView>(R.id.tv_oldMeterNumber).text.toString())
        assertEquals("3150", v.findViewById<TextView>(R.id.et_oldReadingKWH).text.toString())
        pick(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        type(v, R.id.et_oldReadingKWH, "3190"); type(v, R.id.et_oldReadingKWHExport, "2140")
        type(v, R.id.et_oldReadingKVAH, "3360"); type(v, R.id.et_oldReadingKVAHExport, "2250")
        pick(v.findViewById(R.id.autv_old_material), "1 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_oldValuation), "Defective")
        pick(v.findViewById(R.id.autv_new_material), "1 PHASE METER WITH BOX")
        pick(v.findViewById(R.id.autv_newValuation), "New")
        val stock = v.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar)
        pick(stock, "NT100002")
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.et_mtrCapacity).text.toString() == "5-30" })
        // a three-phase meter is refused for the 3 kW load; the meter picked before stays the new meter
        pick(stock, "NT300001")
        assertTrue(dialogTexts(), waitUntil { dialogTexts().contains("This Meter can only be installed for loads between 5kw to 25kw") })
        AppFlow.confirm()
        type(v, R.id.et_newReadingKWHExport, "0"); type(v, R.id.et_newReadingKVAHExport, "0"); type(v, R.id.et_newReadingCMDExport, "0")
        pick(v.findViewById(R.id.autv_remarks), "SOLAR ROOF TOP METER")
        type(v, R.id.et_mSealingRef, "SR-7040"); type(v, R.id.et_bodySealno2, "BS7040B")
        type(v, R.id.et_coversealno1, "CS71"); type(v, R.id.et_coversealno2, "CS72")
        type(v, R.id.et_terminalSealno1, "TS71"); type(v, R.id.et_terminalSealno2, "TS72")

        val s = photosAndSeal<SolarNonTodSealingFragment>(act, v)
        assertEquals("NT100002", s.findViewById<TextView>(R.id.tv_newMeterNumber).text.toString())
        assertEquals("3190", s.findViewById<TextView>(R.id.tv_importFinalReadingKWH).text.toString())
        // a signature an earlier change left in the shared album (its upload failed) is not sent with this one
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "UpclFamSolar").apply { mkdirs() }
            .resolve("11110002020Solar_ConsumerSign_01122026.jpg").writeBytes(ByteArray(16))
        signAndSubmit(s, "Meter Change for  11110004040 is Successful")
        val mc = store.rows("metering.solarMeterChanges").single()
        assertEquals("11110004040", mc.str("accountNumber")); assertEquals("P", mc.str("status"))
        assertEquals("NT100002", mc.str("newMeterNumber")); assertEquals("2140", mc.str("oldMeterExportFinalReadingKwh"))
        assertEquals("SR-7040", mc.str("newMeterSealingReferenceNumber")); assertEquals("S", mc.str("solarFlag"))
        assertUploaded("11110004040", "11110004040Solar_")
        assertFalse(waitUntil(2) { store.rows("metering.uploadedImages").any { it.str("name").orEmpty().startsWith("11110002020") } })

        // a later meter change of the JE no longer offers the fitted meter
        val again = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val later = proceed<SolarMeterChangeFragment2>(again, search(again, "11110004040")).findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar)
        assertTrue(waitUntil { "NT100001" in offered(later) })
        assertFalse(offered(later).toString(), "NT100002" in offered(later))
    }

    /** A second search that finds no consumer leaves neither Next nor the forward open for the consumer found before. */
    @Test fun failedSecondSearchClosesNextAndForward() {
        val home = loginJeM()
        val act = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val v = search(act, "11110004040")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        search(act, "11119999999")
        assertTrue(waitUntil { v.findViewById<View>(R.id.et_accountNumber).isEnabled })
        assertEquals(listOf(false, false), listOf(R.id.button_next, R.id.button_forward).map { v.findViewById<View>(it).isEnabled })
    }

    /** The JE forwards a solar meter change to a lineman: a name typed over the picked one is refused, nothing is sent. */
    @Test fun forwardRefusesLinemanNameTypedOverPick() {
        val home = loginJeM()
        val act = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val v = search(act, "11110004040")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        v.findViewById<View>(R.id.button_forward).performClick()
        val d = ShadowDialog.getLatestDialog()
        pick(d.findViewById(R.id.autv_NontodStockMeter_lineman), "NT100002")
        assertTrue(waitUntil { d.findViewById<TextView>(R.id.et_initialKWH).text.isNotEmpty() })
        val lineman = d.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        assertTrue(waitUntil { (lineman.adapter?.count ?: 0) > 1 })
        pick(lineman, lineman.adapter.getItem(0).toString())
        lineman.setText(lineman.adapter.getItem(1).toString(), false)
        d.findViewById<View>(R.id.ok_forward).performClick()
        waitUntil(1) { false }
        assertEquals("Please select the lineman", ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("getforwardToLinemanSolarMc") })
    }

    /** The JE forwards a solar meter change: a stock meter typed over the picked one, never looked up, is refused, nothing is sent. */
    @Test fun forwardRefusesStockMeterTypedOverPick() {
        val home = loginJeM()
        val act = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val v = search(act, "11110004040")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        v.findViewById<View>(R.id.button_forward).performClick()
        val d = ShadowDialog.getLatestDialog()
        val stock = d.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
        pick(stock, "NT100002")
        assertTrue(waitUntil { d.findViewById<TextView>(R.id.et_initialKWH).text.isNotEmpty() })
        stock.setText("NT100001", false)
        val lineman = d.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        assertTrue(waitUntil { (lineman.adapter?.count ?: 0) > 0 })
        pick(lineman, lineman.adapter.getItem(0).toString())
        d.findViewById<View>(R.id.ok_forward).performClick()
        waitUntil(1) { false }
        assertEquals("Please select stock Meter", ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("getforwardToLinemanSolarMc") })
    }

    /** The same on a solar-TOD meter change: a TOD stock meter typed over the picked one is refused, nothing is sent. */
    @Test fun solarTodForwardRefusesStockMeterTypedOverPick() {
        val home = loginJeM()
        val act = start<SolarTodMeterChangeActivity, SolarTodOldMeterDetailsFragment>(home, R.id.todMc_SolarTod_CL, SolarTodMeterChangeActivity::class.java)
        val v = search(act, "K111100005505")
        assertTrue(waitUntil { v.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        v.findViewById<View>(R.id.button_forward).performClick()
        val d = ShadowDialog.getLatestDialog()
        val stock = d.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman)
        pick(stock, "SM700101")
        assertTrue(waitUntil { d.findViewById<TextView>(R.id.et_initialKWH_solarTod).text.isNotEmpty() })
        stock.setText("SM700102", false)
        val lineman = d.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod)
        assertTrue(waitUntil { (lineman.adapter?.count ?: 0) > 0 })
        pick(lineman, lineman.adapter.getItem(0).toString())
        d.findViewById<View>(R.id.ok_forward).performClick()
        waitUntil(1) { false }
        assertEquals("Please select stock Meter", ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("getforwardToLinemanSolarTodMc") })
    }

    /** The JE changes a solar-TOD meter: import/export and slot readings (one below the last refused), a TOD stock meter, 3 photos, seals, both signatures; then the meter is fitted. */
    @Test fun jeChangesASolarTodMeter() {
        val home = loginJeM()
        val act = start<SolarTodMeterChangeActivity, SolarTodOldMeterDetailsFragment>(home, R.id.todMc_SolarTod_CL, SolarTodMeterChangeActivity::class.java)
        val v = proceed<SolarTodNewMeterDetailsFragment>(act, search(act, "K111100005505"))
        assertEquals("ST5050", v.findViewById<TextView>(R.id.tv_oldMeterNumber).text.toString())
        pick(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        // a final import reading below the last one (57730) is refused
        enter(v, R.id.et_oldReadingKWH to "57700")
        assertTrue(dialogTexts(), dialogTexts().contains("Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading"))
        assertEquals("", v.findViewById<TextView>(R.id.et_oldReadingKWH).text.toString())
        AppFlow.confirm()
        enter(v, R.id.et_oldReadingKWH to "57800", R.id.et_oldReadingKVAH to "60200", R.id.et_oldReadingCMD to "42.6",
            R.id.et_oldReadingKWHExport to "9150", R.id.et_oldReadingKVAHExport to "9350", R.id.et_oldReadingCMDExport to "13",
            R.id.et_finalNh to "24830", R.id.et_finalEp to "11040", R.id.et_finalOp to "11040", R.id.et_finalMp to "10890")
        // the screen is covered (the camera, its permission prompt) and comes back: the typed readings stay
        opened.last().pause().resume()
        assertEquals("42.6", v.findViewById<TextView>(R.id.et_oldReadingCMD).text.toString())
        pick(v.findViewById(R.id.autv_old_material), "3 PHASE LT-CT METER")
        pick(v.findViewById(R.id.autv_oldValuation), "Defective")
        pick(v.findViewById(R.id.autv_new_material), "3 PHASE LT-CT METER")
        pick(v.findViewById(R.id.autv_newValuation), "New")
        pick(v.findViewById(R.id.autv_todStockMeter_solarTod), "SM700101")
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.et_newReadingKWH).text.toString() == "8" })
        type(v, R.id.et_newReadingKWHExport, "0"); type(v, R.id.et_newReadingKVAHExport, "0"); type(v, R.id.et_newReadingCMDExport, "0")
        pick(v.findViewById(R.id.autv_remarks), "SOLAR ROOF TOP METER")
        type(v, R.id.et_mSealingRef, "SR-8050"); type(v, R.id.et_sealingDate, today())
        type(v, R.id.et_bodySealno1, "BS81"); type(v, R.id.et_bodySealno2, "BS82"); type(v, R.id.et_coversealno1, "CS81")
        type(v, R.id.et_coversealno2, "CS82"); type(v, R.id.et_terminalSealno1, "TS81"); type(v, R.id.et_terminalSealno2, "TS82")

        val s = photosAndSeal<SealingSolarTodFragment>(act, v)
        signAndSubmit(s, "Solar TOD meter change of 11110005050 submitted")
        val mc = store.rows("metering.solarTodMeterChanges").single()
        assertEquals("11110005050", mc.str("accountNumber")); assertEquals("K111100005505", mc.str("serviceno"))
        assertEquals("SM700101", mc.str("newMtrno")); assertEquals("57800", mc.str("oldmeterKwhreading")); assertEquals("42.6", mc.str("oldmetercmdreading"))
        assertEquals("9150", mc.str("expoldmeterKwhreading")); assertEquals("24830", mc.str("finalnhrdg")); assertEquals("1", mc.str("previousStatus"))
        // the differences the screen computed from the last readings
        assertEquals(listOf("70", "90", "3", "50", "30", "1", "30", "20", "20", "0"), listOf("diffUnits", "diffUnitskvah", "diffUnitscmd",
            "expdiffUnits", "expdiffUnitskvah", "expdiffUnitscmd", "diffnhunits", "diffepunits", "diffopunits", "diffmpunits").map { mc.str(it) })
        assertEquals("Y", store.find("stockMeters") { it.str("newMeterNumber") == "SM700101" }!!.str("allotted"))
        assertUploaded("11110005050", "11110005050SolarTOD_")
    }

    /** On a phone set to Hindi, the English change date still names the photos of a solar and a solar-TOD meter change. */
    @Test fun photosOnHindiPhoneWithEnglishChangeDate() {
        val home = loginJeM()
        val solar = start<SolarMeterChangeActivity, SolarMeterChangeFragment1>(home, R.id.todMc_CL, SolarMeterChangeActivity::class.java)
        val v = proceed<SolarMeterChangeFragment2>(solar, search(solar, "11110004040"))
        val tod = start<SolarTodMeterChangeActivity, SolarTodOldMeterDetailsFragment>(home, R.id.todMc_SolarTod_CL, SolarTodMeterChangeActivity::class.java)
        val t = proceed<SolarTodNewMeterDetailsFragment>(tod, search(tod, "K111100005505"))
        AppFlow.installCamera()
        val device = Locale.getDefault()
        try {
            Locale.setDefault(Locale("hi", "IN"))
            AppFlow.takePhoto(solar, v.findViewById(R.id.img_oldMtr), 640, 480)
            AppFlow.takePhoto(tod, t.findViewById(R.id.img_oldMtr), 640, 480)
        } finally {
            Locale.setDefault(device)
        }
        val day = SimpleDateFormat("ddMMyyyy", Locale.US).format(Date())
        for ((act, dir) in listOf(solar to "SolarUpload", tod to "SolarTODUpload"))
            assertTrue(dir, act.getExternalFilesDir("Pictures/FAM/$dir")!!.list()!!.any { it.contains("OldMeterImage_$day") })
    }
}
