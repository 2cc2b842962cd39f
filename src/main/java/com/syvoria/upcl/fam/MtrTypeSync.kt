/*
 * Stores a fetched meter type list in the local Room database and marks that list as synced. When
 * the response succeeds, each body item is copied field by field into a new MeterTypeModelItem and
 * inserted through the DAO. The "MtrType" preference is then set to "Synced" and the status icon
 * shows a check. A failed response changes nothing.
 */
package com.syvoria.upcl.fam

import android.util.Log

import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB

import retrofit2.Response

internal suspend fun DashboardFragment.insertMtrTypes(response: Response<MeterTypeModel>) {

    if (!response.isSuccessful){

    }else{
        Log.e("enter ", "sync meter type")
        // The body is asserted non-null, so a successful response without a body throws here;
        // context2 must be a HomePageActivity or the cast throws.
        response.body()!!.forEachIndexed { index, data ->
            RoomDB.myroomDb(context2 as HomePageActivity).userDao().insertMtrType(
                MeterTypeModelItem(
                    data.id,
                    data.insertDate,
                    data.meterCtType,
                    data.meterPhase,
                    data.meterType,
                    data.meterTypeId,
                    data.meterWire,
                    data.rowStatus,
                    data.todFlag,
                    data.typeFlag,
                    data.typeOfMeter
                )
            )
        }
        // commit() writes the flag synchronously, so it is stored before the icon changes.
        AppPreferences.preferences.edit().putString("MtrType", "Synced").commit()
        iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
    }
}

/** DashboardFragment's handler for the meter type list: insertMtrTypes above. */
internal suspend fun handleMtrTypeList(response: Response<MeterTypeModel>, fragment: DashboardFragment) = fragment.insertMtrTypes(response)
