/*
 * Carries one material entry's name, pricing, quantity, unit, identity and GST fields. Every field
 * is a string, so any arithmetic on rate, quantity, total or gst needs parsing first.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails

data class nscSFCDecentralizedMaterialResponse(
    val matName:String,
    val rate:String,
    val quantity:String,
    val total:String,
    val unit:String,
    val matId:String,
    val matType:String,
    val isConsItem:String,
    val gst:String
)
