package com.syvoria.upcl.fam.testutil

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.LineManLoginActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.SplashActivity
import com.syvoria.upcl.fam.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import com.syvoria.upcl.fam.network.MyApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubFtp
import stubserver.StubServer
import java.time.Duration

/**
 * The program as its host starts it: the stub backend (and FTP) on 127.0.0.1, MyApi pointed at
 * it, then SplashActivity; helpers to wait for screens and to log in the way a user does.
 */
object AppFlow {
    lateinit var server: StubServer
    var ftp: StubFtp? = null

    /** Starts the stub backend (and its FTP) and points MyApi at it. */
    fun startBackend(): StubServer {
        server = StubServer().start()
        MyApi.BASE_URL = server.url
        return server
    }

    fun stopBackend() {
        if (::server.isInitialized) server.stop()
    }

    /** What the device grants at install: the permissions the login screens ask for, and GPS on. */
    fun grantDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        shadowOf(tm).setImei("356938035643809")
        shadowOf(tm).setDeviceId("356938035643809")
        // A fresh install's folders: FileProvider keeps the roots it first resolved in a static cache,
        // which would be an earlier test's folders (camera pictures would then have no content Uri).
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** From the start: the splash, then the officer login screen. */
    fun openLogin(): ActivityController<LoginActivity> {
        grantDevice()
        val splash = startFromSplash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return next(splash.get(), LoginActivity::class.java)
    }

    /** Types the user and password into a login screen and presses its button. */
    fun typeAndLogin(login: Activity, user: String, password: String) {
        login.findViewById<TextInputEditText>(R.id.et_userName).setText(user)
        login.findViewById<TextInputEditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Logs an officer in from the start; returns the home screen with its dashboard. */
    fun loginOfficer(user: String, password: String = "$user@123"): ActivityController<HomePageActivity> {
        val login = openLogin()
        typeAndLogin(login.get(), user, password)
        val home = next(login.get(), HomePageActivity::class.java)
        waitUntil(2) { false }
        return home
    }

    /** Logs a lineman in from the start (officer login -> lineman login); returns the lineman screen. */
    fun loginLineman(user: String, password: String = "$user@123"): ActivityController<LineManActivity> {
        val login = openLogin()
        login.get().findViewById<View>(R.id.tv_lineman_login).performClick()
        val lm = next(login.get(), LineManLoginActivity::class.java)
        typeAndLogin(lm.get(), user, password)
        val act = next(lm.get(), LineManActivity::class.java)
        waitUntil(2) { false }
        return act
    }

    /** Idles the main looper (and its delayed posts) until [cond] holds or [seconds] pass. */
    fun waitUntil(seconds: Long = 20, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return true
            Thread.sleep(20)
        }
        return cond()
    }

    /** Starts SplashActivity (the launcher). */
    fun startFromSplash(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java).setup()

    /** Waits until [from] starts [cls] (other intents, such as permission requests, are passed over) and builds it. */
    fun <T : Activity> next(from: Activity, cls: Class<T>, seconds: Long = 20): ActivityController<T> {
        var found: android.content.Intent? = null
        waitUntil(seconds) {
            while (found == null) {
                val i = shadowOf(from).nextStartedActivity ?: break
                if (i.component?.className == cls.name) found = i
            }
            found != null
        }
        return Robolectric.buildActivity(cls, found ?: error("${from.javaClass.simpleName} did not start ${cls.simpleName}")).setup()
    }

    /** Every intent [from] has started so far (drained). */
    fun started(from: Activity): List<android.content.Intent> =
        generateSequence { shadowOf(from).nextStartedActivity }.toList()

    /** Visible texts of a view tree, in order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun fragmentIn(activity: FragmentActivity, id: Int = R.id.frag_container): Fragment? =
        activity.supportFragmentManager.findFragmentById(id)
}
