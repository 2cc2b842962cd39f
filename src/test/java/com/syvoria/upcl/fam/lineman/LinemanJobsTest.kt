package com.syvoria.upcl.fam.lineman

import android.telephony.TelephonyManager
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.CSC.CscLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.CSC.LinemanStatusUpdateFragment
import com.syvoria.upcl.fam.LineMan.Reconnection.LinemanReconnectionList
import com.syvoria.upcl.fam.LineMan.Reconnection.linemanReconnectionSubmission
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
import org.robolectric.Shadows.shadowOf
import stubserver.str

/** Lineman jobs from the start: log in as a lineman, open the dashboard tile, work the screens. */
@RunWith(RobolectricTestRunner::class)
class LinemanJobsTest {
    @Before fun start() {
        AppFlow.startBackend()
        // The device's IMEI, which the login screens read (the JVM device has none).
        val tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        shadowOf(tm).setImei("356938035643809")
        shadowOf(tm).setDeviceId("356938035643809")
    }
    @After fun stop() { AppFlow.stopBackend() }

    /** AppFlow.loginLineman, skipping the intents the login screen starts before the lineman screen. */
    private fun loginLineman(user: String): FragmentActivity {
        val login = AppFlow.openLogin()
        login.get().findViewById<View>(R.id.tv_lineman_login).performClick()
        val lm = AppFlow.next(login.get(), com.syvoria.upcl.fam.LineMan.LineManLoginActivity::class.java)
        AppFlow.typeAndLogin(lm.get(), user, "$user@123")
        var intent: android.content.Intent? = null
        check(AppFlow.waitUntil {
            while (true) { val i = shadowOf(lm.get()).nextStartedActivity ?: break; if (i.component != null) intent = i }
            intent != null
        }) { "lineman login opened nothing" }
        check(intent!!.component!!.className == com.syvoria.upcl.fam.LineMan.LineManActivity::class.java.name) { "started $intent" }
        val act = org.robolectric.Robolectric.buildActivity(com.syvoria.upcl.fam.LineMan.LineManActivity::class.java, intent).setup().get()
        AppFlow.waitUntil(2) { false }
        return act
    }

    /** Picks [text] in a dropdown the way a tap on its list item does. */
    private fun pick(v: AutoCompleteTextView, text: String) {
        v.setText(text, false)
        v.onItemClickListener.onItemClick(null, v, 0, 0)
    }

    /** Waits for the list's rows and taps the first one. */
    private fun tapFirstRow(rv: RecyclerView, rows: Int) {
        check(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == rows }) { "list shows ${rv.adapter?.itemCount} rows, not $rows" }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    private inline fun <reified T> open(act: FragmentActivity): T {
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is T }) { "${T::class.java.simpleName} did not open" }
        return AppFlow.fragmentIn(act) as T
    }

    /** LM-16: the lineman reconnects a consumer the JE forwarded; an empty reading is refused. */
    @Test
    fun linemanReconnectsAForwardedConsumer() {
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.reconnection_CL).performClick()
        val list = open<LinemanReconnectionList>(act)
        pick(list.requireView().findViewById(R.id.autv_status_recon), "Pending")
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_recon_lineman), 2)
        val v = open<linemanReconnectionSubmission>(act).requireView()
        val row = AppFlow.server.store.find("linemanReconnections", "id" to 1)!!

        v.findViewById<View>(R.id.button_reconnection_final).performClick()
        assertEquals("Can't be empty", v.findViewById<TextInputEditText>(R.id.et_kwhReading_reconnection).error)
        AppFlow.waitUntil(1) { false }
        assertEquals("I", row.str("linemanRequestStatus"))

        v.findViewById<TextInputEditText>(R.id.et_kwhReading_reconnection).setText("1600")
        v.findViewById<View>(R.id.button_reconnection_final).performClick()
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        assertEquals("1600", row.str("finalKwhReading"))
        assertEquals("MTR7001", row.str("finalMeterNumber"))
    }

    /** LM-8: the lineman attends a CSC complaint and submits his status; an empty fault cause is refused. */
    @Test
    fun linemanSubmitsStatusOfACscComplaint() {
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.cscPending_CL).performClick()
        val list = open<CscLineManPendingListFragment>(act)
        pick(list.requireView().findViewById(R.id.autv_status), "Pending")
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_csc), 2)
        val v = open<LinemanStatusUpdateFragment>(act).requireView()
        val row = AppFlow.server.store.find("linemanComplaints", "id" to 1)!!

        pick(v.findViewById(R.id.autv_status), "Rectify")
        pick(v.findViewById(R.id.autv_informationToCustomer), "Yes")
        v.findViewById<View>(R.id.btn_save).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals("I", row.str("linemanRequestStatus"))

        v.findViewById<TextInputEditText>(R.id.et_cause).setText("Service cable burnt, replaced")
        v.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        assertEquals("Service cable burnt, replaced", row.str("finalCause"))
        assertEquals("A", row.str("finalRequestStatus"))
    }
}
