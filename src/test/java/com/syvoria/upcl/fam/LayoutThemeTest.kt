/*
 * Inflates the login layout under the app's no-action-bar theme in a bare Robolectric activity,
 * then checks that each of its four looked-up views is found with the expected widget type and
 * that the application carries the app's package name.
 */
package com.syvoria.upcl.fam

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soup.neumorphism.NeumorphButton

/** A generated screen layout inflates in the app's theme and holds the views its code looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutThemeTest {
    @Test
    fun loginLayoutInflatesInTheAppTheme() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The theme goes on before inflating because each view reads its theme attributes only
        // while it is being built.
        activity.setTheme(R.style.AppTheme_NoActionBar)
        // A null parent inflates the layout detached, so no content view has to be set on the
        // activity.
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_login, null)
        assertNotNull(root.findViewById<TextInputEditText>(R.id.et_userName))
        assertNotNull(root.findViewById<TextInputEditText>(R.id.et_password))
        assertNotNull(root.findViewById<NeumorphButton>(R.id.btnLogin))
        assertNotNull(root.findViewById<TextView>(R.id.tv_lineman_login))
        assertEquals("com.syvoria.upcl.fam", activity.applicationContext.packageName)
    }
}
