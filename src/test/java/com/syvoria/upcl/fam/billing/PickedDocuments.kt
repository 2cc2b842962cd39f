/*
 * Acts as the app that a document chooser hands back to: every content URI under its authority
 * names a file, by its last path segment. The file lives in the cache directory and is created as
 * a tiny PDF-shaped text on first use. query returns one row with that name and the file's size,
 * and openFile opens the same file read-only, so both always describe the same bytes. Inserts
 * return null, and deletes and updates change nothing.
 */
package com.syvoria.upcl.fam.billing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** What a document picker answers with: content://picked.documents/<name>, a small PDF under that display name. */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    override fun getType(uri: Uri) = "application/pdf"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!).apply {
        if (!exists()) writeText("%PDF-1.4\n% ${uri.lastPathSegment}\n%%EOF\n")
    }

    companion object { const val AUTHORITY = "picked.documents" }
}
