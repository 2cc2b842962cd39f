/*
 * Drives the SuperFast connection screens end to end under Robolectric, against a stub backend
 * that AppFlow starts before each test and stops after it. Each test logs in as the officer "ao"
 * and opens the SuperFast menu. It then either walks the eligibility form, or types a registration
 * number into the resume screen, which opens the stage fragment the backend holds for that number.
 * The private helpers find dialogs by their text, press confirmation buttons and type remarks into
 * the forward box. Results are checked on screen, in the requests the stub server recorded, and in
 * the rows of its store.
 */
package com.syvoria.upcl.fam.nscfast

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtBasicInfoFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.NscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.PartialNscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.ServiceReleaseFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.mtrAllocationUserDetailsFastFragment
import android.widget.CheckBox
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.nscCostEstimation.nscCostEstimation
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.str
import com.syvoria.upcl.fam.testutil.AppFlow.pick
import com.syvoria.upcl.fam.testutil.AppFlow.screen

/** SuperFast NSC and NSC cost estimate jobs from the start: AO logs in, opens the SuperFast tile, works the screens. */
@RunWith(RobolectricTestRunner::class)
class NscFastJobsTest {
    /**
     * The stub server is started before and stopped after every test, so request counts and
     * single() row checks read what that test's run produced.
     */
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * Matches with contains, not equals, so a phrase inside a longer message counts; it checks
     * both the activity window and any dialog found by dialogShowing.
     */
    private fun shownAnywhere(a: FragmentActivity, text: String) =
        AppFlow.texts(a.window.decorView).any { it.contains(text) } || dialogShowing(text) != null
    /**
     * Of all dialogs Robolectric recorded as shown, returns the newest one still showing that
     * holds the text; a dismissed dialog with the same message is skipped, and null means none is
     * up.
     */
    private fun dialogShowing(text: String) = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && AppFlow.texts(d.window!!.decorView).any { it.contains(text) } }
    /**
     * Reads the row again on every call, so a status change being waited for is seen; !! turns a
     * missing row into a NullPointerException that fails the test.
     */
    private fun app(reg: String) = AppFlow.server.store.find("nscApplications", "registrationNo" to reg)!!

    /** AO's SuperFast NSC menu. */
    private fun superFastMenu(): FragmentActivity {
        val home = AppFlow.loginOfficer("ao").get()
        // The menu fragment may only appear after queued work runs, so the next line waits for it
        // instead of checking at once.
        screen(home).findViewById<View>(R.id.lT_CL_superfast).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is NscFastFragment })
        return home
    }

    /** Presses Yes (or No) on the confirmation showing [message]. */
    private fun answer(message: String, yes: Boolean) {
        // The dialog may only appear after a server reply, so it is waited for first; the cast
        // fails with ClassCastException if the matching dialog is not an AlertDialog.
        assertTrue("no dialog: $message", waitUntil { dialogShowing(message) != null })
        (dialogShowing(message) as AlertDialog).getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        // A condition that is never true makes waitUntil run out its limit, giving the work
        // started by the button time to finish before the caller checks results.
        waitUntil(1) { false }
    }

    /** The eligibility questions decide the process; the SuperFast answer opens the registration form. */
    @Test fun eligibilityStartsRegistration() {
        val home = superFastMenu()
        screen(home).findViewById<View>(R.id.nscFast_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LtBasicInfoFragment })
        val form = screen(home)

        // refused: nothing answered
        form.findViewById<View>(R.id.btnBasicSubmit).performClick()
        // The refusal message names the connection question and may show inline or in a dialog,
        // which is why shownAnywhere is used.
        assertTrue(waitUntil { shownAnywhere(home, "Please Select Connection Belongs to Lt field") })

        // Only the connection question is answered yes and the rest no, so the purpose is the only
        // input the three submits below change.
        for (id in listOf(R.id.rb_connection_yes, R.id.rb_network_no, R.id.rb_transformer_no, R.id.rb_distance_no, R.id.rb_connectionLoad_no))
            form.findViewById<RadioButton>(id).isChecked = true
        val purpose = form.findViewById<AutoCompleteTextView>(R.id.autv_purposeConnection)
        // an industrial connection is not eligible: the normal process is offered; No keeps the form
        pick(purpose, "Industrial")
        form.findViewById<View>(R.id.btnBasicSubmit).performClick()
        answer("Are you sure you want to proceed with Normal NSC Process?", yes = false)
        assertTrue(AppFlow.fragmentIn(home) is LtBasicInfoFragment)
        // typed rather than picked, over an earlier pick: still industrial, still the normal process
        pick(purpose, "Domestic")
        purpose.setText("Industrial", false)
        form.findViewById<View>(R.id.btnBasicSubmit).performClick()
        answer("Are you sure you want to proceed with Normal NSC Process?", yes = false)
        assertTrue(AppFlow.fragmentIn(home) is LtBasicInfoFragment)

        pick(purpose, "Domestic")
        form.findViewById<View>(R.id.btnBasicSubmit).performClick()
        // The eligible message comes from string resources, so the test follows any change to that
        // resource.
        answer(home.getString(R.string.nsc_super_fast_eligible), yes = true)
        // Yes opens the registration form, which then asks the server for its data; the wait
        // passes once a request path ends with getLtRegistration.
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is LTRegistrationFragment })
        assertTrue(waitUntil { AppFlow.server.requests.any { it.path.endsWith("getLtRegistration") } })
    }

    /** Looks [reg] up on the SuperFast resume screen; returns the home screen once [stage] opens. */
    private fun resume(reg: String, stage: Class<*>): Pair<FragmentActivity, View> {
        val home = superFastMenu()
        screen(home).findViewById<View>(R.id.partialNsc_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is PartialNscFastFragment })
        // The number is typed and the search action is fired as the keyboard would fire it, which
        // makes the screen look the number up.
        val et = screen(home).findViewById<TextInputEditText>(R.id.et_refNo)
        et.setText(reg)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // isInstance lets one helper wait for any stage class; the returned view is read after
        // that stage is current, so it belongs to the stage and not to the resume screen.
        assertTrue(waitUntil { stage.isInstance(AppFlow.fragmentIn(home)) })
        return home to screen(home)
    }

    /** A free stock meter is picked from the office's list and allocated; the registration moves on to service release. */
    @Test fun meterAllocated() {
        val (home, v) = resume("NSC2026000902", mtrAllocationUserDetailsFastFragment::class.java)
        // The consumer name showing means the registration details have loaded before the
        // dropdowns are picked.
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.tv_consumerName_nsc_mtr_allocation).text.toString() == "Sunita Rana" })
        pick(v.findViewById(R.id.et_MtrType_nsc), "WC-METER")
        pick(v.findViewById(R.id.et_load_nsc), "2 WIRE")
        pick(v.findViewById(R.id.autv_new_meterIssuedValuation), "New")
        pick(v.findViewById(R.id.autv_newMeterIssuedMaterial), "2 WIRE")
        // the office's free meters of that phase and type, one picked from the list
        v.findViewById<View>(R.id.btn_searchAvailableMtr).performClick()
        // The dialog's list must hold exactly two meters; row finds the one whose text holds the
        // number, and clicking its name copies number and make into the form.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.allMtr_RV)?.adapter?.itemCount == 2 })
        AppFlow.row(ShadowDialog.getLatestDialog().findViewById(R.id.allMtr_RV), "UKSF000105").findViewById<View>(R.id.tv_mtrName).performClick()
        assertEquals("UKSF000105", v.findViewById<TextView>(R.id.et_nsc_mtrNo).text.toString())
        assertEquals("GENUS", v.findViewById<TextView>(R.id.et_nsc_mtrMake).text.toString())

        // refused: no remark
        v.findViewById<View>(R.id.btn_save_MeterAllocation).performClick()
        waitUntil(1) { false }
        // The error on the remark field, together with no saveMtrDetails request, shows the save
        // stops before any server call.
        assertTrue(v.findViewById<TextInputEditText>(R.id.et_remarks_nscmtrallocation).error != null)
        assertTrue(AppFlow.server.requests.none { it.path.endsWith("saveMtrDetails") })

        v.findViewById<TextInputEditText>(R.id.et_remarks_nscmtrallocation).setText("Meter issued from division store")
        v.findViewById<View>(R.id.btn_save_MeterAllocation).performClick()
        answer("Are You Sure You Want to Submit?", yes = true)
        // After Yes, a success dialog naming meter and registration appears; its button, not the
        // confirmation, moves the flow on to service release.
        assertTrue(waitUntil { dialogShowing("Meter UKSF000105 allocated to NSC2026000902") != null })
        dialogShowing("Meter UKSF000105 allocated to NSC2026000902")!!.findViewById<View>(R.id.success_button).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is ServiceReleaseFastFragment })
        // The registration's status string must read "19", and the stock row for the meter must
        // name this registration in allocatedTo.
        assertEquals("19", app("NSC2026000902").str("status"))
        assertEquals("NSC2026000902", AppFlow.server.store.find("fastMeterStock", "mtrNumber" to "UKSF000105")!!.str("allocatedTo"))
        // the picked valuation and material are sent with the allocation
        val save = AppFlow.server.requests.last { it.path.endsWith("saveMtrDetails") }
        assertEquals("N", save["newMeterIssValuation"])
        assertEquals("2 WIRE", save["newMeterIssMaterial"])
    }

    /** The meter allocation is rejected; the registration leaves the stage and the app returns home. */
    @Test fun meterAllocationRejected() {
        val (home, v) = resume("NSC2026000902", mtrAllocationUserDetailsFastFragment::class.java)
        // The reject box only becomes visible once the stage has loaded, so it is waited for;
        // checking it must show the reject button at once.
        assertTrue(waitUntil { v.findViewById<View>(R.id.cb_rejectMeterAllocation).visibility == View.VISIBLE })
        v.findViewById<CheckBox>(R.id.cb_rejectMeterAllocation).isChecked = true
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.meterAllocationReject).visibility)
        v.findViewById<View>(R.id.meterAllocationReject).performClick()
        answer("Are You Sure You Want to Reject?", yes = true)
        // The status string moves to "21", HomePageActivity is started, and exactly one
        // fastForwards row is stored; single() fails on zero rows or on several.
        assertTrue(waitUntil { app("NSC2026000902").str("status") == "21" })
        assertTrue(waitUntil { AppFlow.started(home).any { it.component?.className == HomePageActivity::class.java.name } })
        assertEquals("MeterAllocation", AppFlow.server.store.rows("fastForwards").single().str("stage"))
    }

    /** Types [remark] into the SuperFast forward/reject box titled [title] and confirms. */
    private fun remarkAndConfirm(title: String, remark: String, confirm: String) {
        // The box is found by its title; the same forward button submits it for a reject too, and
        // the confirmation after it is answered Yes.
        assertTrue(waitUntil { dialogShowing(title) != null })
        val box = dialogShowing(title)!!
        box.findViewById<TextInputEditText>(R.id.et_Remark).setText(remark)
        box.findViewById<View>(R.id.btn_forwardSuperFast).performClick()
        answer(confirm, yes = true)
    }

    /** Rejecting at service release needs a remark; with one, the registration is rejected. */
    @Test fun serviceReleaseRejected() {
        val (home, v) = resume("NSC2026000903", ServiceReleaseFastFragment::class.java)
        assertTrue(waitUntil { v.findViewById<View>(R.id.cb_rejectServiceRelease).visibility == View.VISIBLE })
        v.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).isChecked = true
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.btn_serviceReleaseReject).visibility)
        v.findViewById<View>(R.id.btn_serviceReleaseReject).performClick()
        // An empty remark passes the confirmation but is refused with a dialog and the status
        // stays "19"; the dialog is dismissed before the second try.
        remarkAndConfirm("Reject Alert", "", "Are You Sure You Want to Reject?")
        assertTrue(waitUntil { dialogShowing("Remarks are required") != null })
        dialogShowing("Remarks are required")!!.dismiss()
        assertEquals("19", app("NSC2026000903").str("status"))

        // The second try carries a remark, moves the status to "21", and stores a single forward
        // row with stage ServiceRelease.
        v.findViewById<View>(R.id.btn_serviceReleaseReject).performClick()
        remarkAndConfirm("Reject Alert", "Consumer not available at site", "Are You Sure You Want to Reject?")
        assertTrue(waitUntil { app("NSC2026000903").str("status") == "21" })
        assertTrue(waitUntil { AppFlow.started(home).any { it.component?.className == HomePageActivity::class.java.name } })
        assertEquals("ServiceRelease", AppFlow.server.store.rows("fastForwards").single().str("stage"))
    }

    /** Opens the cost estimate of [reg] through the SuperFast resume screen. */
    private fun estimate(reg: String): Pair<FragmentActivity, View> {
        val (home, v) = resume(reg, nscCostEstimation::class.java)
        // The consumer name is waited for so the estimate form has loaded before its controls are
        // used.
        assertTrue(waitUntil { v.findViewById<TextView>(R.id.tv_consumerName_estimation_superfast).text.toString() == "Ravi Joshi" })
        return home to v
    }

    /** A centralized item is priced into the estimate and the estimate is submitted; the registration moves to load approval. */
    @Test fun estimateSubmitted() {
        val (home, v) = estimate("NSC2026000901")
        // refused: no item added yet
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        // The refusal dialog is dismissed so it cannot be matched by later checks while items are
        // added.
        assertTrue(waitUntil { dialogShowing("Please add atleast Centralized or De-centralized Items") != null })
        dialogShowing("Please add atleast Centralized or De-centralized Items")!!.dismiss()

        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        // The head spinner must load three entries; selecting position 1 loads that head's items
        // into the item spinner, which must also reach three.
        assertTrue(waitUntil { (heads.adapter?.count ?: 0) == 3 })
        heads.setSelection(1, false)
        val items = v.findViewById<Spinner>(R.id.Item)
        assertTrue(waitUntil { (items.adapter?.count ?: 0) == 3 })
        items.setSelection(1, false)
        // Selecting an item may start work that fills the add dialog, so a short wait lets it
        // finish before add is pressed.
        waitUntil(1) { false }
        v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_quantity) != null })
        val add = ShadowDialog.getLatestDialog()!!
        // The dialog fills the item name from the selection; quantity 20 gives a subtotal of
        // 1710.0, which works out to 85.5 a unit, and adding it sets the centralized total to
        // 1710.0.
        assertEquals("LT XLPE Cable 2x10 sq mm", add.findViewById<TextView>(R.id.et_itemName).text.toString())
        add.findViewById<TextInputEditText>(R.id.et_quantity).setText("20")
        assertEquals("1710.0", add.findViewById<TextView>(R.id.et_subtotal).text.toString())
        add.findViewById<View>(R.id.add_button).performClick()
        assertEquals("1710.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
        // The net total is kept as text and compared as text with the saved estimationAmount, so
        // the sent amount must match the screen's formatting exactly.
        val net = v.findViewById<TextView>(R.id.et_NetTotal).text.toString()

        v.findViewById<TextInputEditText>(R.id.et_NameOfEstimate).setText("Service line for Ravi Joshi")
        v.findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).setText("20 m of cable")
        v.findViewById<View>(R.id.btn_save_estimation).performClick()
        answer("Are You Sure You Want to Submit?", yes = true)
        // The estimate name and remark are filled before submitting; after Yes, a saved message
        // naming the registration must appear.
        assertTrue(waitUntil { dialogShowing("Estimate of NSC2026000901 saved") != null })

        // Exactly one estimate row must be stored, for this registration, with the screen's net
        // total; the first entry of its CM array has matId "1101", and the status becomes "5".
        val saved = AppFlow.server.store.rows("fastEstimates").single()
        assertEquals("NSC2026000901", saved.str("registrationNo"))
        assertEquals(net, saved.str("estimationAmount"))
        assertEquals("1101", saved.getAsJsonArray("CM")[0].asJsonObject.str("matId"))
        assertEquals("5", app("NSC2026000901").str("status"))
    }

    /** A centralized item of another head, deleted from the estimate, can be added again. */
    @Test fun deletedCentralizedItemAddedAgain() {
        val (_, v) = estimate("NSC2026000901")
        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        val items = v.findViewById<Spinner>(R.id.Item)
        // Selects a head, waits until its items load with the expected name at position 1, then
        // adds that item with the given quantity through the dialog.
        fun add(head: Int, item: String, quantity: String) {
            heads.setSelection(head, false)
            assertTrue(waitUntil { (items.adapter?.count ?: 0) > 1 && items.adapter.getItem(1)?.toString() == item })
            items.setSelection(1, false)
            waitUntil(1) { false }
            v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_quantity) != null })
            ShadowDialog.getLatestDialog()!!.findViewById<TextInputEditText>(R.id.et_quantity).setText(quantity)
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.add_button).performClick()
            waitUntil(1) { false }
        }
        // Cable at 20 gives 1710.0, and one meter brings the centralized total to 2860.0, so the
        // meter adds 1150.0; deleting the meter row drops the total back to 1710.0.
        add(1, "LT XLPE Cable 2x10 sq mm", "20")
        add(2, "Single Phase Static Meter", "1")
        assertEquals("2860.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
        AppFlow.row(v.findViewById(R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView), "Item Name:Single Phase Static Meter")
            .findViewById<View>(R.id.icon_error_cen_nscSFC).performClick()
        answer("Are you sure you want to delete?", yes = true)
        assertEquals("1710.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
        // Adding the meter again must raise no duplicate message and bring the total back to
        // 2860.0, so the deleted item no longer counts as present.
        add(2, "Single Phase Static Meter", "1")
        assertTrue(dialogShowing("Duplicate item please select different item") == null)
        assertEquals("2860.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
    }

    /** Deleting a consumer-supplied item leaves the other items' amount in the estimate. */
    @Test fun deletedConsumerItemKeepsOtherAmounts() {
        val (_, v) = estimate("NSC2026000901")
        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        assertTrue(waitUntil { (heads.adapter?.count ?: 0) == 3 })
        heads.setSelection(1, false)
        val items = v.findViewById<Spinner>(R.id.Item)
        assertTrue(waitUntil { (items.adapter?.count ?: 0) == 3 })
        // Picks an item on head 1, sets the consumer-supplied box as asked, and adds the quantity
        // through the dialog.
        fun add(item: Int, quantity: String, consumer: Boolean) {
            items.setSelection(item, false)
            waitUntil(1) { false }
            v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_quantity) != null })
            val add = ShadowDialog.getLatestDialog()!!
            add.findViewById<CheckBox>(R.id.cb_ConsumerItem).isChecked = consumer
            add.findViewById<TextInputEditText>(R.id.et_quantity).setText(quantity)
            add.findViewById<View>(R.id.add_button).performClick()
            waitUntil(1) { false }
        }
        // Cable at 20 marked consumer and item 2 at 10 unmarked give 320.0; that total is
        // unchanged after the cable is deleted, so the consumer item contributed nothing to it.
        add(1, "20", consumer = true)
        add(2, "10", consumer = false)
        assertEquals("320.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
        AppFlow.row(v.findViewById(R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView), "Item Name:LT XLPE Cable 2x10 sq mm")
            .findViewById<View>(R.id.icon_error_cen_nscSFC).performClick()
        answer("Are you sure you want to delete?", yes = true)
        assertEquals("320.0", v.findViewById<TextView>(R.id.et_Centralized).text.toString())
    }

    /** A decentralized item deleted from the estimate can be added again. */
    @Test fun deletedDecentralizedItemAddedAgain() {
        val (_, v) = estimate("NSC2026000901")
        // The decentralized radio switches the head list; position 1 must read POLES AND FITTINGS,
        // and its first item PCC Pole 8 m, before they are picked.
        v.findViewById<View>(R.id.radioButton_decen).performClick()
        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        assertTrue(waitUntil { (heads.adapter?.count ?: 0) > 1 && heads.adapter.getItem(1)?.toString() == "POLES AND FITTINGS" })
        heads.setSelection(1, false)
        val items = v.findViewById<Spinner>(R.id.Item)
        assertTrue(waitUntil { (items.adapter?.count ?: 0) > 1 && items.adapter.getItem(1)?.toString() == "PCC Pole 8 m" })
        items.setSelection(1, false)
        waitUntil(1) { false }
        // The decentralized dialog has its own quantity field and add button; each call adds 2 of
        // the selected pole.
        fun add() {
            v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_quantity_decentralized) != null })
            ShadowDialog.getLatestDialog()!!.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).setText("2")
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.add_button_decentralized).performClick()
            waitUntil(1) { false }
        }
        add()
        // Two poles make 6800.0, that is 3400.0 each; deleting the row returns the total to 0.0,
        // and adding again must give 6800.0 with no duplicate message.
        assertEquals("6800.0", v.findViewById<TextView>(R.id.et_Decentralized).text.toString())
        AppFlow.row(v.findViewById(R.id.nscSuperFastDecenteriezedMaterialEstimate_recyclerView), "Item Name:PCC Pole 8 m").findViewById<View>(R.id.icon_error_dec_nscSFC).performClick()
        answer("Are you sure you want to delete?", yes = true)
        assertEquals("0.0", v.findViewById<TextView>(R.id.et_Decentralized).text.toString())
        add()
        assertTrue(dialogShowing("Duplicate Items is here") == null)
        assertEquals("6800.0", v.findViewById<TextView>(R.id.et_Decentralized).text.toString())
    }

    /** A decentralized item whose head was loaded twice still opens a single add dialog. */
    @Test fun reloadedHeadOpensOneDecentralizedDialog() {
        val (_, v) = estimate("NSC2026000901")
        v.findViewById<View>(R.id.radioButton_decen).performClick()
        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        assertTrue(waitUntil { (heads.adapter?.count ?: 0) > 1 && heads.adapter.getItem(1)?.toString() == "POLES AND FITTINGS" })
        val items = v.findViewById<Spinner>(R.id.Item)
        // Each round moves the head to position 0 and back to 1; exactly two
        // nscSuperFastHeadItemList requests in all means the item list was fetched once per round.
        repeat(2) {
            heads.setSelection(0, false)
            waitUntil(1) { false }
            heads.setSelection(1, false)
            assertTrue(waitUntil { (items.adapter?.count ?: 0) > 1 && items.adapter.getItem(1)?.toString() == "PCC Pole 8 m" })
        }
        assertEquals(2, AppFlow.server.requests.count { it.path.endsWith("nscSuperFastHeadItemList") })
        items.setSelection(1, false)
        waitUntil(1) { false }
        // With the head loaded twice, one click on add must still leave exactly one showing dialog
        // that has the decentralized quantity field.
        v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
        waitUntil(1) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.et_quantity_decentralized) != null })
    }

    /** Rate and quantity typed in the labour dialog price the labour item into the estimate. */
    @Test fun labourItemAdded() {
        val (_, v) = estimate("NSC2026000901")
        // The labour button opens its own dialog; service, group and description are picked in
        // that order, and the units field must then read MTR.
        v.findViewById<View>(R.id.nscSuperFastaddDismantlingMaterial).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.nscSuperfastlabourService) != null })
        val box = ShadowDialog.getLatestDialog()!!
        pick(box.findViewById(R.id.nscSuperfastlabourService), "ERECTION")
        pick(box.findViewById(R.id.nscSuperfastServiceGroup), "LT LINE")
        pick(box.findViewById(R.id.nscSuperfastServiceDescription), "Erection of LT service line")
        assertTrue(waitUntil { box.findViewById<TextView>(R.id.et_nscSuperFastUnits).text.toString() == "MTR" })
        // Rate 50 times quantity 20 gives 1000.0, which must appear as the labour total after
        // adding.
        box.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).setText("50")
        box.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).setText("20")
        box.findViewById<View>(R.id.add_button_NSCSF).performClick()
        assertEquals("1000.0", v.findViewById<TextView>(R.id.et_LabourMaterial).text.toString())
    }

    /** Checking and unchecking the received-back box keeps the typed deduction in the net total. */
    @Test fun deductionKeptWhenReceivedBackUnchecked() {
        val (_, v) = estimate("NSC2026000901")
        val heads = v.findViewById<Spinner>(R.id.ItemHead)
        assertTrue(waitUntil { (heads.adapter?.count ?: 0) == 3 })
        heads.setSelection(1, false)
        val items = v.findViewById<Spinner>(R.id.Item)
        assertTrue(waitUntil { (items.adapter?.count ?: 0) == 3 })
        items.setSelection(1, false)
        waitUntil(1) { false }
        v.findViewById<View>(R.id.addCentralizedMaterial_superFast).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_quantity) != null })
        ShadowDialog.getLatestDialog()!!.findViewById<TextInputEditText>(R.id.et_quantity).setText("20")
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.add_button).performClick()
        // After a cable item at 20, a deduction of 100 must bring the net total below the grand
        // total; both are parsed as doubles for the comparison.
        v.findViewById<TextInputEditText>(R.id.et_DeducationIfAny).setText("100")
        val net = v.findViewById<TextView>(R.id.et_NetTotal).text.toString()
        assertTrue(net.toDouble() < v.findViewById<TextView>(R.id.et_grandTotal).text.toString().toDouble())
        // Checking and then unchecking the received-back box must leave the net total text exactly
        // as it was before.
        v.findViewById<CheckBox>(R.id.cb_ReceivedBAckChrgeToConsumerFlag).isChecked = true
        v.findViewById<CheckBox>(R.id.cb_ReceivedBAckChrgeToConsumerFlag).isChecked = false
        assertEquals(net, v.findViewById<TextView>(R.id.et_NetTotal).text.toString())
    }

    /** Rejecting the estimate needs a remark; with one, the registration is rejected and the app returns home. */
    @Test fun estimateRejected() {
        val (home, v) = estimate("NSC2026000901")
        fun reject(remark: String) {
            v.findViewById<View>(R.id.estimationReject).performClick()
            remarkAndConfirm("Reject Alert", remark, "Are You Sure You Want to Reject?")
        }
        // The reject button is visible as soon as the estimate has loaded; the local reject
        // presses it and sends the remark through the titled box.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.estimationReject).visibility)
        reject("")
        assertTrue(waitUntil { dialogShowing("Remarks are required") != null })
        // While the refusal shows, the shared loading dialog in Alerts must not be left showing,
        // and the status string stays "9".
        assertTrue("loading still shown", com.syvoria.upcl.fam.Utils.Alerts.dialog?.isShowing != true)
        assertEquals("9", app("NSC2026000901").str("status"))
        dialogShowing("Remarks are required")!!.dismiss()

        reject("Applicant withdrew the request")
        // With a remark the status moves to "21", home is started again, and the single forward
        // row stores the remark exactly as typed.
        assertTrue(waitUntil { app("NSC2026000901").str("status") == "21" })
        assertTrue(waitUntil { AppFlow.started(home).any { it.component?.className == HomePageActivity::class.java.name } })
        assertEquals("Applicant withdrew the request", AppFlow.server.store.rows("fastForwards").single().str("remarks"))
    }
}
