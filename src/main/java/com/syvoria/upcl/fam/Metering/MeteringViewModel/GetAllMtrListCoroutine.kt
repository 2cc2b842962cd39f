/*
 * Asks the view model's repository for the meter manufacturer list with the given context and
 * request map, and posts the Retrofit response, successful or not, into the LiveData held by the
 * shared reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAllMtrListCoroutine(private val mtrManufList: Ref.ObjectRef<MutableLiveData<Response<MeterManufacturerModel>>>,
                                      private val vm: MeteringVM,private val context:Context,
                                      private val dtrMap: MutableMap<String, String>) {

     suspend operator fun invoke()
     {
         withContext(Dispatchers.Main)
         {
             // The reference's element is read when this runs.
             mtrManufList.element.postValue(vm.mainRepo.getAllMtrManuf(context,dtrMap))
         }
     }


}
