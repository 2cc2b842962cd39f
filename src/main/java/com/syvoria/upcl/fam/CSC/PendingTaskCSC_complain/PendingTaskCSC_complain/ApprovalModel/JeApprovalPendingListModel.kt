/*
 * Gives a top-level JSON array a concrete list type whose elements are
 * JeApprovalPendingListModelItem.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel

class JeApprovalPendingListModel : ArrayList<JeApprovalPendingListModelItem>()
