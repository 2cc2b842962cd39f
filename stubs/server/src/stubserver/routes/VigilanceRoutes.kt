// Stand-in for the app's backend, vigilance part: the vigilance counts of the AE-VIG / EE-VIG
// officer, a case by its number, the record lists behind each count and the forward / return of a
// case; the new-case wizard (checking report, consumer, zone > circle > division > subdivision,
// load categories and equipment, the submission) and the verification of a complaint, answered
// from stubs/server/data/vigilance.json. Not part of the app.
package stubserver.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Req
import stubserver.Routes
import stubserver.Store
import stubserver.StubServer
import stubserver.obj
import stubserver.set
import stubserver.str
import stubserver.without
import java.time.LocalDate

class VigilanceRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // The counts the dashboard shows for the caller's designation.
        s.route(FAM + "vigilanceCount") { req ->
            val user = officer(st, req) ?: return@route obj("status" to "FAIL", "statusMessage" to "Invalid user or session")
            fun n(type: String) = records(st, user, type).size.toString()
            when (user.str("empDesigName")) {
                "AE-VIG" -> obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "pendingCaseCount" to n("P"),
                    "registrationCaseCount" to n("R"), "totalPendingCount" to (n("P").toInt() + n("R").toInt()).toString())
                "EE-VIG" -> obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "verificationCount" to n("V"), "pendingApprovalCount" to n("PA"))
                else -> obj("status" to "FAIL", "statusMessage" to "No vigilance counts for ${user.str("empDesigName")}")
            }
        }

        // One case by its vigilance no. or complaint no.
        s.route(FAM + "vigilanceDetails") { req ->
            val no = req.first("complaintNo", "vigilanceNo")?.trim()
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Enter Report No")
            val c = st.find("vigilanceCases") { it.str("vigilanceNo").equals(no, true) || it.str("complaintNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No case found for $no")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "dataList" to JsonArray().also { it.add(c.without("history")) })
        }

        // The cases behind one count (recordsType P, R, V or PA) for the caller.
        s.route(FAM + "vigilanceRecordList") { req ->
            val user = officer(st, req) ?: return@route obj("status" to "FAIL", "statusMessage" to "Invalid user or session")
            val rows = records(st, user, req.first("recordsType").orEmpty())
            if (rows.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "No Record Found", "dataList" to JsonArray())
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "dataList" to JsonArray().also { a ->
                rows.forEach { c -> a.add(obj("vigilanceId" to c.str("vigilanceId"), "vigilanceNo" to c.str("vigilanceNo"),
                    "complaintNo" to c.str("complaintNo"), "consumerName" to c.str("consumerName"), "consumerNo" to c.str("consumerNo"),
                    "status" to c.str("status"), "officeName" to c.str("officeName"), "registeredOn" to c.str("registeredOn"),
                    "siteAddress" to c.str("siteAddress"))) }
            })
        }

        // AE-VIG forwards a case to EE-VIG (F); EE-VIG forwards it on (approved) or returns it to AE-VIG (R).
        s.route(FAM + "vigilanceForwardRecordList") { req ->
            val user = officer(st, req) ?: return@route obj("status" to "FAIL", "statusMessage" to "Invalid user or session")
            val c = st.find("vigilanceCases") { it.str("vigilanceId") == req.first("vigilanceId") }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No such vigilance case")
            if (c.str("pendingAt") != user.str("empDesigName")) return@route obj("status" to "FAIL", "statusMessage" to "The case is not pending with you")
            val remarks = req.first("remarks") ?: return@route obj("status" to "FAIL", "statusMessage" to "Enter remarks")
            val flag = req.first("vigFlowFlag")
            val (at, status) = when {
                flag == "R" && user.str("empDesigName") == "EE-VIG" -> "AE-VIG" to "Returned"
                flag == "F" && user.str("empDesigName") == "AE-VIG" -> "EE-VIG" to "Forwarded"
                flag == "F" -> "CLOSED" to "Approved"
                else -> return@route obj("status" to "FAIL", "statusMessage" to "This case cannot be returned from here")
            }
            c["pendingAt"] = at; c["status"] = status; c["vigilanceReportStatus"] = status; c["remarks"] = remarks
            c["lastUpdatedByDesigName"] = user.str("empDesigName")
            c.getAsJsonArray("history").add(obj("by" to user.str("empLogin"), "flag" to flag, "remarks" to remarks, "date" to LocalDate.now().toString()))
            obj("status" to "SUCCESS", "statusMessage" to "Case ${c.str("vigilanceNo")} ${status.lowercase()}")
        }

        // The vigilance network, one level at a time (the zone list takes no filter).
        s.route(FAM + "vigilanceZone") { _ -> list(net(st, "zones"), "zoneId", "zoneName") }
        s.route(FAM + "vigilanceCircle") { req -> list(net(st, "circles").filter { it.str("zoneId") == req.need("zoneId") }, "circleId", "circleName") }
        s.route(FAM + "vigilanceDivision") { req -> list(net(st, "divisions").filter { it.str("circleId") == req.need("circleId") }, "divisionId", "divisionName") }
        s.route(FAM + "vigilanceSubDivision") { req ->
            val rows = net(st, "subdivisions").filter { it.str("divisionId") == req.need("divisionId") }
            if (rows.isEmpty()) obj("STATUS" to "FAIL", "STATUSMSG" to "No subdivision found", "subdivisionsList" to JsonArray())
            else obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "subdivisionsList" to JsonArray().also { a ->
                rows.forEach { a.add(obj("subdivisionId" to it.str("subdivisionId"), "subdivisionName" to it.str("subdivisionName"))) } })
        }

        // A checking-report number is good when the caller's office was issued it and no registered case uses it yet.
        s.route(FAM + "verifyReportNo") { req ->
            val no = req.need("theftBookNo").trim()
            val office = req.first("userOffId", "officeId")
            st.find("vigilance.checkingReports") { it.str("theftBookNo").equals(no, true) && it.str("officeId") == office }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Checking report no. $no is not issued to this office")
            if (st.find("vigilanceCases") { it.str("theftBookNo").equals(no, true) && it.str("vigilanceSource") == "V" } != null)
                return@route obj("status" to "FAIL", "statusMessage" to "Checking report no. $no is already used")
            obj("status" to "SUCCESS", "statusMessage" to "Checking report no. verified")
        }

        // The consumer a case is booked against, by service no. or meter no., with its network.
        s.route(FAM + "vigilanceConsumer") { req ->
            val sc = req.first("scno")?.trim(); val meter = req.first("meterNo")?.trim()
            if (sc == null && meter == null) return@route obj("status" to "FAIL", "statusMessage" to "Enter SC No. or Meter No.")
            val c = st.find("vigilance.vigilanceConsumers") { (sc != null && it.str("consumerNo") == sc) || (sc == null && it.str("meterNo").equals(meter, true)) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No consumer found for ${sc ?: meter}")
            fun name(level: String, id: String, key: String) = net(st, level).firstOrNull { it.str(id) == c.str(id) }?.str(key)
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "consumerId" to c.str("consumerId"), "consumerNo" to c.str("consumerNo"),
                "meterNo" to c.str("meterNo"), "consumerName" to c.str("consumerName"), "siteAddress" to c.str("siteAddress"),
                "mobileNo" to c.str("mobileNo"), "contractedLoad" to c.str("contractedLoad"),
                "zoneId" to c.str("zoneId"), "zone" to name("zones", "zoneId", "zoneName"), "circleId" to c.str("circleId"),
                "circle" to name("circles", "circleId", "circleName"), "divisionId" to c.str("divisionId"),
                "division" to name("divisions", "divisionId", "divisionName"), "subdivisionId" to c.str("subdivisionId"),
                "subdivision" to name("subdivisions", "subdivisionId", "subdivisionName"))
        }

        // Load categories (with "Other" when asked), their sub-categories and the equipment of the connected-load step.
        s.route(FAM + "vigilanceCategory") { req ->
            val rows = st.rows("vigilance.loadCategories").toMutableList()
            if (req.first("addOtherCategory") == "Y") rows += obj("categoryId" to "Other", "categoryName" to "Other")
            list(rows, "categoryId", "categoryName")
        }
        s.route(FAM + "vigilanceSubCategory") { req ->
            val rows = st.filter("vigilance.loadSubCategories") { it.str("parentId") == req.need("categoryId") }
            if (rows.isEmpty()) obj("status" to "FAIL", "statusMessage" to "No sub-category found") else list(rows, "categoryId", "categoryName")
        }
        s.route(FAM + "vigilanceEquipment") { _ -> list(st.rows("vigilance.equipment"), "equipmentId", "equipmentName") }

        // The wizard's case. A complaint at AE-VIG whose checking report it names becomes the case; else a new case.
        s.route(FAM + "vigilanceSubmit") { req ->
            val user = officer(st, req) ?: return@route obj("status" to "FAIL", "statusMessage" to "Invalid user or session")
            val b = req.body
            val book = b.str("theftBookNo")?.trim().orEmpty()
            if (book.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "Enter Checking Report no")
            if (st.find("vigilance.checkingReports") { it.str("theftBookNo").equals(book, true) && it.str("officeId") == user.str("empOfficeid") } == null)
                return@route obj("status" to "FAIL", "statusMessage" to "Checking report no. $book is not issued to this office")
            if (st.find("vigilanceCases") { it.str("theftBookNo").equals(book, true) && it.str("vigilanceSource") == "V" } != null)
                return@route obj("status" to "FAIL", "statusMessage" to "Checking report no. $book is already used")
            for ((k, what) in listOf("dateOfInspection" to "inspection date", "theftConsName" to "consumer name", "assessSubdivisionId" to "subdivision", "irregularity" to "irregularity"))
                if (b.str(k).isNullOrBlank()) return@route obj("status" to "FAIL", "statusMessage" to "Enter $what")
            val sub = net(st, "subdivisions").firstOrNull { it.str("subdivisionId") == b.str("assessSubdivisionId") }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown subdivision")
            val complaint = st.find("vigilanceCases") { it.str("vigilanceSource") == "R" && it.str("pendingAt") == "AE-VIG" && it.str("theftBookNo").equals(book, true) }
            val case = complaint ?: st.add("vigilanceCases", obj("vigilanceId" to st.nextId("vigilanceCases", "vigilanceId").toString(),
                "complaintNo" to "", "officeId" to user.str("empOfficeid"), "officeName" to "Vigilance Wing North", "history" to JsonArray()), "vigilanceId")
            val no = "VIG/${LocalDate.now().year}/" + ((st.rows("vigilanceCases").mapNotNull { it.str("vigilanceNo")?.substringAfterLast('/')?.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString().padStart(4, '0')
            for (k in listOf("dateOfInspection", "timeOfInspection", "theftBookNo", "isUserDiffFromCons", "theftConsName", "theftConsMobile", "theftSiteAddress",
                    "assessZoneId", "assessCircleId", "assessDivisionId", "assessSubdivisionId", "irregularity", "typeOfUnauthUse", "otherUnauthUse", "amountReceived",
                    "typeOfTheft", "meterDisplay", "meterNo", "isConnDisconnected", "materialsRecovered", "otherTheftObs", "remarks"))
                b.get(k)?.let { case.add(k, it) }
            val subOf = { level: String, key: String, id: String? -> net(st, level).firstOrNull { it.str(key) == id } }
            st.update(case, "vigilanceNo" to no, "vigilanceSource" to "V", "pendingAt" to "AE-VIG", "status" to "Pending", "vigilanceReportStatus" to "Pending",
                "consumerName" to b.str("theftConsName"), "siteAddress" to b.str("theftSiteAddress"),
                "consumerNo" to (b.str("theftScno")?.let { id -> st.find("vigilance.vigilanceConsumers", "consumerId" to id)?.str("consumerNo") } ?: case.str("consumerNo")),
                "theftScNum" to b.str("theftScno"), "creationDate" to LocalDate.now().toString(), "registeredOn" to LocalDate.now().toString(),
                "assessZoneName" to subOf("zones", "zoneId", b.str("assessZoneId"))?.str("zoneName"),
                "assessCircleName" to subOf("circles", "circleId", b.str("assessCircleId"))?.str("circleName"),
                "assessDivisionName" to subOf("divisions", "divisionId", b.str("assessDivisionId"))?.str("divisionName"),
                "assessSubdivisionName" to sub.str("subdivisionName"),
                "vigilanceEquipmentDetailsList" to (b.get("vigilanceEquipmentDetailsList") ?: JsonArray()), "vigilanceDocsList" to JsonArray())
            obj("status" to "SUCCESS", "statusMessage" to "Vigilance case $no saved")
        }

        // A registered complaint (or a case) by its complaint no., for the pre-filled wizard.
        s.route(FAM + "vigilanceEditDetails") { req ->
            val no = req.first("complaintNo")?.trim() ?: return@route obj("status" to "FAIL", "statusMessage" to "Complaint No. is Empty")
            val c = st.find("vigilanceCases") { it.str("complaintNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No complaint found for $no")
            c.without("history").also { it["status"] = "SUCCESS"; it["statusMessage"] = "SUCCESS"; it["consumerNo"] = c.str("theftScNum") ?: c.str("consumerNo") }
        }

        // A complaint awaiting the caller office's verification, and its verification (subdivision, forward-to).
        s.route(FAM + "vigilanceVerificationDetails") { req ->
            val no = req.first("complaintNo")?.trim() ?: return@route obj("status" to "FAIL", "statusMessage" to "Complaint No. is Empty")
            val c = st.find("vigilanceCases") { it.str("complaintNo").equals(no, true) && it.str("officeId") == req.first("userOffId") }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No complaint found for $no")
            c.without("history").also { it["status"] = "SUCCESS"; it["statusMessage"] = "SUCCESS" }
        }
        s.route(FAM + "saveVerificationDetails") { req ->
            val user = officer(st, req) ?: return@route obj("status" to "FAIL", "statusMessage" to "Invalid user or session")
            val c = st.find("vigilanceCases") { it.str("complaintNo").equals(req.first("complaintNo")?.trim(), true) && it.str("vigilanceSource") == "R" }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No complaint found for ${req.first("complaintNo")}")
            if (c.str("pendingAt") != user.str("empDesigName")) return@route obj("status" to "FAIL", "statusMessage" to "The complaint is not pending with you")
            val sub = net(st, "subdivisions").firstOrNull { it.str("subdivisionId") == req.first("assessSubdivisionId") }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Select Subdivision")
            val to = FORWARD_TO[req.first("forwardTo")] ?: return@route obj("status" to "FAIL", "statusMessage" to "Select Forward To")
            val div = net(st, "divisions").first { it.str("divisionId") == sub.str("divisionId") }
            val circle = net(st, "circles").first { it.str("circleId") == div.str("circleId") }
            st.update(c, "assessSubdivisionId" to sub.str("subdivisionId"), "assessSubdivisionName" to sub.str("subdivisionName"),
                "assessDivisionId" to div.str("divisionId"), "assessDivisionName" to div.str("divisionName"),
                "assessCircleId" to circle.str("circleId"), "assessCircleName" to circle.str("circleName"), "assessZoneId" to circle.str("zoneId"),
                "assessZoneName" to net(st, "zones").first { it.str("zoneId") == circle.str("zoneId") }.str("zoneName"),
                "pendingAt" to to, "status" to "Verified", "lastUpdatedByDesigName" to user.str("empDesigName"))
            c.getAsJsonArray("history").add(obj("by" to user.str("empLogin"), "flag" to "V", "forwardTo" to to, "date" to LocalDate.now().toString()))
            obj("status" to "SUCCESS", "statusMessage" to "Complaint ${c.str("complaintNo")} verified and forwarded to $to")
        }
    }

    private fun net(st: Store, level: String): List<JsonObject> = st["vigilance.vigilanceNetwork"].asJsonObject.getAsJsonArray(level).map { it.asJsonObject }

    /** {status, statusMessage, dataList: [{id, name}]} of [rows], or FAIL when there are none. */
    private fun list(rows: List<JsonObject>, id: String, name: String): JsonObject =
        if (rows.isEmpty()) obj("status" to "FAIL", "statusMessage" to "No Record Found", "dataList" to JsonArray())
        else obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "dataList" to JsonArray().also { a -> rows.forEach { a.add(obj(id to it.str(id), name to it.str(name))) } })

    /** The officer a request comes from (its session / password) or, as the forward sends no credentials, names by userId. */
    private fun officer(st: Store, req: Req): JsonObject? =
        st.caller(req) ?: req.first("userId")?.let { id -> st.find("employees", "empUserId" to id) }

    /** P: vigilance cases at AE-VIG; R: registered complaints at AE-VIG; V: complaints to verify at EE-VIG; PA: cases for EE-VIG's approval. */
    private fun records(st: Store, user: JsonObject, type: String): List<JsonObject> {
        val desig = user.str("empDesigName")
        val (at, source) = when (type) { "P" -> "AE-VIG" to "V"; "R" -> "AE-VIG" to "R"; "V" -> "EE-VIG" to "R"; "PA" -> "EE-VIG" to "V"; else -> return emptyList() }
        if (desig != at) return emptyList()
        return st.filter("vigilanceCases") { it.str("pendingAt") == at && it.str("vigilanceSource") == source && it.str("officeId") == user.str("empOfficeid") }
    }

    /** The forward-to codes the verification screen sends (VigilanceVerificationDetailsFragment: AE-VIG, SDO-DIST). */
    private val FORWARD_TO = mapOf("878" to "AE-VIG", "847" to "SDO-DIST")
}
