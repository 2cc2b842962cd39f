/*
 * A typed ArrayList of voltage records whose overrides all just delegate to ArrayList.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

import java.util.ArrayList

class MeterVoltageModel : ArrayList<MeterVoltageModelItem>(){
    override fun contains(element: MeterVoltageModelItem) = super.contains(element)
    override fun indexOf(element: MeterVoltageModelItem) = super.indexOf(element)
    override fun lastIndexOf(element: MeterVoltageModelItem) = super.lastIndexOf(element)
    /**
     * Matching uses data-class equality, so this removes the first item equal in every field, id
     * included.
     */
    override fun remove(element: MeterVoltageModelItem) = super.remove(element)
    override fun removeAt(index: Int) = super.removeAt(index)
    override val size: Int get() = super.size
}
