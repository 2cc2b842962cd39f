/*
 * Forwards POS bill lookup, receipt lookup and payment posting to the MyApi service, returning
 * each Retrofit Response unchanged so callers check the HTTP status and body themselves.
 */
package com.syvoria.upcl.fam.POSPayment.ViewModelPOS

import com.google.gson.JsonObject
import com.syvoria.upcl.fam.POSPayment.model.BillDetailModel
import com.syvoria.upcl.fam.POSPayment.model.InfiPostPaymentResponse
import com.syvoria.upcl.fam.POSPayment.model.ReceiptDetailModel
import com.syvoria.upcl.fam.network.MyApi
import retrofit2.Response

class RepoPOS(private val myApiService: MyApi) {
    /**
     * Parameter values may be null; the map is passed through as given.
     */
    suspend fun billdetailPos(billParams: Map<String, String?>): Response<BillDetailModel> = myApiService.getBillDetail(billParams)
    suspend fun billReceiptPos(billParams: Map<String, Any>): Response<ReceiptDetailModel> = myApiService.getReceiptDetail(billParams)
    suspend fun postResponse(postData: JsonObject?): Response<InfiPostPaymentResponse> = myApiService.postResponseData(postData)

}
