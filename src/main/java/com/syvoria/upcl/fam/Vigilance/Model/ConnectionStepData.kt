/*
 * Holds details about a connection, recovered materials and cable, and remarks, all as nullable
 * strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class ConnectionStepData(
        val isConnDisconnected: String?,
        val materialsRecovered: String?,
        val recCableFlexWithSize: String?,
        val recCableColor: String?,
        val recCableLength: String?,
        val recPremisesDist: String?,
        val otherRecMaterial: String?,
        val otherTheftObs: String?,
        val remarks: String?)
