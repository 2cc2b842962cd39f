package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

/**
 * Callback of the LT sub-category lookup: the parallel lists of the supply types found, or a
 * message when the lookup fails.
 */
interface IServiceLt {
    fun returnSubcategoryList(
        subCatId: ArrayList<String?>?,
        subCatName: ArrayList<String?>?,
        headerCode: ArrayList<String?>?,
        headerDescription: ArrayList<String?>?,
        schemeDescription: ArrayList<String?>?,
        minLimit: ArrayList<Int?>?,
        maxLimit: ArrayList<Int?>?
    )

    fun returnMessage(message: String?)
}
