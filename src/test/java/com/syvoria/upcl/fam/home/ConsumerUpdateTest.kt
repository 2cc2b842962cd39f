/*
 * Checks the smart-meter (AMR) details screen and the mobile number and e-mail update screen
 * against the stub backend, which is started and stopped around each test. The update tests share
 * openUpdate, which logs in, goes online, opens the update screen, feeds the device a GPS location
 * and then loads a consumer by account no. An update goes through a confirm dialog. After it, the
 * stored consumer row and a new row in home.mobileUpdates carry the new values and the location. A
 * short number is refused and nothing changes.
 */
package com.syvoria.upcl.fam.home

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.ARMDetailFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.UpdateMobileNumberFragment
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
import org.robolectric.shadows.ShadowDialog
import stubserver.str

/** Smart-meter details, and the mobile number / e-mail update with the device location. */
@RunWith(RobolectricTestRunner::class)
class ConsumerUpdateTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /** AMR details of an account no. (prepaid), then the consumer's detail lookup fills the rest. */
    @Test fun smartMeterDetails() {
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.online()
        // Account no. search on the AMR screen: 11110001020 has a smart meter, and 11110001030
        // (used below) has none.
        val root = HomeKit.open(home, R.id.arm_CL, ARMDetailFragment::class.java).requireView()
        HomeKit.search(root, "Account No", "11110001020")
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_consumerName) == "Mahesh Chandra Pant" })
        assertEquals("K111100001102", HomeKit.text(root, R.id.tv_serviceNumber))
        assertEquals("SM7002", HomeKit.text(root, R.id.tv_newMeterNumber))
        assertEquals("Received", HomeKit.text(root, R.id.tv_amr))
        assertEquals("SUCCESS", HomeKit.text(root, R.id.tv_statusFlag))
        // For this account the header names the payment type as PREPAID.
        assertEquals("Consumer Details (PREPAID)", HomeKit.text(root, R.id.header_text))
    }

    /** An account with no smart meter shows the server's "no records" message. */
    @Test fun smartMeterUnknownAccount() {
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.online()
        val root = HomeKit.open(home, R.id.arm_CL, ARMDetailFragment::class.java).requireView()
        HomeKit.search(root, "Account No", "11110001030")
        // The failure text sits in a custom dialog's tv_failed_info view. It is read through
        // ShadowDialog because HomeKit.waitAlert reads only an AlertDialog's message.
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_failed_info)?.text
            ?.contains("No records found") == true })
    }

    private fun openUpdate(): View {
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.online()
        val root = HomeKit.open(home, R.id.mobileNumber_CL, UpdateMobileNumberFragment::class.java).requireView()
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The simulated fix at 30.33, 78.05 is what the update later stores, checked below as
        // latitude 30.33.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.33; longitude = 78.05; time = System.currentTimeMillis() })
        // The condition never holds, so this only gives the fix time to reach the fragment before
        // the search.
        AppFlow.waitUntil(1) { false }
        HomeKit.search(root, "Account No", "11110001020")
        assertTrue(AppFlow.waitUntil { HomeKit.text(root, R.id.tv_consumerName) == "Mahesh Chandra Pant" })
        return root
    }

    /** A new mobile number and e-mail are confirmed and stored with the device location. */
    @Test fun updateMobileNumber() {
        val root = openUpdate()
        root.findViewById<TextInputEditText>(R.id.et_mobileNumberCons).setText("9123456780")
        root.findViewById<TextInputEditText>(R.id.et_emailMobile).setText("pant.new@example.com")
        root.findViewById<View>(R.id.btn_updateMobileNo).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming sends the update, and the success dialog then holds the message checked
        // below.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppFlow.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_success_info)?.text
            ?.contains("Updated Successfully") == true })
        val c = AppFlow.server.store.find("home.consumers", "accounno" to "11110001020")!!
        assertEquals("9123456780", c.str("mobileNumber"))
        assertEquals("pant.new@example.com", c.str("email"))
        // single() also checks that this confirmation stored exactly one update record.
        val rec = AppFlow.server.store.rows("home.mobileUpdates").single()
        assertEquals("30.33", rec.str("latitude"))
        root.findViewById<TextInputEditText>(R.id.et_emailMobile).setText("pant.new@upcl.org.in")   // a country-code domain is a valid address
        val shown = ShadowDialog.getLatestDialog()
        root.findViewById<View>(R.id.btn_updateMobileNo).performClick()
        // Until the second click, the latest dialog is the success one. A different AlertDialog
        // therefore means a new confirm, and if the assert fails it shows the current alert's
        // message.
        val again = ShadowDialog.getLatestDialog()
        assertTrue(HomeKit.alertMessage(), again is androidx.appcompat.app.AlertDialog && again !== shown)
        (again as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppFlow.waitUntil { AppFlow.server.store.find("home.consumers", "accounno" to "11110001020")!!.str("email") == "pant.new@upcl.org.in" })
    }

    /** Update mistake: a mobile number shorter than 10 digits is refused. */
    @Test fun shortMobileNumberRefused() {
        val root = openUpdate()
        root.findViewById<TextInputEditText>(R.id.et_mobileNumberCons).setText("91234")
        root.findViewById<View>(R.id.btn_updateMobileNo).performClick()
        assertTrue(HomeKit.waitAlert("Mobile Number length should not be less than 10 digit"))
        // 9876500002 is the seeded number, so the refused update left the stored row unchanged.
        assertEquals("9876500002", AppFlow.server.store.find("home.consumers", "accounno" to "11110001020")!!.str("mobileNumber"))
    }
}
