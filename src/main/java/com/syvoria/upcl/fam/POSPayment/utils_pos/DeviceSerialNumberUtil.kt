/*
 * Reads the device hardware serial number, choosing the API by SDK level. On Android O and newer
 * it calls Build.getSerial(). Below O it reads Build.SERIAL only when READ_PHONE_STATE is already
 * granted; otherwise it asks the hosting Activity for that permission. Either path returns its
 * blank initial value when the serial cannot be read.
 */
package com.syvoria.upcl.fam.POSPayment.utils_pos

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object DeviceSerialNumberUtil {
    /**
     * Dispatches on SDK_INT. The context is only used on the pre-O path, where it must be an
     * Activity if the permission is still missing.
     */
    fun getDeviceSerialNumber(context: Context):String{
        return if (VERSION.SDK_INT >= VERSION_CODES.O){
            getDeviceSerialNumberOreoAndAbove()
        }else{
            getDeviceSerialNumberBelowOreo(context)
        }
    }

    private fun getDeviceSerialNumberOreoAndAbove():String {
        var serialNumber: String = ""
        try {
            serialNumber = if (VERSION.SDK_INT >= VERSION_CODES.O) {
                Build.getSerial()
            } else {
                throw java.lang.RuntimeException("VERSION.SDK_INT < O")
            }

            return serialNumber
        } catch (ex: SecurityException) {
            return serialNumber
        }
    }

    /**
     * Request code handed to requestPermissions. The Activity's onRequestPermissionsResult
     * receives it.
     */
    private const val MY_PERMISSIONS_REQUEST_READ_PHONE_STATE=123

    private fun getDeviceSerialNumberBelowOreo(context: Context):String{
        var serialNumber = ""
        try {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                serialNumber = Build.SERIAL
            } else {
                // The request is asynchronous, so this call still returns the blank value. The
                // serial is only read by a later call, made after the user grants the permission.
                ActivityCompat.requestPermissions(
                    (context as Activity),
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    MY_PERMISSIONS_REQUEST_READ_PHONE_STATE
                )
            }
            return serialNumber
        } catch (ex: SecurityException) {
            return serialNumber
        }
    }

}
