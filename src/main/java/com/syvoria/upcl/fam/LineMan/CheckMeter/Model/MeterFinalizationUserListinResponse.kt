/*
 * A named list type for a response holding MeterFinalizationUserListinResponseItem entries.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter.Model

class MeterFinalizationUserListinResponse : ArrayList<MeterFinalizationUserListinResponseItem>()
