package com.syvoria.upcl.fam.LtMultipleDocsUplod

import android.net.Uri

/**
 * One picked or photographed document page, shown in the upload screens' image strip.
 */
data class ImageItem(val uri: Uri)
