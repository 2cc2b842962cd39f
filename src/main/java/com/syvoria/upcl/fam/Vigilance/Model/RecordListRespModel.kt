/*
 * Groups a list of RecordDataList entries with a status and message.
 */
package com.syvoria.upcl.fam.Vigilance.Model

 data class RecordListRespModel(
     val dataList: List<RecordDataList>,
     val status: String,
     val statusMessage: String
)
