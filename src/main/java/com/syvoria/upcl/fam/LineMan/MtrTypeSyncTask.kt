/*
 * Copies a server list of meter types into the local Room database and shows the result on the
 * dashboard fragment's third status icon. The caller passes a finished response and the fragment,
 * then calls sync once from a coroutine. The top-level handler does both steps.
 */
package com.syvoria.upcl.fam.LineMan

import android.widget.Toast

import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB

import retrofit2.Response

// Stores the meter types from a server response in the local database and updates the sync icon.
internal class MtrTypeSyncTask {

    private val fragment: LinemanDashboardFragment
    private val response: Response<MeterTypeModel>

    constructor(
        response: Response<MeterTypeModel>,
        fragment: LinemanDashboardFragment
    ) {
        this.response = response
        this.fragment = fragment
    }

    suspend fun sync(){
        // On an unsuccessful response nothing is written and the MtrType preference is left as it
        // was. The icon shows the cancel drawable and a toast shows the server's message.
        if (!response.isSuccessful) {
            fragment.iconSuccfali3.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_cancel));
            Toast.makeText(fragment.context2, response.message().toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Walks the body by index and copies each item's eleven fields, in constructor order, into
        // a new MeterTypeModelItem. An empty list skips the loop but is still marked synced.
        for (i in 0 until response.body()!!.size) {
            val dao = RoomDB.myroomDb(fragment.context2 as LineManActivity?).userDao()
            val model = MeterTypeModelItem(
                response.body()!![i].id,
                response.body()!![i].insertDate,
                response.body()!![i].meterCtType,
                response.body()!![i].meterPhase,
                response.body()!![i].meterType,
                response.body()!![i].meterTypeId,
                response.body()!![i].meterWire,
                response.body()!![i].rowStatus,
                response.body()!![i].todFlag,
                response.body()!![i].typeFlag,
                response.body()!![i].typeOfMeter)

            dao.insertMtrType(model)

        };

        // This is reached only after every insert returns. commit writes synchronously, so the
        // flag is stored before the icon changes to the check mark.
        AppPreferences.preferences.edit().putString("MtrType", "Synced").commit();
        fragment.iconSuccfali3.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_check));
    }

}

/** LinemanDashboardFragment's handler for the meter type list: the task above. */
internal suspend fun handleMtrTypeResponse(response: Response<MeterTypeModel>, fragment: LinemanDashboardFragment) = MtrTypeSyncTask(response, fragment).sync()
