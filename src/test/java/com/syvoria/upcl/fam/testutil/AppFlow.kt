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

    /** Logs an officer in from the start and syncs the master data from the dashboard (the meters' makes, types, capacities, voltages). */
    fun loginSynced(user: String): ActivityController<HomePageActivity> {
        val home = loginOfficer(user)
        fragmentIn(home.get())!!.requireView().findViewById<View>(R.id.syncDataCL).performClick()
        check(waitUntil { listOf("MtrManufacturer", "MtrType", "MtrCapacity", "MtrVoltage").all { com.syvoria.upcl.fam.Utils.AppPreferences.preferences.contains(it) } }) { "master data not synced" }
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

    /** The view of the fragment now shown in [a]'s container. */
    fun screen(a: FragmentActivity): View = fragmentIn(a)!!.requireView()

    /** Visible texts of [v], joined by " | ". */
    fun shown(v: View) = texts(v).joinToString(" | ")

    /** The text of the TextView [id] in [v]. */
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Today as the date fields show it (dd-MMM-yyyy). */
    fun today(): String = java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US).format(java.util.Date())

    /** Logs [user] in from the start and taps [tile] on the dashboard; returns the home screen. */
    fun openTile(user: String, tile: Int): FragmentActivity {
        val home = loginOfficer(user).get()
        fragmentIn(home)!!.requireView().findViewById<View>(tile).performClick()
        waitUntil(1) { false }
        return home
    }

    /** The row of a list whose texts contain [text] (the list laid out tall first, so all rows exist). */
    fun row(rv: androidx.recyclerview.widget.RecyclerView, text: String): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** Picks [item] in a dropdown as a tap on its list would (waits until it is offered). */
    fun pick(field: android.widget.AutoCompleteTextView, item: String) {
        val pos = { (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString() == item } }
        check(waitUntil { pos() != null }) { "$item not offered" }
        field.setText(item, false)
        // the dropdown is a list of the field's adapter
        val list = android.widget.ListView(field.context).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, field, pos()!!, pos()!!.toLong())
        waitUntil(1) { false }
    }

    /** Picks entry [pos] of a dropdown (waits until it has it). */
    fun pick(field: android.widget.AutoCompleteTextView, pos: Int) {
        check(waitUntil(10) { (field.adapter?.count ?: 0) > pos }) { "no entry $pos to pick" }
        field.setText(field.adapter.getItem(pos).toString(), false)
        field.onItemClickListener.onItemClick(null, field, pos, pos.toLong())
        waitUntil(1) { false }
    }

    /** Puts [text] into a dropdown and reports a tap on its entry [pos] (for lists the test does not read). */
    fun pickText(field: android.widget.AutoCompleteTextView, text: String, pos: Int = 0) {
        field.setText(text, false)
        field.onItemClickListener.onItemClick(null, field, pos, 0)
        waitUntil(1) { false }
    }

    /**
     * Fills the site inspection form that the officer's and the lineman's screens share, past the
     * dues search: a site [distance] m (over 40) from the LT main is forced to a network extension, a new HVDS of
     * [dtrCapacity] is picked, and a submission without remarks is refused.
     */
    fun fillInspection(form: View, group: String, load: String, result: String, distance: String, dtrCapacity: String) {
        val t = { id: Int -> form.findViewById<android.widget.AutoCompleteTextView>(id) }
        t(R.id.autv_polePrefix).setText("LT", false)
        pick(t(R.id.autv_connLoadPrefix), "KW")
        pick(t(R.id.autv_bookNumber), "B-110")
        pick(t(R.id.autv_group), group)
        pick(t(R.id.autv_distanceOfPremisesPrefix), "From LT main")
        pick(t(R.id.autv_serviceLine), "2C x 10 sq mm")
        mapOf(R.id.et_connLoad to load, R.id.et_result to result).forEach { (id, text) -> form.findViewById<TextInputEditText>(id).setText(text) }
        // refused: network extension "No" over 40 m from the LT main
        form.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).apply { requestFocus(); setText(distance) }
        form.findViewById<View>(R.id.et_connLoad).requestFocus()
        org.junit.Assert.assertTrue(form.findViewById<android.widget.RadioButton>(R.id.rb_networkExtension_yes).isChecked)
        org.junit.Assert.assertTrue(!form.findViewById<View>(R.id.rb_networkExtension_no).isEnabled)
        // the list asked for by the forced extension is shown before new HVDS asks for its own
        check(waitUntil { t(R.id.autv_identifyOfNetwork).adapter?.getItem(0) == "LT line extension" }) { "extension list not shown" }
        form.findViewById<View>(R.id.rb_newHvds_yes).performClick()
        pick(t(R.id.autv_identifyOfNetwork), "New HVDS")
        pick(t(R.id.autv_ActionOnNetwork), "Extend")
        pick(t(R.id.autv_networkType), "LT 3 phase")
        pick(t(R.id.autv_dtrCapacity), dtrCapacity)
        pick(t(R.id.autv_typeOfLine), "Overhead")

        // refused: no remarks
        form.findViewById<View>(R.id.inspectionSubmit).performClick()
        waitUntil(1) { false }
        org.junit.Assert.assertEquals("Can't Be Empty", form.findViewById<TextInputEditText>(R.id.et_remarks_inspection).error?.toString())
        org.junit.Assert.assertTrue(server.requests.none { it.path.endsWith("inspectionSubmit") })
    }

    /** The dialog showing now (the latest one), if any. */
    fun shownDialog(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the dialog showing now, joined by " ". */
    fun dialogText(): String = shownDialog()?.window?.decorView?.let { texts(it).joinToString(" ") }.orEmpty()

    /** The texts of all dialogs now showing. */
    fun dialogTexts() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** Presses the positive button of the latest AlertDialog (platform or androidx). */
    fun confirm() {
        when (val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no dialog to confirm: $d")
        }
        waitUntil(1) { false }
    }

    /** The device on Wi-Fi, which some screens check first. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** The device's camera app: answers ACTION_IMAGE_CAPTURE by writing a picture to EXTRA_OUTPUT. */
    fun installCamera() {
        val camera = android.content.ComponentName("com.android.camera", "com.android.camera.Camera")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT) })
    }

    /** Takes a photo with [shutter]: the camera writes a [width]x[height] picture, then the cropper (UCrop stand-in) returns its cut. */
    fun takePhoto(act: Activity, shutter: View, width: Int = 40, height: Int = 30) {
        shutter.performClick()
        waitUntil(1) { false }
        val shot = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        @Suppress("DEPRECATION") val out = shot.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        act.contentResolver.openOutputStream(out)!!.use {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(act).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitUntil(1) { false }
        val crop = generateSequence { shadowOf(act).nextStartedActivityForResult }.first { it.intent.component?.className == com.yalantis.ucrop.UCropActivity::class.java.name }
        val cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        waitUntil(1) { false }
        shadowOf(act).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitUntil(1) { false }
    }

    /** Signs with a finger on the pad of the signature dialog [opener] opens (a stroke across it), and saves it. */
    fun sign(opener: View) {
        opener.performClick()
        waitUntil(1) { false }
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val pad = d.findViewById<View>(R.id.signature_pad)
        check(waitUntil { pad.width > 0 && pad.height > 0 }) { "signature pad not laid out" }
        val t = android.os.SystemClock.uptimeMillis()
        val points = listOf(0.1f to 0.2f, 0.3f to 0.7f, 0.5f to 0.3f, 0.7f to 0.8f, 0.9f to 0.4f)
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; points.lastIndex -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 40L, action, x * pad.width, y * pad.height, 0))
        }
        d.findViewById<View>(R.id.save_button).performClick()
        waitUntil(1) { false }
    }

    /** Clicks [id] in the screen shown now and waits for the next screen of type [T]. */
    inline fun <reified T : Fragment> open(home: FragmentActivity, id: Int): T {
        fragmentIn(home)!!.requireView().findViewById<View>(id).performClick()
        check(waitUntil(10) { fragmentIn(home) is T }) { "${T::class.simpleName} did not open" }
        waitUntil(1) { false }
        return fragmentIn(home) as T
    }

    /** Picks [day] (UTC midnight, ms) in the date picker shown now and confirms it. */
    fun pickDate(act: FragmentActivity, day: Long) {
        waitUntil(1) { false }
        val picker = act.supportFragmentManager.fragments.filterIsInstance<com.google.android.material.datepicker.MaterialDatePicker<*>>().last()
        @Suppress("UNCHECKED_CAST")
        val selector = com.google.android.material.datepicker.MaterialDatePicker::class.java.getDeclaredMethod("getDateSelector").apply { isAccessible = true }
            .invoke(picker) as com.google.android.material.datepicker.DateSelector<Long>
        selector.select(day)
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitUntil(1) { false }
    }
}
