package com.syvoria.upcl.fam.lineman

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/**
 * The lineman part's stub addresses as the app calls them (parameters as headers, models as JSON
 * body): a forwarded reconnection and a CSC complaint leave the lineman's pending list once he submits,
 * and a wrong submission is refused without changing anything.
 */
class LinemanRoutesCheck {
    private lateinit var server: StubServer
    private val http = OkHttpClient()

    @Before fun start() { server = StubServer().start() }
    @After fun stop() { server.stop() }

    private fun post(path: String, headers: Map<String, String>, body: JsonObject? = null): com.google.gson.JsonElement {
        val b = RequestBody.create(MediaType.parse("application/json"), (body ?: JsonObject()).toString())
        val r = Request.Builder().url(server.url + "api/v1/FAM/" + path).post(b)
        headers.forEach { (k, v) -> r.header(k, v) }
        http.newCall(r.build()).execute().use { return JsonParser.parseString(it.body()!!.string()) }
    }

    private fun login(user: String): Map<String, String> {
        val o = post("getLoginDataOfLineMan", mapOf("appUserName" to user, "appUserValue" to "$user@123")).asJsonObject
        return mapOf("appServiceKey" to o["appServiceKey"].asString, "UserId" to o["lineManId"].asString)
    }

    @Test
    fun reconnectionLeavesThePendingListOnceSubmitted() {
        val h = login("lineman1")
        assertEquals(2, (post("getfrwdedreconList", h + ("requestStatus" to "I")) as JsonArray).size())
        val body = JsonObject().apply { addProperty("accountNumber", "11110001010"); addProperty("finalKwhReading", "1500"); addProperty("finalMeterNumber", "MTR7001") }
        assertEquals("FAIL", post("linemanReconnectionSubmission", h + ("requestId" to "1"), body).asJsonObject["status"].asString)
        body.addProperty("finalKwhReading", "1600")
        assertEquals("FAIL", post("linemanReconnectionSubmission", login("lineman2") + ("requestId" to "1"), body).asJsonObject["status"].asString)
        assertEquals("SUCCESS", post("linemanReconnectionSubmission", h + ("requestId" to "1"), body).asJsonObject["status"].asString)
        assertEquals(1, (post("getfrwdedreconList", h + ("requestStatus" to "I")) as JsonArray).size())
        assertEquals(1, (post("getfrwdedreconList", h + ("requestStatus" to "A")) as JsonArray).size())
    }

    @Test
    fun cscComplaintLeavesThePendingListOnceAttended() {
        val h = login("lineman1")
        assertEquals(2, (post("linemanPendingList", h + ("complaintStatus" to "I")) as JsonArray).size())
        val body = JsonObject().apply { addProperty("complaintNo", "CSC202400001"); addProperty("finalRequestStatus", "A") }
        assertEquals("FAIL", post("cscLinemanSubmit", h + ("complaintId" to "1"), body).asJsonObject["status"].asString)
        body.addProperty("finalCause", "Service cable burnt")
        assertEquals("success", post("cscLinemanSubmit", h + ("complaintId" to "1"), body).asJsonObject["status"].asString)
        assertEquals(1, (post("linemanPendingList", h + ("complaintStatus" to "I")) as JsonArray).size())
    }

    @Test
    fun assignedDisconnectionLeavesThePendingListOnceDone() {
        val h = login("lineman1")
        assertEquals(0, (post("linemanPendingDisconnectionList", h + ("requestStatus" to "I")) as JsonArray).size())
        val assign = JsonObject().apply { addProperty("accountNumber", "3001000501"); addProperty("linemanUserid", "501"); addProperty("linemanRequestStatus", "I") }
        assertEquals("SUCCESS", post("frwdToLineman", emptyMap(), assign).asJsonObject["status"].asString)
        val list = post("linemanPendingDisconnectionList", h + ("requestStatus" to "I")) as JsonArray
        assertEquals("3001000501", list[0].asJsonObject["accountNumber"].asString)
        val body = JsonObject().apply { addProperty("accountNumber", "3001000501"); addProperty("finalDisconKwhReading", "4000"); addProperty("finalDisconnMode", "1") }
        assertEquals("FAIL", post("linemanDisconnectionSubmission", h, body).asJsonObject["status"].asString)
        body.addProperty("finalDisconKwhReading", "4600")
        assertEquals("SUCCESS", post("linemanDisconnectionSubmission", h, body).asJsonObject["status"].asString)
        assertEquals(0, (post("linemanPendingDisconnectionList", h + ("requestStatus" to "I")) as JsonArray).size())
        assertEquals(1, (post("linemanPendingDisconnectionList", h + ("requestStatus" to "A")) as JsonArray).size())
    }

    @Test
    fun meterJobListsShowOnlyTheCallersPendingJobs() {
        val h = login("lineman1")
        for (address in listOf("linemanPendingListInspection", "linemanPendingListNonTod", "linemanPendingListTod",
                "linemanPendingListSolar", "linemanPendingListSolarTod", "linemanPendingListInstall")) {
            assertEquals(address, 2, (post(address, h + ("requestStatus" to "I")) as JsonArray).size())
            assertEquals(address, 1, (post(address, login("lineman2") + ("requestStatus" to "I")) as JsonArray).size())
        }
        assertEquals(401, http.newCall(Request.Builder().url(server.url + "api/v1/FAM/linemanPendingListTod")
            .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().use { it.code() })
    }
}
