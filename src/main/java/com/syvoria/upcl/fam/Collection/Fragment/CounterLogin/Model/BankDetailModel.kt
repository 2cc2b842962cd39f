/*
 * A named list type for a JSON array of BankDetailModelItem, giving Gson a concrete class to fill.
 * Each override only calls the ArrayList version, so the list behaves exactly like ArrayList.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

class BankDetailModel : ArrayList<BankDetailModelItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: BankDetailModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BankDetailModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BankDetailModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): BankDetailModelItem {
        return super.removeAt(index)
    }

    override fun remove(element: BankDetailModelItem): Boolean {
        return super.remove(element)
    }

}
