package com.syvoria.upcl.fam.meteringapproval

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.JeApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterDashboardFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.JEForwardedFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MCFsubmissionRejectionFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MeterCheckInstallation
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MeterFinalizationListFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.MtrCheckFinalizationSubmissionListFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.CheckInstallActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.JeCheckMeterInstallApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.JeApprovalSolarFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.SolarActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.JeApprovalSolarTodFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.SolarTodActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.JETodApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.TodActionFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.MChangeDetailsFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.TodMChangeApprovalDetailsFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.TodMeterChangeApprovalFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.MtrChangeApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.MeterOkJeApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.NonTodActionFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.open
import com.syvoria.upcl.fam.testutil.AppFlow.pickDate
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import kotlin.reflect.KClass
import stubserver.str
import java.io.File
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera
import com.syvoria.upcl.fam.testutil.AppFlow.takePhoto
import com.syvoria.upcl.fam.testutil.AppFlow.shownDialog
import com.syvoria.upcl.fam.testutil.AppFlow.dialogText
import com.syvoria.upcl.fam.testutil.AppFlow.row
import com.syvoria.upcl.fam.testutil.AppFlow.online

/** Meter change approvals: the JE's of lineman non-TOD, meter-OK, TOD, solar and solar-TOD changes, the AE's non-TOD and TOD ones;
 * the JE's of check-meter installations and finalizations; the JE's check-meter installation and forwarding finalizations. */
@RunWith(RobolectricTestRunner::class)
class MeterApprovalJobsTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /** Presses OK (Yes) on the confirmation dialog shown now. */
    private fun confirm() {
        val ok = { (shownDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (shownDialog() as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(waitUntil(5) { ok() != null })
        ok()!!.performClick()
    }

    /** A lineman meter change job as the server holds it (lineman.json's [table], which this part's jobs join). */
    private fun request(id: Int, table: String = "linemanNonTodJobs", own: String = "nonTodRequests") = AppFlow.server.store.let { st ->
        st.find(if (st.files["lineman"]?.has(table) == true) "lineman.$table" else "metercheck.$own", "id" to id)!! }

    /** A lineman's photo of a meter change, where the FTP serves it. */
    private fun ftpPhoto(name: String) =
        File(AppFlow.server.uploads, "MeterChangeImages").apply { mkdirs() }.resolve(name).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

    /** JE-M from the start: the pending non-TOD tile, the list with the status [pos] (0 forwarded, 1 pending approval). */
    private fun actionList(pos: Int, rows: Int): Pair<HomePageActivity, NonTodActionFragment> {
        val home = AppFlow.loginOfficer("je_m").get()
        val list = open<NonTodActionFragment>(home, R.id.normalMtrChng_CL_Pending)
        pick(list.requireView().findViewById(R.id.autv_status), pos)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        return home to list
    }

    // The JE opens a lineman's "meter OK" report from the pending list and approves it; the list then no longer has it.
    @Test fun jeApprovesMeterOkReport() {
        val (home, list) = actionList(1, 3)
        row(list.requireView().findViewById(R.id.recyclerView_csc), "K111100002202").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MeterOkJeApprovalFragment })
        waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("K111100002202", v.findViewById<TextView>(R.id.tv_serviceNumber).text.toString())
        assertEquals("4610", v.findViewById<TextView>(R.id.tv_meterReading).text.toString())
        assertEquals("SR9002", v.findViewById<TextView>(R.id.tv_sealReferenceNo).text.toString())

        v.findViewById<View>(R.id.btn_approve).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Meter OK of K111100002202 recorded") })
        assertEquals("A", request(502).str("jeRequestStatus"))

        // Back on the list, which reloads the pending reports: only the meter changes are left.
        shownDialog()?.dismiss()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NonTodActionFragment })
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue(waitUntil { rv.adapter?.itemCount == 2 })
        row(rv, "SC1001")
    }

    // The JE opens a lineman's meter change, is refused without materials, sees the old meter's photo from the FTP,
    // then picks materials and valuations and approves it; back on the list, he rejects another one with his reason.
    @Test fun jeApprovesLinemanMeterChange() {
        ftpPhoto("AC1001_OldMeterImage_16112026.jpg")
        val (home, list) = actionList(1, 3)
        row(list.requireView().findViewById(R.id.recyclerView_csc), "SC1001").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is JeApprovalFragment })
        waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("OLD7001", v.findViewById<TextView>(R.id.tv_oldMtrNumber).text.toString())
        assertEquals("NT200001", v.findViewById<TextView>(R.id.tv_newMtrNumber).text.toString())
        assertEquals("Hari Prasad", v.findViewById<TextView>(R.id.tv_scName).text.toString())

        // mistake: approving without the materials is refused on the screen, nothing is sent
        v.findViewById<View>(R.id.btn_approve).performClick()
        assertEquals("Can't Be Empty", v.findViewById<AutoCompleteTextView>(R.id.autv_old_material).error?.toString())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("submitJeApproveDetials") })

        v.findViewById<View>(R.id.cl_oldMeterImg).performClick()
        val img = v.findViewById<ImageView>(R.id.img_oldMtr)
        assertTrue(waitUntil { img.drawable != null })
        assertEquals(View.GONE, v.findViewById<View>(R.id.loader_oldimg).visibility)

        val oldMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        assertTrue(waitUntil { oldMaterial.adapter != null })
        assertEquals(2, oldMaterial.adapter.count) // the single-phase materials only
        pick(oldMaterial, 0)
        pick(v.findViewById(R.id.autv_oldValuation), 2) // Defective
        pick(v.findViewById(R.id.autv_new_material), 1)
        pick(v.findViewById(R.id.autv_newValuation), 0) // New
        v.findViewById<View>(R.id.btn_approve).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Meter change of account AC1001 approved") })
        val r = request(501)
        assertEquals("A", r.str("jeRequestStatus"))
        assertEquals("M1P01", r.str("oldMtrIssMat"))
        assertEquals("D", r.str("oldMtrIssVal"))
        assertEquals("M1P02", r.str("newMtrIssMat"))
        assertEquals("N", r.str("newMtrIssVal"))

        shownDialog()!!.findViewById<View>(R.id.success_button).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NonTodActionFragment })
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue(waitUntil { rv.adapter?.itemCount == 2 })
        row(rv, "SC1005").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is JeApprovalFragment })
        waitUntil(1) { false }
        val v2 = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("Meena Bisht", v2.findViewById<TextView>(R.id.tv_scName).text.toString())
        v2.findViewById<TextView>(R.id.et_remarks_je).setText("Seal not fixed")
        v2.findViewById<View>(R.id.btn_reject).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("FOR ACCOUNT NUMBER AC1005 METER CHANGE REJECTED") })
        assertEquals("R", request(505).str("jeRequestStatus"))
        assertEquals("Seal_not_fixed", request(505).str("jeRejectReason"))
    }

    // The JE deletes a change still with the lineman from the forwarded list; deleting with no row checked is refused.
    @Test fun jeDeletesForwardedMeterChange() {
        val (_, list) = actionList(0, 1)
        val v = list.requireView()
        v.findViewById<View>(R.id.btn_delete).performClick()
        assertEquals("Please select atleast one checkbox to delete the record", ShadowToast.getTextOfLatestToast())

        val r = row(v.findViewById(R.id.recyclerView_csc), "SC1003")
        assertTrue(AppFlow.texts(r).contains("Dinesh Singh"))
        r.findViewById<CheckBox>(R.id.cb_deleteMeter).performClick()
        v.findViewById<View>(R.id.btn_delete).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("1 record(s) deleted successfully") })
        assertEquals("D", request(503).str("jeRequestStatus"))
        assertNotNull(request(501))
    }

    // The JE opens the lineman filter and picks a status before the filter's names have come: the names still come.
    @Test fun linemanFilterFillsWhenStatusPickedMeanwhile() {
        val (_, list) = actionList(1, 3)
        val v = list.requireView()
        v.findViewById<View>(R.id.img_filter).performClick()
        val lineman = shownDialog()!!.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        val status = v.findViewById<AutoCompleteTextView>(R.id.autv_status)
        status.setText(status.adapter.getItem(0).toString(), false)
        status.onItemClickListener.onItemClick(null, status, 0, 0)
        assertTrue(waitUntil { (lineman.adapter?.count ?: 0) > 0 })
    }

    private fun aeRow(account: String) = AppFlow.server.store.find("metercheck.aeApprovals", "accountNumber" to account)!!

    /** The AE's meter change approval list shown now, with [rows] rows: opens the details of [account]. */
    private fun aeDetails(home: HomePageActivity, rows: Int, account: String): View {
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerVW_mChngApproval)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        row(rv, account).findViewById<View>(R.id.tv_moreDetails).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MChangeDetailsFragment })
        waitUntil(1) { false }
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    // The AE approves one non-TOD meter change (GST split of the assessed amount) and rejects another,
    // first refused without a reason; the list then has neither.
    @Test fun aeApprovesAndRejectsMeterChange() {
        val home = AppFlow.loginOfficer("ae_m").get()
        open<MtrChangeApprovalFragment>(home, R.id.normalMtrChngApp_CL)
        var v = aeDetails(home, 2, "AC3001")
        assertEquals("NT300001", v.findViewById<TextView>(R.id.tv_newMtrNumber).text.toString())
        assertEquals("OLD8001", v.findViewById<TextView>(R.id.tv_oldMtrNumber).text.toString())
        v.findViewById<View>(R.id.btn_approve).performClick()
        var d = shownDialog()!!
        assertEquals("90.0", d.findViewById<EditText>(R.id.et_nontodcgst).text.toString()) // 1180 with 18% GST: 90 CGST + 90 SGST
        d.findViewById<EditText>(R.id.et_approveReason).setText("Verified on site")
        d.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("FOR ACCOUNT NUMBER AC3001 METER CHANGE APPROVED") })
        aeRow("AC3001").let { assertEquals("A", it.str("aeStatus")); assertEquals("90.0", it.str("cgstApplied")); assertEquals("250", it.str("adjustedKwhUnits")) }

        // the success button goes back to the list, which now has the other change only
        shownDialog()!!.findViewById<View>(R.id.success_button).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MtrChangeApprovalFragment })
        waitUntil(1) { false }
        v = aeDetails(home, 1, "AC3002")
        v.findViewById<View>(R.id.btn_reject).performClick()
        d = shownDialog()!!
        d.findViewById<View>(R.id.ok_button_reject).performClick()               // no reason: refused by the server
        assertTrue(dialogText(), waitUntil { dialogText().contains("Reject reason is required") })
        assertEquals("P", aeRow("AC3002").str("aeStatus"))
        shownDialog()?.dismiss()
        v.findViewById<View>(R.id.btn_reject).performClick()
        d = shownDialog()!!
        d.findViewById<EditText>(R.id.et_rejectReason).setText("Wrong meter number")
        d.findViewById<View>(R.id.ok_button_reject).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("FOR ACCOUNT NUMBER AC3002 METER CHANGE REJECTED") })
        aeRow("AC3002").let { assertEquals("R", it.str("aeStatus")); assertEquals("Wrong_meter_number", it.str("aeRemarks")) }
    }

    /**
     * JE-M from the start: the pending-changes tile [tile] opens the list [list], "Pending Requests for Approval" shows
     * [rows] rows; the one of [scno] opens [approval].
     */
    private fun pendingApproval(tile: Int, list: KClass<out Fragment>, rows: Int, scno: String, approval: KClass<out Fragment>): View {
        online()
        val home = AppFlow.loginOfficer("je_m").get()
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        assertTrue(waitUntil(10) { list.isInstance(AppFlow.fragmentIn(home)) })
        waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        pick(v.findViewById(R.id.autv_status), 1)
        val rv = v.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        row(rv, scno).performClick()
        assertTrue(waitUntil { approval.isInstance(AppFlow.fragmentIn(home)) })
        waitUntil(1) { false }
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    private fun todApproval(scno: String) =
        pendingApproval(R.id.todMtrChng_CL_Pending, TodActionFragment::class, 2, scno, JETodApprovalFragment::class)

    // The JE opens a lineman's TOD meter change, sees its readings and the old meter's photo from the FTP, and approves it.
    @Test fun jeApprovesLinemanTodMeterChange() {
        ftpPhoto("AC4001TOD_OldMeterImage_18112026.jpg")
        val v = todApproval("SC4001")
        assertEquals("NTT601", v.findViewById<TextView>(R.id.tv_newMeterNumber).text.toString())
        assertEquals("OLDT601", v.findViewById<TextView>(R.id.tv_oldMeterNumber).text.toString())
        assertEquals("Shyam Lal Traders", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("10160", v.findViewById<TextView>(R.id.cumulativeFinalReading_KWH_TV).text.toString())

        v.findViewById<View>(R.id.cl_oldMeterImg).performClick()
        val img = v.findViewById<ImageView>(R.id.img_oldMtr)
        assertTrue(waitUntil { img.drawable != null })

        v.findViewById<View>(R.id.btn_Approval).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("TOD meter change of account AC4001 approved") })
        assertTrue(dialogText().contains("NTT601"))
        assertEquals("A", request(601, "linemanTodJobs", "todRequests").str("jeRequestStatus"))
    }

    // On a phone set to Hindi, the old meter's photo of a lineman's TOD change (effective date "18-Nov-2026") still loads.
    @Test fun jeSeesTodPhotoOnHindiPhone() {
        ftpPhoto("AC4001TOD_OldMeterImage_18112026.jpg")
        val v = todApproval("SC4001")
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("hi", "IN"))
        try {
            v.findViewById<View>(R.id.cl_oldMeterImg).performClick()
            val img = v.findViewById<ImageView>(R.id.img_oldMtr)
            assertTrue(waitUntil { img.drawable != null })
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    // A TOD change whose final reading is below the closing reading is refused; the JE deletes it instead.
    @Test fun jeDeletesRefusedTodMeterChange() {
        val v = todApproval("SC4002")
        v.findViewById<View>(R.id.btn_Approval).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Final reading is less than the closing reading") })
        assertEquals("V", request(602, "linemanTodJobs", "todRequests").str("jeRequestStatus"))
        shownDialog()?.dismiss()

        v.findViewById<View>(R.id.btn_Delete).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("1 record(s) deleted successfully") })
        assertEquals("D", request(602, "linemanTodJobs", "todRequests").str("jeRequestStatus"))
    }

    // The JE approves a lineman's solar (net) meter change, and deletes another from its approval screen.
    @Test fun jeApprovesAndDeletesSolarMeterChange() {
        ftpPhoto("AC5001Solar_NewMeterImage_20112026.jpg")
        var v = pendingApproval(R.id.solar_CL_Pending, SolarActionFragment::class, 2, "SC5001", JeApprovalSolarFragment::class)
        assertEquals("NTS701", v.findViewById<TextView>(R.id.tv_newMeterNumber).text.toString())
        assertEquals("Sunita Solar Home", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        v.findViewById<View>(R.id.cl_newMeterImg).performClick()
        val img = v.findViewById<ImageView>(R.id.img_newMtr)
        assertTrue(waitUntil { img.drawable != null })
        v.findViewById<View>(R.id.btn_Approval).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Solar meter change of account AC5001 approved") })
        assertEquals("A", request(701, "linemanSolarJobs", "solarRequests").str("jeRequestStatus"))

        // back on the list, now without the approved change; the other one is opened and deleted
        val home = v.context as HomePageActivity
        shownDialog()?.dismiss()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is SolarActionFragment })
        waitUntil(1) { false }
        val list = AppFlow.fragmentIn(home)!!.requireView()
        pick(list.findViewById(R.id.autv_status), 1)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 1 })
        row(rv, "SC5002").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is JeApprovalSolarFragment })
        waitUntil(1) { false }
        v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("NTS702", v.findViewById<TextView>(R.id.tv_newMeterNumber).text.toString())
        v.findViewById<View>(R.id.btn_Delete).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("1 record(s) deleted successfully") })
        assertEquals("D", request(702, "linemanSolarJobs", "solarRequests").str("jeRequestStatus"))
    }

    // The JE approves a lineman's solar-TOD meter change.
    @Test fun jeApprovesSolarTodMeterChange() {
        val v = pendingApproval(R.id.todMc_SolarTod_CL_Pending, SolarTodActionFragment::class, 1, "SC6001", JeApprovalSolarTodFragment::class)
        assertEquals("OLDST801", v.findViewById<TextView>(R.id.tv_mtrNumber).text.toString())
        assertEquals("8200", v.findViewById<TextView>(R.id.tv_prevKWH).text.toString())
        v.findViewById<View>(R.id.btn_Approval).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Solar TOD meter change of service SC6001 approved") })
        assertEquals("A", request(801, "linemanSolarTodJobs", "solarTodRequests").str("jeRequestStatus"))
    }

    // On a phone set to Hindi, the JE opens the old meter's photo of a solar-TOD change: its lookup by the
    // change date (21-Nov-2026) ends with the photo or the not-found text.
    @Test fun jeOpensSolarTodPhotoInHindi() {
        val v = pendingApproval(R.id.todMc_SolarTod_CL_Pending, SolarTodActionFragment::class, 1, "SC6001", JeApprovalSolarTodFragment::class)
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("hi", "IN"))
        try {
            v.findViewById<View>(R.id.cl_oldMeterImg).performClick()
            val img = v.findViewById<ImageView>(R.id.img_oldMtr)
            val notFound = v.findViewById<TextView>(R.id.tv_oldImgNotFound)
            assertTrue(waitUntil { img.drawable != null || notFound.visibility == View.VISIBLE })
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** The AE's TOD approval list shown now, with [rows] rows: opens the details of [account]. */
    private fun aeTodDetails(home: HomePageActivity, rows: Int, account: String): View {
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.tod_recyclerVW_mChngApproval)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        row(rv, account).findViewById<View>(R.id.tv_moreDetails).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is TodMChangeApprovalDetailsFragment })
        waitUntil(1) { false }
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    // The AE approves one TOD meter change (GST split of the assessed amount) and rejects another, first refused
    // without a reason; the list then has neither.
    @Test fun aeApprovesAndRejectsTodMeterChange() {
        val home = AppFlow.loginOfficer("ae_m").get()
        open<TodMeterChangeApprovalFragment>(home, R.id.todMtrChngApp_CL)
        var v = aeTodDetails(home, 2, "AC7001")
        assertEquals("AC7001", v.findViewById<TextView>(R.id.tv_accNum).text.toString())
        v.findViewById<View>(R.id.btn_approve).performClick()
        var d = shownDialog()!!
        assertEquals("90.0", d.findViewById<EditText>(R.id.et_cgst).text.toString()) // 1180 with 18% GST: 90 CGST + 90 SGST
        d.findViewById<EditText>(R.id.et_approveReason).setText("Verified")
        d.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("TOD METER CHANGE APPROVED") })
        val st = AppFlow.server.store
        st.find("metercheck.aeTodApprovals", "scno" to "SC7001")!!.let { assertEquals("A", it.str("aeStatus")); assertEquals("90.0", it.str("cgstApplied")) }

        shownDialog()!!.findViewById<View>(R.id.success_button).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is TodMeterChangeApprovalFragment })
        waitUntil(1) { false }
        v = aeTodDetails(home, 1, "AC7002")
        v.findViewById<View>(R.id.btn_reject).performClick()
        shownDialog()!!.findViewById<View>(R.id.ok_button_reject).performClick()      // no reason: refused by the server
        assertTrue(dialogText(), waitUntil { dialogText().contains("Reject reason is required") })
        assertEquals("P", st.find("metercheck.aeTodApprovals", "scno" to "SC7002")!!.str("aeStatus"))
        shownDialog()?.dismiss()
        v.findViewById<View>(R.id.btn_reject).performClick()
        d = shownDialog()!!
        d.findViewById<EditText>(R.id.et_reject).setText("Wrong slot readings")
        d.findViewById<View>(R.id.ok_button_reject).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("TOD METER CHANGE REJECTED") })
        st.find("metercheck.aeTodApprovals", "scno" to "SC7002")!!.let { assertEquals("R", it.str("aeStatus")); assertEquals("Wrongslotreadings", it.str("aeRemarks")) }
    }

    // The AE approves a TOD meter change whose load type the server left out: it is approved, not a crash.
    @Test fun aeApprovesTodChangeWithoutLoadType() {
        val st = AppFlow.server.store
        st.find("metercheck.aeTodApprovals", "scno" to "SC7001")!!.remove("loadtype")
        val home = AppFlow.loginOfficer("ae_m").get()
        open<TodMeterChangeApprovalFragment>(home, R.id.todMtrChngApp_CL)
        aeTodDetails(home, 2, "AC7001").findViewById<View>(R.id.btn_approve).performClick()
        val d = shownDialog()!!
        d.findViewById<EditText>(R.id.et_approveReason).setText("Verified")
        d.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("TOD METER CHANGE APPROVED") })
        assertEquals("A", st.find("metercheck.aeTodApprovals", "scno" to "SC7001")!!.str("aeStatus"))
    }

    // From the TOD approval list row: the AE changes the assessed amount to one with paise; the GST sent is that amount's share.
    @Test fun aeApprovesTodRowWithDecimalAmount() {
        val home = AppFlow.loginOfficer("ae_m").get()
        open<TodMeterChangeApprovalFragment>(home, R.id.todMtrChngApp_CL)
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.tod_recyclerVW_mChngApproval)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 2 })
        row(rv, "AC7001").findViewById<View>(R.id.btn_approve).performClick()
        val d = shownDialog()!!
        assertEquals("90.0", d.findViewById<EditText>(R.id.et_cgst).text.toString())
        d.findViewById<EditText>(R.id.et_assessedAmountapprove).setText("1180.50")
        d.findViewById<EditText>(R.id.et_approveReason).setText("Verified")
        d.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("TOD METER CHANGE APPROVED") })
        AppFlow.server.store.find("metercheck.aeTodApprovals", "scno" to "SC7001")!!.let {
            assertEquals("1180.50", it.str("assesedAmount")); assertEquals(90.04, it.str("cgstApplied")!!.toDouble(), 0.005) }
    }

    // The JE opens a lineman's check-meter installation; a reading below the last one is refused on the screen,
    // then the JE approves it.
    @Test fun jeApprovesCheckMeterInstallation() {
        online()
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val list = open<CheckInstallActionFragment>(home, R.id.mtrCheckInsList_CL).requireView()
        pick(list.findViewById(R.id.autv_status), 1)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 1 })
        row(rv, "SC8001").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is JeCheckMeterInstallApprovalFragment })
        waitUntil(1) { false }
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("CHK8001", v.findViewById<TextView>(R.id.tv_checkMeterNo).text.toString())
        assertEquals("1500", v.findViewById<TextView>(R.id.tv_lastReading).text.toString())
        val reading = v.findViewById<EditText>(R.id.tv_readingAsOnDate)

        reading.setText("1400")                                   // below the last reading: refused on the screen
        v.findViewById<View>(R.id.btn_Approval).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Reading as on date should be greater than last Reading") })
        assertEquals("", reading.text.toString())
        shownDialog()?.dismiss()

        reading.setText("1625")
        v.findViewById<View>(R.id.btn_Approval).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check Meter Details Submitted Successfully for AccountNo:AC8001") })
        val r = request(901, "linemanCheckMeterInstalls", "installRequests")
        assertEquals("A", r.str("jeRequestStatus"))
        assertEquals("1625", r.str("finalActualMeterInitialReading"))
    }

    /** JE-M from the start: the check-meter finalization submissions waiting for approval ([rows] rows); opens [scno]'s. */
    private fun finalization(home: HomePageActivity, rows: Int, scno: String): View {
        val list = AppFlow.fragmentIn(home)!!.requireView()
        pick(list.findViewById(R.id.autv_status_MtrCheckFinal), 1)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_MtrCheckFinal)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == rows })
        row(rv, scno).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MCFsubmissionRejectionFragment })
        waitUntil(1) { false }
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    // The JE approves one check-meter finalization (its deviation and EC/ED adjustments) and rejects another.
    @Test fun jeApprovesAndRejectsCheckMeterFinalization() {
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        open<MtrCheckFinalizationSubmissionListFragment>(home, R.id.mtrCheckFinalizeList_CL)
        var v = finalization(home, 2, "SC9001")
        assertEquals("CHK9001", v.findViewById<TextView>(R.id.et_checkMeterNum_MCF).text.toString())
        assertEquals("-4.0", v.findViewById<TextView>(R.id.et_deviation_MCF).text.toString())
        v.findViewById<View>(R.id.btn_approved_MCF).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check meter finalization of AC9001 approved") })
        val st = AppFlow.server.store
        st.find("metercheck.finalizationRequests", "id" to 951)!!.let {
            assertEquals("A", it.str("jeRequestStatus")); assertEquals("40", it.str("ecAdjusted")); assertEquals("10", it.str("edAdjusted")) }

        shownDialog()?.dismiss()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MtrCheckFinalizationSubmissionListFragment })
        waitUntil(1) { false }
        v = finalization(home, 1, "SC9002")
        v.findViewById<View>(R.id.btn_Reject_MCF).performClick()
        confirm()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check meter finalization of AC9002 rejected") })
        assertEquals("R", st.find("metercheck.finalizationRequests", "id" to 952)!!.str("jeRequestStatus"))
    }

    // The JE rejects a finalization forwarded to a lineman and the server refuses it: the screen says it failed and stays.
    @Test fun jeForwardedFinalizationRejectRefusedIsShownAsFailure() {
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val list = open<MtrCheckFinalizationSubmissionListFragment>(home, R.id.mtrCheckFinalizeList_CL).requireView()
        pick(list.findViewById(R.id.autv_status_MtrCheckFinal), 0)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_MtrCheckFinal)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 1 })
        row(rv, "SC9061").performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is JEForwardedFragment })
        waitUntil(1) { false }
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.btn_Reject_je).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Request 961 is not pending for approval") })
        assertNotNull(shownDialog()!!.findViewById<View>(R.id.tv_failed_info))
        assertEquals("F", request(961, "linemanMtrFinalizations", "finalizationRequests").str("jeRequestStatus"))
    }

    // The JE ticks a check meter due for finalization and forwards it to a lineman; without a remark, or with
    // a lineman name typed over the picked one, the dialog refuses. The forwarded meter is then in the JE's forwarded list and no longer due in his list.
    @Test fun jeForwardsFinalizationToLineman() {
        online()
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val v = open<MeterFinalizationListFragment>(home, R.id.mtrCheckFina_CL).requireView()
        val rv = v.findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue("rows: ${rv.adapter?.itemCount}", waitUntil { rv.adapter?.itemCount == 2 })
        row(rv, "SC9101").findViewById<CheckBox>(R.id.cb_meterFinalization).performClick()
        v.findViewById<View>(R.id.btn_forward).performClick()
        waitUntil(1) { false }
        val d = shownDialog()!!
        val lineman = d.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        assertTrue(waitUntil { lineman.adapter?.count == 2 })

        d.findViewById<View>(R.id.btn_forward).performClick()             // no remark: refused in the dialog
        assertEquals("Can't be empty", d.findViewById<EditText>(R.id.et_forwardRemark_lineman).error?.toString())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("MeterFinalizefrwdToLineman") })

        d.findViewById<EditText>(R.id.et_forwardRemark_lineman).setText("Take final readings")
        pick(lineman, 0)
        lineman.setText("Dinesh Singh", false)                             // picked name typed over: refused in the dialog
        d.findViewById<View>(R.id.btn_forward).performClick()
        assertEquals("Please select from the list", lineman.error?.toString())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("MeterFinalizefrwdToLineman") })
        pick(lineman, 0)
        d.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("1 check meter(s) forwarded to Harish Kumar") })
        val st = AppFlow.server.store
        st.find("metercheck.finalizationRequests", "accountNumber" to "AC9101")!!.let {
            assertEquals("F", it.str("jeRequestStatus")); assertEquals("501", it.str("linemanUserid")); assertEquals("Take final readings", it.str("jeRemarks")) }
        assertEquals("P", st.find("metercheck.finalizationRequests", "accountNumber" to "AC9102")!!.str("jeRequestStatus"))

        // the list opened again leaves out the forwarded meter
        home.supportFragmentManager.beginTransaction().replace(R.id.frag_container, MeterFinalizationListFragment()).commitNow()
        val rv2 = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_pendingFinalization)
        assertTrue("rows: ${rv2.adapter?.itemCount}", waitUntil { rv2.adapter?.itemCount == 1 })
        row(rv2, "SC9102")
    }

    /** Searches account [no] with the search icon of the account field. */
    private fun search(v: View, no: String) {
        v.findViewById<EditText>(R.id.et_accountNumber).setText(no)
        v.findViewById<View>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    // No "CheckMeter" in this test's name, as the screen tells its photos apart by that word in their path, which
    // holds the test's name here. The JE looks up a consumer (an unknown number is refused), picks the installation date, which fetches
    // the last reading (a date before it is refused), takes the three photos, picks one of his free check meters and records the
    // installation; the meter is then no longer free.
    @Test fun jeRecordsCheckMtrInstallation() {
        online()
        installCamera()
        val home = AppFlow.loginOfficer("je_m").get()
        open<CheckMeterDashboardFragment>(home, R.id.mtrCheck_CL)
        val v = open<MeterCheckInstallation>(home, R.id.mtrCheckInstal_CL).requireView()
        val meters = v.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList)
        assertTrue(waitUntil { meters.adapter?.count == 2 })

        search(v, "AC9999")                                         // unknown number: refused, nothing shown
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).any { it.contains("Consumer AC9999 not found") } })
        assertEquals("", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())

        search(v, "AC8101")
        val name = v.findViewById<TextView>(R.id.tv_consumerName)
        assertTrue(waitUntil { name.text.toString() == "Meena Kumari" })
        assertEquals("ACT8101", v.findViewById<TextView>(R.id.tv_meterNumber).text.toString())
        assertEquals("2450.0", v.findViewById<EditText>(R.id.et_lastReading).text.toString())

        v.findViewById<View>(R.id.et_installationReadingDate).performClick()
        // 20-Oct-2026, before the last reading: refused (the server answers once the picker has closed, so its short note is seen)
        synchronized(AppFlow.server) { pickDate(home, 1_792_454_400_000L) }
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).any { it.contains("before the last reading of 01-Nov-2026") } })
        v.findViewById<View>(R.id.et_installationReadingDate).performClick()
        pickDate(home, 1_796_860_800_000L)                          // 10-Dec-2026: the screen fetches the last reading again
        val dateIL = v.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textIL_installationReadingDate)
        assertTrue(waitUntil { dateIL.isEndIconVisible && AppFlow.server.requests.count { it.path.endsWith("getActualMtrDetails") } == 2 })
        assertEquals("10-Dec-2026", v.findViewById<EditText>(R.id.et_installationReadingDate).text.toString())
        assertEquals("2450.0 01-Nov-2026", listOf(R.id.et_lastReading, R.id.et_lastReadingDate).joinToString(" ") { v.findViewById<EditText>(it).text.toString() })
        for (shutter in listOf(R.id.img_existingMtr, R.id.img_checkMtr, R.id.img_checkMtrSealing)) takePhoto(home, v.findViewById(shutter))

        meters.setText("CHK8101", false)
        v.findViewById<EditText>(R.id.et_readingAsOnDate).setText("2510")
        v.findViewById<EditText>(R.id.et_installationReading).setText("0")
        v.findViewById<View>(R.id.btn_save).performClick()
        val yes = { (shownDialog() as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        assertTrue(dialogText(), waitUntil(5) { yes() != null && dialogText().contains("Are You Sure") })
        yes()!!.performClick()
        assertTrue(dialogText(), waitUntil { dialogText().contains("Check Meter Details Submitted Successfully for ScNo:AC8101 Check MeterNo:CHK8101") })

        val st = AppFlow.server.store
        assertEquals("AC8101", st.find("metercheck.checkMeters", "meterNumber" to "CHK8101")!!.str("installedOn"))
        st.find("metercheck.checkMeterInstalls", "accountNumber" to "AC8101")!!.let {
            assertEquals("2510", it.str("actualMeterInitialReading")); assertEquals("10-Dec-2026", it.str("checkMeterInstallationDate")) }
    }
}
