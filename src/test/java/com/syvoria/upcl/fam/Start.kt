package com.syvoria.upcl.fam

import android.view.View
import android.view.ViewGroup
import com.syvoria.upcl.fam.testutil.AppFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the stub backend on 127.0.0.1, then SplashActivity under Robolectric;
 * waits the splash out, logs in with -Dfam.user / -Dfam.password (-Dfam.lineman=true for the
 * lineman login) and prints what the screen then shows. Not part of `mvn test` (no *Test name).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test fun run() {
        val user = System.getProperty("fam.user") ?: "je_dist"
        val password = System.getProperty("fam.password") ?: "$user@123"
        val server = AppFlow.startBackend()
        println("stub server: ${server.url}")
        try {
            val screen = try {
                if (System.getProperty("fam.lineman") == "true") AppFlow.loginLineman(user, password).get()
                else AppFlow.loginOfficer(user, password).get()
            } catch (e: IllegalStateException) {
                println("login failed: ${e.message}")
                ShadowAlertDialog.getLatestDialog()?.let { println("dialog: " + AppFlow.texts(it.window!!.decorView.rootView).joinToString(" | ")) }
                ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
                return
            }
            val root = screen.window.decorView
            println("screen: ${screen.javaClass.simpleName} / ${AppFlow.fragmentIn(screen)?.javaClass?.simpleName}")
            println("texts: " + AppFlow.texts(root).joinToString(" | "))
            println("tiles: " + tiles(root).joinToString(" "))
            ShadowAlertDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("dialog: " + AppFlow.texts(it.window!!.decorView.rootView).joinToString(" | ")) }
        } finally {
            AppFlow.stopBackend()
        }
    }

    /** The visible clickable views with an id: the dashboard's tiles. */
    private fun tiles(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = if (v.hasOnClickListeners() && v.id != View.NO_ID) listOf(v.resources.getResourceEntryName(v.id)) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { tiles(v.getChildAt(it)) } else emptyList()
    }
}
