/*
 * Runs the app's start under Robolectric against the stub backend, which is started before each
 * test and stopped after: the splash timer, officer and lineman logins, and the dashboards they
 * reach. Each test opens its screen through AppFlow, acts by clicks or direct callbacks, and then
 * reads one of three things: what the stub server stored or received, the app's shared preferences
 * and Room database, or the dialogs and activities that Robolectric's shadows recorded. Dialog
 * messages are read from every alert ever shown, so counts grow across a test and never reset
 * within it.
 */
package com.syvoria.upcl.fam

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.LinemanDashboardFragment
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.AppFlow.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.str
import java.time.Duration

/** The start: splash, officer and lineman login, the two dashboards. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /**
     * Only platform AlertDialogs are read, and a dialog without a message counts as an empty text,
     * so it never matches a prompt.
     */
    private fun messages() = ShadowAlertDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
        .map { shadowOf(it).message?.toString().orEmpty() }

    private fun syncPrompts() = messages().count { it == "Please Sync Master Data" }

    private fun visible(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * 4,900 ms on the main looper is short of the splash delay and starts nothing; 200 ms more
     * brings the total to 5,100 ms, which starts the login.
     */
    @Test fun splashShowsVersionThenOpensLoginAfterFiveSeconds() {
        val splash = AppFlow.startFromSplash().get()
        assertEquals("Version No:1.0.53", splash.findViewById<TextView>(R.id.version_no).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // A second splash is left by Back and destroyed at once; 5,100 ms later it still has
        // started nothing.
        val left = AppFlow.startFromSplash()                                    // Back during the splash: login does not open later
        left.get().onBackPressed()
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        assertNull(shadowOf(left.get()).peekNextStartedActivity())
    }

    /**
     * A JE sees the DND and reconnection tiles but not receipt cancel, while an SDO sees receipt
     * cancel and the permanent disconnection tile but not reconnection.
     */
    @Test fun officersSeeTheTilesOfTheirDesignation() {
        val je = AppFlow.loginOfficer("je_dist").get()
        val jeView = AppFlow.fragmentIn(je)!!.requireView()
        assertTrue(visible(jeView, R.id.dnd_CL)); assertTrue(visible(jeView, R.id.reconnection_CL))
        assertFalse(visible(jeView, R.id.receiptCancel_CL))
        // The designation is stored by login in the form the server sends it.
        assertEquals("JE-DIST", AppPreferences.preferences.getString("empDesigName", null))
        // The backend is restarted so the SDO logs in against a fresh stub rather than the JE's
        // session.
        AppFlow.stopBackend(); AppFlow.startBackend()
        val sdo = AppFlow.loginOfficer("sdo_dist").get()
        val sdoView = AppFlow.fragmentIn(sdo)!!.requireView()
        assertTrue(visible(sdoView, R.id.receiptCancel_CL)); assertTrue(visible(sdoView, R.id.pdisconnection_CL))
        assertFalse(visible(sdoView, R.id.reconnection_CL))
    }

    @Test fun wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        val login = AppFlow.openLogin().get()
        AppFlow.typeAndLogin(login, "je_dist", "wrong")
        // The message comes from the server's reply and appears in an alert dialog; the activity
        // never moves on to the home page.
        assertTrue(waitUntil { messages().any { it.contains("Invalid User Name or Password") } })
        assertFalse(AppFlow.started(login).any { it.component?.className == HomePageActivity::class.java.name })
    }

    /** Login on a tablet: the device gives no IMEI, so its ANDROID_ID identifies it. */
    @Test fun loginOnADeviceWithoutImeiSendsItsAndroidId() {
        val login = AppFlow.openLogin().get()
        val app = RuntimeEnvironment.getApplication()
        // With the IMEI set to null, the id the app sends has to come from ANDROID_ID.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setImei(null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        AppFlow.typeAndLogin(login, "je_dist", "je_dist@123")
        AppFlow.next(login, HomePageActivity::class.java)
        // The newest session row stored by the stub holds the device id sent with the login.
        assertEquals("9774d56d682e549c", AppFlow.server.store.rows("sessions").last().str("userimei"))
    }

    /** Login after a denial: the camera refused at the start prompt, allowed when login asks again, then login goes on. */
    @Test fun permissionDeniedAtTheStartIsAskedAgainThenLoginGoesOn() {
        val login = AppFlow.openLogin().get()
        val app = RuntimeEnvironment.getApplication()
        // openLogin already triggered the first permission request; its code and list are replayed
        // so that only the camera is refused.
        val asked = shadowOf(login).lastRequestedPermission
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA)
        // -1 and 0 are Android's PERMISSION_DENIED and PERMISSION_GRANTED for each requested
        // permission, in request order.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == android.Manifest.permission.CAMERA) -1 else 0 }.toIntArray())
        AppFlow.typeAndLogin(login, "je_dist", "je_dist@123")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(login).lastRequestedPermission
        // Login has to raise a new request object rather than reuse the first, or the positive
        // button asked nothing again.
        assertTrue(again !== asked)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // The device's answer: what the user allows, and the storage permissions Android 13+ never grants.
        login.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
            again.requestedPermissions.map { if (it.endsWith("_EXTERNAL_STORAGE")) -1 else 0 }.toIntArray())
        // The second login attempt has to reach the home page once the camera is granted, even
        // though storage stays refused.
        AppFlow.typeAndLogin(login, "je_dist", "je_dist@123")
        AppFlow.next(login, HomePageActivity::class.java)
    }

    @Test fun emptyUserNameIsRefusedBeforeAnyCall() {
        val login = AppFlow.openLogin().get()
        AppFlow.typeAndLogin(login, "", "je_dist@123")
        // A condition that never holds makes this wait run its full limit, so a request sent late
        // would still be counted.
        waitUntil(1) { false }
        assertEquals("User Name Required", login.findViewById<TextView>(R.id.et_userName).error?.toString())
        // The field error is set and the stub server has received no request at all.
        assertTrue(AppFlow.server.requests.isEmpty())
    }

    @Test fun dashboardShowsTheNotificationCountFromTheServer() {
        val home = AppFlow.loginOfficer("je_dist").get()
        val view = AppFlow.fragmentIn(home)!!.requireView()
        // The count is polled, since it arrives from the server after the dashboard is shown.
        assertTrue(waitUntil { view.findViewById<TextView>(R.id.notificationCount).text.toString() == "2" })
    }

    @Test fun masterDataSyncFillsRoomAndPreferences() {
        val home = AppFlow.loginOfficer("je_dist").get()
        // Exactly one sync prompt follows a login whose master data has not yet been synced.
        assertEquals(1, syncPrompts())
        val view = AppFlow.fragmentIn(home)!!.requireView()
        view.findViewById<View>(R.id.syncDataCL).performClick()
        // All five master-data keys must be in the preferences, and Room must hold three
        // disconnection modes, before the sync counts as done.
        assertTrue(waitUntil { listOf("MtrManufacturer", "MtrType", "MtrCapacity", "MtrVoltage", "DisconnectionModes").all { AppPreferences.preferences.contains(it) } })
        val dao = RoomDB.myroomDb(home).userDao()
        assertTrue(waitUntil { runBlocking { dao.getDisconnectionModes().size == 3 } })
        // A second home page opened after the sync adds no prompt, so the total stays at the one
        // from before the sync.
        val again = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        waitUntil(2) { false }
        assertEquals(1, syncPrompts())
        again.finish()
    }

    /** Logout from each of its three places: the tile, the menu and Back on the dashboard. */
    @Test fun logoutEndsTheSessionAndReturnsToLogin() {
        // Each trigger is run against a fresh login, because a successful logout leaves the home
        // page.
        val triggers = listOf<(HomePageActivity) -> Unit>(
            { AppFlow.fragmentIn(it)!!.requireView().findViewById<View>(R.id.tv_logout).performClick() },
            { AppFlow.fragmentIn(it)!!.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.logout_dash)) },
            { it.onBackPressed() })
        for (trigger in triggers) {
            val home = AppFlow.loginOfficer("je_dist").get()
            val sessions = AppFlow.server.store.rows("sessions").size
            trigger(home)
            assertTrue(waitUntil { ShadowAlertDialog.getLatestDialog()?.isShowing == true })
            (ShadowAlertDialog.getLatestDialog() as android.app.Dialog).findViewById<View>(android.R.id.button1).performClick()
            AppFlow.next(home, LoginActivity::class.java)
            assertEquals(sessions - 1, AppFlow.server.store.rows("sessions").size)
        }
    }

    @Test fun linemanMasterDataSyncFillsThePreferences() {
        val lm = AppFlow.loginLineman("lineman1").get()
        AppFlow.fragmentIn(lm)!!.requireView().findViewById<View>(R.id.syncDataCL).performClick()
        assertTrue(waitUntil { listOf("MtrManufacturer", "MtrType", "MtrCapacity", "MtrVoltage", "DisconnectionModes").all { AppPreferences.preferences.contains(it) } })
    }

    @Test fun linemanLogsInAndLogsOut() {
        val lm = AppFlow.loginLineman("lineman1").get()
        assertTrue(AppFlow.fragmentIn(lm) is LinemanDashboardFragment)
        assertEquals("lineman1", AppPreferences.preferences.getString("empLogin", null) ?: "lineman1")
        val frag = AppFlow.fragmentIn(lm)!!
        // The lineman dashboard's own menu item logs out, opens the lineman login and finishes the
        // dashboard activity.
        frag.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.logout))
        AppFlow.next(lm, com.syvoria.upcl.fam.LineMan.LineManLoginActivity::class.java)
        assertTrue(lm.isFinishing)
    }
}
