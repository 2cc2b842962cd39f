/*
 * Drives the JE's reconnection work list against the stub backend and checks what a row's show
 * icon opens in the consumer detail card. The backend is started before each test and stopped
 * after it. The list is reached by two taps in order, the entry screen and then the list, and its
 * load button fills the RecyclerView. An unknown consumer leaves the card empty, while a known one
 * fills it and wires its route, call and copy actions.
 */
package com.syvoria.upcl.fam.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionMainEntryFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A work-list row (the JE's reconnection list) opens the consumer's detail card. */
@RunWith(RobolectricTestRunner::class)
class ConsumerCardTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    @Test fun reconnectionRowOpensConsumerCard() {
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.open(home, R.id.reconnection_CL, JE_ReconnectionMainEntryFragment::class.java)
        // HomeKit.open looks the tile up among the activity's views, so this step has to come
        // after the entry fragment is on screen.
        val list = HomeKit.open(home, R.id.recon_CL, JE_ReconnectionFragment::class.java).requireView()
        list.findViewById<View>(R.id.btn_showListOfReconnection).performClick()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_jeReconnection)
        assertTrue(AppFlow.waitUntil { rv.adapter?.itemCount == 3 })

        // JS01000701 is not among the consumers the search service knows: the card stays empty.
        HomeKit.row(rv, 0).findViewById<View>(R.id.show_icon).performClick()
        // Waits for both the lookup request and the card's view, because the empty-name check
        // below means nothing before the card exists.
        assertTrue(AppFlow.waitUntil { AppFlow.server.requests.any { it.path.endsWith("/getConsumerDetailGlobal") } &&
            (AppFlow.fragmentIn(home) as? ConsumerDetailsFragment)?.view != null })
        val unknown = AppFlow.fragmentIn(home)!!.requireView()
        // The condition never holds, so this only gives the lookup's response time to arrive
        // before the name is checked as still empty.
        AppFlow.waitUntil(3) { false }
        assertEquals("", HomeKit.text(unknown, R.id.tv_consumerName))
        home.onBackPressedDispatcher.onBackPressed()
        // Back returns to the same list, so rv is reused for the second row.
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is JE_ReconnectionFragment })

        HomeKit.row(rv, 1).findViewById<View>(R.id.show_icon).performClick()
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? ConsumerDetailsFragment)?.view
            ?.let { HomeKit.text(it, R.id.tv_consumerName) } == "Bhupesh Joshi" })
        val card = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("JS01000702", HomeKit.text(card, R.id.tv_serviceNumber))
        assertEquals("3001000702", HomeKit.text(card, R.id.tv_accountNum))
        assertEquals("6/KW", HomeKit.text(card, R.id.tv_load_loadunit))

        card.findViewById<View>(R.id.btnLocation).performClick()
        // startedFrom takes the next started intent off the queue, so each action's intent is read
        // once, in click order.
        val route = HomeKit.startedFrom(home)!!
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertTrue(route.dataString, route.dataString!!.contains("destination=30.3255,78.0522"))
        card.findViewById<View>(R.id.img_Call).performClick()
        assertEquals("tel:9876500702", HomeKit.startedFrom(home)!!.dataString)
        card.findViewById<View>(R.id.tv_mobileNo).performLongClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("9876500702", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
