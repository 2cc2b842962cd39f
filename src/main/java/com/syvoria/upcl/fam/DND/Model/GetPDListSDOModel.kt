/*
 * Typed list of PDListSDOModelItem entries that Gson can fill from a JSON array.
 */
package com.syvoria.upcl.fam.DND.Model

class GetPDListSDOModel : ArrayList<PDListSDOModelItem>(){
    /**
     * Same as removeAt: returns the removed item.
     */
    public fun remove_2(index: Int): PDListSDOModelItem {
        return this.removeAt(index);
    }
}
