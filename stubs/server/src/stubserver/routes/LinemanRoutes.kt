// Stand-in for the app's backend, lineman part: the complaints, reconnections and disconnections a JE
// forwarded to a lineman, and the lineman's submissions on them, answered from stubs/server/data/lineman.json
// (disconnections: the dnd part's "disconnections"; linemen from core.json). Not part of the app.
package stubserver.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Req
import stubserver.Routes
import stubserver.StubServer
import stubserver.fail
import stubserver.obj
import stubserver.set
import stubserver.str
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LinemanRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        /** The lineman a request comes from (a record of core.json's "linemen"), or 401. */
        fun lineman(req: Req): JsonObject {
            val u = st.requireCaller(req)
            return if (u.str("lineManId") != null) u else fail(401, "Not a lineman")
        }
        fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        fun kwh(d: JsonObject) = d.str("lastKWH")?.toDoubleOrNull()?.toLong()?.toString() ?: "0"

        // CSC complaints assigned to the calling lineman with the asked status ("I" pending, "A" attended).
        s.route(FAM + "linemanPendingList") { req ->
            val lm = lineman(req)
            val status = req.first("complaintStatus") ?: "I"
            JsonArray().also { a ->
                st.filter("linemanComplaints") { it.str("linemanUserid") == lm.str("lineManId") && it.str("linemanRequestStatus") == status }
                    .forEach { a.add(it) }
            }
        }

        // The lineman's status on one of his pending complaints; it then leaves the pending list.
        s.route(FAM + "cscLinemanSubmit") { req ->
            val lm = lineman(req)
            val id = req.need("complaintId")
            val row = st.find("linemanComplaints") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Complaint $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Complaint already attended")
            val b = req.body
            val status = b.str("finalRequestStatus")?.takeIf { it.isNotBlank() } ?: return@route obj("status" to "FAIL", "statusmsg" to "Status is required")
            val cause = b.str("finalCause")?.takeIf { it.isNotBlank() } ?: return@route obj("status" to "FAIL", "statusmsg" to "Fault cause is required")
            st.update(row, "linemanRequestStatus" to "A", "finalRequestStatus" to status, "finalCause" to cause,
                "finalAttendedDate" to b.str("finalAttendedDate"), "finalInformationToConsumer" to b.str("finalInformationToConsumer"),
                "finalOtherDetails" to b.str("finalOtherDetails"), "finalReason" to b.str("finalReason"),
                "linemaneRemarks" to req["remarks"], "linemaneRequestUpdateDate" to now(), "complaintStatus" to "Attended")
            obj("status" to "success", "statusmsg" to "Complaint ${row.str("complaintNo")} updated")
        }

        // Meter jobs assigned to the calling lineman, one table per tile, with the asked status
        // ("I" pending): NSC inspections / new meters, non-TOD, TOD, solar and solar-TOD meter
        // changes, and check-meter installations. An inspection row naming an NSC application (regnum) that has
        // left site inspection (stage 3) counts as done ("A").
        fun state(r: JsonObject) = r.str("regnum")?.takeIf { it.isNotEmpty() }
            ?.let { if (st.find("nscApplications", "registrationNo" to it)?.str("status") != "3") "A" else null } ?: r.str("linemanRequestStatus")
        mapOf(
            "linemanPendingListInspection" to "linemanInspections", "linemanPendingListNonTod" to "linemanNonTodJobs",
            "linemanPendingListTod" to "linemanTodJobs", "linemanPendingListSolar" to "linemanSolarJobs",
            "linemanPendingListSolarTod" to "linemanSolarTodJobs", "linemanPendingListInstall" to "linemanCheckMeterInstalls",
        ).forEach { (address, table) ->
            s.route(FAM + address) { req ->
                val lm = lineman(req)
                val status = req.first("requestStatus") ?: "I"
                JsonArray().also { a ->
                    st.filter(table) { it.str("linemanUserid") == lm.str("lineManId") && state(it) == status }
                        .forEach { a.add(it) }
                }
            }
        }

        // The lineman installs the check meter of one of his pending installations (CheckInstallLinemanSubmitModel body):
        // a free check meter of the JE who sent it, the installation date and both readings; or, with finalLastReadingDate
        // "accu", reports the meter tested through accu-check instead. The report then waits for the JE (jeRequestStatus V).
        s.route(FAM + "submitCheckMtrDataInstall") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanCheckMeterInstalls") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") && it.str("linemanRequestStatus") == "I" }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not pending with you")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            val done = listOf("linemanRequestStatus" to "A", "jeRequestStatus" to "V", "linemanRemarks" to req["remarks"],
                "linemanRequestUpdateDate" to now(), "latitude" to req["latitude"], "longitude" to req["longitude"])
            if (b.str("finalLastReadingDate") == "accu") {
                st.update(row, *(done + ("finalLastReadingDate" to "accu")).toTypedArray())
                return@route obj("status" to "SUCCESS", "statusmsg" to "Accu-check of ${row.str("accountNumber")} submitted")
            }
            val meter = st.find("metercheck.checkMeters") { it.str("meterNumber").equals(b.str("finalCheckMeterNumber"), true) && it.str("empId") == row.str("empId") && it.str("installedOn").isNullOrEmpty() }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Check meter ${b.str("finalCheckMeterNumber")} is not free")
            if (b.str("finalCheckMeterInstallationDate").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Installation date is required")
            val reading = b.str("finalActualMeterInitialReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "Reading as on date is required")
            if (b.str("finalCheckMeterInitialReading")?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "Check meter reading is required")
            if (reading < (row.str("actualLastReading")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "Reading as on date is below the last reading")
            st.update(meter, "installedOn" to row.str("accountNumber"))
            st.update(row, *(done + listOf("finalActualMeterInitialReading" to b.str("finalActualMeterInitialReading"),
                "finalCheckMeterInitialReading" to b.str("finalCheckMeterInitialReading"), "finalCheckMeterNumber" to meter.str("meterNumber"),
                "finalCheckMeterInstallationDate" to b.str("finalCheckMeterInstallationDate"), "finalLastReadingDate" to b.str("finalLastReadingDate"))).toTypedArray())
            obj("status" to "SUCCESS", "statusmsg" to "Check meter ${meter.str("meterNumber")} installed on ${row.str("accountNumber")}")
        }

        // Reconnections forwarded to the calling lineman with the asked status ("I" pending, "A" done).
        s.route(FAM + "getfrwdedreconList") { req ->
            val lm = lineman(req)
            val status = req.first("requestStatus") ?: "I"
            JsonArray().also { a ->
                st.filter("linemanReconnections") { it.str("linemanUserid") == lm.str("lineManId") && it.str("linemanRequestStatus") == status }
                    .forEach { a.add(it) }
            }
        }

        // The lineman's reconnection of one forwarded request: the KWH reading may not be below the one at disconnection.
        s.route(FAM + "linemanReconnectionSubmission") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanReconnections") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Already reconnected")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            val kwh = b.str("finalKwhReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is required")
            if (kwh < (row.str("disKwhReading")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is below the disconnection reading")
            st.update(row, "linemanRequestStatus" to "A", "finalKwhReading" to b.str("finalKwhReading"),
                "finalMeterNumber" to b.str("finalMeterNumber"), "finalMeterStatus" to b.str("finalMeterStatus"),
                "finalReconnDate" to b.str("finalReconnDate"), "finalReconnReason" to b.str("finalReconnReason"),
                "finalRemarks" to b.str("finalRemarks"), "linemanRequestUpdateDate" to now())
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of ${row.str("accountNumber")} submitted")
        }
        // Disconnections a JE assigned to the calling lineman (the dnd part's "disconnections", state ASSIGNED),
        // or with requestStatus "A" the ones he has done; rows as ListOfPendingDisconnection_LinemanItem reads them.
        s.route(FAM + "linemanPendingDisconnectionList") { req ->
            val lm = lineman(req)
            val state = if (req.first("requestStatus") == "A") "DISCONNECTED" else "ASSIGNED"
            val all = st.rows("disconnections")
            JsonArray().also { a ->
                all.forEachIndexed { i, d ->
                    if (d.str("linemanUserid") == lm.str("lineManId") && d.str("state") == state) a.add(obj(
                        "id" to i + 1, "rowStatus" to 1, "accountNumber" to d.str("accountNumber"), "consumerName" to d.str("Consumer_Name"),
                        "address" to d.str("Address"), "category" to d.str("Category"), "billAmount" to d.str("Bill_Amount"),
                        "billDueDate" to d.str("Bill_Due_Date"), "billIssueDate" to d.str("billIssueDate"), "closingBalance" to d.str("closingBalance"),
                        // The lineman's screen compares readings as whole numbers (toInt), so they go without decimals.
                        "disKwhReading" to kwh(d), "lastKwh" to kwh(d), "disType" to d.str("Disconn_Type"),
                        "disconnectionReason" to d.str("Disconn_Type"), "disconnectionRequestDate" to d.str("Notice_Date"),
                        "noticeDate" to d.str("Notice_Date"), "meterNumber" to d.str("meterNumber"), "meterMake" to d.str("meterMake"),
                        "meterCapacity" to d.str("meterCapacity"), "meterStatus" to d.str("meterStatus"), "phase" to d.str("phase"),
                        "serviceLoad" to d.str("load"), "contractedLoad" to d.str("load"), "requestNo" to (i + 1).toString(),
                        "jeUserid" to d.str("jeUserid"), "jeRemarks" to d.str("jeRemarks"), "jeRequestStatus" to (d.str("jeRequestStatus") ?: "F"),
                        "linemanUserid" to d.str("linemanUserid"), "linemanRequestStatus" to (d.str("linemanRequestStatus") ?: "I"),
                        "linemanRequestAssignDate" to (d.str("linemanRequestAssignDate") ?: ""), "jeRequestAssignDate" to (d.str("linemanRequestAssignDate") ?: "")))
                }
            }
        }

        // The lineman's disconnection of one assigned account: the reading may not be below the last billed one.
        s.route(FAM + "linemanDisconnectionSubmission") { req ->
            val lm = lineman(req)
            val b = req.body
            val acc = b.str("accountNumber")?.takeIf { it.isNotBlank() } ?: return@route obj("status" to "FAIL", "statusmsg" to "Account number is required")
            val d = st.find("disconnections") { it.str("accountNumber") == acc && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Disconnection of $acc is not assigned to you")
            if (d.str("state") != "ASSIGNED") return@route obj("status" to "FAIL", "statusmsg" to "Account number $acc is already ${d.str("state")!!.lowercase()}")
            val kwh = b.str("finalDisconKwhReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is required")
            if (kwh < (d.str("lastKWH")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is below the last reading")
            if (b.str("finalDisconnMode").isNullOrBlank() || b.str("finalDisconnMode") == "null") return@route obj("status" to "FAIL", "statusmsg" to "Disconnection mode is required")
            st.update(d, "state" to "DISCONNECTED", "linemanRequestStatus" to "A", "finalDisconKwhReading" to b.str("finalDisconKwhReading"),
                "finalDisconnDate" to b.str("finalDisconnDate"), "finalDisconnMode" to b.str("finalDisconnMode"),
                "finalDisconnRemarks" to b.str("finalDisconnRemarks"), "finalMeterNumber" to b.str("finalMeterNumber"),
                "finalMeterStatus" to b.str("finalMeterStatus"), "linemanRequestUpdateDate" to now())
            obj("status" to "SUCCESS", "statusmsg" to "Disconnection of $acc submitted")
        }

        // The materials a lineman books old and new meters under (the meter-change screens' dropdowns).
        // The screens send only the lineman's UserId here (no session key).
        s.route(FAM + "material_lineman") { req ->
            st.find("linemen", "lineManId" to req.need("UserId")) ?: fail(401, "Not a lineman")
            obj("status" to "success", "statusmsg" to "", "materialsDetailsList" to st.table("linemanMaterials"))
        }

        // The lineman's solar-TOD meter change on one assigned job: the new meter must be the one the JE
        // assigned and no final reading of the old meter may be below its previous one; the job then leaves
        // the pending list with what was read and sealed.
        s.route(FAM + "submitSolarLinemanTodMtrChangeDetails") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanSolarTodJobs") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "Failed", "statusMsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "Failed", "statusMsg" to "Meter already changed")
            val b = req.body
            if (b.str("serviceno") != row.str("serviceno")) return@route obj("status" to "Failed", "statusMsg" to "Service number does not match the request")
            if (b.str("newMtrno") != row.str("newMtrno")) return@route obj("status" to "Failed", "statusMsg" to "New meter ${b.str("newMtrno")} is not the one assigned")
            for ((sent, prev) in listOf("oldmeterKwhreading" to "oldmeterKwhreading", "oldmeterKvahreading" to "oldmeterKvahreading",
                    "expoldmeterKwhreading" to "expoldmeterKwhreading", "expoldmeterKvahreading" to "expoldmeterKvahreading")) {
                val v = b.str(sent)?.toDoubleOrNull() ?: return@route obj("status" to "Failed", "statusMsg" to "$sent is required")
                if (v < (row.str(prev)?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "Failed", "statusMsg" to "$sent is below the previous reading")
            }
            if (b.str("newMtrIssMat").isNullOrBlank() || b.str("newMtrIssVal").isNullOrBlank()) return@route obj("status" to "Failed", "statusMsg" to "Material and valuation are required")
            st.update(row, *b.entrySet().filter { it.value.isJsonPrimitive }.map { "final_" + it.key to it.value.asString }.toTypedArray(),
                "linemanRequestStatus" to "A", "linemaneRemarks" to req["remarks"], "linemanRequestUpdateDate" to now())
            obj("status" to "Success", "statusMsg" to "Solar TOD meter change of ${row.str("accountNo")} submitted")
        }

        // The lineman's TOD meter change on one assigned job (TodMeterChangeSubmitModel): the new meter must be the one
        // the JE assigned and its cumulative initial readings are required; the job then leaves the pending list.
        s.route(FAM + "submitLinemanTodMtrChangeData") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanTodJobs") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Meter already changed")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNo")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            if (row.str("mtrNumber") != null && b.str("newMeterNumber") != row.str("mtrNumber")) return@route obj("status" to "FAIL", "statusmsg" to "New meter ${b.str("newMeterNumber")} is not the one assigned")
            for (k in listOf("cumulativeInitialKwh", "cumulativeInitialKvah"))
                if (b.str(k)?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            if (b.str("newMaterialNetId").isNullOrBlank() || b.str("newValuationId").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Material and valuation are required")
            st.update(row, *b.entrySet().filter { it.value.isJsonPrimitive }.map { "final_" + it.key to it.value.asString }.toTypedArray(),
                "linemanRequestStatus" to "A", "linemaneRemarks" to req["remarks"], "linemanRequestUpdateDate" to now())
            obj("status" to "SUCCESS", "statusmsg" to "TOD meter change of ${row.str("accountNo")} submitted")
        }

        // The lineman's solar (net) meter change on one assigned job: the new meter must be the one the JE
        // assigned and no final import/export reading of the old meter may be below its last one.
        s.route(FAM + "submitLinemanSolarMtrChangeData") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanSolarJobs") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Meter already changed")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            if (b.str("newMeterNumber") != row.str("newMeterNumber")) return@route obj("status" to "FAIL", "statusmsg" to "New meter ${b.str("newMeterNumber")} is not the one assigned")
            for (k in listOf("oldMeterImportFinalReadingKwh", "oldMeterImportFinalReadingKvah", "oldMeterExportFinalReadingKwh", "oldMeterExportFinalReadingKvah")) {
                val v = b.str(k)?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
                if (v < (row.str(k)?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "$k is below the last reading")
            }
            st.update(row, *b.entrySet().filter { it.value.isJsonPrimitive }.map { "final_" + it.key to it.value.asString }.toTypedArray(),
                "linemanRequestStatus" to "A", "linemaneRemarks" to req["remarks"], "linemanRequestUpdateDate" to now())
            obj("status" to "SUCCESS", "statusmsg" to "Solar meter change of ${row.str("accountNumber")} submitted")
        }

        // The lineman's non-TOD meter change on one assigned job (MtrChangeReqModel body): the new meter must be a
        // free non-TOD stock meter of the job's office, a working (MU, "1") old meter's final KWH may not be below its last
        // reading, and materials, valuations and the sealing reference are required. The meter is then fitted and the
        // change waits for the JE's approval (jeRequestStatus "V", the JE's tracking list).
        s.route(FAM + "submitMtrChangeDataLinemanNonTod") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find("linemanNonTodJobs") { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Meter already changed")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            for (k in listOf("oldMtrIssMat", "oldMtrIssVal", "newMtrIssMat", "newMtrIssVal", "newMeterSealingReferenceNumber", "meterChangeDate"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val meter = st.find("stockMeters") { it.str("newMeterNumber").equals(b.str("newMeterNumber"), true) && it.str("todFlag") == "N" }
            if (meter == null || meter.str("allotted") == "Y" || (row.str("officeId") != null && meter.str("officeId") != row.str("officeId")))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMeterNumber")} is not free in the office's stock")
            if (b.str("oldMeterStatusAtMeterChange") == "1") {
                val kwh = b.str("oldMeterFinalReadingKwh")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "Old meter KWH reading is required")
                val last = (row.str("previousReadingKwh") ?: row.str("previousReadingkwh"))?.toDoubleOrNull() ?: 0.0
                if (kwh < last) return@route obj("status" to "FAIL", "statusmsg" to "Old meter KWH reading is below the last reading")
            }
            st.update(meter, "allotted" to "Y", "accountNumber" to row.str("accountNumber"))
            st.update(row, *b.entrySet().filter { it.value.isJsonPrimitive && it.key != "userId" }.map { it.key to it.value.asString }.toTypedArray(),
                "newMeterInitialReadingKwh" to b.str("newMeterInitialReadingkwh"), "newMeterInitialReadingKvah" to b.str("newMeterInitialReadingkvah"),
                "linemanRequestStatus" to "A", "jeRequestStatus" to "V", "linemaneRemarks" to req["remarks"], "linemanRequestUpdateDate" to now(),
                "latitude" to req["latitude"], "longitude" to req["longitude"])
            obj("status" to "SUCCESS", "statusmsg" to "Meter change of ${row.str("accountNumber")} submitted")
        }
        // Check-meter finalizations a JE forwarded to a lineman (lineman.json "linemanMtrFinalizations"): they join the
        // meter-check part's finalizationRequests when it has them, where the lineman's readings (jeRequestStatus "V")
        // then await the JE's approval.
        val fin = if (st.files["metercheck"]?.has("finalizationRequests") == true) "metercheck.finalizationRequests".also { t ->
            st.rows("lineman.linemanMtrFinalizations").forEach { st.table(t).add(it) } } else "lineman.linemanMtrFinalizations"

        // The finalizations assigned to the calling lineman with the asked status ("I" pending, "A" done).
        s.route(FAM + "getfrwdedMtrFinalList") { req ->
            val lm = lineman(req)
            val status = req.first("requestStatus") ?: "I"
            JsonArray().also { a -> st.filter(fin) { it.str("linemanUserid") == lm.str("lineManId") && it.str("linemanRequestStatus") == status }.forEach(a::add) }
        }

        // The check and actual meters of one account under finalization (FinalizeMtrSearchModel).
        s.route(FAM + "getFinalizeDetail") { req ->
            st.requireCaller(req)
            val acc = req.need("accountNumber")
            val r = st.rows(fin).filter { it.str("accountNumber") == acc }.let { l -> l.firstOrNull { it.str("linemanRequestStatus") == "I" } ?: l.firstOrNull() }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No check meter under finalization for $acc")
            obj("status" to "SUCCESS", "statusmsg" to "", "scNo" to r.str("scNo"), "scName" to r.str("scName"), "phase" to r.str("phase"),
                "checkMeterId" to r.str("checkMeterId"), "checkMeterNumber" to r.str("checkMeterNumber"), "checkMeterMake" to r.str("checkMeterMake"),
                "checkMeterStatus" to r.str("checkMeterstatus"), "checkMetertype" to r.str("checkMeterType"), "checkMeterMF" to r.str("checkMeterMf"),
                "checkInitialReading" to r.str("checkMeterInitialReading"), "checkInitialReadingDate" to r.str("checkMeterInitialReadingDate"),
                "actualMeterID" to r.str("actualMeterNumber"), "actualMeterMake" to r.str("actualMeterMake"), "actualMeterstatus" to r.str("actualMeterStatus"),
                "actualmeterType" to r.str("actualMeterType"), "actualInitialReading" to r.str("actualInitialReading"),
                "actualInstallationDate" to r.str("actualInitialReadingDate"), "actualLastReading" to r.str("actualLastReading"),
                "lastReadingDate" to r.str("actualLastReadingDate"), "bodySeal1" to r.str("bodySeal1"), "bodySeal2" to r.str("bodySeal2"),
                "coverSeal1" to r.str("coverSeal1"), "coverSeal2" to r.str("coverSeal2"), "terminalSeal1" to r.str("terminalSeal1"), "terminalSeal2" to r.str("terminalSeal2"))
        }

        // The lineman's present readings of the check and actual meters: neither may be below its initial reading and the
        // consumptions must be their differences; the request then waits for the JE's approval.
        s.route(FAM + "linemanSubmitMtrFnalization") { req ->
            val lm = lineman(req)
            val id = req.need("requestId")
            val row = st.find(fin) { it.str("id") == id && it.str("linemanUserid") == lm.str("lineManId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $id is not assigned to you")
            if (row.str("linemanRequestStatus") != "I") return@route obj("status" to "FAIL", "statusmsg" to "Readings already submitted")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            for ((present, consumption, initial) in listOf(Triple("finalCheckMeterPresentReading", "finalCheckMeterConsumption", "checkMeterInitialReading"),
                    Triple("finalActualMeterPresentReading", "finalActualMeterConsumption", "actualInitialReading"))) {
                val p = b.str(present)?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "$present is required")
                val i = row.str(initial)?.toDoubleOrNull() ?: 0.0
                if (p < i) return@route obj("status" to "FAIL", "statusmsg" to "$present is below the initial reading")
                if (b.str(consumption)?.toDoubleOrNull() != p - i) return@route obj("status" to "FAIL", "statusmsg" to "$consumption is not the reading's difference")
            }
            for (k in listOf("finalDeviation", "finalEcAdjusted", "finalEdAdjusted", "finalCheckMeterPresentReadingDate"))
                if (b.str(k).isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            st.update(row, *listOf("finalCheckMeterPresentReading", "finalCheckMeterPresentReadingDate", "finalActualMeterPresentReading",
                    "finalCheckMeterConsumption", "finalActualMeterConsumption", "finalDeviation", "finalEcAdjusted", "finalEdAdjusted").map { it to b.str(it) }.toTypedArray(),
                "checkMeterPresentReading" to b.str("finalCheckMeterPresentReading"), "checkMeterPresentReadingDate" to b.str("finalCheckMeterPresentReadingDate"),
                "actualPresentReading" to b.str("finalActualMeterPresentReading"), "actualPresentReadingDate" to b.str("finalCheckMeterPresentReadingDate"),
                "checkMeterConsumption" to b.str("finalCheckMeterConsumption"), "actualMeterConsumption" to b.str("finalActualMeterConsumption"),
                "linemanRequestStatus" to "A", "jeRequestStatus" to "V", "linemanRemarks" to req["remarks"], "linemanRequestUpdateDate" to now())
            obj("status" to "SUCCESS", "statusmsg" to "Check meter readings of ${row.str("accountNumber")} submitted")
        }
    }
}
