/*
 * Subclassing ArrayList gives Gson a concrete type for parsing a top-level JSON array into items.
 */
package com.syvoria.upcl.fam.DND.Model.JE_MODEL

class GetPDListJEModel : ArrayList<GetPDListJEModelItem>()
