package com.syvoria.upcl.fam.nsc

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.pendingCountFragment
import com.syvoria.upcl.fam.NSC.Fragments.NSCPendingListFragment
import com.syvoria.upcl.fam.NSC.Fragments.PendingCountMainFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.NscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.PartialNscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.ServiceReleaseFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.ShowStatusDetailsfragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.statusViewFragment
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import com.syvoria.upcl.fam.HomePageActivity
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

/** New service connection jobs from the start: log in, click the tile, work the screens. */
@RunWith(RobolectricTestRunner::class)
class NscJobsTest {
    @Before fun backend() {
        AppFlow.startBackend()
        // the device's IMEI, which the login sends
        val tm = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setImei("356938035643809")
        // and the other permissions the login screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
    }
    @After fun stop() { AppFlow.stopBackend() }

    private fun screen(a: FragmentActivity) = AppFlow.fragmentIn(a)!!.requireView()
    private fun shown(v: View) = AppFlow.texts(v).joinToString(" | ")
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Logs [user] in from the start; the login screen's own permission request is set aside first. */
    private fun login(user: String): FragmentActivity {
        val login = AppFlow.openLogin().get()
        while (shadowOf(login).nextStartedActivity != null) Unit
        AppFlow.typeAndLogin(login, user, "$user@123")
        assertTrue("login opened no home screen", waitUntil { shadowOf(login).peekNextStartedActivity() != null })
        val home = AppFlow.next(login, HomePageActivity::class.java).get()
        waitUntil(2) { false }
        return home
    }

    private fun tile(user: String, tile: Int): FragmentActivity {
        val home = login(user)
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        waitUntil(1) { false }
        return home
    }

    /** NS-6: the NSC stage-wise pending counts, then the applications waiting at site inspection. */
    @Test fun ns6_pendingCountsAndStageList() {
        val home = tile("je_dist", R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val counts = screen(home)
        assertTrue(waitUntil { counts.findViewById<TextView>(R.id.tv_TotalNscCount).text.toString() == "Total : 3" })
        val rv = counts.findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        assertTrue(waitUntil { rv.childCount == 2 })
        val inspection = rows(rv).first { shown(it).contains("Site Inspection") }
        assertEquals("2", inspection.findViewById<TextView>(R.id.tv_pendingCount).text.toString())

        inspection.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        assertTrue(waitUntil { list.childCount == 2 })
        val regs = rows(list).map { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() }.sorted()
        assertEquals(listOf("NSC2026000101", "NSC2026000102"), regs)
    }

    /** NS-5: an application's status by its reference number. */
    @Test fun ns5_statusByReference() {
        val home = tile("je_dist", R.id.lr_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewFragment })
        val search = screen(home)
        search.findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("NSC2026000101")
        search.findViewById<View>(R.id.btn_searchReference).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ShowStatusDetailsfragment })
        val details = screen(home)
        assertTrue(waitUntil { details.findViewById<TextView>(R.id.tv_RegistrationNo_status).text.toString() == "NSC2026000101" })
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.main_layout).visibility)
        assertTrue(details.findViewById<TextView>(R.id.tv_statusOfUser).text.toString().startsWith("Site Inspection"))
        assertTrue(details.findViewById<TextView>(R.id.tv_nsc_NameAddress_status).text.toString().startsWith("Kamal Rawat"))
        assertEquals("02-12-2026", details.findViewById<TextView>(R.id.tv_nsc_RegisteredOn_status).text.toString())
    }

    /** NS-5, refused: a reference number nobody registered shows the server's reason, no details. */
    @Test fun ns5_unknownReferenceRefused() {
        val home = tile("je_dist", R.id.lr_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewFragment })
        screen(home).findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("NSC0000000000")
        screen(home).findViewById<View>(R.id.btn_searchReference).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ShowStatusDetailsfragment })
        val reason = "No application found for NSC0000000000"
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppFlow.texts(d.window!!.decorView).any { it.contains(reason) } } })
        assertTrue(screen(home).findViewById<TextView>(R.id.tv_RegistrationNo_status).text.isNullOrBlank())
    }

    /** Opens the NSC site-inspection pending list as je_dist. */
    private fun inspectionList(): Pair<FragmentActivity, RecyclerView> {
        val home = tile("je_dist", R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val rv = screen(home).findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        assertTrue(waitUntil { rows(rv).any { shown(it).contains("Site Inspection") } })
        rows(rv).first { shown(it).contains("Site Inspection") }.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        assertTrue(waitUntil { list.childCount == 2 })
        return home to list
    }

    /** Ticks [reg] and opens the forward popup; returns the popup's view. */
    private fun forwardPopup(home: FragmentActivity, list: RecyclerView, reg: String): View {
        rows(list).first { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg }
            .findViewById<CheckBox>(R.id.cb_inspection).isChecked = true
        screen(home).findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.autv_linemanListMB) != null })
        val popup = ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.ok_mb_forward).rootView
        val linemen = popup.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB)
        assertTrue(waitUntil { (linemen.adapter?.count ?: 0) == 2 })
        linemen.setText(linemen.adapter.getItem(0).toString(), false)
        linemen.onItemClickListener.onItemClick(null, linemen, 0, 0)
        return popup
    }

    /** NS-6: the JE forwards a site inspection to a lineman; it leaves the JE's pending list. */
    @Test fun ns6_forwardInspectionToLineman() {
        val (home, list) = inspectionList()
        val popup = forwardPopup(home, list, "NSC2026000101")
        popup.findViewById<TextInputEditText>(R.id.et_mb_remarks).setText("Please inspect the site")
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        assertTrue(waitUntil { AppFlow.server.store.find("nscApplications", "registrationNo" to "NSC2026000101")!!.str("inspectionLineManId") == "501" })
        val forwarded = AppFlow.server.requests.last { it.path.endsWith("inspectionForwardSubmit") }
        assertTrue(forwarded.body.toString(), forwarded.body.toString().contains("lineman1"))
        // the JE's site-inspection stage now holds only the other application
        assertEquals(listOf("NSC2026000102"), AppFlow.server.store.filter("nscApplications") {
            it.str("status") == "3" && it.str("inspectionLineManId") == null }.map { it.str("registrationNo") })
    }

    /** NS-6, refused: forwarding without a remark sends nothing. */
    @Test fun ns6_forwardWithoutRemarkRefused() {
        val (home, list) = inspectionList()
        val popup = forwardPopup(home, list, "NSC2026000102")
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        waitUntil(2) { false }
        assertEquals("Please fill the Remark", ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("inspectionForwardSubmit") })
        assertEquals(null, AppFlow.server.store.find("nscApplications", "registrationNo" to "NSC2026000102")!!.str("inspectionLineManId"))
    }

    /** Opens the SuperFast resume screen as AO and looks up [reg] there. */
    private fun resume(reg: String): FragmentActivity {
        val home = tile("ao", R.id.lT_CL_superfast)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscFastFragment })
        screen(home).findViewById<View>(R.id.partialNsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PartialNscFastFragment })
        val et = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        et.setText(reg)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return home
    }

    /** NS-15: a registration waiting at service release opens the SuperFast service release screen. */
    @Test fun ns15_resumeAtCurrentStage() {
        val home = resume("NSC2026000103")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ServiceReleaseFastFragment })
        assertEquals("NSC2026000103", AppFlow.fragmentIn(home)!!.arguments?.getString("registrationNo"))
    }

    /** NS-15, refused: an unknown registration number stays on the search screen with the reason. */
    @Test fun ns15_unknownRegistrationRefused() {
        val home = resume("NSC0000000000")
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).any { it.contains("No registration found for NSC0000000000") } })
        assertTrue(AppFlow.fragmentIn(home) is PartialNscFastFragment)
    }
}
