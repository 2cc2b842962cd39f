/*
 * Submits dues through the view model's repository and posts the raw Response to the LiveData.
 * Observers must check success themselves, because no error parsing happens here.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel

import retrofit2.Response

internal class DuesInspectionTask(
    private val mtrReconRes: MutableLiveData<Response<DuesModel>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val reconReqModel: DuesSubmitModel
) {
    /**
     * Because invoke is a suspend operator, callers write task() inside a coroutine, and the post
     * happens only after the repository call returns.
     */
    suspend operator fun invoke() {
        mtrReconRes.postValue(vm.mainRepo!!.duesSubmitModel(mtrMap!!, reconReqModel))
    }
}
