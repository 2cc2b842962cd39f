/*
 * Logs in a JE, opens the notification screen and checks which notices the stub backend's
 * notifications table yields for that designation. The backend is started and stopped around the
 * test, and one stored row is edited before login.
 */
package com.syvoria.upcl.fam.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.MPIN_Fragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.notification.Adapter.NotificationFragment
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** N-1: notifications for the user's designation. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    /** N-1: a JE-DIST sees the two visible notices of its designation, not the hidden one nor others'. */
    @Test fun notificationsOfTheDesignation() {
        // one notice's start date carries no time of day
        AppFlow.server.store.update(AppFlow.server.store.find("notifications", "id" to 2)!!, "startDate" to "2025-01-01")
        val home = AppFlow.loginOfficer("je_dist").get()
        HomeKit.online()
        val root = HomeKit.open(home, R.id.img_notification, NotificationFragment::class.java).requireView()
        val rv = root.findViewById<RecyclerView>(R.id.rvNotification)
        // Two rows are still expected even though notice 2 now has a date-only start date.
        assertTrue(AppFlow.waitUntil { rv.adapter?.itemCount == 2 })
        // HomeKit.row binds each row into a fresh holder so its title can be read, and collecting
        // the titles in a set keeps the check independent of order.
        val titles = (0 until 2).map { HomeKit.text(HomeKit.row(rv, it), R.id.notificationTitle) }.toSet()
        assertEquals(setOf("Meter stock audit", "Disconnection drive"), titles)
    }
}
