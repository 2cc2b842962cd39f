// Stand-in for the app's backend, CSC part: consumer complaints (pending counts, status by account /
// complaint no., status update, NPS pending list, forward to lineman, JE approval) and power outages
// (division -> subdivision -> substation -> feeder lists, the multipart outage record, the initiated
// list and its final submit), answered from stubs/server/data/csc.json. Not part of the app.
package stubserver.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Req
import stubserver.Routes
import stubserver.Store
import stubserver.StubServer
import stubserver.fail
import stubserver.obj
import stubserver.set
import stubserver.str
import stubserver.without
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CscRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // Pending complaints of the caller's office, counted by request type.
        s.route(FAM + "getCscCount") { req ->
            val emp = st.find("employees", "empUserId" to req.need("empUserId"))
                ?: return@route obj("status" to "FAIL", "statusMsg" to "Unknown user", "pendingReqDetails" to JsonArray())
            val pending = complaints(st).filter { it.str("Status") == "Pending" && it.str("officeId") == emp.str("empOfficeid") }
            val counts = pending.groupBy { it.str("Complainant_Request") }
            obj("status" to "SUCCESS", "statusMsg" to "SUCCESS", "pendingReqDetails" to JsonArray().also { a ->
                counts.forEach { (name, rows) -> a.add(obj("activityName" to name, "count" to rows.size.toString())) }
            })
        }

        // The complaints of an account no. or consumer no. (Complaint_Request_List).
        s.route(FAM + "getDetailByAcNo") { req ->
            st.requireCaller(req)
            val acc = req.first("accountNo"); val cons = req.first("consumerNo")
            if (acc == null && cons == null) return@route obj("data" to obj("STATUS" to "FAIL", "STATUSMSG" to "Enter account or consumer no.", "Complaint_Request_List" to JsonArray()))
            val rows = complaints(st).filter { (acc != null && it.str("Account_No") == acc) || (cons != null && it.str("Consumer_No").equals(cons, true)) }
            val list = JsonArray().also { a -> rows.forEach { c -> a.add(summary(c)) } }
            if (rows.isEmpty()) obj("data" to obj("STATUS" to "FAIL", "STATUSMSG" to "No complaint found", "Complaint_Request_List" to list))
            else obj("data" to obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "Complaint_Request_List" to list))
        }

        // One complaint's details and request history.
        s.route(FAM + "getDetailByComplaintNo") { req ->
            st.requireCaller(req)
            val c = complaint(st, req.first("complaintNo"))
                ?: return@route obj("data" to obj("STATUS" to "FAIL", "STATUSMSG" to "No complaint found for this number"))
            obj("data" to details(c))
        }

        // A new status (Rectify / Invalid ...) for a complaint; its history shows it.
        s.route(FAM + "statusUpdate") { req ->
            val user = st.requireCaller(req)
            val c = complaint(st, req.first("registrationNo", "complaintNo"))
                ?: return@route obj("status" to "Failed", "statusmsg" to "No pending complaint found for this number")
            if (c.str("Status") != "Pending") return@route obj("status" to "Failed", "statusmsg" to "Complaint ${c.str("Complaint_No")} is already ${c.str("Status")}")
            val status = req.need("requestStatus").takeUnless { it == "null" } ?: fail(400, "requestStatus is required")
            setStatus(c, status, user.str("empFirstName") + " " + user.str("empLastName"), req)
            obj("status" to "Success", "statusmsg" to "Status of complaint ${c.str("Complaint_No")} updated", "paymentid" to "")
        }

        // Pending No-Power-Supply complaints of the caller's office.
        s.route(FAM + "getCSCNPSPendingCounts") { req ->
            val user = st.requireCaller(req)
            val n = npsPending(st, user).size
            obj("data" to obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "complaintsCount" to n))
        }
        s.route(FAM + "getCSCNPSPendingDetails") { req ->
            val user = st.requireCaller(req)
            obj("data" to obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "NPS_Details_List" to JsonArray().also { a ->
                npsPending(st, user).forEach { c -> a.add(npsRow(c)) }
            }))
        }

        // A pending NPS complaint handed to a lineman: it joins his pending list (lineman.json).
        s.route(FAM + "getforwardToLineman") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = complaint(st, b.str("complaintNo")) ?: return@route obj("status" to "FAIL", "statusmsg" to "No complaint found for this number")
            if (c.str("Status") != "Pending") return@route obj("status" to "FAIL", "statusmsg" to "Complaint ${c.str("Complaint_No")} is not pending")
            val lm = b.str("linemanUserid")?.let { id -> st.find("linemen", "lineManId" to id) }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman")
            val row = b.deepCopy()
            row["jeUserid"] = user.str("empUserId"); row["linemanUserid"] = lm.str("lineManId")
            row["linemanUserName"] = lm.str("firstName") + " " + lm.str("lastName")
            row["linemanRequestStatus"] = "I"; row["jeRequestStatus"] = "F"; row["complaintStatus"] = "Forwarded"; row["rowStatus"] = 1
            row["jeRequestAssignDate"] = LocalDate.now().toString()
            row["insertBy"] = user.str("empUserId"); row["insertDate"] = LocalDateTime.now().toString(); row["linemaneRequestAssignDate"] = LocalDate.now().toString()
            for (k in listOf("finalAttendedDate", "finalCause", "finalInformationToConsumer", "finalOtherDetails", "finalReason", "finalRequestStatus",
                    "jeRequestApproveDate", "jeRequestReAssignDate", "linemaneRemarks", "linemaneRequestUpdateDate")) row[k] = ""
            st.add("linemanComplaints", row)
            setStatus(c, "Forwarded", user.str("empFirstName") + " " + user.str("empLastName"), req)
            obj("status" to "SUCCESS", "statusmsg" to "Complaint ${c.str("Complaint_No")} forwarded to ${row.str("linemanUserName")}")
        }

        // The caller's forwarded complaints: F still with the lineman, V attended and awaiting approval, A approved.
        s.route(FAM + "JElinemanPendingList") { req ->
            val user = st.requireCaller(req)
            val status = when (req.first("complaintStatus")) { "F" -> "I"; "A" -> "C"; else -> "A" }
            JsonArray().also { a ->
                st.filter("linemanComplaints") { it.str("jeUserid") == user.str("empUserId") && it.str("linemanRequestStatus") == status && it.str("rowStatus") != "0" }
                    .forEach { a.add(it) }
            }
        }
        // The JE approves what the lineman reported; the complaint takes the lineman's status.
        for (address in listOf("cscJEApproval", "JEApproved")) s.route(FAM + address) { req ->
            val user = st.requireCaller(req)
            val row = st.find("linemanComplaints") { it.str("id") == req.need("complaintId") && it.str("jeUserid") == user.str("empUserId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Complaint not found in your approval list")
            if (row.str("linemanRequestStatus") != "A") return@route obj("status" to "FAIL", "statusmsg" to "The lineman has not attended this complaint yet")
            st.update(row, "jeRequestStatus" to "A", "linemanRequestStatus" to "C", "complaintStatus" to "Approved", "jeRequestApproveDate" to LocalDate.now().toString())
            complaint(st, row.str("complaintNo"))?.let { setStatus(it, row.str("finalRequestStatus") ?: "Rectified", user.str("empFirstName") + " " + user.str("empLastName"), req) }
            obj("status" to "SUCCESS", "statusmsg" to "Complaint ${row.str("complaintNo")} approved")
        }
        // The JE deletes a lineman's record; it leaves the approval list.
        s.route(FAM + "cscDeleteNonTodRecord") { req ->
            val user = st.requireCaller(req)
            val row = st.find("linemanComplaints") { it.str("id") == req.need("requestId") && it.str("jeUserid") == user.str("empUserId") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Record not found")
            st.update(row, "rowStatus" to 0)
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Record deleted")
        }

        // The caller's division with its subdivisions and the SMS templates.
        s.route(FAM + "powerOutageDivision") { req ->
            val user = st.requireCaller(req)
            val net = st["csc.outageNetwork"].asJsonObject
            val office = user.str("empOfficeid")
            val sub = net.rows("subdivisions").firstOrNull { it.str("subdivisionId") == office }
            val divisionId = sub?.str("divisionId") ?: office
            val divisions = net.rows("divisions").filter { it.str("divisionId") == divisionId }
            if (divisions.isEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No division for this office")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS",
                "englishMsg1" to "Dear Consumer, power supply #PAR1# remain interrupted on #PAR2# due to #PAR3#.",
                "englishMsg2" to "Dear Consumer, power supply #PAR1# remain interrupted on #PAR2# for #PAR3#.",
                "hindiMsg1" to "%E0%A4%AA%E0%A5%8D%E0%A4%B0%E0%A4%BF%E0%A4%AF+%E0%A4%89%E0%A4%AA%E0%A4%AD%E0%A5%8B%E0%A4%95%E0%A5%8D%E0%A4%A4%E0%A4%BE+%23PAR1%23",
                "hindiMsg2" to "%E0%A4%AA%E0%A5%8D%E0%A4%B0%E0%A4%BF%E0%A4%AF+%E0%A4%89%E0%A4%AA%E0%A4%AD%E0%A5%8B%E0%A4%95%E0%A5%8D%E0%A4%A4%E0%A4%BE+%23PAR1%23",
                "subdivisionId" to (sub?.str("subdivisionId") ?: ""), "subdivisionName" to (sub?.str("subdivisionName") ?: ""),
                "substationId" to "",
                "divisionsList" to JsonArray().also { a -> divisions.forEach { a.add(it) } },
                "subdivisionsList" to JsonArray().also { a -> net.rows("subdivisions").filter { it.str("divisionId") == divisionId }.forEach { a.add(it.without("divisionId")) } },
                "substationList" to JsonArray(),
                "ogpSubstationList" to JsonArray(), "ogpFeederList" to JsonArray(), "ogpDtrList" to JsonArray(), "ogpPoleList" to JsonArray())
        }
        s.route(FAM + "subdivisonOutage") { req ->
            val net = st["csc.outageNetwork"].asJsonObject
            val rows = net.rows("subdivisions").filter { it.str("divisionId") == req.need("divisionId") }
            if (rows.isEmpty()) obj("STATUS" to "FAIL", "STATUSMSG" to "No subdivision found", "subdivisionsList" to JsonArray())
            else obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "subdivisionsList" to JsonArray().also { a -> rows.forEach { a.add(it.without("divisionId")) } })
        }
        s.route(FAM + "substationOutage") { req ->
            val net = st["csc.outageNetwork"].asJsonObject
            val rows = net.rows("substations").filter { it.str("subdivisionId") == req.need("subdivisionId") }
            if (rows.isEmpty()) obj("STATUS" to "FAIL", "STATUSMSG" to "No substation found", "substationList" to JsonArray())
            else obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "substationList" to JsonArray().also { a -> rows.forEach { a.add(it.without("subdivisionId")) } })
        }
        s.route(FAM + "feederOutage") { req ->
            val net = st["csc.outageNetwork"].asJsonObject
            val ids = req.need("substationId").split(',').map { it.trim() }
            val rows = net.rows("feeders").filter { it.str("substationId") in ids }
            if (rows.isEmpty()) obj("STATUS" to "FAIL", "STATUSMSG" to "No feeder found", "feedersList" to JsonArray())
            else obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "feedersList" to JsonArray().also { a -> rows.forEach { a.add(it.without("substationId")) } })
        }

        // The outage record (multipart: text parts and one "file" part); the initiated list shows it.
        s.route(FAM + "powerOutage") { req ->
            val user = st.caller(req) ?: st.find("employees", "empUserId" to req.first("userId")) ?: fail(401, "Invalid user or session")
            val net = st["csc.outageNetwork"].asJsonObject
            val division = net.rows("divisions").firstOrNull { it.str("divisionId") == req.first("divisionId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a division")
            val sub = net.rows("subdivisions").firstOrNull { it.str("subdivisionId") == req.first("subdivisionId") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a subdivision")
            val substationIds = req.first("substationId")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
            if (substationIds.isEmpty()) return@route obj("status" to "FAIL", "statusmsg" to "Select a substation")
            val fromDate = req.first("fromDate") ?: return@route obj("status" to "FAIL", "statusmsg" to "From date is required")
            val fromTime = req.first("fromTime") ?: return@route obj("status" to "FAIL", "statusmsg" to "From time is required")
            val toTime = req.first("toTime") ?: return@route obj("status" to "FAIL", "statusmsg" to "To time is required")
            val feederIds = req.first("feederId")?.split(',')?.map { it.trim() }.orEmpty()
            val assets = JsonArray()
            substationIds.forEach { ss ->
                val station = net.rows("substations").firstOrNull { it.str("substationId") == ss }
                val feeders = net.rows("feeders").filter { it.str("substationId") == ss && it.str("feederId") in feederIds }
                if (feeders.isEmpty()) assets.add(obj("substationId" to ss, "substationName" to station?.str("substationName"),
                    "feederId" to "", "feederName" to "", "dtrId" to "", "dtrName" to "", "poleId" to "", "poleNum" to ""))
                feeders.forEach { f -> assets.add(obj("substationId" to ss, "substationName" to station?.str("substationName"),
                    "feederId" to f.str("feederId"), "feederName" to f.str("feederName"), "dtrId" to "", "dtrName" to "", "poleId" to "", "poleNum" to "")) }
            }
            val file = req.file("file")?.takeIf { it.filename.isNotBlank() && it.file.length() > 0 }
            val id = st.nextId("csc.outages", "recordId")
            st.add("csc.outages", obj("recordId" to id.toString(), "createDate" to LocalDate.now().toString(),
                "userId" to user.str("empUserId"), "officeId" to req.first("officeId"),
                "divisionId" to division.str("divisionId"), "divisionName" to division.str("divisionName"),
                "subdivisionId" to sub.str("subdivisionId"), "subdivisionName" to sub.str("subdivisionName"),
                "substationId" to substationIds.joinToString(","), "substationName" to assets.map { it.asJsonObject.str("substationName") }.distinct().joinToString(","),
                "feederId" to req.first("feederId").orEmpty(), "feederName" to assets.mapNotNull { it.asJsonObject.str("feederName")?.ifEmpty { null } }.joinToString(","),
                "dtrId" to req.first("dtrId").orEmpty(), "dtrName" to "", "poleId" to req.first("poleId").orEmpty(), "poleNum" to "",
                "date1" to fromDate, "dateTime1" to fromTime, "toTime1" to toTime,
                "date2" to req.first("fromDate2").orEmpty(), "dateTime2" to req.first("fromTime2").orEmpty(), "toTime2" to req.first("toTime2").orEmpty(),
                "date3" to req.first("fromDate3").orEmpty(), "dateTime3" to req.first("fromTime3").orEmpty(), "toTime3" to req.first("toTime3").orEmpty(),
                "dayType" to req.first("dayType").orEmpty(), "maintenanceOption" to req.first("maintenanceOption").orEmpty(),
                "maintenanceReason" to req.first("maintenanceReason").orEmpty(), "msgContent" to req.first("msgContent").orEmpty(),
                "sendSmsFlag" to req.first("sendSmsFlag").orEmpty(), "smsFlag" to req.first("sendSmsFlag").orEmpty(), "smsOption" to req.first("smsOption").orEmpty(),
                "docUuid" to (file?.file?.name ?: ""), "approvalFlag" to "I", "assetList" to assets), "recordId")
            obj("status" to "SUCCESS", "statusmsg" to "Power outage recorded (record no. $id)")
        }

        // The outages recorded from the caller's office (approvalFlag I: initiated, F: final).
        s.route(FAM + "powerOutageInitiatedList") { req ->
            val user = st.requireCaller(req)
            val date = req.first("requiredDate")?.takeUnless { it == "null" }?.let { toIso(it) }
            val flag = req.first("approvalFlag") ?: "I"
            // initiated records stay listed until acted on (up to the date asked); approved / rejected ones on their day
            val rows = st.rows("csc.outages").filter { it.str("userId") == user.str("empUserId") || it.str("officeId") == user.str("empOfficeid") }
                .filter { it.str("approvalFlag") == flag }
                .filter { date == null || (if (flag == "I") it.str("createDate")!! <= date else (it.str("decisionDate") ?: it.str("createDate")) == date) }
            if (rows.isEmpty()) return@route obj("status" to "FAIL", "statusMsg" to "No Data Found", "outageDataList" to JsonArray())
            obj("status" to "SUCCESS", "statusMsg" to "SUCCESS", "outageDataList" to JsonArray().also { a -> rows.sortedByDescending { it.str("recordId")!!.toLong() }.forEach { a.add(it) } })
        }
        s.route(FAM + "submitFinalPowerOutage") { req ->
            st.requireCaller(req)
            val o = st.find("csc.outages", "recordId" to req.need("recordId"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No outage record found")
            if (o.str("approvalFlag") != "I") return@route obj("status" to "FAIL", "statusmsg" to "This outage is already submitted")
            val action = req.first("approvalFlag")?.takeIf { it == "A" || it == "R" } ?: return@route obj("status" to "FAIL", "statusmsg" to "Select Approve or Reject")
            st.update(o, "approvalFlag" to action, "decisionDate" to LocalDate.now().toString(),
                "sendSmsFlag" to (req.first("sendSmsFlag") ?: o.str("sendSmsFlag")), "smsOption" to (req.first("smsOption") ?: o.str("smsOption")))
            obj("status" to "SUCCESS", "statusmsg" to "Power outage ${o.str("recordId")} " + (if (action == "A") "approved" else "rejected"))
        }
    }

    private fun complaints(st: Store) = st.rows("csc.complaints")
    private fun complaint(st: Store, no: String?) = no?.let { n -> complaints(st).firstOrNull { it.str("Complaint_No").equals(n.trim(), true) } }

    private fun npsPending(st: Store, user: JsonObject) = complaints(st)
        .filter { it.get("nps")?.asBoolean == true && it.str("Status") == "Pending" && it.str("officeId") == user.str("empOfficeid") }

    private fun summary(c: JsonObject) = obj("Account_No" to c.str("Account_No"), "Complainant_Name" to c.str("Complainant_Name"),
        "Complainant_Request" to c.str("Complainant_Request"), "Complaint_given_on" to c.str("Complaint_given_on"),
        "Complaint_No" to c.str("Complaint_No"), "Consumer_No" to c.str("Consumer_No"), "Phone_Number" to c.str("Phone_Number"),
        "Rectified_On" to c.str("Rectified_On"), "Status" to c.str("Status"))

    private fun npsRow(c: JsonObject) = summary(c).also { it["Office_Name"] = c.getAsJsonObject("Complaint_Details")?.str("Responsible_Office") }

    private fun details(c: JsonObject) = JsonObject().also { d ->
        for (k in listOf("Complainant_Details", "Complaint_Details", "Consumer_Details", "Cumulative_Readings", "Complaint_Request_History"))
            c.get(k)?.let { d.add(k, it.deepCopy()) }
        d["Escalation_Details"] = JsonArray(); d["Estimation_History"] = JsonArray(); d["Escalation_Message"] = ""
        d["STATUS"] = "SUCCESS"; d["STATUSMSG"] = "SUCCESS"
    }

    private fun setStatus(c: JsonObject, status: String, by: String, req: Req) {
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        val newStatus = when (status.uppercase()) { "R", "RECTIFY", "RECTIFIED" -> "Rectified"; "I", "INVALID" -> "Invalid"; else -> status }
        c["Status"] = newStatus
        if (newStatus == "Rectified") c["Rectified_On"] = now
        c.getAsJsonObject("Complaint_Details")?.let { it["Complaint_Status"] = newStatus; if (newStatus == "Rectified") it["Rectified_On"] = now }
        c.getAsJsonArray("Complaint_Request_History")?.add(obj("Status" to newStatus, "Attended_By" to by,
            "Attended_on" to (req.first("attendedDate") ?: now), "Cause" to req.first("cause").orEmpty(),
            "Other_Details" to req.first("otherDetails").orEmpty(), "Information_for_customer" to req.first("informationToConsumer").orEmpty(),
            "Reason_for_pending" to req.first("reason").orEmpty(), "Dispatched_Phone_No" to ""))
    }

    /** "dd-MMM-yyyy" (the initiated list's date), "dd-MM-yyyy" or "dd/MM/yyyy" to ISO; ISO stays. */
    private fun toIso(d: String): String = runCatching {
        LocalDate.parse(d.trim(), java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd-MMM-yyyy").toFormatter(java.util.Locale.ENGLISH)).toString()
    }.getOrNull() ?: Regex("""(\d{2})[-/](\d{2})[-/](\d{4})""").matchEntire(d.trim())
        ?.let { m -> "${m.groupValues[3]}-${m.groupValues[2]}-${m.groupValues[1]}" } ?: d.trim()
}

private fun JsonObject.rows(name: String): List<JsonObject> = getAsJsonArray(name).map { it.asJsonObject }
