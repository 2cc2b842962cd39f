/*
 * Drives the lineman change-password screen end to end against a stub backend that is started
 * before each test and stopped after it. openChangePassword logs in as lineman1, picks the
 * change-password menu item, waits for that fragment and returns the activity with the fragment's
 * root view. Both tests then fill the two password fields and press the button. Each test checks
 * what the screen shows next and the password saved in the backend store for lineman1.
 */
package com.syvoria.upcl.fam.home

import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.ChangePassword.ChangePasswordFragment
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.LineManLoginActivity
import com.syvoria.upcl.fam.LineMan.LinemanSearchDetailFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.str

/** The lineman changes the password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Before fun start() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private fun openChangePassword(): Pair<LineManActivity, View> {
        val act = AppFlow.loginLineman("lineman1").get()
        shadowOf(act).clickMenuItem(R.id.changePassword)
        // check throws if the wait gives up, so the test fails here with a plain error rather than
        // on the null dereference on the next line.
        check(AppFlow.waitUntil(10) { AppFlow.fragmentIn(act) is ChangePasswordFragment })
        return act to AppFlow.fragmentIn(act)!!.requireView()
    }

    /** The new password is stored, the login screen opens, and the new password logs in. */
    @Test fun changePassword() {
        val (act, root) = openChangePassword()
        root.findViewById<TextInputEditText>(R.id.et_newpassword).setText("Lineman1@2026")
        root.findViewById<TextInputEditText>(R.id.et_confirmPassword).setText("Lineman1@2026")
        root.findViewById<View>(R.id.pwdChngbtn).performClick()
        // A successful change must move to the lineman login screen. The returned handle is used
        // below to log in again.
        val login = AppFlow.next(act, LineManLoginActivity::class.java)
        assertEquals("Lineman1@2026", AppFlow.server.store.find("core.linemen", "userName" to "lineman1")!!.str("password"))
        // Logging in with the new password and reaching LineManActivity shows that the stored
        // value really works.
        AppFlow.typeAndLogin(login.get(), "lineman1", "Lineman1@2026")
        AppFlow.next(login.get(), LineManActivity::class.java)
    }

    /** Mistake: a new password under 10 characters is refused. */
    @Test fun shortPasswordRefused() {
        val (_, root) = openChangePassword()
        // "abc12" has 5 characters, under the 10 the test expects as the minimum.
        root.findViewById<TextInputEditText>(R.id.et_newpassword).setText("abc12")
        root.findViewById<TextInputEditText>(R.id.et_confirmPassword).setText("abc12")
        root.findViewById<View>(R.id.pwdChngbtn).performClick()
        // The toast must match this text exactly, including the double space before "too".
        assertEquals("New Password is  too short", ShadowToast.getTextOfLatestToast())
        // The stored password must still be the starting value, so the refused change wrote
        // nothing.
        assertEquals("lineman1@123", AppFlow.server.store.find("core.linemen", "userName" to "lineman1")!!.str("password"))
    }
}
