/*
 * Checks whether fine location access is held and asks the user for location and call log
 * permissions.
 */
package com.utility

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object MyPermission {


    /**
     * This is only ever set to true here, so once a check succeeds, later permissionCheck calls
     * return true.
     */
    var granted = false

    fun permissionCheck(context: Context): Boolean {
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) granted = true
        return granted
    }

    /**
     * The context must be an Activity because of the cast. The answer arrives later through the
     * activity's permission result callback, so permissionCheck must be called again after that.
     */
    fun permissionRequest(context: Context) {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG
            ), 44
        )
    }
}
