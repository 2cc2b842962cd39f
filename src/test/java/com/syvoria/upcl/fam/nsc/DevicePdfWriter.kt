package com.syvoria.upcl.fam.nsc

import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * The device's PDF writer behind android.graphics.pdf.PdfDocument, whose native part android-all
 * lacks (there every document reads as closed, so startPage throws "document is closed!"): pages
 * open and finish, and writeTo writes a PDF with one page of each finished page's size.
 */
@Implements(PdfDocument::class)
class DevicePdfWriter {
    @RealObject lateinit var real: PdfDocument

    @Implementation fun nativeCreateDocument(): Long = handles.incrementAndGet()
    @Implementation fun nativeFinishPage(doc: Long) {}
    @Implementation fun nativeClose(doc: Long) {}
    @Implementation fun nativeWriteTo(doc: Long, out: OutputStream, chunk: ByteArray) = out.write(pdf(real.pages))

    companion object {
        private val handles = java.util.concurrent.atomic.AtomicLong(0x5000)
        private val newCanvas = android.graphics.Canvas::class.java.getDeclaredMethod("nInitRaster", Long::class.javaPrimitiveType).apply { isAccessible = true }

        /** The page's canvas: one the runtime's Canvas knows (it is released when the page finishes). */
        @JvmStatic @Implementation fun nativeStartPage(doc: Long, w: Int, h: Int, l: Int, t: Int, r: Int, b: Int): Long = newCanvas.invoke(null, 0L) as Long

        private fun pdf(pages: List<PdfDocument.PageInfo>): ByteArray {
            val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>") +
                pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
            val sb = StringBuilder("%PDF-1.4\n")
            val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = sb.length
            sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
            sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return sb.toString().toByteArray(Charsets.US_ASCII)
        }
    }
}
