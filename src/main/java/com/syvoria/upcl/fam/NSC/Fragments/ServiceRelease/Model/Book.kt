/*
 * Gson maps a JSON object's bookId and bookNumber keys onto two strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class Book(
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("bookNumber")
    val bookNumber: String
)
