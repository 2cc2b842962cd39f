/*
 * Checks that a meter reading has not gone down and turns meter status and reason labels into
 * fixed server code strings. Each mapper returns an empty string for any label it does not list.
 */
package com.syvoria.upcl.fam.Utils

object TODDisconValidation {
    /**
     * Both strings are parsed as doubles, so non-numeric or blank text throws
     * NumberFormatException. Equal readings pass: "120.5" then "130" gives true, and "130" then
     * "120.5" gives false.
     */
    fun readingValidation(preReading: String, currReading: String): Boolean {

        return preReading.toDouble() <= currReading.toDouble()
    }

    fun mtrStatusValue(mtrStatus: String): String {
        var mtrStatusCode = ""

        when (mtrStatus) {
            "MU" -> mtrStatusCode = "100-1"
            "IDF" -> mtrStatusCode = "100-2"
            "RDF" -> mtrStatusCode = "100-3"
            "ADF" -> mtrStatusCode = "100-4"
            "NA" -> mtrStatusCode = "100-5"
            "NR" -> mtrStatusCode = "100-6"
            "DO" -> mtrStatusCode = "100-30"
            "UDC" -> mtrStatusCode = "100-10"
        }

        return mtrStatusCode
    }
    /**
     * Takes the same labels as mtrStatusValue but leaves off the "100-" prefix, so "DO" gives "30"
     * here and "100-30" there.
     */
    fun mtrStatusValuePD(mtrStatus: String): String {
        var mtrStatusCode = ""

        when (mtrStatus) {
            "MU" -> mtrStatusCode = "1"
            "IDF" -> mtrStatusCode = "2"
            "RDF" -> mtrStatusCode = "3"
            "ADF" -> mtrStatusCode = "4"
            "NA" -> mtrStatusCode = "5"
            "NR" -> mtrStatusCode = "6"
            "DO" -> mtrStatusCode = "30"
            "UDC" -> mtrStatusCode = "10"
        }

        return mtrStatusCode
    }

    /**
     * Labels must match exactly, including case and spacing, or the result is empty.
     */
    fun recReasonValue(mtrStatus: String): String {
        var mtrStatusCode = ""

        when (mtrStatus) {
            "Dues paid" -> mtrStatusCode = "100-21"
            "Installment Approved" -> mtrStatusCode = "100-22"
            "Utility Employee" -> mtrStatusCode = "100-74"
            "On Request" -> mtrStatusCode = "100-78"
        }

        return mtrStatusCode
    }
}
