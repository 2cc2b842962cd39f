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

        /** The JE's own report [id] (jeUserid = the caller) with one of [statuses], or null. */
        fun report(table: String, id: String?, je: JsonObject, statuses: Set<String>): JsonObject? =
            st.find(table) { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") && it.str("jeRequestStatus") in statuses }

        // M-9..M-13: the JE's meter change jobs with the asked status (F: with the lineman, V: reported, waiting for the JE),
        // and their deletion by requestId ("12" or "12,15"; all must be the caller's and not yet approved).
        for ((kind, table) in listOf("NonTod" to nonTod, "Tod" to tod, "Solar" to solar, "SolarTod" to solarTod)) {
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

        // M-11: the JE approves a lineman's TOD meter change (TodMeterChangeSubmitModel body): the new meter and the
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

        // M-9: the JE approves a lineman's meter change (JeApprovalRequestModel body): materials and valuations are required,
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

        // M-12: the JE approves a lineman's solar (net) meter change (SolarMeterChangeReqModel body): the new meter and its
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

        // M-13: the JE approves a lineman's solar-TOD meter change (SolarTodSubmitModel body; answers status/statusMsg,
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

        // M-10 (and M-5), unless the metering part serves it: a meter found OK. With mtrChngReqId / id it approves that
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

        // M-14: the meter changes waiting for the calling AE's office.
        s.route(FAM + "getMeterChangeApprovalData") { req ->
            val user = st.requireCaller(req)
            JsonArray().also { a -> st.filter(ae) { it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }.forEach(a::add) }
        }

        // M-14: the AE approves (MeterChangeApproveReqModel) or rejects (MeterChangeRejectReqModel) the pending change of an account.
        for ((address, action) in listOf("submitApproveDetials" to "A", "submitRejectDetials" to "R")) s.route(FAM + address) { req ->
            val user = st.requireCaller(req)
            val b = req.body
            if (b.str("actionTaken") != action) return@route obj("status" to "FAIL", "statusmsg" to "actionTaken must be $action")
            val row = st.find(ae) { it.str("accountNumber") == b.str("accountNumber") && it.str("aeOfficeId") == user.str("empOfficeid") && it.str("aeStatus") == "P" }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No pending meter change for account ${b.str("accountNumber")}")
            if (action == "R" && b.str("rejectReason").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Reject reason is required")
            for (k in listOf("adjustedKwhUnits", "adjustedKvahUnits", "adjustedAmount"))
                if (b.str(k)?.toDoubleOrNull() == null) return@route obj("status" to "FAIL", "statusmsg" to "$k must be a number")
            st.update(row, "aeStatus" to action, "aeUserId" to user.str("empUserId"), "adjustedKwhUnits" to b.str("adjustedKwhUnits"),
                "adjustedKvahUnits" to b.str("adjustedKvahUnits"), "adjustedAmount" to b.str("adjustedAmount"),
                "aeRemarks" to (b.str("approveReason") ?: b.str("rejectReason")), "cgstApplied" to b.str("cgstApplied"), "sgstApplied" to b.str("sgstApplied"))
            obj("status" to "SUCCESS", "statusmsg" to if (action == "A") "METER CHANGE APPROVED" else "METER CHANGE REJECTED")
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
