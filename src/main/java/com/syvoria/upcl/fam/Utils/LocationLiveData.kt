/*
 * LiveData calls onActive when the first active observer arrives and onInactive when the last one
 * leaves, so location requests run only while someone watches. Every fix, whether from a
 * provider's listener or from the last-known cache, becomes value through setLocationData.
 */
package com.syvoria.upcl.fam.Utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

/**
 * Position fixes from the GPS and network providers while observed. The last known fix, if any,
 * is delivered first. Without a location permission, or with both providers off, nothing arrives.
 */
class LocationLiveData(context: Context) : LiveData<LocationModel>() {

    private val appContext = context.applicationContext
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listener = LocationListener { location -> setLocationData(location) }

    override fun onActive() {
        super.onActive()
        // Either permission is enough. With neither, nothing is requested, so removeUpdates later
        // has nothing to remove.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!locationManager.isProviderEnabled(provider)) continue
            locationManager.getLastKnownLocation(provider)?.let { setLocationData(it) }
            // Both enabled providers feed one listener, so their fixes interleave in value. Each
            // provider asks for updates about every 10000 ms with no minimum distance, delivered
            // on the main looper, where setValue must run.
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0f, listener, Looper.getMainLooper())
        }
    }

    override fun onInactive() {
        super.onInactive()
        locationManager.removeUpdates(listener)
    }

    private fun setLocationData(location: Location) {
        value = LocationModel(location.longitude, location.latitude)
    }

    companion object {
        private const val UPDATE_INTERVAL = 10000L
    }
}
