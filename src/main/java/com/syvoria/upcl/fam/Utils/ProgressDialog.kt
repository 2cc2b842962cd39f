package com.syvoria.upcl.fam.Utils

import android.content.Context

/**
 * The app's one loading dialog. It is Alerts' progress dialog: showing a new one replaces the
 * reference, so hideLoading dismisses only the latest. A null context throws.
 */
object ProgressDialog {

    fun displayLoading(context: Context?, cancelable: Boolean) = Alerts.setProgressDialog(context!!, cancelable)

    fun showLoading(context: Context?) = displayLoading(context, false)

    fun hideLoading() = Alerts.hideLoading()
}
