package com.syvoria.upcl.fam.lineman

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.CheckMeterInstalLLinemanPendingFragment
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.LinemanCheckInstallSubmitFragment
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
import com.syvoria.upcl.fam.testutil.AppFlow.takePhoto
import com.syvoria.upcl.fam.testutil.AppFlow.confirm
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera

/** From the start: the lineman installs a check meter the JE sent him, or reports an accu-test. (The screen tells its
 *  photos apart by words in their paths, which hold this class's and the test's names: none may contain "CheckMeter",
 *  "ExistingMeter" or "SealMeter".) */
@RunWith(RobolectricTestRunner::class)
class LinemanInstallJobsTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() {
        runCatching { lineman?.pause()?.stop()?.destroy() }
        AppFlow.stopBackend()
    }

    private var lineman: org.robolectric.android.controller.ActivityController<com.syvoria.upcl.fam.LineMan.LineManActivity>? = null

    /** Logs lineman1 in, opens the installation tile, picks "Pending", taps the first row and confirms: the submit screen. */
    private fun openFirstInstallation(): Pair<FragmentActivity, View> {
        val act = AppFlow.loginLineman("lineman1").also { lineman = it }.get()
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.checkMeterInstall_CL).performClick()
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is CheckMeterInstalLLinemanPendingFragment }) { "list did not open" }
        val list = AppFlow.fragmentIn(act)!!.requireView()
        val status = list.findViewById<AutoCompleteTextView>(R.id.autv_status)
        status.setText("Pending", false)
        status.onItemClickListener.onItemClick(null, status, 0, 0)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView_csc)
        check(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }) { "list shows ${rv.adapter?.itemCount} rows, not 2" }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppFlow.waitUntil(1) { false }
        confirm()                                                   // "proceed with this record?"
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is LinemanCheckInstallSubmitFragment }) { "submit screen did not open" }
        return act to AppFlow.fragmentIn(act)!!.requireView()
    }

    /** The lineman installs one of the JE's free check meters (3 photos, readings, date); an empty reading is refused. */
    @Test
    fun linemanInstallsAnAssignedMeasuringMeter() {
        installCamera()
        val (act, v) = openFirstInstallation()
        val row = AppFlow.server.store.find("linemanCheckMeterInstalls") { it.str("id") == "1" }!!
        assertEquals("11110001010", v.findViewById<android.widget.TextView>(R.id.tv_accountNumber).text.toString())
        val meters = v.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterList)
        check(AppFlow.waitUntil { (meters.adapter?.count ?: 0) == 2 }) { "the JE's free check meters not offered" }
        fun type(id: Int, text: String) = v.findViewById<android.widget.EditText>(id).setText(text)

        for (photo in listOf(R.id.img_existingMtr, R.id.img_checkMtr, R.id.img_checkMtrSealing)) takePhoto(act, v.findViewById(photo))
        meters.setText(meters.adapter.getItem(0).toString(), false)
        type(R.id.et_installationReading, "0")
        type(R.id.et_installationReadingDateInstall, java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.util.Date()))
        type(R.id.et_linemanRemarks, "installed and sealed")
        v.findViewById<View>(R.id.btn_save).performClick()          // the reading as on date left empty: refused
        AppFlow.waitUntil(1) { false }
        assertEquals("Can't Be Empty", v.findViewById<android.widget.EditText>(R.id.et_readingAsOnDate).error?.toString())
        assertEquals("I", row.str("linemanRequestStatus"))

        type(R.id.et_readingAsOnDate, "1250")
        // a photo left in the folder by another consumer's job
        val left = java.io.File(act.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES + "/FAM/MeterCheck"), "11110001011_Photo_01012026.jpg").apply { writeBytes(byteArrayOf(1)) }
        v.findViewById<View>(R.id.btn_save).performClick()
        confirm()                                                   // "Are You Sure You Want to Submit?"
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        val uploaded = { AppFlow.server.store.rows("metering.uploadedImages").map { it.str("name") } }
        assertTrue(AppFlow.waitUntil { uploaded().size >= 3 })
        AppFlow.waitUntil(1) { false }
        assertTrue(uploaded().toString(), left.name !in uploaded())  // not sent under this account
        assertEquals("V", row.str("jeRequestStatus"))              // now awaits the JE
        assertEquals("CHK8101", row.str("finalCheckMeterNumber"))
        assertEquals("1250", row.str("finalActualMeterInitialReading"))
        assertEquals("11110001010", AppFlow.server.store.find("metercheck.checkMeters") { it.str("meterNumber") == "CHK8101" }!!.str("installedOn"))
    }

    /** Instead of installing, the lineman reports the meter tested through accu-check. */
    @Test
    fun linemanReportsAnAccuTest() {
        val (_, v) = openFirstInstallation()
        val row = AppFlow.server.store.find("linemanCheckMeterInstalls") { it.str("id") == "1" }!!
        v.findViewById<View>(R.id.btn_accu).performClick()
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        assertEquals("accu", row.str("finalLastReadingDate"))
        assertEquals("NM8001", row.str("checkMeterNumber"))
    }
}
