/*
 * Saves the meter manufacturer master list from a network response into Room and shows the sync
 * result on the lineman dashboard. A failed response sets a cancel icon, shows a toast and writes
 * nothing. On success each manufacturer is inserted with a derived flag, then "MtrManufacturer" is
 * marked "Synced" and a check icon is set.
 */
package com.syvoria.upcl.fam.LineMan

import android.widget.Toast
import com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import retrofit2.Response

suspend fun LinemanDashboardFragment.insertMeterManufacturers(
    response: Response<MeterManufacturerModel>
) {
    if (!response.isSuccessful) {
        iconSuccfali1.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))
        Toast.makeText(context, response.message().toString(), Toast.LENGTH_SHORT).show()
        return
    } else {
        repeat(response.body()!!.size) {
            // Becomes 1 when the name contains SECURE, GENUS or LNT in any letter case, and stays
            // 0 otherwise. For example, "abc genus" gives 1 and "abc" gives 0. The value is passed
            // as the sixth argument of Meter_ManufacturerTB.
            var confignorder = 0
            if (response.body()!!.get(it).name.contains("SECURE",true)){
                confignorder = 1
            }else if (response.body()!!.get(it).name.contains("GENUS",true)){
                confignorder = 1
            }else if (response.body()!!.get(it).name.contains("LNT",true)){
                confignorder = 1
            }
            RoomDB.myroomDb(context as LineManActivity)
                .userDao()
                .insertMtrMan(
                    Meter_ManufacturerTB(
                        response.body()!![it].id,
                        response.body()!![it].insertDate,
                        response.body()!![it].manufacturerId,
                        response.body()!![it].name,
                        response.body()!![it].remarks,
                        confignorder,
                        response.body()!![it].rowStatus
                    )
                )
        }

        // Runs only after every insert has finished. An empty list inserts nothing but is still
        // marked Synced.
        AppPreferences.getPreferences().edit().putString("MtrManufacturer", "Synced")
            .commit()
        iconSuccfali1.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
    }
}

/** LinemanDashboardFragment's handler for the manufacturer list: insertMeterManufacturers above. */
internal suspend fun handleMeterManufResponse(response: Response<MeterManufacturerModel>, fragment: LinemanDashboardFragment) = fragment.insertMeterManufacturers(response)
