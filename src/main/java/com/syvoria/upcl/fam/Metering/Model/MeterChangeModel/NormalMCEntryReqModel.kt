/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterChangeModel

class NormalMCEntryReqModel
