// Stand-in for the app's backend, SuperFast NSC part and the NSC cost estimate: the estimate's
// item, labour and received-back lookups, saving an estimate, and forwarding / rejecting a SuperFast
// registration, answered from stubs/server/data/nscfast.json. The SuperFast registrations of that file
// join nsc.json's nscApplications at start, so the NSC part's lookups (getNscPartial, ...) find them.
// Not part of the app.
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
import stubserver.without

class NscFastRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store
        st.rows("fastApplications").forEach { st.table("nsc.nscApplications").add(it.deepCopy()) }

        // The registration an estimate is made for (nscSuperFastUserDetails).
        s.route(FAM + "nscSuperGetUserDetails") { req ->
            val emp = st.requireCaller(req)
            val reg = req.need("regId")
            val a = application(st, reg) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No registration found for $reg")
            if (!within(st, a.str("officeId"), emp.str("empOfficeid")))
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Registration $reg is not of your office")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "registrationNumber" to a.str("registrationNo"), "newId" to a.str("regId"),
                "applicantName" to a.str("applicantName"), "applicationStatusId" to a.str("status"), "mobile" to a.str("mobile"),
                "mainCategoryCode" to a.str("category"), "mainCategoryName" to a.str("category"), "subCategoryCode" to 1,
                "subCategoryName" to a.str("category"), "subCategoryId" to "1", "connectedLoad" to a.str("contractedLoad")!!.toDouble().toInt(),
                "contractedLoad" to a.str("contractedLoad")!!.toDouble().toInt(), "metric" to a.str("loadType"), "phase" to a.str("phase"),
                "loadType" to "L", "typeCode" to a.str("typeCode"), "poleId" to a.str("poleId"), "projectArea" to a.str("projectArea"),
                "pStreet" to a.str("street"), "pArea" to a.str("area"), "district" to a.str("district"), "registeredOn" to a.str("registeredOn"),
                "serviceTaxRate" to "18", "estimatedByDesigId" to emp.str("empDesigId"), "estimatedByDesigName" to "AO",
                "estimatedByFirstName" to emp.str("empFirstName"), "estimatedByLastName" to emp.str("empLastName"),
                "centageChargesFlag" to "Y", "supplyReqDuration" to 0, "supplyVoltage" to "0.4 KV", "estTemplate" to JsonArray())
        }

        // The item heads of centralized ("C") or decentralized ("D") material.
        s.route(FAM + "nscSuperFastItemHead") { req ->
            st.requireCaller(req)
            val type = req.need("itemHeadType")
            if (type != "C" && type != "D") fail(400, "Unknown itemHeadType $type")
            JsonArray().also { arr -> st.filter("fastItemHeads", "type" to type).forEach { arr.add(it.without("type")) } }
        }
        // The items of one head.
        s.route(FAM + "nscSuperFastHeadItemList") { req ->
            st.requireCaller(req)
            val head = req.need("itemHeadId")
            if (st.find("fastItemHeads", "itemHeadId" to head) == null) fail(400, "Unknown itemHeadId $head")
            JsonArray().also { arr -> st.filter("fastItems", "itemHeadId" to head).forEach { arr.add(it.without("itemHeadId")) } }
        }

        // Labour charges: category -> group -> description -> SAC code and units.
        s.route(FAM + "nscSuperGetLaboutServiceCategory") { req ->
            st.requireCaller(req)
            distinct(st.rows("fastLabourServices"), "serviceCategory")
        }
        s.route(FAM + "nscSuperGetLabourServiceGroupData") { req ->
            st.requireCaller(req)
            distinct(st.filter("fastLabourServices", "serviceCategory" to req.need("serviceCategory")), "serviceGroup")
        }
        s.route(FAM + "nscSuperGetLabourServiceDescriptionData") { req ->
            st.requireCaller(req)
            distinct(st.filter("fastLabourServices", "serviceCategory" to req.need("serviceCategory"), "serviceGroup" to req.need("serviceGroup")), "serviceDescription")
        }
        s.route(FAM + "nscSuperGetLabourServiceUnitSacCode") { req ->
            st.requireCaller(req)
            val rows = st.filter("fastLabourServices", "serviceCategory" to req.need("serviceCategory"),
                "serviceGroup" to req.need("serviceGroup"), "serviceDescription" to req.need("serviceDescription"))
            JsonArray().also { arr -> rows.forEach { arr.add(obj("serviceSacCode" to it.str("serviceSacCode"), "serviceUnits" to it.str("serviceUnits"))) } }
        }

        // Received-back material: type -> item head -> item; and the units.
        s.route(FAM + "nscSuperGetReceivedBack") { req ->
            st.requireCaller(req)
            JsonArray().also { it.add(obj("receivedMaterialType" to st["fastReceivedBackTypes"])) }
        }
        s.route(FAM + "nscSuperGetReceivedBackItemHead") { req ->
            st.requireCaller(req)
            JsonArray().also { arr -> st.filter("fastReceivedBackItemHeads", "type" to req.need("recMaterialType")).forEach { arr.add(it.without("type")) } }
        }
        s.route(FAM + "nscSuperGetReceivedBackItemName") { req ->
            st.requireCaller(req)
            JsonArray().also { arr -> st.filter("fastReceivedBackItems", "recItemHeadId" to req.need("recItemHeadId")).forEach { arr.add(it.without("recItemHeadId")) } }
        }
        s.route(FAM + "nscSuperGetReceivedBackItemUnits") { req ->
            st.requireCaller(req)
            st.table("fastUnits")
        }

        // Saves the estimate of a registration waiting at cost estimation (stage 9): body
        // {registrationId, estimateName, remarks, estimationAmount, CM, DM, LC, RM, ...}; the
        // registration moves on to load approval (stage 5). Answer {STATUS, STATUSMSG}.
        s.route(FAM + "nscSuperFastSave") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val reg = b.str("registrationId") ?: fail(400, "registrationId is required")
            val a = application(st, reg) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No registration found for $reg")
            if (a.str("status") != "9") return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Registration $reg is not pending for cost estimation")
            for (k in listOf("estimateName", "remarks", "estimationAmount"))
                if (b.str(k).isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "$k is required")
            val cm = b.getAsJsonArray("CM") ?: JsonArray()
            val dm = b.getAsJsonArray("DM") ?: JsonArray()
            if (cm.size() + dm.size() == 0) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Add at least one centralized or decentralized item")
            st.add("fastEstimates", b.deepCopy().apply { addProperty("registrationNo", a.str("registrationNo")); addProperty("savedBy", emp.str("empLogin")) })
            st.update(a, "status" to "5", "estimateAmount" to b.str("estimationAmount"))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Estimate of ${a.str("registrationNo")} saved: Rs. ${b.str("estimationAmount")}")
        }

        // SuperFast meter allocation (and the NSC part's, which calls the same addresses): registered
        // here only while the NSC part's routes don't serve them.
        fun shared(path: String, handler: (Req) -> Any?) { if (!s.serves(FAM + path)) s.route(FAM + path, handler) }

        // The registration waiting at meter allocation (nscUserDetailsResponse).
        shared("getNscUserDetails") { req ->
            val emp = st.requireCaller(req)
            val reg = req.need("registrationNumber")
            val a = application(st, reg) ?: fail(400, "No registration found for $reg")
            if (!within(st, a.str("officeId"), emp.str("empOfficeid"))) fail(400, "Registration $reg is not of your office")
            obj("registrationId" to a.str("regId"), "registrationNumber" to a.str("registrationNo"), "applicantName" to a.str("applicantName"),
                "mobileNumber" to a.str("mobile"), "category" to a.str("category"), "categoryCode" to a.str("category"),
                "contractedLoad" to a.str("contractedLoad"), "loadUnit" to a.str("loadType"), "phase" to a.str("phase"), "loadType" to "L",
                "billBasis" to "KWH", "typeCode" to a.str("typeCode"), "supplyType" to a.str("connectionType"), "projectArea" to a.str("projectArea"),
                "registeredOn" to a.str("registeredOn"), "pendingAt" to a.str("officeName"), "pendingFor" to st.stageName(a.str("status")),
                "existingPoleNumber" to a.str("poleId"), "workCompletionDate" to "", "packageApprovalDate" to "", "estimationApprovalDate" to "",
                "meterAllocationDate" to (a.str("meterAllocationDate") ?: ""), "isEstimationRequired" to "N", "isPackageRequired" to "N",
                "mtrMData" to st.rows("fastMeterTypes").map { obj("newMeterId" to it.str("meterTypeId"), "newMeterName" to it.str("meterWire")) },
                "bookList" to JsonArray(), "substationList" to JsonArray())
        }
        // The wirings of a meter type for a phase: {status, statusMessage, meterTypeData: [{meterType, meterTypeId, meterWire}]}.
        shared("getNscMtrType") { req ->
            st.requireCaller(req)
            val rows = st.filter("fastMeterTypes", "meterType" to req.need("meterType"), "phase" to req.need("phase"))
            if (rows.isEmpty()) return@shared obj("status" to "FAIL", "statusMessage" to "No ${req["meterType"]} meter for phase ${req["phase"]}")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "meterTypeData" to rows.map { it.without("phase") })
        }
        // Free meters in the office's stock of a phase and type (one number, or all when it is blank).
        shared("getMtrDetails") { req ->
            st.requireCaller(req)
            val number = req.first("meterNumber")
            val (office, phase, type) = listOf("empOfficeId", "meterPhase", "meterType").map { req.need(it) }
            val rows = st.filter("fastMeterStock") { m ->
                m.str("officeId") == office && m.str("mtrPhase") == phase &&
                    m.str("meterTypeId") == type && m.str("allocatedTo") == null && (number == null || m.str("mtrNumber").equals(number, true))
            }
            if (rows.isEmpty()) return@shared obj("status" to "FAIL", "statusMessage" to if (number == null) "No meter in stock" else "Meter $number is not in your stock")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "meterStockData" to rows.map { it.without("officeId", "meterTypeId") })
        }
        // Allocates a stock meter to a registration at meter allocation (18); it moves on to service release (19).
        shared("saveMtrDetails") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("registrationId")) ?: return@shared obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown registration ${req["registrationId"]}")
            if (a.str("status") != "18") return@shared obj("STATUS" to "FAIL", "STATUSMSG" to "Registration ${a.str("registrationNo")} is not pending for meter allocation")
            val m = st.find("fastMeterStock", "mtrId" to req.need("meterId"))
            if (m == null || m.str("allocatedTo") != null) return@shared obj("STATUS" to "FAIL", "STATUSMSG" to "Meter is not free in stock")
            val date = req.need("meterInstallationDate")
            st.update(m, "allocatedTo" to a.str("registrationNo"))
            st.update(a, "status" to "19", "meterNo" to m.str("mtrNumber"), "meterAllocationDate" to date, "meterAllocatedOn" to date, "meterAllocatedBy" to emp.str("empLogin"))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Meter ${m.str("mtrNumber")} allocated to ${a.str("registrationNo")}")
        }

        // Forward ("F") or reject ("21") a SuperFast registration at a stage
        // (status: Estimation, MeterAllocation, ServiceRelease). A forward sends it from the designation
        // it sits with (desigId, which getNscPartial answers) to the next one up; the estimate and service release
        // screens send a remark, which must not be blank. Answer {STATUS: Success / a failure, STATUSMSG}:
        // the estimate screen reads a failure as "Failed", the other two as "FAIL".
        s.route(FAM + "forwardNsc") { req ->
            val emp = st.requireCaller(req)
            val stageName = req.need("status")
            val failed = if (stageName == "Estimation") "Failed" else "FAIL"
            val reg = req.need("regId")
            val a = application(st, reg) ?: return@route obj("STATUS" to failed, "STATUSMSG" to "No registration found for $reg")
            val flag = req.need("sfFlag")
            val stage = STAGES[stageName] ?: return@route obj("STATUS" to failed, "STATUSMSG" to "Unknown stage $stageName")
            if (a.str("status") != stage) return@route obj("STATUS" to failed, "STATUSMSG" to "Registration $reg is not at $stageName")
            val remarks = req["remarks"]
            if (stageName in REMARKED && remarks.isNullOrBlank()) return@route obj("STATUS" to failed, "STATUSMSG" to "Remarks are required")
            when (flag) {
                "F" -> {
                    // on to the designation above the one it sits with (nscfast.json fastForwardTo)
                    val to = st.find("fastForwardTo", "desigId" to (a.str("desigId") ?: ""))
                        ?: return@route obj("STATUS" to failed, "STATUSMSG" to "Registration $reg has no one to be forwarded to")
                    st.update(a, "sfFlag" to "F", "desigId" to to.str("forwardTo"), "forwardedBy" to emp.str("empDesigId"))
                }
                "21" -> st.update(a, "status" to "21", "rejectedAt" to stageName)
                else -> return@route obj("STATUS" to failed, "STATUSMSG" to "Unknown sfFlag $flag")
            }
            st.add("fastForwards", obj("registrationNo" to a.str("registrationNo"), "sfFlag" to flag, "stage" to stageName,
                "remarks" to remarks, "by" to emp.str("empLogin")))
            obj("STATUS" to "Success", "STATUSMSG" to (if (flag == "F") "Registration ${a.str("registrationNo")} forwarded to ${st.find("fastForwardTo", "forwardTo" to a.str("desigId"))?.str("forwardToName")}" else "Registration ${a.str("registrationNo")} rejected"))
        }
    }

    private fun application(st: Store, key: String): JsonObject? =
        st.find("nscApplications") { it.str("registrationNo").equals(key, true) || it.str("regId") == key }

    /** Whether [office] is [parent] or lies under it (offices of core.json). */
    private fun within(st: Store, office: String?, parent: String?): Boolean {
        var id = office
        while (!id.isNullOrEmpty()) {
            if (id == parent) return true
            id = st.find("offices", "officeId" to id)?.str("parentOfficeId")
        }
        return false
    }

    private fun Store.stageName(status: String?): String =
        find("nscStages", "statusValue" to status)?.str("activityName") ?: "Released"

    private fun distinct(rows: List<JsonObject>, key: String) =
        JsonArray().also { arr -> rows.mapNotNull { it.str(key) }.distinct().forEach { arr.add(obj(key to it)) } }

    private companion object {
        /** The stage names forwardNsc is sent with, and the status a registration waits at there. */
        val STAGES = mapOf("Estimation" to "9", "MeterAllocation" to "18", "ServiceRelease" to "19")
        /** The stages whose screens send a remark with a forward or reject. */
        val REMARKED = setOf("Estimation", "ServiceRelease")
    }
}
