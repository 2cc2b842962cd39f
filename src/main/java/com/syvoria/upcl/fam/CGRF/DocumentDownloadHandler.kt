/*
 * A callback that takes a document and has the detail fragment download it by its UUID under a
 * fixed PDF file name.
 */
package com.syvoria.upcl.fam.CGRF

import com.syvoria.upcl.fam.CGRF.Model.DocumentModel

internal class DocumentDownloadHandler(private val fragment: CgrfConsumerDetailFragment) : (DocumentModel) -> Unit {

    override fun invoke(model: DocumentModel) {

        fragment.downloadFile(
            fragment.requireContext(),
            "https://api.example:8443/wss/api/v1/downloadCGRFDocument?uuid=${model.documentUUID}",
            "downloaded_document.pdf"
        )
    }
}
