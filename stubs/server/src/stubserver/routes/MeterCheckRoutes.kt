// Stand-in for the app's backend, meter approval and check-meter part: the lineman meter change
// reports the JE approves or deletes (non-TOD and meter OK), the meter materials, answered from
// stubs/server/data/metercheck.json. Not part of the app.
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
import java.text.SimpleDateFormat
import java.util.Locale

class MeterCheckRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store
        // The lineman meter change jobs live in lineman.json (linemanNonTodJobs, linemanTodJobs, ...: the JE forwards, the
        // lineman reports, the JE approves); this part's jobs of je_m (metercheck.json [own]) join them there.
        fun jobs(lineman: String, own: String): String {
            if (st.files["lineman"]?.has(lineman) != true) return "metercheck.$own"
            st.rows("metercheck.$own").forEach { st.table("lineman.$lineman").add(it.deepCopy()) }
            return "lineman.$lineman"
        }
        val nonTod = jobs("linemanNonTodJobs", "nonTodRequests")
        val tod = jobs("linemanTodJobs", "todRequests")
        val solar = jobs("linemanSolarJobs", "solarRequests")
        val solarTod = jobs("linemanSolarTodJobs", "solarTodRequests")
        val install = jobs("linemanCheckMeterInstalls", "installRequests")

        /** The JE's own report [id] (jeUserid = the caller) with one of [statuses], or null. */
        fun report(table: String, id: String?, je: JsonObject, statuses: Set<String>): JsonObject? =
            st.find(table) { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") && it.str("jeRequestStatus") in statuses }

        // The JE's meter change and check-meter installation jobs with the asked status (F: with the lineman, V: reported, waiting for the JE),
        // and their deletion by requestId ("12" or "12,15"; all must be the caller's and not yet approved).
        for ((kind, table) in listOf("NonTod" to nonTod, "Tod" to tod, "Solar" to solar, "SolarTod" to solarTod, "Install" to install)) {
            s.route(FAM + kind.replaceFirstChar { it.lowercase() } + "ActionList") { req ->
                val je = st.requireCaller(req)
                val status = req.need("requestStatus")
                JsonArray().also { a -> st.filter(table) { it.str("jeUserid") == je.str("empUserId") && it.str("jeRequestStatus") == status }.forEach(a::add) }
            }
            s.route(FAM + "delete${kind}Record") { req ->
                val je = st.requireCaller(req)
                val ids = req.need("requestId").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                val rows = ids.map { id -> report(table, id, je, setOf("F", "V"))
                    ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Request $id not found") }
                rows.forEach { st.update(it, "jeRequestStatus" to "D") }
                obj("STATUS" to "SUCCESS", "STATUSMSG" to "${rows.size} record(s) deleted successfully")
            }
        }

        // The JE approves a lineman's TOD meter change (TodMeterChangeSubmitModel body): the new meter and the
        // effective date are required, and the old meter's final cumulative kWh may not be below its closing reading.
        s.route(FAM + "submitJeTodApproval") { req ->
            val je = st.requireCaller(req)
            if (req["requestStatus"] != "A") return@route obj("status" to "FAIL", "statusmsg" to "requestStatus must be A")
            val row = report(tod, req["requestId"], je, setOf("V"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNo")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            for (k in listOf("newMeterNumber", "effectiveDate", "cumulativeFinalKwh", "cumulativeClosingKwh"))
                if (b.str(k).isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val final = b.str("cumulativeFinalKwh")!!.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "cumulativeFinalKwh must be a number")
            if (final < (b.str("cumulativeClosingKwh")!!.toDoubleOrNull() ?: 0.0))
                return@route obj("status" to "FAIL", "statusmsg" to "Final reading is less than the closing reading")
            st.update(row, "jeRequestStatus" to "A", "jeRemarks" to b.str("remarks")?.replace("%20", " "), "jeRequestApproveDate" to b.str("effectiveDate"))
            obj("status" to "SUCCESS", "statusmsg" to "TOD meter change of account ${row.str("accountNo")} approved")
        }

        // The JE approves a lineman's meter change (JeApprovalRequestModel body): materials and valuations are required,
        // and the change date must fall after the previous reading date.
        s.route(FAM + "submitJeApproveDetials") { req ->
            val je = st.requireCaller(req)
            if (req["requestStatus"] != "A") return@route obj("status" to "FAIL", "statusmsg" to "requestStatus must be A")
            val row = report(nonTod, req["requestId"], je, setOf("V"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            for (k in listOf("oldMtrIssMat", "oldMtrIssVal", "newMtrIssMat", "newMtrIssVal", "newMeterNumber", "newMeterInitialReadingkwh"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val fmt = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val changed = runCatching { fmt.parse(b.str("meterChangeDate")) }.getOrNull()
            val previous = runCatching { fmt.parse(row.str("previousMeterReadingDate")) }.getOrNull()
            if (changed != null && previous != null && !changed.after(previous))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter Change Date Should Be Greater Than Previous Reading Date")
            st.update(row, "jeRequestStatus" to "A", "oldMtrIssMat" to b.str("oldMtrIssMat"), "oldMtrIssVal" to b.str("oldMtrIssVal"),
                "newMtrIssMat" to b.str("newMtrIssMat"), "newMtrIssVal" to b.str("newMtrIssVal"), "jeRemarks" to b.str("additionalRemarks"),
                "newMeterInitialReadingKwh" to b.str("newMeterInitialReadingkwh"), "newMeterInitialReadingKvah" to b.str("newMeterInitialReadingkvah"),
                "oldMeterFinalReadingKwh" to b.str("oldMeterFinalReadingKwh"), "oldMeterFinalReadingKvah" to b.str("oldMeterFinalReadingKvah"))
            // now with the AE of the JE's reporting office
            st.add("metercheck.aeApprovals", obj("accountNumber" to row.str("accountNumber"), "scno" to row.str("serviceNumber"),
                "scName" to row.str("consumerName"), "scAddress" to row.str("address"), "scCategory" to row.str("categoryName"),
                "desigId" to je.str("empDesigId"), "aeOfficeId" to je.str("empReportingOfficeId"), "aeStatus" to "P",
                "olMeterNumber" to row.str("oldMeterNumber"), "newMeterNumber" to row.str("newMeterNumber"),
                "oldMeterReading" to b.str("oldMeterFinalReadingKwh"), "newMeterReading" to b.str("newMeterInitialReadingkwh"),
                "meterChangeDate" to b.str("meterChangeDate"), "averageUnitsKwh" to b.str("averageUnitsKwh"), "averageUnitsKvah" to b.str("averageUnitsKvah"),
                "assesedAmount" to "0", "assessedUnitsKwh" to "0", "assessedUnitsKvah" to "0", "chargeApplicable" to "N"), "accountNumber")
            obj("status" to "SUCCESS", "statusmsg" to "Meter change of account ${row.str("accountNumber")} approved")
        }

        // The JE approves a lineman's solar (net) meter change (SolarMeterChangeReqModel body): the new meter and its
        // import and export initial kWh readings are required.
        s.route(FAM + "submitJESolarMtrChangeData") { req ->
            val je = st.requireCaller(req)
            if (req["requestStatus"] != "A") return@route obj("status" to "FAIL", "statusmsg" to "requestStatus must be A")
            val row = report(solar, req["requestId"], je, setOf("V"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            if (b.str("newMeterNumber").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "newMeterNumber is required")
            for (k in listOf("newMeterImportInitialReadingkwh", "newMeterExportInitialReadingkwh"))
                if (b.str(k)?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            st.update(row, "jeRequestStatus" to "A", "jeRemarks" to req["remarks"])
            obj("status" to "SUCCESS", "statusmsg" to "Solar meter change of account ${row.str("accountNumber")} approved")
        }

        // The JE approves a lineman's solar-TOD meter change (SolarTodSubmitModel body; answers status/statusMsg,
        // "Failed" when refused): the service number must be the request's, the new meter and its kWh reading are required.
        s.route(FAM + "jeApprovalSolarTodMtrChangeData") { req ->
            val je = st.requireCaller(req)
            val row = report(solarTod, req["requestId"], je, setOf("V"))?.takeIf { req["requestStatus"] == "A" }
                ?: return@route obj("status" to "Failed", "statusMsg" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            if (b.str("serviceno") != row.str("serviceno")) return@route obj("status" to "Failed", "statusMsg" to "Service number does not match the request")
            if (b.str("newMtrno").isNullOrBlank() || b.str("newmeterKwhreading")?.toDoubleOrNull() == null)
                return@route obj("status" to "Failed", "statusMsg" to "New meter number and kWh reading are required")
            st.update(row, "jeRequestStatus" to "A", "jeRemarks" to req["remarks"])
            obj("status" to "Success", "statusMsg" to "Solar TOD meter change of service ${row.str("serviceno")} approved")
        }

        // The JE approves a lineman's check-meter installation (JeApprovalInstallModel body): the check meter must be
        // the one installed, and the actual meter's reading may not be below its last reading.
        s.route(FAM + "submitJeCheckMtrDataInstall") { req ->
            val je = st.requireCaller(req)
            if (req["requestStatus"] != "A") return@route obj("status" to "FAIL", "statusmsg" to "requestStatus must be A")
            val row = report(install, req["requestId"], je, setOf("V"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match the request")
            if (!b.str("checkMeterNumber").equals(row.str("finalCheckMeterNumber"), true))
                return@route obj("status" to "FAIL", "statusmsg" to "Check meter ${b.str("checkMeterNumber")} is not the one installed")
            if (b.str("checkMeterInstallationDate").isNullOrBlank() || b.str("checkMeterInstallationDate") == "null")
                return@route obj("status" to "FAIL", "statusmsg" to "checkMeterInstallationDate is required")
            val reading = b.str("actualMeterInitialReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "Reading as on date is required")
            if (reading < (row.str("actualLastReading")?.toDoubleOrNull() ?: 0.0))
                return@route obj("status" to "FAIL", "statusmsg" to "Reading as on date is below the last reading")
            if (b.str("checkMeterInitialReading")?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "Check meter reading is required")
            st.update(row, "jeRequestStatus" to "A", "finalActualMeterInitialReading" to b.str("actualMeterInitialReading"),
                "finalCheckMeterInitialReading" to b.str("checkMeterInitialReading"), "jeRemarks" to req["remarks"])
            obj("status" to "SUCCESS", "statusmsg" to "Check meter installation of ${row.str("accountNumber")} approved")
        }

        val finalization = "metercheck.finalizationRequests"

        // The JE's check-meter finalization submissions with the asked status.
        s.route(FAM + "showMtrfinalJEData") { req ->
            val je = st.requireCaller(req)
            val status = req.need("requestStatus")
            JsonArray().also { a -> st.filter(finalization) { it.str("jeUserid") == je.str("empUserId") && it.str("jeRequestStatus") == status }.forEach(a::add) }
        }

        // The JE approves a finalization (JeApprovalSubmitReqModel body; answers STATUS/STATUSMSG): the check meter and
        // the consumptions must be the submitted ones.
        s.route(FAM + "Je_MtrCheckFinalSubmission") { req ->
            val je = st.requireCaller(req)
            val row = report(finalization, req["requestId"], je, setOf("V"))?.takeIf { req["requestStatus"] == "A" }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Request ${req["requestId"]} is not pending for approval")
            val b = req.body
            if (b.str("accountNumber") != row.str("accountNumber") || !b.str("checkMeterNumber").equals(row.str("checkMeterNumber"), true))
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Account or check meter does not match the request")
            for ((k, field) in listOf("checkMeterConsumption" to "finalCheckMeterConsumption", "actualMeterConsumption" to "finalActualMeterConsumption"))
                if (b.str(k)?.toDoubleOrNull() != row.str(field)?.toDoubleOrNull()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "$k does not match the submission")
            st.update(row, "jeRequestStatus" to "A", "deviation" to b.str("deviation"), "ecAdjusted" to b.str("ecAdjusted"), "edAdjusted" to b.str("edAdjusted"))
            val msg = "Check meter finalization of ${row.str("accountNumber")} approved"
            obj("STATUS" to "SUCCESS", "STATUSMSG" to msg, "status" to "SUCCESS", "statusmsg" to msg)
        }

        // The JE rejects a finalization (back to the lineman's readings).
        s.route(FAM + "CheckMtrtrfFinalRejection") { req ->
            val je = st.requireCaller(req)
            val row = report(finalization, req["requestId"], je, setOf("V"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${req["requestId"]} is not pending for approval")
            st.update(row, "jeRequestStatus" to "R")
            obj("status" to "SUCCESS", "statusmsg" to "Check meter finalization of ${row.str("accountNumber")} rejected")
        }

        // Unless the metering part serves it: a meter found OK. With mtrChngReqId / id it approves that
        // lineman report; without, it is the JE's own report.
        routeOnce(s, FAM + "meterOkSubmit") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            for (k in listOf("scno", "meterReading", "sealingDate"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@routeOnce obj("status" to "FAIL", "statusMessage" to "$k is required")
            val id = (b.str("mtrChngReqId") ?: b.str("id"))?.takeIf { it.isNotBlank() }
            if (id == null) {
                st.add("metercheck.meterOkReports", b.deepCopy().apply { this["jeUserid"] = je.str("empUserId") })
                return@routeOnce obj("status" to "SUCCESS", "statusMessage" to "Meter OK of ${b.str("scno")} recorded")
            }
            val row = st.find(nonTod) { it.str("id") == id || it.str("mtrChngReqId") == id }
                ?: return@routeOnce obj("status" to "FAIL", "statusMessage" to "Request $id not found")
            st.update(row, "jeRequestStatus" to "A", "linemanRequestStatus" to "A")
            obj("status" to "SUCCESS", "statusMessage" to "Meter OK of ${row.str("serviceNumber")} recorded")
        }

        val ae = "metercheck.aeApprovals"

        // The meter changes waiting for the calling AE's office.
        s.route(FAM + "getMeterChangeApprovalData") { req ->
            val user = st.requireCaller(req)
            JsonArray().also { a -> st.filter(ae) { it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }.forEach(a::add) }
        }

        // The AE approves (MeterChangeApproveReqModel) or rejects (MeterChangeRejectReqModel) the pending change of an account;
        // The JE rejects a lineman's change of the account reported to him (jeRequestStatus V, then R).
        for ((address, action) in listOf("submitApproveDetials" to "A", "submitRejectDetials" to "R")) s.route(FAM + address) { req ->
            val user = st.requireCaller(req)
            val b = req.body
            if (b.str("actionTaken") != action) return@route obj("status" to "FAIL", "statusmsg" to "actionTaken must be $action")
            val reported = st.find(nonTod) { action == "R" && it.str("accountNumber") == b.str("accountNumber") && it.str("jeUserid") == user.str("empUserId") && it.str("jeRequestStatus") == "V" }
            val row = reported ?: st.find(ae) { it.str("accountNumber") == b.str("accountNumber") && it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No pending meter change for account ${b.str("accountNumber")}")
            if (action == "R" && b.str("rejectReason").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Reject reason is required")
            if (reported != null) {
                st.update(reported, "jeRequestStatus" to "R", "jeRejectReason" to b.str("rejectReason"))
                return@route obj("status" to "SUCCESS", "statusmsg" to "METER CHANGE REJECTED")
            }
            for (k in listOf("adjustedKwhUnits", "adjustedKvahUnits", "adjustedAmount"))
                if (b.str(k)?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "$k must be a number")
            st.update(row, "aeStatus" to action, "aeUserId" to user.str("empUserId"), "adjustedKwhUnits" to b.str("adjustedKwhUnits"),
                "adjustedKvahUnits" to b.str("adjustedKvahUnits"), "adjustedAmount" to b.str("adjustedAmount"),
                "aeRemarks" to (b.str("approveReason") ?: b.str("rejectReason")), "cgstApplied" to b.str("cgstApplied"), "sgstApplied" to b.str("sgstApplied"))
            obj("status" to "SUCCESS", "statusmsg" to if (action == "A") "METER CHANGE APPROVED" else "METER CHANGE REJECTED")
        }

        val aeTod = "metercheck.aeTodApprovals"

        // The TOD meter changes waiting for the AE's office (TodMeterChangeApprovalModel).
        s.route(FAM + "getTodMeterChangeApprovalData") { req ->
            val user = st.requireCaller(req)
            val rows = JsonArray().also { a -> st.filter(aeTod) { it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }.forEach(a::add) }
            obj("status" to "success", "statusMessage" to "${rows.size()} pending", "consumerDetails::" to rows) // the key as the model spells it
        }

        // The AE approves (actionTaken A) or rejects (R, with a reason) the pending TOD change of a service number,
        // slot by slot (TodMeterApproveRejectRequestModel); answers status "success" / "FAIL" with statusMsg / statusMessage.
        s.route(FAM + "ApproveRejectMtrApproval") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val action = b.str("actionTaken0")
            if (action !in setOf("A", "R")) return@route obj("status" to "FAIL", "statusMessage" to "actionTaken must be A or R")
            val row = st.find(aeTod) { it.str("scno") == b.str("scNo") && it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No pending TOD meter change for service ${b.str("scNo")}")
            if (action == "R" && b.str("rejectReason0").isNullOrBlank()) return@route obj("status" to "FAIL", "statusMessage" to "Reject reason is required")
            st.update(row, "aeStatus" to action, "aeUserId" to user.str("empUserId"), "aeRemarks" to b.str("rejectReason0"),
                "assesedAmount" to b.str("assesedAmount0"), "cgstApplied" to b.str("cgstApplied0"), "sgstApplied" to b.str("sgstApplied0"))
            obj("status" to "success", "statusMsg" to if (action == "A") "TOD METER CHANGE APPROVED" else "TOD METER CHANGE REJECTED")
        }

        val checkMeters = "metercheck.checkMeters"

        // The free check meters the caller holds (CheckMeterInstallListModel).
        s.route(FAM + "getCheckMeterList") { req ->
            val user = st.requireCaller(req)
            val free = JsonArray().also { a -> st.filter(checkMeters) { it.str("empId") == (user.str("empId") ?: req.first("empId")) && it.str("installedOn").isNullOrEmpty() }
                .forEach { a.add(obj("id" to it.str("id"), "meterNumber" to it.str("meterNumber"))) } }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "${free.size()} check meter(s)", "CheckMeterNumberList" to free)
        }

        // A consumer of the caller's office by account or service number (CheckMeterInstallDetailModel).
        s.route(FAM + "getConsumerDetailInstall") { req ->
            val user = st.requireCaller(req)
            val no = req.need("consNum")
            val c = st.find("metercheck.checkMeterConsumers") { (it.str("account_no") == no || it.str("scno") == no) && it.str("offid") == user.str("empOfficeid") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Consumer $no not found in your office")
            c.deepCopy().apply { this["STATUS"] = "SUCCESS"; this["STATUSMSG"] = "Consumer found" }
        }

        // The JE records a check meter put on a consumer (CheckMeterSubmitReqModel body): one of his free check
        // meters, the installation date, both readings, the actual meter's not below its last reading.
        s.route(FAM + "submitCheckMtrData") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = st.find("metercheck.checkMeterConsumers") { it.str("account_no") == b.str("accountNumber") && it.str("offid") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Account ${b.str("accountNumber")} not found in your office")
            val meter = st.find(checkMeters) { it.str("meterNumber").equals(b.str("checkMeterNumber"), true) && it.str("empId") == user.str("empId") && it.str("installedOn").isNullOrEmpty() }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Check meter ${b.str("checkMeterNumber")} is not free with you")
            if (b.str("checkMeterInstallationDate").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "checkMeterInstallationDate is required")
            val reading = b.str("actualMeterInitialReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "actualMeterInitialReading is required")
            if (b.str("checkMeterInitialReading")?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "checkMeterInitialReading is required")
            if (reading < (c.str("actual_LastReading")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "Reading as on date is below the last reading")
            st.update(meter, "installedOn" to c.str("account_no"))
            st.add("metercheck.checkMeterInstalls", b.deepCopy().apply { this["jeUserid"] = user.str("empUserId"); this["userOffId"] = req["userOffId"] })
            obj("status" to "SUCCESS", "statusmsg" to "Check meter ${meter.str("meterNumber")} installed on ${c.str("account_no")}")
        }

        val pending = "metercheck.finalizationPending"

        // The check meters due for finalization in the caller's office (FinalizationPendingModel), less those
        // whose readings are submitted (V) or approved (A).
        s.route(FAM + "finalizationPending") { req ->
            val user = st.requireCaller(req)
            val done = st.filter(finalization) { it.str("jeRequestStatus") in setOf("V", "A") }.map { it.str("accountNumber") }
            val rows = JsonArray().also { a -> st.filter(pending) { it.str("officeId") == user.str("empOfficeid") && it.str("accountNo") !in done }.forEach(a::add) }
            obj("status" to "SUCCESS", "statusMessage" to "${rows.size()} pending", "meterrData" to rows)
        }

        // The JE forwards the finalization of several check meters to a lineman of his subdivision (a JSON array
        // of records, jeRequestStatus F): each becomes a finalizationRequests row the lineman reads and the JE's
        // forwarded list (showMtrfinalJEData F) shows; 417 for a remark missing, a lineman not his, or a meter not due.
        s.route(FAM + "MeterFinalizefrwdToLineman") { req ->
            val je = st.requireCaller(req)
            val records = (req.json as? JsonArray)?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() }
                ?: fail(417, "Select at least one record")
            for (r in records) {
                if (r.str("jeRemarks").isNullOrBlank()) fail(417, "Remarks are required")
                if (st.find("linemen") { it.str("lineManId") == r.str("linemanUserid") && it.str("subdivisionId") == je.str("empOfficeid") } == null)
                    fail(417, "Lineman ${r.str("linemanUserid")} is not of your subdivision")
                if (st.find(pending) { it.str("accountNo") == r.str("accountNumber") && it.str("officeId") == je.str("empOfficeid") } == null)
                    fail(417, "Account ${r.str("accountNumber")} is not due for finalization")
                if (st.find(finalization) { it.str("accountNumber") == r.str("accountNumber") && it.str("jeRequestStatus") in setOf("F", "V") } != null)
                    fail(417, "Account ${r.str("accountNumber")} is already with a lineman")
            }
            records.forEach { r ->
                // the JE's due row of the account (P) is handed on, keeping its meters; else a new row
                val due = st.find(finalization) { it.str("accountNumber") == r.str("accountNumber") && it.str("jeRequestStatus") == "P" }
                    ?: st.add(finalization, JsonObject())
                r.entrySet().filter { due.str(it.key).isNullOrBlank() }.forEach { due[it.key] = it.value }
                st.update(due, "jeUserid" to je.str("empUserId"), "jeRequestStatus" to "F", "linemanRequestStatus" to "I")
            }
            obj("status" to "SUCCESS", "statusmsg" to "${records.size} check meter(s) forwarded to ${records.first().str("linemanUserName")}")
        }

        val day = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        /** The caller's check meter of [account] due for finalization (P), or null. */
        fun due(account: String?, je: JsonObject) = st.find(finalization) { it.str("accountNumber") == account && it.str("jeUserid") == je.str("empUserId") && it.str("jeRequestStatus") == "P" }

        // The energy charge (EC) and electricity duty (ED) adjustments of a deviation (ECandEDcalculateReq body,
        // ECandEDCalResModel answer, which carries no status when it succeeds): the units billed from the last reading
        // date to the final reading date (billedUnitsPerDay a day) were off by -deviation %; EC prices them at
        // energyRate, ED at dutyPerUnit.
        s.route(FAM + "ecAndedCalulate") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val row = due(b.str("accountNumber"), je) ?: return@route obj("status" to "FAIL", "statusmsg" to "Account ${b.str("accountNumber")} is not due for finalization with you")
            val deviation = b.str("deviation")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "Deviation must be a number")
            val from = runCatching { day.parse(b.str("lastReadingDate")) }.getOrNull()
            val to = runCatching { day.parse(b.str("finalReadingDate")) }.getOrNull()
            if (from == null || to == null || !to.after(from)) return@route obj("status" to "FAIL", "statusmsg" to "Final reading date must be after the last reading date")
            val days = Math.round((to.time - from.time) / 86_400_000.0)
            val units = days * row.str("billedUnitsPerDay")!!.toDouble() * -deviation / 100
            obj("ecAdjustment" to "%.2f".format(Locale.ENGLISH, units * row.str("energyRate")!!.toDouble()),
                "edAdjustment" to "%.2f".format(Locale.ENGLISH, units * row.str("dutyPerUnit")!!.toDouble()))
        }

        // The JE finalizes a check meter himself (FinalizesubmitRequestModel body): the check meter must be the
        // account's, neither present reading below its initial one, the consumptions their differences and the
        // adjustments given; the readings then wait in the JE's finalization submissions (V).
        s.route(FAM + "submitFinalizeData") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val row = due(b.str("accountNumber"), je) ?: return@route obj("status" to "FAIL", "statusmsg" to "Account ${b.str("accountNumber")} is not due for finalization with you")
            if (b.str("checkMeterId") != row.str("checkMeterId")) return@route obj("status" to "FAIL", "statusmsg" to "Check meter ${b.str("checkMeterId")} is not the account's")
            for ((present, consumption, initial) in listOf(Triple("checkMeterPresentReading", "checkMeterConsumption", "checkMeterInitialReading"),
                    Triple("actualMeterPresentReading", "actualMeterConsumption", "actualInitialReading"))) {
                val p = b.str(present)?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "$present is required")
                val i = row.str(initial)?.toDoubleOrNull() ?: 0.0
                if (p < i) return@route obj("status" to "FAIL", "statusmsg" to "$present is below the initial reading")
                if (b.str(consumption)?.toDoubleOrNull() != p - i) return@route obj("status" to "FAIL", "statusmsg" to "$consumption is not the reading's difference")
            }
            for (k in listOf("checkMeterPresentReadingDate", "deviation", "ecAdjusted", "edAdjusted"))
                if (b.str(k).isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            st.update(row, "checkMeterPresentReading" to b.str("checkMeterPresentReading"), "checkMeterPresentReadingDate" to b.str("checkMeterPresentReadingDate"),
                "actualPresentReading" to b.str("actualMeterPresentReading"), "actualPresentReadingDate" to b.str("checkMeterPresentReadingDate"),
                "checkMeterConsumption" to b.str("checkMeterConsumption"), "actualMeterConsumption" to b.str("actualMeterConsumption"),
                "finalCheckMeterPresentReading" to b.str("checkMeterPresentReading"), "finalCheckMeterPresentReadingDate" to b.str("checkMeterPresentReadingDate"),
                "finalActualMeterPresentReading" to b.str("actualMeterPresentReading"), "finalCheckMeterConsumption" to b.str("checkMeterConsumption"),
                "finalActualMeterConsumption" to b.str("actualMeterConsumption"), "finalDeviation" to b.str("deviation"),
                "finalEcAdjusted" to b.str("ecAdjusted"), "finalEdAdjusted" to b.str("edAdjusted"), "jeRequestStatus" to "V", "userOffId" to req["userOffId"])
            obj("status" to "SUCCESS", "statusmsg" to "Check meter finalization of ${row.str("accountNumber")} submitted")
        }

        val csc = "metercheck.cscInstallRequests"
        /** The pending (P) CSC installation request [reqId] of [office], or null. */
        fun cscRequest(reqId: String?, office: String?) = st.find(csc) { it.str("ChkMtrReqId") == reqId && it.str("officeId") == office && it.str("status") == "P" }

        // The check-meter installation requests consumers paid for at the CSC, pending in the caller's office
        // (CscInstallationListModel: status "success", data).
        s.route(FAM + "installationPending") { req ->
            val user = st.requireCaller(req)
            val rows = JsonArray().also { a -> st.filter(csc) { it.str("officeId") == user.str("empOfficeid") && it.str("status") == "P" }.forEach(a::add) }
            obj("status" to "success", "statusMsg" to "${rows.size()} pending", "data" to rows)
        }

        // The consumer of one pending request (InstallationCscDetailModel).
        s.route(FAM + "getConsumerDetailInstallCsc") { req ->
            val user = st.requireCaller(req)
            val r = cscRequest(req["chkmtrReqId"], user.str("empOfficeid"))?.takeIf { it.str("ConsumerNo") == req["scno"] }
                ?: return@route obj("status" to "FAILED", "statusMsg" to "No pending check meter request ${req["chkmtrReqId"]} for ${req["scno"]}")
            r.deepCopy().apply { this["status"] = "success"; this["statusMsg"] = "Consumer found" }
        }

        // The JE installs one of his free check meters on a request's consumer (InstallationCscSubmitModel body):
        // the installation date and both readings are required, the actual meter's not below its last reading.
        s.route(FAM + "submitCheckMtrDataCsc") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val r = cscRequest(b.str("chkmtrReqId"), user.str("empOfficeid"))?.takeIf { it.str("ConsumerNo") == b.str("scno") }
                ?: return@route obj("status" to "FAIL", "statusMsg" to "No pending check meter request ${b.str("chkmtrReqId")} for ${b.str("scno")}")
            val meter = st.find(checkMeters) { it.str("meterNumber").equals(b.str("checkMeterNumber"), true) && it.str("empId") == user.str("empId") && it.str("installedOn").isNullOrEmpty() }
                ?: return@route obj("status" to "FAIL", "statusMsg" to "Check meter ${b.str("checkMeterNumber")} is not free with you")
            if (b.str("checkMeterInstallationDate").isNullOrBlank()) return@route obj("status" to "FAIL", "statusMsg" to "checkMeterInstallationDate is required")
            val reading = b.str("actualMeterInitialReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusMsg" to "actualMeterInitialReading is required")
            if (b.str("checkMeterInitialReading")?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusMsg" to "checkMeterInitialReading is required")
            if (reading < (r.str("LastReading")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusMsg" to "Reading as on date is below the last reading")
            st.update(meter, "installedOn" to r.str("AccountNo"))
            st.update(r, "status" to "I", "checkMeterNumber" to meter.str("meterNumber"))
            st.add("metercheck.checkMeterInstalls", b.deepCopy().apply { this["accountNumber"] = r.str("AccountNo"); this["jeUserid"] = user.str("empUserId"); this["userOffId"] = req["userOffId"] })
            obj("status" to "success", "statusMsg" to "Check meter ${meter.str("meterNumber")} installed on ${r.str("AccountNo")}")
        }

        // The last reading of a consumer of the caller's office (account or service no.) before the check
        // meter's installation date (ActualMeterDetails: no status on success, else status FAIL and statusmsg).
        s.route(FAM + "getActualMtrDetails") { req ->
            val office = st.requireCaller(req).str("empOfficeid")
            val no = req.need("accountNumber"); req.need("latitude"); req.need("longitude")
            val (reading, date) = st.find("metercheck.checkMeterConsumers") { (it.str("account_no") == no || it.str("scno") == no) && it.str("offid") == office }
                ?.let { it.str("actual_LastReading") to it.str("actual_lastreading_date")!! }
                ?: st.find(csc) { (it.str("AccountNo") == no || it.str("ConsumerNo") == no) && it.str("officeId") == office }
                    ?.let { it.str("ActualLastReading") to it.str("ActualLastReadingDate")!! }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Consumer $no not found in your office")
            val on = runCatching { day.parse(req["checkMeterInstallationDate"]) }.getOrNull()
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid installation date")
            if (on.before(day.parse(date))) return@route obj("status" to "FAIL", "statusmsg" to "Installation date is before the last reading of $date")
            obj("lastReading" to reading, "lastReadingDate" to date)
        }

        // The requests (AccuModel body: reqIds "8201" or "8201,8202", reasons) whose meter was tested through
        // accu-check instead; a reason is required.
        s.route(FAM + "accuTest") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            if (b.str("reasons").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Reason is required")
            val ids = b.str("reqIds").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select at least one request")
            val rows = ids.map { cscRequest(it, user.str("empOfficeid")) ?: return@route obj("status" to "FAIL", "statusmsg" to "Request $it is not pending") }
            rows.forEach { st.update(it, "status" to "C", "accuRemarks" to b.str("reasons"), "accuBy" to user.str("empUserId")) }
            obj("status" to "SUCCESS", "statusmsg" to "${rows.size} request(s) marked as tested through accu-check")
        }

        // The JE forwards several requests to a lineman of his subdivision (a JSON array of
        // CheckMeterInstallLinemanAssignModel records, or one): each becomes a check-meter installation job of the
        // lineman (linemanRequestStatus I, jeRequestStatus F: the JE's forwarded list), with the consumer's
        // meter from the request where the record leaves it blank.
        s.route(FAM + "getforwardToLinemanMcInstall") { req ->
            val je = st.requireCaller(req)
            val records = ((req.json as? JsonArray)?.map { it.asJsonObject } ?: listOf(req.body)).filter { it.size() > 0 }.takeIf { it.isNotEmpty() }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select at least one request")
            val pairs = records.map { r ->
                if (st.find("linemen") { it.str("lineManId") == r.str("linemanUserid") && it.str("subdivisionId") == je.str("empOfficeid") } == null)
                    return@route obj("status" to "FAIL", "statusmsg" to "Lineman ${r.str("linemanUserid")} is not of your subdivision")
                r to (cscRequest(r.str("chkmtrReqId"), je.str("empOfficeid")) ?: return@route obj("status" to "FAIL", "statusmsg" to "Request ${r.str("chkmtrReqId")} is not pending"))
            }
            for ((r, c) in pairs) {
                val job = r.deepCopy()
                for ((k, v) in listOf("accountNumber" to "AccountNo", "scName" to "Name", "address" to "Address", "category" to "Category",
                        "serviceLoad" to "Load", "phase" to "Phase", "consumption" to "Consumption", "actualMeterNumber" to "MeterNo",
                        "actualMeterStatus" to "MeterStatus", "actualMeterMake" to "MeterMake", "actualMeterType" to "MeterType", "actualMeterMf" to "MF",
                        "actualLastReading" to "LastReading", "actualLastReadingDate" to "ActualLastReadingDate", "bodySeal1" to "BodySeal1",
                        "bodySeal2" to "BodySeal2", "coverSeal1" to "CoverSeal1", "coverSeal2" to "CoverSeal2", "terminalSeal1" to "TerminalSeal1", "terminalSeal2" to "TerminalSeal2"))
                    if (job.str(k).isNullOrBlank()) job[k] = c.str(v)
                job["jeUserid"] = je.str("empUserId"); job["jeRequestStatus"] = "F"; job["linemanRequestStatus"] = "I"
                job["jeRequestAssignDate"] = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(java.util.Date())
                job.remove("id")
                st.add(install, job)
                st.update(c, "status" to "F", "linemanUserid" to r.str("linemanUserid"))
            }
            obj("status" to "SUCCESS", "statusmsg" to "${pairs.size} check meter installation(s) forwarded to ${records.first().str("linemanUserName")}")
        }

        // The meter materials (MaterialModel), unless the metering part serves them.
        routeOnce(s, FAM + "material") { _ ->
            obj("status" to "success", "statusmsg" to "Materials found", "materialsDetailsList" to st.table("metercheck.materials"))
        }
    }

    /** Registers [path] unless another part's routes already serve it (then theirs answers). */
    private fun routeOnce(s: StubServer, path: String, handler: (Req) -> Any?) {
        try { s.route(path, handler) } catch (e: IllegalArgumentException) { System.err.println("[stub-server] $path kept as registered: ${e.message}") }
    }
}
