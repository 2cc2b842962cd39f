// Stand-in for the app's backend, metering part: the meter stock (non-TOD stock entry and the stock
// meter lookup) and the JE's meter change (consumer, stock meters, materials, submission, forward to
// a lineman, meter found OK), answered from stubs/server/data/metering.json. Not part of the app.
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

class MeteringRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // One stock meter by its number (MtrStockDataModel at the top level); unknown numbers answer status "FAIL".
        s.route(FAM + "showMtrStockData") { req ->
            st.caller(req) ?: st.find("linemen", "lineManId" to req.first("UserId")) ?: fail(401, "Invalid user or session")   // A lineman sends only his UserId
            val number = req.first("newMeterNumber", "meterNumber")
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Meter number is required")
            val meter = st.find("stockMeters") { it.str("newMeterNumber").equals(number, true) }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Meter $number not found in stock")
            meter.deepCopy().apply { this["status"] = "success"; this["statusmsg"] = "Meter found" }
        }

        // A non-TOD meter entered into stock (NMEReqModel body); the meter number must be new.
        s.route(FAM + "createMeterStock") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("meterNumber", "manufacturer", "meterType", "connectionType", "meterPhase", "classOfAccuracy",
                    "meterCapacity", "meterVoltage", "mf", "bodySealNumber", "officeId"))
                if (b.str(k).isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "$k is required")
            val number = b.str("meterNumber")!!
            if (st.find("stockMeters") { it.str("newMeterNumber").equals(number, true) } != null)
                return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Meter $number is already in stock")
            st.add("stockMeters", obj(
                "newMeterNumber" to number, "newMeterManufacturer" to masterId(st, "meterManufacturers", "manufacturerId", b.str("manufacturer")),
                "newMeterType" to masterId(st, "meterTypes", "meterTypeId", b.str("meterType")),
                "newMeterPhase" to b.str("meterPhase"), "newMeterCapacity" to masterId(st, "meterCapacities", "meterCapacityId", b.str("meterCapacity")),
                "newMeterClassOfAccuracy" to b.str("classOfAccuracy"), "newMeterVoltage" to b.str("meterVoltage"),
                "newMeterDigit" to b.str("meterDigit"), "newMeterMf" to b.str("mf"), "newMeterConstant" to b.str("dialFactor"),
                "newMeterBodySeal" to b.str("bodySealNumber"), "newMeterTerminalSeal" to null,
                "newMeterInitialReadingkwh" to b.str("initialReadingKwh"), "newMeterInitialReadingkvah" to b.str("initialReadingKvah"),
                "newMeterInitialReadingCmd" to b.str("initialReadingCmd"),
                "newMeterCumKwhReading" to "0", "newMeterCumKvahReading" to "0", "newMeterCumKvaReading" to "0",
                "connectionType" to b.str("connectionType"), "poNumber" to b.str("poNumber"), "ownerShip" to b.str("ownerShip"),
                "testLabNumber" to b.str("testLabNumber"), "officeId" to b.str("officeId"),
                "manufactureMonthYear" to b.str("manufactureMonthYear"), "createdBy" to user.str("empUserId"), "todFlag" to "N", "allotted" to "N",
            ), "newMeterNumber")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Meter $number entered into stock")
        }

        // A TOD meter entered into stock (TodStockMeterModel body: make and capacity by name,
        // cumulative and slot readings); the meter number must be new. Answers TodRespModel.
        s.route(FAM + "todMeterStockCreate") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("mtrNumber", "mtrMake", "meterConnType", "meterPhase", "classofAccuracy", "currentCapacity",
                    "meterVoltage", "mf", "cumKwh", "cumKvah", "office"))
                if (b.str(k).isNullOrBlank()) return@route obj("status" to "fail", "statusMsg" to "$k is required")
            val number = b.str("mtrNumber")!!
            if (st.find("stockMeters") { it.str("newMeterNumber").equals(number, true) } != null)
                return@route obj("status" to "fail", "statusMsg" to "Meter $number is already in stock")
            val make = st.find("meterManufacturers", "name" to b.str("mtrMake"))
                ?: return@route obj("status" to "fail", "statusMsg" to "Unknown make ${b.str("mtrMake")}")
            st.add("stockMeters", obj(
                "newMeterNumber" to number, "newMeterManufacturer" to make.str("manufacturerId"), "newMeterType" to b.str("meterType"),
                "newMeterPhase" to b.str("meterPhase"), "newMeterCapacity" to b.str("currentCapacity"),
                "newMeterClassOfAccuracy" to b.str("classofAccuracy"), "newMeterVoltage" to b.str("meterVoltage"),
                "newMeterDigit" to b.str("meterDigit"), "newMeterMf" to b.str("mf"), "newMeterConstant" to b.str("dialFactor"),
                "newMeterInitialReadingkwh" to b.str("cumKwh"), "newMeterInitialReadingkvah" to b.str("cumKvah"),
                "newMeterInitialReadingCmd" to b.str("cumKva"),
                "slotKwh" to listOf("kwh_tod0", "kwh_tod1", "kwh_tod2", "kwh_tod3").map { b.str(it) },
                "slotKvah" to listOf("kvah_tod0", "kvah_tod1", "kvah_tod2", "kvah_tod3").map { b.str(it) },
                "connectionType" to b.str("meterConnType"), "poNumber" to b.str("poNumber"), "ownerShip" to b.str("meterOwnership"),
                "officeId" to b.str("office"), "manufactureMonthYear" to b.str("mtrMfgDate"), "createdBy" to user.str("empUserId"),
                "todFlag" to "Y", "allotted" to "N",
            ), "newMeterNumber")
            obj("status" to "success", "statusMsg" to "TOD meter $number entered into stock")
        }

        // The consumer whose meter is changed, by account no., meter no. or service no.
        // (ConsumerDetailModel at the top level); only consumers of the JE's office.
        s.route(FAM + "getConsumerDetail") { req ->
            st.requireCaller(req)
            val acc = req.first("accountNumber"); val mtr = req.first("mtrNo"); val sc = req.first("scNo")
            val c = st.find("mcConsumers") { (acc != null && it.str("accounno") == acc) ||
                    (mtr != null && it.str("meterNo").equals(mtr, true)) || (sc != null && it.str("serviceNumber").equals(sc, true)) }
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No consumer found for ${acc ?: mtr ?: sc}")
            val office = req.first("officeId")
            if (office != null && c.str("officeId") != office)
                return@route obj("status" to "FAILED", "statusmsg" to "Consumer ${c.str("accounno")} is not of your office")
            c.deepCopy().apply { this["status"] = "success"; this["statusmsg"] = "Record Found" }
        }

        // The non-TOD stock meters of the JE's office not yet fitted (AvailableStockMeterModel).
        s.route(FAM + "showAvailableNonTodMtrStockData") { req ->
            st.caller(req) ?: st.find("linemen", "lineManId" to req.first("UserId")) ?: fail(401, "Invalid user or session")   // A lineman sends only his UserId
            val office = req.first("empOfficeid", "empOffice")
            obj("avalabeMeters" to JsonArray().also { a ->
                st.filter("stockMeters") { it.str("todFlag") == "N" && it.str("allotted") != "Y" && (office == null || it.str("officeId") == office) }
                    .forEach { a.add(obj("mtrnum" to it.str("newMeterNumber"), "mtrnumid" to it.str("newMeterNumber"))) }
            })
        }

        // The consumer's average monthly units, used for an IDF / RDF old meter (IdfModel).
        s.route(FAM + "getIdfAverageUnit") { req ->
            st.requireCaller(req)
            val c = st.find("mcConsumers", "accounno" to req.need("accountNumber")) ?: fail(400, "Unknown account number")
            obj("KwhAverageUnits" to c.str("kwhAverageUnits"), "KvahAverageUnits" to c.str("kvahAverageUnits"))
        }

        // The materials (meter with / without box ...) a meter change books (MaterialModel).
        s.route(FAM + "material") { req ->
            st.requireCaller(req)
            obj("status" to "success", "statusmsg" to "Materials found", "materialsDetailsList" to st.table("metering.materials"))
        }

        // The JE's non-TOD meter change (MtrChangeReqModel body). The new meter must be a free
        // stock meter of the JE's office; it is then fitted, and the change waits for the AE ("P").
        s.route(FAM + "submitMtrChangeDetails") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("accountNumber", "oldMeterNumber", "meterChangeDate", "newMeterNumber", "newMeterInitialReadingkwh",
                    "oldMeterFinalReadingKwh", "newMeterSealingReferenceNumber", "oldMtrIssMat", "newMtrIssMat", "remarks"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val c = st.find("mcConsumers", "accounno" to b.str("accountNumber"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("accountNumber")}")
            if (!c.str("meterNo").equals(b.str("oldMeterNumber"), true))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("oldMeterNumber")} is not the consumer's meter")
            val meter = st.find("stockMeters") { it.str("newMeterNumber").equals(b.str("newMeterNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMeterNumber")} is not free in your stock")
            if (st.find("metering.meterChanges") { it.str("accountNumber") == c.str("accounno") && it.str("status") == "P" } != null)
                return@route obj("status" to "FAIL", "statusmsg" to "A meter change of ${c.str("accounno")} is already pending")
            st.add("metering.meterChanges", b.deepCopy().apply {
                this["status"] = "P"; this["jeUserId"] = user.str("empUserId"); this["officeId"] = user.str("empOfficeid")
                this["consumerName"] = c.str("consumerName"); this["serviceNumber"] = c.str("serviceNumber")
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("accounno"))
            obj("status" to "SUCCESS", "statusmsg" to "Meter change of ${c.str("accounno")} submitted")
        }

        // The JE forwards a non-TOD meter change to a lineman of the subdivision
        // (Lineman_Mc_RequestModel body); it joins the lineman's pending list (lineman.json, "I").
        s.route(FAM + "getforwardToLinemanMc") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = st.find("mcConsumers", "accounno" to b.str("accounno"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("accounno")}")
            val lm = st.find("linemen") { it.str("lineManId") == b.str("linemanUserid") && it.str("subdivisionId") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman of your subdivision")
            if (st.find("linemanNonTodJobs") { it.str("accountNumber") == c.str("accounno") && it.str("linemanRequestStatus") == "I" } != null)
                return@route obj("status" to "FAIL", "statusmsg" to "Meter change of ${c.str("accounno")} is already with a lineman")
            st.add("linemanNonTodJobs", b.deepCopy().apply {
                this["accountNumber"] = c.str("accounno"); this["jeUserid"] = user.str("empUserId"); this["linemanUserid"] = lm.str("lineManId")
                this["linemanRequestStatus"] = "I"; this["jeRemarks"] = b.str("jeRemarks"); this["linemaneRemarks"] = b.str("jeRemarks")
                this["insertDate"] = java.time.LocalDate.now().toString(); remove("mtrChngReqId")
                // the lineman's and the JE's lists read these readings as previousReadingKwh/Kvah
                this["previousReadingKwh"] = b.str("previousReadingkwh"); this["previousReadingKvah"] = b.str("previousReadingkvah")
            })
            obj("status" to "SUCCESS", "statusmsg" to "Meter change of ${c.str("accounno")} forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // The meter was found OK, no change (MeterOkSubmitModel body): a consumer of mcConsumers
        // and a reading not below the last one. With mtrChngReqId / id set the JE approves that
        // lineman report of lineman.json "linemanNonTodJobs" instead.
        s.route(FAM + "meterOkSubmit") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("scno", "meterReading", "sealingDate"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusMessage" to "$k is required")
            val id = (b.str("mtrChngReqId") ?: b.str("id"))?.takeIf { it.isNotBlank() }
            if (id != null) {
                val job = st.find("linemanNonTodJobs") { it.str("id") == id || it.str("mtrChngReqId") == id }
                    ?: return@route obj("status" to "FAIL", "statusMessage" to "Request $id not found")
                st.update(job, "jeRequestStatus" to "A", "linemanRequestStatus" to "A")
                return@route obj("status" to "SUCCESS", "statusMessage" to "Meter OK of ${job.str("serviceNumber")} recorded")
            }
            val c = st.find("mcConsumers") { it.str("serviceNumber").equals(b.str("scno"), true) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown service number ${b.str("scno")}")
            val reading = b.str("meterReading")?.toDoubleOrNull()
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Meter reading must be a number")
            if (reading < (c.str("previousReadingkwh")?.toDoubleOrNull() ?: 0.0))
                return@route obj("status" to "FAIL", "statusMessage" to "Meter reading is less than the last reading ${c.str("previousReadingkwh")}")
            st.add("metering.meterOkReports", b.deepCopy().apply {
                this["accountNumber"] = c.str("accounno"); this["userId"] = user.str("empUserId"); this["officeId"] = user.str("empOfficeid")
            })
            obj("status" to "SUCCESS", "statusMessage" to "Meter OK of ${c.str("serviceNumber")} recorded")
        }

        // A TOD consumer with the existing meter, its readings and slot averages (TodOldMeterDataModel).
        s.route(FAM + "getTodConsumerDetail") { req ->
            st.requireCaller(req)
            val no = req.first("consumerNo") ?: return@route obj("status" to "Failed", "statusmsg" to "Consumer number is required")
            val c = st.find("todConsumers") { it.str("ConsumerNo").equals(no, true) || it.str("AccountNo") == no }
                ?: return@route obj("status" to "Failed", "statusmsg" to "No TOD consumer found for $no")
            if (req.first("officeId").let { it != null && it != c.str("officeId") })
                return@route obj("status" to "Failed", "statusmsg" to "Consumer $no is not of your office")
            c.deepCopy().apply { this["status"] = "success"; this["statusmsg"] = "Record Found" }
        }

        // The TOD stock meters of the JE's office not yet fitted (AvailableStockMeterModel).
        s.route(FAM + "showAvailableTodMtrStockData") { req ->
            st.requireCaller(req)
            val office = req.first("empOfficeid")
            obj("avalabeMeters" to JsonArray().also { a ->
                st.filter("stockMeters") { it.str("todFlag") == "Y" && it.str("allotted") != "Y" && (office == null || it.str("officeId") == office) }
                    .forEach { a.add(obj("mtrnum" to it.str("newMeterNumber"), "mtrnumid" to it.str("newMeterNumber"))) }
            })
        }

        // One TOD stock meter with its cumulative and slot readings (TodMeterStockDataModel).
        s.route(FAM + "showTodMtrStockData") { req ->
            st.requireCaller(req)
            val number = req.first("meterNumber") ?: return@route obj("status" to "Failed", "statusmsg" to "Meter number is required")
            val m = st.find("stockMeters") { it.str("todFlag") == "Y" && it.str("newMeterNumber").equals(number, true) }
                ?: return@route obj("status" to "Failed", "statusmsg" to "TOD meter $number not found in stock")
            val kwh = m.getAsJsonArray("slotKwh"); val kvah = m.getAsJsonArray("slotKvah")
            obj("status" to "success", "statusmsg" to "Meter found", "mtrid" to m.str("newMeterNumber"),
                "cumkwh0" to m.str("newMeterInitialReadingkwh"), "cumkvah0" to m.str("newMeterInitialReadingkvah"),
                "cumkva0" to m.str("newMeterInitialReadingCmd"), "newMfKwh" to m.str("newMeterMf"), "newMtrcap" to m.str("newMeterCapacity"),
                "newMtrmake" to (st.find("meterManufacturers", "manufacturerId" to m.str("newMeterManufacturer"))?.str("name") ?: m.str("newMeterManufacturer")), "newMtrphase" to m.str("newMeterPhase"),
                "newmtrConnectionType" to m.str("connectionType"), "newmtrType" to m.str("newMeterType"),
                "newMeterRdg" to obj(*(0..3).flatMap { i -> listOf("INKWH$i" to kwh?.get(i)?.asString, "INKVAH$i" to kvah?.get(i)?.asString) }.toTypedArray()))
        }

        // The JE forwards a TOD meter change with a stock meter to a lineman of the
        // subdivision (TodLinemanAssignSubmitRequestModel); it joins lineman.json "linemanTodJobs" ("I").
        s.route(FAM + "getforwardToLinemanMcTod") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = st.find("todConsumers", "AccountNo" to b.str("accountNo"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("accountNo")}")
            val lm = st.find("linemen") { it.str("lineManId") == b.str("linemanUserid") && it.str("subdivisionId") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman of your subdivision")
            val meter = st.find("stockMeters") { it.str("todFlag") == "Y" && it.str("newMeterNumber").equals(b.str("newMtrNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMtrNumber")} is not free in your stock")
            st.add("linemanTodJobs", b.deepCopy().apply {
                this["accountNumber"] = c.str("AccountNo"); this["jeUserid"] = user.str("empUserId"); this["linemanUserid"] = lm.str("lineManId")
                this["linemanRequestStatus"] = "I"; this["insertDate"] = java.time.LocalDate.now().toString()
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("AccountNo"))
            obj("status" to "SUCCESS", "statusmsg" to "TOD meter change of ${c.str("AccountNo")} forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // The JE's own TOD meter change (TodMeterChangeSubmitModel body): a TOD consumer of the JE's office, a
        // free TOD stock meter there and, for a running meter (previousStatus 1), no final slot reading below its
        // closing one. The meter is then fitted and the change waits for the AE it is forwarded to, in the AE's TOD
        // approval list (metercheck.json "aeTodApprovals", "P").
        s.route(FAM + "submitTodMtrChangeDetails") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("accountNumber", "newMeterNumber", "effectiveDate", "newSealingReferenceNumber", "newMaterialNetId",
                    "cumulativeInitialKwh", "cumulativeInitialKvah", "previousStatus", "reason", "forwardTo"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val c = st.find("todConsumers") { it.str("AccountNo") == b.str("accountNumber") && it.str("officeId") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No TOD consumer ${b.str("accountNumber")} in your office")
            val meter = st.find("stockMeters") { it.str("todFlag") == "Y" && it.str("newMeterNumber").equals(b.str("newMeterNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMeterNumber")} is not free in your stock")
            val slots = listOf("Nh", "Ep", "Op", "Mp")
            if (b.str("previousStatus") == "1") for (u in listOf("Kwh", "Kvah")) for (sl in slots) {
                val k = "oldMeterFinalReading$u$sl"
                val v = b.str(k)?.toDoubleOrNull() ?: return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
                val closing = c.getAsJsonObject("OldClosingReadings").str("${u.uppercase()}(${sl.uppercase()})")?.toDoubleOrNull() ?: 0.0
                if (v < closing) return@route obj("status" to "FAIL", "statusmsg" to "$k is below the closing reading")
            }
            if (st.find("metering.todMeterChanges") { it.str("accountNumber") == c.str("AccountNo") && it.str("status") == "P" } != null)
                return@route obj("status" to "FAIL", "statusmsg" to "A TOD meter change of ${c.str("AccountNo")} is already pending")
            val ae = st.find("employees", "empUserId" to b.str("forwardTo"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown officer ${b.str("forwardTo")} to forward to")
            val old = c.getAsJsonObject("ExistingMeterDetails")
            st.add("metering.todMeterChanges", b.deepCopy().apply {
                this["status"] = "P"; this["jeUserId"] = user.str("empUserId"); this["officeId"] = user.str("empOfficeid")
                this["consumerName"] = c.str("ConsumerName"); this["oldMeterNumber"] = old.str("MeterNumber")
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("AccountNo"))
            st.add("metercheck.aeTodApprovals", obj("accountNo" to c.str("AccountNo"), "scno" to c.str("ConsumerNo"),
                "consumerName" to c.str("ConsumerName"), "aeOfficeId" to ae.str("empOfficeid"), "aeStatus" to "P",
                "loadtype" to c.str("ConsumptionUnit"), "mtrtype" to "TOD", "reason" to b.str("reason"), "changedate" to b.str("effectiveDate"),
                "remarks" to b.str("remarks"), "oldmtrno" to old.str("MeterNumber"), "newmeterno" to meter.str("newMeterNumber"),
                "newmtrrdgdate" to b.str("effectiveDate"), "oldMf" to old.str("MF"), "jeUserId" to user.str("empUserId"),
                *slots.flatMapIndexed { i, sl -> val t = sl.uppercase(); listOf(
                    "previousmeterreading$t" to b.str("oldMeterClosingReadingKwh$sl"), "oldmeterreading$t" to b.str("oldMeterFinalReadingKwh$sl"),
                    "oldmeterkvahreading$t" to b.str("oldMeterFinalReadingKvah$sl"), "neweterreading$t" to b.str("newMeterKwh$sl"), "amount$t" to "0",
                    "assessedunits$t" to b.str("totalAssessed1$i"), "assessedunits1$t" to b.str("totalAssessed1$i"), "accessedamount$t" to "0") }.toTypedArray()))
            obj("status" to "success", "statusmsg" to "TOD meter change of ${c.str("AccountNo")} forwarded to ${ae.str("empFirstName")} ${ae.str("empLastName")} for approval")
        }

        // A solar (net-meter) consumer by account no., meter no. or service no. (SolarSearchModel).
        s.route(FAM + "getSolarConsumerDetail") { req ->
            st.requireCaller(req)
            val acc = req.first("accountNumber"); val mtr = req.first("meterNo"); val sc = req.first("scno")
            val c = st.find("solarConsumers") { (acc != null && it.str("consumerAccountNumber") == acc) ||
                    (mtr != null && it.str("meterNumber").equals(mtr, true)) || (sc != null && it.str("consumerNumber").equals(sc, true)) }
                ?: return@route obj("status" to "FAILED", "statusMessage" to "No solar consumer found for ${acc ?: mtr ?: sc}")
            if (req.first("officeId").let { it != null && it != c.str("officeId") })
                return@route obj("status" to "FAILED", "statusMessage" to "Consumer is not of your office")
            c.deepCopy().apply { this["status"] = "SUCCESS"; this["statusMessage"] = "Record Found" }
        }

        // The JE forwards a solar meter change with a (non-TOD) stock meter to a lineman of the
        // subdivision (SolarMeterLinemanAssignModel); it joins lineman.json "linemanSolarJobs" ("I").
        s.route(FAM + "getforwardToLinemanSolarMc") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = st.find("solarConsumers", "consumerAccountNumber" to b.str("consumerAccountNumber"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("consumerAccountNumber")}")
            val lm = st.find("linemen") { it.str("lineManId") == b.str("linemanUserid") && it.str("subdivisionId") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman of your subdivision")
            val meter = st.find("stockMeters") { it.str("newMeterNumber").equals(b.str("newMeterNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMeterNumber")} is not free in your stock")
            st.add("linemanSolarJobs", b.deepCopy().apply {
                this["accountNumber"] = c.str("consumerAccountNumber"); this["jeUserid"] = user.str("empUserId")
                this["linemanUserid"] = lm.str("lineManId"); this["linemanRequestStatus"] = "I"; this["insertDate"] = java.time.LocalDate.now().toString()
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("consumerAccountNumber"))
            obj("status" to "SUCCESS", "statusmsg" to "Solar meter change of ${c.str("consumerAccountNumber")} forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // The JE's own solar (net) meter change (SolarMeterChangeReqModel body). The old meter must be the
        // consumer's, its final import/export kWh not below the last readings, the new meter a free non-TOD stock
        // meter of the JE's office; it is then fitted, and the change waits for the AE ("P").
        s.route(FAM + "submitSolarMtrChangeDetails") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("accountNumber", "oldMeterNumber", "meterChangeDate", "newMeterNumber", "newMeterImportInitialReadingkwh",
                    "newMeterExportInitialReadingkwh", "oldMeterImportFinalReadingKwh", "oldMeterExportFinalReadingKwh",
                    "newMeterSealingReferenceNumber", "oldMtrIssMat", "newMtrIssMat", "remarks"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "FAIL", "statusmsg" to "$k is required")
            val c = st.find("solarConsumers", "consumerAccountNumber" to b.str("accountNumber"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("accountNumber")}")
            if (!c.str("meterNumber").equals(b.str("oldMeterNumber"), true))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("oldMeterNumber")} is not the consumer's meter")
            for ((sent, last) in listOf("oldMeterImportFinalReadingKwh" to "previousReadingKWHimport", "oldMeterExportFinalReadingKwh" to "previousReadingKWHexport"))
                if ((b.str(sent)?.toDoubleOrNull() ?: -1.0) < (c.str(last)?.toDoubleOrNull() ?: 0.0))
                    return@route obj("status" to "FAIL", "statusmsg" to "$sent is less than the last reading ${c.str(last)}")
            val meter = st.find("stockMeters") { it.str("todFlag") == "N" && it.str("newMeterNumber").equals(b.str("newMeterNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMeterNumber")} is not free in your stock")
            if (st.find("metering.solarMeterChanges") { it.str("accountNumber") == c.str("consumerAccountNumber") && it.str("status") == "P" } != null)
                return@route obj("status" to "FAIL", "statusmsg" to "A solar meter change of ${c.str("consumerAccountNumber")} is already pending")
            st.add("metering.solarMeterChanges", b.deepCopy().apply {
                this["status"] = "P"; this["jeUserId"] = user.str("empUserId"); this["officeId"] = user.str("empOfficeid")
                this["consumerName"] = c.str("consumerName"); this["serviceNumber"] = c.str("consumerNumber")
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("consumerAccountNumber"))
            obj("status" to "SUCCESS", "statusmsg" to "Solar meter change of ${c.str("consumerAccountNumber")} submitted")
        }

        // A solar-TOD consumer by service no. (SolarTodDetailsModel).
        s.route(FAM + "getSolarTodConsumerDetail") { req ->
            st.requireCaller(req)
            val no = req.first("scno") ?: return@route obj("status" to "failed", "statusMsg" to "Service number is required")
            val c = st.find("solarTodConsumers") { it.str("ConsumerNo").equals(no, true) || it.str("AccountNo") == no }
                ?: return@route obj("status" to "failed", "statusMsg" to "No solar TOD consumer found for $no")
            c.deepCopy().apply { this["status"] = "success"; this["statusMsg"] = "Record Found" }
        }

        // The JE forwards a solar-TOD meter change with a TOD stock meter to a lineman of the
        // subdivision (SolarTodLinemanAssignModel); it joins lineman.json "linemanSolarTodJobs" ("I").
        s.route(FAM + "getforwardToLinemanSolarTodMc") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            val c = st.find("solarTodConsumers", "AccountNo" to b.str("accountNo"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Unknown account number ${b.str("accountNo")}")
            val lm = st.find("linemen") { it.str("lineManId") == b.str("linemanUserid") && it.str("subdivisionId") == user.str("empOfficeid") }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman of your subdivision")
            val meter = st.find("stockMeters") { it.str("todFlag") == "Y" && it.str("newMeterNumber").equals(b.str("newMtrNumber"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "FAIL", "statusmsg" to "Meter ${b.str("newMtrNumber")} is not free in your stock")
            st.add("linemanSolarTodJobs", b.deepCopy().apply {
                this["accountNumber"] = c.str("AccountNo"); this["jeUserid"] = user.str("empUserId"); this["linemanUserid"] = lm.str("lineManId")
                this["linemanRequestStatus"] = "I"; this["insertDate"] = java.time.LocalDate.now().toString()
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("AccountNo"))
            obj("status" to "SUCCESS", "statusmsg" to "Solar TOD meter change of ${c.str("AccountNo")} forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // The defective-meter complaints of the JE's office, "MB" (burnt) or "OTHER" by reqType (MeterBurntListModel).
        s.route(FAM + "meterBurntList") { req ->
            val je = st.requireCaller(req)
            val type = req.need("reqType")
            val rows = JsonArray().also { a -> st.filter("metering.burntMeters") { it.str("reqType") == type && it.str("officeId") == je.str("empOfficeid") }.forEach(a::add) }
            obj("status" to "success", "statusMsg" to "${rows.size()} complaint(s) found", "data" to rows)
        }

        // The office's meters billed IDF (defective) over and over (MeterIdfListModel, body {"officeId"}).
        s.route(FAM + "idfList") { req ->
            val je = st.requireCaller(req)
            if (req.need("officeId") != je.str("empOfficeid")) return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Office ${req["officeId"]} is not yours")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "IDF meters found", "idfAsOnList" to JsonArray().also { a -> st.filter("metering.idfMeters", "officeId" to je.str("empOfficeid")).forEach(a::add) })
        }

        // The JE forwards the checked complaints / IDF meters (an array of rows) to a lineman of the subdivision with a
        // remark; each joins lineman.json "linemanNonTodJobs" (jeRequestStatus "F", lineman "I").
        s.route(FAM + "meterBurntSubmit") { req ->
            val je = st.requireCaller(req)
            val items = (req.json as? JsonArray)?.map { it.asJsonObject }.orEmpty()
            if (items.isEmpty()) return@route obj("status" to "FAIL", "statusmsg" to "Select at least one consumer")
            for (b in items) {
                val sc = b.str("serviceNumber")
                if (st.find("metering.burntMeters") { it.str("scno") == sc && it.str("officeId") == je.str("empOfficeid") } == null &&
                    st.find("metering.idfMeters") { it.str("SCNO") == sc && it.str("officeId") == je.str("empOfficeid") } == null)
                    return@route obj("status" to "FAIL", "statusmsg" to "$sc is not in your defective meter list")
                if (st.find("linemen") { it.str("lineManId") == b.str("linemanUserid") && it.str("subdivisionId") == je.str("empOfficeid") } == null)
                    return@route obj("status" to "FAIL", "statusmsg" to "Select a lineman of your subdivision")
                if (b.str("jeRemarks").isNullOrBlank()) return@route obj("status" to "FAIL", "statusmsg" to "jeRemarks is required")
                if (st.find("linemanNonTodJobs") { it.str("serviceNumber") == sc && it.str("linemanRequestStatus") == "I" } != null)
                    return@route obj("status" to "FAIL", "statusmsg" to "Meter change of $sc is already with a lineman")
            }
            items.forEach { b ->
                st.add("linemanNonTodJobs", b.deepCopy().apply {
                    this["accountNumber"] = b.str("accounno"); this["jeUserid"] = je.str("empUserId"); this["jeRequestStatus"] = "F"
                    this["linemanRequestStatus"] = "I"; this["linemaneRemarks"] = b.str("jeRemarks"); this["insertDate"] = java.time.LocalDate.now().toString()
                    remove("mtrChngReqId")
                })
            }
            val lm = st.find("linemen") { it.str("lineManId") == items[0].str("linemanUserid") }!!
            obj("status" to "SUCCESS", "statusmsg" to "${items.size} meter change(s) forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // For the burnt-meter list and the lineman's meter change: a consumer of mcConsumers by service no. (LinemanConsumerModel); only
        // consumers of the caller's office (an officer's office, a lineman's subdivision). Blank and non-number values
        // of the model's number fields are left out.
        if (!s.serves(FAM + "consumeDetailLineman")) s.route(FAM + "consumeDetailLineman") { req ->
            val user = st.caller(req) ?: st.find("linemen", "lineManId" to req.first("UserId")) ?: fail(401, "Invalid user or session")   // A lineman sends only his UserId
            val sc = req.need("scno")
            val c = st.find("mcConsumers") { it.str("serviceNumber").equals(sc, true) }
                ?: return@route obj("status" to "FAILED", "statusmsg" to "No consumer found for $sc")
            if (c.str("officeId") != (user.str("empOfficeid") ?: user.str("subdivisionId")))
                return@route obj("status" to "FAILED", "statusmsg" to "Consumer $sc is not of your office")
            JsonObject().apply {
                c.entrySet().filter { (k, v) -> v.isJsonPrimitive && v.asString.isNotEmpty() && k !in setOf("billProcessFlag", "rdgAvailable") }.forEach { (k, v) -> add(k, v.deepCopy()) }
                this["previousReadingKwh"] = c.str("previousReadingkwh"); this["previousReadingKvah"] = c.str("previousReadingkvah")
                this["status"] = "success"; this["statusmsg"] = "Record Found"
            }
        }

        // The JE's own solar-TOD meter change (SolarTodSubmitModel body; answers status/statusMsg, "Failed" when
        // refused). The consumer is found by service no.; its old meter's final import/export kWh may not be below the
        // last readings; the new meter must be a free TOD stock meter of the JE's office, which is then fitted.
        s.route(FAM + "submitSolarTodMtrChangeDetails") { req ->
            val user = st.requireCaller(req)
            val b = req.body
            for (k in listOf("serviceno", "changeDate", "newMtrno", "newmeterKwhreading", "oldmeterKwhreading", "expoldmeterKwhreading",
                    "finalnhrdg", "oldMtrIssMat", "newMtrIssMat", "remarks"))
                if (b.str(k).isNullOrBlank() || b.str(k) == "null") return@route obj("status" to "Failed", "statusMsg" to "$k is required")
            val c = st.find("solarTodConsumers") { it.str("ConsumerNo").equals(b.str("serviceno"), true) }
                ?: return@route obj("status" to "Failed", "statusMsg" to "Unknown service number ${b.str("serviceno")}")
            val old = c.getAsJsonObject("ExistingMeterDetails")
            for ((sent, last) in listOf("oldmeterKwhreading" to "PreviousKWH(Import)", "expoldmeterKwhreading" to "PreviousReadingKWH(Export)"))
                if ((b.str(sent)?.toDoubleOrNull() ?: -1.0) < (old.str(last)?.toDoubleOrNull() ?: 0.0))
                    return@route obj("status" to "Failed", "statusMsg" to "$sent is less than the last reading ${old.str(last)}")
            val meter = st.find("stockMeters") { it.str("todFlag") == "Y" && it.str("newMeterNumber").equals(b.str("newMtrno"), true) }
            if (meter == null || meter.str("allotted") == "Y" || meter.str("officeId") != user.str("empOfficeid"))
                return@route obj("status" to "Failed", "statusMsg" to "Meter ${b.str("newMtrno")} is not free in your stock")
            st.add("metering.solarTodMeterChanges", b.deepCopy().apply {
                this["accountNumber"] = c.str("AccountNo"); this["oldMeterNumber"] = old.str("MeterNumber"); this["status"] = "P"
                this["jeUserId"] = user.str("empUserId"); this["officeId"] = user.str("empOfficeid")
            })
            st.update(meter, "allotted" to "Y", "accountNumber" to c.str("AccountNo"))
            obj("status" to "Success", "statusMsg" to "Solar TOD meter change of ${c.str("AccountNo")} submitted")
        }

        // Utils/UploadImage: a photo or signature of a job; the file stays in the uploads folder the FTP serves.
        s.route(FAM + "uploadImage") { req ->
            st.requireCaller(req)
            val f = req.file("file") ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "file is required")
            st.add("metering.uploadedImages", obj("accno" to req["accno"], "name" to java.io.File(f.filename).name, "stored" to f.file.name))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Image uploaded")
        }
    }
}

/** The master-data id ("100-12") whose part after '-' the screens sent ("12"); the sent value when none matches. */
private fun masterId(st: stubserver.Store, table: String, key: String, sent: String?): String? =
    st.rows(table).firstOrNull { it.str(key)?.substringAfter('-') == sent }?.str(key) ?: sent
