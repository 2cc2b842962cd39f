/*
 * Gson-mapped book, with its id and number read from the JSON fields bookId and bookNumber.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

import com.google.gson.annotations.SerializedName

data class Book(
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("bookNumber")
    val bookNumber: String
)
