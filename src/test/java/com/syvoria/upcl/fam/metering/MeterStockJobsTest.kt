/*
 * Drives the meter-stock search screen under Robolectric, with a backend started before and
 * stopped after each test. Each test logs in as je_m, opens the search from the dashboard tile,
 * types a meter number and taps the account field's end icon. It then waits either for the detail
 * card to show the meter's number, body seal and initial kWh, or for a shown dialog that carries
 * the server's not-found message.
 */
package com.syvoria.upcl.fam.metering

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.Fragments.SearchMeterStockFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Meter stock: look up a stock meter by its number. */
@RunWith(RobolectricTestRunner::class)
class MeterStockJobsTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * The tile is asserted visible before it is clicked, so a hidden tile fails here and not at
     * the later wait. The view returned is that of whichever fragment the home activity then
     * shows.
     */
    private fun openSearch(): View {
        val home = AppFlow.loginOfficer("je_m").get()
        val dash = AppFlow.fragmentIn(home)!!.requireView()
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.searchMeterStock_CL).visibility)
        dash.findViewById<View>(R.id.searchMeterStock_CL).performClick()
        assertTrue(waitUntil { AppFlow.fragmentIn(home) is SearchMeterStockFragment })
        return AppFlow.fragmentIn(home)!!.requireView()
    }

    /**
     * The search starts from a click on the end icon inside textField_acNo, found through the
     * Material library's own id, not from a key press.
     */
    private fun search(screen: View, number: String) {
        screen.findViewById<TextInputEditText>(R.id.et_accountNumber).setText(number)
        screen.findViewById<TextInputLayout>(R.id.textField_acNo)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    @Test fun stockMeterIsLookedUpByItsNumber() {
        val screen = openSearch()
        search(screen, "NT100001")
        assertTrue(waitUntil { screen.findViewById<View>(R.id.detail_CV).visibility == View.VISIBLE })
        assertEquals("NT100001", screen.findViewById<TextView>(R.id.tv_meterNumber).text.toString())
        assertEquals("BS7001", screen.findViewById<TextView>(R.id.tv_bodySealNo).text.toString())
        assertEquals("12", screen.findViewById<TextView>(R.id.tv_initialKwh).text.toString())
    }

    @Test fun unknownMeterNumberIsRefusedWithTheServersMessage() {
        val screen = openSearch()
        search(screen, "XX999")
        // Joins the text of each shown dialog's views and keeps the first one that names XX999, so
        // it stays null until such a dialog appears.
        val refusal = { ShadowDialog.getShownDialogs().map { AppFlow.texts(it.window!!.decorView).joinToString(" ") }
            .firstOrNull { it.contains("Meter XX999 not found in stock") } }
        assertTrue(waitUntil { refusal() != null })
        // assertNotEquals is used instead of a check for GONE, so INVISIBLE also passes.
        assertNotEquals(View.VISIBLE, screen.findViewById<View>(R.id.detail_CV).visibility)
    }
}
