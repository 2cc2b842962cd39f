/*
 * Pairs a category id with its name, both as strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class SubCategoryDataList(
    val categoryId : String,
    val categoryName : String,
)
