package com.syvoria.upcl.fam.metering

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.MeterBurntFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry2
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str

/** The JE's defective / burnt meter list. */
@RunWith(RobolectricTestRunner::class)
class MeterBurntJobsTest {
    /** The activities a test opened, destroyed after it so that their observers do not outlive it. */
    private val opened = ArrayList<ActivityController<*>>()

    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppFlow.stopBackend()
    }

    private val store get() = AppFlow.server.store

    /** From the dashboard tile to the defective meter list, showing its [tab] ("MB": burnt meters, "IDF"). */
    private fun openBurntList(home: HomePageActivity, tab: Int = R.id.ll_mb): RecyclerView {
        val dash = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.burntMtr_CL).visibility)
        dash.findViewById<View>(R.id.burntMtr_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is MeterBurntFragment })
        val v = AppFlow.fragmentIn(home)!!.requireView()
        v.findViewById<View>(tab).performClick()
        return v.findViewById(R.id.rv_pendingFinalization)
    }

    /** The rows of the list (laid out as on a phone, in the screen's scroll view), by service number. */
    private fun rows(rv: RecyclerView): Map<String, View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tv_consumerNo).text.toString() }
    }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString(" | ") { AppFlow.texts(it.window!!.decorView).joinToString(" ") }

    /**
     * The JE's IDF meter list is narrowed by IDF count; the burnt meter list (those already with a lineman hidden)
     * is narrowed by book number; a checked row is forwarded to a lineman (refused first without a remark) and leaves the
     * list; another row starts a meter change.
     */
    @Test fun burntMeterListIsFilteredForwardedAndStartsAMeterChange() {
        val home = AppFlow.loginOfficer("je_m").also { opened += it }.get()
        // the IDF tab: the office's meters billed IDF, narrowed to those billed IDF 3 times or more
        var rv = openBurntList(home, R.id.ll_idf)
        assertTrue(waitUntil { rows(rv).keys == setOf("K111400006601", "K111500007702") })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.ll_filter).performClick()
        val idfFilter = ShadowDialog.getLatestDialog()
        pick(idfFilter.findViewById(R.id.autv_operator), ">=")
        pick(idfFilter.findViewById(R.id.autv_IdfCount), "3")
        idfFilter.findViewById<View>(R.id.btn_ApplyIdf).performClick()
        assertTrue(waitUntil { rows(rv).keys == setOf("K111400006601") })

        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.ll_mb).performClick()
        // K111100002202 is already reported by a lineman (V), so it is not offered again
        assertTrue(waitUntil { rows(rv).keys == setOf("K111100002303", "K111200004401", "K111300004415") })

        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.ll_filter).performClick()
        val filter = ShadowDialog.getLatestDialog()
        filter.findViewById<TextView>(R.id.et_bookNo).text = "1200"
        filter.findViewById<View>(R.id.btn_Apply).performClick()
        assertTrue(waitUntil { rows(rv).keys == setOf("K111200004401") })

        rows(rv).getValue("K111200004401").findViewById<CheckBox>(R.id.cb_meterBurnt).performClick()
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.btn_forward).performClick()
        val popup = ShadowDialog.getLatestDialog()
        pick(popup.findViewById(R.id.autv_linemanListMB), "Harish Kumar")
        val before = store.rows("linemanNonTodJobs").size
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        waitUntil(1) { false }
        assertEquals("Please fill the Remark", ShadowToast.getTextOfLatestToast())
        assertEquals(before, store.rows("linemanNonTodJobs").size)

        popup.findViewById<TextView>(R.id.et_mb_remarks).text = "Meter burnt, please replace"
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        assertTrue(waitUntil { dialogTexts().contains("1 meter change(s) forwarded to Harish Kumar") })
        val job = store.rows("linemanNonTodJobs").last()
        assertEquals("K111200004401", job.str("serviceNumber")); assertEquals("11120004401", job.str("accountNumber"))
        assertEquals("501", job.str("linemanUserid")); assertEquals("I", job.str("linemanRequestStatus"))
        assertEquals("F", job.str("jeRequestStatus")); assertEquals("1004", job.str("jeUserid"))
        assertEquals("Meter burnt, please replace", job.str("jeRemarks"))

        // back home: the forwarded row has left the JE's list
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.success_button).performClick()
        val home2 = AppFlow.next(home, HomePageActivity::class.java).also { opened += it }.get()
        rv = openBurntList(home2)
        assertTrue(waitUntil { rows(rv).keys == setOf("K111100002303", "K111300004415") })

        rows(rv).getValue("K111100002303").performClick()
        assertTrue(waitUntil { dialogTexts().contains("Are you sure want to proceed with this record?") })
        (ShadowDialog.getShownDialogs().last { it.isShowing } as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home2) is MeterChangeEntry2 })
        val v = AppFlow.fragmentIn(home2)!!.requireView()
        assertEquals("Prakash Bhandari", v.findViewById<TextView>(R.id.tv_consumerName).text.toString())
        assertEquals("MTR8030", v.findViewById<TextView>(R.id.tv_oldMeterNumber).text.toString())
        assertEquals("K111100002303", v.findViewById<TextView>(R.id.tv_ConsumerNo).text.toString())
        assertEquals("08-Nov-2026", v.findViewById<TextView>(R.id.tv_previousReadingDate).text.toString())
        assertEquals("Prev Reading - 15480", v.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).helperText.toString())
    }

    /** A forward with no row checked is refused by the server, and nothing goes to the lineman. */
    @Test fun forwardWithoutACheckedRowIsRefused() {
        val home = AppFlow.loginOfficer("je_m").also { opened += it }.get()
        val rv = openBurntList(home)
        assertTrue(waitUntil { rows(rv).isNotEmpty() })
        AppFlow.fragmentIn(home)!!.requireView().findViewById<View>(R.id.btn_forward).performClick()
        val popup = ShadowDialog.getLatestDialog()
        pick(popup.findViewById(R.id.autv_linemanListMB), "Harish Kumar")
        popup.findViewById<TextView>(R.id.et_mb_remarks).text = "Meter burnt, please replace"
        val before = store.rows("linemanNonTodJobs").size
        popup.findViewById<View>(R.id.ok_mb_forward).performClick()
        assertTrue(waitUntil { dialogTexts().contains("Select at least one consumer") })
        assertEquals(before, store.rows("linemanNonTodJobs").size)
    }
}
