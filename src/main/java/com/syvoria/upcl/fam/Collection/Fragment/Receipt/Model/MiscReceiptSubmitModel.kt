/*
 * Request body holding an app release id, a service key and a prno, serialized by Gson under the
 * same names.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

data class MiscReceiptSubmitModel (

    @SerializedName("appReleaseId")
    val appReleaseId: String,

    @SerializedName("appServiceKey")
    val appServiceKey: String,

    @SerializedName("prno")
    val prno: String

)
