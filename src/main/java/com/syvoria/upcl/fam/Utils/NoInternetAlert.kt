package com.syvoria.upcl.fam.Utils

import android.content.Context

object NoInternetAlert {

    /** The failed-alert dialog of AlertDialogUtils with the no-connection message. */
    fun showFailedAlert(context: Context) = AlertDialogUtils.showFailedAlert(context, "No Internet Connection")
}
