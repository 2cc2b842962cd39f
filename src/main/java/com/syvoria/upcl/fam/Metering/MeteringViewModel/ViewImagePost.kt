/*
 * Publishes an already fetched document response at once through the given LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Wss.Model.DmsDocumentResponse
import retrofit2.Response

internal fun MeteringVM.viewImagePost(
    ref: MutableLiveData<Response<DmsDocumentResponse>>,
    response: Response<DmsDocumentResponse>
) {
    // Assigning value requires the main thread and notifies active observers immediately.
    ref.value = response
}
