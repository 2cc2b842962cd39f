package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin

import android.util.Log

/**
 * Accepts amounts within 10 of target, both ends inclusive: target 500.0 accepts 490.0 through
 * 510.0. Non-numeric text gives false.
 */
fun isWithinRange(amountStr: String, target: Double): Boolean {
    return try {
        val amountDouble = amountStr.toDouble()
        val lowerAmount = target - 10.0
        val upperBound = target + 10.0
        Log.e("lowerAmount", lowerAmount.toString())
        Log.e("upperBound", upperBound.toString())
        Log.e("amount", amountDouble.toString())
        amountDouble in lowerAmount..upperBound
    } catch (e: NumberFormatException) {
        // If the amount is not a valid double, return false
        false
    }
}
