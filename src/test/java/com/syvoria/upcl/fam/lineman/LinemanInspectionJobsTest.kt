package com.syvoria.upcl.fam.lineman

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.LineMan.Inspection.InspectionLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.Inspection.InspectionNscLinemanFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.NonTodNewMeterFragment
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.dialogTexts

/** From the start: the lineman's pending NSC inspections / new-meter jobs. */
@RunWith(RobolectricTestRunner::class)
class LinemanInspectionJobsTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() {
        runCatching { lineman?.pause()?.stop()?.destroy() }
        AppFlow.stopBackend()
    }

    private var lineman: org.robolectric.android.controller.ActivityController<com.syvoria.upcl.fam.LineMan.LineManActivity>? = null

    private inline fun <reified T> open(act: FragmentActivity): T {
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is T }) { "${T::class.java.simpleName} did not open" }
        return AppFlow.fragmentIn(act) as T
    }

    /** Opens the lineman's pending inspections / new-meter jobs and waits for [rows] rows. */
    private fun pendingList(act: FragmentActivity, rows: Int): RecyclerView {
        val list = open<InspectionLineManPendingListFragment>(act)
        val status = list.requireView().findViewById<AutoCompleteTextView>(R.id.autv_status)
        status.setText("Pending", false)
        status.onItemClickListener.onItemClick(null, status, 0, 0)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        check(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == rows }) { "list shows ${rv.adapter?.itemCount} rows, not $rows" }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /** The lineman inspects the site of the NSC application the JE forwarded to him (the row with a previous
     *  reading date): a division's substation down to the pole, book and group, the defaulters on the pole, over 40 m
     *  from the LT main a new HVDS network with its DTR capacity; the application moves on to load approval and the
     *  job leaves his pending list. Network extension "No" over 40 m and submitting without remarks are refused. */
    @Test fun inspectForwardedSite() {
        val act = AppFlow.loginLineman("lineman1").also { lineman = it }.get()
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.inspectionPending_CL).performClick()
        pendingList(act, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val form = open<InspectionNscLinemanFragment>(act).requireView()
        assertTrue(AppFlow.waitUntil { form.findViewById<TextView>(R.id.tv_registrationNo).text.toString() == "530021123002" })
        assertEquals("Naveen Thapliyal", form.findViewById<TextView>(R.id.tv_applicantName).text.toString())
        listOf(R.id.rb_name_yes, R.id.rb_installation_yes, R.id.rb_wiring_no, R.id.rb_earthing_yes, R.id.rb_defectSite_no, R.id.rb_duesPremises_no, R.id.rb_getAllDivisions)
            .forEach { form.findViewById<View>(it).performClick() }
        val t = { id: Int -> form.findViewById<AutoCompleteTextView>(id) }
        pick(t(R.id.autv_projectTown), "Dehradun")
        pick(t(R.id.autv_division_name), "Division South")
        assertTrue(AppFlow.waitUntil { t(R.id.autv_substation_name).adapter?.getItem(0) == "33/11 KV Doiwala" })
        pick(t(R.id.autv_division_name), "Division Central")
        pick(t(R.id.autv_substation_name), "33/11 KV Rajpur")
        pick(t(R.id.autv_feederName), "Rajpur Road feeder")
        pick(t(R.id.autv_dtrName), "DTR Mall Road 100 KVA")
        pick(t(R.id.autv_pole), "P-13")
        form.findViewById<View>(R.id.rb_scNo).performClick()
        form.findViewById<TextInputEditText>(R.id.et_verifyDues).setText("JS01000502")
        form.findViewById<View>(R.id.textField_searchBy).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_dues)?.adapter?.itemCount == 1 })
        AppFlow.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dues), "JS01000502").findViewById<View>(R.id.cb_dues).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // a distance with a fraction is taken as the field loses focus
        form.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).apply { requestFocus(); setText("45.5") }
        form.findViewById<View>(R.id.et_connLoad).requestFocus()
        assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rb_networkExtension_yes).isChecked)
        AppFlow.fillInspection(form, group = "B", load = "3", result = "1.1", distance = "55", dtrCapacity = "25 KVA")
        // the whole-number contracted load goes with the DTR capacity request
        assertEquals("3", AppFlow.server.requests.last { it.path.endsWith("dtrCapacityInspection") }["contractedLoad"])

        form.findViewById<TextInputEditText>(R.id.et_remarks_inspection).setText("Pole P-13 within reach")
        form.findViewById<View>(R.id.inspectionSubmit).performClick()
        AppFlow.waitUntil(1) { false }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppFlow.waitUntil { dialogTexts().contains("Inspection of 530021123002 submitted") })
        val a = AppFlow.server.store.find("nscApplications", "registrationNo" to "530021123002")!!
        assertEquals("5", a.str("status"))
        assertEquals("501", a.str("inspectedBy"))
        assertEquals("P-13", a.str("poleId"))
        val i = a.getAsJsonObject("inspection")
        assertEquals(listOf("Y", "3", "1", "25", "JS01000502"), listOf(i.str("isInstalled"), i.str("networkId"), i.str("networkSubId"), i.str("transTypeId"),
            i.getAsJsonArray("defaulterConsumersList")[0].asJsonObject.str("scno")))
        // the job has left the lineman's pending list
        act.supportFragmentManager.popBackStack()
        assertEquals(1, pendingList(act, 1).adapter!!.itemCount)
    }

    /** The new-meter job: a row without a previous reading date is looked up on the server (the consumer of the
     *  lineman's subdivision by service number) and opens the new-meter screen with that consumer's account, meter
     *  and previous reading. (Its submission is LinemanNonTodJobsTest's.) */
    @Test fun openNewMeterJob() {
        val act = AppFlow.loginLineman("lineman1").also { lineman = it }.get()
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.inspectionPending_CL).performClick()
        pendingList(act, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val f = open<NonTodNewMeterFragment>(act)
        val v = f.requireView()
        val text = { id: Int -> v.findViewById<TextView>(id).text.toString() }
        assertEquals("K111100002202", text(R.id.tv_ConsumerNo))
        assertEquals("Sunita Rawat", text(R.id.tv_consumerName))
        assertEquals("MTR8020", text(R.id.tv_oldMeterNumber))
        assertEquals("05-Nov-2026", text(R.id.tv_previousReadingDate))
        assertEquals("Prev Reading - 4520", v.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).helperText.toString())
        assertEquals("11110002020", f.oldAccNumber)
        assertTrue(AppFlow.server.requests.any { it.path.endsWith("consumeDetailLineman") })
    }
}
