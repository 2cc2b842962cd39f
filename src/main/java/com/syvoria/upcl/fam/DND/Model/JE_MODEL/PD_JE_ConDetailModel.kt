/*
 * Lets Gson deserialize a top-level JSON array directly into a typed list of items.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

class PD_JE_ConDetailModel : ArrayList<PD_JE_ConDetailModelItem>()
