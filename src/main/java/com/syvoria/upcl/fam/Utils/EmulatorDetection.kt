/*
 * Reports an emulator when any of four checks holds: build-property strings, known QEMU files, the
 * network operator name, or a low sensor count. The || chain stops at the first check that returns
 * true. Each check that touches files or system services turns an exception into false.
 */
package com.syvoria.upcl.fam.Utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.File

object EmulatorDetection {
    fun isEmulator(context: Context): Boolean {
        return checkBasicBuildProperties() ||
                checkQEmuFiles() ||
                checkTelephony(context) ||
                checkSensorCount(context)
    }

    private fun checkBasicBuildProperties(): Boolean {
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.lowercase().contains("sdk_gphone") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
    }

    private fun checkQEmuFiles(): Boolean {
        val emulatorFiles = listOf(
            "/dev/qemu_pipe",
            "/dev/socket/qemud",
            "/system/lib/libqemu.so",
            "/system/lib64/libqemu.so",
            "/system/bin/qemu-props"
        )
        // runCatching stops an exception on one path from ending the scan of the remaining paths.
        return emulatorFiles.any {
            runCatching { File(it).exists() }.getOrDefault(false)
        }
    }

    private fun checkTelephony(context: Context): Boolean {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.networkOperatorName.equals("android", ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }

    private fun checkSensorCount(context: Context): Boolean {
        return try {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
            // Fewer than five sensors of any type counts as an emulator, so a device reporting
            // four returns true and one reporting five returns false.
            sensorList.size < 5
        } catch (e: Exception) {
            false
        }
    }
}
