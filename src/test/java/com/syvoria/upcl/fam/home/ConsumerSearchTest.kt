/*
 * Covers the consumer-information menu and the consumer search screen against the stub backend,
 * which each test starts and stops. openSearch logs in a JE, marks the device online, checks that
 * the menu shows the AMR tile, and opens the search fragment that the tests drive through
 * HomeKit.search. A search with several matches lists them in a dialog's RecyclerView. Picking a
 * row fills the screen, while a row's ledger or bill card opens another fragment. Some tests edit
 * stored rows first, to get a consumer without a location or a bill of the current year.
 */
package com.syvoria.upcl.fam.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.ConsumerLedger.ConsumerLedgerFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.SearchDetailFragment
import com.syvoria.upcl.fam.Wss.Fragment.BillHistoryFragment
import com.syvoria.upcl.fam.Wss.Fragment.ConsumerDetailFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The consumer-information menu, consumer search, and picking one of several matches. */
@RunWith(RobolectricTestRunner::class)
class ConsumerSearchTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private fun openSearch(): Pair<com.syvoria.upcl.fam.HomePageActivity, SearchDetailFragment> {
        val home = AppFlow.loginOfficer("je_dist").get()
        // Gives the active network Wi-Fi capability before any search, so the app's online check
        // passes.
        HomeKit.online()
        val menu = HomeKit.open(home, R.id.searchDetail_CL, ConsumerDetailFragment::class.java)
        assertTrue(menu.requireView().findViewById<View>(R.id.amr_CL) != null)
        return home to HomeKit.open(home, R.id.consDetail_Cl, SearchDetailFragment::class.java)
    }

    /** Mobile-number search with two matches, pick one, then route, dial and copy. */
    @Test fun searchConsumerRouteDialCopy() {
        val (home, f) = openSearch()
        val root = f.requireView()
        HomeKit.search(root, "Mobile No", "9876500001")
        var found: RecyclerView? = null
        // found is reassigned on each poll, because the dialog with the matches appears only after
        // the response.
        assertTrue(AppFlow.waitUntil { found = HomeKit.latestDialog()?.findViewById(R.id.rv_consumer); found?.adapter?.itemCount == 2 })
        val rv = found!!
        // HomeKit.row binds a fresh holder for position 0, so this click selects that match.
        HomeKit.row(rv, 0).performClick()
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_consumerName) == "Mahesh Chandra Joshi" })
        assertEquals("K111100001101", HomeKit.text(root, R.id.tv_serviceNumber))
        assertEquals("9876500001", HomeKit.text(root, R.id.tv_mobileNo))

        root.findViewById<View>(R.id.btnLocation).performClick()
        val route = HomeKit.startedFrom(home)!!
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.dataString, route.dataString!!.contains("destination=30.3316,78.0410"))
        assertFalse(route.dataString, route.dataString!!.contains("origin=0.0,0.0"))                 // no fix yet: maps starts from the device
        root.findViewById<View>(R.id.img_Call).performClick()
        val dial = HomeKit.startedFrom(home)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876500001", dial.dataString)
        root.findViewById<View>(R.id.tv_mobileNo).performLongClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("9876500001", clip.primaryClip!!.getItemAt(0).text.toString())

        // Strips the stored coordinates from this consumer before it is searched, so the location
        // button has nothing to route to.
        AppFlow.server.store.find("home.consumers", "accounno" to "11110001030")!!.apply { remove("latitude"); remove("longitude") }
        HomeKit.search(root, "Account No", "11110001030")                                            // a consumer with no stored location
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_consumerName) == "Shree Ganesh Traders" })
        root.findViewById<View>(R.id.btnLocation).performClick()
        assertTrue(HomeKit.waitAlert("Location not Found"))
        // Null means no route intent followed the alert, since the earlier intents were already
        // taken off the queue.
        assertNull(HomeKit.startedFrom(home))
    }

    /** Consumer search mistake: a service number of the wrong length is refused before any request. */
    @Test fun shortServiceNumberRefused() {
        val (_, f) = openSearch()
        // The recorded request count before the search must equal the count after it, which shows
        // the length check runs before any call.
        val before = AppFlow.server.requests.size
        // K1111 has five characters, short of the thirteen the alert asks for.
        HomeKit.search(f.requireView(), "Service No", "K1111")
        assertTrue(HomeKit.waitAlert("Service No. should be of 13 digit"))
        assertEquals(before, AppFlow.server.requests.size)
    }

    /** A name matching two consumers, the second one's ledger card opens its ledger. */
    @Test fun pickOneOfSeveralMatchesOpensItsLedger() {
        val (home, f) = openSearch()
        HomeKit.search(f.requireView(), "Name", "mahesh chandra")
        assertTrue(AppFlow.waitUntil { HomeKit.latestDialog()?.findViewById<RecyclerView>(R.id.rv_consumer) != null })
        val dialog = HomeKit.latestDialog()!!
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_consumer)
        assertEquals(2, rv.adapter!!.itemCount)
        // HomeKit.row binds position 1 into a fresh holder, so the ledger card click acts on the
        // second match, K111100001102.
        val row = HomeKit.row(rv, 1)
        assertEquals("K111100001102", HomeKit.text(row, R.id.tv_scNo))
        row.findViewById<View>(R.id.card_ledger).performClick()
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? ConsumerLedgerFragment)?.view
            ?.let { HomeKit.text(it, R.id.tv_ledgerConsumerName) } == "Mahesh Chandra Pant" })
        // Opening the ledger also dismisses the matches dialog.
        assertTrue(!dialog.isShowing)
    }

    /** The second match's bill card opens its bills of this year; the download names its account no. */
    @Test fun pickOneOfSeveralMatchesOpensItsBills() {
        // The current year is taken at run time, because the bill screen lists this year's bills.
        val year = java.time.Year.now().toString()
        val st = AppFlow.server.store
        // Adds a copy of this account's stored bill stamped with the current year, so exactly one
        // bill is listed below.
        st.table("home.bills").add(st.find("home.bills", "accountNumber" to "11110001020")!!.deepCopy().apply { addProperty("billYear", year) })
        val (home, f) = openSearch()
        HomeKit.search(f.requireView(), "Name", "mahesh chandra")
        assertTrue(AppFlow.waitUntil { HomeKit.latestDialog()?.findViewById<RecyclerView>(R.id.rv_consumer)?.adapter?.itemCount == 2 })
        HomeKit.row(HomeKit.latestDialog()!!.findViewById(R.id.rv_consumer), 1).findViewById<View>(R.id.card_bill).performClick()
        // Waits on the fragment's accountNumberCons field, which holds the account no. of the
        // picked match.
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? BillHistoryFragment)?.accountNumberCons == "11110001020" })
        val bills = AppFlow.fragmentIn(home)!!.requireView()
        // The input field shows the service number, while the download URL uses the account no.
        // 11110001020.
        assertEquals("K111100001102", HomeKit.text(bills, R.id.et_accountNumber))
        val rv = bills.findViewById<RecyclerView>(R.id.recyclerView_csc)
        assertEquals(1, rv.adapter!!.itemCount)
        val bill = HomeKit.row(rv, 0)
        assertEquals("K111100001102", HomeKit.text(bill, R.id.tv_scNo))
        assertTrue(HomeKit.text(bill, R.id.billMonth).endsWith(year))
        bill.findViewById<View>(R.id.btnDownloadBill).performClick()
        val url = HomeKit.startedFrom(home)!!.dataString!!
        // The download opens a URL whose query carries the account no. and the year.
        assertTrue(url, url.contains("accountNumber=11110001020&year=$year"))
    }
}
