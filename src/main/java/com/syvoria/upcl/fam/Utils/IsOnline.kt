package com.syvoria.upcl.fam.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network carries Wi-Fi, cellular or Ethernet traffic. Unlike CheckInternet
 * this answers at once and registers no callback; a null context counts as offline.
 */
fun isOnline(context: Context?): Boolean {
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/** The same check called on the context itself. */
@JvmName("isContextOnline")
fun Context.isOnline(): Boolean = isOnline(this)
