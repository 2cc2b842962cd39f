/*
 * Pairs a category name with its id, both non-null strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class CategoryDataList(
    val categoryName: String, val categoryId: String
)
