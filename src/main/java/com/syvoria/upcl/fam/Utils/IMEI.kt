/*
 * Returns a device identifier, which is the IMEI when READ_PHONE_STATE is granted and the
 * telephony service gives one, and otherwise the ANDROID_ID setting. The API 26+ path and the
 * older path differ in the property they read and in how they check the permission.
 */
package com.syvoria.upcl.fam.Utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat

object IMEI {

     /**
      * READ_PHONE_STATE must already be granted; otherwise a request with code 1010 starts, its
      * answer arrives later, imei stays null and ANDROID_ID is returned instead.
      */
     fun getImei(context: Context): String {
        var imei: String? = null
        // May be null when the telephony service is absent; both branches then leave imei null,
        // and the method falls through to ANDROID_ID.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {



            if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (telephonyManager != null) {
                    try {
                        imei = telephonyManager.imei
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // ANDROID_ID is used when reading the IMEI throws, and also when it
                        // returns null.
                        imei = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    }
                }
            } else {
                // The cast requires context to be an Activity whenever the permission is missing,
                // otherwise a ClassCastException is thrown.
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(android.Manifest.permission.READ_PHONE_STATE), 1010
                )
            }
        } else {
            // Below API 26, context is cast to Activity before the permission is checked, so a
            // non-Activity context throws here whether or not the permission is granted.
            if (ActivityCompat.checkSelfPermission(
                    context as Activity, android.Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (telephonyManager != null) {
                    imei = telephonyManager.deviceId
                }
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(android.Manifest.permission.READ_PHONE_STATE), 1010
                )
            }
        }
        return imei ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
