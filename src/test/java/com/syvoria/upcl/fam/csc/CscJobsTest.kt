/*
 * Drives the app's CSC screens end to end under Robolectric against a stub backend started through
 * AppFlow. It logs in as officer je_dist, and in one test also as lineman1, and presses real
 * views. Each test opens a home-page tile with openTile and waits with AppFlow.waitUntil for the
 * fragment and its data. It then types or picks values, clicks buttons, and checks both what the
 * screen shows and what the stub server stored or received. The expected counts, complaint
 * numbers, record ids and names come from the backend's seed data, so changing that seed means
 * changing these assertions.
 */
package com.syvoria.upcl.fam.csc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardFragment
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment.InitatedListFragment
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment.InitiatedPowerOutageFragment
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment.PowerOutageBasicFragment
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment.PowerOutageFragment
import com.syvoria.upcl.fam.CSC.Fragments.StatusUpdateFragment
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.ConsumerHistoryFromPendingList
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingListDetailsOfCSC_NPS
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.CscJEApprovalDetailFragment
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.JELinemanApprovalFragment
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.cscNpsCount
import com.syvoria.upcl.fam.CSC.Fragments.StatusViewFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.CSC.CscLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.CSC.LinemanStatusUpdateFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.str

/** CSC jobs from the start: a JE-DIST officer logs in and works the complaint tiles. */
@RunWith(RobolectricTestRunner::class)
class CscJobsTest {
    /**
     * Runs before every test. The stub backend is started first so the login in openTile has a
     * server to reach. The shadowed ConnectivityManager is then given Wi-Fi capabilities for its
     * active network, so code that reads the active network's capabilities finds a transport
     * instead of none.
     */
    @Before fun up() {
        AppFlow.startBackend()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
    /**
     * Stops the backend after every test. The assertions assume each test begins at the seed
     * state: for example, finalSubmitInitiatedOutage counts one initiated outage, although
     * recordImmediateOutage stores a second.
     */
    @After fun down() = AppFlow.stopBackend()

    /**
     * Logs in as je_dist, waits until the given tile view exists in the home activity, clicks it,
     * and returns the activity for later lookups. If the tile never appears, check fails with a
     * message naming the shown fragment and all visible texts, which tells whether login or the
     * home page went wrong.
     */
    private fun openTile(tile: Int): HomePageActivity {
        val home = AppFlow.loginOfficer("je_dist").get()
        check(AppFlow.waitUntil { home.findViewById<View>(tile) != null }) { "no tile; shown: ${AppFlow.fragmentIn(home)} ${AppFlow.texts(home.window.decorView)}" }
        home.findViewById<View>(tile).performClick()
        return home
    }

    /**
     * Casts the fragment AppFlow reports as current to F. The safe cast yields null while another
     * fragment or none is shown, so this can sit inside waitUntil conditions that are polled
     * before the wanted screen is up. The type must be reified because the cast checks F at run
     * time.
     */
    private inline fun <reified F> shown(home: HomePageActivity): F? = AppFlow.fragmentIn(home) as? F

    @Test fun pendingComplaintCounts() {
        val home = openTile(R.id.cscDashboard_CL)
        // Every step of the chain is null-safe because the fragment, its view or the text may not
        // exist yet on an early poll. The condition passes only once the dashboard total reads
        // exactly "Total : 4".
        assertTrue(AppFlow.waitUntil { shown<CscDashboardFragment>(home)?.view?.findViewById<TextView>(R.id.tv_TotalNscCount)?.text == "Total : 4" })
        val rv = shown<CscDashboardFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.pendingCount_recyclerview)
        // The pending-count list is read only after the total has arrived, and it must hold two
        // rows.
        assertEquals(2, rv.adapter!!.itemCount)
    }

    @Test fun complaintStatusByAccountNo() {
        val home = openTile(R.id.statusView_CL)
        check(AppFlow.waitUntil { shown<StatusViewFragment>(home)?.view != null })
        val v = shown<StatusViewFragment>(home)!!.requireView()
        val acc = v.findViewById<TextInputEditText>(R.id.et_accountNumber)
        // an unknown account is refused
        acc.setText("1999999999"); acc.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Sending the search editor action is what starts the lookup. An account the backend does
        // not know sets the no-data label to "NO DATA FOUND".
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_noDataFound).text == "NO DATA FOUND" })
        acc.setText("1000123456"); acc.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The same field is reused for a known account, whose two complaints must fill
        // recyclerView_csc.
        assertTrue(AppFlow.waitUntil { v.findViewById<RecyclerView>(R.id.recyclerView_csc).adapter?.itemCount == 2 })
    }

    @Test fun updateNoPowerSupplyComplaint() {
        val home = openTile(R.id.statusUpdate_CL)
        check(AppFlow.waitUntil { shown<StatusUpdateFragment>(home)?.view != null })
        val v = shown<StatusUpdateFragment>(home)!!.requireView()
        val no = v.findViewById<TextInputEditText>(R.id.et_complaintNo)
        // a complaint that is not No Power Supply is refused
        no.setText("BIL240004"); no.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A number that is not a No Power Supply complaint brings up an alert instead of the
        // detail. The alert is dismissed so it is no longer showing when later dialog checks run.
        assertTrue(AppFlow.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        no.setText("NPS240003"); no.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The detail header echoes the searched number, and the detail layout is visible for an
        // accepted complaint.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_complaintNo).text == "NPS240003" })
        assertEquals(View.VISIBLE, v.findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility)
        // setText with filter false fills the dropdown's text without opening its suggestion
        // popup. The test relies on the fragment reading the chosen status from that text on save.
        v.findViewById<AutoCompleteTextView>(R.id.autv_status).setText("Rectify", false)
        v.findViewById<TextInputEditText>(R.id.et_reasonForRejection).setText("Fuse replaced")
        v.findViewById<TextInputEditText>(R.id.et_informationToCustomer).setText("Supply restored")
        v.findViewById<View>(R.id.btn_save).performClick()
        // The stored row is looked up once and then polled, so the wait relies on that row object
        // reflecting the update made by the save request. The "Rectify" picked on screen must be
        // stored as "Rectified".
        val c = AppFlow.server.store.find("csc.complaints", "Complaint_No" to "NPS240003")!!
        assertTrue(AppFlow.waitUntil { c.str("Status") == "Rectified" })
        // The confirmation is checked after the store changes and is dismissed before the next
        // search. This way the second update's message is read from a new dialog.
        assertTrue(AppFlow.waitUntil { AppFlow.dialogText().contains("Status of complaint NPS240003 updated") })
        AppFlow.shownDialog()!!.dismiss()
        // a second complaint, of an account with two pending ones: the number searched is the one updated
        no.setText("NPS240002"); no.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_complaintNo).text == "NPS240002" })
        v.findViewById<AutoCompleteTextView>(R.id.autv_status).setText("Invalid", false)
        v.findViewById<View>(R.id.btn_save).performClick()
        val c2 = AppFlow.server.store.find("csc.complaints", "Complaint_No" to "NPS240002")!!
        assertTrue(AppFlow.waitUntil { c2.str("Status") == "Invalid" })
        // NPS240001 belongs to the same account and must still be Pending. This shows that the
        // update targets the searched complaint number, not the account's other pending complaint.
        assertEquals("Pending", AppFlow.server.store.find("csc.complaints", "Complaint_No" to "NPS240001")!!.str("Status"))
        assertTrue(AppFlow.waitUntil { AppFlow.dialogText().contains("Status of complaint NPS240002 updated") })
        AppFlow.shownDialog()!!.dismiss()
        // saving it again is refused, and the screen says why
        v.findViewById<View>(R.id.btn_save).performClick()
        // Pressing save again with the same number and status must not update anything; instead
        // the screen must report that the complaint is already Invalid.
        assertTrue(AppFlow.waitUntil { AppFlow.dialogText().contains("Complaint NPS240002 is already Invalid") })
    }

    /**
     * A successful lookup of NPS240003 fills consumer fields, and a later lookup that finds
     * nothing must not leave them behind. The status update sent next must carry only the new,
     * unfound number.
     */
    @Test fun statusUpdateAfterFailedLookupSendsNoEarlierNumbers() {
        val home = openTile(R.id.statusUpdate_CL)
        check(AppFlow.waitUntil { shown<StatusUpdateFragment>(home)?.view != null })
        val v = shown<StatusUpdateFragment>(home)!!.requireView()
        val no = v.findViewById<TextInputEditText>(R.id.et_complaintNo)
        no.setText("NPS240003"); no.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The consumer number UK1002 being shown confirms that the first lookup completed, so its
        // values are in the fragment before the failing search.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_consumerNo).text == "UK1002" })
        // another number, which is not found
        no.setText("NPS249999"); no.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Any non-empty no-data text marks the failed lookup as finished.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_noDataFound).text.isNotEmpty() })
        v.findViewById<AutoCompleteTextView>(R.id.autv_status).setText("Rectify", false)
        v.findViewById<TextInputEditText>(R.id.et_reasonForRejection).setText("Fuse replaced")
        v.findViewById<TextInputEditText>(R.id.et_informationToCustomer).setText("Supply restored")
        v.findViewById<View>(R.id.btn_save).performClick()
        // The wait is for a request whose path ends in statusUpdate to reach the stub server. The
        // last such request is the one this save produced, and it is indexed by field name.
        assertTrue(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("statusUpdate") } })
        val sent = AppFlow.server.requests.last { it.path.endsWith("statusUpdate") }
        assertEquals("NPS249999", sent["registrationNo"])
        // Both consumerNo and accountNo must be null or empty. The whole request is used as the
        // failure message so its fields can be seen.
        assertTrue(sent.toString(), sent["consumerNo"].isNullOrEmpty() && sent["accountNo"].isNullOrEmpty())
    }

    /** Ticks the first row of the multi-select list in the newest dialog that holds one, then presses its OK. */
    private fun pickFirstInListDialog(after: android.app.Dialog?): android.app.Dialog {
        // Waits for a dialog that is showing, holds rv_feeder, and is not the one passed in. The
        // same list layout serves substations, feeders and DTRs, and an earlier picker can still
        // be the latest dialog. Callers therefore pass the previous picker to skip it, and null
        // accepts the first such dialog.
        check(AppFlow.waitUntil { ShadowDialog.getLatestDialog().let { it !== after && it?.isShowing == true && it.findViewById<RecyclerView>(R.id.rv_feeder) != null } })
        val d = ShadowDialog.getLatestDialog()
        val rv = d.findViewById<RecyclerView>(R.id.rv_feeder)
        // A holder for row 0 is created and bound by hand, so its checkbox exists whether or not
        // the list has been laid out. The cast gives the adapter a concrete holder type, which
        // bindViewHolder needs because the adapter is typed with a wildcard.
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        // Ticking the bound checkbox chooses the row. As the callers' assertions show, pressing OK
        // then writes the chosen row's name into the field that opened the dialog.
        holder.itemView.findViewById<android.widget.CheckBox>(R.id.cb_feeder).isChecked = true
        d.findViewById<View>(R.id.ok).performClick()
        // The dialog is returned so the next pick can pass it as after.
        return d
    }

    /**
     * Records an immediate outage from the basic outage screen, checks it field by field in the
     * store, and then looks for it in the initiated list.
     */
    @Test fun recordImmediateOutage() {
        val home = openTile(R.id.cscPowerOutage_CL)
        check(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PowerOutageBasicFragment && AppFlow.fragmentIn(home)!!.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.immediate_cv).performClick()
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? PowerOutageFragment)?.view != null })
        val f = AppFlow.fragmentIn(home) as PowerOutageFragment
        val v = f.requireView()
        // the caller's division comes filled in; its two subdivisions are offered
        val sub = v.findViewById<AutoCompleteTextView>(R.id.autv_subdivision)
        // The division comes from the logged-in officer. The wait covers both the division text
        // and the subdivision adapter filling with two entries.
        assertTrue(AppFlow.waitUntil { v.findViewById<AutoCompleteTextView>(R.id.autv_division).text.toString() == "Division Central" && sub.adapter?.count == 2 })
        sub.setText("Subdivision East", false)
        // setText with filter false fires no selection, so the item-click listener is called by
        // hand with position 0; the next wait is on the substationOutage request that should
        // follow.
        sub.onItemClickListener.onItemClick(null, sub, 0, 0)
        // Waits for the substationOutage request and for the fragment's progress dialog to close,
        // so the substation list is loaded before its picker is opened.
        check(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("substationOutage") } && !f.getMProgressDialog().isShowing })
        // submitting without a substation is refused
        v.findViewById<View>(R.id.button_powerOutage).performClick()
        // Submitting with no substation sets "Can't Be Empty" on the substation field.
        assertEquals("Can't Be Empty", v.findViewById<TextInputEditText>(R.id.et_substation).error?.toString())
        v.findViewById<View>(R.id.et_substation).performClick()
        val first = pickFirstInListDialog(null)
        assertEquals("Rajpur 33/11 KV", v.findViewById<TextInputEditText>(R.id.et_substation).text.toString())
        v.findViewById<View>(R.id.et_feeder).performClick()
        // first is passed so the wait skips the substation picker, which may still be the latest
        // dialog.
        pickFirstInListDialog(first)
        assertEquals("Rajpur Road Feeder", v.findViewById<TextInputEditText>(R.id.et_feeder).text.toString())
        // leaving the from-time field while it is still empty is let through
        v.findViewById<View>(R.id.et_fromTime).requestFocus()
        v.findViewById<View>(R.id.et_remark).requestFocus()
        // After focus moves into and out of the empty from-time field, the field is still empty.
        assertEquals("", v.findViewById<TextInputEditText>(R.id.et_fromTime).text.toString())
        // today's slot, starting now (the screen refuses a start before the current minute)
        val fmt = java.time.format.DateTimeFormatter.ofPattern("HH:mm")
        // Times are whole minutes: from is one minute after now, pinned to 23:59 after 22:58, and
        // to is one hour later, capped at 23:59, so neither wraps past midnight. At 14:07:33, from
        // is 14:08 and to is 15:08. At 22:50, from is 22:51 and to is 23:51. At 23:10, both are
        // 23:59.
        val now = java.time.LocalTime.now().withSecond(0).withNano(0)
        val from = if (now.isAfter(java.time.LocalTime.of(22, 58))) java.time.LocalTime.of(23, 59) else now.plusMinutes(1)
        v.findViewById<TextInputEditText>(R.id.et_fromTime).setText(from.format(fmt))
        v.findViewById<TextInputEditText>(R.id.et_toTime).setText((if (from.hour >= 23) java.time.LocalTime.of(23, 59) else from.plusHours(1)).format(fmt))
        v.findViewById<AutoCompleteTextView>(R.id.autv_reason).setText("Line Breakdown", false)
        v.findViewById<TextInputEditText>(R.id.et_remark).setText("HT line snapped near Rajpur")
        // The assertion below expects SMS in English to be stored as smsOption E1.
        v.findViewById<android.widget.CheckBox>(R.id.cb_sms).isChecked = true
        v.findViewById<android.widget.RadioButton>(R.id.radioEnglish).isChecked = true
        v.findViewById<View>(R.id.button_powerOutage).performClick()
        // Waits for a showing alert that is not the first picker; this is the confirmation, and
        // its positive button submits.
        check(AppFlow.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && it !== first } == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The new outage is stored as record 2, with the seed already holding record 1.
        assertTrue(AppFlow.waitUntil { AppFlow.server.store.find("csc.outages", "recordId" to "2") != null })
        val o = AppFlow.server.store.find("csc.outages", "recordId" to "2")!!
        assertEquals("I", o.str("maintenanceOption"))
        assertEquals("S11", o.str("substationId"))
        assertEquals("F111", o.str("feederId"))
        assertEquals("E1", o.str("smsOption"))
        assertTrue(o.str("msgContent")!!.contains("Line Breakdown"))
        // The success dialog names the new record, and pressing its button leads back to the basic
        // outage screen.
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_success_info)?.text?.contains("record no. 2") == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        // the initiated list now shows it
        check(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PowerOutageBasicFragment && AppFlow.fragmentIn(home)!!.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.initiated_CV).performClick()
        // The initiated list then holds the seeded outage and the new one.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? InitatedListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_initiated)?.adapter?.itemCount == 2 })
    }

    @Test fun pickedDtrIsShownAndItsPolesLookedUp() {
        // A DTR on feeder F111 and a pole on that DTR are added before login. Picking the first
        // feeder then offers this DTR, which is checked after the DTR pick.
        AppFlow.server.store.add("nscDtrs", mapOf("dtrId" to "D1111", "dtrName" to "DTR Rajpur-1", "dtrCode" to "D1111", "feederId" to "F111"))
        AppFlow.server.store.add("nscPoles", mapOf("poleId" to "P1", "poleNumber" to "Pole 1", "dtrId" to "D1111"))
        val home = openTile(R.id.cscPowerOutage_CL)
        check(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PowerOutageBasicFragment && AppFlow.fragmentIn(home)!!.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.immediate_cv).performClick()
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? PowerOutageFragment)?.view != null })
        val f = AppFlow.fragmentIn(home) as PowerOutageFragment
        val v = f.requireView()
        val sub = v.findViewById<AutoCompleteTextView>(R.id.autv_subdivision)
        check(AppFlow.waitUntil { sub.adapter?.count == 2 })
        sub.setText("Subdivision East", false)
        sub.onItemClickListener.onItemClick(null, sub, 0, 0)
        check(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("substationOutage") } && !f.getMProgressDialog().isShowing })
        v.findViewById<View>(R.id.et_substation).performClick()
        val substations = pickFirstInListDialog(null)
        v.findViewById<View>(R.id.et_feeder).performClick()
        val feeders = pickFirstInListDialog(substations)
        v.findViewById<View>(R.id.et_dtr).performClick()
        // Each pick passes the previous picker so the wait finds the next one.
        pickFirstInListDialog(feeders)
        assertEquals("DTR Rajpur-1", v.findViewById<TextInputEditText>(R.id.et_dtr).text.toString())
        // the poles asked for are those of the DTR picked
        v.findViewById<View>(R.id.et_pole).performClick()
        // Opening the pole field must request pole details with the picked DTR's id, D1111.
        assertTrue(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("getPoleDetail") && it["dtrId"] == "D1111" } })
    }

    @Test fun finalSubmitInitiatedOutage() {
        // Record 1 is given a document id before the screen loads it, so the view-document button
        // has a document to open.
        AppFlow.server.store.update(AppFlow.server.store.find("csc.outages", "recordId" to "1")!!, "docUuid" to "doc-5")
        val home = openTile(R.id.cscPowerOutage_CL)
        check(AppFlow.waitUntil { AppFlow.fragmentIn(home) is PowerOutageBasicFragment && AppFlow.fragmentIn(home)!!.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.initiated_CV).performClick()
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? InitatedListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_initiated)?.adapter?.itemCount == 1 })
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_initiated)
        // Row 0 is created and bound by hand, as in pickFirstInListDialog, and clicking its item
        // view opens the initiated outage detail.
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.performClick()
        // The detail is looked for among all the activity's fragments rather than taken as the
        // current fragment.
        assertTrue(AppFlow.waitUntil { home.supportFragmentManager.fragments.any { it is InitiatedPowerOutageFragment && it.view != null } })
        val v = home.supportFragmentManager.fragments.first { it is InitiatedPowerOutageFragment }.requireView()
        // the document is asked of the app's backend as the officer logged in (je_dist is user 1001)
        v.findViewById<View>(R.id.viewDocument).performClick()
        // The button must start an ACTION_VIEW intent whose URI is the backend URL, then the
        // download path ending in doc-5, then UserId=1001, which is je_dist's id. AppFlow.started
        // lists the intents the activity started.
        assertEquals(AppFlow.server.url + "api/v1/LoadEnhanExcessDemand/downloadImage/doc-5?UserId=1001", AppFlow.started(home).first { it.action == android.content.Intent.ACTION_VIEW }.dataString)
        val action = v.findViewById<AutoCompleteTextView>(R.id.autv_Action)
        // submitting without an action is refused
        v.findViewById<View>(R.id.button_powerOutage).performClick()
        // Submitting with no action sets "Can't Be Empty" on the action dropdown.
        assertEquals("Can't Be Empty", action.error?.toString())
        action.setText("Approve", false)
        // Approve is also selected through the listener at position 0, so the fragment receives a
        // selection and not only typed text.
        action.onItemClickListener.onItemClick(null, action, 0, 0)
        v.findViewById<View>(R.id.button_powerOutage).performClick()
        // The condition is never true, so this call only lets waitUntil run out, giving the
        // confirmation alert time to appear before its positive button is pressed.
        AppFlow.waitUntil(1) { false }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val outage = AppFlow.server.store.find("csc.outages", "recordId" to "1")!!
        // Confirming the approval must set approvalFlag A on record 1.
        assertTrue(AppFlow.waitUntil { outage.str("approvalFlag") == "A" })
    }

    @Test fun rectifyPendingNpsComplaint() {
        val home = openTile(R.id.cscPending_CL)
        // The pending NPS count is 3, and the list opened from it holds the same three complaints,
        // with NPS240001 in row 0.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? cscNpsCount)?.view?.findViewById<TextView>(R.id.tv_cscCount)?.text == "3" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.cscCount_CL).performClick()
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? PendingListDetailsOfCSC_NPS)?.view?.findViewById<RecyclerView>(R.id.recyclerView_BillRevision)?.adapter?.itemCount == 3 })
        val rv = AppFlow.fragmentIn(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView_BillRevision)
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertTrue(AppFlow.waitUntil { home.supportFragmentManager.fragments.any { it is ConsumerHistoryFromPendingList && it.view?.findViewById<TextView>(R.id.tv_complaintNo)?.text == "NPS240001" } })
        val v = home.supportFragmentManager.fragments.first { it is ConsumerHistoryFromPendingList }.requireView()
        // saving without a status is refused
        v.findViewById<View>(R.id.btnSaveNSC).performClick()
        // Saving with no status sets "Can't Be Empty" on the status dropdown.
        assertEquals("Can't Be Empty", v.findViewById<AutoCompleteTextView>(R.id.autv_status).error?.toString())
        v.findViewById<AutoCompleteTextView>(R.id.autv_status).setText("Rectify", false)
        v.findViewById<TextInputEditText>(R.id.et_cause).setText("Jumper burnt")
        v.findViewById<AutoCompleteTextView>(R.id.autv_informationToCustomer).setText("Supply restored", false)
        v.findViewById<View>(R.id.btnSaveNSC).performClick()
        val c = AppFlow.server.store.find("csc.complaints", "Complaint_No" to "NPS240001")!!
        // The complaint picked from the pending list must end up stored as Rectified.
        assertTrue(AppFlow.waitUntil { c.str("Status") == "Rectified" })
    }

    /**
     * Takes one complaint through JE, lineman and back to JE. The JE forwards NPS240002, lineman1
     * attends it, and the JE approves it, with each step checked in the stub store.
     */
    @Test fun approveComplaintAttendedByLineman() {
        // the JE forwards a pending complaint to lineman1 (the No-Power-Supply forward)
        val first = openTile(R.id.cscPending_CL)
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(first) as? cscNpsCount)?.view?.findViewById<TextView>(R.id.tv_cscCount)?.text == "3" })
        AppFlow.fragmentIn(first)!!.requireView().findViewById<View>(R.id.cscCount_CL).performClick()
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(first) as? PendingListDetailsOfCSC_NPS)?.view?.findViewById<RecyclerView>(R.id.recyclerView_BillRevision)?.adapter?.itemCount == 3 })
        // AppFlow.row finds the row showing the given text, so the complaint is reached by number
        // rather than by position.
        AppFlow.row(AppFlow.fragmentIn(first)!!.requireView().findViewById(R.id.recyclerView_BillRevision), "NPS240002").performClick()
        check(AppFlow.waitUntil { first.supportFragmentManager.fragments.any { it is ConsumerHistoryFromPendingList && it.view?.findViewById<TextView>(R.id.tv_complaintNo)?.text == "NPS240002" } })
        val h = first.supportFragmentManager.fragments.first { it is ConsumerHistoryFromPendingList }.requireView()
        h.findViewById<View>(R.id.btn_forward).performClick()
        // a lineman picked, then Continue and Forward again with another one's name only typed: not forwarded
        AppFlow.pick(h.findViewById<AutoCompleteTextView>(R.id.autv_linemanList), 0)
        h.findViewById<View>(R.id.btn_continue).performClick()
        h.findViewById<View>(R.id.btn_forward).performClick()
        // The typed name is set only after more than one lineman is offered.
        check(AppFlow.waitUntil { (h.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).adapter?.count ?: 0) > 1 })
        h.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setText("Dinesh Singh", false)
        h.findViewById<View>(R.id.btnforwardLineman).performClick()
        assertEquals("Please select the lineman", ShadowToast.getTextOfLatestToast())
        // Picking from the list is accepted and opens the remark dialog, whose own forward button
        // sends the complaint.
        AppFlow.pick(h.findViewById<AutoCompleteTextView>(R.id.autv_linemanList), 0)
        h.findViewById<View>(R.id.btnforwardLineman).performClick()
        check(AppFlow.waitUntil { AppFlow.shownDialog()?.findViewById<View>(R.id.et_forwardRemark) != null })
        AppFlow.shownDialog()!!.findViewById<TextInputEditText>(R.id.et_forwardRemark).setText("Attend today")
        AppFlow.shownDialog()!!.findViewById<View>(R.id.btn_forward).performClick()
        // The forward must create a linemanComplaints row. That row is kept and polled later for
        // both the lineman's and the JE's statuses.
        check(AppFlow.waitUntil { AppFlow.server.store.find("linemanComplaints", "complaintNo" to "NPS240002") != null })
        val row = AppFlow.server.store.find("linemanComplaints", "complaintNo" to "NPS240002")!!
        // lineman1 attends it on his phone
        AppPreferences.preferences.edit().clear().commit()
        // lm is an activity controller: get returns its activity, and pause, stop and destroy end
        // its lifecycle before the JE logs in again.
        val lm = AppFlow.loginLineman("lineman1")
        AppFlow.fragmentIn(lm.get())!!.requireView().findViewById<View>(R.id.cscPending_CL).performClick()
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(lm.get()) as? CscLineManPendingListFragment)?.view != null })
        val lmList = AppFlow.fragmentIn(lm.get())!!.requireView()
        AppFlow.pickText(lmList.findViewById(R.id.autv_status), "Pending")
        // Filtering by Pending must list three complaints on the lineman's side, among them the
        // forwarded one.
        check(AppFlow.waitUntil { (lmList.findViewById<RecyclerView>(R.id.recyclerView_csc).adapter?.itemCount ?: 0) == 3 })
        AppFlow.row(lmList.findViewById(R.id.recyclerView_csc), "NPS240002").performClick()
        check(AppFlow.waitUntil { AppFlow.fragmentIn(lm.get()) is LinemanStatusUpdateFragment }) { "shown: ${AppFlow.fragmentIn(lm.get())}" }
        val attend = AppFlow.fragmentIn(lm.get())!!.requireView()
        AppFlow.pickText(attend.findViewById(R.id.autv_status), "Rectify")
        AppFlow.pickText(attend.findViewById(R.id.autv_informationToCustomer), "Yes")
        attend.findViewById<TextInputEditText>(R.id.et_cause).setText("Pole fuse blown")
        attend.findViewById<View>(R.id.btn_save).performClick()
        // The lineman's save must set linemanRequestStatus A on the forwarded row.
        check(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        lm.pause().stop().destroy()
        // the JE approves it from his approval list
        AppPreferences.preferences.edit().clear().commit()
        val home = openTile(R.id.cscPending_CL)
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? cscNpsCount)?.view != null })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.cscApproval_CL).performClick()
        check(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? JELinemanApprovalFragment)?.view != null })
        val list = AppFlow.fragmentIn(home)!!.requireView()
        val status = list.findViewById<AutoCompleteTextView>(R.id.autv_status)
        status.setText("Pending Requests for Approval", false)
        // Position 1 is passed along with the text, so the fragment loads the pending-for-approval
        // requests.
        status.onItemClickListener.onItemClick(null, status, 1, 1)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_csc)
        // Exactly one request awaits the JE's approval.
        assertTrue(AppFlow.waitUntil { rv.adapter?.itemCount == 1 })
        AppFlow.row(rv, "NPS240002").performClick()
        assertTrue(AppFlow.waitUntil { home.supportFragmentManager.fragments.any { it is CscJEApprovalDetailFragment && it.view != null } })
        val detail = home.supportFragmentManager.fragments.first { it is CscJEApprovalDetailFragment }.requireView()
        // The detail must show the cause the lineman typed. On failure, the message describes the
        // shown view.
        assertTrue(AppFlow.shown(detail), AppFlow.texts(detail).contains("Pole fuse blown"))
        detail.findViewById<View>(R.id.btn_Approval).performClick()
        // Approving must set jeRequestStatus A on the same row.
        assertTrue(AppFlow.waitUntil { row.str("jeRequestStatus") == "A" })
    }
}
