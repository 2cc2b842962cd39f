/*
 * Copies a successful meter-capacity response into the local Room database, one row per list item.
 * After that it sets the dashboard's capacity icon to a check and stores "Synced" under the
 * "MtrCapacity" preference. A failed response only shows the HTTP message as a toast, leaving the
 * database, icon and preference unchanged. handleCapacityList is the entry point; it builds a
 * syncer for one response and runs sync once.
 */
package com.syvoria.upcl.fam

import android.util.Log
import android.widget.Toast
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.roomdb.Meter_CapacityEntity
import retrofit2.Response

private class CapacityDataSyncer(
    private val response: Response<MeterCapacityModel>,
    private val fragment: DashboardFragment
) {
    suspend fun sync() {
        if (response.isSuccessful) {
            // A successful response must carry a body, since it is read with !!. A list of 3
            // inserts items 0, 1 and 2, while an empty list inserts nothing but is still marked
            // synced.
            for (i in 0 until response.body()!!.size) {
                // context2 must be a HomePageActivity, or the cast throws ClassCastException; the
                // database handle is fetched again on every iteration.
                val roomDb = (fragment.context2 as HomePageActivity).let {
                    RoomDB.myroomDb(
                        it
                    )
                }
                // The arguments are positional, so their order must follow the entity
                // constructor's parameter order.
                roomDb.userDao().insertCapacity(
                    Meter_CapacityEntity(
                        response.body()!!.get(i).id,
                        response.body()!!.get(i).insertDate,
                        response.body()!!.get(i).capacityFlag,
                        response.body()!!.get(i).maxCapacity,
                        response.body()!!.get(i).meterCapacity,
                        response.body()!!.get(i).meterCapacityId,
                        response.body()!!.get(i).minCapacity,
                        response.body()!!.get(i).remarks,
                        response.body()!!.get(i).rowStatus,
                        response.body()!!.get(i).typeFlag
                    )
                )
            }
            Log.e("value", "syncec")
            fragment.iconSuccfali3.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_check))
            // commit writes the flag synchronously, and only after every insert has returned.
            AppPreferences.preferences.edit().putString("MtrCapacity", "Synced").commit()
        } else {
            Toast.makeText(fragment.context2, response.message().toString(), Toast.LENGTH_SHORT).show()
        }
    }
}

/** DashboardFragment's handler for the capacity list: the syncer above. */
internal suspend fun handleCapacityList(response: Response<MeterCapacityModel>, fragment: DashboardFragment) = CapacityDataSyncer(response, fragment).sync()
