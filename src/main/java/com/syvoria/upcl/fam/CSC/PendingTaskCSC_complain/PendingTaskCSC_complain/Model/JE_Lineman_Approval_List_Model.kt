/*
 * Concrete ArrayList of JE_Lineman_Approval_List_ModelItem, so a whole JSON array can be parsed
 * into one object.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.Model

class JE_Lineman_Approval_List_Model : ArrayList<JE_Lineman_Approval_List_ModelItem>()
