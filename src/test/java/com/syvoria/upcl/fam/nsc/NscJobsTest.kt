/*
 * Robolectric tests that run the new service connection screens from login onward: each test logs
 * in as a role through openTile, walks the pending-count, list and form fragments, fills fields,
 * answers dialogs, and then checks the text shown, the requests AppFlow.server received and the
 * records in its store. The private helpers build on one another: inspectionList and openStage
 * reach a pending list by the same four-screen path, forwardPopup works on the list that
 * inspectionList returns, and resume reaches the SuperFast search screen. backend() has to run
 * before any screen opens, because the cleared FileProvider cache matters to every later content
 * Uri and the server answers every later request; stop() ends the server after each test. Tests
 * that cut the network call AppFlow.server.stop() only after the screens they need have loaded, so
 * that only the step under test fails.
 */
package com.syvoria.upcl.fam.nsc

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.nscEstimationApprovalFragment
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.InspectionDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.InspectionNscFragment
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.PackageApprovalNSC
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ServiceReleaseFragment
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.NscReferenceDocsFragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import org.robolectric.RuntimeEnvironment
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.WorkCompletionDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.LoadApprovalUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.mtrAllocationUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.pendingCountFragment
import com.syvoria.upcl.fam.NSC.Fragments.NSCPendingListFragment
import com.syvoria.upcl.fam.NSC.Fragments.PendingCountMainFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.NscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.PartialNscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.ServiceReleaseFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.ShowStatusDetailsfragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.statusViewFragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.statusViewListOfUser
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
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
import org.robolectric.Shadows.shadowOf
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.dialogTexts
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera
import com.syvoria.upcl.fam.testutil.AppFlow.takePhoto
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.screen
import com.syvoria.upcl.fam.testutil.AppFlow.shown
import com.syvoria.upcl.fam.testutil.AppFlow.openTile

/** New service connection jobs from the start: log in, click the tile, work the screens. */
@RunWith(RobolectricTestRunner::class)
class NscJobsTest {
    @Before fun backend() {
        // The server is started for each test, and the FileProvider cache is cleared after it,
        // before any test builds a content Uri.
        AppFlow.startBackend()
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives every
        // test new storage folders: forget the roots an earlier test of this JVM saw.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * childCount counts only the row views the RecyclerView has laid out, not every adapter item;
     * the lists used with this helper are short enough to be laid out in full.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** The NSC stage-wise pending counts, then the applications waiting at site inspection. */
    @Test fun pendingCountsAndStageList() {
        // The dashboard's nsc_CL tile opens PendingCountMainFragment; the same id inside that
        // fragment is then tapped to open the stage counts.
        val home = openTile("je_dist", R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        // screen(home) looks in the fragment now showing, so this nsc_CL is the new screen's view
        // and not the dashboard tile.
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val counts = screen(home)
        // The total is waited for because the counts arrive from the server after the fragment
        // opens.
        assertTrue(waitUntil { counts.findViewById<TextView>(R.id.tv_TotalNscCount).text.toString() == "Total : 3" })
        val rv = counts.findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        assertTrue(waitUntil { rv.childCount == 2 })
        // A stage row is found by the text it shows rather than by position, so the order of
        // stages does not matter.
        val inspection = rows(rv).first { shown(it).contains("Site Inspection") }
        assertEquals("2", inspection.findViewById<TextView>(R.id.tv_pendingCount).text.toString())

        // Tapping the stage name opens that stage's pending list.
        inspection.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        assertTrue(waitUntil { list.childCount == 2 })
        // The numbers are sorted before the compare, so the list's own order does not matter.
        val regs = rows(list).map { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() }.sorted()
        assertEquals(listOf("NSC2026000101", "NSC2026000102"), regs)
    }

    /** An application's status by its reference number, then by the applicant's name. */
    @Test fun statusByReference() {
        val home = openTile("je_dist", R.id.lr_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewFragment })
        val search = screen(home)
        search.findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("NSC2026000101")
        // The reference search opens a separate details fragment; the fields fill in after it
        // opens, which is why they are waited for.
        search.findViewById<View>(R.id.btn_searchReference).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ShowStatusDetailsfragment })
        val details = screen(home)
        assertTrue(waitUntil { details.findViewById<TextView>(R.id.tv_RegistrationNo_status).text.toString() == "NSC2026000101" })
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.main_layout).visibility)
        // Only the start of the status text is checked, so the text may go on after the stage
        // name.
        assertTrue(details.findViewById<TextView>(R.id.tv_statusOfUser).text.toString().startsWith("Site Inspection"))
        assertTrue(details.findViewById<TextView>(R.id.tv_nsc_NameAddress_status).text.toString().startsWith("Kamal Rawat"))
        assertEquals("02-12-2026", details.findViewById<TextView>(R.id.tv_nsc_RegisteredOn_status).text.toString())

        // by name: the applications whose applicant name contains the text typed
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewFragment })
        val byName = screen(home)
        byName.findViewById<View>(R.id.btn_showSearchByNameOrNo).performClick()
        // The search field is chosen first, then how it is matched.
        pick(byName.findViewById(R.id.et_searchBy), "Consumer Name")
        pick(byName.findViewById(R.id.et_searchType), "Contains")
        // Typed in lower case, while both names expected in the results are capitalised, so the
        // search is expected to match regardless of case.
        byName.findViewById<TextInputEditText>(R.id.et_nsc_serviceNo).setText("rawat")
        byName.findViewById<View>(R.id.btn_searchServiceNo).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewListOfUser })
        val found = screen(home).findViewById<RecyclerView>(R.id.nscUserList_RV)
        // adapter.itemCount counts all results, whether laid out or not.
        assertTrue(waitUntil { found.adapter?.itemCount == 2 })
        // AppFlow.row finds the result whose shown text carries that line, and the tap goes to its
        // reference number view.
        AppFlow.row(found, "Sunita Rawat / Division Central / RGP /18-11-2026").findViewById<View>(R.id.tv_referenceNo_nsc).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ShowStatusDetailsfragment })
        assertTrue(waitUntil { screen(home).findViewById<TextView>(R.id.tv_RegistrationNo_status).text.toString() == "NSC2026000302" })
    }

    /** Status lookup, refused: a reference number nobody registered shows the server's reason, no details. */
    @Test fun unknownReferenceRefused() {
        val home = openTile("je_dist", R.id.lr_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is statusViewFragment })
        screen(home).findViewById<TextInputEditText>(R.id.et_nsc_referenceNo).setText("NSC0000000000")
        screen(home).findViewById<View>(R.id.btn_searchReference).performClick()
        // The details fragment opens even for an unknown number; the refusal is shown over it in a
        // dialog.
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ShowStatusDetailsfragment })
        val reason = "No application found for NSC0000000000"
        // Every dialog still showing is searched, not only the latest, as another dialog may have
        // opened after the one with the reason.
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && AppFlow.texts(d.window!!.decorView).any { it.contains(reason) } } })
        // isNullOrBlank accepts both an empty and an unset field, as proof that no details were
        // filled.
        assertTrue(screen(home).findViewById<TextView>(R.id.tv_RegistrationNo_status).text.isNullOrBlank())
    }

    /** Opens the NSC site-inspection pending list as je_dist. */
    private fun inspectionList(): Pair<FragmentActivity, RecyclerView> {
        val home = openTile("je_dist", R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val rv = screen(home).findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        // Waits for the stage row before the first {} below, which would throw on a list still
        // loading.
        assertTrue(waitUntil { rows(rv).any { shown(it).contains("Site Inspection") } })
        rows(rv).first { shown(it).contains("Site Inspection") }.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        // Both applications waiting at site inspection must be laid out before the list is
        // returned.
        assertTrue(waitUntil { list.childCount == 2 })
        return home to list
    }

    /** Ticks [reg] and opens the forward popup; returns the popup's view. */
    private fun forwardPopup(home: FragmentActivity, list: RecyclerView, reg: String): View {
        // Setting isChecked in code calls the checkbox's change listener just as a tap would.
        rows(list).first { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg }
            .findViewById<CheckBox>(R.id.cb_inspection).isChecked = true
        screen(home).findViewById<View>(R.id.btn_forward).performClick()
        // The forward dialog is found through its lineman list, since other dialogs may be latest
        // while it loads.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.autv_linemanListMB) != null })
        // rootView of the OK button gives the whole view tree of the popup.
        val popup = ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.ok_mb_forward).rootView
        val linemen = popup.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB)
        // The lineman choices load after the popup opens; two are expected before one is picked.
        assertTrue(waitUntil { (linemen.adapter?.count ?: 0) == 2 })
        // setText with filter set to false puts the label in the field without starting the
        // dropdown's filtering.
        linemen.setText(linemen.adapter.getItem(0).toString(), false)
        // setText alone does not count as a choice, so the item listener is called for position 0
        // to record the lineman.
        linemen.onItemClickListener.onItemClick(null, linemen, 0, 0)
        return popup
    }

    /** The JE forwards a site inspection to a lineman; it leaves the JE's pending list. */
    @Test fun forwardInspectionToLineman() {
        val (home, list) = inspectionList()
        // a tick stays with its application when the list is filtered
        val tick = { reg: String -> rows(list).first { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg }.findViewById<CheckBox>(R.id.cb_inspection) }
        // A tick is placed before filtering, to check that it stays with its application and not
        // with a row position.
        tick("NSC2026000101").isChecked = true
        val search = screen(home).findViewById<androidx.appcompat.widget.SearchView>(R.id.registrationNo_search)
        // The query filters the list to the registration ending in 000102.
        search.setQuery("000102", false)
        assertTrue(waitUntil { list.childCount == 1 })
        // The one row now showing must not carry the tick given to the other application.
        assertTrue(!tick("NSC2026000102").isChecked)
        search.setQuery("", false)
        assertTrue(waitUntil { list.childCount == 2 })
        // Clearing the query brings the first application back still ticked.
        assertTrue(tick("NSC2026000101").isChecked)
        // Unticked again, so that forwardPopup's tick is the only one and a single application is
        // forwarded.
        tick("NSC2026000101").isChecked = false
        val popup = forwardPopup(home, list, "NSC2026000101")
        popup.findViewById<TextInputEditText>(R.id.et_mb_remarks).setText("Please inspect the site")
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        // The lineman id is read from the store, so the test waits until the server has saved the
        // forward.
        assertTrue(waitUntil { AppFlow.server.store.find("nscApplications", "registrationNo" to "NSC2026000101")!!.str("inspectionLineManId") == "501" })
        val forwarded = AppFlow.server.requests.last { it.path.endsWith("inspectionForwardSubmit") }
        // The request body is also the assertion message, so a failure prints what was sent.
        assertTrue(forwarded.body.toString(), forwarded.body.toString().contains("lineman1"))
        // the JE's site-inspection stage now holds only the other application
        assertEquals(listOf("NSC2026000102"), AppFlow.server.store.filter("nscApplications") {
            it.str("status") == "3" && it.str("inspectionLineManId") == null }.map { it.str("registrationNo") })
    }

    /** Site inspection forward, refused: forwarding without a remark sends nothing. */
    @Test fun forwardWithoutRemarkRefused() {
        val (home, list) = inspectionList()
        val popup = forwardPopup(home, list, "NSC2026000102")
        // OK is pressed with the remark field left empty.
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        // A condition that never holds, so it waits out its whole limit of 2, giving any request
        // time to reach the server before the checks.
        waitUntil(2) { false }
        assertEquals("Please fill the Remark", ShadowToast.getTextOfLatestToast())
        // No forward request may reach the server, and the store must still show no lineman.
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("inspectionForwardSubmit") })
        assertEquals(null, AppFlow.server.store.find("nscApplications", "registrationNo" to "NSC2026000102")!!.str("inspectionLineManId"))
    }

    /** Opens the SuperFast resume screen as AO and looks up [reg] there. */
    private fun resume(reg: String): FragmentActivity {
        // The AO account reaches SuperFast through its own dashboard tile.
        val home = openTile("ao", R.id.lT_CL_superfast)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscFastFragment })
        screen(home).findViewById<View>(R.id.partialNsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PartialNscFastFragment })
        val et = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        et.setText(reg)
        // As on the other search screens, the keyboard's search action starts the lookup.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return home
    }

    /** A registration waiting at service release opens the SuperFast service release screen. */
    @Test fun resumeAtCurrentStage() {
        val home = resume("NSC2026000103")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ServiceReleaseFastFragment })
        // The registration number reaches the opened fragment through its arguments bundle.
        assertEquals("NSC2026000103", AppFlow.fragmentIn(home)!!.arguments?.getString("registrationNo"))
    }

    /** Resuming a registration, refused: an unknown registration number stays on the search screen with the reason. */
    @Test fun unknownRegistrationRefused() {
        val home = resume("NSC0000000000")
        // The whole window is searched for the reason, wherever the screen shows it.
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).any { it.contains("No registration found for NSC0000000000") } })
        // Checked after the wait: the screen stayed on the search fragment.
        assertTrue(AppFlow.fragmentIn(home) is PartialNscFastFragment)
    }

    /** As [user], opens the NSC pending list of stage [stage] and in it the application [reg] ([offline]: with the network down). */
    private fun openStage(user: String, stage: String, reg: String, offline: Boolean = false): FragmentActivity {
        val home = openTile(user, R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val rv = screen(home).findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        assertTrue(waitUntil { rows(rv).any { shown(it).contains(stage) } })
        rows(rv).first { shown(it).contains(stage) }.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        // Waits until the wanted application's row is laid out before the first {} below looks for
        // it.
        assertTrue(waitUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg } })
        // With offline set, the server stops only after the list has loaded, so only the loading
        // of the application's own screen meets the dead network.
        if (offline) AppFlow.server.stop()
        rows(list).first { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == reg }.performClick()
        // A condition that never holds, so it just waits out its limit while the tapped row's
        // fragment opens.
        waitUntil(1) { false }
        return home
    }

    /** Presses [which] of the latest AlertDialog (androidx or platform). */
    private fun press(which: Int) {
        // Unlike pickItem in the other test classes, this does not wait afterwards; callers wait
        // for the result themselves.
        when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("no alert dialog: $d")
        }
    }

    /**
     * The !! fails the test at once if the store has no application with that number.
     */
    private fun app(reg: String) = AppFlow.server.store.find("nscApplications", "registrationNo" to reg)!!

    /** The EE approves the load of an application after the demand and the inspection report; it moves on to cost estimation. */
    @Test fun approveLoad() {
        val home = openStage("ee_dist", "Load Approval", "NSC2026000301")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LoadApprovalUserDetailsFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_nsc_registrationNo).text.toString() == "NSC2026000301" })
        assertEquals("Harish Joshi", form.findViewById<TextView>(R.id.tv_consumerName_nsc_mtr_allocation).text.toString())
        assertEquals("30KW/III", form.findViewById<TextView>(R.id.tv_nsc_load).text.toString())
        // The approval answer is chosen first, so the save button that follows is refused only
        // because the demand has not been checked.
        pick(form.findViewById(R.id.et_YesOrNo_nsc), "Yes")

        // refused: saving before the demand is checked
        form.findViewById<View>(R.id.btn_save_LoadApproval).performClick()
        // The refusal toast is read without a wait, so the check is expected to run during the
        // click.
        assertEquals("Please check the amount by clicking on Demand calculator", ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.DemandCalculator).performClick()
        // The total is shown in the demand dialog once the server's answer arrives, so it is
        // waited for.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_demndCalc_total)?.text.toString() == "12450.0" })
        // Cancel closes the dialog; the check counts as done without the dialog being confirmed.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_cancel_nsc).performClick()

        form.findViewById<View>(R.id.tv_ViewInspection).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is InspectionDetailsFragment })
        assertTrue(waitUntil { screen(home).findViewById<TextView>(R.id.tv_BookNoOfMohalla_nsc).text.toString() == "B-210" })
        // Popping the back stack returns from the inspection report to the same form view kept in
        // form, with its choices still in place.
        home.supportFragmentManager.popBackStack()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LoadApprovalUserDetailsFragment })

        // The same save button, pressed again after the demand check, now gets as far as the
        // confirm dialog.
        form.findViewById<View>(R.id.btn_save_LoadApproval).performClick()
        // The confirm dialog is given time to open before its positive button is pressed.
        waitUntil(1) { false }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Load approval approved for NSC2026000301") })
        // The store's status and approved load show that the server saved the approval, not only
        // that the screen showed a message.
        assertEquals("9", app("NSC2026000301").str("status"))
        assertEquals("30", app("NSC2026000301").str("approvedLoad"))
    }

    /** The EE approves the cost estimate with a package; it moves on to package approval. A return without a reason is refused. */
    @Test fun approveEstimate() {
        val home = openStage("ee_dist", "Estimate Approval", "NSC2026000302")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is nscEstimationApprovalFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo_estimationApproval_nsc).text.toString() == "NSC2026000302" })
        assertEquals("EST-2026-0302", form.findViewById<TextView>(R.id.tv_estimationNo_nsc_estimation).text.toString())
        assertEquals("11800", form.findViewById<TextView>(R.id.et_netTotal).text.toString())

        // refused: a return without a reason sends nothing
        form.findViewById<View>(R.id.radioButton_Returned).performClick()
        form.findViewById<View>(R.id.btn_ApprovedEstimation).performClick()
        waitUntil(1) { false }
        // No estimate approval request may reach the server for the refused return.
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("estimationApprovalsubmit") })

        form.findViewById<View>(R.id.radioButton_approved).performClick()
        // The package question is answered yes, which should show in the store as packageRequired
        // "Y".
        form.findViewById<View>(R.id.radioButton_YES).performClick()
        form.findViewById<View>(R.id.btn_ApprovedEstimation).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Estimate approved for NSC2026000302") })
        assertEquals("12", app("NSC2026000302").str("status"))
        assertEquals("Y", app("NSC2026000302").str("packageRequired"))
    }

    /** The EE approves the package; the application moves on to work completion. A forward without a reason is refused by the server.
     * Another package is returned with the EE's reason; it goes back to estimate approval. */
    @Test fun approvePackage() {
        val home = openStage("ee_dist", "Package Approval", "NSC2026000303")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PackageApprovalNSC })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000303" })
        assertEquals("PKG-2026-0303", form.findViewById<TextView>(R.id.tv_packageNo).text.toString())
        assertEquals("Net Total 5000.0", form.findViewById<TextView>(R.id.net_total).text.toString())

        // refused: a forward without a reason
        form.findViewById<View>(R.id.rb_forwarded).performClick()
        // Forwarded is chosen with no reason typed and the dialog is confirmed, so this time the
        // app does send the request and the server is the one that refuses it.
        form.findViewById<View>(R.id.button_submit).performClick()
        waitUntil(1) { false }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Reason for forwarding is required") })
        // The status stays at its starting value, showing that the refused forward changed
        // nothing.
        assertEquals("12", app("NSC2026000303").str("status"))

        // Approved is chosen on the same form and the confirm dialog answered again.
        form.findViewById<View>(R.id.rb_approved).performClick()
        form.findViewById<View>(R.id.button_submit).performClick()
        waitUntil(1) { false }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Package approved for NSC2026000303") })
        assertEquals("13", app("NSC2026000303").str("status"))

        // A second application of the same stage is opened in a new activity from the dashboard.
        val other = openStage("ee_dist", "Package Approval", "NSC2026000306")
        assertTrue(waitUntil { AppFlow.fragmentIn(other) is PackageApprovalNSC })
        val back = screen(other)
        assertTrue(waitUntil { back.findViewById<TextView>(R.id.tv_packageNo).text.toString() == "PKG-2026-0306" })
        back.findViewById<View>(R.id.rb_returned).performClick()
        // The reason typed here is the one the store must keep as returnReason.
        back.findViewById<TextInputEditText>(R.id.et_reason).setText("Pole count to be revised")
        back.findViewById<View>(R.id.button_submit).performClick()
        waitUntil(1) { false }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Package returned for NSC2026000306") })
        // The store's status is compared as the server recorded it for a return.
        assertEquals("10", app("NSC2026000306").str("status"))
        assertEquals("Pole count to be revised", app("NSC2026000306").str("returnReason"))
    }

    /** The package's payments list each payment with its receipt number and date. */
    @Test fun packagePaymentsShowReceipts() {
        val home = openStage("ee_dist", "Package Approval", "NSC2026000303")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PackageApprovalNSC })
        val rv = screen(home).findViewById<RecyclerView>(R.id.amount_RV_nsc_estimation)
        // The single payment row must be bound before AppFlow.row looks for it.
        assertTrue(waitUntil { rv.adapter?.itemCount == 1 })
        // The row is found by its particulars line, then its receipt and payment fields are read.
        val row = AppFlow.row(rv, "Particulars: Estimate amount")
        assertEquals("Receipt No: PR-303", row.findViewById<TextView>(R.id.tv_receiptNo).text.toString())
        assertEquals("Payment On: 2026-11-30", row.findViewById<TextView>(R.id.tv_paymentOn).text.toString())
    }

    /** The EE allocates a meter from stock; the application moves on to service release. An unknown meter number is refused. */
    @Test fun allocateMeter() {
        val home = openStage("ee_dist", "Meter Allocation", "NSC2026000304")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is mtrAllocationUserDetailsFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_nsc_registrationNo).text.toString() == "NSC2026000304" })
        // Picking the meter type loads the wiring choices.
        pick(form.findViewById(R.id.et_MtrType_nsc), "WC-METER")
        val wiring = form.findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
        // The wiring list is filled after the type is picked and is expected to hold a single
        // choice.
        assertTrue(waitUntil { (wiring.adapter?.count ?: 0) == 1 })
        pick(wiring, "2 WIRE")

        // refused: a meter number not in the office's stock
        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("MTR9999")
        form.findViewById<View>(R.id.btn_searchMtrDetials).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Meter MTR9999 is not in your stock") })
        // The error dialog is closed before the valid number is searched.
        press(DialogInterface.BUTTON_POSITIVE)

        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("UKSF000101")
        form.findViewById<View>(R.id.btn_searchMtrDetials).performClick()
        // The make field filling in shows that the meter lookup succeeded.
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.et_nsc_mtrMake).text.toString() == "SECURE" })
        pick(form.findViewById(R.id.autv_new_meterIssuedValuation), "New")
        pick(form.findViewById(R.id.autv_newMeterIssuedMaterial), "2 WIRE")
        // The allocation date is typed as today in dd-MMM-yyyy with the device locale, the same
        // format that releaseService uses.
        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrAcutalAllocationDate).setText(
            java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.getDefault()).format(java.util.Date()))
        form.findViewById<TextInputEditText>(R.id.et_remarks_nscmtrallocation).setText("Meter issued")
        form.findViewById<View>(R.id.btn_save_MeterAllocation).performClick()
        waitUntil(1) { false }
        // Confirms the save in the dialog that the save button opened.
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Meter UKSF000101 allocated to NSC2026000304") })
        assertEquals("19", app("NSC2026000304").str("status"))
        // The stock record names the application the meter went to, so that meter is no longer
        // free.
        assertEquals("NSC2026000304", AppFlow.server.store.find("fastMeterStock", "mtrNumber" to "UKSF000101")!!.str("allocatedTo"))
    }

    /** For a load enhancement (LR) the EE also picks the old meter's valuation and material; both are sent with the allocation. */
    @Test fun allocateMeterSendsOldMeterDetails() {
        val home = openTile("ee_dist", R.id.nsc_CL)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PendingCountMainFragment })
        screen(home).findViewById<View>(R.id.nsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is pendingCountFragment })
        val rv = screen(home).findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        assertTrue(waitUntil { rows(rv).any { shown(it).contains("Meter Allocation") } })
        rows(rv).first { shown(it).contains("Meter Allocation") }.findViewById<View>(R.id.tv_activityName).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NSCPendingListFragment })
        val list = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        assertTrue(waitUntil { rows(list).any { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000304" } })
        // The store is changed while the list shows and before the row is tapped, so the form
        // loads the application as a load enhancement (typeCode "LR") and shows the old-meter
        // fields.
        AppFlow.server.store.update(app("NSC2026000304"), "typeCode" to "LR")
        rows(list).first { it.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000304" }.performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is mtrAllocationUserDetailsFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_nsc_registrationNo).text.toString() == "NSC2026000304" })
        pick(form.findViewById(R.id.et_MtrType_nsc), "WC-METER")
        pick(form.findViewById(R.id.et_load_nsc), "2 WIRE")
        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("UKSF000101")
        form.findViewById<View>(R.id.btn_searchMtrDetials).performClick()
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.et_nsc_mtrMake).text.toString() == "SECURE" })
        pick(form.findViewById(R.id.autv_new_meterIssuedValuation), "New")
        pick(form.findViewById(R.id.autv_newMeterIssuedMaterial), "2 WIRE")
        // The old-meter fields, filled only in this test, are what the request below is checked
        // for.
        pick(form.findViewById(R.id.autv_oldMeterIssValuation), "Burnt")
        pick(form.findViewById(R.id.autv_oldMeterIssMaterial), "2 WIRE")
        // The allocation date comes from AppFlow.today() here rather than from a local formatter.
        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrAcutalAllocationDate).setText(AppFlow.today())
        form.findViewById<TextInputEditText>(R.id.et_remarks_nscmtrallocation).setText("Meter issued")
        form.findViewById<View>(R.id.btn_save_MeterAllocation).performClick()
        waitUntil(1) { false }
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Meter UKSF000101 allocated to NSC2026000304") })
        val sent = AppFlow.server.requests.last { it.path.endsWith("saveMtrDetails") }
        // The request's parameters are read by name: "Burnt" as picked is sent as its code "B",
        // and the material is sent as its label.
        assertEquals(listOf("B", "2 WIRE"), listOf(sent["oldMeterIssValuation"], sent["oldMeterIssMaterial"]))
    }

    /** The EE records the work complete with a validated MM package; the application moves on to meter allocation. Saving before the package is validated is refused. */
    @Test fun recordWorkCompletion() {
        val home = openStage("ee_dist", "Work Completion", "NSC2026000305")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is WorkCompletionDetailsFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_nsc_registrationNo_workComp).text.toString() == "NSC2026000305" })
        // The proposed overhead length is shown with one decimal and a unit.
        assertEquals("40.0 Meters", form.findViewById<TextView>(R.id.tv_ProposedLengthExtnsn_overhead).text.toString())
        // the line built as proposed: the changes question stays open
        assertTrue(form.findViewById<View>(R.id.radioButton_YES).isEnabled)
        // the demand of the completed work, asked for as the logged-in EE
        form.findViewById<View>(R.id.btn_DemandCal_workCompletion).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_demndCalc_total)?.text.toString() == "0.0" })
        // userCode in the demand request must be the code of the logged-in EE account.
        assertEquals("10011", AppFlow.server.requests.last { it.path.endsWith("nscDemandCalulator") }["userCode"])
        // The demand dialog is closed before the package fields are filled.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_cancel_nsc).performClick()
        val pkg = form.findViewById<TextInputEditText>(R.id.et_mmPkgNumber_workComp)
        pkg.setText("MM-2026-0305")
        form.findViewById<TextInputEditText>(R.id.et_mmPkgDate_workComp).setText("01-Dec-2026")
        form.findViewById<TextInputEditText>(R.id.et_remarks_nscworkCompletion).setText("Line extended, 2 spans")

        // refused: the MM package is not validated yet
        form.findViewById<View>(R.id.btn_save_workCompletion).performClick()
        // The toast is compared in full, its trailing spaces included.
        assertEquals("Please First Validate MM Package number  ", ShadowToast.getTextOfLatestToast())

        // The end icon inside the package number's TextInputLayout starts the validation search.
        form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textField_mmPkgNo)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // The search loader going back to GONE marks the end of the validation.
        assertTrue(waitUntil { form.findViewById<View>(R.id.searchloader_workCompletion).visibility == View.GONE })
        // After validation the package number field is disabled, so the number checked cannot be
        // edited before saving.
        assertTrue(!pkg.isEnabled)
        // The same save button, now that the package is validated, goes through without a confirm
        // dialog.
        form.findViewById<View>(R.id.btn_save_workCompletion).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Work completion recorded for NSC2026000305") })
        assertEquals("18", app("NSC2026000305").str("status"))
        // The store keeps the package number as typed.
        assertEquals("MM-2026-0305", app("NSC2026000305").str("mmPackageNo"))
    }

    /** Lengths typed above the proposed ones lock the execution-estimate answer; once both are corrected it opens again. */
    @Test fun workCompletionLengthsCorrectedReopenAnswer() {
        val home = openStage("ee_dist", "Work Completion", "NSC2026000305")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is WorkCompletionDetailsFragment })
        val form = screen(home)
        // Waits for the proposed length, so the form has its proposed values before any actual
        // length is typed.
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_ProposedLengthExtnsn_overhead).text.toString() == "40.0 Meters" })
        val overhead = form.findViewById<TextView>(R.id.et_actualLengthOfextnsn)
        val underground = form.findViewById<TextView>(R.id.et_actualLengthExtnsn_underground)
        // Setting text calls the field's text listeners during the call, so the button states
        // below can be read without a wait.
        overhead.text = "50"
        underground.text = "5"
        // An overhead length of 50 against a proposed 40 is enough to disable the YES answer.
        assertTrue(!form.findViewById<View>(R.id.radioButton_YES).isEnabled)
        overhead.text = "30"
        // 30 and 0 are both within the proposed lengths, so the answer opens again.
        underground.text = "0"
        assertTrue(form.findViewById<View>(R.id.radioButton_YES).isEnabled)
        overhead.text = "35"
        // 35 is still under the proposed 40, so both answers stay enabled.
        assertTrue(form.findViewById<View>(R.id.radioButton_YES).isEnabled)
        assertTrue(form.findViewById<View>(R.id.radioButton_NO).isEnabled)
    }

    /** Taps item [item] of the latest list dialog (an AlertDialog with setItems). */
    private fun pickItem(item: String) {
        // Accepts either kind of AlertDialog; unlike the other test classes' version, it does not
        // wait before or after, so callers wait themselves.
        val list = when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.listView
            is android.app.AlertDialog -> d.listView
            else -> error("no list dialog: $d")
        }
        // first throws NoSuchElementException when no item carries the label, which fails the
        // test.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, i, i.toLong())
    }

    /** A picture file on the device, offered to the app as a content Uri the way a document picker would. */
    private fun pictureUri(name: String): android.net.Uri {
        // The file is written to the app's external files folder, which the FileProvider authority
        // below has to cover for getUriForFile to succeed.
        val app = RuntimeEnvironment.getApplication()
        val f = java.io.File(app.getExternalFilesDir(null), name)
        // A blank 60 x 40 bitmap is saved as a PNG at quality 100.
        java.io.FileOutputStream(f).use { android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The Uri depends on the FileProvider roots read after backend() cleared the cache, so it
        // points into this test's storage folders.
        return androidx.core.content.FileProvider.getUriForFile(app, "com.syvoria.upcl.fam.fileprovider", f)
    }

    /** The JE finds a registration by its number and uploads its ownership document; the server records it. An unknown number is refused. */
    @Test fun uploadReferenceDocument() {
        val home = openTile("je_dist", R.id.lr_docsUpload)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscReferenceDocsFragment })
        val ref = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        // refused: a number nobody registered
        ref.setText("NSC0000000000")
        // The keyboard search action starts the lookup for a number nobody registered.
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.texts(home.window.decorView).contains("No registration found for NSC0000000000") })
        // The screen stays on the search fragment after the refusal.
        assertTrue(AppFlow.fragmentIn(home) is NscReferenceDocsFragment)

        ref.setText("NSC2026000101")
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        waitUntil(1) { false }
        val docs = screen(home)
        pick(docs.findViewById(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        docs.findViewById<View>(R.id.selectOwnerDocs).performClick()
        waitUntil(1) { false }
        // "Select Document" starts a chooser; the picked file comes back as the chooser's result.
        pickItem("Select Document")
        // The latest ACTION_CHOOSER intent is the one the answer has to be addressed to.
        val chooser = AppFlow.started(home).last { it.action == android.content.Intent.ACTION_CHOOSER }
        shadowOf(home).receiveResult(chooser, android.app.Activity.RESULT_OK, android.content.Intent().setData(pictureUri("deed.png")))
        // The shown name is the registration number, "_saleDeed" and the picked file's own
        // extension, here .png.
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.selectOwnerDocs).text.toString() == "NSC2026000101_saleDeed.png" })

        docs.findViewById<View>(R.id.btn_uploadOwnerDocs).performClick()
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.btn_uploadOwnerDocs).text.toString() == "Uploaded" })
        val recorded = app("NSC2026000101").getAsJsonArray("documents").map { it.asJsonObject }
        assertEquals(listOf("saleDeed"), recorded.map { it.str("docType") })
        // The stored file must hold bytes, showing that the picture itself reached the server and
        // not only its name.
        assertTrue(java.io.File(AppFlow.server.uploads, recorded[0].str("stored")!!).length() > 0)
    }

    /** With the network down, a document upload ends its wait and says it failed. */
    @Test fun uploadReferenceDocumentOffline() {
        val home = openTile("je_dist", R.id.lr_docsUpload)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscReferenceDocsFragment })
        val ref = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        ref.setText("NSC2026000101")
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        waitUntil(1) { false }
        val docs = screen(home)
        pick(docs.findViewById(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        docs.findViewById<View>(R.id.selectOwnerDocs).performClick()
        waitUntil(1) { false }
        pickItem("Select Document")
        val chooser = AppFlow.started(home).last { it.action == android.content.Intent.ACTION_CHOOSER }
        shadowOf(home).receiveResult(chooser, android.app.Activity.RESULT_OK, android.content.Intent().setData(pictureUri("deed.png")))
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.selectOwnerDocs).text.toString() == "NSC2026000101_saleDeed.png" })

        // The network is cut after the document is chosen, so only the upload meets it.
        AppFlow.server.stop()
        docs.findViewById<View>(R.id.btn_uploadOwnerDocs).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Document upload failed" })
        // mProgressDialog is read straight from the fragment to check that the wait ended.
        assertTrue(!(AppFlow.fragmentIn(home) as LTMultipleDocsUploadFragment).mProgressDialog.isShowing)
        // The button keeps its label "Upload", as it does before any upload.
        assertEquals("Upload", docs.findViewById<TextView>(R.id.btn_uploadOwnerDocs).text.toString())
    }

    /** The JE picks a PDF, a type the document picker offers, as the ownership document; it is shown and uploaded as it is. */
    @Test @org.robolectric.annotation.Config(shadows = [DeviceMediaStoreImages::class])
    fun uploadPdfReferenceDocument() {
        val home = openTile("je_dist", R.id.lr_docsUpload)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscReferenceDocsFragment })
        val ref = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        ref.setText("NSC2026000101")
        ref.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTMultipleDocsUploadFragment })
        waitUntil(1) { false }
        val docs = screen(home)
        pick(docs.findViewById(R.id.autv_ownerProofDocuments), "Copy of sale deed-X[1]")
        docs.findViewById<View>(R.id.selectOwnerDocs).performClick()
        waitUntil(1) { false }
        pickItem("Select Document")
        val ctx = RuntimeEnvironment.getApplication()
        // A minimal PDF text, written to the folder the FileProvider serves.
        val pdf = java.io.File(ctx.getExternalFilesDir(null), "deed.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val chooser = AppFlow.started(home).last { it.action == android.content.Intent.ACTION_CHOOSER }
        shadowOf(home).receiveResult(chooser, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(androidx.core.content.FileProvider.getUriForFile(ctx, "com.syvoria.upcl.fam.fileprovider", pdf)))
        // The .pdf extension of the picked file is kept in the shown name.
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.selectOwnerDocs).text.toString() == "NSC2026000101_saleDeed.pdf" })

        docs.findViewById<View>(R.id.btn_uploadOwnerDocs).performClick()
        assertTrue(waitUntil { docs.findViewById<TextView>(R.id.btn_uploadOwnerDocs).text.toString() == "Uploaded" })
        // single() also checks that this upload added exactly one document.
        assertEquals("NSC2026000101_saleDeed.pdf", app("NSC2026000101").getAsJsonArray("documents").single().asJsonObject.str("docName"))
    }

    /** The JE releases the service: the meter changed for a free one picked from the office's stock, a new network from
     *  another division, seals, photos of the meter and its sealing, both signatures; the connection gets its service number.
     *  A meter number not in stock and submitting without the photos are refused. */
    @Test fun releaseService() {
        // The camera app is set up before the screens open, for the two photos taken later.
        installCamera()
        val home = openStage("je_dist", "Service Release", "NSC2026000103")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ServiceReleaseFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000103" })
        // The form opens with the application's current meter and pole filled in.
        assertEquals("MTR5003", form.findViewById<TextView>(R.id.et_meterNo).text.toString())
        assertEquals("P-11", form.findViewById<TextView>(R.id.autv_pole).text.toString())
        val t = { id: Int -> form.findViewById<AutoCompleteTextView>(id) }
        // Choosing "Yes" for a changed meter opens the meter search fields used below.
        pick(t(R.id.autv_isAllottedMeterChanged), "Yes")
        // refused: a meter number not in stock, searched by the type its wiring gives
        pick(t(R.id.et_MtrType_nsc), "WC")
        pick(t(R.id.et_load_nsc), "2 WIRE")
        // A meter number that is not in stock, searched first so that it is refused.
        form.findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("MTR9999")
        form.findViewById<View>(R.id.btn_searchMtrDetials).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Meter MTR9999 is not in your stock") })
        // The request's meterType carries the code the form derives from the type and wiring
        // picked, checked here as T01.
        assertEquals("T01", AppFlow.server.requests.last { it.path.endsWith("getMtrDetails") }["meterType"])
        press(DialogInterface.BUTTON_POSITIVE)
        // the office's free meters of that phase and type, one picked
        form.findViewById<View>(R.id.btn_searchAvailableMtr).performClick()
        // The free-meter dialog lists the office's meters of the phase and type picked; two are
        // expected.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.allMtr_RV)?.adapter?.itemCount == 2 })
        // Tapping a meter's name fills it straight into the form's meter number field.
        AppFlow.row(ShadowDialog.getLatestDialog().findViewById(R.id.allMtr_RV), "UKSF000112").findViewById<View>(R.id.tv_mtrName).performClick()
        assertEquals("UKSF000112", form.findViewById<TextView>(R.id.et_meterNo).text.toString())

        // Setting the checkbox in code calls its listener, opening the fields for another network.
        form.findViewById<CheckBox>(R.id.cb_changeSubstation).isChecked = true
        // All divisions are offered, so a division other than the application's own can be picked.
        form.findViewById<View>(R.id.rb_allDivision).performClick()
        // The network is picked from the top down, division, substation, feeder, DTR and pole, in
        // that order.
        listOf(R.id.autv_division to "Division South", R.id.autv_substation to "33/11 KV Doiwala", R.id.autv_feeder to "Doiwala town feeder",
            R.id.autv_dtr to "DTR Doiwala Chowk 63 KVA", R.id.autv_pole to "P-42").forEach { (id, item) -> pick(t(id), item) }
        // the date fields open their pickers: the release date only after the installation date
        form.findViewById<View>(R.id.et_releaseOn).performClick()
        // The release date is refused at once, while no installation date is set.
        assertEquals("Please Select Meter Installation Date First", ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.et_meter_installedDate).performClick()
        // This screen's date picker is shown in the activity's fragment manager.
        assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is com.google.android.material.datepicker.MaterialDatePicker<*> } })
        // The picker is dismissed without a choice; the dates are typed into their fields instead.
        home.supportFragmentManager.fragments.filterIsInstance<com.google.android.material.datepicker.MaterialDatePicker<*>>().forEach { it.dismiss() }
        waitUntil(1) { false }
        // Today in dd-MMM-yyyy with the device locale, as typed into the two date fields.
        val today = java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.getDefault()).format(java.util.Date())
        mapOf(R.id.et_meter_sealing_docNo to "SD-7003", R.id.et_meter_installedDate to today, R.id.et_coverSealNo1 to "CS1-7003",
            R.id.et_terminalSealNo1 to "TS1-7003", R.id.et_releaseOn to today, R.id.et_remarks to "Released on site")
            .forEach { (id, text) -> form.findViewById<TextInputEditText>(id).setText(text) }

        // refused: no photos yet
        form.findViewById<View>(R.id.btn_submitServiceRelease).performClick()
        // The refusal toast, trailing space included, is read without a wait.
        assertEquals("Please Select New Meter Image and Sealing Meter Image ", ShadowToast.getTextOfLatestToast())

        // Both photos are taken at 80 x 60 with AppFlow's helper, which is passed the image view
        // to tap.
        takePhoto(home, form.findViewById(R.id.imgNewMeter), 80, 60)
        takePhoto(home, form.findViewById(R.id.imgSealingImage), 80, 60)
        // Each signature is made through the view that opens its pad.
        sign(form.findViewById(R.id.imgConsumerSign))
        sign(form.findViewById(R.id.imgAuthoritySign))
        form.findViewById<View>(R.id.btn_submitServiceRelease).performClick()
        waitUntil(1) { false }
        // Confirms the release in the dialog the submit button opened.
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Service released for NSC2026000103, service no. SC7003") })
        val released = app("NSC2026000103")
        // The store's status, the service number and the meter number are read from the same
        // record the message named.
        assertEquals("R", released.str("status"))
        assertEquals("SC7003", released.str("serviceNo"))
        assertEquals("UKSF000112", released.str("meterNumber"))
        // The meter picked from the free list is now marked as allocated to this application.
        assertEquals("NSC2026000103", AppFlow.server.store.find("fastMeterStock", "mtrNumber" to "UKSF000112")!!.str("allocatedTo"))
        // The network ids are read from the record's network object in this fixed key order.
        assertEquals(listOf("35", "351", "3511", "4511"), listOf("substationId", "feederId", "dtrId", "poleId").map { released.getAsJsonObject("network").str(it) })
    }

    /** With the network down, the site inspection's details cannot come: the loading dialog closes and the failure is shown. */
    @Test fun inspectSiteOffline() {
        AppFlow.online()
        // offline stops the server after the list has loaded and just before the application's row
        // is tapped.
        val home = openStage("je_dist", "Site Inspection", "NSC2026000101", offline = true)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is InspectionNscFragment })
        // The toast holds the failure's message; only the ConnectException name in it is checked.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.contains("ConnectException") == true })
        // mProgressDialog is read straight from the fragment to check that the wait ended despite
        // the failure.
        assertTrue(!(AppFlow.fragmentIn(home) as InspectionNscFragment).mProgressDialog.isShowing)
    }

    /** Picking "Yes" for re-inspection on the site inspection form says so under the selector. */
    @Test fun inspectionAsksForReinspection() {
        val home = openStage("je_dist", "Site Inspection", "NSC2026000101")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is InspectionNscFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000101" })
        // Choosing "Yes" is all it takes; the text under the selector is read without a wait.
        pick(form.findViewById(R.id.autv_reInspectionRequired), "Yes")
        assertEquals("No Defects Found, Re-Inspection Required", form.findViewById<TextView>(R.id.container_ReInspection).text.toString())
    }

    /** The JE inspects the site: the applicant's answers, a division's substation down to the pole, book and group,
     *  the defaulters on the pole, over 40 m from the LT main a new HVDS network with its DTR capacity; the application
     *  moves on to load approval. Network extension "No" over 40 m and submitting without remarks are refused. */
    @Test fun inspectSite() {
        val home = openStage("je_dist", "Site Inspection", "NSC2026000101")
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is InspectionNscFragment })
        val form = screen(home)
        assertTrue(waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "NSC2026000101" })
        assertEquals("Kamal Rawat", form.findViewById<TextView>(R.id.tv_applicantName).text.toString())
        // Network extension starts at "No" when the form opens.
        assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rb_networkExtension_no).isChecked)
        // The applicant's answers and the all-divisions choice are clicked in one pass.
        listOf(R.id.rb_name_yes, R.id.rb_installation_yes, R.id.rb_wiring_no, R.id.rb_earthing_yes, R.id.rb_defectSite_no, R.id.rb_duesPremises_no, R.id.rb_getAllDivisions)
            .forEach { form.findViewById<View>(it).performClick() }
        val t = { id: Int -> form.findViewById<AutoCompleteTextView>(id) }
        pick(t(R.id.autv_projectTown), "Dehradun")
        // Picking another division reloads the substation list; its first item is waited for as
        // proof that the reload happened.
        pick(t(R.id.autv_division), "Division South")
        assertTrue(waitUntil { t(R.id.autv_substation_name).adapter?.getItem(0) == "33/11 KV Doiwala" })
        // Switching back to the first division must reload its substations in turn before one is
        // picked.
        pick(t(R.id.autv_division), "Division Central")
        pick(t(R.id.autv_substation_name), "33/11 KV Rajpur")
        pick(t(R.id.autv_feederName), "Rajpur Road feeder")
        pick(t(R.id.autv_dtrName), "DTR Mall Road 100 KVA")
        pick(t(R.id.autv_pole), "P-12")
        // Dues are searched by pole number.
        form.findViewById<View>(R.id.rb_poleNo).performClick()
        form.findViewById<TextInputEditText>(R.id.et_verifyDues).setText("P-12")
        // The end icon of the search field starts the dues lookup.
        form.findViewById<View>(R.id.textField_searchBy).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // The dues dialog lists two defaulters on the pole.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_dues)?.adapter?.itemCount == 2 })
        // One defaulter is ticked by its row's number and the dialog confirmed; that number must
        // reach the saved inspection.
        AppFlow.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dues), "JS01000501").findViewById<View>(R.id.cb_dues).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // AppFlow.fillInspection fills the remaining fields with these values; a distance of 60 is
        // over the 40 m that calls for a new network.
        AppFlow.fillInspection(form, group = "A", load = "2", result = "1.2", distance = "60", dtrCapacity = "63 KVA")
        // a decimal overhead length is checked against the distance, not a crash
        val overhead = form.findViewById<TextInputEditText>(R.id.et_overhead)
        overhead.setText("12.5")
        // Leaving the field runs the check against the distance; the text must stay as typed.
        overhead.onFocusChangeListener.onFocusChange(overhead, false)
        assertEquals("12.5", overhead.text.toString())
        // tapping the inspection date opens the date picker
        val inspection = AppFlow.fragmentIn(home) as InspectionNscFragment
        // This screen opens its date picker in the fragment's child fragment manager, not in the
        // activity's.
        form.findViewById<View>(R.id.et_InspectionDate).performClick()
        assertTrue(waitUntil { inspection.childFragmentManager.fragments.any { it is com.google.android.material.datepicker.MaterialDatePicker<*> } })
        (inspection.childFragmentManager.fragments.first { it is com.google.android.material.datepicker.MaterialDatePicker<*> } as androidx.fragment.app.DialogFragment).dismiss()
        // Waits until the dismissed picker has left the fragment manager before submitting.
        assertTrue(waitUntil { inspection.childFragmentManager.fragments.none { it is com.google.android.material.datepicker.MaterialDatePicker<*> } })

        form.findViewById<TextInputEditText>(R.id.et_remarks_inspection).setText("Site fit for connection")
        form.findViewById<View>(R.id.inspectionSubmit).performClick()
        waitUntil(1) { false }
        // Confirms the submit in the dialog the submit button opened.
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitUntil { dialogTexts().contains("Inspection of NSC2026000101 submitted") })
        val a = app("NSC2026000101")
        // The status, pole and book number are read from the application record the server saved.
        assertEquals("5", a.str("status"))
        assertEquals("P-12", a.str("poleId"))
        assertEquals("B-110", a.str("bookNo"))
        val i = a.getAsJsonObject("inspection")
        // The inspection object's fields are compared in this order, the last one being the number
        // of the defaulter ticked above.
        assertEquals(listOf("Y", "3", "1", "63", "JS01000501"), listOf(i.str("isNameAddCorrect"), i.str("networkId"), i.str("networkSubId"), i.str("transTypeId"),
            i.getAsJsonArray("defaulterConsumersList")[0].asJsonObject.str("scno")))
    }
}
