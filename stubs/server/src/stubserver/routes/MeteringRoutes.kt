// Stand-in for the app's backend, metering part: the meter stock (non-TOD stock entry and the stock
// meter lookup), answered from stubs/server/data/metering.json. Not part of the app.
package stubserver.routes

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
                "newMeterNumber" to number, "newMeterManufacturer" to b.str("manufacturer"), "newMeterType" to b.str("meterType"),
                "newMeterPhase" to b.str("meterPhase"), "newMeterCapacity" to b.str("meterCapacity"),
                "newMeterClassOfAccuracy" to b.str("classOfAccuracy"), "newMeterVoltage" to b.str("meterVoltage"),
                "newMeterDigit" to b.str("meterDigit"), "newMeterMf" to b.str("mf"), "newMeterConstant" to b.str("dialFactor"),
                "newMeterBodySeal" to b.str("bodySealNumber"), "newMeterTerminalSeal" to null,
                "newMeterInitialReadingkwh" to b.str("initialReadingKwh"), "newMeterInitialReadingkvah" to b.str("initialReadingKvah"),
                "newMeterInitialReadingCmd" to b.str("initialReadingCmd"),
                "newMeterCumKwhReading" to "0", "newMeterCumKvahReading" to "0", "newMeterCumKvaReading" to "0",
                "connectionType" to b.str("connectionType"), "poNumber" to b.str("poNumber"), "ownerShip" to b.str("ownerShip"),
                "testLabNumber" to b.str("testLabNumber"), "officeId" to b.str("officeId"),
                "manufactureMonthYear" to b.str("manufactureMonthYear"), "createdBy" to user.str("empUserId"), "todFlag" to "N",
            ), "newMeterNumber")
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Meter $number entered into stock")
        }
    }
}
