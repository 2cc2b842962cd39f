/*
 * Stores a successful manufacturer list in Room, giving each row a rank of 1 when its name
 * contains SECURE, GENUS or LNT, ignoring case, and 0 otherwise. It then saves "Synced" under
 * "MtrManufacturer" and sets the dashboard's first status icon to a check. An unsuccessful
 * response does nothing at all: no toast, no flag, no icon change. handleMeterManufList is the
 * entry point.
 */
package com.syvoria.upcl.fam

import android.util.Log
import com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.RoomDB
import retrofit2.Response

        private class MeterManufacturerSyncer(
            private val response: Response<MeterManufacturerModel>,
            private val fragment: DashboardFragment
        ) {
            suspend fun sync() {
                if (response.isSuccessful) {
                    Log.e("enter ", "sync meter cjs")
                    // The body is read with !!, so a successful response must carry one; an empty
                    // list inserts nothing but is still marked synced.
                    for (i in 0 until response.body()!!.size) {
                        // For example, "Genus Power" contains GENUS and gets 1, while "Xyz Meters"
                        // matches none and gets 0; all three matches give the same rank.
                        val rank = when {
                            response.body()!!.get(i).name.contains("SECURE", ignoreCase = true) -> 1
                            response.body()!!.get(i).name.contains("GENUS", ignoreCase = true) -> 1
                            response.body()!!.get(i).name.contains("LNT", ignoreCase = true) -> 1
                            else -> 0
                        }
                        val roomDb = (fragment.context2 as HomePageActivity).let {
                            RoomDB.myroomDb(
                                it
                            )
                        }
                        // rank is passed as the sixth positional argument, between remarks and
                        // rowStatus.
                        roomDb.userDao().insertMtrMan(
                            Meter_ManufacturerTB(
                                response.body()!!.get(i).id,
                                response.body()!!.get(i).insertDate,
                                response.body()!!.get(i).manufacturerId,
                                response.body()!!.get(i).name,
                                response.body()!!.get(i).remarks,
                                rank,
                                response.body()!!.get(i).rowStatus,
                            )
                        )
                    }

                    AppPreferences.preferences.edit().putString("MtrManufacturer", "Synced").commit()
                    Log.e("enter ", "sync meter")
                    fragment.iconSuccfali1.setImageDrawable(fragment.resources.getDrawable(R.drawable.ic_check))
                }
            }
        }

/** DashboardFragment's handler for the manufacturer list: the syncer above. */
internal suspend fun handleMeterManufList(response: Response<MeterManufacturerModel>, fragment: DashboardFragment) = MeterManufacturerSyncer(response, fragment).sync()
