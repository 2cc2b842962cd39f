// Stand-in for the app's backend, new service connection part (NSC): the applications and their
// stages, answered from stubs/server/data/nsc.json (staff and offices from core.json). Not part of the app.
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

class NscRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // NS-6: the stage-wise pending counts of one type (NSC / TSC) in the caller's office:
        // {"STATUS", "STATUSMSG": "SUCCESS", "pendingCountDetails": [{activityName, pendingCount, statusValue}]}.
        s.route(FAM + "getNscPendingCount") { req ->
            val emp = st.requireCaller(req)
            val type = req.need("typeCode")
            if (type != "NSC" && type != "TSC") fail(400, "Unknown typeCode $type")
            val apps = pending(st, emp, type)
            val rows = JsonArray()
            st.rows("nscStages").forEach { stage ->
                val n = apps.count { it.str("status") == stage.str("statusValue") }
                if (n > 0) rows.add(obj("activityName" to stage.str("activityName"), "pendingCount" to n, "statusValue" to stage.str("statusValue")))
            }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "pendingCountDetails" to rows)
        }

        // NS-5: one application's status by its reference/registration number (regId) or service
        // number (scno): the UserDetailsOfStatusResponse fields, STATUSMSG "SUCCESS" or the reason.
        s.route(FAM + "statusUserDetails") { req ->
            st.requireCaller(req)
            val key = req.first("regId", "scno") ?: fail(400, "regId or scno is required")
            val a = application(st, key)
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application found for $key")
            obj(
                "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS",
                "referenceNo" to a.str("registrationNo"), "registrationNo" to a.str("registrationNo"),
                "applicationStatus" to stageName(st, a.str("status")), "applicationStatusId" to a.str("status"),
                "pendingAt" to "(${a.str("officeName")})", "isOnHold" to "",
                "subDivisionOffice" to a.str("officeName"), "applicantName" to a.str("applicantName"), "address" to a.str("address"),
                "applicatMobile" to a.str("mobile"), "categoryCode" to a.str("category"), "categoryId" to a.str("category"),
                "categoryName" to a.str("category"), "subCategoryId" to "", "subcategoryName" to a.str("category"),
                "contractedLoad" to a.str("contractedLoad"), "connectedLoad" to a.str("contractedLoad"), "metric" to a.str("loadType"),
                "phase" to a.str("phase"), "loadType" to "L", "supplyVoltage" to "0.4 KV", "projectArea" to a.str("projectArea"),
                "typeOfConnection" to a.str("typeCode"), "typeOfService" to "PERMANENT", "connectionTypeCode" to a.str("connectionType"),
                "registeredOn" to a.str("registeredOn"), "releasedOn" to (a.str("releasedOn") ?: ""),
                "consumerStatus" to (a.str("consumerStatus") ?: ""), "ServiceNo" to (a.str("serviceNo") ?: ""),
                "accountNo" to (a.str("accountNo") ?: ""), "cin" to "",
                "paymentDetailsLists" to (a.get("payments") ?: JsonArray()),
            )
        }

        // NS-6: the JE forwards the ticked site inspections (stage 3) to a lineman of the subdivision:
        // body {"INSLINEMAN": [{registrationId, lineManId, lineManLoginId, firstName, lastName, remarks}]};
        // the applications leave the JE's stage-3 list. Answer {"status", "statusmsg"}.
        s.route(FAM + "inspectionForwardSubmit") { req ->
            val emp = st.requireCaller(req)
            val items = req.body.getAsJsonArray("INSLINEMAN")?.map { it.asJsonObject } ?: emptyList()
            if (items.isEmpty()) return@route obj("status" to "FAIL", "statusmsg" to "No application selected")
            val done = ArrayList<String>()
            for (i in items) {
                val reg = i.str("registrationId") ?: fail(400, "registrationId is required")
                val lm = st.find("linemen") { it.str("lineManId") == i.str("lineManId") }
                    ?: return@route obj("status" to "FAIL", "statusmsg" to "Please select a lineman")
                if (lm.str("subdivisionId") != emp.str("empOfficeid"))
                    return@route obj("status" to "FAIL", "statusmsg" to "Lineman ${lm.str("userName")} is not of your subdivision")
                if (i.str("remarks").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Remarks are required")
                val a = st.find("nscApplications", "registrationNo" to reg)
                    ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown registration $reg")
                if (a.str("status") != "3" || !a.str("inspectionLineManId").isNullOrEmpty())
                    return@route obj("status" to "FAIL", "statusmsg" to "Registration $reg is not pending for inspection")
                st.update(a, "inspectionLineManId" to lm.str("lineManId"), "inspectionRemarks" to i.str("remarks"))
                done += reg
            }
            obj("status" to "SUCCESS", "statusmsg" to "Inspection of ${done.joinToString()} forwarded to lineman")
        }

        // NS-15: a registration by its number, with the stage it waits at (PartialModel): the
        // SuperFast screen opens that stage's screen.
        s.route(FAM + "getNscPartial") { req ->
            val emp = st.requireCaller(req)
            val reg = req.need("regNo")
            val a = st.find("nscApplications") { it.str("registrationNo").equals(reg, true) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No registration found for $reg")
            if (!within(st, a.str("officeId"), emp.str("empOfficeid")))
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Registration $reg is not of your office")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "status" to a.str("status"),
                "applicationStatus" to stageName(st, a.str("status")), "registrationNo" to a.str("registrationNo"),
                "referenceNo" to a.str("registrationNo"), "newRegId" to a.str("regId"), "consumerName" to a.str("applicantName"),
                "registeredOn" to a.str("registeredOn"), "sfFlag" to "Y", "desigId" to emp.str("empDesigId"), "payment" to "N",
                "subBranchOffice" to a.str("officeName"), "typeOfService" to "PERMANENT")
        }

        // NS-6: the applications waiting at one stage (status) of one type:
        // {"STATUS", "STATUSMSG", "pendingDetails": [PendingDetail]}.
        s.route(FAM + "getNSCpackageList") { req ->
            val emp = st.requireCaller(req)
            val status = req.need("status")
            val type = req.first("typeCode")
            val rows = st.filter("nscApplications") { a ->
                a.str("status") == status && a.str("officeId") == emp.str("empOfficeid") && (type == null || type == "null" || a.str("typeCode") == type) &&
                    a.str("inspectionLineManId").isNullOrEmpty()
            }
            val list = JsonArray().also { arr -> rows.forEach { arr.add(pendingDetail(it)) } }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to if (rows.isEmpty()) "No pending application" else "SUCCESS", "pendingDetails" to list)
        }
    }

    /** The application a registration/reference number (or, once released, a service number) names. */
    private fun application(st: Store, key: String): JsonObject? =
        st.find("nscApplications") { it.str("registrationNo").equals(key, true) || it.str("regId") == key || (it.str("serviceNo") ?: "").equals(key, true) && key.isNotBlank() }

    /** Whether [office] is [parent] or lies under it (offices of core.json). */
    private fun within(st: Store, office: String?, parent: String?): Boolean {
        var id = office
        while (!id.isNullOrEmpty()) {
            if (id == parent) return true
            id = st.find("offices", "officeId" to id)?.str("parentOfficeId")
        }
        return false
    }

    private fun stageName(st: Store, status: String?): String =
        st.find("nscStages", "statusValue" to status)?.str("activityName") ?: "Released"

    private fun pending(st: Store, emp: JsonObject, type: String): List<JsonObject> =
        st.filter("nscApplications") { it.str("typeCode") == type && it.str("officeId") == emp.str("empOfficeid") && it.str("inspectionLineManId").isNullOrEmpty() }

    private fun pendingDetail(a: JsonObject) = obj(
        "applicantName" to a.str("applicantName"), "applicationStatusId" to a.str("status"), "category" to a.str("category"),
        "connectionType" to a.str("connectionType"), "loadType" to a.str("loadType"), "officeName" to a.str("officeName"),
        "phase" to a.str("phase"), "regId" to a.str("regId"), "registrationNo" to a.str("registrationNo"),
        "poleId" to a.str("poleId"), "projectArea" to a.str("projectArea"),
    )
}
