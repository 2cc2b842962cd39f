/*
 * Robolectric tests that drive the lineman's screens end to end against the stub backend that
 * `AppFlow` starts before each test and stops after it. Each test logs lineman1 in, sometimes
 * syncs master data first, taps a dashboard tile, filters the list to "Pending", opens a row,
 * fills the form and submits. It then reads the server store's row for that job. A rejected input
 * is checked first: the row must still hold "I" and the screen must still be showing. A valid
 * submit must then turn the row to "A" and record the final values. The `lineman` controller is
 * shared between the login helper and `stop`, and the helpers `tapFirstRow`, `open`,
 * `photosAndMaterials`, `signAndSubmit` and `enter` carry the steps the screens share.
 */
package com.syvoria.upcl.fam.lineman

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
import com.syvoria.upcl.fam.testutil.AppFlow.installCamera
import com.syvoria.upcl.fam.testutil.AppFlow.takePhoto
import com.syvoria.upcl.fam.testutil.AppFlow.confirm
import com.syvoria.upcl.fam.testutil.AppFlow.sign
import com.syvoria.upcl.fam.testutil.AppFlow.pickText

/** Lineman jobs from the start: log in as a lineman, open the dashboard tile, work the screens. */
@RunWith(RobolectricTestRunner::class)
class LinemanJobsTest {
    /**
     * A fresh backend for every test, so rows that one test changes to "A" or "DISCONNECTED" do
     * not leak into the next one.
     */
    @Before fun start() { AppFlow.startBackend() }
    /**
     * The activity is torn down before the backend stops. `runCatching` keeps a failed teardown,
     * or a controller already past one of these states, from hiding the test's own result.
     */
    @After fun stop() {
        // The lineman screen goes away with its test: its observers of the (process-wide) master-data
        // database would otherwise still fire in the next test.
        runCatching { lineman?.pause()?.stop()?.destroy() }
        // Stops the stub backend only after the screen is gone.
        AppFlow.stopBackend()
    }

    /**
     * Stays null when a test fails before login, so `stop` then skips the teardown through the
     * safe calls.
     */
    private var lineman: org.robolectric.android.controller.ActivityController<com.syvoria.upcl.fam.LineMan.LineManActivity>? = null
    /**
     * Keeps the controller for `stop` and hands the test the started activity.
     */
    private fun loginLineman(user: String): FragmentActivity = AppFlow.loginLineman(user).also { lineman = it }.get()

    /** Waits for the list's rows and taps the first one. */
    private fun tapFirstRow(rv: RecyclerView, rows: Int) {
        // The row count is compared for equality, not as a lower bound, so an extra or missing job
        // in the seed data fails here with the count shown.
        check(AppFlow.waitUntil { (rv.adapter?.itemCount ?: 0) == rows }) { "list shows ${rv.adapter?.itemCount} rows, not $rows" }
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // pass, `findViewHolderForAdapterPosition(0)` would return null and the `!!` below would
        // throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Lays the list out in the same 1080 by 1920 box it was measured in, so the first row gets
        // a real view.
        rv.layout(0, 0, 1080, 1920)
        // Tapping the row's item view triggers the adapter's click handler, which is what opens
        // the job.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * `reified` lets the wait test the current fragment's runtime type, so a test can ask for a
     * screen by its class alone.
     */
    private inline fun <reified T> open(act: FragmentActivity): T {
        // If the fragment never appears, the failure message names the expected class instead of a
        // bare cast error.
        check(AppFlow.waitUntil { AppFlow.fragmentIn(act) is T }) { "${T::class.java.simpleName} did not open" }
        // Casts safely, since the wait above has just seen a fragment of this type.
        return AppFlow.fragmentIn(act) as T
    }

    /** The master-data sync with the manufacturer list failing: its error is shown once a sync, and the other lists are synced. */
    @Test
    fun linemanSyncsMasterDataWithOneListFailing() {
        // Removes the manufacturers entry from the store's "core" file, which makes just that one
        // list fail during the sync.
        AppFlow.server.store.files.getValue("core").remove("meterManufacturers")   // that list's address answers 500
        // `screen` gets the dashboard's view from the activity that `loginLineman` returns.
        val dash = AppFlow.screen(loginLineman("lineman1"))
        // The sync needs the app to see a connection; without it the tile may not call the backend
        // at all.
        AppFlow.online()
        // Toasts from the login already count, so the test counts from this baseline.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        // Runs the sync twice to show that each sync adds exactly one error. For example, with a
        // baseline of 3 the count must be 4 after the first sync and 5 after the second.
        for (sync in 1..2) {
            dash.findViewById<View>(R.id.syncDataCL).performClick()
            // Waits until this sync's error has appeared.
            check(AppFlow.waitUntil { org.robolectric.shadows.ShadowToast.shownToastCount() >= toasts + sync }) { "no error shown" }
            // A condition that never holds just lets the full limit pass, so a late second toast
            // from the same sync would be counted in the check below.
            AppFlow.waitUntil(2) { false }
            // Exactly one new toast per sync, neither a repeat nor a missing one.
            assertEquals(toasts + sync, org.robolectric.shadows.ShadowToast.shownToastCount())
        }
        // The latest toast is the error text, not a success message.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Error"))
        // The lists other than manufacturers still reached the preferences, so one failing list
        // does not stop the rest of the sync.
        assertTrue(listOf("MtrType", "MtrCapacity", "MtrVoltage").all { com.syvoria.upcl.fam.Utils.AppPreferences.preferences.contains(it) })
    }

    /** The lineman reconnects a consumer the JE forwarded; an empty reading is refused. */
    @Test
    fun linemanReconnectsAForwardedConsumer() {
        // Logs in through the local helper, which also keeps the controller for teardown.
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.reconnection_CL).performClick()
        // The reconnection tile opens this list fragment; `open` fails with its name if it
        // doesn't.
        val list = open<LinemanReconnectionList>(act)
        // Picking "Pending" is what loads the rows for this lineman.
        pickText(list.requireView().findViewById(R.id.autv_status_recon), "Pending")
        // The seed data gives lineman1 two pending reconnections; the first one is opened.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_recon_lineman), 2)
        val v = open<linemanReconnectionSubmission>(act).requireView()
        // The test keeps reading this same object after submits, so its fields are expected to
        // change in place as the server handles them.
        val row = AppFlow.server.store.find("linemanReconnections", "id" to 1)!!

        // A submit with the KWH reading left empty.
        v.findViewById<View>(R.id.button_reconnection_final).performClick()
        // The error is set on the field as soon as the button is clicked, so no wait is needed
        // before this check.
        assertEquals("Can't be empty", v.findViewById<TextInputEditText>(R.id.et_kwhReading_reconnection).error)
        // Gives any request that might have gone out time to reach the server before the row is
        // checked.
        AppFlow.waitUntil(1) { false }
        // The row is still "I", so nothing was submitted.
        assertEquals("I", row.str("linemanRequestStatus"))

        // A reading is now given, so the same button submits.
        v.findViewById<TextInputEditText>(R.id.et_kwhReading_reconnection).setText("1600")
        v.findViewById<View>(R.id.button_reconnection_final).performClick()
        // The server marks the lineman's part done with "A".
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        // The typed reading is stored as the final one.
        assertEquals("1600", row.str("finalKwhReading"))
        // The meter number is stored even though the test never typed it.
        assertEquals("MTR7001", row.str("finalMeterNumber"))
    }

    /** The lineman attends a CSC complaint and submits his status; an empty fault cause is refused. */
    @Test
    fun linemanSubmitsStatusOfACscComplaint() {
        // The CSC complaint flow starts from its own dashboard tile.
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.cscPending_CL).performClick()
        val list = open<CscLineManPendingListFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_status), "Pending")
        // Two pending complaints are seeded for lineman1; the first one is opened.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_csc), 2)
        val v = open<LinemanStatusUpdateFragment>(act).requireView()
        // Row 1 is the complaint behind the first list entry, read again after each submit.
        val row = AppFlow.server.store.find("linemanComplaints", "id" to 1)!!

        // Status and information to customer are filled in, but the fault cause is left empty.
        pickText(v.findViewById(R.id.autv_status), "Rectify")
        pickText(v.findViewById(R.id.autv_informationToCustomer), "Yes")
        v.findViewById<View>(R.id.btn_save).performClick()
        // Lets a request that shouldn't happen have time to reach the server.
        AppFlow.waitUntil(1) { false }
        // Still "I": an empty cause blocks the submit.
        assertEquals("I", row.str("linemanRequestStatus"))

        // Fills in the missing fault cause.
        v.findViewById<TextInputEditText>(R.id.et_cause).setText("Service cable burnt, replaced")
        v.findViewById<View>(R.id.btn_save).performClick()
        // The complaint is now submitted.
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        // The fault cause is stored as typed.
        assertEquals("Service cable burnt, replaced", row.str("finalCause"))
        // The complaint's final status follows the "Rectify" pick as "A".
        assertEquals("A", row.str("finalRequestStatus"))
    }

    /** The lineman carries out a disconnection the JE assigned (photo, reading, mode); a reading below the last one is refused. */
    @Test
    fun linemanCarriesOutAnAssignedDisconnection() {
        // Kept in a local because the test both changes and reads the store.
        val st = AppFlow.server.store
        // Needs a pending disconnection that has a last reading, since the refusal below is
        // measured against it.
        val d = st.find("disconnections") { it.str("state") == "PENDING" && it.str("lastKWH") != null }!!
        // Taken from the job; not read again in this test.
        val acc = d.str("accountNumber")!!
        val last = d.str("lastKWH")!!.toDouble().toLong()
        // As the JE's assignment to lineman1 leaves it.
        st.update(d, "state" to "ASSIGNED", "linemanUserid" to "501", "linemanRequestStatus" to "I", "jeRemarks" to "Disconnect today",
            "jeRequestStatus" to "F", "linemanRequestAssignDate" to "2026-12-16T09:00:00")
        // Installed before login so the photo taken on the form has a camera to answer it.
        installCamera()

        val act = loginLineman("lineman1")
        val dash = AppFlow.fragmentIn(act)!!.requireView()
        // The mode dropdown is filled from the local database, so master data is synced first.
        dash.findViewById<View>(R.id.syncDataCL).performClick()       // master data: the disconnection modes
        // The DAO call suspends, so it runs through `runBlocking` inside the wait until the modes
        // have been stored.
        check(AppFlow.waitUntil { kotlinx.coroutines.runBlocking { com.syvoria.upcl.fam.Utils.RoomDB.myroomDb(act).userDao().getDisconnectionModes() }.isNotEmpty() }) { "no disconnection modes synced" }
        // Only opened after the modes are in the local database.
        dash.findViewById<View>(R.id.disconnection_CL).performClick()
        val list = open<com.syvoria.upcl.fam.LineMan.PendingDisconnection.PendingDisconnectionListFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_status), "Pending")
        // The expected row count comes from the store, so it follows the seed data plus the job
        // just assigned instead of a fixed number.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_dnd), st.rows("disconnections").count { it.str("state") == "ASSIGNED" && it.str("linemanUserid") == "501" })
        val v = open<com.syvoria.upcl.fam.LineMan.PendingDisconnection.FragmentpendingConnectionLinemanSubmission>(act).requireView()
        val mode = v.findViewById<AutoCompleteTextView>(R.id.autv_disMode_PD)
        // Waits for the form to load its modes before any is picked.
        check(AppFlow.waitUntil { (mode.adapter?.count ?: 0) > 0 }) { "no disconnection modes offered" }
        // Checks that the form opened the job the test prepared.
        assertEquals(d.str("Consumer_Name"), v.findViewById<android.widget.TextView>(R.id.tv_consumerName_PD).text.toString())

        // The form's one photo is taken first.
        takePhoto(act, v.findViewById(R.id.img_existingMtr_PD))
        pickText(mode, mode.adapter.getItem(0).toString())
        pickText(v.findViewById(R.id.autv_mtrDisConStatus), "MU")
        // One unit below the last reading.
        v.findViewById<TextInputEditText>(R.id.et_kwhReading_PD).setText((last - 1).toString())
        v.findViewById<View>(R.id.button_disconnect).performClick()
        // Lets the blocked submit settle before checking that nothing changed.
        AppFlow.waitUntil(1) { false }
        // Still "ASSIGNED": a reading below the last one is not sent.
        assertEquals("ASSIGNED", d.str("state"))

        // The lineman then types another mode's name instead of picking it: that mode's id is sent.
        check(mode.adapter.count > 1) { "only one disconnection mode offered" }
        // The adapter's text for the second mode.
        val typed = mode.adapter.getItem(1).toString()
        // `setText` with no item click: the form must map the text back to an id on its own.
        mode.setText(typed)
        // 88 above the last reading, so the reading check passes.
        v.findViewById<TextInputEditText>(R.id.et_kwhReading_PD).setText((last + 88).toString())
        // Submits again with the typed mode and the higher reading.
        v.findViewById<View>(R.id.button_disconnect).performClick()
        // The disconnection has now gone through on the server.
        assertTrue(AppFlow.waitUntil { d.str("state") == "DISCONNECTED" })
        // The reading is stored as typed.
        assertEquals((last + 88).toString(), d.str("finalDisconKwhReading"))
        // The "MU" meter status picked earlier is stored as sent.
        assertEquals("MU", d.str("finalMeterStatus"))
        // Reads the synced modes again to learn the typed mode's id.
        val modes = kotlinx.coroutines.runBlocking { com.syvoria.upcl.fam.Utils.RoomDB.myroomDb(act).userDao().getDisconnectionModes() }
        // The stored mode is the typed one's id, not the id of the first mode picked earlier.
        assertEquals(modes.first { it.modeDesc == typed }.modeId, d.str("finalDisconnMode"))
    }

    /** On a meter change form: the three photos, the first material offered as old and new, their valuations and [remarks]. */
    private fun photosAndMaterials(act: FragmentActivity, v: View, remarks: String, oldValuation: String = "Old & Used") {
        // Takes the old meter, new meter and sealing certificate photos, in that order.
        for (photo in listOf(R.id.img_oldMtr, R.id.img_newMtr, R.id.img_sealingCertificate)) takePhoto(act, v.findViewById(photo))
        // Both material fields are filled from this one adapter's first entry.
        val oldMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        // The first material is picked as the old material.
        pickText(oldMaterial, oldMaterial.adapter.getItem(0).toString())
        // The same first entry from the old material list is used as the new material.
        pickText(v.findViewById(R.id.autv_new_material), oldMaterial.adapter.getItem(0).toString())
        // The old valuation is selected through `AppFlow.pick`, unlike the other fields; callers
        // choose the text, "Old & Used" by default.
        AppFlow.pick(v.findViewById(R.id.autv_oldValuation), oldValuation)
        // The new meter's valuation is always "New".
        pickText(v.findViewById(R.id.autv_newValuation), "New")
        // The remarks text is picked from the dropdown.
        pickText(v.findViewById(R.id.autv_remarks), remarks)
    }

    /** On the sealing step: the customer's and the officer's signatures, then submit. */
    private fun signAndSubmit(sealing: View) {
        // Both signature pads must be signed before the submit.
        sign(sealing.findViewById(R.id.img_customerSign))
        // The officer's signature follows the customer's.
        sign(sealing.findViewById(R.id.img_OfficerSign))
        // Submits the whole meter change from the sealing step.
        sealing.findViewById<View>(R.id.button_submitMtrChgData).performClick()
    }

    /** Types [text] into [id] of [v] as a user does: the field takes the focus, the one before loses it. */
    private fun enter(v: View, id: Int, text: String) = v.findViewById<TextInputEditText>(id).run { check(requestFocus()); setText(text) }

    /** The lineman changes an assigned solar-TOD meter (final readings, the screen's differences, 3 photos, seals, two signatures); a final reading below the previous one is refused. */
    @Test
    fun linemanChangesAnAssignedSolarTodMeter() {
        // The photos on the form need the camera.
        installCamera()
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.solarTodPendingmetering_CL).performClick()
        // The solar-TOD tile opens this pending list.
        val list = open<com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Lineman.SolarTodLinemanPendingListFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_status), "Pending")
        // Two pending jobs are seeded; the first one is opened.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_csc), 2)
        // The form for changing the meter of the opened job.
        val v = open<com.syvoria.upcl.fam.LineMan.Metering.SolarTod.SolarTodLinemanNewMeterFragment>(act).requireView()
        // Row 1 is the job behind the first list entry.
        val row = AppFlow.server.store.find("linemanSolarTodJobs", "id" to 1)!!
        // The new meter number is already filled in from the job.
        assertEquals("SNT9001", v.findViewById<TextInputEditText>(R.id.et_newMtrNo).text.toString())
        val oldMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        // The materials load after the form opens, and `photosAndMaterials` needs at least one
        // entry.
        check(AppFlow.waitUntil { (oldMaterial.adapter?.count ?: 0) > 0 }) { "no materials offered" }
        // Sets text without moving focus, so no focus-loss check runs on these fields.
        fun type(id: Int, text: String) = v.findViewById<TextInputEditText>(id).setText(text)

        // "MU" is stored as status "1", as the check below expects.
        pickText(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        // Today's date in the form's dd-MMM-yyyy format.
        type(R.id.et_mtrChngDate, java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.util.Date()))
        photosAndMaterials(act, v, "SOLAR ROOF TOP METER")
        // New meter readings of zero and the seal numbers are set directly, without moving focus.
        for ((id, text) in listOf(R.id.et_newReadingKWH to "0", R.id.et_newReadingKVAH to "0",
                R.id.et_newReadingKWHExport to "0", R.id.et_newReadingKVAHExport to "0", R.id.et_newReadingCMDExport to "0",
                R.id.et_bodySealno1 to "BS101", R.id.et_coversealno1 to "CS201", R.id.et_terminalSealno1 to "TS301")) type(id, text)
        enter(v, R.id.et_oldReadingKWH, "1150")          // below the previous 1200: refused as focus leaves it
        // Moving focus into this field is what fires the check on the KWH value typed before it.
        enter(v, R.id.et_oldReadingKVAH, "1330")
        // The screen answers the low reading with this dialog text.
        assertTrue(AppFlow.dialogText().contains("Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading"))
        // Dismisses the dialog.
        AppFlow.confirm()
        // The refused reading has been cleared from its field.
        assertEquals("", v.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString())
        // Each field is entered through `enter`, so every focus change runs the check on the field
        // before it. The 1290 typed for KWH now passes the previous reading of 1200.
        for ((id, text) in listOf(R.id.et_oldReadingKWH to "1290", R.id.et_oldReadingKWHExport to "480", R.id.et_oldReadingKVAHExport to "495",
                R.id.et_oldReadingCMD to "3", R.id.et_oldReadingCMDExport to "2", R.id.et_finalNh to "330", R.id.et_finalEp to "420",
                R.id.et_finalOp to "320", R.id.et_finalMp to "220", R.id.et_mSealingRef to "SR/2026/77")) enter(v, id, text)
        // Valid readings lead on to the sealing step.
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        val sealing = open<com.syvoria.upcl.fam.LineMan.Metering.SolarTod.SolarTodLinemanSealingFragment>(act).requireView()
        // Both signatures, then the final submit.
        signAndSubmit(sealing)
        // The job is marked done on the server.
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        // The old meter's final reading is stored as 1290.
        assertEquals("1290", row.str("final_oldmeterKwhreading"))
        assertEquals("330", row.str("final_finalnhrdg"))
        // These are the differences the screen worked out. For example, "diffUnits" is 90 = 1290 -
        // 1200, the final KWH minus the previous reading.
        assertEquals(listOf("90", "80", "30", "25", "0", "0", "30", "20", "20", "20"), listOf("diffUnits", "diffUnitskvah", "expdiffUnits",
            "expdiffUnitskvah", "diffUnitscmd", "expdiffUnitscmd", "diffnhunits", "diffepunits", "diffopunits", "diffmpunits").map { row.str("final_$it") })
        assertEquals("1", row.str("final_previousStatus"))    // the old meter's status picked: MU
        // The prefilled new meter number reaches the server unchanged.
        assertEquals("SNT9001", row.str("final_newMtrno"))
    }

    /** The lineman changes an assigned TOD meter (working old meter: its final readings, the screen's consumptions, the new meter's readings, 3 photos, seals, two signatures); a final reading below the closing one is refused. */
    @Test
    fun linemanChangesAnAssignedTodMeter() {
        // The store is kept in a local since the test both changes and reads it.
        val st = AppFlow.server.store
        // Row 1 is brought to the state the JE's forward leaves behind.
        val row = st.find("linemanTodJobs", "id" to 1)!!
        // As the JE's forward with stock meter SM700101 leaves it.
        st.update(row, "mtrNumber" to "SM700101", "newMeterMake" to "SECURE METERS", "newMtrphase" to "3", "newmtrType" to "DM",
            "newMtrcap" to "-/5", "newmtrConnectionType" to "TOD", "newMfKwh" to "1",
            "totalAssessed10" to "0", "totalAssessed11" to "0", "totalAssessed12" to "0", "totalAssessed13" to "0")
        // The photos on the form need the camera.
        installCamera()
        val act = loginLineman("lineman1")
        val dash = AppFlow.fragmentIn(act)!!.requireView()
        // The meter makes come with the master data, so the sync runs first.
        dash.findViewById<View>(R.id.syncDataCL).performClick()       // master data: the meter makes
        // Counts the meter make rows in the app's local database directly; `use` closes the cursor
        // on every pass of the wait.
        check(AppFlow.waitUntil { com.syvoria.upcl.fam.Utils.RoomDB.myroomDb(act).openHelper.readableDatabase.query("SELECT * FROM meter_ManufacturerTB").use { it.count } > 0 }) { "no meter makes synced" }
        dash.findViewById<View>(R.id.todPendingmetering_CL).performClick()
        val list = open<com.syvoria.upcl.fam.LineMan.Metering.TOD.Lineman.TodLineManPendingListFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_status), "Pending")
        // The expected count is this lineman's pending TOD jobs in the store.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_csc), st.rows("linemanTodJobs").count { it.str("linemanUserid") == "501" && it.str("linemanRequestStatus") == "I" })
        // The TOD form for the opened job.
        val v = open<com.syvoria.upcl.fam.LineMan.Metering.TOD.LinemanNewMeterTodFragment>(act).requireView()
        // The stock meter set up above is shown as the new meter.
        assertEquals("SM700101", v.findViewById<TextInputEditText>(R.id.et_newMtrNo).text.toString())
        val oldMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        // The materials must have loaded before `photosAndMaterials` picks the first one.
        check(AppFlow.waitUntil { (oldMaterial.adapter?.count ?: 0) > 0 }) { "no materials offered" }
        fun type(id: Int, text: String) = v.findViewById<TextInputEditText>(id).setText(text)

        pickText(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        type(R.id.et_Effective_Date, java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.util.Date()))   // the photos are named after it
        // The old meter is valued "Defective", which the server stores as "D".
        photosAndMaterials(act, v, "DEFECTIVE METER", "Defective")
        // Remarks, the new meter's readings and seals are set without moving focus.
        for ((id, text) in listOf(R.id.et_mSealingRef to "SR/2026/91", R.id.et_additionalremarks to "Old meter display dead",
                R.id.et_NH_KWH to "4", R.id.et_ep_kwh to "2", R.id.et_op_kwh to "1", R.id.et_mp_kwh to "1", R.id.et_CIReadingKWH to "8",
                R.id.et_NH_KVAH to "4", R.id.et_ep_kvah to "2", R.id.et_op_kvah to "2", R.id.et_mp_kvah to "1", R.id.et_CIReadingKVAH to "9",
                R.id.et_CIReadingCMD to "0", R.id.et_bodySealno1 to "BS8101", R.id.et_coversealno1 to "CS8201", R.id.et_terminalSealno1 to "TS8101")) type(id, text)
        enter(v, R.id.et_NH_KWH_oldMFR, "5100")          // below the closing 5210: refused as focus leaves it
        // This field takes the focus, which fires the check on 5100.
        enter(v, R.id.et_NH_KVAH_oldMFR, "5530")
        // The dialog for a final reading below the closing one.
        assertTrue(AppFlow.dialogText().contains("Old Meter Final Kwh Reading  cannot be Lesser Than Old Meter Kwh Reading"))
        // Dismisses the dialog.
        AppFlow.confirm()
        // The refused reading has been cleared.
        assertEquals("", v.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString())
        // Valid final readings entered field by field, so each one's focus check runs and the
        // screen works out the consumptions.
        for ((id, text) in listOf(R.id.et_NH_KWH_oldMFR to "5250", R.id.et_ep_kwh_oldMFR to "2160", R.id.et_ep_kvah_oldMFR to "2285",
                R.id.et_op_kwh_oldMFR to "1645", R.id.et_op_kvah_oldMFR to "1730", R.id.et_mp_kwh_oldMFR to "990", R.id.et_mp_kvah_oldMFR to "1042",
                R.id.et_CFReadingKWH to "10045", R.id.et_CFReadingKVAH to "10587", R.id.et_CFReadingCMD to "14", R.id.et_mtrBox to "MB-44")) enter(v, id, text)
        // The screen has filled in the off-peak KVAH consumption from the readings entered.
        assertEquals("12", v.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption).text.toString())
        // Moves on to the sealing step.
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        val sealing = open<com.syvoria.upcl.fam.LineMan.Metering.TOD.LinemanSealingTodFragment>(act).requireView()
        // Both signatures, then the final submit.
        signAndSubmit(sealing)
        // The job is now done.
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        // The stock meter is stored as the new meter.
        assertEquals("SM700101", row.str("final_newMeterNumber"))
        // The cumulative initial KWH stored is the 8 typed for the new meter.
        assertEquals("8", row.str("final_cumulativeInitialKwh"))
        // The new meter's normal-hours KWH is stored as typed.
        assertEquals("4", row.str("final_newMeterKwhNh"))
        // The cumulative differences for KWH, KVAH and CMD as the screen worked them out.
        assertEquals(listOf("85", "107", "2"), listOf("Kwh", "Kvah", "Cmd").map { row.str("final_cumulativeDifference$it") })
        assertEquals("D", row.str("final_oldValuationId"))
        // The first body seal is stored as typed.
        assertEquals("BS8101", row.str("final_bodySeal1"))
    }

    /** The lineman changes an assigned solar meter (import/export readings, 3 photos, seals, two signatures); an old reading below the last one is refused. */
    @Test
    fun linemanChangesAnAssignedSolarMeter() {
        // The photos on the form need the camera.
        installCamera()
        val act = loginLineman("lineman1")
        val dash = AppFlow.fragmentIn(act)!!.requireView()
        // The new meter's capacity is filled in from the synced master data.
        dash.findViewById<View>(R.id.syncDataCL).performClick()       // master data: the new meter's capacity
        // The capacity list being in the preferences shows the sync has finished.
        check(AppFlow.waitUntil { com.syvoria.upcl.fam.Utils.AppPreferences.preferences.contains("MtrCapacity") }) { "master data not synced" }
        dash.findViewById<View>(R.id.solarPendingmetering_CL).performClick()
        val list = open<com.syvoria.upcl.fam.LineMan.Metering.Solar.Lineman.SolarLinemanPendingListFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_status), "Pending")
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_csc), 2)
        // The solar form for the first pending job.
        val v = open<com.syvoria.upcl.fam.LineMan.Metering.Solar.LinemanSolarNewMeterFragment>(act).requireView()
        val row = AppFlow.server.store.find("linemanSolarJobs", "id" to 1)!!
        val oldMaterial = v.findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        // The materials must have loaded before any is picked.
        check(AppFlow.waitUntil { (oldMaterial.adapter?.count ?: 0) > 0 }) { "no materials offered" }
        // The capacity is shown as text once the form has read it.
        assertTrue(AppFlow.waitUntil { v.findViewById<TextInputEditText>(R.id.et_mtrCapacity).text.toString() == "10-60 A NET" })
        fun type(id: Int, text: String) = v.findViewById<TextInputEditText>(id).setText(text)

        // The old meter's status.
        pickText(v.findViewById(R.id.autv_oldMtrStatus), "MU")
        type(R.id.et_mtrChngDate, java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.util.Date()))
        // Photos, materials and the remarks entry.
        photosAndMaterials(act, v, "SOLAR ROOF TOP METER")
        // Set without moving focus, so only the submit checks these readings.
        for ((id, text) in listOf(R.id.et_oldReadingKWH to "1100", R.id.et_oldReadingKVAH to "1330", R.id.et_oldReadingKWHExport to "480",
                R.id.et_oldReadingKVAHExport to "495", R.id.et_newReadingKWHExport to "0", R.id.et_newReadingKVAHExport to "0",
                R.id.et_newReadingCMDExport to "0", R.id.et_coversealno1 to "CS611", R.id.et_terminalSealno1 to "TS611")) type(id, text)
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()     // import KWH 1100 is below the last 1200: refused
        // Gives the refused submit time to settle.
        AppFlow.waitUntil(1) { false }
        // The form is still showing, so the submit was refused.
        assertTrue(AppFlow.fragmentIn(act) is com.syvoria.upcl.fam.LineMan.Metering.Solar.LinemanSolarNewMeterFragment)
        // A value with a fraction that is still below 1200.
        type(R.id.et_oldReadingKWH, "1199.5")
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()     // a reading with decimals, still below 1200: refused, no crash
        // Gives the refused submit time to settle.
        AppFlow.waitUntil(1) { false }
        // Still on the form, and the decimal value did not crash it.
        assertTrue(AppFlow.fragmentIn(act) is com.syvoria.upcl.fam.LineMan.Metering.Solar.LinemanSolarNewMeterFragment)

        // A KWH reading above the last one.
        type(R.id.et_oldReadingKWH, "1290")
        // Now moves on to the sealing step.
        v.findViewById<View>(R.id.button_submitMtrChgData).performClick()
        val sealing = open<com.syvoria.upcl.fam.LineMan.Metering.Solar.LinemanSolarSealingFragment>(act).requireView()
        // Both signatures, then the final submit.
        signAndSubmit(sealing)
        // The solar job is done.
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        // The final import KWH is stored.
        assertEquals("1290", row.str("final_oldMeterImportFinalReadingKwh"))
        // The job's new meter number is stored.
        assertEquals("SN8001", row.str("final_newMeterNumber"))
        // The row stores "06" for capacity, not the "10-60 A NET" the form showed.
        assertEquals("06", row.str("final_newMeterCapacity"))
    }

    /** The lineman takes the check and actual meters' present readings (3 photos) and submits them for the JE's
     *  approval; an empty energy-charge adjustment is refused. (The screen tells its photos apart by words in their paths,
     *  which hold the test's name: the name may not contain "CheckMeter", "ExistingMeter" or "MeterSeal".) */
    @Test
    fun linemanSubmitsMeterFinalizationReadings() {
        // The three photos need the camera.
        installCamera()
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.checkMeterFinalization_CL).performClick()
        // The finalization tile opens this list.
        val list = open<com.syvoria.upcl.fam.LineMan.CheckMeter.CheckMeterListingFragment>(act)
        pickText(list.requireView().findViewById(R.id.autv_statusMeterFinalization), "Pending")
        // One pending finalization is seeded for lineman1.
        tapFirstRow(list.requireView().findViewById(R.id.recyclerView_MeterFinalization), 1)
        // ProgressDialog is itself an AlertDialog, so it is left out explicitly: only a showing
        // confirmation counts.
        check(AppFlow.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it is android.app.AlertDialog && it !is android.app.ProgressDialog && it.isShowing } }) { "no confirmation asked" }
        // Confirms the row, which opens the submit screen.
        confirm()                                                   // "proceed with this record?"
        val v = open<com.syvoria.upcl.fam.LineMan.CheckMeter.FragmentMtrFinalizationLinemanSubmission>(act).requireView()
        // The row is found by comparing its id as a string.
        val row = AppFlow.server.store.rows("linemanMtrFinalizations").first { it.str("id") == "961" }
        // The check meter number is shown from the job.
        assertEquals("CHK9061", v.findViewById<TextInputEditText>(R.id.et_checkMeterNum).text.toString())
        // Sets text without moving focus.
        fun type(id: Int, text: String) = v.findViewById<android.widget.EditText>(id).setText(text)

        // Today's date for the present readings.
        type(R.id.et_checkMtrPrstRdgDate, java.text.SimpleDateFormat("dd-MMM-yyyy").format(java.util.Date()))
        for (photo in listOf(R.id.img_existingMtr_MtrFinalization, R.id.img_checkMtr, R.id.img_sealingCertificate)) takePhoto(act, v.findViewById(photo))
        // A present reading of 620 against the check meter's earlier 120.
        type(R.id.et_checkMtrPrstRdg, "620")                        // check meter: 620 - 120 = 500
        type(R.id.et_actualMtrPrstRdg, "2090")                      // actual meter: 2090 - 1600 = 490
        pickText(v.findViewById(R.id.autv_deviation), "Deviation OK")
        // With 500 and 490 units, the asserted -2 agrees with the actual meter's 10-unit shortfall
        // taken as a percentage of the check meter's 500.
        assertEquals("-2", v.findViewById<TextInputEditText>(R.id.et_deviation).text.toString())
        type(R.id.et_edAdjustment, "5")
        v.findViewById<View>(R.id.btn_save).performClick()          // the EC adjustment left empty: refused
        AppFlow.waitUntil(1) { false }
        // The validation error is shown on the empty EC field.
        assertEquals("Can't Be Empty", v.findViewById<TextInputEditText>(R.id.et_ecAdjustment).error?.toString())
        // Still "I": nothing was submitted.
        assertEquals("I", row.str("linemanRequestStatus"))

        // Fills in the EC adjustment.
        type(R.id.et_ecAdjustment, "20")
        v.findViewById<View>(R.id.btn_save).performClick()
        // Answers the submit confirmation.
        confirm()                                                   // "Are You Sure You Want to Submit?"
        // The lineman's part is done.
        assertTrue(AppFlow.waitUntil { row.str("linemanRequestStatus") == "A" })
        assertEquals("V", row.str("jeRequestStatus"))             // now awaits the JE's approval
        // The check meter's present reading is stored.
        assertEquals("620", row.str("finalCheckMeterPresentReading"))
        // The actual meter's consumption, 2090 - 1600.
        assertEquals("490", row.str("finalActualMeterConsumption"))
        // The deviation shown on screen is stored.
        assertEquals("-2", row.str("finalDeviation"))
    }

    /** A finalization the JE forwarded from the app carries no assign date; the lineman's list still shows it
     *  (the date left empty) and opens it. */
    @Test
    fun linemanListsAFinalizationForwardedWithoutAssignDate() {
        // The same finalization row the previous test submits.
        val row = AppFlow.server.store.rows("linemanMtrFinalizations").first { it.str("id") == "961" }
        AppFlow.server.store.update(row, "linemanRequestAssignDate" to null)   // as MeterFinalizationListFragment's forward leaves it
        // Logs in only after the row has been changed.
        val act = loginLineman("lineman1")
        AppFlow.fragmentIn(act)!!.requireView().findViewById<View>(R.id.checkMeterFinalization_CL).performClick()
        val list = open<com.syvoria.upcl.fam.LineMan.CheckMeter.CheckMeterListingFragment>(act)
        // Pending is picked so the row is listed.
        pickText(list.requireView().findViewById(R.id.autv_statusMeterFinalization), "Pending")
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerView_MeterFinalization)
        // One row is listed and tapped, which shows the missing date did not keep it out of the
        // list.
        tapFirstRow(rv, 1)
        // The holder stays bound after the tap, so its texts can be read.
        val shown = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shown is the finalization that was changed.
        assertEquals("CHK9061", shown.findViewById<android.widget.TextView>(R.id.tv_CheckMeternumber_MtrFinal).text.toString())
        // With no assign date, the date field is shown empty.
        assertEquals("", shown.findViewById<android.widget.TextView>(R.id.tv_assignedDate).text.toString())
        // The confirmation appears, so the row opens like one that has a date.
        check(AppFlow.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it is android.app.AlertDialog && it !is android.app.ProgressDialog && it.isShowing } }) { "no confirmation asked" }
    }
}
