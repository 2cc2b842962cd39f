/*
 * Sets an MPIN from the dashboard's MPIN tile against the stub backend and checks what lands in
 * AppPreferences. Both digit fields are filled and Continue is pressed. Matching entries show a
 * toast and store the PIN under MPIN_ followed by the user name, while differing ones show the
 * error view and store nothing.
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

/** Set a 6-digit MPIN from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class MpinTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private fun openMpin(): View {
        val home = AppFlow.loginOfficer("je_dist").get()
        return HomeKit.open(home, R.id.tv_mpin, MPIN_Fragment::class.java).requireView()
    }

    /** The same six digits twice are saved as the user's MPIN. */
    @Test fun setMpin() {
        val root = openMpin()
        // Six digits, the length the dashboard asks for, are entered the same in both fields.
        root.findViewById<android.widget.EditText>(R.id.etFirstPin).setText("482913")
        root.findViewById<android.widget.EditText>(R.id.etConfirmPin).setText("482913")
        root.findViewById<View>(R.id.btnContinue).performClick()
        // The condition never holds, so this only lets the save finish before the toast is read.
        AppFlow.waitUntil(2) { false }
        assertEquals("MPIN set successfully!", ShadowToast.getTextOfLatestToast())
        assertEquals("482913", AppPreferences.preferences.getString("MPIN_je_dist", null))
    }

    /** Mistake: a confirmation that differs shows the error and saves nothing. */
    @Test fun mismatchedMpinRefused() {
        val root = openMpin()
        root.findViewById<android.widget.EditText>(R.id.etFirstPin).setText("482913")
        root.findViewById<android.widget.EditText>(R.id.etConfirmPin).setText("482914")
        root.findViewById<View>(R.id.btnContinue).performClick()
        // Checked without waiting, because the mismatch is already shown when the click returns.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvError).visibility)
        // Null means no MPIN key exists for je_dist afterwards.
        assertNull(AppPreferences.preferences.getString("MPIN_je_dist", null))
    }
}
