/*
 * Runs one end-to-end scenario across three logins against the test backend. The officer account
 * forwards a non-TOD meter change; the lineman account completes it through the pending list, the
 * new meter form and the sealing screen; the officer account then finds it in the tracking list.
 * Every login's ActivityController goes into opened, and the @After hook tears down whatever is
 * left before the backend stops. Preferences are cleared between logins so that each session
 * starts from empty stored state. The server store is checked after each stage, and the job row
 * read after forwarding is polled again after the lineman submits.
 */
package com.syvoria.upcl.fam.lineman

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.NonTodLineManPendingListFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.LinemanSealingNonTodFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry1
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.NonTodNewMeterFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.NonTodActionFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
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
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera

/** From the start: a JE forwards a non-TOD meter change, the lineman carries it out, the JE's tracking list has it. */
@RunWith(RobolectricTestRunner::class)
class LinemanNonTodJobsTest {
    /** The activities the test opened, destroyed after it so that their observers do not outlive it. */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Runs before every test, so the backend is already serving when the first login starts.
     */
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() {
        // Runs in reverse so the most recently opened activity is torn down first. runCatching
        // lets one failing teardown pass without skipping the others or stopBackend.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppFlow.stopBackend()
    }

    /**
     * Taps the tile on the current fragment when one is given, then polls until the fragment
     * hosted by act is a T. T must be reified for the is check. With no tile it only waits, as
     * after a row click or a submit that moves to another screen. If the fragment never appears,
     * check throws an IllegalStateException naming the expected class.
     */
    private inline fun <reified T> open(act: FragmentActivity, tile: Int? = null): T {
        tile?.let { AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(it).performClick() }
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is T }) { "${T::class.java.simpleName} did not open" }
        return AppFlow.fragmentIn(act) as T
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** The JE (je_m) forwards the meter change of 11110002020 to lineman1, who changes the meter for stock meter
     *  NT100001 (old readings, 3 photos, seals, two signatures); an empty sealing reference is refused. The change then
     *  waits in the JE's tracking list for approval. */
    @Test
    fun linemanChangesAForwardedNonTodMeter() {
        // A single store reference serves all three logins, because each session writes to the
        // same server.
        val st = AppFlow.server.store
        // The controller is added to opened at once, so the teardown hook covers it even if the
        // test fails before the explicit teardown below.
        val je = AppFlow.loginOfficer("je_m").also { opened += it }.get()
        val entry = open<MeterChangeEntry1>(je, R.id.normalMtrChng_CL).requireView()
        entry.findViewById<TextInputEditText>(R.id.et_accountNumber).setText("11110002020")
        // Tapping the end icon of the account field starts the consumer search.
        entry.findViewById<TextInputLayout>(R.id.textField_acNo).findViewById<View>(MR.id.text_input_end_icon).performClick()
        // The test takes this label on the forward button as the sign that the search has finished
        // and that allocation is offered.
        check(AppFlow.waitUntil { entry.findViewById<android.widget.TextView>(R.id.button_forward).text.toString() == "Allocation To Lineman" })
        entry.findViewById<View>(R.id.button_forward).performClick()
        // The condition is never true, so this only waits out its limit of 1 while queued work
        // runs, letting the popup show before getLatestDialog reads it.
        AppFlow.waitUntil(1) { false }
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        pick(popup.findViewById(R.id.autv_linemanList), "Harish Kumar")
        popup.findViewById<android.widget.TextView>(R.id.et_remarks).setText("Meter defective, please change")
        popup.findViewById<View>(R.id.ok_forward).performClick()
        // Polls until the store holds a row for this account with status "I". waitUntil returns
        // only a boolean, so the next line looks the row up again.
        check(AppFlow.waitUntil { st.find("linemanNonTodJobs") { it.str("accountNumber") == "11110002020" && it.str("linemanRequestStatus") == "I" } != null }) { "not forwarded" }
        val job = st.find("linemanNonTodJobs") { it.str("accountNumber") == "11110002020" && it.str("linemanRequestStatus") == "I" }!!
        // removeLast takes the officer's controller out of opened before tearing it down, so the
        // @After hook does not destroy it a second time.
        opened.removeLast().pause().stop().destroy()
        // commit writes synchronously, so the lineman login that follows sees no stored session or
        // master data from the officer.
        AppPreferences.preferences.edit().clear().commit()              // the lineman's own phone

        installCamera()
        val act = AppFlow.loginLineman("lineman1").also { opened += it }.get()
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.syncDataCL).performClick()     // master data: the new meter's make and capacity
        // Both keys must be present, because all{} fails while either is missing. The new meter
        // form fills its make and capacity from these keys.
        check(AppFlow.waitUntil { listOf("MtrManufacturer", "MtrCapacity").all { AppPreferences.preferences.contains(it) } }) { "master data not synced" }
        // Gives the sync time to finish its remaining work after the keys appear.
        AppFlow.waitUntil(1) { false }
        val list = open<NonTodLineManPendingListFragment>(act, R.id.cscPendingmetering_CL)
        // Choosing this status loads the list of jobs pending with the lineman.
        pick(list.requireView().findViewById(R.id.autv_status), "Pending")
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        // Waits on the fragment's pendingList rather than on the RecyclerView, which has no
        // children until it is measured and laid out.
        check(AppFlow.waitUntil { list.pendingList.any { it.accountNumber == "11110002020" } }) { "the job is not pending with the lineman" }
        // Measuring and laying out at an exact 1080x1920 creates view holders. Without this step,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // The index cannot be -1 here, because the wait above already found the account in
        // pendingList.
        rv.findViewHolderForAdapterPosition(list.pendingList.indexOfFirst { it.accountNumber == "11110002020" })!!.itemView.performClick()
        // Opened with no tile: the row click does the navigation, and this only waits for the new
        // meter form.
        val v = open<NonTodNewMeterFragment>(act).requireView()
        assertEquals("Sunita Rawat", v.findViewById<android.widget.TextView>(R.id.tv_consumerName).text.toString())
        fun type(id: Int, text: String) = v.findViewById<TextInputEditText>(id).setText(text)

        pick(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        type(R.id.et_oldReadingKWH, "4610")
        type(R.id.et_oldReadingKVAH, "4790")
        pick(v.findViewById(R.id.autv_NontodStockMeter), "NT100001")
        // Picking the stock meter fills its details, so the test waits for the capacity field
        // before reading the initial kWh, which the test expects as "12".
        check(AppFlow.waitUntil { v.findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).text?.isNotEmpty() == true }) { "the stock meter's details did not fill" }
        assertEquals("12", v.findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new).text.toString())
        for (photo in listOf(R.id.img_oldMtr, R.id.img_newMtr, R.id.img_sealingCertificate)) takePhoto(act, v.findViewById(photo))
        pick(v.findViewById(R.id.autv_old_material), "METER 1PH 5-30A STATIC WITH BOX")
        pick(v.findViewById(R.id.autv_new_material), "METER 1PH 5-30A STATIC WITH BOX")
        pick(v.findViewById(R.id.autv_oldValuation), "Defective")
        pick(v.findViewById(R.id.autv_newValuation), "New")
        pick(v.findViewById(R.id.autv_remarks), "DEFECTIVE METER")
        for ((id, text) in listOf(R.id.et_bodySealno2_new to "BS7012", R.id.et_coversealno1_new to "CS7011", R.id.et_terminalSealno1_new to "TS7011",
                R.id.et_additionalremarks to "Display dead")) type(id, text)
        v.findViewById<View>(R.id.btn_submitForm).performClick()          // no sealing reference: refused
        AppFlow.waitUntil(1) { false }
        // The refused submit leaves the form open and sets this error text on the sealing
        // reference field.
        assertEquals("Can't Be Empty", v.findViewById<TextInputEditText>(R.id.et_mSealingRef_new).error?.toString())
        assertTrue(AppFlow.fragmentIn(act) is NonTodNewMeterFragment)

        type(R.id.et_mSealingRef_new, "SR/2026/55")
        v.findViewById<View>(R.id.btn_submitForm).performClick()
        // The valid submit moves on to the sealing screen, which shows the stock meter number
        // picked on the form.
        val sealing = open<LinemanSealingNonTodFragment>(act).requireView()
        assertEquals("NT100001", sealing.findViewById<android.widget.TextView>(R.id.tv_newMeterNumber).text.toString())
        sign(sealing.findViewById(R.id.img_customerSign))
        sign(sealing.findViewById(R.id.img_OfficerSign))
        sealing.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        AppFlow.waitUntil(1) { false }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the row object fetched before the lineman's session, so this passes only if the
        // store updates that row in place when the submission arrives.
        assertTrue(AppFlow.waitUntil { job.str("linemanRequestStatus") == "A" })
        assertEquals("V", job.str("jeRequestStatus"))
        // job.toString() is the failure message, so a mismatch prints the whole row.
        assertEquals(job.toString(), "NT100001", job.str("newMeterNumber"))
        assertEquals("4610", job.str("oldMeterFinalReadingKwh"))
        assertEquals("SR/2026/55", job.str("newMeterSealingReferenceNumber"))
        // Takes the last request to this endpoint. The header name is matched ignoring case, so
        // the check does not depend on how the name is capitalised.
        val sent = AppFlow.server.requests.last { it.path.endsWith("/submitMtrChangeDataLinemanNonTod") }
        assertEquals("Display dead", sent.headers.entries.first { it.key.equals("remarks", true) }.value)   // the additional remarks, spaces kept
        // After the change, the stock meter's row must have allotted set to "Y".
        assertEquals("Y", st.find("stockMeters", "newMeterNumber" to "NT100001")!!.str("allotted"))
        opened.removeLast().pause().stop().destroy()
        AppPreferences.preferences.edit().clear().commit()              // the JE's phone again

        // The JE's tracking list: the change now waits there for approval.
        val home = AppFlow.loginOfficer("je_m").also { opened += it }.get()
        // Tapping this tile opens the officer's list of pending meter-change actions.
        val track = open<NonTodActionFragment>(home, R.id.normalMtrChng_CL_Pending)
        pick(track.requireView().findViewById(R.id.autv_status), "Pending Requests for Approval")
        val rows = track.requireView().findViewById<RecyclerView>(R.id.recyclerView_csc)
        // The adapter may not be attached yet, so a null count counts as 0 and the wait continues.
        assertTrue(AppFlow.waitUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Collects the texts of every laid-out row. Positions without a view holder give null and
        // add nothing to the list.
        val shown = (0 until rows.adapter!!.itemCount).flatMap { p -> rows.findViewHolderForAdapterPosition(p)?.itemView?.let { AppFlow.texts(it) } ?: emptyList() }
        // Either the service number or the account number in a row is accepted, and all shown
        // texts become the failure message.
        assertTrue(shown.toString(), shown.any { it.contains("K111100002202") || it.contains("11110002020") })
    }
}
