// Stand-in for the app's backend, vigilance part: the vigilance counts of the AE-VIG / EE-VIG
// officer, a case by its number, the record lists behind each count and the forward / return of a
// case, answered from stubs/server/data/vigilance.json. Not part of the app.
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

        // V-1: the counts the dashboard shows for the caller's designation.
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

        // V-1/V-4: one case by its vigilance no. or complaint no.
        s.route(FAM + "vigilanceDetails") { req ->
            val no = req.first("complaintNo", "vigilanceNo")?.trim()
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Enter Report No")
            val c = st.find("vigilanceCases") { it.str("vigilanceNo").equals(no, true) || it.str("complaintNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No case found for $no")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "dataList" to JsonArray().also { it.add(c.without("history")) })
        }

        // V-4: the cases behind one count (recordsType P, R, V or PA) for the caller.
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

        // V-4: AE-VIG forwards a case to EE-VIG (F); EE-VIG forwards it on (approved) or returns it to AE-VIG (R).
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
    }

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
}
