/*
 * Groups a date with a start and end time, all kept as unparsed strings.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

data class DateRange(
    val date: String,
    val fromTime: String,
    val toTime: String
)
