/*
 * Drives the app by taps on a phone-sized configuration, with the stub backend started before each
 * test and stopped after: two officer logins, a lineman login, each dashboard, and the screen or
 * dialogs each tile opens. Every check passes a root view and the region it must fit within to
 * Fit.faults, and all faults go into one list and are printed as found. A single assertion at the
 * end then reports every problem at once.
 */
package com.syvoria.upcl.fam

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.LineManLoginActivity
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.testutil.AppFlow
import com.syvoria.upcl.fam.testutil.Fit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * On a 360 x 740 dp phone, from the start by touch: the logins, each dashboard and every screen one of
 * its tiles opens; no control there is 0 px, off the screen, without a word or picture, or covered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ScreenFitTest {
    @Before fun backend() { AppFlow.startBackend() }
    @After fun stop() { AppFlow.stopBackend() }

    private val faults = mutableListOf<String>()

    /**
     * Each fault is tagged with where it was found; within narrows the region the views must fit
     * inside and defaults to the whole root.
     */
    private fun check(where: String, root: View, within: View = root) { Fit.faults(root, within).forEach { faults += "$where: $it"; println("$where: $it") } }

    /** Checks the dialogs showing now, then closes each by a touch on its first button (or dismisses it). */
    private fun closeDialogs(where: String) {
        // A condition that never holds makes this wait run to its full limit of 1 before the
        // dialogs are read.
        AppFlow.waitUntil(1) { false }
        for (d in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            check("$where dialog", d.window!!.decorView)
            // button1 is the platform id of a dialog's positive button; only a shown one is
            // tapped, and any dialog still open is dismissed so the next screen starts clear.
            d.findViewById<View>(android.R.id.button1)?.takeIf { it.isShown }?.let { Fit.tap(it) }
            if (d.isShowing) d.dismiss()
        }
    }

    /** Checks the screen on top in [a] (a screen added over another covers the one beneath), then its dialogs. */
    private fun screen(where: String, a: Activity) {
        AppFlow.waitUntil(1) { false }
        // The last fragment that is visible and has a shown view counts as the top screen; with
        // none, the whole window is the region checked.
        val top = (a as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible && it.view?.isShown == true }?.view
        check(where, a.window.decorView, top ?: a.window.decorView)
        closeDialogs(where)
    }

    /**
     * Hidden subtrees are skipped whole, and a view counts as a tile only when it is clickable and
     * has an id, because walkTiles looks each tile up again by that id.
     */
    private fun tiles(v: View): List<View> = if (!v.isShown) emptyList() else
        (if (v.hasOnClickListeners() && v.id != View.NO_ID) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { tiles(v.getChildAt(it)) } else emptyList()

    /** Touches each tile of the dashboard in [home] and checks the screen it opens, then comes back. */
    private fun walkTiles(who: String, home: FragmentActivity, skip: Set<String>, seen: MutableSet<String>) {
        // Ids are collected before any tap, and the view is found again by id after each return,
        // so a tap that replaces the dashboard's views leaves no stale reference.
        val ids = tiles(AppFlow.screen(home)).map { it.id }
        for (id in ids) {
            val name = home.resources.getResourceEntryName(id)
            // A skipped name, or one already in seen, is not tapped; seen is shared by both
            // officers, so a tile the JE walked is left out for the SDO.
            if (name in skip || !seen.add(name)) continue
            Fit.tap(AppFlow.screen(home).findViewById(id))
            // If the tap started an activity of the app, it is built from the started intent and
            // checked as a screen of its own.
            AppFlow.started(home).firstOrNull { it.component?.className?.startsWith("com.syvoria") == true }?.let { screen("$who $name", org.robolectric.Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()) }
            screen("$who $name", home)
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            // Popping every back-stack entry puts the dashboard back on top before the next tile.
            while (home.supportFragmentManager.backStackEntryCount > 0) home.supportFragmentManager.popBackStackImmediate()
            AppFlow.waitUntil(1) { false }
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        }
    }

    private fun login(a: Activity, user: String) {
        check("login", a.window.decorView)
        Fit.tap(a.findViewById<TextInputEditText>(R.id.et_userName)); a.findViewById<TextInputEditText>(R.id.et_userName).setText(user)
        Fit.tap(a.findViewById<TextInputEditText>(R.id.et_password)); a.findViewById<TextInputEditText>(R.id.et_password).setText("$user@123")
        Fit.tap(a.findViewById(R.id.btnLogin))
    }

    @Test fun everyScreenWithinTwoTouchesOfADashboardFitsAPhone() {
        val seen = mutableSetOf<String>()
        for (user in listOf("je_dist", "sdo_dist")) {
            val login = AppFlow.openLogin().get()
            login(login, user)
            val home = AppFlow.next(login, HomePageActivity::class.java).get()
            screen("$user dashboard", home)
            walkTiles(user, home, setOf("tv_logout", "syncDataCL"), seen)
            AppFlow.stopBackend(); AppFlow.startBackend()
        }
        val login = AppFlow.openLogin().get()
        Fit.tap(login.findViewById(R.id.tv_lineman_login))
        val lmLogin = AppFlow.next(login, LineManLoginActivity::class.java).get()
        login(lmLogin, "lineman1")
        val lm = AppFlow.next(lmLogin, LineManActivity::class.java).get()
        screen("lineman dashboard", lm)
        // The lineman gets an empty seen set, so tile names already walked for the officers are
        // walked again here.
        walkTiles("lineman", lm, setOf("syncDataCL"), mutableSetOf())
        // Comparing the faults with an empty text makes a failure print every fault, one per line.
        assertEquals("", faults.joinToString("\n"))
    }
}
