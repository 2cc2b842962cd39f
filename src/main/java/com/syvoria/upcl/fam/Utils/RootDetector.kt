package com.syvoria.upcl.fam.Utils

import android.os.Build
import java.io.File

object RootDetector {

    private val suPaths = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/system/bin/failsafe/su",
        "/system/sd/xbin/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/su/bin/su"
    )

    /**
     * Rooted means a build signed with test keys or an su binary (or Superuser app) in one of the
     * usual places. A path that cannot be checked counts as absent.
     */
    fun isDeviceRooted(): Boolean {
        return Build.TAGS?.contains("test-keys") == true ||
                suPaths.any { runCatching { File(it).exists() }.getOrDefault(false) }
    }
}
