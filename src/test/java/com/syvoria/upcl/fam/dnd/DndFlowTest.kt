package com.syvoria.upcl.fam.dnd

import android.app.Dialog
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.DisconnectionEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.JE_pendingDisconnectionMainEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDSDOFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PdEstimationUserList
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.pd_EstimationUserDetailFragment
import org.robolectric.shadows.ShadowToast
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.EstimationApprovalFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.PDPendingEsListSDO_EE
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.JE_PendingDisconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionMainEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.ReconnectionEntryFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.str

/** Disconnection part (DND): each job from the start, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class DndFlowTest {
    @Before fun up() {
        AppFlow.startBackend()
        // the device's IMEI, which the login screen reads
        val tm = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setImei("356938035643809")
        shadowOf(tm).setDeviceId("356938035643809")
    }
    @After fun down() { AppFlow.stopBackend() }

    private fun store() = AppFlow.server.store

    /** AppFlow.loginOfficer, skipping the intents the login screen starts before the home screen (permission requests). */
    private fun login(user: String): HomePageActivity {
        val login = AppFlow.openLogin()
        AppFlow.typeAndLogin(login.get(), user, "$user@123")
        var intent: android.content.Intent? = null
        check(AppFlow.waitUntil {
            while (true) { val i = shadowOf(login.get()).nextStartedActivity ?: break; if (i.component != null) intent = i }
            intent != null
        }) { "login opened nothing" }
        check(intent!!.component!!.className == HomePageActivity::class.java.name) { "started $intent" }
        val home = org.robolectric.Robolectric.buildActivity(HomePageActivity::class.java, intent).setup().get()
        AppFlow.waitUntil(2) { false }
        return home
    }

    /** Clicks [id] in the screen shown now and waits for the next screen of type [T]. */
    private inline fun <reified T : Fragment> open(home: HomePageActivity, id: Int): T {
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(id).performClick()
        check(AppFlow.waitUntil(10) { AppFlow.fragmentIn(home) is T }) { "${T::class.simpleName} did not open" }
        AppFlow.waitUntil(1) { false }
        return AppFlow.fragmentIn(home) as T
    }

    /** Lays the list out and clicks its row [pos]. */
    private fun clickRow(rv: RecyclerView, pos: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** Picks entry [pos] of a dropdown the way a tap on it does. */
    private fun pick(field: AutoCompleteTextView, pos: Int) {
        field.setText(field.adapter.getItem(pos).toString(), false)
        field.onItemClickListener.onItemClick(null, null, pos, pos.toLong())
    }

    private fun dialogTexts(d: Dialog?) = d?.window?.decorView?.let { AppFlow.texts(it) }.orEmpty()

    // DN-9: the SDO lists the bill-stopped PD cases and forwards one to the JE office.
    @Test fun dn9_sdoForwardsPdCaseToJeOffice() {
        val home = login("sdo_dist")
        val pd = open<PDSDOFragment>(home, R.id.pdisconnection_CL)
        val v = pd.requireView()
        val type = v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType)
        // mistake: Show List without a type is refused on the screen
        v.findViewById<View>(R.id.btn_showList).performClick()
        assertEquals("Can't be empty", type.error?.toString())

        type.setText("Bill Stopped", false)
        v.findViewById<View>(R.id.btn_showList).performClick()
        val rv = v.findViewById<RecyclerView>(R.id.recyclerView_pdSDO)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        // mistake: a row clicked before a JE is picked is not forwarded
        clickRow(rv, 0)
        AppFlow.waitUntil(1) { false }
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Please select the JE first") })
        ShadowDialog.getLatestDialog().dismiss()

        pick(v.findViewById(R.id.autv_jeList), 0)
        clickRow(rv, 0)
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark).setText("Bill stopped six months")
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Forwarded Successfully") } })
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("Details Of Account Number 3001000101 Forwarded Successfully"))

        val case = store().find("pdCases", "accountNumber" to "3001000101")!!
        assertEquals("FORWARDED", case.str("state"))
        assertEquals("1111", case.str("jeOfficeId"))
        assertEquals("Bill stopped six months", case.str("forwardRemarks"))
        assertEquals(null, store().find("pdCases", "accountNumber" to "3001000102")!!.str("jeOfficeId"))
    }

    // DN-1: the JE lists the bill defaulters and assigns one consumer's disconnection to a lineman.
    @Test fun dn1_jeAssignsBillDefaulterToLineman() {
        val home = login("je_dist")
        open<JE_pendingDisconnectionMainEntryFragment>(home, R.id.disconnection_CL)
        val list = open<JE_PendingDisconnectionFragment>(home, R.id.disconnection_CL)
        val v = list.requireView()
        v.findViewById<AutoCompleteTextView>(R.id.autv_mtrDiscType).setText("Bill Defaulters", false)
        v.findViewById<View>(R.id.btn_showList).performClick()
        val rv = v.findViewById<RecyclerView>(R.id.recyclerView_pdSDO)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is DisconnectionEntryFragment })
        val entry = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(AppFlow.waitUntil { entry.findViewById<TextView>(R.id.tv_AccountNumDisconnection).text.toString() == "3001000501" })
        assertEquals("Prakash Negi", entry.findViewById<TextView>(R.id.tv_consumerName).text.toString())

        entry.findViewById<View>(R.id.frwdToLineman).performClick()
        val ask = ShadowDialog.getLatestDialog()
        val lineman = ask.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        assertTrue(AppFlow.waitUntil { (lineman.adapter?.count ?: 0) == 2 })
        pick(lineman, 0)
        // mistake: no remark, so nothing is forwarded and the dialog stays
        ask.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        assertTrue(ask.isShowing)
        assertEquals("PENDING", store().find("disconnections", "SC_NO" to "JS01000501")!!.str("state"))

        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).setText("Disconnect today")
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("disconnections", "SC_NO" to "JS01000501")!!.str("state") == "ASSIGNED" })
        val d = store().find("disconnections", "SC_NO" to "JS01000501")!!
        assertEquals("501", d.str("linemanUserid"))
        assertEquals("Disconnect today", d.str("jeRemarks"))
        assertNotNull(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("assigned to the lineman") } })
    }

    // DN-12: the SDO opens the JE's PD estimate and forwards it to the EE.
    @Test fun dn12_sdoForwardsPdEstimate() {
        val home = login("sdo_dist")
        val list = open<PDPendingEsListSDO_EE>(home, R.id.pdEstimation_CL_nonJe)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_estimation)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is EstimationApprovalFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_estimationNo).text.toString() == "EST-1111-0001" })
        // mistake: forwarding without remarks is refused on the screen
        v.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals("Can't Be Empty", v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).error?.toString())
        assertEquals("ESTIMATED", store().find("pdCases", "scNo" to "JS01000402")!!.str("state"))

        v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).setText("Rates checked")
        v.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("pdCases", "scNo" to "JS01000402")!!.str("state") == "SDO_APPROVED" })
        val history = store().find("pdCases", "scNo" to "JS01000402")!!.getAsJsonObject("estimate").getAsJsonArray("history")
        assertEquals("Rates checked", history.last().asJsonObject.str("remarks"))
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("Estimate forwarded") } })
    }

    // DN-11: the JE prepares the dismantling cost estimate of a dismantled PD case and sends it on.
    @Test fun dn11_jePreparesPdEstimate() {
        val home = login("je_dist")
        val list = open<PdEstimationUserList>(home, R.id.pdEstimation_CL)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_estimation)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        clickRow(rv, 0)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is pd_EstimationUserDetailFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(AppFlow.waitUntil { v.findViewById<TextView>(R.id.tv_consumerName_estimation).text.toString() == "Gopal Singh" })
        // mistake: saving without a dismantling item is refused on the screen
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        assertEquals("Please enter Dismantle Estimate", ShadowToast.getTextOfLatestToast())
        assertEquals("DISMANTLED", store().find("pdCases", "scNo" to "JS01000401")!!.str("state"))

        v.findViewById<View>(R.id.addDismantlingMaterial).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<TextInputEditText>(R.id.et_itemName_dismantling).setText("Service cable returned")
        add.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setText("Mtr", false)
        add.findViewById<TextInputEditText>(R.id.et_rate_dismantling).setText("45")
        add.findViewById<TextInputEditText>(R.id.et_quantity_dismantling).setText("10")
        add.findViewById<View>(R.id.add_button).performClick()
        AppFlow.waitUntil(1) { false }
        v.findViewById<TextInputEditText>(R.id.et_NameOfEstimate).setText("PD dismantling JS01000401")
        v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).setText("Cable returned to store")
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        assertTrue(AppFlow.waitUntil { store().find("pdCases", "scNo" to "JS01000401")!!.str("state") == "ESTIMATED" })
        val est = store().find("pdCases", "scNo" to "JS01000401")!!.getAsJsonObject("estimate")
        assertEquals("PD dismantling JS01000401", est.str("estimateName"))
        assertEquals(1, est.getAsJsonArray("LC").size())
        assertTrue(AppFlow.waitUntil { dialogTexts(ShadowDialog.getLatestDialog()).any { it.contains("saved and forwarded") } })
    }

    // DN-6: the JE lists the consumers waiting for reconnection and forwards one to a lineman.
    @Test fun dn6_jeForwardsReconnectionToLineman() {
        val home = login("je_dist")
        open<JE_ReconnectionMainEntryFragment>(home, R.id.reconnection_CL)
        val list = open<JE_ReconnectionFragment>(home, R.id.recon_CL)
        list.requireView().findViewById<View>(R.id.btn_showListOfReconnection).performClick()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_jeReconnection)
        assertTrue(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        clickRow(rv, 1)
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is ReconnectionEntryFragment })
        val entry = AppFlow.fragmentIn(home)!!.requireView()
        assertTrue(AppFlow.waitUntil { entry.findViewById<TextView>(R.id.tv_consumerName_rec).text.toString() == "Bhupesh Joshi" })

        entry.findViewById<View>(R.id.frwdToLineman).performClick()
        val ask = ShadowDialog.getLatestDialog()
        val lineman = ask.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        assertTrue(AppFlow.waitUntil { (lineman.adapter?.count ?: 0) == 2 })
        pick(lineman, 1)
        // mistake: no remark, so nothing is forwarded
        ask.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        assertEquals("PENDING", store().find("reconnections", "SCNO" to "JS01000702")!!.str("state"))

        ask.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).setText("Reconnect after payment")
        ask.findViewById<View>(R.id.btn_forward).performClick()
        assertTrue(AppFlow.waitUntil { store().find("reconnections", "SCNO" to "JS01000702")!!.str("state") == "ASSIGNED" })
        assertEquals("502", store().find("reconnections", "SCNO" to "JS01000702")!!.str("linemanUserid"))
        assertEquals("PENDING", store().find("reconnections", "SCNO" to "JS01000701")!!.str("state"))
    }
}
