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

        // The stage-wise pending counts of one type (NSC / TSC) in the caller's office:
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

        // One application's status by its reference/registration number (regId) or service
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

        // The applications whose applicant name (_searchBy 1) or registration number (2) starts with (index 1) or
        // contains (2) consNm: {"STATUS", "STATUSMSG", "data": [statusSearchByNameResponse's Data]}.
        s.route(FAM + "statusSearchByName") { req ->
            st.requireCaller(req)
            val text = req.need("consNm")
            val field = if (req["_searchBy"] == "2") "registrationNo" else "applicantName"
            val found = st.filter("nscApplications") { a -> a.str(field).orEmpty().let { if (req["index"] == "1") it.startsWith(text, true) else it.contains(text, true) } }
            if (found.isEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application found for $text")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "data" to found.map { a -> obj(
                "applicantName" to a.str("applicantName"), "categoryCode" to a.str("category"), "connectionTypeCode" to a.str("connectionType"),
                "referenceNo" to a.str("registrationNo"), "registeredOn" to a.str("registeredOn"), "registrationNo" to a.str("registrationNo"),
                "statusPendingFor" to stageName(st, a.str("status")), "subDivisionOffice" to a.str("officeName"),
                "typeOfConnection" to a.str("typeCode"), "typeOfService" to "PERMANENT") })
        }

        // The JE forwards the ticked site inspections (stage 3) to a lineman of the subdivision:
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

        // A registration by its number, with the stage it waits at (PartialModel): the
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
                "registeredOn" to a.str("registeredOn"), "sfFlag" to (a.str("sfFlag") ?: "Y"), "payment" to "N",
                // the designation it sits with (SuperFast ones carry it, nscfast.json); the screens offer a forward to others
                "desigId" to (a.str("desigId") ?: emp.str("empDesigId")),
                "subBranchOffice" to a.str("officeName"), "typeOfService" to "PERMANENT")
        }

        // The applications waiting at one stage (status) of one type:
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

        // The details an approver sees of an application waiting at load approval (stage 5).
        s.route(FAM + "getNscLoadApprovalDetails") { req ->
            val emp = st.requireCaller(req)
            val a = atStage(st, req, emp, "5") ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for load approval: ${req["registrationId"]}")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS",
                "applicantName" to a.str("applicantName"), "registrationNumber" to a.str("registrationNo"), "applicatMobile" to a.str("mobile"),
                "contractedLoad" to a.str("contractedLoad")!!.toInt(), "connectedLoad" to a.str("contractedLoad")!!.toInt(),
                "requestedLoad" to a.str("contractedLoad")!!.toInt(), "approvedLoad" to a.str("contractedLoad")!!.toInt(),
                "metric" to a.str("loadType"), "phase" to a.str("phase"), "registeredOn" to a.str("registeredOn"),
                "typeCode" to a.str("typeCode"), "categoryCode" to a.str("category"), "categoryName" to a.str("category"),
                "subCategoryId" to "1", "supplyName" to "LT", "supplyType" to "0.4 KV", "extStatus" to a.str("extStatus"),
                "estimationFlag" to "", "isPackageRequired" to "N", "network" to "LT", "bookcode" to a.str("bookNo"),
                "networkExtensionRequired" to if (a.str("extStatus") == "NOEXTREQ") "No" else "Yes", "identifyofNetwork" to "Existing",
                "serviceLineRequired" to "Yes", "serviceLineDesired" to "2C x 10 sq mm", "vDistHMLine" to "20", "vDistuHMLine" to "0",
                "inspId" to a.str("inspId"), "poleNum" to a.str("poleId"), "buildingIdBy" to "", "approvedBuildingId" to "",
                "approvedFlagReq" to "Y", "forwardedFlagReq" to "Y", "returnedFlagReq" to "Y",
                "byDesigId" to emp.str("empDesigId"), "byDesigName" to emp.str("empDesigName"), "byFirstName" to emp.str("empFirstName"), "byLastName" to emp.str("empLastName"),
                "toDesigId" to "2", "toDesigName" to "SE-DIST", "toFirstName" to "Circle", "toLastName" to "Engineer",
                "returnDesigId" to "5", "returnDesigName" to "JE-DIST", "returnFirstName" to "Ravi", "returnLastName" to "Negi",
                "tobewiringInspecDt" to "", "ageNetworkByUtility" to "", "newLoad" to "", "totDepreciationCost" to "")
        }

        // The charges an applicant pays, from load and phase (also the site inspection's estimate of charges).
        s.route(FAM + "nscDemandCalulator") { req ->
            st.requireCaller(req)
            val a = application(st, req.need("registrationId")) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown registration ${req["registrationId"]}")
            val load = a.str("contractedLoad")!!.toInt()
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "securityDepositActual" to 400 * load, "SecurityDeposit3TimesFlag" to 1,
                "securityDepositPayable3times" to 0, "serviceLine" to "20 mtr", "serviceLineCharge" to (150 * a.str("phase")!!.toInt()).toString(),
                "overheadLineChargeFlag" to false, "substationChargeFlag" to false, "dtrFlag" to false,
                "estimationAmount" to 0, "estimationPayableAmount" to 0, "registrationFee" to 100)
        }

        // The inspection report of an application (what the site inspection recorded).
        s.route(FAM + "nscInspectionDetails") { req ->
            st.requireCaller(req)
            val a = application(st, req.need("registrationId")) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown registration ${req["registrationId"]}")
            if (a.str("inspId").isNullOrEmpty() || a.str("inspId") != req["inspId"]) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No inspection report for ${a.str("registrationNo")}")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "registrationNumber" to a.str("registrationNo"), "applicantName" to a.str("applicantName"),
                "registeredOn" to a.str("registeredOn"), "applicatMobile" to a.str("mobile"), "contractedLoad" to a.str("contractedLoad"),
                "connectedLoad" to a.str("contractedLoad"), "metric" to a.str("loadType"), "phase" to a.str("phase"), "typeCode" to a.str("typeCode"),
                "mainCategoryCode" to a.str("category"), "mainCategoryName" to a.str("category"), "district" to "Dehradun",
                "isNameAddCorrect" to "Yes", "isInstalled" to "Yes", "isAnyrisk" to "No", "projectArea" to a.str("projectArea"),
                "bookcode" to a.str("bookNo"), "grp" to "A", "vDistance" to "20", "poleNum" to a.str("poleId"))
        }

        // The approver approves (to cost estimation when the network needs extending, else to
        // meter allocation), forwards (stays, to the next officer) or returns (to site inspection).
        s.route(FAM + "nscLoadApprovalSubmit") { req ->
            val emp = st.requireCaller(req)
            val a = atStage(st, req, emp, "5") ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for load approval: ${req["registrationId"]}")
            val b = req.body
            when (b.str("applicationStatus")) {
                "Approved" -> st.update(a, "status" to if (a.str("extStatus") == "NOEXTREQ") "18" else "9", "approvedLoad" to b.str("approvedLoad"), "approvedBy" to emp.str("empUserId"))
                "Forwarded" -> {
                    if (b.str("reasonForForwarding").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reason for forwarding is required")
                    st.update(a, "forwardedTo" to b.str("forwardedTo"), "forwardReason" to b.str("reasonForForwarding"))
                }
                "Returned" -> {
                    if (b.str("revertReason").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reason for return is required")
                    st.update(a, "status" to "3", "returnReason" to b.str("revertReason"))
                }
                else -> return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown action ${b.str("applicationStatus")}")
            }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Load approval ${b.str("applicationStatus")!!.lowercase()} for ${a.str("registrationNo")}")
        }
        // An application's cost estimate with its totals (also the load approval's estimate report):
        // A = materials + labour, 3% contingency on A, 15% centage on A, net = A + both - received back.
        s.route(FAM + "estimationApprovalDetails") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("registrationId"))?.takeIf { it.get("estimate") != null }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No estimate for ${req["registrationId"]}", "accountNo" to "No estimate for ${req["registrationId"]}")
            val e = a.getAsJsonObject("estimate")
            val list = { k: String -> e.getAsJsonArray(k) ?: JsonArray() }
            val sumA = listOf("centralized", "decentralized", "labour").sumOf { k -> list(k).sumOf { it.asJsonObject.str("total")!!.toDouble() } }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "applicantName" to a.str("applicantName"), "registrationNumber" to a.str("registrationNo"),
                "registeredOn" to a.str("registeredOn"), "contractedLoad" to a.str("contractedLoad"), "connectedLoad" to a.str("contractedLoad"),
                "metric" to a.str("loadType"), "phase" to a.str("phase"), "typeCode" to a.str("typeCode"), "mainCategoryCode" to a.str("category"),
                "mainCategoryName" to "", "subCategoryName" to a.str("category"), "subCategoryCode" to "1", "estimationNo" to e.str("estimationNo"),
                "estimateName" to e.str("estimateName"), "estimatedOn" to e.str("estimatedOn"), "utilityCost" to 0, "consumerCost" to sumA,
                "centralizemMaterials" to list("centralized"), "deCentralizemMaterials" to list("decentralized"), "labourMaterials" to list("labour"),
                "receivedBackMaterials" to list("receivedBack"), "contigencyChrg" to Math.round(sumA * 3) / 100.0, "centageCharges" to Math.round(sumA * 15) / 100.0,
                "centageChargesFlag" to "Y", "flag2" to "", "rbmFlag" to "Y", "adjustAmt" to "",
                "byDesigId" to emp.str("empDesigId"), "byDesigName" to emp.str("empDesigName"), "byFirstName" to emp.str("empFirstName"), "byLastName" to emp.str("empLastName"),
                "forwardDesigId" to "2", "forwardDesigName" to "SE-DIST", "forwardFirstName" to "Circle", "forwardLastName" to "Engineer",
                "returndDesigId" to "5", "returndDesigName" to "JE-DIST", "returnFirstName" to "Ravi", "returnLastName" to "Negi",
                "approvedFlagReq" to "Y", "forwardedFlagReq" to "Y", "returnedFlagReq" to "Y",
                "packageDisplay" to "Y", "packageButton" to "Y", "disabledFlagReq" to "N", "packageFlagReq" to "Y")
        }

        // The estimate approved (to package approval when a package is wanted, else to work
        // completion), forwarded (stays, to the next officer, with a reason) or returned (to cost estimation).
        s.route(FAM + "estimationApprovalsubmit") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val a = application(st, b.str("registrationId") ?: fail(400, "registrationId is required"))
                ?.takeIf { it.str("status") == "10" && it.str("officeId") == emp.str("empOfficeid") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No estimate pending for approval: ${b.str("registrationId")}")
            when (b.str("applicationStatus")) {
                "Approved" -> when (b.str("pack1")) {
                    "Y", "N" -> st.update(a, "status" to if (b.str("pack1") == "Y") "12" else "13", "packageRequired" to b.str("pack1"), "estimateApprovedOn" to b.str("approvedOn"))
                    else -> return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Say whether a package is required")
                }
                "Forwarded" -> {
                    if (b.str("reasonForForwarding").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reason for forwarding is required")
                    st.update(a, "forwardedTo" to b.str("forwardedTo"), "forwardReason" to b.str("reasonForForwarding"))
                }
                "Returned" -> {
                    if (b.str("reasonForReturneding").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Reason for return is required")
                    st.update(a, "status" to "9", "returnReason" to b.str("reasonForReturneding"))
                }
                else -> return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown action ${b.str("applicationStatus")}")
            }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Estimate ${b.str("applicationStatus")!!.lowercase()} for ${a.str("registrationNo")}")
        }
        // The package prepared for an application waiting at package approval (stage 12),
        // with its estimate's materials and the payments made.
        s.route(FAM + "getNSCpackageConsDetail") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("regId"))?.takeIf { it.str("status") == "12" && it.str("officeId") == emp.str("empOfficeid") && it.get("estimate") != null }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No package pending for approval: ${req["regId"]}")
            val e = a.getAsJsonObject("estimate")
            val list = { k: String -> e.getAsJsonArray(k) ?: JsonArray() }
            val cons = listOf("centralized", "decentralized", "labour").sumOf { k -> list(k).sumOf { it.asJsonObject.str("total")!!.toDouble() } }
            val supervision = Math.round(cons * 15) / 100.0
            val now = java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "applicantName" to a.str("applicantName"), "registrationNumber" to a.str("registrationNo"),
                "contractedLoad" to a.str("contractedLoad")!!.toInt(), "connectedLoad" to a.str("contractedLoad")!!.toInt(), "metric" to a.str("loadType"),
                "phase" to a.str("phase"), "registeredOn" to a.str("registeredOn") + ".0", "mainCategoryCode" to a.str("category"), "mainCategoryName" to a.str("category"),
                "subCategoryName" to a.str("category"), "subCategoryCode" to 1, "subdivnname" to a.str("officeName"), "typeCode" to a.str("typeCode"),
                "nameOfEstimate" to e.str("estimateName"), "estimationNo" to e.str("estimationNo"), "estimationDate" to e.str("estimatedOn") + ".0",
                "sanctionedNo" to e.str("sanctionedNo"), "sanctionDate" to e.str("sanctionedOn")?.let { "$it.0" }, "packageNo" to e.str("packageNo"),
                "amountOfSanctioninLakh" to String.format(java.util.Locale.US, "%.4f", (cons + supervision) / 100000), "chargeableToConsumer" to (cons + supervision).toString(),
                "chargeableToUPCL" to "0.0", "totalCostOfEstimate" to (cons + supervision).toString(),
                "costMatrlEstCons" to cons, "suprvChrgEstCons" to supervision, "localExpnEstCons" to 0.0, "totChrgEstCons" to cons + supervision,
                "preparedByShortName" to "JE-DIST", "packageDetailsList" to listOf(obj("preparedOn" to e.str("estimatedOn") + ".0", "pkgFlow" to "F", "packageFrdById" to "5", "estimatedFrdToById" to "3")),
                "now" to now, "byDesigId" to emp.str("empDesigId"), "byDesigName" to emp.str("empDesigName"), "byFirstName" to emp.str("empFirstName"), "byLastName" to emp.str("empLastName"),
                "forwardDesigId" to "2", "forwardDesigName" to "SE-DIST", "forwardFirstName" to "Circle", "forwardLastName" to "Engineer",
                "returnDesigId" to "5", "returnDesigName" to "JE-DIST", "returnFirstName" to "Ravi", "returnLastName" to "Negi",
                "centralizemMaterials" to list("centralized"), "deCentralizemMaterials" to list("decentralized"), "labourMaterials" to list("labour"),
                "receivedBackMaterials" to list("receivedBack"), "paymentDetailsTNscList" to (a.get("payments") ?: JsonArray()))
        }

        // The package approved (to work completion), forwarded (stays, with a reason) or
        // returned (to estimate approval). Answer {"status", "statusmsg"}.
        s.route(FAM + "packageApproval") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val a = application(st, b.str("registrationId") ?: fail(400, "registrationId is required"))
                ?.takeIf { it.str("status") == "12" && it.str("officeId") == emp.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No package pending for approval: ${b.str("registrationId")}")
            when (b.str("statusFlag")) {
                "Approved" -> st.update(a, "status" to "13", "packageApprovedBy" to b.str("approvedBy"), "packageApprovedOn" to b.str("approvedOn"))
                "Forwarded" -> {
                    if (b.str("reasonForForwarding").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "Reason for forwarding is required")
                    st.update(a, "forwardedTo" to b.str("forwardedTo"), "forwardReason" to b.str("reasonForForwarding"))
                }
                "Returned" -> st.update(a, "status" to "10", "returnReason" to b.str("reasonForForwarding"))
                else -> return@route obj("status" to "FAIL", "statusmsg" to "Unknown action ${b.str("statusFlag")}")
            }
            obj("status" to "SUCCESS", "statusmsg" to "Package ${b.str("statusFlag")!!.lowercase()} for ${a.str("registrationNo")}")
        }

        // An application waiting at work completion (stage 13), with its proposed line lengths.
        s.route(FAM + "workCompletionDetails") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("regId"))?.takeIf { it.str("status") == "13" && it.str("officeId") == emp.str("empOfficeid") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for work completion: ${req["regId"]}")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "applicantName" to a.str("applicantName"), "registrationNumber" to a.str("registrationNo"),
                "registeredOn" to a.str("registeredOn"), "categoryCode" to a.str("category"), "categoryName" to a.str("category"), "supplyName" to "LT",
                "supplyType" to 1, "contractedLoad" to a.str("contractedLoad"), "connectedLoad" to a.str("contractedLoad"), "metric" to a.str("loadType"),
                "phase" to a.str("phase"), "typeCode" to a.str("typeCode"), "hvdsRequired" to "No", "dtrCapacity" to "100 KVA",
                "isNetworkExtensionRequired" to "Yes", "ltLine" to 30.0, "overheadLine" to 40.0, "undergroundLine" to 0.0,
                "mmPackageNo" to (a.str("mmPackageNo") ?: ""), "mmPackageDate" to "")
        }

        // Whether an MM package number exists: {"packageAlert": ""} when it does, else the reason.
        s.route(FAM + "workCompletionPackageValdidate") { req ->
            val emp = st.requireCaller(req)
            val no = req.need("packNo")
            val p = st.find("nscMmPackages") { it.str("packNo").equals(no, true) && it.str("officeId") == emp.str("empOfficeid") }
            obj("packageAlert" to if (p == null) "MM package $no does not exist in your office" else "")
        }

        // The work recorded complete; the application moves on to meter allocation (18).
        s.route(FAM + "workCompletionDetailsSubmit") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val a = application(st, b.str("registrationId") ?: fail(400, "registrationId is required"))
                ?.takeIf { it.str("status") == "13" && it.str("officeId") == emp.str("empOfficeid") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for work completion: ${b.str("registrationId")}")
            if (st.find("nscMmPackages") { it.str("packNo").equals(b.str("mmPackageNo"), true) } == null)
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "MM package ${b.str("mmPackageNo")} does not exist")
            if (b.str("workCompletionDt").isNullOrBlank() || b.str("remarks").isNullOrBlank())
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Completion date and remarks are required")
            st.update(a, "status" to "18", "workCompletedOn" to b.str("workCompletionDt"), "mmPackageNo" to b.str("mmPackageNo"),
                "mmPackageDate" to b.str("mmPackageDate"), "overheadLength" to b.str("HDistance"))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Work completion recorded for ${a.str("registrationNo")}")
        }
        // A registration of the caller's office whose documents are to be uploaded (by its number).
        s.route(FAM + "getNscDocsUpload") { req ->
            val emp = st.requireCaller(req)
            val reg = req.need("regNo")
            val a = application(st, reg)?.takeIf { within(st, it.str("officeId"), emp.str("empOfficeid")) || within(st, emp.str("empOfficeid"), it.str("officeId")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No registration found for $reg")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "referenceNo" to a.str("registrationNo"), "registrationNo" to a.str("registrationNo"),
                "newRegId" to a.str("regId"), "consumerName" to a.str("applicantName"), "registeredOn" to a.str("registeredOn"),
                "applicationStatus" to stageName(st, a.str("status")), "typeOfService" to "PERMANENT")
        }

        // A document file (multipart "file") for a registration (refNo); kept until
        // ltDocsSuccess / nscSealingUploadSubmit records it. Answer {"STATUS", "MESSAGE"}.
        s.route(FAM + "uploadLtImages") { req ->
            st.requireCaller(req)
            val ref = req.need("refNo")
            val f = req.file("file")?.takeIf { it.file.length() > 0 } ?: return@route obj("STATUS" to "FAIL", "MESSAGE" to "file is required")
            if (application(st, ref) == null) return@route obj("STATUS" to "FAIL", "MESSAGE" to "Unknown registration $ref")
            st.add("nscUploads", obj("refNo" to ref, "fileName" to java.io.File(f.filename).name, "stored" to f.file.name, "size" to f.file.length()))
            obj("STATUS" to "SUCCESS", "MESSAGE" to "File received")
        }

        // An uploaded document recorded against the registration under its type.
        s.route(FAM + "ltDocsSuccess") { req ->
            st.requireCaller(req)
            val ref = req.need("referenceNumber")
            val a = application(st, ref) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown registration $ref")
            val name = req.need("docName")
            val up = st.find("nscUploads") { it.str("refNo") == ref && it.str("fileName") == name }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No uploaded file $name for $ref")
            val type = req.need("docType")
            if (type == "null") return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Select the document type")
            val docs = a.getAsJsonArray("documents") ?: JsonArray().also { a.add("documents", it) }
            docs.add(obj("docType" to type, "docName" to name, "stored" to up.str("stored")))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Document $type recorded for ${a.str("registrationNo")}")
        }

        // A released connection of the caller's office (by its service number, serviceNo) whose
        // meter sealing certificate is still to be uploaded: {"STATUSMSG": "SUCCESS", "newRegistrationsTList": [...]}.
        s.route(FAM + "nscSealingUserSearch") { req ->
            val emp = st.requireCaller(req)
            val sc = req.need("serviceNo")
            val a = st.find("nscApplications") { (it.str("serviceNo") ?: "").equals(sc, true) && within(st, it.str("officeId"), emp.str("empOfficeid")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No released connection found for $sc", "newRegistrationsTList" to JsonArray())
            a.getAsJsonArray("documents")?.map { it.asJsonObject }?.firstOrNull { it.str("docType") == "MeterSealingCertificate" }?.let {
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Sealing certificate of $sc already uploaded (${it.str("docName")})", "newRegistrationsTList" to JsonArray())
            }
            val row = obj("applicantName" to a.str("applicantName"), "contractedLoad" to a.str("contractedLoad"), "id" to a.str("regId"),
                "loadType" to "L", "mainCategoryCode" to a.str("category"), "mainCategoryName" to a.str("category"),
                "meterNumber" to (a.str("meterNumber") ?: a.str("meterNo") ?: ""), "metric" to a.str("loadType"),
                "registrationId" to a.str("registrationNo"), "subCategoryCode" to "0", "subCategoryName" to a.str("category"),
                "typeCode" to a.str("typeCode"), "referenceNo" to a.str("registrationNo"))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "newRegistrationsTList" to JsonArray().apply { add(row) })
        }

        // The uploaded sealing certificate (docName, a file uploadLtImages received) recorded
        // against the connection (referenceNumber). Answer {"STATUS", "STATUSMSG"}.
        s.route(FAM + "nscSealingUploadSubmit") { req ->
            st.requireCaller(req)
            val ref = req.need("referenceNumber")
            val a = application(st, ref)?.takeIf { it.str("status") == "R" }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No released connection $ref")
            val name = req.need("docName")
            val up = st.find("nscUploads") { it.str("refNo") == ref && it.str("fileName") == name }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No uploaded file $name for $ref")
            val docs = a.getAsJsonArray("documents") ?: JsonArray().also { a.add("documents", it) }
            docs.add(obj("docType" to req.need("docType"), "docName" to name, "stored" to up.str("stored")))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Sealing certificate recorded for ${a.str("registrationNo")}")
        }
        // An application waiting at service release (stage 19): the applicant, the meter
        // allocated to it and the network (substation, feeder, DTR, pole) it is to be fed from.
        s.route(FAM + "getServiceReleaseByRegNo") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("registrationNumber"))?.takeIf { it.str("status") == "19" && within(st, it.str("officeId"), emp.str("empOfficeid")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for service release: ${req["registrationNumber"]}")
            // the meter allocated at stage 18 (meter allocation is served by NscFastRoutes, from its meter stock)
            val m = st.find("nscMeterStock", "mtrId" to a.str("meterId"))
                ?: st.find("fastMeterStock", "mtrNumber" to (a.str("meterNo") ?: "")) ?: JsonObject()
            val net = a.getAsJsonObject("network") ?: JsonObject()
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "applicantName" to a.str("applicantName"), "registrationNumber" to a.str("registrationNo"),
                "registrationId" to a.str("regId"), "contractedLoad" to a.str("contractedLoad"), "loadUnit" to a.str("loadType"), "phase" to a.str("phase"),
                "registeredOn" to a.str("registeredOn")!!.substring(0, 10), "category" to a.str("category"), "categoryCode" to a.str("category"),
                "supplyType" to "LT", "typeCode" to a.str("typeCode"), "billBasis" to "KWH", "loadType" to "L", "mobileNumber" to a.str("mobile"),
                "projectArea" to a.str("projectArea"), "billingCycle" to "B1", "monthYear" to "12-2026", "bookNumber" to a.str("bookNo"), "bookId" to "210",
                "meterAllocationDate" to (a.str("meterAllocatedOn") ?: ""), "meterId" to m.str("mtrId"), "meterNumber" to m.str("mtrNumber"),
                "meterType" to m.str("mtrType"), "meterCapacity" to m.str("mtrCapacity"), "meterMake" to m.str("mtrMake"), "meterDigit" to m.str("mtrDigit"),
                "meterPhase" to m.str("mtrPhase"), "meterDialFactor" to m.str("mtrConstant"), "meterMF" to m.str("mtrMf"), "meterInitialReadingKwh" to m.str("mtrKwhRdg"),
                "meterInitialReadingKvah" to m.str("mtrKvahRdg"), "meterInitialReadingCmd" to m.str("mtrKvaRdg"), "meterTestLabNumber" to m.str("mtrTestLabNo"),
                "meterBodySealNumber" to m.str("bodySeal1"), "poNumber" to m.str("poNumber"),
                "existingSubstationId" to net.str("substationId"), "existingSubstationName" to net.str("substationName"),
                "existingFeederId" to net.str("feederId"), "existingFeederName" to net.str("feederName"),
                "existingDtrId" to net.str("dtrId"), "existingDtrName" to net.str("dtrName"),
                "existingPoleId" to net.str("poleId"), "existingPoleNumber" to net.str("poleNumber"),
                "substationList" to JsonArray(), "bookList" to JsonArray())
        }

        // The service released: the meter installed with its seals on the network picked, the
        // connection gets a service number and leaves the pending stages. Answer {"STATUS", "STATUSMSG"}.
        s.route(FAM + "serviceReleaseSubmit") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val a = application(st, b.str("registrationNumber") ?: fail(400, "registrationNumber is required"))
                ?.takeIf { it.str("status") == "19" && within(st, it.str("officeId"), emp.str("empOfficeid")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for service release: ${b.str("registrationNumber")}")
            // the meter allocated, or one changed for a free meter of the office's stock (getMtrDetails)
            val changed = st.find("fastMeterStock") { it.str("mtrId") == b.str("meterId") && it.str("officeId") == emp.str("empOfficeid") && it.str("allocatedTo") == null }
            if (changed == null && b.str("meterId") != (a.str("meterId") ?: st.find("fastMeterStock", "mtrNumber" to (a.str("meterNo") ?: ""))?.str("mtrId"))) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Meter ${b.str("meterId")} is not the one allocated")
            val missing = listOf("meterSealingDocNumber", "meterInstalledDate", "coverSeal1", "terminalSeal1", "initialReadingKwh", "serviceReleaseDate", "poleId")
                .filter { b.str(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Missing: ${missing.joinToString()}")
            // a network other than the one on record must hang together: its feeder on its substation, its DTR on its feeder
            val net = a.getAsJsonObject("network") ?: JsonObject()
            listOf(Triple("nscFeeders", "feederId", "substationId"), Triple("nscDtrs", "dtrId", "feederId")).forEach { (t, k, up) ->
                if ((b.str(k) != net.str(k) || b.str(up) != net.str(up)) && st.find(t, k to b.str(k), up to b.str(up)) == null)
                    return@route obj("STATUS" to "FAIL", "STATUSMSG" to "${k.removeSuffix("Id")} ${b.str(k)} is not on ${up.removeSuffix("Id")} ${b.str(up)}")
            }
            val serviceNo = "SC" + a.str("regId")
            st.update(a, "status" to "R", "serviceNo" to serviceNo, "consumerStatus" to "LIVE", "releasedOn" to b.str("serviceReleaseDate"),
                "network" to obj(*listOf("substationId", "feederId", "dtrId", "poleId").map { it to b.str(it) }.toTypedArray()),
                "meterInstalledOn" to b.str("meterInstalledDate"), "seals" to obj("cover1" to b.str("coverSeal1"), "terminal1" to b.str("terminalSeal1"), "body1" to b.str("bodySeal1")),
                "releaseRemarks" to b.str("remarks")?.replace("%20", " "))
            if (changed != null) { st.update(changed, "allocatedTo" to a.str("registrationNo")); st.update(a, "meterId" to changed.str("mtrId"), "meterNumber" to changed.str("mtrNumber")) }
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Service released for ${a.str("registrationNo")}, service no. $serviceNo")
        }

        // An application waiting at site inspection (stage 3, regId = its registration number)
        // with the form's choice lists (InspectionDetailModel); flags "" = not answered yet.
        s.route(FAM + "getNSCInspectionDetail") { req ->
            val emp = st.requireCaller(req)
            val a = application(st, req.need("regId"))?.takeIf { it.str("status") == "3" && (it.str("officeId") == emp.str("empOfficeid") || it.str("inspectionLineManId") == emp.str("lineManId")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for inspection: ${req["regId"]}")
            val dd = st.get("nscInspectionLists").asJsonObject
            val out = obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "registrationId" to a.str("registrationNo"),
                "applicantName" to a.str("applicantName"), "loadPhase" to "${a.str("contractedLoad")}${a.str("loadType")}/${a.str("phase")}",
                "registeredOn" to a.str("registeredOn"), "categoryName" to a.str("category"), "supplyType" to "LT", "typeCode" to a.str("typeCode"),
                "houseNumber" to a.str("address")!!.substringBefore(","), "streetName" to "", "colonyArea" to "", "district" to "Dehradun",
                "residencePhone" to "", "mobile" to a.str("mobile"), "phase" to a.str("phase"), "contractedLoad" to a.str("contractedLoad"),
                "defaultNetworkId" to "1", "subDivOfficeId" to a.str("officeId"), "inspectorId" to emp.str("empUserId"), "desiginspector" to emp.str("empDesigName"),
                "inspectedOn" to java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH)),
                "reinspection" to "N", "reinspectionFlag" to "N", "isAppBelongsToProjArea" to "N", "isBookAndGroupDisabled" to "N")
            listOf("isNameAddCorrect", "isInstalled", "isAnyrisk", "enhancedNetwork", "isDtrOverload", "isSiteDefects", "isDuesOnPremise",
                "isShuntCapAvail", "isEarthingCompleted", "surveyStatus", "tempConn", "isLeftOutPocket").forEach { out.addProperty(it, "") }
            dd.entrySet().forEach { (k, v) -> out.add(k, v) }
            out
        }

        // The network an inspection picks from, level by level (substations of a town and
        // office or, GetSubStationsByDivisionId, of a division; feeders of a substation, DTRs of a feeder, poles of a DTR).
        val level = { name: String, list: String, key: String, value: String?, fields: List<String> ->
            val rows = JsonArray().also { arr -> st.filter(name) { it.str(key) == value }.forEach { r -> arr.add(obj(*fields.map { it to r.str(it) }.toTypedArray())) } }
            obj("status" to if (rows.size() == 0) "FAIL" else "SUCCESS", "statusMessage" to if (rows.size() == 0) "Nothing found for $value" else "SUCCESS", list to rows)
        }
        s.route(FAM + "substationInspection") { req ->
            st.requireCaller(req)
            val div = if (req["requestFlag"] == "GetSubStationsByDivisionId") req.need("divisionId") else null
            val town = if (div == null) req.need("prTownId") else null; val office = req.first("officeId")
            val rows = JsonArray().also { arr -> st.filter("nscSubstations") { if (div != null) within(st, it.str("officeId"), div) else it.str("prTownId") == town && (office == null || it.str("officeId") == office) }
                .forEach { arr.add(obj("substationId" to it.str("substationId"), "substationName" to it.str("substationName"), "substationCode" to it.str("substationId"))) } }
            obj("status" to if (rows.size() == 0) "FAIL" else "SUCCESS", "statusMessage" to if (rows.size() == 0) "No substation found" else "SUCCESS", "substationList" to rows)
        }
        // The divisions a substation may be picked from: the caller's own
        // (GetRelevantDivision: {divisionOfficeData: [{officeId, officeName}]}) or all of them
        // (GetAllDivisions: {divisionOfficeList: [{officeId, officeName, officeType, parentOfficeId, parentOfficeName}]}).
        val divisions = { req: Req, flag: String ->
            if (req.need("requestFlag") != flag) fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            st.filter("offices", "officeType" to "DIVISION")
        }
        s.route(FAM + "relevantdivisionServiceRelease") { req ->
            val emp = st.requireCaller(req)
            val own = divisions(req, "GetRelevantDivision").filter { within(st, emp.str("empOfficeid") ?: emp.str("subdivisionId"), it.str("officeId")) }
            val rows = JsonArray().also { arr -> own.forEach { arr.add(obj("officeId" to it.str("officeId"), "officeName" to it.str("officeName"))) } }
            obj("status" to if (own.isEmpty()) "FAIL" else "SUCCESS", "statusMessage" to if (own.isEmpty()) "No division for this office" else "SUCCESS", "divisionOfficeData" to rows)
        }
        s.route(FAM + "alldivisionServiceRelease") { req ->
            st.requireCaller(req)
            val rows = JsonArray().also { arr -> divisions(req, "GetAllDivisions").forEach { d -> arr.add(obj("officeId" to d.str("officeId"), "officeName" to d.str("officeName"),
                "officeType" to d.str("officeType"), "parentOfficeId" to d.str("parentOfficeId"), "parentOfficeName" to st.find("offices", "officeId" to d.str("parentOfficeId"))?.str("officeName"))) } }
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "divisionOfficeList" to rows)
        }
        // The substations a release may change to: all (GetAllSubStations) or a division's (GetSubStationsByDivisionId).
        s.route(FAM + "substationServiceRelease") { req ->
            st.requireCaller(req)
            val subs = when (req.need("requestFlag")) {
                "GetAllSubStations" -> st.rows("nscSubstations")
                "GetSubStationsByDivisionId" -> req.need("divisionId").let { d -> st.filter("nscSubstations") { within(st, it.str("officeId"), d) } }
                else -> fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            }
            val rows = JsonArray().also { arr -> subs.forEach { arr.add(obj("substationId" to it.str("substationId"), "substationName" to it.str("substationName"))) } }
            obj("status" to if (subs.isEmpty()) "FAIL" else "SUCCESS", "statusMessage" to if (subs.isEmpty()) "No substation found" else "SUCCESS", "substationList" to rows)
        }
        s.route(FAM + "feederServiceRelease") { req -> st.requireCaller(req); level("nscFeeders", "feederList", "substationId", req.need("substationId"), listOf("feederId", "feederName", "feederCode")) }
        s.route(FAM + "dtrServiceRelease") { req -> st.requireCaller(req); level("nscDtrs", "dtrList", "feederId", req.need("feederId"), listOf("dtrId", "dtrName", "dtrCode")) }
        s.route(FAM + "getPoleDetail") { req -> st.requireCaller(req); level("nscPoles", "dtrList", "dtrId", req.need("dtrId"), listOf("poleId", "poleNumber")) }
        // The groups of a book of the caller's office.
        s.route(FAM + "groupInspection") { req ->
            st.requireCaller(req)
            val book = st.find("nscBooks") { it.str("bookId") == req.need("bookNumberId") && it.str("officeId") == req["officeId"] }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown book ${req["bookNumberId"]}", "groupsList" to JsonArray())
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "groupsList" to book.get("groups"))
        }

        // The inspection recorded; with no defects, dues or re-inspection (flag "1") the
        // application moves on to load approval (5), else it stays at inspection for a re-visit.
        s.route(FAM + "inspectionSubmit") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            val a = application(st, b.str("registrationId") ?: fail(400, "registrationId is required"))
                ?.takeIf { it.str("status") == "3" && (it.str("officeId") == emp.str("empOfficeid") || it.str("inspectionLineManId") == emp.str("lineManId")) }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No application pending for inspection: ${b.str("registrationId")}")
            val missing = listOf("substation", "feeder", "dtrId", "poleNum", "connLoad", "bookNumber", "group", "serviceLine", "inspectedOn").filter { b.str(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Missing: ${missing.joinToString()}")
            val pole = st.find("nscPoles") { it.str("poleId") == b.str("poleNum") && it.str("dtrId") == b.str("dtrId") }
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Pole ${b.str("poleNum")} is not on DTR ${b.str("dtrId")}")
            val book = st.find("nscBooks", "bookId" to b.str("bookNumber"))!!
            st.update(a, "inspection" to b, "inspectedBy" to (emp.str("empUserId") ?: emp.str("lineManId")), "inspId" to "9" + a.str("regId"), "poleId" to pole.str("poleNumber"),
                "bookNo" to book.str("bookNo"), "extStatus" to if (b.str("enhancedNetwork") == "Y") "EXTREQ" else "NOEXTREQ")
            if (b.str("flag") == "1") st.update(a, "status" to "5")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to if (b.str("flag") == "1") "Inspection of ${a.str("registrationNo")} submitted" else "Inspection of ${a.str("registrationNo")} recorded, re-inspection due")
        }
        // The DTR capacities of a network sub-type: {status, statusMessage, transTypeList: [{id, value}]}.
        s.route(FAM + "dtrCapacityInspection") { req ->
            st.requireCaller(req)
            if (req.need("requestFlag") != "GetTransTypeByNetworkTypeId") fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            level("nscTransTypes", "transTypeList", "networkSubTypeId", req.need("networkSubTypeId"), listOf("id", "value"))
        }
        // How the network is identified, by network extension and new HVDS (Y/N):
        // {status, statusMessage, identifyOfNetworkList: [{id, value}]}.
        s.route(FAM + "identityInspection") { req ->
            st.requireCaller(req)
            if (req.need("requestFlag") != "GetIdentifyOfNtwkByNtwkExtAndNewHVDS") fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            req.need("contractedLoad").toDoubleOrNull() ?: fail(400, "contractedLoad is not a number")
            val ext = req.need("enhancedNetwork"); val hvds = req.need("hvdsRequired")
            val rows = st.filter("nscNetworkIds") { it.str("enhancedNetwork") == ext && it.str("hvdsRequired") == hvds }.map { obj("id" to it.str("id"), "value" to it.str("value")) }
            obj("status" to if (rows.isEmpty()) "FAIL" else "SUCCESS", "statusMessage" to if (rows.isEmpty()) "No network for extension $ext, HVDS $hvds" else "SUCCESS", "identifyOfNetworkList" to rows)
        }
        // The defaulters fed from a pole (searchId "2", poleNo) or a service number ("3", scno)
        // of the office: consumers with dues (the dnd part's disconnections). JSON body (DuesSubmitModel);
        // {STATUS, STATUSMSG, defaulterConsumersList: [DefaulterConsumers]}.
        s.route(FAM + "duesSubmitModel") { req ->
            st.requireCaller(req)
            val b = req.body
            val office = b.str("subDivOfficeId")?.takeIf { it.isNotBlank() } ?: fail(400, "subDivOfficeId is required")
            val scnos = when (b.str("searchId")) {
                "2" -> st.find("nscPoles", "poleNumber" to b.str("poleNo"))?.getAsJsonArray("scnos")?.map { it.asString }.orEmpty()
                "3" -> listOfNotNull(b.str("scno"))
                else -> fail(400, "Unknown searchId ${b.str("searchId")}")
            }
            val rows = st.filter("disconnections") { it.str("SC_NO") in scnos && it.str("officeId") == office && it.str("closingBalance")!!.toDouble() > 0 }.map { d ->
                obj("scno" to d.str("SC_NO"), "name" to d.str("Consumer_Name"), "consumerDetails" to "${d.str("Consumer_Name")}, ${d.str("Address")}",
                    "dues" to d.str("closingBalance")!!.toDouble(), "billingStatusDesc" to if (d.str("state") == "DISCONNECTED") "Disconnected" else "Live") }
            if (rows.isEmpty()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No defaulter found for ${b.str("poleNo")?.takeIf { it.isNotBlank() } ?: b.str("scno")}")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "defaulterConsumersList" to rows)
        }
    }

    /** The application [req]'s registrationId names, when it waits at [stage] in the caller's office. */
    private fun atStage(st: Store, req: Req, emp: JsonObject, stage: String): JsonObject? =
        application(st, req.need("registrationId"))?.takeIf { it.str("status") == stage && it.str("officeId") == emp.str("empOfficeid") }

    /** The application a registration/reference number (or, once released, a service number) names. */
    private fun application(st: Store, key: String): JsonObject? =
        st.find("nscApplications") { it.str("registrationNo").equals(key, true) || it.str("regId") == key || it.str("referenceNo").equals(key, true) || (it.str("serviceNo") ?: "").equals(key, true) && key.isNotBlank() }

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
