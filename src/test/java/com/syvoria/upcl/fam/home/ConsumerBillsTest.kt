/*
 * Exercises the consumer-information screens for bill history, payment history and the ledger. The
 * tests run as the officer je_dist against a stub backend that is started and stopped around each
 * test. menu logs in, calls HomeKit.online and opens the consumer-detail menu. Each test then
 * opens one sub-screen through HomeKit.open, fills the search-by selector, year and number, and
 * starts the search by clicking the field's end icon. It then polls with AppFlow.waitUntil until
 * the list or text views show the results. The checks cover row contents, the bill-image dialog,
 * the ACTION_VIEW download intent and validation alerts.
 */
package com.syvoria.upcl.fam.home

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.ConsumerLedger.ConsumerLedgerFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Wss.Fragment.BillHistoryFragment
import com.syvoria.upcl.fam.Wss.Fragment.BillPaymentHistoryFragment
import com.syvoria.upcl.fam.Wss.Fragment.ConsumerDetailFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Bills, payments and the ledger through the consumer-information menu. */
@RunWith(RobolectricTestRunner::class)
class ConsumerBillsTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private fun menu(): HomePageActivity {
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.online()
        HomeKit.open(home, R.id.searchDetail_CL, ConsumerDetailFragment::class.java)
        return home
    }

    /**
     * yearId is passed in because the screens name their year field differently (et_year,
     * et_Year). A null year leaves that field untouched. The false argument to setText sets the
     * selector text without running the dropdown filter.
     */
    private fun fill(root: View, by: String, yearId: Int, year: String?, no: String) {
        root.findViewById<AutoCompleteTextView>(R.id.autv_searchBy).setText(by, false)
        if (year != null) root.findViewById<TextInputEditText>(yearId).setText(year)
        root.findViewById<TextInputEditText>(R.id.et_accountNumber).setText(no)
    }

    /** Bills of 2025 for an account no.; the bill image opens; download starts ACTION_VIEW; then by a service no. */
    @Test fun billHistoryImageAndDownload() {
        val home = menu()
        val f = HomeKit.open(home, R.id.billHistory_CL, BillHistoryFragment::class.java)
        val root = f.requireView()
        fill(root, "Account No", R.id.et_year, "2025", "11110001010")
        // The search runs only from the end icon, whose text-field id also differs between
        // screens.
        HomeKit.clickEndIcon(root, R.id.text_field_ac_no)
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue(AppFlow.waitUntil { rv.adapter?.itemCount == 3 })
        val first = HomeKit.row(rv, 0)
        assertTrue(HomeKit.text(first, R.id.billMonth).contains("2025"))
        assertEquals("K111100001101", HomeKit.text(first, R.id.tv_scNo))

        first.findViewById<View>(R.id.tv_viewImage).performClick()
        // The dialog appears asynchronously, so the test polls until it shows the searched account
        // number.
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_accountNo)?.text?.toString() == "11110001010" })
        // The dialog is dismissed before the row's download button is clicked.
        ShadowDialog.getLatestDialog().dismiss()

        first.findViewById<View>(R.id.btnDownloadBill).performClick()
        val download = HomeKit.startedFrom(home)!!
        assertEquals(Intent.ACTION_VIEW, download.action)
        // The URL is passed as the assertion message, so a failure prints it. Its month=10 comes
        // from the first 2025 bill.
        assertTrue(download.dataString, download.dataString!!.contains("accountNumber=11110001010&year=2025&month=10"))

        // By service no.: the download names the account no. the search resolved for it.
        fill(root, "Service No", R.id.et_year, "2025", "K111100001102")
        HomeKit.clickEndIcon(root, R.id.text_field_ac_no)
        // Both conditions are checked in one poll. The fragment's accountNumberCons must hold the
        // account the service no. resolved to, and row 0 must already show the new service no., so
        // stale rows from the first search cannot pass.
        assertTrue(AppFlow.waitUntil { f.accountNumberCons == "11110001020" && HomeKit.text(HomeKit.row(rv, 0), R.id.tv_scNo) == "K111100001102" })
        HomeKit.row(rv, 0).findViewById<View>(R.id.btnDownloadBill).performClick()
        val second = HomeKit.startedFrom(home)!!.dataString!!
        assertTrue(second, second.contains("accountNumber=11110001020&year=2025&month=10"))
    }

    /** Bills mistake: an account no. that is not 11 characters is refused. */
    @Test fun billHistoryShortAccountRefused() {
        val home = menu()
        val root = HomeKit.open(home, R.id.billHistory_CL, BillHistoryFragment::class.java).requireView()
        // "12345" has 5 characters against the 11 required, so an alert appears and no search
        // runs.
        fill(root, "Account No", R.id.et_year, "2025", "12345")
        HomeKit.clickEndIcon(root, R.id.text_field_ac_no)
        assertTrue(HomeKit.waitAlert("Account no. should be of 11 digit"))
    }

    /** Payments of 2025 for a service no. */
    @Test fun paymentHistory() {
        val home = menu()
        val root = HomeKit.open(home, R.id.paymentHistory_Cl, BillPaymentHistoryFragment::class.java).requireView()
        fill(root, "Service No", R.id.et_Year, "2025", "K111100001101")
        HomeKit.clickEndIcon(root, R.id.textField_acNo)
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertTrue(AppFlow.waitUntil { rv.adapter?.itemCount == 2 })
        // Receipts are compared as sets, so the order of the rows does not matter.
        val receipts = (0 until 2).map { HomeKit.text(HomeKit.row(rv, it), R.id.tv_receiptNo) }.toSet()
        assertEquals(setOf("RCP101001", "RCP101002"), receipts)
        // each payment shows its date as day-month-year
        val dates = (0 until 2).map { HomeKit.text(HomeKit.row(rv, it), R.id.tv_paymentDate) }.toSet()
        // Dates must use the day-abbreviated month-year form, for example 12-Sep-2025.
        assertEquals(setOf("12-Sep-2025", "10-Oct-2025"), dates)
    }

    /** The ledger of a service no.: this year's rows, closing balance, the previous year's rows; then a second service no. */
    @Test fun consumerLedger() {
        val home = menu()
        val f = HomeKit.open(home, R.id.consumerLedgerDetails_Cl, ConsumerLedgerFragment::class.java)
        val root = f.requireView()
        root.findViewById<AutoCompleteTextView>(R.id.autv_searchBy).setText("Service No", false)
        root.findViewById<TextInputEditText>(R.id.et_LedgerAccountNumber).setText("K111100001101")
        HomeKit.clickEndIcon(root, R.id.textField_LedgeracNo)
        // The closing balance and the row count are read right after this wait, so they must be
        // filled by the time the name appears.
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_ledgerConsumerName) == "Mahesh Chandra Joshi" })
        assertEquals("Closing Balance :1450.00", HomeKit.text(root, R.id.consumerLedegerClosingBalTxt))
        val rv = root.findViewById<RecyclerView>(R.id.consumerLedger_RV)
        assertEquals(3, rv.adapter!!.itemCount)
        root.findViewById<CheckBox>(R.id.checkbox_PreviousYearLedger).isChecked = true
        // The condition is never true, so this only pauses for the wait's full limit while the
        // checkbox switches the list to the previous year.
        AppFlow.waitUntil(1) { false }
        assertEquals(2, rv.adapter!!.itemCount)
        // The first row of the previous-year list must be dated in 2024.
        assertEquals("2024-10-05", HomeKit.text(HomeKit.row(rv, 0), R.id.tv_ledgerDate))

        // A second number can be typed and searched.
        val no = root.findViewById<TextInputEditText>(R.id.et_LedgerAccountNumber)
        // The number field stays enabled after a search, which allows the second lookup below.
        assertTrue(no.isEnabled)
        no.setText("K111100001102")
        HomeKit.clickEndIcon(root, R.id.textField_LedgeracNo)
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_ledgerConsumerName) == "Mahesh Chandra Pant" })
        // The consumer number view must follow the new search, not keep the first one.
        assertEquals("K111100001102", HomeKit.text(root, R.id.tv_ledgerConsumerNumber))
    }
}
