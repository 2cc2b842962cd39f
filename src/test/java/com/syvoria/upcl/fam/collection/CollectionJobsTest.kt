/*
 * Runs collection jobs end to end under Robolectric against the backend AppFlow starts, and checks
 * screens and store records. Officer jobs go through tile(), which logs a user in, records the
 * home activity in `current` and clicks a dashboard tile. Counter jobs go through counterHome(),
 * which uses tile() and then logs the cashier in to the counter. Waits go through await, which on
 * timeout throws with the requested paths, the last request, the dialog, the toast, every
 * RecyclerView under `current` and the fragment shown. row() lays a list out at phone size before
 * reading its rows.
 */
package com.syvoria.upcl.fam.collection

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Dashboard.CollectionDashboardFragment
import com.syvoria.upcl.fam.Collection.Dashboard.CounterDashboardFragment
import com.syvoria.upcl.fam.Collection.Dashboard.CscSummaryDetailFragment
import com.syvoria.upcl.fam.Collection.Fragment.CollDetailFragment
import com.syvoria.upcl.fam.Collection.Fragment.CollDetailMiscFragment
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.BillPaymentActivity
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.CounterHomePageActivity
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.ReceiptBillPaymentActivity
import android.content.DialogInterface
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.CounterLoginActivity
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Fragment.CollectionBillAndMiscFragment
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.MiscCollectionFragment
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.MiscReceiptBillPaymentFragment
import com.syvoria.upcl.fam.POSPayment.dailog.ProgressDialogPOS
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
import java.time.LocalDate
import java.util.Locale
import com.syvoria.upcl.fam.testutil.AppFlow.screen
import com.syvoria.upcl.fam.testutil.AppFlow.shown
import com.syvoria.upcl.fam.testutil.AppFlow.pickText

/** Collection jobs from the start (officer dashboard tiles and the cash counter). */
@RunWith(RobolectricTestRunner::class)
class CollectionJobsTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private val store get() = AppFlow.server.store
    private fun calls(address: String) = AppFlow.server.requests.count { it.path.endsWith("/$address") }

    /** Logs [user] in and clicks the dashboard tile [tile]; returns the home screen. */
    private fun tile(user: String, tile: Int): FragmentActivity {
        // Logs in and takes the resulting activity. The tile is clicked on the fragment shown in
        // it.
        val home = AppFlow.loginOfficer(user).get()
        // Recorded so that a failing await can describe this activity's lists and screen.
        current = home
        // requireView throws if the dashboard fragment has no view yet.
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        // A condition that is never true runs waitUntil out to its limit of 1, which serves as a
        // pause for the tile's screen to load.
        waitUntil(1) { false }
        return home
    }

    private fun dialogText(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { shown(it) }.orEmpty()

    /** Waits for [cond]; on failure says what the screen, the server and the dialogs showed. */
    private fun await(cond: () -> Boolean) {
        // Uses waitUntil's default limit and returns on the first success.
        if (waitUntil(cond = cond)) return
        // The message lists only the last path segment of each request, followed by the whole last
        // request, the showing dialog's text and the latest toast.
        throw AssertionError("requests: " + AppFlow.server.requests.map { it.path.substringAfterLast('/') } +
            "\nlast: " + AppFlow.server.requests.lastOrNull() + "\ndialog: " + dialogText() + "\ntoast: " + ShadowToast.getTextOfLatestToast() +
            "\nlists: " + (current?.let { a -> lists(a.window.decorView) } ?: "") +
            "\nscreen: " + (current?.let { AppFlow.fragmentIn(it)?.javaClass?.simpleName + " " + shown(it.window.decorView) } ?: ""))
    }
    /**
     * This stays null until tile() runs. counterHome() also goes through tile(), so in counter
     * tests it still points at the officer home, not the counter's activities.
     */
    private var current: FragmentActivity? = null
    /**
     * Walks the view tree depth first and describes each RecyclerView as entry name, item count,
     * visibility and child count. For example, "recyclerView_collection:2:0:2" is two items,
     * visible, two rows attached.
     */
    private fun lists(v: View): List<String> = when (v) {
        is RecyclerView -> listOf("${v.resources.getResourceEntryName(v.id)}:${v.adapter?.itemCount}:${v.visibility}:${v.childCount}")
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list whose texts contain [text] (the list laid out as on a phone first). */
    private fun row(rv: RecyclerView, text: String): View? {
        // Measuring and laying out at an exact 1080 by 1920 makes the list attach the rows that
        // fit. Without a layout pass a list can have items but no children to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { shown(it).contains(text) }
    }

    @Test fun approveBillReceiptCancellation() {
        val home = tile("sdo_dist", R.id.receiptCancel_CL)
        val rv = screen(home).findViewById<RecyclerView>(R.id.recyclerView_collection)
        // The list shows the receipt with a prefix, "PR1111000101", while the detail screen shows
        // the bare number "1111000101".
        await({ row(rv, "PR1111000101") != null })
        row(rv, "PR1111000101")!!.performClick()
        await({ AppFlow.fragmentIn(home) is CollDetailFragment &&
            screen(home).findViewById<TextView>(R.id.tv_receiptNum).text.toString() == "1111000101" })
        assertEquals("SC1111001", screen(home).findViewById<TextView>(R.id.tv_consumerNum).text.toString())
        screen(home).findViewById<View>(R.id.btn_approve).performClick()
        await({ dialogText().contains("approved successfully") })
        // Approving sets the stored cancellation to APPROVED.
        assertEquals("APPROVED", store.find("receiptCancellations", "cancelId" to "501")!!.str("status"))
    }

    @Test fun rejectMiscReceiptCancellationNeedsARemark() {
        val home = tile("sdo_dist", R.id.receiptCancel_CL)
        val rv = screen(home).findViewById<RecyclerView>(R.id.recyclerView_collection)
        await({ row(rv, "MR1111000045") != null })
        row(rv, "MR1111000045")!!.performClick()
        await({ AppFlow.fragmentIn(home) is CollDetailMiscFragment && shown(screen(home)).contains("1111000045") })
        screen(home).findViewById<View>(R.id.btn_reject).performClick()
        waitUntil(1) { false }
        // The remark dialog is kept in a local variable, so it can be checked again after the
        // empty press.
        val remarkDialog: Dialog = ShadowDialog.getLatestDialog()
        remarkDialog.findViewById<View>(R.id.ok_button_reject).performClick()   // no remark: refused
        waitUntil(1) { false }
        // The empty remark sent no request, and the dialog stayed open.
        assertEquals(0, calls("requestProcess"))
        assertTrue(remarkDialog.isShowing)
        remarkDialog.findViewById<TextInputEditText>(R.id.et_reject).setText("Receipt is correct")
        remarkDialog.findViewById<View>(R.id.ok_button_reject).performClick()
        await({ dialogText().contains("rejected successfully") })
        val request = store.find("receiptCancellations", "cancelId" to "502")!!
        // Both the REJECTED status and the typed remark reach the stored request.
        assertEquals("REJECTED", request.str("status")); assertEquals("Receipt is correct", request.str("remark"))
    }

    @Test fun acceptAPartialPayment() {
        val home = tile("sdo_dist", R.id.partialPayment_CL)
        val v = screen(home)
        v.findViewById<TextInputEditText>(R.id.et_nsc_registrationNo_collection).setText("REG1119999")   // unknown: nothing to save
        v.findViewById<View>(R.id.btn_searchDetailsPartialCollection).performClick()
        await({ dialogText().contains("No Record Found") })
        // The save press below comes with no registration loaded.
        ShadowDialog.getLatestDialog().dismiss()
        v.findViewById<View>(R.id.btn_save_PartialPayment).performClick()
        v.findViewById<TextInputEditText>(R.id.et_nsc_registrationNo_collection).setText("REG1111001")
        v.findViewById<View>(R.id.btn_searchDetailsPartialCollection).performClick()
        await({ v.findViewById<TextView>(R.id.et_nsc_ConsumerNamePartialCollection).text.toString() == "Ramesh Kumar" })
        // The button reads SAVE only after a registration has been found.
        assertEquals("SAVE", v.findViewById<TextView>(R.id.btn_save_PartialPayment).text.toString())
        v.findViewById<TextInputEditText>(R.id.et_nsc_AcceptedAmt_nscPartial).setText("1000")   // not above 10% of 13000: refused
        v.findViewById<View>(R.id.btn_save_PartialPayment).performClick()
        waitUntil(1) { false }
        // The refusal is a toast, not a dialog, so it is read through ShadowToast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("10% of Balance"))
        // Neither the save with nothing loaded nor the one below the limit sent a submission.
        assertEquals(0, calls("nsc_PartialPaymentSubmission"))
        v.findViewById<TextInputEditText>(R.id.et_nsc_AcceptedAmt_nscPartial).setText("5000")
        v.findViewById<View>(R.id.btn_save_PartialPayment).performClick()
        // Waits for exactly one submission and for the dialog that reports its registration
        // number.
        await({ calls("nsc_PartialPaymentSubmission") == 1 && dialogText().contains("Registration No") })
        val row = store.find("partialPayments", "regNo" to "REG1111001")!!
        // The stored payment holds the accepted amount and has been given a non-blank id.
        assertEquals("5000", row.str("amountAccepted")); assertTrue(!row.str("partialPayId").isNullOrBlank())
    }

    @Test fun collectionDashboardShowsTheFinancialYear() {
        val home = tile("sdo_dist", R.id.collectionDash_CL)
        screen(home).findViewById<View>(R.id.rl_coll).performClick()
        await({ AppFlow.fragmentIn(home) is CollectionDashboardFragment })
        val v = screen(home)
        val today = LocalDate.now()
        // The financial year starts in April. A day in March of year Y gives fyStart Y-1 and the
        // label "(Y-1)-Y", while April or later gives Y.
        val fyStart = if (today.monthValue < 4) today.year - 1 else today.year
        pickText(v.findViewById(R.id.autv_financial), "$fyStart-${fyStart + 1}")
        // What the office collected in the year, in lakh, summed per KCC/NON-KCC and payment mode.
        val expected = store.filter("collections", "officeId" to "1111")
            .filter { val d = today.minusDays(it.str("daysAgo")!!.toLong()); !d.isBefore(LocalDate.of(fyStart, 4, 1)) && d.isBefore(LocalDate.of(fyStart + 1, 4, 1)) }
            .groupBy { it.str("type") + it.str("paymentMode") }.values
            .sumOf { g -> "%.2f".format(Locale.ROOT, g.sumOf { it.str("amount")!!.toDouble() } / 100000).toDouble() }
        // The screen's total must equal the expected sum, formatted to two decimals.
        await({ v.findViewById<TextView>(R.id.tv_collectionTotal).text.toString() == String.format("%.2f", expected) })
        assertTrue(shown(v), shown(v).contains("Subdivision East"))
    }

    @Test fun billingSummaryForAMonthNeedsTheYear() {
        val home = tile("sdo_dist", R.id.collectionDash_CL)
        screen(home).findViewById<View>(R.id.rl_billing).performClick()
        // The billing screen loads the current month when it opens; this pause lets that load
        // finish.
        waitUntil(2) { false }
        val v = screen(home)
        // A dialog may or may not have opened on arrival, hence the safe call.
        ShadowDialog.getLatestDialog()?.dismiss()
        val before = calls("billingcollectionDashobard")                 // the current month, loaded on opening
        // Passing false clears the year without starting the dropdown's filtering.
        v.findViewById<AutoCompleteTextView>(R.id.autv_billYear).setText("", false)
        pickText(v.findViewById(R.id.autv_billMonth), "11")               // year cleared: refused
        assertTrue(dialogText(), dialogText().contains("Please Select Bill Year"))
        // The refusal sent no new dashboard request.
        assertEquals(before, calls("billingcollectionDashobard"))
        ShadowDialog.getLatestDialog().dismiss()
        pickText(v.findViewById(R.id.autv_billYear), "2026")
        // Once a year is picked, the month's summary loads and shows the unit total in MW.
        await({ v.findViewById<TextView>(R.id.tv_billUnitTotal).text.toString() == "33.00 MW" })
    }

    @Test fun meteringSummary() {
        val home = tile("sdo_dist", R.id.collectionDash_CL)
        screen(home).findViewById<View>(R.id.rl_metering).performClick()
        // The metering summary lists both LT-1 and LT-2 rows.
        await({ shown(screen(home)).let { it.contains("LT-1") && it.contains("LT-2") } })
    }

    @Test fun cscSummaryAndADivisionsDetail() {
        val home = tile("sdo_dist", R.id.collectionDash_CL)
        screen(home).findViewById<View>(R.id.rl_csc).performClick()
        waitUntil(1) { false }
        val v = screen(home)
        // The CSC list loads only once both a month and a year are picked.
        pickText(v.findViewById(R.id.autv_billMonth), "11")
        pickText(v.findViewById(R.id.autv_billYear), "2026")
        val rv = v.findViewById<RecyclerView>(R.id.collectioncsc_RV)
        await({ row(rv, "Division Central") != null })
        // The total cell inside a division's row opens that division's detail.
        row(rv, "Division Central")!!.findViewById<View>(R.id.tv_total).performClick()
        // The detail screen is recognised by a "No Supply" entry and must also show "Billing".
        await({ AppFlow.fragmentIn(home) is CscSummaryDetailFragment && shown(screen(home)).contains("No Supply") })
        assertTrue(shown(screen(home)).contains("Billing"))
    }

    /** The cashier logs in to the counter, the counter's menu, its report. */
    @Test fun counterLoginThenTheCountersReport() {
        val home = tile("cashier", R.id.billPayment_CL)
        // The billing tile starts CounterLoginActivity; next() waits for it and returns it.
        val login = AppFlow.next(home, CounterLoginActivity::class.java).get()
        login.findViewById<TextInputEditText>(R.id.et_userName).setText("Subdivision East Counter 1")
        login.findViewById<TextInputEditText>(R.id.et_password).setText("WRONG")           // wrong code: refused
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The refusal is read from the login window's text.
        await({ shown(login.window.decorView).contains("Invalid Counter Name or Counter Code") })
        // No intent the login activity started targeted the counter's home.
        assertTrue(AppFlow.started(login).none { it.component?.className == CounterHomePageActivity::class.java.name })
        login.findViewById<TextInputEditText>(R.id.et_password).setText("CTR111101")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val counter = AppFlow.next(login, CounterHomePageActivity::class.java).get()
        // The counter's home opens on the bill-and-misc menu fragment.
        assertTrue(AppFlow.fragmentIn(counter) is CollectionBillAndMiscFragment)
        screen(counter).findViewById<View>(R.id.counter_report_CL).performClick()
        await({ AppFlow.fragmentIn(counter) is CounterDashboardFragment && shown(screen(counter)).contains("Cheque") })
        // The report lists a Cheque entry, and the amount 4500 appears on screen.
        assertTrue(shown(screen(counter)), shown(screen(counter)).contains("4500"))
    }
    /** Logs the cashier in to the counter; returns the counter's home screen (the counter's menu). */
    private fun counterHome(): FragmentActivity {
        val home = tile("cashier", R.id.billPayment_CL)
        val login = AppFlow.next(home, CounterLoginActivity::class.java).get()
        login.findViewById<TextInputEditText>(R.id.et_userName).setText("Subdivision East Counter 1")
        login.findViewById<TextInputEditText>(R.id.et_password).setText("CTR111101")
        login.findViewById<View>(R.id.btnLogin).performClick()
        return AppFlow.next(login, CounterHomePageActivity::class.java).get()
    }

    /** A consumer's bill found for the POS terminal (an unknown number is refused), then paid in cash at the counter, then its receipt. */
    @Test fun collectABillInCashAndShowTheReceipt() {
        val counter = counterHome()
        screen(counter).findViewById<View>(R.id.billPayment_CL).performClick()
        val pay = AppFlow.next(counter, BillPaymentActivity::class.java).get()
        // A pause of 2 lets the payment screen load its options before the mode is picked.
        waitUntil(2) { false }
        // POS mode uses its own number field and search icon, which are separate from the bill
        // lookup below.
        AppFlow.pick(pay.findViewById(R.id.autv_paymentMode), "POS")
        val posNo = pay.findViewById<TextInputEditText>(R.id.et_accountNumber_scNo)
        val posSearch = pay.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        posNo.setText("AC1119999"); posSearch.performClick()
        // An unknown number gives a message naming that number.
        await({ shown(pay.window.decorView).contains("No bill found for AC1119999") })
        posNo.setText("AC1111003"); posSearch.performClick()
        await({ pay.findViewById<TextView>(R.id.tv_amount).text.toString() == "4400" })
        // The eight views are read in order and joined by single spaces. Any change to one of
        // them, including the Pay Now label, breaks the string.
        assertEquals("Mohan Lal B8003 12/2026 20-Dec-2026 Division Central SC1111003 150 Pay Now", listOf(R.id.tv_consumerName, R.id.tv_billNo, R.id.tv_month_Year,
            R.id.tv_dueDate, R.id.tv_division, R.id.tv_scno, R.id.tv_asdAmount, R.id.btnPayNow).joinToString(" ") { pay.findViewById<TextView>(it).text })
        posNo.setText("AC1119999"); posSearch.performClick()                            // a later lookup that fails: no Pay button left for the bill before
        // Three bill lookups have been made so far: two unknown numbers and one hit. The progress
        // dialog must exist and be hidden, since a null dialog does not compare equal to false.
        await({ calls("getBillDetail") == 3 && ProgressDialogPOS.dialog?.isShowing == false })
        assertEquals(View.GONE, pay.findViewById<View>(R.id.btnPayNow).visibility)
        // The bill is looked up again, this time through the bill field's own search icon.
        pay.findViewById<TextInputEditText>(R.id.et_accountNumber).setText("SC1111003")
        pay.findViewById<TextInputLayout>(R.id.textField_acNoBill).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        await({ pay.findViewById<TextView>(R.id.tv_name).text.toString() == "Mohan Lal" })
        // The amount is filled in from the bill, written as a decimal, "4400.0".
        assertEquals("4400.0", pay.findViewById<TextInputEditText>(R.id.et_amount).text.toString())
        val mode = pay.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
        // The mode is set without filtering, and its click listener is then called directly with
        // position 1, as a pick from the list would.
        mode.setText("Cash", false); mode.onItemClickListener.onItemClick(null, mode, 1, 1)
        pay.findViewById<TextInputEditText>(R.id.et_amount).setText("100")                 // not the bill's amount: refused
        pay.findViewById<View>(R.id.btn_save_bill).performClick()
        // An amount far from the bill's is refused with the range message.
        await({ dialogText().contains("range of +10 and -10") })
        ShadowDialog.getLatestDialog().dismiss()
        pay.findViewById<TextInputEditText>(R.id.et_amount).setText("4,400")               // not a plain number: refused
        pay.findViewById<View>(R.id.btn_save_bill).performClick()
        await({ dialogText().contains("Amount should not less than zero") })
        ShadowDialog.getLatestDialog().dismiss()
        pay.findViewById<TextInputEditText>(R.id.et_amount).setText("4400")
        pay.findViewById<View>(R.id.btn_save_bill).performClick()
        // A valid amount asks for confirmation first.
        await({ dialogText().contains("proceed with this payment") })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await({ dialogText().contains("received") })
        val payment = store.find("billPayments", "scno" to "SC1111003")!!
        // The payment is stored as received, and the consumer's due drops to 0.0.
        assertEquals("4400.0", payment.str("amountReceived"))
        assertEquals("0.0", store.find("billConsumers", "scNo" to "SC1111003")!!.str("amountToBePaid"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        // Pressing the success button opens the receipt activity, which shows the consumer's name.
        val receipt = AppFlow.next(pay, ReceiptBillPaymentActivity::class.java).get()
        await({ receipt.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Mohan Lal" })
    }

    /** A registration's NSC dues collected in cash at the counter, then the receipt; an unknown number finds nothing. */
    @Test fun collectNscDuesInCashAndShowTheReceipt() {
        val counter = counterHome()
        // The connectivity service is told that the active network has Wi-Fi transport before the
        // search.
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI) })
        screen(counter).findViewById<View>(R.id.miscPayment_CL).performClick()
        await({ AppFlow.fragmentIn(counter) is MiscCollectionFragment })
        val v = screen(counter)
        val type = v.findViewById<AutoCompleteTextView>(R.id.autv_reqType)
        // The request types arrive asynchronously; three are expected before picking the first.
        await({ (type.adapter?.count ?: 0) == 3 })
        type.setText("NSC", false); type.onItemClickListener.onItemClick(null, type, 0, 0)
        val nature = v.findViewById<AutoCompleteTextView>(R.id.autv_reqNature)
        // Picking the type loads its natures, two in this case.
        await({ (nature.adapter?.count ?: 0) == 2 })
        nature.setText("New Connection Charges", false); nature.onItemClickListener.onItemClick(null, nature, 0, 0)
        val number = v.findViewById<TextInputEditText>(R.id.et_accountNumber)
        val search = v.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        number.setText("REG1111999")                                                      // no such registration: nothing found
        search.performClick()
        await({ dialogText().contains("No pending dues found") })
        ShadowDialog.getLatestDialog().dismiss()
        number.setText("REG1111005")
        search.performClick()
        await({ v.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Anita Rawat" })
        // The name is cleared, so the next wait proves a second search filled it in again rather
        // than finding the old text.
        v.findViewById<TextView>(R.id.tv_consumerName).text = ""
        number.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)        // searched again from the keyboard
        await({ v.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Anita Rawat" })
        // The due amount is filled in from the backend as "2000.0".
        assertEquals("2000.0", v.findViewById<TextInputEditText>(R.id.et_amount).text.toString())
        val mode = v.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
        // Three payment modes must be loaded before Cash is picked at position 0.
        await({ (mode.adapter?.count ?: 0) == 3 })
        mode.setText("Cash", false); mode.onItemClickListener.onItemClick(null, mode, 0, 0)
        v.findViewById<View>(R.id.btn_save_bill).performClick()
        await({ dialogText().contains("Are You Sure You Want to Submit?") })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await({ dialogText().contains("received") })
        val payment = store.find("miscPayments", "number" to "REG1111005")!!
        assertEquals("2000.0", payment.str("amount")); assertEquals("Cash", payment.str("paymentMode"))
        // Paying marks the due as PAID, and the payment is stored with amount and mode.
        assertEquals("PAID", store.find("miscDues", "number" to "REG1111005")!!.str("status"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.success_button).performClick()
        // With no receipt fragment the chain gives "null", which keeps the wait polling until the
        // receipt shows the name.
        await({ (AppFlow.fragmentIn(counter) as? MiscReceiptBillPaymentFragment)?.view?.findViewById<TextView>(R.id.tv_consumerName)?.text.toString() == "Anita Rawat" })
        // The receipt fragment gets the stored payment's receipt number as its prNo argument.
        assertEquals(payment.str("prno"), (AppFlow.fragmentIn(counter) as MiscReceiptBillPaymentFragment).arguments!!.getString("prNo"))
    }

    /** A consumer's ACD paid by NEFT above its amount, typed in the ACD amount (one below the amount is refused). */
    @Test fun collectAnAcdByNeft() {
        val counter = counterHome()
        // The app is reported as online before the ACD lookup.
        AppFlow.online()
        screen(counter).findViewById<View>(R.id.miscPayment_CL).performClick()
        await({ AppFlow.fragmentIn(counter) is MiscCollectionFragment })
        val v = screen(counter)
        AppFlow.pick(v.findViewById(R.id.autv_reqType), "ACD")
        AppFlow.pick(v.findViewById(R.id.autv_reqNature), "Additional Consumption Deposit")
        v.findViewById<TextInputEditText>(R.id.et_accountNumber).setText("K111100001102")
        v.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        await({ v.findViewById<TextView>(R.id.tv_consumerName).text.toString() == "Mahesh Chandra Pant" })
        AppFlow.pick(v.findViewById(R.id.autv_paymentMode), "NEFT")
        val acd = v.findViewById<TextInputEditText>(R.id.et_amount_Acd)
        // Types into the ACD amount and then moves focus on to the cheque field, as a user leaving
        // the field would.
        fun type(amount: String) { acd.requestFocus(); acd.setText(amount); v.findViewById<View>(R.id.et_chequeNo).requestFocus() }
        type("1000")                                                                       // below the ACD: refused
        await({ dialogText().contains("should not be less than configured amount") })
        // After the refusal the field is reset to the configured amount, 1200.0.
        assertEquals("1200.0", acd.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        type("1500")
        // An accepted ACD amount is copied into both the amount field and the DD amount field.
        assertEquals("1500 1500", listOf(R.id.et_amount, R.id.et_DD_Amount).joinToString(" ") { v.findViewById<TextView>(it).text })
        AppFlow.pick(v.findViewById(R.id.autv_bankName), "State Bank - Dehradun Main")
        v.findViewById<TextInputEditText>(R.id.et_chequeNo).setText("40012345")
        v.findViewById<View>(R.id.et_Date).performClick()
        AppFlow.pickDate(counter, 1_797_292_800_000L)                                      // 15-Dec-2026
        v.findViewById<View>(R.id.btn_save_bill).performClick()
        await({ dialogText().contains("Are You Sure You Want to Submit?") })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await({ dialogText().contains("received") })
        val payment = store.find("miscPayments", "number" to "K111100001102")!!
        // The stored payment carries the amount typed above the configured one, and NEFT as its
        // mode.
        assertEquals("1500.0 NEFT", payment.str("amount") + " " + payment.str("paymentMode"))
    }
}
