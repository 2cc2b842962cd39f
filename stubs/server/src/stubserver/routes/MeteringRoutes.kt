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
            st.requireCaller(req)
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

        // SE-1: a TOD meter entered into stock (TodStockMeterModel body: make and capacity by name,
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

        // M-3..M-5: the consumer whose meter is changed, by account no., meter no. or service no.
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
            st.requireCaller(req)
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

        // M-3: the JE's non-TOD meter change (MtrChangeReqModel body). The new meter must be a free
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

        // M-4: the JE forwards a non-TOD meter change to a lineman of the subdivision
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
            })
            obj("status" to "SUCCESS", "statusmsg" to "Meter change of ${c.str("accounno")} forwarded to ${lm.str("firstName")} ${lm.str("lastName")}")
        }

        // M-5: the meter was found OK, no change (MeterOkSubmitModel body): a consumer of mcConsumers
        // and a reading not below the last one. With mtrChngReqId / id set (M-10) the JE approves that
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

        // M-6: a TOD consumer with the existing meter, its readings and slot averages (TodOldMeterDataModel).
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
                "newMtrmake" to m.str("newMeterManufacturer"), "newMtrphase" to m.str("newMeterPhase"),
                "newmtrConnectionType" to m.str("connectionType"), "newmtrType" to m.str("newMeterType"),
                "newMeterRdg" to obj(*(0..3).flatMap { i -> listOf("INKWH$i" to kwh?.get(i)?.asString, "INKVAH$i" to kvah?.get(i)?.asString) }.toTypedArray()))
        }

        // M-6: the JE forwards a TOD meter change with a stock meter to a lineman of the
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

        // M-7: a solar (net-meter) consumer by account no., meter no. or service no. (SolarSearchModel).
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

        // M-7: the JE forwards a solar meter change with a (non-TOD) stock meter to a lineman of the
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

        // M-8: a solar-TOD consumer by service no. (SolarTodDetailsModel).
        s.route(FAM + "getSolarTodConsumerDetail") { req ->
            st.requireCaller(req)
            val no = req.first("scno") ?: return@route obj("status" to "failed", "statusMsg" to "Service number is required")
            val c = st.find("solarTodConsumers") { it.str("ConsumerNo").equals(no, true) || it.str("AccountNo") == no }
                ?: return@route obj("status" to "failed", "statusMsg" to "No solar TOD consumer found for $no")
            c.deepCopy().apply { this["status"] = "success"; this["statusMsg"] = "Record Found" }
        }

        // M-8: the JE forwards a solar-TOD meter change with a TOD stock meter to a lineman of the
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
