// Stand-in for the app's backend, LT registration form: the offices, places, categories,
// supply types, purposes, fees and pole check its dropdowns use (stubs/server/data/nscreg.json), the
// employee, connection and DTR checks (from core.json, home.json and nsc.json), the
// applicant's photo and signature uploads, and the submission, which adds the registration to
// nsc.json's nscApplications so that the status lookup and the stage lists find it.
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

class NscRegRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // The divisions / sub-divisions / districts the form offers: {"subDivisionDetails": [...]}.
        s.route(FAM + "getLtRegistration") { req ->
            st.requireCaller(req)
            obj("STATUS" to "SUCCESS", "SubDivisionDetails" to list(st.rows("ltRegOffices")))
        }

        // The substation offices of a sub-division (subDivisionId).
        s.route(FAM + "substationOffice") { req ->
            val sub = req.need("subDivisionId")
            val rows = st.filter("ltRegSubstations", "subDivisionId" to sub)
                .map { obj("subStationOfficeId" to it.str("subStationOfficeId"), "subStationOfficeName" to it.str("subStationOfficeName")) }
            if (rows.isEmpty()) return@route obj("STATUS" to "FAIL", "StatusMessage" to "No substation office for $sub", "subStationOfficeDetails" to JsonArray())
            obj("STATUS" to "SUCCESS", "subStationOfficeDetails" to list(rows))
        }

        // The officer in charge of a substation office (subStationOfficeId).
        s.route(FAM + "substationOfficerName") { req ->
            val id = req.need("subStationOfficeId")
            val o = st.find("ltRegSubstations", "subStationOfficeId" to id)
                ?: return@route obj("STATUS" to "FAIL", "StatusMessage" to "Unknown substation office $id")
            obj("STATUS" to "SUCCESS", "subStationOfficerFirstName" to o.str("firstName"),
                "subStationOfficerLastName" to o.str("lastName"), "subStationOfficerDesigId" to o.str("desigId"))
        }

        // The blocks / towns and their villages / wards of a sub-division and district.
        s.route(FAM + "getBlockLtRegistration") { req ->
            st.requireCaller(req)
            obj("STATUS" to "SUCCESS", "villBlockTownDetails" to list(st.filter("ltRegPlaces", "subDivId" to req.need("subDivId"), "districtId" to req.need("districtId"))))
        }

        // The categories of a request type (1000-1 new connection, 1000-2 temporary).
        s.route(FAM + "getCategoryLtRegistration") { req ->
            st.requireCaller(req)
            obj("STATUS" to "SUCCESS", "categoryDetails" to list(st.filter("ltRegCategories", "requestTypeId" to req.need("requestTypeId")).map { it.without("requestTypeId") }))
        }

        // The supply types (sub-categories) of a category, with their load limits.
        s.route(FAM + "getSubCategoryLtRegistration") { req ->
            st.requireCaller(req)
            obj("STATUS" to "SUCCESS", "subCategoryDetails" to list(st.filter("ltRegSupplyTypes", "categoryID" to req.need("categoryId"))))
        }

        // The purposes of a supply type.
        s.route(FAM + "getPurposeLtRegistration") { req ->
            st.requireCaller(req)
            obj("STATUS" to "SUCCESS", "purposeDetails" to list(st.filter("ltRegPurposes", "purposeSubCategoryId" to req.need("subCatId"))))
        }

        // The registration fee of a request type.
        s.route(FAM + "regFees") { req ->
            st.requireCaller(req)
            val f = st.find("ltRegFees", "requestTypeId" to req.need("requestTypeId"))
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "No fee for this request type")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS", "registrationFee" to f.str("registrationFee"),
                "chargeId" to f.str("chargeId"), "chargeCode" to f.str("chargeCode"))
        }

        // The nearest pole named as the landmark: its type, or status FAIL for a number not in the network.
        s.route(FAM + "poleValidation") { req ->
            st.requireCaller(req)
            val p = st.find("ltRegPoles", "poleNum" to req.need("poleNum"))
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Pole not found")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "poleNum" to p.str("poleNum"), "poleType" to p.str("poleType"))
        }

        // A utility employee's code (employeeCode, core.json's employees): {STATUS, employeeName,
        // employeeOffice}; StatusMessage FAIL for a code no employee has.
        s.route(FAM + "empIdValidation") { req ->
            st.requireCaller(req)
            val e = st.find("employees", "empCode" to req.need("employeeCode"))
                ?: return@route obj("STATUS" to "FAIL", "StatusMessage" to "FAIL")
            obj("STATUS" to "SUCCESS", "StatusMessage" to "SUCCESS", "employeeName" to "${e.str("empFirstName")} ${e.str("empLastName")}", "employeeOffice" to e.str("empOfficeName"))
        }

        // A connection of the sub-division (home.json's consumers) by service number.
        fun consumer(sc: String, sub: String) = st.find("consumers") { it.str("serviceNumber").equals(sc, true) && it.str("officeId") == sub.substringAfter('-') }

        // The applicant's earlier connection (servicNo, subDivId): {status, statusMessage,
        // connectedDate (as Date.toString), consumerName, fatherName}; status FAIL when unknown.
        s.route(FAM + "consValidation") { req ->
            st.requireCaller(req)
            val c = consumer(req.need("servicNo"), req.need("subDivId")) ?: return@route obj("status" to "FAIL", "statusMessage" to "Consumer not found")
            val on = java.time.LocalDate.parse(c.str("supplyReleaseDate")).atTime(12, 0).atZone(java.time.ZoneId.of("UTC"))
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "consumerName" to c.str("consumerName"), "fatherName" to c.str("fatherName"),
                "connectedDate" to java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).format(on))
        }

        // The nearest neighbour's connection as landmark (requestFlag CheckConsumerDetails, scno,
        // officeId): {status, statusMessage, name}; status FAIL when unknown.
        s.route(FAM + "serviceValidation") { req ->
            st.requireCaller(req)
            if (req.need("requestFlag") != "CheckConsumerDetails") fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            val c = consumer(req.need("scno"), req.need("officeId")) ?: return@route obj("status" to "FAIL", "statusMessage" to "Service No. not found")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "name" to c.str("consumerName"))
        }

        // The nearest DTR as landmark (requestFlag CheckDtrDetails, dtrCode; nsc.json's nscDtrs):
        // {status, statusMessage, dtrCode, id}; status FAIL for a DTR not in the network.
        s.route(FAM + "dtrValidation") { req ->
            st.requireCaller(req)
            if (req.need("requestFlag") != "CheckDtrDetails") fail(400, "Unknown requestFlag ${req["requestFlag"]}")
            val d = st.find("nscDtrs") { it.str("dtrCode").equals(req.need("dtrCode"), true) } ?: return@route obj("status" to "FAIL", "statusMessage" to "DTR not found")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "dtrCode" to d.str("dtrCode"), "id" to d.str("dtrId"))
        }

        // The applicant's photo (type applicantImage) or signature (applicantSign) for the form's
        // reference number refNo, before the registration exists. Answer {"STATUS", "MESSAGE"}.
        s.route(FAM + "uploadImageNSCService") { req ->
            st.requireCaller(req)
            val ref = req.need("refNo")
            val type = req.need("type")
            val f = req.file("file")?.takeIf { it.file.isFile && it.file.length() > 0 } ?: return@route obj("STATUS" to "FAIL", "MESSAGE" to "file is required")
            st.add("ltRegUploads", obj("refNo" to ref, "type" to type, "fileName" to java.io.File(f.filename).name, "stored" to f.file.name))
            obj("STATUS" to "SUCCESS", "MESSAGE" to "File received")
        }

        // The registration: checks the applicant, place, category and load and that the photo and
        // signature of its refNo arrived; adds it to nscApplications at site inspection (stage 3) in
        // its sub-division. Answer {"status", "message", "STATUS", "REGNO", "CAREGNO"}.
        s.route(FAM + "submitLtRegDetails") { req ->
            val emp = st.requireCaller(req)
            val b = req.body
            fun need(k: String, what: String): String = b.str(k)?.takeIf { it.isNotBlank() && it != "null" } ?: fail(400, "$what is required")
            val ref = need("refNo", "refNo")
            val name = need("appTitle", "Applicant name").replace("%20", " ")
            val sub = need("subDiv", "Sub-division")
            val office = st.find("offices", "officeId" to sub) ?: fail(400, "Unknown sub-division $sub")
            val cat = st.find("ltRegCategories", "categoryId" to "100-" + need("catId", "Category"))
                ?: return@route obj("status" to false, "STATUS" to "FAIL", "message" to "Unknown category")
            val supply = st.find("ltRegSupplyTypes", "supplyTypeId" to "100-" + need("subCatId", "Supply type"))
                ?: return@route obj("status" to false, "STATUS" to "FAIL", "message" to "Unknown supply type")
            val load = need("loadRequired", "Required load").toIntOrNull() ?: 0
            if (load <= supply.str("minLimit")!!.toInt() || load > supply.str("maxLimit")!!.toInt())
                return@route obj("status" to false, "STATUS" to "FAIL", "message" to "Load $load is outside ${supply.str("minLimit")}-${supply.str("maxLimit")}")
            if (need("adhaarNo", "Aadhaar number").length != 12) return@route obj("status" to false, "STATUS" to "FAIL", "message" to "Invalid Aadhaar number")
            for (t in listOf("applicantImage", "applicantSign"))
                if (st.find("ltRegUploads", "refNo" to ref, "type" to t) == null)
                    return@route obj("status" to false, "STATUS" to "FAIL", "message" to "The applicant's ${if (t == "applicantImage") "photo" else "signature"} was not uploaded")
            val seq = st.rows("nscApplications").mapNotNull { it.str("registrationNo")?.takeLast(6)?.toIntOrNull() }.maxOrNull()?.plus(1) ?: 1
            val year = java.time.LocalDate.now().year
            val regNo = "NSC$year" + "%06d".format(seq)
            val careNo = "CA$year" + "%06d".format(seq)
            val address = listOf(b.str("houseNo"), b.str("streetName"), b.str("colony")).filterNot { it.isNullOrBlank() }.joinToString(", ") { it!!.replace("%20", " ") }
            st.add("nscApplications", obj(
                "regId" to st.nextId("nscApplications", "regId").toString(), "registrationNo" to regNo, "referenceNo" to careNo, "formRefNo" to ref,
                "typeCode" to "NSC", "status" to "3", "officeId" to sub, "officeName" to office.str("officeName"),
                "applicantName" to name.substringAfter('.'), "fatherName" to (b.str("fatherName") ?: "").replace("%20", " ").substringAfter('.'),
                "mobile" to b.str("customerMobileNo"), "email" to b.str("email")?.replace("%20", " "), "category" to cat.str("catgoryCode"),
                "supplyType" to supply.str("supplyTypeName"), "purposeId" to b.str("purposeLt"), "phase" to "1",
                "loadType" to (if (b.str("loadUnit") == "100-2") "HP" else "KW"), "contractedLoad" to load.toString(), "connectionType" to "LT",
                "poleId" to (b.str("landmarkPoleNo") ?: ""), "dtrNo" to (b.str("landmarkDtrNo") ?: ""), "projectArea" to (if (need("projectArea", "Project area") == "1") "Yes" else "No"), "govtScheme" to b.str("govtSchema"),
                "requestTypeId" to b.str("requestTypeId"), "registrationFee" to b.str("registrationFee"),
                "address" to address, "registeredBy" to emp.str("empLogin"),
                "registeredOn" to java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
            ), "regId")
            obj("status" to true, "STATUS" to "SUCCESS", "REGNO" to regNo, "CAREGNO" to careNo,
                "message" to "LT registration saved. Registration No. $regNo, Reference No. $careNo")
        }
    }

    private fun list(rows: List<JsonObject>) = JsonArray().also { a -> rows.forEach { a.add(it) } }
}
