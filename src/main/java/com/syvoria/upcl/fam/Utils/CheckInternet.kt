/*
 * Exposes network availability as LiveData. It seeds the value from the active network, then on
 * API 24 and above follows default-network callbacks.
 */
package com.syvoria.upcl.fam.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData

class CheckInternet (context: Context){

    var con:MutableLiveData<Boolean> = MutableLiveData()

    init {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Any non-null capabilities counts as connected; postValue delivers the value
        // asynchronously on the main thread.
        con.postValue(capabilities != null)


        // Below API 24 the seeded value is the only one ever posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // postValue is used because these callbacks need not run on the main thread.
                    con.postValue(true)
                }
                override fun onLost(network: Network) {
                    super.onLost(network)
                    con.postValue(false)
                }
            })
        }



    }



}
