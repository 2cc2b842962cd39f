package com.syvoria.upcl.fam.Utils;

/**
 * One position fix from LocationLiveData. Written in Java so Kotlin callers can read both
 * {@code model.latitude} and {@code model.getLatitude()}.
 */
public class LocationModel {
    private final double longitude;
    private final double latitude;

    public LocationModel(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
