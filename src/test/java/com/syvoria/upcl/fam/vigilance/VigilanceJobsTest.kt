/*
 * An AE-VIG or EE-VIG officer logs in, opens the vigilance tile, and drives the vigilance screens
 * against a local backend. Assertions are checked on both the screens and the backend's stored
 * case records. The dashboard's counts, found by lookup and by lists, lead to the case details, to
 * the multi-step new-case screen, or to the complaint verification screen. Helpers share one
 * pattern: poll with AppFlow.waitUntil until a fragment or view shows the expected text, then act.
 * Each test begins from the cases the backend is seeded with, and some tests change one record in
 * the store before logging in.
 */
package com.syvoria.upcl.fam.vigilance

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Vigilance.VigilanceDashboardFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceDetailsFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceRecordListFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceScreen
import com.syvoria.upcl.fam.Vigilance.VigilanceVerificationDetailsFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str

/** Vigilance jobs from the start: an AE-VIG officer logs in and opens the vigilance tile. */
@RunWith(RobolectricTestRunner::class)
class VigilanceJobsTest {
    /**
     * Starts the backend for this test and gives the active network a Wi-Fi transport, so any
     * check of the active network's capabilities by the app finds Wi-Fi.
     */
    @Before fun up() {
        AppFlow.startBackend()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
    /**
     * Pairs with startBackend in up, so every test gets its own backend run.
     */
    @After fun down() = AppFlow.stopBackend()

    /**
     * Logs [user] in, waits for the home activity and taps the vigilance tile. The dashboard loads
     * after this returns, so every caller waits for a count or view before acting.
     */
    private fun openVigilance(user: String): HomePageActivity {
        val home = AppFlow.loginOfficer(user).get()
        home.findViewById<View>(R.id.vigilance_CL).performClick()
        return home
    }

    /**
     * The most recently added visible fragment. Tests use it once a record list or details screen
     * is shown over the dashboard; null if none is visible.
     */
    private fun top(home: HomePageActivity) = home.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /**
     * Total pending is 2, which here is the one vigilance case plus the one complaint checked on
     * the next lines.
     */
    @Test fun countsAndLookupByNumber() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCount)?.text == "2" })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("1", v.findViewById<TextView>(R.id.tv_pendingCountVigilance).text.toString())
        assertEquals("1", v.findViewById<TextView>(R.id.tv_pendingCountComplaint).text.toString())
        // Check Status opens a dialog for a report number. The pause after it lets the dialog
        // appear before it is fetched as the latest one.
        v.findViewById<View>(R.id.tv_checkStatus).performClick()
        // A wait whose condition never holds, so it only lets time pass for queued work such as
        // showing a dialog or answering a request.
        AppFlow.waitUntil(1) { false }
        val dialog = ShadowDialog.getLatestDialog()
        // an empty report number is refused
        dialog.findViewById<View>(R.id.btn_go).performClick()
        assertEquals("Enter Report No", dialog.findViewById<TextInputLayout>(R.id.textIL_reportNo).error.toString())
        dialog.findViewById<TextInputEditText>(R.id.et_reportNo).setText("VIG/2026/0001")
        dialog.findViewById<View>(R.id.btn_go).performClick()
        // A known number takes the dashboard to the details of that case.
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is VigilanceDetailsFragment })
        shows(home, "VIG/2026/0001", "Mohan Lal", "No", "Yes", "Hook wire on the LT line")
        // a second case, pending with EE-VIG
        home.onBackPressed()
        // check rather than assert: a failure here means the flow could not reach the step to be
        // tested, not that the tested behaviour is wrong.
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_checkStatus).performClick()
        AppFlow.waitUntil(1) { false }
        // The dialog is fetched afresh after the second tap because the latest dialog is now the
        // new one, not the one used before.
        ShadowDialog.getLatestDialog().findViewById<TextInputEditText>(R.id.et_reportNo).setText("VIG/2026/0003")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go).performClick()
        shows(home, "VIG/2026/0003", "Kishan Singh", "Yes", "No", "Meter cover removed")
    }

    @Test fun documentLinkOpensAsLoggedInUser() {
        // Case 1 is given one document before login, so the details fetched for VIG/2026/0001
        // carry it and the inspection-docs link has something to open.
        AppFlow.server.store.update(AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "1")!!,
            "vigilanceDocsList" to listOf(mapOf("docName" to "Inspection Report", "docUuid" to "doc-77")))
        val home = openVigilance("ae_vig")
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_checkStatus).performClick()
        AppFlow.waitUntil(1) { false }
        ShadowDialog.getLatestDialog().findViewById<TextInputEditText>(R.id.et_reportNo).setText("VIG/2026/0001")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go).performClick()
        shows(home, "VIG/2026/0001", "Mohan Lal", "No", "Yes", "Hook wire on the LT line")
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_viewInspectionDocs).performClick()
        // the document is asked of the app's backend as the officer logged in (ae_vig is user 1007)
        assertEquals(AppFlow.server.url + "api/v1/attachment/downloadFile/doc-77?UserId=1007", AppFlow.started(home).first { it.action == android.content.Intent.ACTION_VIEW }.dataString)
    }

    /** Waits for case [no]'s details and checks its consumer, user-differs, disconnected and observation fields. */
    private fun shows(home: HomePageActivity, no: String, vararg texts: String) {
        // Waiting on the vigilance number makes sure the details shown are those of case [no] and
        // not of a case opened before.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDetailsFragment)?.view?.findViewById<TextView>(R.id.tv_vigilanceNo)?.text == no })
        val d = AppFlow.fragmentIn(home)!!.requireView()
        // Each id is read with AppFlow.text in this order, so [texts] must come as consumer, user,
        // disconnected and observation; for case 0001 that is "Mohan Lal", "No", "Yes", "Hook wire
        // on the LT line".
        assertEquals(texts.toList(), listOf(R.id.tv_consumerName, R.id.tv_user, R.id.tv_isConDisconnected, R.id.tv_otherTheftObservation).map { AppFlow.text(d, it) })
    }

    @Test fun forwardPendingCase() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCountVigilance)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_pendingCountVigilance).performClick()
        // Tapping the vigilance count opens the list of pending vigilance cases, which holds one
        // row for the single pending case.
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceRecordListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_recordList)?.adapter?.itemCount == 1 })
        val rv = (top(home) as VigilanceRecordListFragment).requireView().findViewById<RecyclerView>(R.id.rv_recordList)
        // A holder for row 0 is created and bound by hand, so its open button carries the click
        // listener the adapter sets when binding that row.
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        // The adapter's type is a wildcard, so it is cast to accept a plain ViewHolder before
        // bindViewHolder can be called.
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.tv_open).performClick()
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceDetailsFragment)?.view != null })
        val d = top(home)!!.requireView()
        assertTrue(AppFlow.waitUntil { AppFlow.text(d, R.id.tv_consumerName) == "Mohan Lal" })
        // forwarding without remarks is refused
        d.findViewById<View>(R.id.btn_forward).performClick()
        // The refusal is a toast, and nothing is sent before remarks are entered.
        assertEquals("Please Enter Remarks", ShadowToast.getTextOfLatestToast())
        d.findViewById<TextView>(R.id.et_remarks).text = "Meter seized, forward for assessment"
        d.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The stored record is read again on each poll, so the wait sees the change the forward
        // makes on the backend.
        val case = AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "1")!!
        // After forwarding by AE-VIG, case 1 becomes pending at EE-VIG and keeps the remarks
        // typed.
        assertTrue(AppFlow.waitUntil { case.str("pendingAt") == "EE-VIG" })
        assertEquals("Meter seized, forward for assessment", case.str("remarks"))
    }

    /** Picks [text], the [pos]th entry, in a dropdown as a tap on it does. */
    private fun pick(v: View, id: Int, text: String, pos: Int) {
        // setText with false keeps the dropdown from filtering and popping up. The item-click
        // listener is then called directly with position [pos] and a null parent, so the listener
        // under test must not use its parent argument.
        val a = v.findViewById<AutoCompleteTextView>(id)
        a.setText(text, false)
        a.onItemClickListener.onItemClick(null, a, pos, pos.toLong())
    }

    /** Waits until the screen's requests have settled (no new one for a second), e.g. after a dropdown cascade. */
    private fun settle() {
        // n starts at -1 so the first poll always records the request count. quiet counts polls in
        // a row with no new request and resets whenever the count moves. For counts 5, 7, 7, … the
        // wait ends on the eighth unchanged poll after 7 first appears.
        var n = -1; var quiet = 0
        AppFlow.waitUntil { val now = AppFlow.server.requests.size; if (now == n) quiet++ else { n = now; quiet = 0 }; quiet >= 8 }
    }

    /** Opens row [pos] of the record list on top and taps its button [button]. */
    private fun openRow(home: HomePageActivity, count: Int, button: Int) {
        // Waits until the list on top has exactly [count] rows, then binds and uses row 0 only,
        // whatever [count] is.
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceRecordListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_recordList)?.adapter?.itemCount == count })
        val rv = (top(home) as VigilanceRecordListFragment).requireView().findViewById<RecyclerView>(R.id.rv_recordList)
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(button).performClick()
    }

    /**
     * The vigilance screen tags its step fragments STEP1, STEP2 and so on; this throws if step [n]
     * has not been added yet.
     */
    private fun step(screen: FragmentActivity, n: Int): View = screen.supportFragmentManager.findFragmentByTag("STEP$n")!!.requireView()

    /** Presses Save on the last step and Yes in the confirmation; returns the success message shown. */
    private fun save(screen: VigilanceScreen): String {
        // The next button is relabelled Save only on the last step, so this also checks that the
        // flow reached it.
        check(AppFlow.waitUntil { screen.findViewById<TextView>(R.id.btnNext).text == "Save" })
        screen.findViewById<View>(R.id.btnNext).performClick()
        check(AppFlow.waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The success dialog replaces the confirmation as the latest dialog; its message is read
        // only once it is filled in.
        check(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_success_info)?.text?.isNotEmpty() == true })
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_success_info).text.toString()
    }

    @Test fun recordNewTheftCase() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCountVigilance)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_new).performClick()
        val screen = AppFlow.next(home, VigilanceScreen::class.java).get()
        // Two zones in the first step's zone dropdown show that its lists have loaded, so later
        // cascades start from a filled screen.
        check(AppFlow.waitUntil { screen.supportFragmentManager.findFragmentByTag("STEP1")?.view?.findViewById<AutoCompleteTextView>(R.id.autv_zone)?.adapter?.count == 2 })
        val theft = step(screen, 1)
        // The date is typed straight into the field in the dd-MMM-yyyy form with English month
        // names, without the date picker.
        theft.findViewById<TextView>(R.id.et_dateOfInspection).text = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH))
        // one tap on the time field opens the time picker
        theft.findViewById<View>(R.id.et_timeOfInspection).performClick()
        // Only a dialog that is showing and holds a timePicker passes, so a second tap being
        // needed would fail here.
        assertTrue(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.timePicker) != null)
        ShadowDialog.getLatestDialog().dismiss()
        theft.findViewById<TextView>(R.id.et_timeOfInspection).text = "11:30"
        val report = theft.findViewById<TextInputEditText>(R.id.et_reportNo)
        // a checking report not issued to this office is refused
        report.setText("CR/2026/0999")
        theft.findViewById<View>(R.id.tv_verifyReportNo).performClick()
        // A refused report number leads to a verifyReportNo request and clears the field, so both
        // are waited for.
        assertTrue(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("verifyReportNo") } && report.text.toString() == "" })
        report.setText("CR/2026/0110")
        theft.findViewById<View>(R.id.tv_verifyReportNo).performClick()
        // The button's text turns to Verified once the backend accepts the report number.
        assertTrue(AppFlow.waitUntil { theft.findViewById<TextView>(R.id.tv_verifyReportNo).text == "Verified" })
        pick(theft, R.id.autv_user, "No", 1)
        // a dropdown narrowed by typing keeps the entry picked
        val user = theft.findViewById<AutoCompleteTextView>(R.id.autv_user)
        // Typing "No" narrows the user dropdown to one entry, which is then picked through
        // AppFlow.pick.
        user.setText("No")
        assertTrue(AppFlow.waitUntil { user.adapter.count == 1 })
        AppFlow.pick(user, "No")
        val sc = theft.findViewById<TextInputEditText>(R.id.et_scNo)
        // The search action on the service connection number looks the consumer up; it fills the
        // name and the subdivision.
        sc.setText("1000123456001"); sc.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppFlow.waitUntil { theft.findViewById<TextView>(R.id.et_consumerName).text.toString() == "Harish Chandra" &&
            theft.findViewById<TextView>(R.id.autv_subDivision).text.toString() == "Subdivision West" })
        // The subdivision filled by the lookup sets off further dropdown loads, which must finish
        // before the subdivision is picked again.
        settle()
        val sub = theft.findViewById<AutoCompleteTextView>(R.id.autv_subDivision)
        sub.setText("West")
        assertTrue(AppFlow.waitUntil { sub.adapter.count == 1 })
        AppFlow.pick(sub, "Subdivision West")
        screen.findViewById<View>(R.id.btnNext).performClick()
        check(AppFlow.waitUntil { screen.supportFragmentManager.findFragmentByTag("STEP2")?.isVisible == true })
        val basic = step(screen, 2)
        // the irregularity is required
        screen.findViewById<View>(R.id.btnNext).performClick()
        // Next on step 2 with no irregularity stays on the step and sets this error on the
        // dropdown.
        assertEquals("Select Irregularity Type", basic.findViewById<TextView>(R.id.autv_TypeofIrregularity).error?.toString())
        pick(basic, R.id.autv_TypeofIrregularity, "Theft", 2)
        pick(basic, R.id.autv_typeTheft, "Meter Bypass", 1)
        basic.findViewById<TextView>(R.id.et_mtrNo).text = "MTR2005"
        screen.findViewById<View>(R.id.btnNext).performClick()
        AppFlow.waitUntil(1) { false }
        val conn = step(screen, 3)
        pick(conn, R.id.autv_isConDisconnected, "Yes", 0)
        conn.findViewById<TextView>(R.id.et_remarks).text = "Bypass removed, cable seized"
        screen.findViewById<View>(R.id.btnNext).performClick()
        val rv = step(screen, 4).findViewById<RecyclerView>(R.id.rvLoad)
        // Step 4's first load row is ready once its equipment dropdown offers three entries.
        assertTrue(AppFlow.waitUntil { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<AutoCompleteTextView>(R.id.autvEquipment)?.adapter?.count == 3 })
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        pick(row, R.id.autvEquipment, "Air Conditioner", 1)
        // Two units at 1500 each give 2 × 1500 = 3000, which the backend stores as assessedUnits
        // "3000.0".
        row.findViewById<TextView>(R.id.etNo).text = "2"
        row.findViewById<TextView>(R.id.etLoadUnit).text = "1500"
        screen.findViewById<View>(R.id.btnNext).performClick()
        val saved = save(screen)
        // The new case is found by the checking report number, which is saved as theftBookNo.
        val case = AppFlow.server.store.find("vigilanceCases", "theftBookNo" to "CR/2026/0110")!!
        // The success message shows the vigilance number the backend gave the case.
        assertEquals("Vigilance case ${case.str("vigilanceNo")} saved", saved)
        // Only one stored case may carry that number, so a save that is sent twice would fail
        // here.
        assertEquals(1, AppFlow.server.store.filter("vigilanceCases", "vigilanceNo" to case.str("vigilanceNo")).size)
        assertEquals("AE-VIG", case.str("pendingAt"))
        assertEquals("THEFT", case.str("irregularity"))
        // Picking Subdivision West stores assessment subdivision 1112. The "No" picked for user
        // differs is stored as "N", and Theft as THEFT.
        assertEquals("1112", case.str("assessSubdivisionId"))
        assertEquals("N", case.str("isUserDiffFromCons"))
        assertEquals("3000.0", case.getAsJsonArray("vigilanceEquipmentDetailsList")[0].asJsonObject.str("assessedUnits"))
        // back home, the new case counts among the pending vigilance cases
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        val home2 = AppFlow.next(screen, HomePageActivity::class.java).get()
        AppFlow.waitUntil(2) { false }
        home2.findViewById<View>(R.id.vigilance_CL).performClick()
        // The new case joins the one seeded pending vigilance case, so the count rises from 1 to
        // 2.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home2) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCountVigilance)?.text == "2" })
    }

    @Test fun caseFromComplaint() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCountComplaint)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_pendingCountComplaint).performClick()
        // The complaint count opens the complaint list, and the row's open button starts a new
        // vigilance screen for that complaint.
        openRow(home, 1, R.id.tv_open)
        val started = AppFlow.next(home, VigilanceScreen::class.java)
        var screen = started.get()
        // the complaint comes filled in, its assessment office restored down to the subdivision
        assertTrue(AppFlow.waitUntil { screen.supportFragmentManager.findFragmentByTag("STEP1")?.view?.let {
            // The subdivision shows only after the zone-to-subdivision cascade restores it, so the
            // wait covers both the complaint number and this text.
            it.findViewById<TextView>(R.id.tv_complaintNo).text == "CMP/2026/0102" && it.findViewById<TextView>(R.id.autv_subDivision).text.toString() == "Subdivision East" } == true })
        settle()
        val theft = step(screen, 1)
        assertEquals("Ramesh Negi", theft.findViewById<TextView>(R.id.tv_complainantName).text.toString())
        assertEquals("Sushila Rawat", theft.findViewById<TextView>(R.id.et_consumerName).text.toString())
        assertEquals("TB-2", theft.findViewById<TextView>(R.id.et_reportNo).text.toString())
        // its checking report still has to be verified
        screen.findViewById<View>(R.id.btnNext).performClick()
        // A report number that came with the complaint is not taken as verified, so Next sets this
        // error until Verify is tapped.
        assertEquals("Please verified the checking report No.", theft.findViewById<TextView>(R.id.et_reportNo).error?.toString())
        theft.findViewById<View>(R.id.tv_verifyReportNo).performClick()
        assertTrue(AppFlow.waitUntil { theft.findViewById<TextView>(R.id.tv_verifyReportNo).text == "Verified" })
        screen.findViewById<View>(R.id.btnNext).performClick()
        AppFlow.waitUntil(1) { false }
        // turning the device keeps the step shown and its five step screens
        started.recreate()
        screen = started.get()
        settle()
        assertEquals(5, screen.supportFragmentManager.fragments.size)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("STEP2")!!.isVisible)
        pick(step(screen, 2), R.id.autv_TypeofIrregularity, "Suspected Theft", 1)
        // Two Nexts and a Skip move on to the last step, leaving later steps unfilled before save.
        screen.findViewById<View>(R.id.btnNext).performClick()
        screen.findViewById<View>(R.id.btnNext).performClick()
        AppFlow.waitUntil(1) { false }
        screen.findViewById<View>(R.id.btnSkip).performClick()
        assertTrue(save(screen).startsWith("Vigilance case VIG/"))
        // The complaint's case is stored as vigilanceId 2. Its source is "V", and the Suspected
        // Theft picked after recreation is stored as STHEFT.
        val case = AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "2")!!
        assertEquals("V", case.str("vigilanceSource"))
        assertEquals("STHEFT", case.str("irregularity"))
        assertTrue(case.str("vigilanceNo")!!.startsWith("VIG/"))
    }

    @Test fun verifyComplaint() {
        val home = openVigilance("ee_vig")
        // Only an EE-VIG officer is expected to see one complaint awaiting verification here.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_verificationCount)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_verificationCount).performClick()
        openRow(home, 1, R.id.tv_open_verification)
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceVerificationDetailsFragment)?.view?.let {
            // The complaint's assessment subdivision, Subdivision East, is restored into the
            // dropdown, and the wait covers that cascade.
            it.findViewById<TextView>(R.id.tv_complaintNo).text == "CMP/2026/0104" && it.findViewById<TextView>(R.id.autv_subdivision).text.toString() == "Subdivision East" } == true })
        settle()
        val v = top(home)!!.requireView()
        assertEquals("Anita Bisht", v.findViewById<TextView>(R.id.tv_complainantName).text.toString())
        // saving without a forward-to is refused
        v.findViewById<View>(R.id.btn_save_verification).performClick()
        // Saving with no forward-to set shows this error on the dropdown.
        assertEquals("Select Forward To", v.findViewById<TextView>(R.id.autv_forwardTo).error?.toString())
        // Picking Subdivision West at position 1 changes the stored assessment subdivision to
        // 1112, as checked below.
        pick(v, R.id.autv_subdivision, "Subdivision West", 1)
        pick(v, R.id.autv_forwardTo, "AE-VIG", 0)
        v.findViewById<View>(R.id.btn_save_verification).performClick()
        val case = AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "4")!!
        // Case 4 becomes pending at AE-VIG, and the success message names that role.
        assertTrue(AppFlow.waitUntil { case.str("pendingAt") == "AE-VIG" })
        assertEquals("1112", case.str("assessSubdivisionId"))
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_success_info)?.text?.contains("forwarded to AE-VIG") == true })
    }

    @Test fun verifyComplaintWithoutAssessSubdivision() {
        // Clearing the stored assessment subdivision of case 4 makes the verification screen open
        // with no subdivision chosen.
        AppFlow.server.store.update(AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "4")!!, "assessSubdivisionId" to null)
        val home = openVigilance("ee_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_verificationCount)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_verificationCount).performClick()
        openRow(home, 1, R.id.tv_open_verification)
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceVerificationDetailsFragment)?.view?.findViewById<TextView>(R.id.tv_complaintNo)?.text == "CMP/2026/0104" })
        settle()
        val v = top(home)!!.requireView()
        // no subdivision came with the complaint: saving asks for one
        pick(v, R.id.autv_forwardTo, "AE-VIG", 0)
        v.findViewById<View>(R.id.btn_save_verification).performClick()
        // The save is refused on the screen with an error on the subdivision dropdown.
        assertEquals("Select Subdivision", v.findViewById<TextView>(R.id.autv_subdivision).error?.toString())
        AppFlow.waitUntil(1) { false }
        // After a pause, no saveVerificationDetails request has reached the backend, so the
        // refusal happened before anything was sent.
        assertEquals(0, AppFlow.server.requests.count { it.path.endsWith("saveVerificationDetails") })
    }
}
