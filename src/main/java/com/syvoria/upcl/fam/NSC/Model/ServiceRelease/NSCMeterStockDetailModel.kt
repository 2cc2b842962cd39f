/*
 * Subclassing ArrayList fixes the element type, so Gson can parse a top-level JSON array straight
 * into this list without a TypeToken.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

class NSCMeterStockDetailModel : ArrayList<NSCMeterStockDetailModelItem>()
