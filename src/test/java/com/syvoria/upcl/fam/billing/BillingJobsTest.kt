/*
 * Drives the app's billing and grievance (CGRF) screens end to end under Robolectric, logged in as
 * "sdo_dist", against the backend that AppFlow starts before each test and stops after it. Each
 * test opens a dashboard tile, clicks and types into views by id, and polls with waitUntil until
 * the app's asynchronous work shows on screen. It then checks both what is shown and the records
 * in the backend's store. Small helpers find the dialog still showing, the list row whose text
 * holds a key, and how many requests reached a given address. Bill revisions are opened through
 * revisions() and worked through act(). Load-enhancement uploads go through pickAndUpload, which
 * answers the document chooser with a content URI served by PickedDocuments.
 */
package com.syvoria.upcl.fam.billing

import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Billing.BillingFragments.ApprovalRevisionFragment
import com.syvoria.upcl.fam.Billing.BillingFragments.BillRevisionDetail
import com.syvoria.upcl.fam.Billing.BillingFragments.EmailPhNoUpdateFragment
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.LoadBillingDetailFragment
import com.syvoria.upcl.fam.CGRF.CGRF_Count_Fragment
import com.syvoria.upcl.fam.CGRF.CGRF_Registered_Fragment
import com.syvoria.upcl.fam.CGRF.CgrfConsumerDetailFragment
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
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.screen
import com.syvoria.upcl.fam.testutil.AppFlow.shown
import com.syvoria.upcl.fam.testutil.AppFlow.openTile
import com.syvoria.upcl.fam.testutil.AppFlow.text
import com.syvoria.upcl.fam.testutil.AppFlow.pickText

/** Billing and CGRF jobs from the start: log in, click the tile, work the screens. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    /**
     * Each test starts its own backend and stops it afterwards, so the store and request log read
     * below belong to the test that is running.
     */
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * A getter rather than a stored value: every read goes through AppFlow.server again, so it
     * follows whichever server the current test started.
     */
    private val store get() = AppFlow.server.store
    /**
     * Counts the requests whose path ends in "/" plus the address. The slash makes the match
     * whole: calls("submitCgrf") counts ".../submitCgrf" but not ".../resubmitCgrf".
     */
    private fun calls(address: String) = AppFlow.server.requests.count { it.path.endsWith("/$address") }

    /**
     * Returns the latest dialog only while it is still showing. Once it is dismissed this gives
     * null, so dialogText falls back to "" instead of reporting stale text.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * Reads all text in the dialog's window. It is empty when no dialog is showing, so a contains
     * check then fails rather than throwing.
     */
    private fun dialogText(): String = dialog()?.window?.decorView?.let { shown(it) }.orEmpty()
    /**
     * Scans only the rows the RecyclerView currently has as children, not every adapter item.
     * Matching is by substring, so the first row whose text contains the key wins.
     */
    private fun row(rv: RecyclerView, text: String): View? =
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { shown(it).contains(text) }
    /**
     * Presses the positive button of the showing platform AlertDialog. It fails if no such dialog
     * is showing, then pauses so the click's work can run.
     */
    private fun ok() { (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); waitUntil(1) { false } }

    /** Opens the bill-revision list of [card] (cbr_CL / obr_CL / ccbr_CL) as SDO-DIST. */
    private fun revisions(card: Int): Pair<FragmentActivity, RecyclerView> {
        // The tile is clicked while logged in as "sdo_dist". The counts and list that follow are
        // the ones the backend returns for that officer.
        val home = openTile("sdo_dist", R.id.billingApproval_CL)
        // Waiting for the first counter shows that the dashboard's data has arrived. The other two
        // counters are then read without waiting.
        assertTrue(waitUntil { text(screen(home), R.id.tv_cbr) == "2" })
        assertEquals("1", text(screen(home), R.id.tv_OBR)); assertEquals("1", text(screen(home), R.id.tv_ccbr))
        // The card passed in decides which of the three revision lists opens; the same list view
        // id serves all three.
        screen(home).findViewById<View>(card).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ApprovalRevisionFragment })
        // The list is looked up only after the fragment has switched, so it is the revision
        // fragment's RecyclerView and not a view of the dashboard.
        return home to screen(home).findViewById(R.id.recyclerView_BiilRevision)
    }

    /** Presses [button] on the row of [account], types [remark] into the remark dialog and sends it. */
    private fun act(rv: RecyclerView, account: String, button: Int, remark: String) {
        // The row has to be bound before its button can be found. findViewById on a missing row
        // would throw on the !!.
        assertTrue(waitUntil { row(rv, account) != null })
        row(rv, account)!!.findViewById<View>(button).performClick()
        // A condition that is never true makes waitUntil run out its limit of 1, which serves as a
        // pause so the remark dialog can appear.
        waitUntil(1) { false }
        // The remark dialog has its own btn_forward, which sends the remark whichever row button
        // opened it.
        val d = dialog()!!
        d.findViewById<TextInputEditText>(R.id.et_forwardRemark).setText(remark)
        d.findViewById<View>(R.id.btn_forward).performClick()
    }

    @Test fun approveAndForwardBillRevisions() {
        // The amount is changed in the store before the list is opened, so the app fetches the
        // edited value.
        store.update(store.find("billRevisions", "accountNumber" to "10000000001")!!, "revisedAmount" to "1250.50")   // an amount with paise
        val (_, rv) = revisions(R.id.cbr_CL)
        assertTrue(waitUntil { row(rv, "10000000001") != null })
        row(rv, "10000000001")!!.findViewById<View>(R.id.btn_forward).performClick()   // Approve, no remark: refused
        waitUntil(1) { false }
        val remark = dialog()!!
        // The first send has an empty remark.
        remark.findViewById<View>(R.id.btn_forward).performClick()
        waitUntil(1) { false }
        // The remark dialog stays open and no approval request has reached the backend.
        assertTrue(remark.isShowing); assertEquals(0, calls("approvedBillrevision"))
        remark.findViewById<TextInputEditText>(R.id.et_forwardRemark).setText("Reading verified on site")
        remark.findViewById<View>(R.id.btn_forward).performClick()
        // The success text carries the account number in square brackets, which ties the message
        // to this row.
        assertTrue(waitUntil { dialogText().contains("approved successfully[10000000001]") })
        val approved = store.find("billRevisions", "accountNumber" to "10000000001")!!
        // Both the status and the typed remark are written to the stored revision.
        assertEquals("APPROVED", approved.str("status")); assertEquals("Reading verified on site", approved.str("remarks"))
        dialog()!!.findViewById<View>(R.id.success_button).performClick()                 // reloads the list
        // After the reload the approved account has left the list and the other one is still in
        // it.
        assertTrue(waitUntil { row(rv, "10000000002") != null && row(rv, "10000000001") == null })
        // 6400 is above the SDO's limit: only "forward for action" is offered
        assertEquals(View.GONE, row(rv, "10000000002")!!.findViewById<View>(R.id.btn_forward).visibility)
        // The "forward for action" button sends the remark through the same dialog as approval.
        act(rv, "10000000002", R.id.btn_forwardAction, "Above my limit")
        assertTrue(waitUntil { dialogText().contains("forwarded to EE-DIST successfully[10000000002]") })
        // Forwarding moves the revision to EE-DIST and does not approve it.
        assertEquals("EE-DIST", store.find("billRevisions", "accountNumber" to "10000000002")!!.str("pendingAt"))
    }

    @Test fun rejectACcbrRevision() {
        val (_, rv) = revisions(R.id.ccbr_CL)
        assertTrue(waitUntil { row(rv, "10000000004") != null })
        // The row of this ccbr revision shows the kind of adjustment, "Subtract".
        assertTrue(shown(row(rv, "10000000004")!!).contains("Subtract"))
        act(rv, "10000000004", R.id.btn_reject, "Adjustment not justified")
        assertTrue(waitUntil { dialogText().contains("rejected successfully[10000000004]") })
        // Rejecting sets the stored status to REJECTED.
        assertEquals("REJECTED", store.find("billRevisions", "accountNumber" to "10000000004")!!.str("status"))
    }

    @Test fun previewOldAndRevisedBill() {
        val (home, rv) = revisions(R.id.obr_CL)
        assertTrue(waitUntil { row(rv, "10000000003") != null })
        row(rv, "10000000003")!!.findViewById<View>(R.id.icon_moreDetails).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is BillRevisionDetail })
        val v = screen(home)
        assertEquals("Mohan Lal", text(v, R.id.tv_consumerName)); assertEquals("04/2025", text(v, R.id.tv_billMonth))
        // The revised preview is loaded first.
        v.findViewById<View>(R.id.button_revisionDetail).performClick()
        // The revised amount is shown with no decimals, ": 1900". The old bill below shows two, ":
        // 2300.00", so each value is compared exactly as displayed.
        assertTrue(waitUntil { text(v, R.id.tv_br_billAmount) == ": 1900" })
        assertEquals("REVISED BILL PREVIEW", text(v, R.id.txtBillDetail)); assertEquals(": REVISED", text(v, R.id.tv_br_billBasis))
        // Switching back to the old bill requests it again.
        v.findViewById<View>(R.id.button_normalBillDetail).performClick()
        assertTrue(waitUntil { text(v, R.id.tv_br_billAmount) == ": 2300.00" })
        assertEquals("OLD BILL PREVIEW", text(v, R.id.txtBillDetail))
        // Two presses gave two preview requests, so the screen does not reuse the first answer.
        assertEquals(2, calls("getRevisionPreviewDetails"))
    }

    @Test fun approveALoadEnhancement() {
        val home = openTile("sdo_dist", R.id.loadApproved_CL)
        val rv = screen(home).findViewById<RecyclerView>(R.id.recyclerView_nsc)
        // Rows of this list are keyed by the 13-digit service number.
        assertTrue(waitUntil { row(rv, "1111000000012") != null })
        row(rv, "1111000000012")!!.performClick()
        // The wait needs both the detail fragment and the applicant's name, since the fragment can
        // be shown before its data arrives.
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LoadBillingDetailFragment && text(screen(home), R.id.tv_applicantName) == "Pooja Negi" })
        val v = screen(home)
        assertTrue(waitUntil { text(v, R.id.tv_addSecurityPayable) == "2400.0" })          // 8 kW x 800 - 4000 deposited
        v.findViewById<View>(R.id.tv_viewAdhaar).performClick()                            // opened as the officer logged in (1006)
        // The first ACTION_VIEW intent the activity started must carry the logged-in officer's id
        // as its last query parameter.
        assertTrue(AppFlow.started(home).first { it.action == android.content.Intent.ACTION_VIEW }.dataString!!.endsWith("?UserId=1006"))
        v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText(".")                  // a load typed from its decimal point
        v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("")                   // empty load: refused
        v.findViewById<View>(R.id.btn_approved).performClick()
        waitUntil(1) { false }
        // The empty load produced no submit request.
        assertEquals(0, calls("submitLoadApproved"))
        v.findViewById<TextInputEditText>(R.id.et_rqdNewLoad).setText("8")
        v.findViewById<View>(R.id.btn_approved).performClick()
        waitUntil(1) { false }
        // Approval asks for confirmation first; ok() presses its positive button.
        ok()
        assertTrue(waitUntil { dialogText().contains("Load Enhancement Approved Successfully") })
        assertEquals("APPROVED", store.find("loadEnhancements", "loadChangeId" to "LC1001")!!.str("status"))
        // Approval also writes the new load into the consumer's record as "8".
        assertEquals("8", store.find("leConsumers", "scno" to "1111000000012")!!.str("contractedLoad"))
    }

    @Test fun grievanceCountsAndLists() {
        val home = openTile("sdo_dist", R.id.cgrfDetail_CL)
        val v = screen(home)
        // The two counters are formatted differently, "Count : 3" with a space and "Count :1"
        // without, so the exact strings are compared.
        assertTrue(waitUntil { text(v, R.id.tv_progress_grievnance) == "Count : 3" })
        assertEquals("Count :1", text(v, R.id.tv_disp_grievnance))
        pickText(v.findViewById(R.id.autv_year), "2023-2024", 1)
        // A different financial year reloads both counters.
        assertTrue(waitUntil { text(v, R.id.tv_progress_grievnance) == "Count : 1" })
        assertEquals("Count :0", text(v, R.id.tv_disp_grievnance))
        // The disposed card opens the same list fragment as the progress card.
        v.findViewById<View>(R.id.rl_disposed).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CGRF_Registered_Fragment })
        val list = screen(home)
        // The list has its own year picker. It is set to "2024-2025" here even though the counters
        // were just switched to "2023-2024".
        pickText(list.findViewById(R.id.autv_year), "2024-2025")
        val rv = list.findViewById<RecyclerView>(R.id.rv_complaints_registered)
        assertTrue(waitUntil { row(rv, "Mohan Lal") != null })
        // Exactly one grievance is listed, not merely a row that matches.
        assertEquals(1, rv.adapter!!.itemCount)
        home.onBackPressedDispatcher.onBackPressed()
        // Waiting for the count fragment's view, not only the fragment, makes sure the progress
        // card can be found on it.
        assertTrue(waitUntil { (AppFlow.fragmentIn(home) as? CGRF_Count_Fragment)?.view != null })
        screen(home).findViewById<View>(R.id.rl_progress).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CGRF_Registered_Fragment })
        val progress = screen(home).findViewById<RecyclerView>(R.id.rv_complaints_registered)
        pickText(screen(home).findViewById(R.id.autv_year), "2023-2024", 1)
        assertTrue(waitUntil { row(progress, "Kavita Joshi") != null })
        assertEquals(1, progress.adapter!!.itemCount)
        // The last grievance-list request carried the picked year as its financialYear parameter.
        assertEquals("2023-2024", AppFlow.server.requests.last { it.path.endsWith("/cgrf_Complaint") }["financialYear"])
    }

    @Test fun searchGrievancesFromKeyboard() {
        // The connectivity service is told that the active network has Wi-Fi transport before the
        // screen is opened.
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val home = openTile("sdo_dist", R.id.cgrfDetail_CL)
        screen(home).findViewById<View>(R.id.rl_progress).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CGRF_Registered_Fragment })
        val v = screen(home)
        pickText(v.findViewById(R.id.autv_year), "2024-2025")
        val rv = v.findViewById<RecyclerView>(R.id.rv_complaints_registered)
        assertTrue(waitUntil { row(rv, "Anil Rawat") != null })
        // The count of list requests is taken before the search, so the wait below can require
        // exactly one more.
        val before = calls("cgrf_Complaint")
        // the keyboard's search action on an account number looks the year's grievances up again
        val acc = v.findViewById<TextInputEditText>(R.id.et_accountNumber)
        acc.setText("10000000001"); acc.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The search must add exactly one list request, and the row must be present after it.
        assertTrue(waitUntil { calls("cgrf_Complaint") == before + 1 && row(rv, "Anil Rawat") != null })
    }

    @Test fun workOneGrievance() {
        val home = openTile("sdo_dist", R.id.cgrfDetail_CL)
        screen(home).findViewById<View>(R.id.rl_progress).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CGRF_Registered_Fragment })
        pickText(screen(home).findViewById(R.id.autv_year), "2024-2025")
        val rv = screen(home).findViewById<RecyclerView>(R.id.rv_complaints_registered)
        assertTrue(waitUntil { row(rv, "Anil Rawat") != null })
        row(rv, "Anil Rawat")!!.performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is CgrfConsumerDetailFragment })
        val v = screen(home)
        assertEquals("Anil Rawat", text(v, R.id.tv_name))
        val history = v.findViewById<RecyclerView>(R.id.rv_complaintDetail)
        val docs = v.findViewById<RecyclerView>(R.id.rv_docsName)
        // The history list and the documents list load on their own, so the wait covers both.
        assertTrue(waitUntil { row(history, "Grievance registered") != null && row(docs, "Application") != null })
        row(docs, "Application")!!.findViewById<View>(R.id.tv_view).performClick()            // download
        val dm = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The latest request handed to the DownloadManager is the one the click just queued.
        val request = shadowOf(dm).getRequest(shadowOf(dm).requestCount - 1L)
        // The download address ends with the document's uuid as a query parameter.
        assertTrue(shadowOf(request).uri.toString().endsWith("downloadCGRFDocument?uuid=doc-0001"))
        // status without remarks: refused
        assertTrue(waitUntil { v.findViewById<AutoCompleteTextView>(R.id.autv_status).adapter != null })
        pickText(v.findViewById(R.id.autv_status), "Under Process", 1)
        v.findViewById<View>(R.id.btn_submitCgrf).performClick()
        waitUntil(1) { false }
        // With no remark the submit press sent nothing.
        assertEquals(0, calls("submitCgrf"))
        v.findViewById<TextInputEditText>(R.id.et_remarks).setText("Site inspection ordered")
        // the status typed to narrow its list, then picked: the status shown is the one sent
        val status = v.findViewById<AutoCompleteTextView>(R.id.autv_status)
        // Typing filters the status suggestions down to a single entry.
        status.setText("Proc")
        assertTrue(waitUntil { status.adapter.count == 1 })
        AppFlow.pick(status, "Under Process")
        v.findViewById<View>(R.id.btn_submitCgrf).performClick()
        waitUntil(1) { false }
        // Submitting asks for confirmation; ok() presses its positive button.
        ok()
        assertTrue(waitUntil { dialogText().contains("Complaint Updated Successfully") })
        val g = store.find("cgrfGrievances", "caseNumber" to "CGRF/2024/0001")!!
        // Both the picked status and the remark are written to the grievance.
        assertEquals("Under Process", g.str("status")); assertEquals("Site inspection ordered", g.str("remarks"))
        // After the update the store holds two history entries for the case.
        assertEquals(2, store.filter("cgrfHistory", "caseNumber" to "CGRF/2024/0001").size)
    }

    @Test fun updateAConsumersLocation() {
        val home = openTile("sdo_dist", R.id.locationUpdate_CL)
        val v = screen(home)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // A GPS fix with fixed coordinates is fed to the location service before the search. The
        // pause that follows lets it reach the screen.
        shadowOf(lm).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 30.3255; longitude = 78.0437; time = System.currentTimeMillis() })
        waitUntil(1) { false }
        pickText(v.findViewById(R.id.autv_searchBy), "Service No", 2)
        val number = v.findViewById<TextInputEditText>(R.id.et_accountNumber)
        val search = v.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textField_acNo)
        number.setText("K1111")                                                                   // too short: refused
        search.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        waitUntil(1) { false }
        // The length check refuses the number with a dialog before any search request is made.
        assertTrue(dialogText().contains("Service No. should be of 13 digit")); assertEquals(0, calls("getMultiplConsumerSearch"))
        dialog()!!.dismiss()
        // This number has the 13 characters the check requires.
        number.setText("K111100001101")
        search.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(waitUntil { text(v, R.id.tvConsumerName) == "Mahesh Chandra Joshi" })
        v.findViewById<View>(R.id.btn_updateCurrentLocation).performClick()
        waitUntil(1) { false }
        (dialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()   // "Yes"
        assertTrue(waitUntil { dialogText().contains("Consumer location updated successfully") })
        val c = store.find("home.consumers") { it.str("serviceNumber") == "K111100001101" }!!
        // The stored latitude and longitude are the simulated fix, compared as strings.
        assertEquals("30.3255", c.str("latitude")); assertEquals("78.0437", c.str("longitude"))
    }

    /** Picks [name] for the document row [row] (ll_adhaar / ll_loadDocs) the way the picker answers, then uploads it with [upload]. */
    private fun pickAndUpload(home: FragmentActivity, row: Int, name: String, upload: Int) {
        val v = screen(home)
        v.findViewById<View>(row).performClick()
        waitUntil(1) { false }
        // Clicking the row opens a list dialog; item 0 leads to the system chooser.
        shadowOf(dialog() as AlertDialog).clickOnItem(0)                                      // "Select Document"
        waitUntil(1) { false }
        // Reads the intent the activity started for a result, so the answer can be delivered as
        // the reply to it.
        val chooser = shadowOf(home).nextStartedActivityForResult
        // The reply is RESULT_OK with a content URI under PickedDocuments' authority, so the app
        // reads the name and bytes from that provider.
        shadowOf(home).receiveResult(chooser.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(Uri.parse("content://${PickedDocuments.AUTHORITY}/$name")))
        waitUntil(1) { false }
        v.findViewById<View>(upload).performClick()
        // Waits until the upload button's own label has changed to "Uploaded".
        assertTrue(waitUntil { v.findViewById<TextView>(upload).text.toString() == "Uploaded" })
    }

    @Test fun submitALoadEnhancementRequest() {
        // The provider must be registered before the first pickAndUpload. Otherwise the content
        // URIs it hands back resolve to nothing.
        org.robolectric.Robolectric.setupContentProvider(PickedDocuments::class.java, PickedDocuments.AUTHORITY)
        val home = openTile("sdo_dist", R.id.loadEnhancement_CL)
        val v = screen(home)
        v.findViewById<TextInputEditText>(R.id.et_accountNumber).setText("1111000000011")
        v.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textField_acNo)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(waitUntil { text(v, R.id.tv_applicantName) == "Deepak Chauhan" })
        v.findViewById<android.widget.EditText>(R.id.et_rqdNewLoad).setText("5")                     // above 4 kW for a 2 kW consumer: refused
        waitUntil(1) { false }
        // The load check runs when a document row is pressed, so the refusal appears only at this
        // click.
        v.findViewById<View>(R.id.ll_adhaar).performClick()
        waitUntil(1) { false }
        assertTrue(dialogText().contains("should not be greater than 4"))
        dialog()!!.dismiss()
        v.findViewById<android.widget.EditText>(R.id.et_rqdNewLoad).setText("4")
        assertTrue(waitUntil { text(v, R.id.tv_addSecurity) == "1000" })                       // (4 - 2) x 500
        pickAndUpload(home, R.id.ll_adhaar, "aadhaar.pdf", R.id.btn_uploadAdhaar)
        pickAndUpload(home, R.id.ll_loadDocs, "load_form.pdf", R.id.btn_uploadLoadDocs)
        // Each upload stored one document for the consumer, two in all.
        assertEquals(2, store.filter("leDocuments", "consumerId" to "70001").size)
        v.findViewById<View>(R.id.btn_register).performClick()
        waitUntil(1) { false }
        // Registration asks for confirmation; ok() presses its positive button.
        ok()
        assertTrue(waitUntil { dialogText().contains("submitted successfully") })
        val request = store.find("loadEnhancements") { it.str("consumerId") == "70001" && it.str("status") == "PENDING" }!!
        // The stored request holds the typed load and the office id.
        assertEquals("4", request.str("newLoad")); assertEquals("1111", request.str("officeId"))
    }

    /** The dashboard's e-mail / phone card opens the update screen, which checks the e-mail it is given. */
    @Test fun emailPhoneUpdateChecksTheEmail() {
        val home = openTile("sdo_dist", R.id.cv_emailPhUp)
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is EmailPhNoUpdateFragment })
        val v = screen(home)
        // The notes are read from the whole window, since they may not be drawn inside the
        // fragment's view.
        val page = home.window.decorView
        v.findViewById<View>(R.id.button_update).performClick()                          // no e-mail: refused
        assertTrue(waitUntil { shown(page).contains("Please enter Email first.") })
        v.findViewById<TextInputEditText>(R.id.et_emailId).setText("mahesh@example")
        v.findViewById<View>(R.id.button_update).performClick()
        assertTrue(waitUntil { shown(page).contains("Please enter a valid Email address.") })
        waitUntil(5) { !shown(page).contains("Please enter") }                            // the notes time out
        v.findViewById<TextInputEditText>(R.id.et_emailId).setText("mahesh@example.com")
        v.findViewById<View>(R.id.button_update).performClick()
        waitUntil(1) { false }
        // When it fails, the assertion reports the page text as its message.
        assertTrue(shown(page), !shown(page).contains("Please enter"))
    }
}
