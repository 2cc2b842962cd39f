/*
 * Stores a fetched meter voltage list in the local Room database and marks that list as synced.
 * When the response succeeds, every body item is rebuilt as a MeterVoltageModelItem and inserted
 * through the DAO. Then the "MtrVoltage" preference becomes "Synced" and the fourth status icon
 * shows a check. A failed response leaves the database, the preference and the icon unchanged.
 */
package com.syvoria.upcl.fam

import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB

import retrofit2.Response

internal suspend fun DashboardFragment.insertMtrVoltages(response: Response<MeterVoltageModel>) {

    if (!response.isSuccessful){

    }else{
        // A null body throws here even on success.
        response.body()!!.forEachIndexed { index, data ->
            RoomDB.myroomDb(context2 as HomePageActivity).userDao().insertMtrVoltage(
                MeterVoltageModelItem(
                    data.id,
                    data.insertDate,
                    data.maxCapacity,
                    data.minCapacity,
                    data.rowStatus,
                    data.voltageDesc,
                    data.voltageGroup,
                    data.voltageUnit,
                    data.voltageValue
                )
            )
        }
        // The flag is written only after every insert has been issued.
        AppPreferences.preferences.edit().putString("MtrVoltage", "Synced").commit()
        iconSuccfali4.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
    }
}

/** DashboardFragment's handler for the meter voltage list: insertMtrVoltages above. */
internal suspend fun handleMtrVoltageList(response: Response<MeterVoltageModel>, fragment: DashboardFragment) = fragment.insertMtrVoltages(response)
