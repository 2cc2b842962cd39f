/*
 * Lets a JSON array body deserialize straight into a list of items.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

class MtrCheckFinalizationJEApprovalRejectResponse:ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>()
