/*
 * Saves the meter capacity master list from a network response into Room and shows the sync result
 * on the lineman dashboard. A failed response sets a cancel icon, shows a toast with the response
 * message and writes nothing. A successful one inserts one Meter_CapacityEntity per item, then
 * marks "MtrCapacity" as "Synced" and sets a check icon.
 */
package com.syvoria.upcl.fam.LineMan

import android.widget.Toast
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.roomdb.Meter_CapacityEntity
import retrofit2.Response

suspend fun LinemanDashboardFragment.insertCapacities(response: Response<MeterCapacityModel>) {
    if (!response.isSuccessful) {
        iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))
        Toast.makeText(context, response.message().toString(), Toast.LENGTH_SHORT).show()
        return
    } else {
        // Items are inserted one at a time, in list order. An empty body inserts nothing but still
        // reaches the Synced flag and the check icon.
        repeat(response.body()!!.size) {

            RoomDB.myroomDb(context as LineManActivity)
                .userDao()
                .insertCapacity(
                    Meter_CapacityEntity(
                        response.body()!![it].id,
                        response.body()!![it].insertDate,
                        response.body()!![it].capacityFlag,
                        response.body()!![it].maxCapacity,
                        response.body()!![it].meterCapacity,
                        response.body()!![it].meterCapacityId,
                        response.body()!![it].minCapacity,
                        response.body()!![it].remarks,
                        response.body()!![it].rowStatus,
                        response.body()!![it].typeFlag
                    )
                )
        }

        // commit() writes the flag synchronously, so it is stored before the check icon is set.
        AppPreferences.getPreferences().edit().putString("MtrCapacity", "Synced")
            .commit()
        iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
    }
}

/** LinemanDashboardFragment's handler for the capacity list: insertCapacities above. */
internal suspend fun handleCapacityResponse(response: Response<MeterCapacityModel>, fragment: LinemanDashboardFragment) = fragment.insertCapacities(response)
