/*
 * Holds one app-wide SharedPreferences backed by encrypted storage. init must create it before any
 * read of preferences, or the lateinit access throws.
 */
package com.syvoria.upcl.fam.Utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

public object AppPreferences {
    /**
     * Renames the JVM getter so it does not clash with the explicit getPreferences() function
     * below.
     */
    @get:JvmName("preferences")
    public lateinit var preferences: SharedPreferences
    fun getPreferences(): SharedPreferences = preferences
    private val IS_FIRST_RUN_PREF = "is_first_run" to false
    private const val NAME = "FAM_Shared_Pref"
    private const val MODE = Context.MODE_PRIVATE
    var masterKeyAlias: String? = null

    fun init(context: Context) {
        masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Keys use deterministic AES256_SIV, so the same key name always maps to the same stored
        // entry. Values use AES256_GCM.
        preferences = EncryptedSharedPreferences.create(
            NAME,
            masterKeyAlias!!,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Inside, edit() resolves to the member SharedPreferences.edit(). apply() then writes the
     * changes asynchronously after the operation returns.
     */
    public inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
}
