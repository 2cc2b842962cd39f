/*
 * Holds one JSON record, mapped field by field through Gson's @SerializedName keys, with no logic
 * of its own; most numeric values come in four parallel sets suffixed EP, MP, NH and OP, so a
 * change to one set usually needs the same change in the other three.
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key missing
 * from the JSON leaves an Int at 0 and a String at null even though the Kotlin types are non-null.
 * Int fields reject a JSON value with a fraction, such as 12.5, while the amount fields and oldMf
 * take it as Double. The dates stay as raw strings and are not parsed here. Because newmeterno is
 * Any, Gson stores whatever the JSON holds: a string, a Double for any number, a map, a list or
 * null, so callers must check its type before use.
 */
data class ConsumerDetail(
    @SerializedName("accessedamountEP")
    val accessedamountEP: Int,
    @SerializedName("accessedamountMP")
    val accessedamountMP: Int,
    @SerializedName("accessedamountNH")
    val accessedamountNH: Int,
    @SerializedName("accessedamountOP")
    val accessedamountOP: Int,
    @SerializedName("amountEP")
    val amountEP: Double,
    @SerializedName("amountMP")
    val amountMP: Double,
    @SerializedName("amountNH")
    val amountNH: Double,
    @SerializedName("amountOP")
    val amountOP: Double,
    @SerializedName("assessedunits1EP")
    val assessedunits1EP: Int,
    @SerializedName("assessedunits1MP")
    val assessedunits1MP: Int,
    @SerializedName("assessedunits1NH")
    val assessedunits1NH: Int,
    @SerializedName("assessedunits1OP")
    val assessedunits1OP: Int,
    @SerializedName("assessedunitsEP")
    val assessedunitsEP: Int,
    @SerializedName("assessedunitsMP")
    val assessedunitsMP: Int,
    @SerializedName("assessedunitsNH")
    val assessedunitsNH: Int,
    @SerializedName("assessedunitsOP")
    val assessedunitsOP: Int,
    @SerializedName("changedate")
    val changedate: String,
    @SerializedName("consid")
    val consid: String,
    @SerializedName("loadtype")
    val loadtype: String,
    @SerializedName("mtrtype")
    val mtrtype: String,
    @SerializedName("neweterreadingEP")
    val neweterreadingEP: Int,
    @SerializedName("neweterreadingMP")
    val neweterreadingMP: Int,
    @SerializedName("neweterreadingNH")
    val neweterreadingNH: Int,
    @SerializedName("neweterreadingOP")
    val neweterreadingOP: Int,
    @SerializedName("newmeterno")
    val newmeterno: Any,
    @SerializedName("newmtrrdgdate")
    val newmtrrdgdate: String,
    @SerializedName("oldMf")
    val oldMf: Double,
    @SerializedName("oldmeterkvahreadingEP")
    val oldmeterkvahreadingEP: Int,
    @SerializedName("oldmeterkvahreadingMP")
    val oldmeterkvahreadingMP: Int,
    @SerializedName("oldmeterkvahreadingNH")
    val oldmeterkvahreadingNH: Int,
    @SerializedName("oldmeterkvahreadingOP")
    val oldmeterkvahreadingOP: Int,
    @SerializedName("oldmeterreadingEP")
    val oldmeterreadingEP: Int,
    @SerializedName("oldmeterreadingMP")
    val oldmeterreadingMP: Int,
    @SerializedName("oldmeterreadingNH")
    val oldmeterreadingNH: Int,
    @SerializedName("oldmeterreadingOP")
    val oldmeterreadingOP: Int,
    @SerializedName("oldmtrno")
    val oldmtrno: String,
    @SerializedName("previousmeterreadingEP")
    val previousmeterreadingEP: Int,
    @SerializedName("previousmeterreadingMP")
    val previousmeterreadingMP: Int,
    @SerializedName("previousmeterreadingNH")
    val previousmeterreadingNH: Int,
    @SerializedName("previousmeterreadingOP")
    val previousmeterreadingOP: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("consumerName")
    val consumerName : String,
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("todid")
    val todid: String
)
