/*
 * Reads a "pdfUrl" argument, inflates the viewer layout and opens an HTTP connection to that URL
 * on the IO dispatcher. It then closes the stream it got back.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewerFragment : Fragment() {

    var pdfUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pdf_viewer, container, false)

        // If the argument is missing, toString on null gives the text "null", which later fails as
        // a URL inside downloadPdf.
        pdfUrl = arguments?.getString("pdfUrl").toString()

        Log.e("pdfUrl ", pdfUrl.toString())

        GlobalScope.launch(Dispatchers.IO) {
            val inputStream = downloadPdf(pdfUrl)

            // switch to the main thread
            withContext(Dispatchers.Main) {
            }
            // The safe call skips close when the download returned null.
            inputStream?.close()
        }
        return view
    }

    /**
     * Any exception leads to a null result: a malformed URL, a non-HTTP scheme failing the cast,
     * or an HTTP error status making inputStream throw. A success returns the open stream, which
     * the caller must close.
     */
    private fun downloadPdf(url: String): InputStream? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            connection.inputStream
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
