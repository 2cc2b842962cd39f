package com.syvoria.upcl.fam.meteringapproval

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.HomePageActivity
import android.widget.CheckBox
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterDashboardFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.CheckInstallActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.CscInstallationListFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.InstallationCscFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MeterCheckFinalization
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MeterFinalizationListFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MtrCheckFinalizationSubmissionListFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.open
import com.syvoria.upcl.fam.testutil.AppFlow.pickDate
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera
import com.syvoria.upcl.fam.testutil.AppFlow.takePhoto
import com.syvoria.upcl.fam.testutil.AppFlow.shownDialog
import com.syvoria.upcl.fam.testutil.AppFlow.dialogText
import com.syvoria.upcl.fam.testutil.AppFlow.row
import com.syvoria.upcl.fam.testutil.AppFlow.online

/** Check meters: the JE's own finalization of a check meter and the CSC installation requests. */
@RunWith(RobolectricTestRunner::class)
class CheckInstallCscJobsTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    // No "CheckMeter" in the name, as the screen tells its photos apart by words in their path. The JE opens a
    // check meter due for finalization, enters the present readings (one equal to the installation reading is refused),
    // the screen works out consumptions and deviation, the server the EC/ED adjustments; with the three photos he
    // submits, and the finalization waits in his submissions list, no longer due.
    @Test fun jeFinalizesCheckMtrReadings() {
        online()
        installCamera()
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val list = open<MeterFinalizationListFragment>(home, R.id.mtrCheckFina_CL).requireView()
        val rv = list.findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 2 })
        row(rv, "SC9102").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MeterCheckFinalization })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Rawat Cold Store" })
        assertEquals("CHK9102", v.findViewById<EditText>(R.id.et_checkMeterNum).text.toString())
        assertEquals("7400", v.findViewById<EditText>(R.id.et_actualMtrInitialReading).text.toString())

        v.findViewById<View>(R.id.et_checkMtrPrstRdgDate).performClick()
        pickDate(home, 1_797_292_800_000L)                                  // 15-Dec-2026
        assertEquals("15-Dec-2026", v.findViewById<EditText>(R.id.et_actualMtrPrstRdgDate).text.toString())
        v.findViewById<EditText>(R.id.et_actualMtrPrstRdg).setText("8360")
        assertEquals("960", v.findViewById<EditText>(R.id.et_actualMtrConsumption).text.toString())
        v.findViewById<EditText>(R.id.et_checkMtrPrstRdg).setText("0")      // no consumption: refused, no deviation
        assertEquals("Current check meter reading should be greater then previous reading", ShadowToast.getTextOfLatestToast())
        assertEquals("", v.findViewById<EditText>(R.id.et_deviation).text.toString())
        v.findViewById<EditText>(R.id.et_checkMtrPrstRdg).setText("1000")
        assertEquals("-4", v.findViewById<EditText>(R.id.et_deviation).text.toString())
        pick(v.findViewById(R.id.autv_deviation), 1)                        // Deviation OK

        v.findViewById<View>(R.id.btn_calculate).performClick()             // 44 days x 50 units, 4 % under: 88 units
        val ec = v.findViewById<EditText>(R.id.et_ecAdjustment)
        assertTrue(waitUntil { ec.text.toString() == "572.00" })
        assertEquals("8.80", v.findViewById<EditText>(R.id.et_edAdjustment).text.toString())

        for (shutter in listOf(R.id.img_existingMtr_MtrFinalization, R.id.img_checkMtr, R.id.img_sealingCertificate)) takePhoto(home, v.findViewById(shutter))
        v.findViewById<View>(R.id.btn_save).performClick()
        val yes = { (shownDialog() as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(dialogText(), waitUntil(5) { yes() != null && dialogText().contains("Are You Sure") })
        yes()!!.performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check meter finalization of AC9102 submitted") })
        AppFlow.server.store.find("metercheck.finalizationRequests", "accountNumber" to "AC9102")!!.let {
            assertEquals("V", it.str("jeRequestStatus")); assertEquals("960", it.str("finalActualMeterConsumption"))
            assertEquals("-4", it.str("finalDeviation")); assertEquals("572.00", it.str("finalEcAdjusted")) }

        // his submissions waiting for approval now hold it; the due list no longer does
        shownDialog()?.dismiss()
        repeat(2) { home.supportFragmentManager.popBackStackImmediate() }
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CheckMeterDashboardFragment })
        val subs = open<MtrCheckFinalizationSubmissionListFragment>(home, R.id.mtrCheckFinalizeList_CL).requireView()
        pick(subs.findViewById(R.id.autv_status_MtrCheckFinal), 1)
        val rvSubs = subs.findViewById<RecyclerView>(R.id.recyclerView_MtrCheckFinal)
        assertTrue("rows: ${rvSubs.adapter?.itemCount}", waitUntil { rvSubs.adapter?.itemCount == 3 })
        row(rvSubs, "SC9102")
        home.supportFragmentManager.popBackStackImmediate()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CheckMeterDashboardFragment })
        val rvDue = open<MeterFinalizationListFragment>(home, R.id.mtrCheckFina_CL).requireView().findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue("rows: ${rvDue.adapter?.itemCount}", waitUntil { rvDue.adapter?.itemCount == 1 })
        row(rvDue, "SC9101")
    }

    /** JE-M from the start: the check-meter dashboard, then the CSC installation requests ([rows] rows). */
    private fun cscRequests(home: HomePageActivity, rows: Int): View {
        if (AppFlow.fragmentIn(home) !is CheckMeterDashboardFragment) open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val v = open<CscInstallationListFragment>(home, R.id.CSCmtrCheckInsList_CL).requireView()
        val rv = v.findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        return v
    }

    /** Back to the check-meter dashboard. */
    private fun dashboard(home: HomePageActivity) {
        shownDialog()?.dismiss()
        while (AppFlow.fragmentIn(home) !is CheckMeterDashboardFragment && home.supportFragmentManager.popBackStackImmediate()) Unit
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CheckMeterDashboardFragment })
    }

    // No "CheckMeter" in the name, as above. The JE opens a consumer's CSC request, types its consumer number and
    // picks the installation date, which fetches the last reading (an unknown number is refused), takes the three photos
    // and enters the readings; a check meter not from his list is refused on the screen, one of his free ones is installed.
    // The meter is then no longer free and the request no longer pending.
    @Test fun jeInstallsCheckMtrForCscRequest() {
        online()
        installCamera()
        val home = AppFlow.loginOfficer("je_m").get()
        row(cscRequests(home, 3).findViewById(R.id.rv_pendingFinalization), "K111100082001").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is InstallationCscFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Kamla Devi" })
        assertEquals("3310.0", v.findViewById<EditText>(R.id.et_lastReading).text.toString())
        val meters = v.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList)
        assertTrue(waitUntil { meters.adapter?.count == 2 })

        fun pickFor(no: String) {                                           // the consumer number typed, then the installation date picked
            v.findViewById<EditText>(R.id.et_accountNumber).setText(no)
            v.findViewById<View>(R.id.et_installationReadingDate).performClick()
            synchronized(AppFlow.server) { pickDate(home, 1_797_292_800_000L) } // 15-Dec-2026; answered once the picker has closed
        }
        pickFor("K111100089999")                                            // unknown: refused
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).any { it.contains("Consumer K111100089999 not found") } })
        pickFor("K111100082001")
        val dateIL = v.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textIL_installationReadingDate)
        assertTrue(waitUntil { dateIL.isEndIconVisible && AppFlow.server.requests.count { it.path.endsWith("getActualMtrDetails") } == 2 })
        assertEquals("15-Dec-2026", v.findViewById<EditText>(R.id.et_installationReadingDate).text.toString())
        assertEquals("3310.0 01-Dec-2026", listOf(R.id.et_lastReading, R.id.et_lastReadingDate).joinToString(" ") { v.findViewById<EditText>(it).text.toString() })
        for (shutter in listOf(R.id.img_existingMtr, R.id.img_checkMtr, R.id.img_checkMtrSealing)) takePhoto(home, v.findViewById(shutter))
        v.findViewById<EditText>(R.id.et_readingAsOnDate).setText("3342")
        v.findViewById<EditText>(R.id.et_installationReading).setText("0")

        meters.setText("CHK9999", false)                                     // not one of his: refused on the screen
        v.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(dialogText(), waitUntil(5) { dialogText().contains("Please Select Check Meter Number from above list only") })
        shownDialog()?.dismiss()

        meters.setText("CHK8102", false)
        v.findViewById<View>(R.id.btn_save).performClick()
        val yes = { (shownDialog() as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(dialogText(), waitUntil(5) { yes() != null && dialogText().contains("Are You Sure") })
        yes()!!.performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check Meter Details Submitted Successfully for Check MeterNo:CHK8102") })
        val st = AppFlow.server.store
        assertTrue(AppFlow.server.requests.count { it.path.endsWith("submitCheckMtrDataCsc") } == 1)
        assertEquals("AC8201", st.find("metercheck.checkMeters", "meterNumber" to "CHK8102")!!.str("installedOn"))
        assertEquals("I", st.find("metercheck.cscInstallRequests", "ChkMtrReqId" to "8201")!!.str("status"))

        dashboard(home)
        row(cscRequests(home, 2).findViewById(R.id.rv_pendingFinalization), "K111100082002")
    }

    // The JE searches an account (the requests come back), marks one request as tested through accu-check (refused without a remark), then forwards two others
    // to a lineman; they are then in his forwarded check-meter installations and no longer pending.
    @Test fun jeAccuChecksAndForwardsCscRequests() {
        online()
        val home = AppFlow.loginOfficer("je_m").get()
        var v = cscRequests(home, 3)
        // the account search reloads the requests and gives the field back
        v.findViewById<EditText>(R.id.et_accountNumber).setText("K111100082001")
        v.findViewById<View>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val rvAll = v.findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue(waitUntil { v.findViewById<EditText>(R.id.et_accountNumber).isEnabled && rvAll.visibility == View.VISIBLE && rvAll.adapter?.itemCount == 3 })
        row(v.findViewById(R.id.rv_pendingFinalization), "K111100082001").findViewById<CheckBox>(R.id.cb_meterInstallation).performClick()
        v.findViewById<View>(R.id.btn_accu).performClick()
        waitUntil(1) { false }
        val accu = shownDialog()!!
        accu.findViewById<View>(R.id.ok_accu).performClick()               // no remark: refused in the dialog
        assertTrue(accu.isShowing)
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("accuTest") })
        accu.findViewById<EditText>(R.id.et_remarksAccu).setText("Tested with accu-check meter")
        accu.findViewById<View>(R.id.ok_accu).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("1 request(s) marked as tested through accu-check") })
        val st = AppFlow.server.store
        st.find("metercheck.cscInstallRequests", "ChkMtrReqId" to "8201")!!.let {
            assertEquals("C", it.str("status")); assertEquals("Tested with accu-check meter", it.str("accuRemarks")) }

        dashboard(home)
        v = cscRequests(home, 2)
        val rv = v.findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        for (sc in listOf("K111100082002", "K111100082003")) row(rv, sc).findViewById<CheckBox>(R.id.cb_meterInstallation).performClick()
        v.findViewById<View>(R.id.btn_forward).performClick()
        waitUntil(1) { false }
        val d = shownDialog()!!
        val lineman = d.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        assertTrue(waitUntil { lineman.adapter?.count == 2 })
        pick(lineman, 0)
        d.findViewById<EditText>(R.id.et_remarks).setText("Install check meters")
        d.findViewById<View>(R.id.ok_forward).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("2 check meter installation(s) forwarded to Harish Kumar") })
        for (id in listOf("8202", "8203")) assertEquals("F", st.find("metercheck.cscInstallRequests", "ChkMtrReqId" to id)!!.str("status"))

        // the JE's forwarded installations now hold both, with the consumer's meter for the lineman
        dashboard(home)
        val list = open<CheckInstallActionFragment>(home, R.id.mtrCheckInsList_CL).requireView()
        pick(list.findViewById(R.id.autv_status), 0)
        val forwarded = list.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue("rows: ${forwarded.adapter?.itemCount}", waitUntil { forwarded.adapter?.itemCount == 2 })
        row(forwarded, "K111100082003")
        val job = st.rows(st.files["lineman"]?.let { "lineman.linemanCheckMeterInstalls" } ?: "metercheck.installRequests").first { it.str("chkmtrReqId") == "8202" }
        assertEquals("501", job.str("linemanUserid")); assertEquals("I", job.str("linemanRequestStatus")); assertEquals("ACT8202", job.str("actualMeterNumber"))
    }

    // The account search reloads the requests, which the server now sends malformed: the JE is told, the field is
    // given back, and the requests are not fetched again and again.
    @Test fun failedCscRequestsReloadIsFetchedOnce() {
        online()
        val home = AppFlow.loginOfficer("je_m").get()
        val v = cscRequests(home, 3)
        AppFlow.server.store.find("metercheck.cscInstallRequests", "ChkMtrReqId" to "8201")!!.add("Name", com.google.gson.JsonObject())
        v.findViewById<EditText>(R.id.et_accountNumber).setText("K111100082001")
        v.findViewById<View>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(dialogText(), waitUntil { v.findViewById<EditText>(R.id.et_accountNumber).isEnabled && dialogText().contains("BEGIN_OBJECT") })
        waitUntil(3) { false }
        assertEquals(2, AppFlow.server.requests.count { it.path.endsWith("installationPending") })
    }
}
