/*
 * Wraps an ArrayList of Data. It has no @SerializedName, so Gson uses the key a.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

data class MeterBurntForwardModel(
    val a: ArrayList<Data>
)
