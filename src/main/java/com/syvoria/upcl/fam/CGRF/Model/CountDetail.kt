/*
 * Gson fills a named count; its key matching is case-sensitive, so only a key spelled "Id" sets
 * id.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

data class CountDetail(
    @SerializedName("count")
    val count: Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
