/*
 * Holds one circle's name and id, both as strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class CircleDataList(
    val circleName: String,
    val circleId: String
)
