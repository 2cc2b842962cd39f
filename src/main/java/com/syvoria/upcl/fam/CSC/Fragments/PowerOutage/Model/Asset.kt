/*
 * Holds one asset record of eight non-null strings, which Gson fills from the matching JSON keys.
 * The record can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields, and CREATOR.createFromParcel rebuilds them purely by position, so the two must list
 * fields in the same order.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("dtrId")
    val dtrId: String,
    @SerializedName("dtrName")
    val dtrName: String,
    @SerializedName("feederId")
    val feederId: String,
    @SerializedName("feederName")
    val feederName: String,
    @SerializedName("poleId")
    val poleId: String,
    @SerializedName("poleNum")
    val poleNum: String,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
):Parcelable {

    /**
     * Writes the strings in constructor order. If a field is added or moved, createFromParcel must
     * change in step, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dtrId)
        parcel.writeString(dtrName)
        parcel.writeString(feederId)
        parcel.writeString(feederName)
        parcel.writeString(poleId)
        parcel.writeString(poleNum)
        parcel.writeString(substationId)
        parcel.writeString(substationName)
    }

    /**
     * Returns 0 because the flattened form holds only strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            // Each !! throws NullPointerException if a read returns null, since every constructor
            // parameter is non-nullable.
            return Asset(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }

}
