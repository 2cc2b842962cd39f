package com.syvoria.upcl.fam.POSPayment

import android.content.Context

/**
 * The POS terminal's settings: read from this app's preferences, held in [config] once complete.
 */
object Setting {

    class ConfigHolder(val apiKey: String, val mode: String, val userName: String, val merchant: String)

    var config: ConfigHolder? = null

    /**
     * The stored value for the key, or null when none is stored.
     */
    fun getPrefs(key: String, context: Context): String? {
        return context.getSharedPreferences("Setting", Context.MODE_PRIVATE).getString(key, null)
    }
}
