// Stand-in for the app's backend, disconnection part (DND): the JE's pending-disconnection lists
// and the SDO's permanent disconnection (PD) cases with their forwarding to a JE office, answered
// from stubs/server/data/dnd.json (staff and offices from core.json). Not part of the app.
package stubserver.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Req
import stubserver.Routes
import stubserver.Store
import stubserver.StubServer
import stubserver.fail
import stubserver.obj
import stubserver.str
import java.net.URLDecoder

/**
 * Registers JSON routes on the server that read and update records in its shared store, moving
 * each disconnection, reconnection or PD case through a "state" string. Disconnections and
 * reconnections go from PENDING to DISCONNECTED or RECONNECTED, either directly or by way of
 * ASSIGNED to a lineman, and a JE's reject returns them to ASSIGNED. PD cases run PENDING,
 * FORWARDED, DISMANTLED, ESTIMATED, SDO_APPROVED and APPROVED, and a returned estimate goes back
 * to DISMANTLED. Each list route shows only records in the state its step waits on, so the calls
 * must follow this order. Missing parameters end in fail() with an HTTP code, while business
 * refusals come back as a FAIL or FAILED status object.
 */
class DndRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // The office's pending disconnections of one type ("others" bill, "Demand", "Load",
        // "ASD"), or the one service/account number typed: {"data": {"DisConn_Entry_Details_List", "STATUS", "STATUSMSG"}}.
        s.route(FAM + "getPendingDissconnectioList") { req ->
            st.requireCaller(req)
            val office = req.need("officeId")
            val type = req.first("disconnType")?.takeUnless { it == "null" }
            val sc = req.first("scno")
            if (type == null && sc == null) fail(400, "disconnType is required")
            val rows = st.filter("disconnections") { d ->
                d.str("state") == "PENDING" && d.str("officeId") == office &&
                    (if (sc != null) d.str("SC_NO").equals(sc, true) || d.str("accountNumber") == sc else d.str("Disconn_Type") == type)
            }
            val list = JsonArray().also { a -> rows.forEach { d -> a.add(entry(d)) } }
            obj("data" to obj("DisConn_Entry_Details_List" to list,
                "STATUS" to if (rows.isEmpty()) "FAIL" else "SUCCESS",
                "STATUSMSG" to if (rows.isEmpty()) "No pending disconnection found" else "${rows.size} record(s) found"))
        }

        // One consumer's disconnection details by service (or account) number, the
        // fields at the top level (DisconnectionShowDataModel), status "success" or "FAILED".
        s.route(FAM + "getDisconData") { req ->
            st.requireCaller(req)
            val key = req.first("accountNumber", "scno") ?: fail(400, "accountNumber is required")
            val d = disconnection(st, key)
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No disconnection record for $key")
            if (d.str("state") != "PENDING")
                return@route obj("status" to "FAILED", "statusmsg" to "Disconnection of $key is already ${d.str("state")!!.lowercase()}")
            showData(d).apply { addProperty("status", "success"); addProperty("statusmsg", "Record Found") }
        }

        // The JE's own disconnection entry; the consumer then leaves the pending lists.
        s.route(FAM + "submitDisconData") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
            val d = disconnection(st, acc) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown account number $acc")
            if (d.str("state") != "PENDING") return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Account number $acc is already ${d.str("state")!!.lowercase()}")
            for (f in listOf("disconnectionDate", "disconnectionKwhReading", "meterStatus"))
                if (b.str(f).isNullOrBlank() || b.str(f) == "null") return@route obj("STATUS" to "FAIL", "STATUSMSG" to "$f is required")
            val last = d.str("lastKWH")?.toDoubleOrNull() ?: 0.0
            val kwh = b.str("disconnectionKwhReading")!!.toDoubleOrNull() ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Invalid kWh reading")
            if (kwh < last) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reading is below the last billed reading")
            st.update(d, "state" to "DISCONNECTED", "disconnectedBy" to je.str("empUserId"), "disconnectionDate" to b.str("disconnectionDate"),
                "disconnectionKwhReading" to b.str("disconnectionKwhReading"), "disconnectionMode" to b.str("disconnectionMode"),
                "finalMeterStatus" to b.str("meterStatus"), "remarks" to URLDecoder.decode(b.str("remarks").orEmpty(), "UTF-8"),
                "latitude" to req["latitude"], "longitude" to req["longitude"])
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Disconnection entry saved")
        }

        // The linemen of the JE's subdivision (LineManListModel): shared by every screen that
        // forwards work to a lineman.
        s.route(FAM + "getLinemanList") { req ->
            val je = st.session(req)?.let { sess -> st.find("employees") { it.str("empLogin") == sess.str("login") } }
                ?: req.first("jeUserId", "empUserId")?.let { st.find("employees", "empUserId" to it) }
                ?: fail(401, "Invalid user or session")
            JsonArray().also { a ->
                st.filter("linemen", "subdivisionId" to je.str("empOfficeid")).forEach { l ->
                    a.add(obj("id" to l.str("lineManId")?.toIntOrNull(), "firstName" to l.str("firstName"), "lastName" to l.str("lastName"),
                        "userName" to l.str("userName"), "divisionId" to l.str("divisionId"), "subdivisionId" to l.str("subdivisionId")))
                }
            }
        }

        // Assigns a pending disconnection (or, as an array, several) to a lineman of
        // the JE's subdivision; 417 when it is already with a lineman.
        s.route(FAM + "frwdToLineman") { req ->
            val items = (req.json as? JsonArray)?.map { it.asJsonObject } ?: listOf(req.body)
            val done = ArrayList<String>()
            for (b in items) {
                val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
                val lineman = b.str("linemanUserid")?.let { id -> st.find("linemen", "lineManId" to id) }
                    ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman")
                val d = disconnection(st, acc) ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number $acc")
                if (d.str("state") == "ASSIGNED") fail(417, "Disconnection of $acc is already with a lineman")
                if (d.str("state") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Account number $acc is already ${d.str("state")!!.lowercase()}")
                st.update(d, "state" to "ASSIGNED", "linemanUserid" to lineman.str("lineManId"), "linemanUserName" to lineman.str("userName"),
                    "jeUserid" to b.str("jeUserid"), "jeRemarks" to b.str("jeRemarks"), "jeRequestStatus" to b.str("jeRequestStatus"),
                    "linemanRequestStatus" to b.str("linemanRequestStatus"), "linemanRequestAssignDate" to java.time.LocalDateTime.now().toString())
                done += acc
            }
            obj("status" to "SUCCESS", "statusmsg" to "Disconnection of ${done.joinToString()} assigned to the lineman")
        }

        // The office's consumers waiting for reconnection (dues paid), or the one number typed.
        s.route(FAM + "getReconnecitonList") { req ->
            st.requireCaller(req)
            val office = req.need("officeId")
            val sc = req.first("scno")?.takeUnless { it == "null" }
            val rows = st.filter("reconnections") { r -> r.str("state") == "PENDING" && r.str("officeId") == office &&
                (sc == null || r.str("SCNO").equals(sc, true) || r.str("accountNumber") == sc) }
            val list = JsonArray().also { a -> rows.forEachIndexed { i, r -> a.add(JsonObject().also { o ->
                for (k in listOf("Address", "Category", "Collection_Date", "Consumer_Name", "Disconnection_Date", "Disconnection_Reason",
                    "Due_Amount", "Latest_Paid_Amount", "Meter_Number", "Request_No", "Request_Raised_date", "SCNO")) o.addProperty(k, r.str(k).orEmpty())
                o.addProperty("SL_No", "${i + 1}") }) } }
            obj("data" to obj("ReConn_Entry_Details_List" to list, "STATUS" to if (rows.isEmpty()) "FAIL" else "SUCCESS",
                "STATUSMSG" to if (rows.isEmpty()) "No Data Found" else "${rows.size} record(s) found"))
        }

        // One consumer's reconnection details (ReconnectionShowDataModel), status "success".
        s.route(FAM + "getReconData") { req ->
            st.requireCaller(req)
            val key = req.need("accountNumber")
            val r = reconnection(st, key) ?: return@route obj("status" to "FAILED", "statusmsg" to "No reconnection request for $key")
            if (r.str("state") != "PENDING") return@route obj("status" to "FAILED", "statusmsg" to "Reconnection of $key is already ${r.str("state")!!.lowercase()}")
            JsonObject().also { o ->
                val v = mapOf("accountNumber" to r.str("accountNumber"), "address" to r.str("Address"), "category" to r.str("Category"),
                    "closingBalance" to r.str("closingBalance"), "collectionDate" to r.str("Collection_Date"), "consumerName" to r.str("Consumer_Name"),
                    "disKwhReading" to r.str("disKwhReading"), "disconnectionDate" to r.str("Disconnection_Date"),
                    "disconnectionReason" to r.str("Disconnection_Reason"), "dueAmount" to r.str("Due_Amount"), "lastBillAmount" to r.str("lastBillAmount"),
                    "lastBillDate" to r.str("lastBillDate"), "latestPaidAmount" to r.str("Latest_Paid_Amount"), "load" to r.str("load"),
                    "meterMake" to r.str("meterMake"), "meterNumber" to r.str("Meter_Number"), "meterStatus" to r.str("meterStatus"),
                    "phase" to r.str("phase"), "receiptNumber" to r.str("receiptNumber"), "reqRaisedDate" to r.str("Request_Raised_date"),
                    "requestNumber" to r.str("Request_No"), "status" to "success", "statusmsg" to "Record Found")
                for (k in listOf("finalKwhReading", "finalMeterNumber", "finalMeterStatus", "finalReconnDate", "finalReconnReason", "finalRemarks",
                    "jeRemarks", "jeRequestStatus", "jeUserid", "linemanRequestStatus", "linemanUserid")) o.addProperty(k, "")
                v.forEach { (k, x) -> o.addProperty(k, x.orEmpty()) }
            }
        }

        // Forwards a reconnection to a lineman of the JE's subdivision.
        s.route(FAM + "je_reconnectionSubmission") { req ->
            st.requireCaller(req)
            val b = req.body
            val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
            val lineman = b.str("linemanUserid")?.let { id -> st.find("linemen", "lineManId" to id) }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman")
            val r = reconnection(st, acc) ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number $acc")
            if (r.str("state") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Reconnection of $acc is already ${r.str("state")!!.lowercase()}")
            st.update(r, "state" to "ASSIGNED", "linemanUserid" to lineman.str("lineManId"), "linemanUserName" to lineman.str("userName"),
                "jeUserid" to b.str("jeUserid"), "jeRemarks" to b.str("jeRemarks"), "jeRequestStatus" to b.str("jeRequestStatus"))
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of $acc assigned to ${lineman.str("firstName")} ${lineman.str("lastName")}")
        }

        // The JE's own reconnection entry; the consumer then leaves the reconnection list.
        s.route(FAM + "submitReconData") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
            val r = reconnection(st, acc)?.takeIf { it.str("officeId") == je.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No reconnection request for $acc in your office")
            if (r.str("state") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Reconnection of $acc is already ${r.str("state")!!.lowercase()}")
            for (f in listOf("reconnectionDate", "reconnectionKwhReading", "reconnectionReason", "meterStatus"))
                if (b.str(f).isNullOrBlank() || b.str(f) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$f is required")
            val kwh = b.str("reconnectionKwhReading")!!.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid kWh reading")
            if (kwh < (r.str("disKwhReading")?.toDoubleOrNull() ?: 0.0)) return@route obj("status" to "FAIL", "statusmsg" to "Reading is below the disconnection reading")
            st.update(r, "state" to "RECONNECTED", "reconnectedBy" to je.str("empUserId"), "finalReconnDate" to b.str("reconnectionDate"),
                "finalKwhReading" to b.str("reconnectionKwhReading"), "finalReconnReason" to b.str("reconnectionReason"),
                "finalMeterNumber" to b.str("meterNumber"), "finalMeterStatus" to b.str("meterStatus"),
                "finalRemarks" to URLDecoder.decode(b.str("remarks").orEmpty(), "UTF-8"), "latitude" to req["latitude"], "longitude" to req["longitude"])
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of $acc saved")
        }

        registerEstimation(s)
        registerTod(s)
        registerApprovals(s)

        // The SDO office's PD cases of one type (BS, OD, TS) or one account number, each
        // paired with a JE office the case can be forwarded to: [{"pdDetails", "jeOfficeDetails"}].
        s.route(FAM + "getPDListSDO") { req ->
            val sdo = st.requireCaller(req)
            val office = req.first("sdoOfficeId") ?: sdo.str("empOfficeid")
            val acc = req.first("accountNumber")
            val type = req.first("pdType")?.takeUnless { it == "null" }
            if (acc == null && type == null) fail(400, "pdType is required")
            val cases = st.filter("pdCases") { c ->
                c.str("state") == "PENDING" && c.str("sdoOfficeId") == office &&
                    (if (acc != null) c.str("accountNumber") == acc else c.str("pdFlag") == type)
            }
            val jes = jeOffices(st, office!!)
            JsonArray().also { a ->
                cases.forEachIndexed { i, c ->
                    a.add(obj("pdDetails" to pdDetails(c), "jeOfficeDetails" to jes.getOrNull(i)))
                }
            }
        }

        // Forwards one pending PD case to a JE office of the SDO's subdivision; the case
        // then leaves the SDO's list and waits in the JE office.
        s.route(FAM + "getforwardPdData") { req ->
            val sdo = st.requireCaller(req)
            val body = req.body
            val acc = body.str("accountNumber") ?: fail(400, "accountNumber is required")
            val jeOffice = body.str("jeOfficeId")?.takeUnless { it.isBlank() || it == "null" }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select the JE office")
            val remarks = URLDecoder.decode(body.str("forwardRemarks").orEmpty(), "UTF-8").trim()
            if (remarks.isEmpty()) return@route obj("status" to "FAIL", "statusmsg" to "Forward remarks are required")
            val office = req.first("userOffId") ?: sdo.str("empOfficeid")!!
            val case = st.find("pdCases") { it.str("accountNumber") == acc && it.str("sdoOfficeId") == office }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No PD case for account number $acc")
            if (case.str("state") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Account number $acc is already forwarded")
            if (jeOffices(st, office).none { it.str("jeOfficeId") == jeOffice })
                return@route obj("status" to "FAIL", "statusmsg" to "Unknown JE office $jeOffice")
            st.update(case, "state" to "FORWARDED", "jeOfficeId" to jeOffice, "forwardRemarks" to remarks,
                "forwardDate" to body.str("pdDate"), "sdoEmpId" to body.str("sdoEmpId"), "sdoUserId" to body.str("sdoUserId"))
            obj("status" to "SUCCESS", "statusmsg" to "Forwarded to JE office $jeOffice")
        }

        // The PD cases the SDO forwarded to the JE's office (state FORWARDED), of one type
        // or one account number: [{"pdDetails"}] as PdDetailsJE reads it.
        s.route(FAM + "getPDListJE") { req ->
            val je = st.requireCaller(req)
            val office = req.first("jeOfficeId")?.takeUnless { it == "null" } ?: je.str("empOfficeid")
            val acc = req.first("accountNumber")
            val type = req.first("pdType")?.takeUnless { it == "null" }
            if (acc == null && type == null) fail(400, "pdType is required")
            JsonArray().also { a ->
                st.filter("pdCases") { c ->
                    c.str("state") == "FORWARDED" && c.str("jeOfficeId") == office &&
                        (if (acc != null) c.str("accountNumber") == acc else c.str("pdFlag") == type)
                }.forEach { c ->
                    a.add(obj("pdDetails" to pdDetails(c).apply {
                        addProperty("forwardedDate", c.str("forwardDate")); addProperty("billAmount", c.str("lastBillAmount"))
                        addProperty("remarks", c.str("forwardRemarks")); addProperty("forwardedRemarks", c.str("forwardRemarks"))
                    }))
                }
            }
        }

        // The JE's PD entry (readings, meter status, date) for a case forwarded to his
        // office; the case is then dismantled and waits for the JE's estimate.
        s.route(FAM + "getsavePDisConData") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
            val office = b.str("jeOfficeId")?.takeUnless { it == "null" } ?: je.str("empOfficeid")
            val case = st.find("pdCases") { it.str("accountNumber") == acc && it.str("state") == "FORWARDED" && it.str("jeOfficeId") == office }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No PD case for account number $acc in office $office")
            if (b.str("pdDate").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Disconnection date is required")
            if (b.str("pdMeterStatus").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Meter status is required")
            val kwh = b.str("pdFinalKwhReading")?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is required")
            if (kwh < (case.str("previousKwh")?.toDoubleOrNull() ?: 0.0))
                return@route obj("status" to "FAIL", "statusmsg" to "KWH reading is below the last billed reading")
            st.update(case, "state" to "DISMANTLED", "pdActualDate" to b.str("pdDate"), "pdEntryDate" to java.time.LocalDate.now().toString(),
                "prevKwhRdg" to case.str("previousKwh"), "pdKwhReading" to b.str("pdFinalKwhReading"), "pdKvahReading" to b.str("pdFinalKvahReading"),
                "pdMeterStatus" to b.str("pdMeterStatus"), "pdRemarks" to URLDecoder.decode(b.str("pdRemarks").orEmpty(), "UTF-8"),
                "sealingReferenceNumber" to b.str("ceilingRefNum"), "jeEmpId" to b.str("jeEmpId"), "jeUserId" to b.str("jeUserId"))
            obj("status" to "SUCCESS", "statusmsg" to "PD entry saved for account number $acc")
        }
    }

    /**
     * The PD estimation routes. A dismantled case waits for the JE's estimate
     * (DISMANTLED); the estimate then goes to the SDO (ESTIMATED) and the EE (SDO_APPROVED) until
     * approved (APPROVED) or returned to the JE (DISMANTLED again).
     */
    private fun registerEstimation(s: StubServer) {
        val st = s.store
        // The cases waiting for the caller: the JE's dismantled cases, the SDO's and EE's estimates to approve.
        s.route(FAM + "getEstimationList") { req ->
            val me = st.requireCaller(req)
            val office = req.first("officeId") ?: me.str("empOfficeid")!!
            val sc = req.first("scno")
            val offices = st.rows("offices").associateBy { it.str("officeId") }
            val cases = st.filter("pdCases") { c ->
                val inOffice = when (me.str("empDesigName")) {
                    "EE-DIST" -> c.str("state") == "SDO_APPROVED" && offices[c.str("sdoOfficeId")]?.str("parentOfficeId") == office
                    "SDO-DIST" -> c.str("state") == "ESTIMATED" && c.str("sdoOfficeId") == office
                    else -> c.str("state") == "DISMANTLED" && c.str("jeOfficeId") == office
                }
                inOffice && (sc == null || c.str("scNo").equals(sc, true) || c.str("accountNumber") == sc)
            }
            val list = JsonArray().also { a -> cases.forEachIndexed { i, c -> a.add(obj("Address" to c.str("address"),
                "Category" to c.str("category"), "Dismantle_Date" to c.str("pdActualDate"), "Name" to c.str("scName"),
                "SCNO" to c.str("scNo"), "SL_No" to "${i + 1}")) } }
            obj("data" to obj("Estimatiom_against_PD " to list, "STATUS" to if (cases.isEmpty()) "FAIL" else "SUCCESS",
                "STATUSMSG" to if (cases.isEmpty()) "No Data Found" else "${cases.size} record(s) found"))
        }

        // One dismantled case's details for the estimate header (pd_EstimationUserDetailsResponse).
        s.route(FAM + "getEstimationUserDetails") { req ->
            st.requireCaller(req)
            val sc = req.need("serviceNo")
            val c = st.find("pdCases") { it.str("scNo").equals(sc, true) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No PD case for service number $sc")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Record Found", "substationName" to c.str("substationName"),
                "accountNumber" to c.str("accountNumber"), "address" to c.str("address"), "billstopDate" to c.str("billStopDate"),
                "categoryOfSupply" to c.str("category"), "consumerName" to c.str("scName"), "latestBillDate" to c.str("latestBillDate"),
                "load" to c.str("load")?.toIntOrNull(), "loadUnit" to c.str("loadUnit"), "pdActualDate" to c.str("pdActualDate"),
                "pdEntryDate" to c.str("pdEntryDate"), "pdKwhReading" to c.str("pdKwhReading")?.toIntOrNull(),
                "pdMeterStatus" to c.str("pdMeterStatus"), "pdRemarks" to c.str("pdRemarks"), "prevKwhRdg" to c.str("prevKwhRdg")?.toIntOrNull(),
                "prevMeterStatus" to c.str("prevMeterStatus"), "reqestRaisedDate" to c.str("reuestRegisteredDate"),
                "sealingReferenceNumber" to c.str("sealingReferenceNumber"), "serviceNumber" to c.str("scNo"), "tempNoticeDate" to c.str("tempNoticeDate"))
        }

        s.route(FAM + "getItemHeadListData") { req ->
            st.requireCaller(req)
            JsonArray().also { a -> st.rows("itemHeads").forEach { a.add(it.deepCopy()) } }
        }

        // The items of one head (ItemResponse).
        s.route(FAM + "getItemListData") { req ->
            st.requireCaller(req)
            val head = req.need("itemHeadId")
            JsonArray().also { a -> st.filter("items", "itemHeadId" to head).forEach { a.add(it.deepCopy().apply { remove("itemHeadId") }) } }
        }

        // The JE's estimate of a dismantled case: it needs a name, a date and at least one item; the case goes to the SDO.
        s.route(FAM + "saveEstimationDetails") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val sc = b.str("serviceNo") ?: fail(400, "serviceNo is required")
            val c = st.find("pdCases") { it.str("scNo").equals(sc, true) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No PD case for service number $sc")
            if (c.str("state") != "DISMANTLED") return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Service number $sc is not waiting for an estimate")
            if (b.str("estimateName").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Name of estimate is required")
            val items = listOf("CM", "DM", "LC").sumOf { (b[it] as? JsonArray)?.size() ?: 0 }
            if (items == 0) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Add at least one material")
            val no = "EST-${c.str("jeOfficeId")}-" + "%04d".format(st.rows("pdCases").count { it.has("estimate") } + 1)
            val est = b.deepCopy().apply {
                addProperty("estimateNo", no); addProperty("estimatedBy", je.str("empUserId"))
                if (b.str("estimatedDt").isNullOrBlank()) addProperty("estimatedDt", java.time.LocalDate.now().toString())
                add("history", JsonArray().apply { add(obj("action" to "Forwarded", "by" to "${je.str("empFirstName")} ${je.str("empLastName")} (${je.str("empDesigName")})",
                    "on" to (b.str("estimatedDt")?.takeIf { it.isNotBlank() } ?: java.time.LocalDate.now().toString()), "remarks" to b.str("remarks"))) })
            }
            st.update(c, "estimate" to est, "state" to "ESTIMATED")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Estimate $no saved and forwarded")
        }

        // An estimate as the SDO/EE approval screen reads it (PDEstimationAppModel).
        s.route(FAM + "pdEstimationAppResponse") { req ->
            st.requireCaller(req)
            val sc = req.need("scNo")
            val c = st.find("pdCases") { it.str("scNo").equals(sc, true) }
            val est = c?.get("estimate")?.asJsonObject ?: return@route obj("status" to "FAIL", "statusMessage" to "No estimate for service number $sc")
            val by = st.find("employees", "empUserId" to est.str("estimatedBy"))
            var n = 0
            val materials = JsonArray().also { a -> for ((key, type) in listOf("CM" to "C", "DM" to "D", "LC" to "L"))
                (est[key] as? JsonArray)?.forEach { e -> val m = e.asJsonObject
                    a.add(obj("Slno" to ++n, "DescriptionOfMaterial" to (m.str("itemName") ?: m.str("materialName")), "MatType" to type,
                        "Units" to m.str("units"), "Rate" to m.str("rate"), "Qty" to m.str("quantity")?.toDoubleOrNull()?.toInt(),
                        "Amount" to m.str("subTotal")?.toDoubleOrNull()?.toInt(), "DamageQty" to m.str("d_Qty")?.toDoubleOrNull()?.toInt(),
                        "LossAmount" to m.str("d_Loss")?.toDoubleOrNull()?.toInt())) } }
            val history = JsonArray().also { a -> (est["history"] as? JsonArray)?.forEachIndexed { i, e -> val h = e.asJsonObject
                a.add(obj("SlNo" to i + 1, "EstimationActionBy" to h.str("by"), "EstimationActionOn" to h.str("on"),
                    "EstimationForward/ReturnedRemarks" to h.str("remarks"), "EstimatonAction" to h.str("action"))) } }
            obj("status" to "SUCCESS", "statusMessage" to "Record Found", "catCode" to c.str("category"), "catName" to c.str("category"),
                "consumptionUnit" to "KWH", "MeterRdgDigit" to 6,
                "Consumer Details" to obj("Address" to c.str("address"), "Load" to c.str("load"), "LoadType" to "Connected",
                    "LoadUnit" to c.str("loadUnit"), "Name" to c.str("scName"), "Scno" to c.str("scNo")),
                "DismantlementDetails" to obj("substationName" to c.str("substationName"), "BillstopDt" to c.str("billStopDate"),
                    "LatestBillDt" to c.str("latestBillDate"), "PDActualDate" to c.str("pdActualDate"), "PDEntryDate" to c.str("pdEntryDate"),
                    "PDKwhRdg" to c.str("pdKwhReading"), "PDMeterStatus" to c.str("pdMeterStatus"), "PDRemarks" to c.str("pdRemarks"),
                    "PrevKwhRdg" to c.str("prevKwhRdg"), "PrevMeterStatus" to c.str("prevMeterStatus"), "ReqRaisedDt" to c.str("reuestRegisteredDate"),
                    "SealingReferenceNo" to c.str("sealingReferenceNumber"), "TempNoticeDt" to c.str("tempNoticeDate")),
                "EstimateBy" to obj("desigId" to by?.str("empDesigId"), "desigName" to by?.str("empDesigName"),
                    "firstName" to by?.str("empFirstName"), "lastName" to by?.str("empLastName")),
                "estimationDetails" to obj("EstimateDate" to est.str("estimatedDt"), "EstimateNo" to est.str("estimateNo"),
                    "M.B.No" to est.str("mbNum"), "NameOfEstimate" to est.str("estimateName"), "PageNo" to est.str("pageNum")?.toIntOrNull()),
                "EstimationHistory" to history, "MaterialsType" to materials,
                "MeterStatus" to JsonArray().apply { add(obj("Id0" to "1", "code0" to "100-1", "meterStatus0" to "OK",
                    "Id1" to "2", "code1" to "100-2", "meterStatus1" to "Meter removed", "Id2" to "3", "code2" to "100-3", "meterStatus2" to "Burnt")) })
        }

        // The SDO forwards (to the EE) or returns (to the JE) an estimate; the EE approves or returns it.
        s.route(FAM + "approvaEstimation") { req ->
            val me = st.requireCaller(req)
            val b = req.body
            val acc = b.str("accountNumber") ?: fail(400, "accountNumber is required")
            val c = st.find("pdCases") { it.str("scNo").equals(acc, true) || it.str("accountNumber") == acc }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No PD case for $acc")
            val desig = me.str("empDesigName")
            val expected = if (desig == "EE-DIST") "SDO_APPROVED" else "ESTIMATED"
            if (c.str("state") != expected) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "The estimate of $acc is not waiting for you")
            val remarks = URLDecoder.decode(b.str("remarks").orEmpty(), "UTF-8").trim()
            if (remarks.isEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Remarks are required")
            val returned = b.str("forwardCode").orEmpty().let { it.contains("R", true) && !it.contains("F", true) }
            val next = when { returned -> "DISMANTLED"; desig == "EE-DIST" -> "APPROVED"; else -> "SDO_APPROVED" }
            val action = when { returned -> "Returned"; desig == "EE-DIST" -> "Approved"; else -> "Forwarded" }
            c["estimate"].asJsonObject.getAsJsonArray("history").add(obj("action" to action,
                "by" to "${me.str("empFirstName")} ${me.str("empLastName")} ($desig)", "on" to b.str("forwardDate"), "remarks" to remarks))
            st.update(c, "state" to next)
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Estimate ${action.lowercase()}")
        }
    }

    /**
     * The TOD consumers' disconnection and reconnection, with their previous
     * cumulative and slot readings ("tod" of the record), and the photos the field screens upload.
     */
    private fun registerTod(s: StubServer) {
        val st = s.store

        // A TOD consumer's disconnection preview (TODConusmerDetailModel), by service number.
        s.route(FAM + "getTodDisPreviewDetails") { req ->
            st.requireCaller(req)
            val sc = req.need("scno")
            val d = st.find("disconnections") { it.str("SC_NO").equals(sc, true) && it.has("tod") }
                ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "No TOD disconnection request for $sc")
            if (d.str("state") != "PENDING") return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Disconnection of $sc is already ${d.str("state")!!.lowercase()}")
            d.getAsJsonObject("tod").deepCopy().apply {
                for ((k, v) in listOf("accountNo" to "accountNumber", "address" to "Address", "billAmount" to "Bill_Amount", "billIssueDate" to "billIssueDate",
                    "category" to "Category", "consumerName" to "Consumer_Name", "load" to "load", "meterCapacity" to "meterCapacity", "meterMake" to "meterMake",
                    "meterNo" to "meterNumber", "meterStatus" to "meterStatus", "noticeDate" to "Notice_Date", "noticeNo" to "Notice_Ref_No", "phase" to "phase"))
                    addProperty(k, d.str(v).orEmpty())
                addProperty("STATUS", "SUCCESS"); addProperty("STATUSMSG", "Record Found")
            }
        }

        // A TOD disconnection entry: mode, status and every cumulative and slot reading are needed; a
        // reading below the previous one is refused unless the meter runs backwards (RDF, 100-3).
        s.route(FAM + "todDisSubDetail") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val sc = b.str("scno") ?: fail(400, "scno is required")
            val d = st.find("disconnections") { it.str("SC_NO").equals(sc, true) && it.has("tod") }
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No TOD disconnection request for $sc")
            if (d.str("state") != "PENDING") return@route obj("status" to "FAILED", "statusmsg" to "Disconnection of $sc is already ${d.str("state")!!.lowercase()}")
            todCheck(b, d.getAsJsonObject("tod"), listOf("disconnectionDate", "disconnectionMode", "meterStatus"), "meterStatus")
                ?.let { return@route obj("status" to "FAILED", "statusmsg" to it) }
            st.update(d, "state" to "DISCONNECTED", "disconnectedBy" to je.str("empUserId"), "todDisconnection" to b.deepCopy(),
                "disconnectionDate" to b.str("disconnectionDate"), "latitude" to req["latitude"], "longitude" to req["longitude"])
            obj("status" to "SUCCESS", "statusmsg" to "Disconnection of $sc saved")
        }

        // A TOD consumer's reconnection preview (ReconnectionTodConsumerDetailModel), by service number.
        s.route(FAM + "getTodRecPreviewDetails") { req ->
            st.requireCaller(req)
            val sc = req.need("scno")
            val r = st.find("reconnections") { it.str("SCNO").equals(sc, true) && it.has("tod") }
                ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "No TOD reconnection request for $sc")
            if (r.str("state") != "PENDING") return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Reconnection of $sc is already ${r.str("state")!!.lowercase()}")
            r.getAsJsonObject("tod").deepCopy().apply {
                for ((k, v) in listOf("accountNo" to "accountNumber", "address" to "Address", "amountPaid" to "Latest_Paid_Amount", "amountReceiptNo" to "receiptNumber",
                    "billAmount" to "lastBillAmount", "billIssueDate" to "billIssueDate", "category" to "Category", "collectionDate" to "Collection_Date",
                    "consumerName" to "Consumer_Name", "disconnectionDate" to "Disconnection_Date", "disconnectionReason" to "Disconnection_Reason", "load" to "load",
                    "meterMake" to "meterMake", "meterNo" to "Meter_Number", "meterStatus" to "meterStatus", "phase" to "phase", "requestNo" to "Request_No",
                    "requestRaisedDate" to "Request_Raised_date", "scno" to "SCNO"))
                    addProperty(k, r.str(v).orEmpty())
                addProperty("STATUS", "SUCCESS"); addProperty("STATUSMSG", "Record Found")
            }
        }

        // A TOD reconnection entry, checked as the disconnection entry is.
        s.route(FAM + "todRecSubDetail") { req ->
            val je = st.requireCaller(req)
            val b = req.body
            val sc = b.str("scno") ?: fail(400, "scno is required")
            val r = st.find("reconnections") { it.str("SCNO").equals(sc, true) && it.has("tod") }
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No TOD reconnection request for $sc")
            if (r.str("state") != "PENDING") return@route obj("status" to "FAILED", "statusmsg" to "Reconnection of $sc is already ${r.str("state")!!.lowercase()}")
            todCheck(b, r.getAsJsonObject("tod"), listOf("reconnDate", "reconnReason", "meterStatus"), "meterStatus")
                ?.let { return@route obj("status" to "FAILED", "statusmsg" to it) }
            st.update(r, "state" to "RECONNECTED", "reconnectedBy" to je.str("empUserId"), "todReconnection" to b.deepCopy(),
                "finalReconnDate" to b.str("reconnDate"), "finalReconnReason" to b.str("reconnReason"))
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of $sc saved")
        }

        // The photos of the disconnection screens (UploadImageDND): kept in the FTP stand-in's
        // DNDImages folder under the name the phone gave, where the JE's approval screens read them.
        s.route(FAM + "uploadDNDImages") { req ->
            st.requireCaller(req)
            if (req.first("accno").isNullOrBlank() || req.first("accno") == "null") fail(400, "accno is required")
            val part = req.file("file") ?: fail(400, "file is required")
            val name = java.io.File(part.filename).name
            val dir = java.io.File(s.uploads, "DNDImages").apply { mkdirs() }
            part.file.copyTo(java.io.File(dir, name), overwrite = true)
            part.file.delete()
            obj("STATUS" to "SUCCESS", "status" to "SUCCESS", "MESSAGE" to "Image $name uploaded", "statusmsg" to "Image $name uploaded")
        }
    }

    /** The TOD entry's [needed] fields and readings against the previous ones ([tod]); null when all is well. */
    private fun todCheck(b: JsonObject, tod: JsonObject, needed: List<String>, statusKey: String): String? {
        for (f in needed) if (b.str(f).isNullOrBlank() || b.str(f) == "null") return "$f is required"
        val rdf = b.str(statusKey) == "100-3"
        val pairs = listOf("prstcumkwh" to "prevcumkwh", "prstcumkvah" to "prevcumkvah", "todNhPrstRdgKwh" to "todNhPrevRdgKwh",
            "todEpPrstRdgKwh" to "todEpPrevRdgKwh", "todOpPrstRdgKwh" to "todOpPrevRdgKwh", "todMpPrstRdgKwh" to "todMpPrevRdgKwh",
            "todNhPrstRdgKvah" to "todNhPrevRdgKvah", "todEpPrstRdgKvah" to "todEpPrevRdgKvah", "todOpPrstRdgKvah" to "todOpPrevRdgKvah",
            "todMpPrstRdgKvah" to "todMpPrevRdgKvah")
        for ((now, prev) in pairs) {
            val v = b.str(now)?.toDoubleOrNull() ?: return "$now is required"
            if (!rdf && v < (tod.str(prev)?.toDoubleOrNull() ?: 0.0)) return "$now is below the previous reading"
        }
        return null
    }

    /**
     * The JE's lists of disconnections and reconnections forwarded to linemen ("F") or
     * done by them and waiting for the JE ("V"), and the JE's final submission or rejection of one.
     */
    private fun registerApprovals(s: StubServer) {
        val st = s.store
        fun waiting(row: JsonObject, status: String?, done: String) = when (status) {
            "F" -> row.str("state") == "ASSIGNED"
            "V" -> row.str("state") == done && row.str("linemanRequestStatus") == "A" && row.str("jeRequestStatus") != "A"
            else -> fail(400, "requestStatus must be F or V")
        }
        fun line(row: JsonObject) = row.str("linemanUserid")?.let { id -> st.find("linemen", "lineManId" to id) }

        // The JE's disconnections with linemen (je_pendingDisconnectionResponseModelItem rows,
        // jeRequestStatus: the list asked for).
        s.route(FAM + "JEPendingDisconnectionList") { req ->
            val je = st.requireCaller(req)
            val status = req.first("requestStatus")
            JsonArray().also { a ->
                st.filter("disconnections") { it.str("jeUserid") == je.str("empUserId") && waiting(it, status, "DISCONNECTED") }.forEach { d ->
                    val kwh = d.str("lastKWH")?.toDoubleOrNull()?.toLong()?.toString() ?: "0"
                    a.add(obj("id" to d.str("id")?.toInt(), "rowStatus" to 1, "accountNumber" to d.str("accountNumber"), "consumerName" to d.str("Consumer_Name"),
                        "address" to d.str("Address"), "category" to d.str("Category"), "billAmount" to d.str("Bill_Amount"), "billDueDate" to d.str("Bill_Due_Date"),
                        "billIssueDate" to d.str("billIssueDate"), "closingBalance" to d.str("closingBalance"), "disKwhReading" to kwh, "lastKwh" to kwh,
                        "disType" to d.str("Disconn_Type"), "disconnectionReason" to d.str("Disconn_Type"), "disconnectionRequestDate" to d.str("Notice_Date"),
                        "noticeDate" to d.str("Notice_Date"), "meterNumber" to d.str("meterNumber"), "meterMake" to d.str("meterMake"),
                        "meterCapacity" to d.str("meterCapacity"), "meterStatus" to d.str("meterStatus"), "phase" to d.str("phase"), "serviceLoad" to d.str("load"),
                        "contractedLoad" to d.str("load"), "requestNo" to d.str("id"), "jeUserid" to d.str("jeUserid"), "jeRemarks" to d.str("jeRemarks"),
                        "jeRequestStatus" to status, "jeRequestAssignDate" to d.str("linemanRequestAssignDate").orEmpty(),
                        "linemanUserid" to d.str("linemanUserid"), "linemanUserName" to (d.str("linemanUserName") ?: line(d)?.str("userName")),
                        "linemanRequestStatus" to d.str("linemanRequestStatus"), "linemanRequestAssignDate" to d.str("linemanRequestAssignDate").orEmpty(),
                        "linemanRequestUpdateDate" to d.str("linemanRequestUpdateDate"), "linemaneRemarks" to d.str("finalDisconnRemarks"),
                        "finalDisconKwhReading" to d.str("finalDisconKwhReading"), "finalDisconnDate" to d.str("finalDisconnDate"),
                        "finalDisconnMode" to d.str("finalDisconnMode"), "finalDisconnRemarks" to d.str("finalDisconnRemarks"),
                        "finalMeterNumber" to d.str("finalMeterNumber"), "finalMeterStatus" to d.str("finalMeterStatus"),
                        "tcSealNo1" to d.str("tcSealNo1"), "tcSealNo2" to d.str("tcSealNo2")))
                }
            }
        }

        // The JE confirms a lineman's disconnection (the reading and account must be the lineman's).
        s.route(FAM + "Je_DisconnectionSubmission") { req ->
            val je = st.requireCaller(req)
            val id = req.need("requestId")
            val d = st.find("disconnections") { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No disconnection request $id for you")
            if (!waiting(d, "V", "DISCONNECTED")) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Disconnection request $id is not waiting for approval")
            val b = req.body
            if (b.str("accountNumber") != d.str("accountNumber")) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Account number does not match request $id")
            if (b.str("disconnectionKwhReading") != d.str("finalDisconKwhReading")) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reading differs from the lineman's")
            st.update(d, "jeRequestStatus" to "A", "jeApprovalRemarks" to req["remarks"], "finalMeterStatusCode" to b.str("meterStatus"),
                "jeRequestApproveDate" to java.time.LocalDateTime.now().toString())
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Disconnection of ${d.str("accountNumber")} approved")
        }

        // The JE sends a lineman's disconnection back to him: it is pending with him again.
        s.route(FAM + "jeRejectSubmission") { req ->
            val je = st.requireCaller(req)
            val id = req.need("requestId")
            val d = st.find("disconnections") { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No disconnection request $id for you")
            if (!waiting(d, "V", "DISCONNECTED")) return@route obj("status" to "FAIL", "statusmsg" to "Disconnection request $id is not waiting for approval")
            st.update(d, "state" to "ASSIGNED", "linemanRequestStatus" to "I", "jeRequestStatus" to "R", "rejectedSubmission" to d.str("finalDisconKwhReading"),
                "finalDisconKwhReading" to null, "finalDisconnDate" to null, "finalDisconnMode" to null, "finalDisconnRemarks" to null,
                "finalMeterNumber" to null, "finalMeterStatus" to null)
            obj("status" to "SUCCESS", "statusmsg" to "Disconnection of ${d.str("accountNumber")} sent back to the lineman")
        }

        // The JE's reconnections with linemen (ReconnectionAllocatedListItem rows, jeRequestStatus:
        // the list asked for, which the approval screen reads to show the lineman's entry).
        s.route(FAM + "getReconList") { req ->
            val je = st.requireCaller(req)
            val status = req.first("requestStatus")
            JsonArray().also { a ->
                st.filter("reconnections") { it.str("jeUserid") == je.str("empUserId") && waiting(it, status, "RECONNECTED") }.forEach { r ->
                    a.add(obj("id" to r.str("id")?.toInt(), "rowStatus" to 1, "accountNumber" to r.str("accountNumber"), "consumerName" to r.str("Consumer_Name"),
                        "address" to r.str("Address"), "category" to r.str("Category"), "closingBalance" to r.str("closingBalance"),
                        "collectionDate" to r.str("Collection_Date"), "disKwhReading" to r.str("disKwhReading"), "disconnectionDate" to r.str("Disconnection_Date"),
                        "disconnectionReason" to r.str("Disconnection_Reason"), "dueAmount" to r.str("Due_Amount"), "latestPaidAmount" to r.str("Latest_Paid_Amount"),
                        "lastBillAmount" to r.str("lastBillAmount"), "lastBillDate" to r.str("lastBillDate"), "meterMake" to r.str("meterMake"),
                        "meterNumber" to r.str("Meter_Number"), "meterStatus" to r.str("meterStatus"), "phase" to r.str("phase"), "serviceLoad" to r.str("load"),
                        "receiptNumber" to r.str("receiptNumber"), "requestNumber" to r.str("Request_No"), "reqRaisedDate" to r.str("Request_Raised_date"),
                        "jeUserid" to r.str("jeUserid"), "jeRemarks" to r.str("jeRemarks"), "jeRequestStatus" to status,
                        "jeRequestAssignDate" to r.str("linemanRequestAssignDate").orEmpty(), "linemanUserid" to r.str("linemanUserid"),
                        "linemanUserName" to (r.str("linemanUserName") ?: line(r)?.str("userName")), "linemanRequestStatus" to r.str("linemanRequestStatus"),
                        "linemanRequestAssignDate" to r.str("linemanRequestAssignDate").orEmpty(), "linemanRequestUpdateDate" to r.str("linemanRequestUpdateDate").orEmpty(),
                        "finalKwhReading" to r.str("finalKwhReading"), "finalMeterNumber" to r.str("finalMeterNumber"), "finalMeterStatus" to r.str("finalMeterStatus"),
                        "finalReconnDate" to r.str("finalReconnDate"), "finalReconnReason" to r.str("finalReconnReason"), "finalRemarks" to r.str("finalRemarks")))
                }
            }
        }

        // The JE confirms a lineman's reconnection.
        s.route(FAM + "Je_ReconSubmission") { req ->
            val je = st.requireCaller(req)
            val id = req.need("requestId")
            val r = st.find("reconnections") { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No reconnection request $id for you")
            if (!waiting(r, "V", "RECONNECTED")) return@route obj("status" to "FAIL", "statusmsg" to "Reconnection request $id is not waiting for approval")
            val b = req.body
            if (b.str("accountNumber") != r.str("accountNumber")) return@route obj("status" to "FAIL", "statusmsg" to "Account number does not match request $id")
            if (b.str("reconnectionKwhReading") != r.str("finalKwhReading")) return@route obj("status" to "FAIL", "statusmsg" to "Reading differs from the lineman's")
            st.update(r, "jeRequestStatus" to "A", "jeApprovalRemarks" to req["remarks"], "finalMeterStatusCode" to b.str("meterStatus"),
                "jeRequestApproveDate" to java.time.LocalDateTime.now().toString())
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of ${r.str("accountNumber")} approved")
        }

        // The JE sends a lineman's reconnection back to him.
        s.route(FAM + "jeRejectSubmissionOfReconnection") { req ->
            val je = st.requireCaller(req)
            val id = req.need("requestId")
            val r = st.find("reconnections") { it.str("id") == id && it.str("jeUserid") == je.str("empUserId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No reconnection request $id for you")
            if (!waiting(r, "V", "RECONNECTED")) return@route obj("status" to "FAIL", "statusmsg" to "Reconnection request $id is not waiting for approval")
            st.update(r, "state" to "ASSIGNED", "linemanRequestStatus" to "I", "jeRequestStatus" to "R", "finalKwhReading" to null,
                "finalMeterNumber" to null, "finalMeterStatus" to null, "finalReconnDate" to null, "finalReconnReason" to null, "finalRemarks" to null)
            obj("status" to "SUCCESS", "statusmsg" to "Reconnection of ${r.str("accountNumber")} sent back to the lineman")
        }
    }

    /** A reconnection request by service number or account number. */
    private fun reconnection(st: Store, key: String): JsonObject? =
        st.find("reconnections") { it.str("SCNO").equals(key, true) || it.str("accountNumber") == key }

    /** A disconnection record by service number or account number. */
    private fun disconnection(st: Store, key: String): JsonObject? =
        st.find("disconnections") { it.str("SC_NO").equals(key, true) || it.str("accountNumber") == key }

    private val SHOW_KEYS = listOf("accountNumber", "address", "asdDate", "billAmount", "billDueDate", "billIssueDate", "category",
        "collectionDate", "consumerName", "contractedLoad", "currentLoad", "disKwhReading", "disType", "disconnectionReason",
        "disconnectionRequestDate", "lastKWH", "load", "meterCapacity", "meterMake", "meterNumber", "meterStatus", "noticeDate", "phase",
        "reqRaisedDate", "requestNo", "tcSealNo1", "tcSealNo2", "closingBalance")

    /** A disconnection record as DisconnectionShowDataModel reads it. */
    private fun showData(d: JsonObject): JsonObject = obj(
        "accountNumber" to d.str("accountNumber"), "address" to d.str("Address"), "billAmount" to d.str("Bill_Amount"),
        "billDueDate" to d.str("Bill_Due_Date"), "billIssueDate" to d.str("billIssueDate"), "category" to d.str("Category"),
        "consumerName" to d.str("Consumer_Name"), "contractedLoad" to d.str("Contracted_Load"), "currentLoad" to d.str("Current_Load"),
        "disKwhReading" to d.str("lastKWH"), "disType" to d.str("Disconn_Type"), "disconnectionReason" to d.str("Disconn_Type"),
        "disconnectionRequestDate" to (d.str("Notice_Date") ?: d.str("Request_Raised_Date")), "lastKWH" to (d.str("lastKWH") ?: "0"),
        "load" to d.str("load"), "meterCapacity" to d.str("meterCapacity"), "meterMake" to d.str("meterMake"),
        "meterNumber" to d.str("meterNumber"), "meterStatus" to d.str("meterStatus"), "noticeDate" to d.str("Notice_Date"),
        "phase" to d.str("phase"), "reqRaisedDate" to d.str("Request_Raised_Date"), "requestNo" to d.str("Request_No"),
        "closingBalance" to d.str("closingBalance"), "asdDate" to d.str("ASD_Due_Date"), "collectionDate" to d.str("collectionDate"),
        "tcSealNo1" to d.str("tcSealNo1"), "tcSealNo2" to d.str("tcSealNo2")
    ).also { o -> for (k in SHOW_KEYS) if (!o.has(k)) o.addProperty(k, "") } // every field is sent, blank when unknown

    /** A pending disconnection as DisConnEntryDetails reads it (the list row keys). */
    private fun entry(d: JsonObject): JsonObject = JsonObject().also { o ->
        for (k in listOf("ASD_Due_Amt", "ASD_Due_Date", "Address", "Bill_Amount", "Bill_Due_Date", "Category", "Consumer_Id",
            "Consumer_Name", "Contracted_Load", "Current_Load", "Load_Type", "Notice_Date", "Notice_Ref_No", "Request_No",
            "Request_Raised_Date", "SC_NO", "SL_NO", "Disconn_Type")) d.str(k)?.let { o.addProperty(k, it) }
    }

    /** A PD case as PdDetails reads it. */
    private fun pdDetails(c: JsonObject): JsonObject = c.deepCopy().apply {
        remove("state"); remove("sdoOfficeId")
        addProperty("scno", c.str("scNo"))
    }

    /** The JE offices under an SDO office: its JE-DIST staff (in the office or one of its child offices). */
    private fun jeOffices(st: Store, sdoOffice: String): List<JsonObject> {
        val offices = st.rows("offices").associateBy { it.str("officeId") }
        return st.filter("employees") { e ->
            e.str("empDesigName") == "JE-DIST" &&
                (e.str("empOfficeid") == sdoOffice || offices[e.str("empOfficeid")]?.str("parentOfficeId") == sdoOffice)
        }.map { e ->
            obj("jeOfficeId" to e.str("empOfficeid"), "jeOfficeName" to e.str("empOfficeName"), "jeDesigCode" to e.str("empDesigId"),
                "jefirstName" to e.str("empFirstName"), "jelastName" to e.str("empLastName"))
        }
    }
}
