/*
 * Runs the lineman's consumer search end to end against the stub backend, which is started and
 * stopped around the test. An account no. of the wrong length is refused without a request. A
 * mobile-number search then lists two matches and the first is picked, after which the screen's
 * route and call buttons start a maps intent and a dial intent.
 */
package com.syvoria.upcl.fam.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.LineMan.LinemanSearchDetailFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lineman searches a consumer, picks one of two matches, then route and dial. */
@RunWith(RobolectricTestRunner::class)
class LinemanSearchTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    @Test fun linemanSearchesConsumerRouteDial() {
        val act = AppFlow.loginLineman("lineman1").get()
        HomeKit.online()
        val root = HomeKit.open(act, R.id.searchDetail_CL, LinemanSearchDetailFragment::class.java).requireView()

        // An account number of the wrong length is refused before any request.
        val before = AppFlow.server.requests.size
        // 11110 has five digits, short of the eleven the alert asks for.
        HomeKit.search(root, "Account No", "11110")
        assertTrue(HomeKit.waitAlert("Account no. should be of 11 digit"))
        assertEquals(before, AppFlow.server.requests.size)
        // Dismissed so the alert does not stay on screen while the next search's matches dialog is
        // awaited.
        HomeKit.latestDialog()!!.dismiss()

        HomeKit.search(root, "Mobile No", "9876500001")
        var rv: RecyclerView? = null
        assertTrue(AppFlow.waitUntil { rv = HomeKit.latestDialog()?.findViewById(R.id.rv_consumer); rv?.adapter?.itemCount == 2 })
        HomeKit.row(rv!!, 0).performClick()
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_consumerName) == "Mahesh Chandra Joshi" })
        assertEquals("K111100001101", HomeKit.text(root, R.id.tv_serviceNumber))
        // The last detail lookup request must carry the logged-in lineman's user name.
        val asked = AppFlow.server.requests.last { it.path.endsWith("/getConsumerDetailGlobal") }
        assertEquals("lineman1", asked["appUserName"])

        root.findViewById<View>(R.id.btnLocation).performClick()
        // startedFrom skips permission requests, so this is the route intent itself.
        val route = HomeKit.startedFrom(act)!!
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.dataString, route.dataString!!.contains("destination=30.3316,78.0410"))
        root.findViewById<View>(R.id.img_Call).performClick()
        assertEquals("tel:9876500001", HomeKit.startedFrom(act)!!.dataString)
    }
}
