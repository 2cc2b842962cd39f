/*
 * Carries one received-back material line as ten non-null strings.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model

/**
 * Rate, quantity and subtotal are stored as text, so any arithmetic must parse them first;
 * data-class equality and copy cover all ten fields.
 */
data class nscSuperFastReceivedBackResposne (
                                    val receivedMaterialType: String,
                                    val receivedMaterialItemHeadType: String,
                                    val recItemHeadName: String,
                                    val recUnits: String,
                                    val recValuationClass: String,
                                    val recRate: String,
                                    val recQuantity: String,
                                    val recSubtotal: String,
                                    val matId: String,
                                    val isConsItem: String
    ) {
}
