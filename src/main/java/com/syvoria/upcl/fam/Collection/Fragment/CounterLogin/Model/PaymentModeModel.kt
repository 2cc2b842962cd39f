/*
 * An ArrayList of payment mode items.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

class PaymentModeModel : ArrayList<PaymentModeModelItem>(){
    /**
     * Renamed on the JVM, since removeAt already owns the remove(int) signature.
     */
    @JvmName("removeItem")
    fun remove(index: Int): PaymentModeModelItem{
        return removeAt(index)
    }
}
