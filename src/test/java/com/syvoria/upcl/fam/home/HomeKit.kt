package com.syvoria.upcl.fam.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.testutil.AppFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Small steps the home part's tests share: being online, clicking a tile, searching, reading dialogs. */
object HomeKit {
    /** The device on Wi-Fi, as isOnline() checks it. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Clicks the view [id] of [activity] and waits until the fragment container shows a [cls]. */
    fun <T : Fragment> open(activity: FragmentActivity, id: Int, cls: Class<T>): T {
        activity.findViewById<View>(id).performClick()
        check(AppFlow.waitUntil(10) { cls.isInstance(AppFlow.fragmentIn(activity)) && AppFlow.fragmentIn(activity)!!.view != null }) {
            "no ${cls.simpleName}, shows ${AppFlow.fragmentIn(activity)?.javaClass?.simpleName}" }
        @Suppress("UNCHECKED_CAST") return AppFlow.fragmentIn(activity) as T
    }

    /** Picks [by] in the search-type box, types [value] and presses the keyboard's Search. */
    fun search(root: View, by: String, value: String) {
        root.findViewById<AutoCompleteTextView>(R.id.autv_searchBy).setText(by, false)
        val et = root.findViewById<TextInputEditText>(R.id.et_accountNumber)
        et.setText(value)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** The message of the latest alert dialog, once one shows (or null). */
    fun alertMessage(): String? {
        val d = ShadowAlertDialog.getLatestAlertDialog() ?: return null
        return shadowOf(d).message?.toString()
    }

    fun waitAlert(contains: String): Boolean = AppFlow.waitUntil(15) { alertMessage()?.contains(contains) == true }

    fun latestDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /** The row [pos] of a RecyclerView as its adapter binds it (a fresh holder: its clicks act on that row). */
    fun row(rv: RecyclerView, pos: Int): View {
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val vh = a.createViewHolder(rv, a.getItemViewType(pos))
        a.bindViewHolder(vh, pos)
        return vh.itemView
    }

    /** Clicks the end icon of the TextInputLayout [id] (the search icon). */
    fun clickEndIcon(root: View, id: Int) {
        val til = root.findViewById<com.google.android.material.textfield.TextInputLayout>(id)
        fun find(v: View): View? = if (v is com.google.android.material.internal.CheckableImageButton &&
            v.id != View.NO_ID && v.resources.getResourceEntryName(v.id) == "text_input_end_icon") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(til) ?: error("no end icon in ${root.resources.getResourceEntryName(id)}")).performClick()
    }

    /** The latest activity [activity] started, permission requests passed over. */
    fun startedFrom(activity: Activity): Intent? {
        var i = shadowOf(activity).nextStartedActivity
        while (i != null && i.action == "android.content.pm.action.REQUEST_PERMISSIONS") i = shadowOf(activity).nextStartedActivity
        return i
    }
}
