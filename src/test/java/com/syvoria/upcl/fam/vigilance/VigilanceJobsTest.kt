package com.syvoria.upcl.fam.vigilance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Vigilance.VigilanceDashboardFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceDetailsFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceRecordListFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str

/** Vigilance jobs from the start: an AE-VIG officer logs in and opens the vigilance tile. */
@RunWith(RobolectricTestRunner::class)
class VigilanceJobsTest {
    @Before fun up() { AppFlow.startBackend() }
    @After fun down() = AppFlow.stopBackend()

    private fun openVigilance(user: String): HomePageActivity {
        val home = AppFlow.loginOfficer(user).get()
        home.findViewById<View>(R.id.vigilance_CL).performClick()
        return home
    }

    private fun top(home: HomePageActivity) = home.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    @Test fun v1_countsAndLookupByNumber() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCount)?.text == "2" })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals("1", v.findViewById<TextView>(R.id.tv_pendingCountVigilance).text.toString())
        assertEquals("1", v.findViewById<TextView>(R.id.tv_pendingCountComplaint).text.toString())
        v.findViewById<View>(R.id.tv_checkStatus).performClick()
        AppFlow.waitUntil(1) { false }
        val dialog = ShadowDialog.getLatestDialog()
        // an empty report number is refused
        dialog.findViewById<View>(R.id.btn_go).performClick()
        assertEquals("Enter Report No", dialog.findViewById<TextInputLayout>(R.id.textIL_reportNo).error.toString())
        dialog.findViewById<TextInputEditText>(R.id.et_reportNo).setText("VIG/2026/0001")
        dialog.findViewById<View>(R.id.btn_go).performClick()
        assertTrue(AppFlow.waitUntil { AppFlow.fragmentIn(home) is VigilanceDetailsFragment })
    }

    @Test fun v4_forwardPendingCase() {
        val home = openVigilance("ae_vig")
        assertTrue(AppFlow.waitUntil { (AppFlow.fragmentIn(home) as? VigilanceDashboardFragment)?.view?.findViewById<TextView>(R.id.tv_pendingCountVigilance)?.text == "1" })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.tv_pendingCountVigilance).performClick()
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceRecordListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_recordList)?.adapter?.itemCount == 1 })
        val rv = (top(home) as VigilanceRecordListFragment).requireView().findViewById<RecyclerView>(R.id.rv_recordList)
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.tv_open).performClick()
        assertTrue(AppFlow.waitUntil { (top(home) as? VigilanceDetailsFragment)?.view != null })
        val d = top(home)!!.requireView()
        // forwarding without remarks is refused
        d.findViewById<View>(R.id.btn_forward).performClick()
        assertEquals("Please Enter Remarks", ShadowToast.getTextOfLatestToast())
        d.findViewById<TextView>(R.id.et_remarks).text = "Meter seized, forward for assessment"
        d.findViewById<View>(R.id.btn_forward).performClick()
        AppFlow.waitUntil(1) { false }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val case = AppFlow.server.store.find("vigilanceCases", "vigilanceId" to "1")!!
        assertTrue(AppFlow.waitUntil { case.str("pendingAt") == "EE-VIG" })
        assertEquals("Meter seized, forward for assessment", case.str("remarks"))
    }
}
