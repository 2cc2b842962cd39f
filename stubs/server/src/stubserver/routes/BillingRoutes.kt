// Stand-in for the app's backend, billing and CGRF part: bill-revision approvals (CBR/OBR/CCBR) and their
// bill previews, load enhancement (request, documents, billing approval), the consumer location update
// (on home.json's consumers) and CGRF grievances, answered from stubs/server/data/billing.json. Not part of the app.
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
import java.time.LocalDate

class BillingRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store
        billRevisions(s, st)
        loadEnhancement(s, st)
        location(s, st)
        cgrf(s, st)
    }

    // ---- bill revisions -------------------------------------------------------------------------

    /** The revisions waiting for [caller] (pending at the caller's designation). */
    private fun pendingFor(st: Store, caller: JsonObject, requestType: String? = null) = st.filter("billRevisions") {
        it.str("status") == "PENDING" && it.str("pendingAt") == caller.str("empDesigName") &&
            (requestType == null || it.str("requestType") == requestType)
    }

    private fun billRevisions(s: StubServer, st: Store) {
        for (address in listOf("BillingPendingCount", "getBillingPendingCount")) s.route(FAM + address) { req ->
            val caller = st.requireCaller(req)
            obj("CbrApprovalCount" to pendingFor(st, caller, "CBR").size, "ObrApprovalCount" to pendingFor(st, caller, "OBR").size,
                "CcbrApprovalCount" to pendingFor(st, caller, "CCBR").size, "status" to "SUCCESS", "statusmsg" to "SUCCESS")
        }
        // A JSON array of items; the item model reads three keys with a trailing blank.
        s.route(FAM + "BillingApprovalData") { req ->
            val caller = st.requireCaller(req)
            val type = req.need("requestType")
            if (type !in listOf("CBR", "OBR", "CCBR")) fail(400, "Invalid requestType $type")
            JsonArray().apply {
                pendingFor(st, caller, type).forEach { r ->
                    add(r.deepCopy().apply {
                        remove("bills")
                        for (k in listOf("arrearAdjustment", "surchargeAdjustment", "revisionCode")) this["$k "] = r.str(k)
                    })
                }
            }
        }
        // requestType "forward" (forward for action to forwardTo) or "approved"; reject has its own address.
        for ((address, family) in listOf("approveBillrevision" to "CBR,OBR", "approvedBillrevision" to "CBR,OBR",
            "rejectBillrevision" to "CBR,OBR", "approveBillrevisionCCBR" to "CCBR", "approvedBillrevisionCCBR" to "CCBR",
            "rejectBillrevisionCCBR" to "CCBR")) s.route(FAM + address) { req ->
            val caller = st.requireCaller(req)
            val account = req.need("accountNumber")
            val month = req.need("formth")
            val remark = req.first("remark") ?: return@route revAnswer("FAILED", "Remark is required")
            if (remark.length > 100) return@route revAnswer("FAILED", "Remark length exceeded")
            val rev = pendingFor(st, caller).firstOrNull {
                it.str("accountNumber") == account && "${it.str("billMonth")}/${it.str("billYear")}" == month &&
                    it.str("requestType")!! in family.split(",")
            } ?: return@route revAnswer("FAILED", "No pending bill revision for this account and month")
            val by = "${caller.str("empFirstName")} ${caller.str("empLastName")} (${caller.str("empDesigName")})"
            when {
                address.startsWith("reject") -> {
                    st.update(rev, "status" to "REJECTED", "statusmsg" to "Rejected by $by", "remarks" to remark)
                    revAnswer("SUCCESS", "Bill revision rejected successfully")
                }
                req["requestType"] == "forward" -> {
                    val to = req.need("forwardTo")
                    if (to == caller.str("empDesigName")) return@route revAnswer("FAILED", "Cannot forward to yourself")
                    st.update(rev, "pendingAt" to to, "forwardedBy" to by, "statusmsg" to "Forwarded to $to", "remarks" to remark)
                    revAnswer("SUCCESS", "Bill revision forwarded to $to successfully")
                }
                req["requestType"] == "approved" -> {
                    st.update(rev, "status" to "APPROVED", "statusmsg" to "Approved by $by", "remarks" to remark)
                    revAnswer("SUCCESS", "Bill revision approved successfully")
                }
                else -> revAnswer("FAILED", "Invalid requestType ${req["requestType"]}")
            }
        }
        // Headers: accountNumber, MonthYear ("05/2025"), billType N (old/new bill) or R (revised bill).
        s.route(FAM + "getRevisionPreviewDetails") { req ->
            st.requireCaller(req)
            val account = req.need("accountNumber")
            val month = req.need("MonthYear")
            val type = req.need("billType")
            val rev = st.find("billRevisions") { it.str("accountNumber") == account && "${it.str("billMonth")}/${it.str("billYear")}" == month }
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No bill found for $account in $month")
            rev.getAsJsonObject("bills")?.getAsJsonObject(type)?.deepCopy()
                ?: obj("status" to "FAILED", "statusmsg" to "Invalid bill type $type")
        }
    }

    private fun revAnswer(status: String, message: String) = obj("STATUS" to status, "STATUSMSG" to message)

    // ---- consumer location (the consumers of home.json) -----------------------------------------

    private fun location(s: StubServer, st: Store) {
        // Headers: userId, userOffId, userimei, scno (service no.), latitude, longitude (the device's fix).
        s.route(FAM + "cons_location_update") { req ->
            val user = st.find("employees", "empUserId" to req.need("userId")) ?: fail(401, "Invalid user")
            val sc = req.need("scno")
            val c = st.find("home.consumers") { it.str("serviceNumber").equals(sc, true) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No consumer found for service number $sc")
            val lat = req.need("latitude").toDoubleOrNull(); val lon = req.need("longitude").toDoubleOrNull()
            if (lat == null || lon == null || (lat == 0.0 && lon == 0.0) || lat !in -90.0..90.0 || lon !in -180.0..180.0)
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Current location not available")
            st.update(c, "latitude" to lat.toString(), "longitude" to lon.toString())
            st.add("locationUpdates", obj("scno" to c.str("serviceNumber"), "latitude" to lat.toString(), "longitude" to lon.toString(),
                "userId" to user.str("empUserId"), "userOffId" to req["userOffId"], "userimei" to req["userimei"]))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Consumer location updated successfully")
        }
    }

    // ---- load enhancement -----------------------------------------------------------------------

    private fun consumerByService(st: Store, scno: String) = st.find("leConsumers", "scno" to scno)

    private fun loadEnhancement(s: StubServer, st: Store) {
        // The requesting screen's consumer lookup by service number.
        s.route(FAM + "getLoadEnhancementNscDetail") { req ->
            st.requireCaller(req)
            val sc = req.need("serviceNo")
            val c = consumerByService(st, sc) ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "No consumer found for service number $sc")
            if (st.find("loadEnhancements") { it.str("consumerId") == c.str("consumerId") && it.str("status") == "PENDING" } != null)
                return@route obj("STATUS" to "FAILED", "STATUSMSG" to "A load enhancement request is already pending for $sc")
            c.deepCopy().apply { this["STATUS"] = "SUCCESS"; this["STATUSMSG"] = "SUCCESS"; this["requiredNewLoad"] = "" }
        }
        // Security payable for the new load: (new - contracted) x security per unit.
        s.route(FAM + "getDemandDetail") { req ->
            st.requireCaller(req)
            val c = st.find("leConsumers", "consumerId" to req.need("consumerId"))
                ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Unknown consumer")
            val newLoad = req.need("requiredNewLoad").toDoubleOrNull()
                ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Invalid required new load")
            val contracted = c.str("contractedLoad")!!.toDouble()
            if (newLoad <= contracted) return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Required New Load should be greater than Sanctioned Load.")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS",
                "additionalSecurityPayable" to ((newLoad - contracted) * c.str("securityPerUnit")!!.toDouble()).toInt(),
                "securityAlreadyDeposited" to c.str("securityAlreadyDeposited")!!.toInt())
        }
        // Multipart: consumerId, documentId (100-92 Aadhaar, 100-85 load form) and the file part "document".
        s.route(FAM + "uploadLoadImages") { req ->
            val consumerId = req.need("consumerId")
            val documentId = req.need("documentId")
            val file = req.file("document") ?: return@route obj("status" to "ERROR", "statusmsg" to "document is required")
            if (st.find("leConsumers", "consumerId" to consumerId) == null) return@route obj("status" to "ERROR", "statusmsg" to "Unknown consumer")
            if (documentId !in listOf("100-92", "100-85")) return@route obj("status" to "ERROR", "statusmsg" to "Unknown document $documentId")
            val uuid = java.util.UUID.randomUUID().toString()
            st.add("leDocuments", obj("uuid" to uuid, "consumerId" to consumerId, "documentId" to documentId,
                "fileName" to file.filename, "stored" to file.file.absolutePath, "size" to file.file.length()))
            obj("status" to "success", "statusmsg" to "Document Uploaded Successfully", "uuid" to uuid)
        }
        // JSON body: scno, consumerId, contractedLoad, requiredNewLoad, readings and catdocCount (docname, DocumentId, docurl = upload uuid).
        s.route(FAM + "submitLoadEnhancement") { req ->
            val caller = st.requireCaller(req)
            val c = st.find("leConsumers", "consumerId" to req.need("consumerId"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown consumer")
            if (c.str("scno") != req["scno"]) return@route obj("status" to "FAIL", "statusmsg" to "Service number does not match the consumer")
            val newLoad = req.need("requiredNewLoad").toDouble()
            if (newLoad <= c.str("contractedLoad")!!.toDouble()) return@route obj("status" to "FAILED", "statusmsg" to "Required New Load should be greater than Sanctioned Load.")
            val docs = req.body.getAsJsonArray("catdocCount")?.map { it.asJsonObject } ?: emptyList()
            val docUrl = { id: String -> docs.firstOrNull { it.str("DocumentId") == id }?.str("docurl")
                ?.takeIf { u -> st.find("leDocuments") { d -> d.str("uuid") == u && d.str("consumerId") == c.str("consumerId") && d.str("documentId") == id } != null } }
            val aadhar = docUrl("100-92") ?: return@route obj("status" to "FAILED", "statusmsg" to "Aadhaar document not uploaded")
            val form = docUrl("100-85") ?: return@route obj("status" to "FAILED", "statusmsg" to "Load enhancement form not uploaded")
            if (st.find("loadEnhancements") { it.str("consumerId") == c.str("consumerId") && it.str("status") == "PENDING" } != null)
                return@route obj("status" to "FAILED", "statusmsg" to "A load enhancement request is already pending")
            val id = st.nextId("loadEnhancements")
            st.add("loadEnhancements", obj("id" to id.toString(), "loadChangeId" to "LC${1000 + id}", "consumerId" to c.str("consumerId"),
                "scno" to c.str("scno"), "newLoad" to newLoad.toString().removeSuffix(".0"), "securityDeposit" to "", "status" to "PENDING",
                "officeId" to (req["userOffId"] ?: caller.str("empOfficeid")), "reportedBy" to caller.str("empLogin"),
                "effectiveDate" to LocalDate.now().toString(), "fromFlg" to "FAM",
                "aadharDoc" to "${s.url}${FAM}leDocument?uuid=$aadhar", "lEFormDoc" to "${s.url}${FAM}leDocument?uuid=$form"))
            obj("status" to "SUCCESS", "statusmsg" to "Load enhancement request LC${1000 + id} submitted successfully")
        }
        // The billing side: pending requests of the caller's office, one request's detail, its approval.
        s.route(FAM + "getLoadEnhancement") { req ->
            st.requireCaller(req)
            val office = req.need("officeId")
            val data = JsonArray()
            st.filter("loadEnhancements") { it.str("status") == "PENDING" && it.str("officeId") == office }.forEach { le ->
                val c = st.find("leConsumers", "consumerId" to le.str("consumerId"))!!
                data.add(obj("id" to le.str("id"), "loadChangeId" to le.str("loadChangeId"), "scno" to c.str("scno"), "accountNo" to c.str("accountNo"),
                    "consName" to c.str("applicantName"), "catCode" to c.str("categoryCode"), "divName" to c.str("officeName"),
                    "currLoad" to c.str("contractedLoad")!!.toDouble(), "md" to le.str("newLoad")!!.toDouble(),
                    "KwhRdg" to c.str("prstRdgKwh")!!.toDouble(), "KvahRdg" to c.str("prstRdgKvah"),
                    "effectiveDate" to le.str("effectiveDate"), "fromFlg" to le.str("fromFlg"), "reportedBy" to le.str("reportedBy")))
            }
            obj("status" to "success", "statusMsg" to if (data.size() == 0) "No Data Found" else "SUCCESS", "data" to data)
        }
        s.route(FAM + "getLoadBilllingDetail") { req ->
            st.requireCaller(req)
            val le = st.find("loadEnhancements", "loadChangeId" to req.need("loadChangeId"))
                ?: return@route obj("status" to "FAIL", "statusMsg" to "Unknown load change id")
            val c = st.find("leConsumers", "consumerId" to le.str("consumerId"))!!
            if (c.str("scno") != req.need("serviceNo")) return@route obj("status" to "FAIL", "statusMsg" to "Service number does not match the request")
            c.deepCopy().apply {
                this["loadChangeId"] = le.str("loadChangeId"); this["newLoad"] = le.str("newLoad"); this["requiredNewLoad"] = le.str("newLoad")
                this["aadharDoc"] = le.str("aadharDoc"); this["lEFormDoc"] = le.str("lEFormDoc")
                this["asdAmt"] = c.str("securityAlreadyDeposited"); this["changeableAmt"] = c.str("securityPerUnit")!!.toDouble()
                this["status"] = "success"; this["statusMsg"] = "SUCCESS"
            }
        }
        s.route(FAM + "submitLoadApproved") { req ->
            val le = st.find("loadEnhancements", "loadChangeId" to req.need("loadChangeId"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown load change id")
            if (le.str("status") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Request ${le.str("loadChangeId")} is already ${le.str("status")}")
            if (le.str("consumerId") != req.need("consumerId")) return@route obj("status" to "FAIL", "statusmsg" to "Consumer does not match the request")
            val approver = st.find("employees", "empUserId" to req.need("userId")) ?: fail(401, "Invalid user")
            val c = st.find("leConsumers", "consumerId" to le.str("consumerId"))!!
            val newLoad = req.need("requiredNewLoad").toDoubleOrNull() ?: return@route obj("status" to "FAILED", "statusmsg" to "Invalid required new load")
            if (newLoad <= c.str("contractedLoad")!!.toDouble()) return@route obj("status" to "FAILED", "statusmsg" to "Required New Load should be greater than Sanctioned Load.")
            val load = newLoad.toString().removeSuffix(".0")
            st.update(le, "status" to "APPROVED", "approvedBy" to approver.str("empLogin"), "newLoad" to load, "securityDeposit" to req["securityDeposit"])
            st.update(c, "contractedLoad" to load, "currLoad" to load)
            obj("status" to "success", "statusmsg" to "Load Enhancement Approved Successfully")
        }
        // The documents the approval screen links to.
        s.route(FAM + "leDocument") { req ->
            val doc = st.find("leDocuments", "uuid" to req.need("uuid")) ?: fail(404, "No such document")
            stubserver.Res(200, java.io.File(doc.str("stored")!!).readBytes(), "application/pdf")
        }
    }

    // ---- CGRF ------------------------------------------------------------------------------------

    private fun cgrf(s: StubServer, st: Store) {
        fun ok(vararg pairs: Pair<String, Any?>) = obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", *pairs)
        fun role(req: Req) { if (req.need("roleId") != "16") fail(401, "Not a CGRF role") }
        s.route(FAM + "cgrf_statusDetail") { _ -> ok("statusList" to st.table("cgrfStatuses")) }
        s.route(FAM + "cgrf_complaintTypeDetail") { req ->
            val type = req.need("consumerType")
            ok("CGRFComplaintTypeMList" to st.filter("cgrfComplaintTypes", "consumerType" to type))
        }
        s.route(FAM + "cgrf_OfficeDetail") { _ -> ok("userMasterModalList" to st.table("cgrfOffices")) }
        // Counts per status of one financial year (all years when none is picked yet).
        s.route(FAM + "cgrf_Count") { req ->
            role(req)
            val year = req.first("financialYear")
            if (year != null && !Regex("\\d{4}-\\d{4}").matches(year)) return@route obj("status" to "FAIL", "statusMessage" to "Invalid financial year $year")
            val rows = st.filter("cgrfGrievances") { year == null || it.str("financialYear") == year }
            ok("countDetails" to st.rows("cgrfStatuses").map { sts ->
                obj("Id" to sts.str("id")!!.toInt(), "name" to sts.str("status"), "count" to rows.count { it.str("statusId") == sts.str("id") })
            })
        }
        // Header type: status ids ("1,2,3,4" in progress, "5" disposed); body financialYear (e.g. 2024-2025).
        s.route(FAM + "cgrf_Complaint") { req ->
            role(req)
            val types = req.need("type").split(",").map { it.trim() }
            val year = req.first("financialYear")
            val list = st.filter("cgrfGrievances") { it.str("statusId") in types && (year == null || it.str("financialYear") == year) }
            if (list.isEmpty()) obj("status" to "FAIL", "statusMessage" to "No grievance found", "cgrfRegistrationModalList" to JsonArray())
            else ok("cgrfRegistrationModalList" to list)
        }
        s.route(FAM + "complaintDetailsCgrf") { req ->
            val case = req.need("caseNumber")
            if (st.find("cgrfGrievances", "caseNumber" to case) == null) return@route obj("status" to "FAIL", "statusMessage" to "Unknown case number $case")
            ok("history" to st.filter("cgrfHistory", "caseNumber" to case))
        }
        s.route(FAM + "docNameCgrf") { req ->
            val case = req.need("caseNumber")
            if (st.find("cgrfGrievances", "caseNumber" to case) == null) return@route obj("status" to "FAIL", "statusMessage" to "Unknown case number $case")
            ok("documents" to st.filter("cgrfDocuments", "caseNumber" to case).map { d ->
                d.deepCopy().apply { this["documentUrl"] = "${s.url}${FAM}downloadCGRFDocument?uuid=${d.str("documentUUID")}" }
            })
        }
        s.route(FAM + "downloadCGRFDocument") { req ->
            val doc = st.find("cgrfDocuments", "documentUUID" to req.need("uuid")) ?: fail(404, "No such document")
            stubserver.Res(200, "%PDF-1.4\n% ${doc.str("documentName")} of ${doc.str("caseNumber")}\n%%EOF\n".toByteArray(), "application/pdf")
        }
        // Body: caseNumber, status (status id), remarks, and per status transferTo / hearing + hearingDate / refCaseNumber.
        s.route(FAM + "submitCgrf") { req ->
            role(req)
            val case = req.need("caseNumber")
            val g = st.find("cgrfGrievances", "caseNumber" to case) ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown case number $case")
            val statusId = req.first("status") ?: return@route obj("status" to "FAIL", "statusMessage" to "Status is required")
            val sts = st.find("cgrfStatuses", "id" to statusId) ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown status $statusId")
            val remarks = req.first("remarks") ?: return@route obj("status" to "FAIL", "statusMessage" to "Remarks are required")
            if (g.str("statusId") == "5") return@route obj("status" to "FAIL", "statusMessage" to "Grievance $case is already disposed")
            var assignedTo = g.str("assignedTo")
            when (sts.str("status")) {
                "Transfer" -> assignedTo = st.find("cgrfOffices", "id" to (req.first("transferTo") ?: return@route obj("status" to "FAIL", "statusMessage" to "Transfer office is required")))
                    ?.str("loginId") ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown office")
                "Call for Hearing" -> if (req["hearing"] != "Y" || req.first("hearingDate") == null) return@route obj("status" to "FAIL", "statusMessage" to "Hearing date is required")
                "Grievance Dispose" -> if (req["isRefCaseNumber"] == "Y" && req.first("refCaseNumber") == null) return@route obj("status" to "FAIL", "statusMessage" to "Reference case number is required")
            }
            req.first("complaintType")?.let { id -> st.find("cgrfComplaintTypes", "id" to id)?.let { t -> st.update(g, "complaintType" to t.str("complaintType"), "complaintTypeId" to id.toInt()) } }
            val today = LocalDate.now().toString() + "T10:00:00.000+0530"
            st.update(g, "statusId" to statusId, "status" to sts.str("status"), "remarks" to remarks, "assignedTo" to assignedTo, "updateDate" to today,
                "hearing" to req["hearing"], "hearingDate" to req.first("hearingDate"), "refCaseNumber" to req.first("refCaseNumber"))
            st.add("cgrfHistory", obj("caseNumber" to case, "registrationNumber" to g.str("registrationNumber"), "assignedBy" to g.str("assignedBy"),
                "assignedTo" to assignedTo, "createDate" to today, "description" to remarks, "hearingDate" to (req.first("hearingDate") ?: ""),
                "refCaseNumber" to req.first("refCaseNumber"), "rowStatus" to 1, "status" to sts.str("status"), "statusId" to statusId))
            obj("status" to "SUCCESS", "statusMessage" to "Complaint Updated Successfully")
        }
    }
}
