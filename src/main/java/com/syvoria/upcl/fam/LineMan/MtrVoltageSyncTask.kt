/*
 * Copies a server list of meter voltages into the local Room database and shows the result on the
 * dashboard fragment's fourth status icon. The caller passes a finished response and the fragment,
 * then calls sync once from a coroutine. The top-level handler does both steps.
 */
package com.syvoria.upcl.fam.LineMan

import android.widget.Toast

import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB

import retrofit2.Response

// Stores the meter voltages from a server response in the local database and updates the sync icon.
internal class MtrVoltageSyncTask {

    private val fragment: LinemanDashboardFragment
    private val response: Response<MeterVoltageModel>

    constructor(
        response: Response<MeterVoltageModel>,
        fragment: LinemanDashboardFragment
    ) {
        this.response = response
        this.fragment = fragment
    }

    suspend fun sync(){
        // On an unsuccessful response no rows are inserted and the MtrVoltage preference is left
        // untouched. The cancel drawable and a toast with the response message report the failure.
        if (!response.isSuccessful) {
            fragment.iconSuccfali4.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_cancel));
            Toast.makeText(fragment.context2, response.message(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each item's nine fields, from id through voltageValue, are copied in constructor order
        // into a MeterVoltageModelItem. An empty list inserts nothing but still counts as synced.
        for (i in 0 until response.body()!!.size) {
            val dao = RoomDB.myroomDb(fragment.context2 as LineManActivity?).userDao()
            val model = MeterVoltageModelItem(
                response.body()!![i].id,
                response.body()!![i].insertDate,
                response.body()!![i].maxCapacity,
                response.body()!![i].minCapacity,
                response.body()!![i].rowStatus,
                response.body()!![i].voltageDesc,
                response.body()!![i].voltageGroup,
                response.body()!![i].voltageUnit,
                response.body()!![i].voltageValue

            )

            dao.insertMtrVoltage(model)

        };

        // This runs only once the loop has finished. commit stores the flag synchronously, before
        // the check mark appears.
        AppPreferences.preferences.edit().putString("MtrVoltage", "Synced").commit();
        fragment.iconSuccfali4.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_check));
    }

}

/** LinemanDashboardFragment's handler for the meter voltage list: the task above. */
internal suspend fun handleMtrVoltageResponse(response: Response<MeterVoltageModel>, fragment: LinemanDashboardFragment) = MtrVoltageSyncTask(response, fragment).sync()
