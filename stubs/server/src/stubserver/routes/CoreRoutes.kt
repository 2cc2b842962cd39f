// Stand-in for the app's backend, core part: officer and lineman login, token refresh and re-login,
// logout, notifications and master-data lists, answered from stubs/server/data/core.json. Not part of the app.
package stubserver.routes

import com.google.gson.JsonObject
import stubserver.Req
import stubserver.Routes
import stubserver.Store
import stubserver.StubServer
import stubserver.fail
import stubserver.obj
import stubserver.set
import stubserver.str
import java.util.UUID

/** Prefix of the addresses MyApi's address functions return. */
const val FAM = "api/v1/FAM/"

class CoreRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store
        // MyApi.getLogin() and BaseAppClass's literal re-login address.
        for (path in listOf(FAM + "getLogin", "api/v1/LoginProcess/login")) s.route(path) { req ->
            val (user, session) = login(st, req, "employees")
            user.deepCopy().apply {
                remove("password")
                this["jwt"] = session.str("jwt"); this["token"] = session.str("jwt")
                this["appServiceKey"] = session.str("appServiceKey")
                this["status"] = "SUCCESS"; this["statusmsg"] = "Login Successful"
            }
        }
        // The lineman's password comes back: the app keeps it as appUserValue for later calls.
        s.route(FAM + "getLoginDataOfLineMan") { req ->
            val (user, session) = login(st, req, "linemen")
            user.deepCopy().apply {
                this["appServiceKey"] = session.str("appServiceKey")
                this["status"] = "SUCCESS"; this["statusmsg"] = "Login Successful"
            }
        }
        // Answered 200 either way: the app re-logs in when status is "ERROR".
        s.route("api/v1/LoginProcess/refreshToken") { req ->
            val session = st.session(req) ?: return@route obj("status" to "ERROR", "statusMessage" to "Invalid or expired token")
            st.update(session, "jwt" to newToken())
            obj("status" to "SUCCESS", "statusMessage" to "Token refreshed", "token" to session.str("jwt"))
        }
        s.route(FAM + "logout") { req ->
            st.session(req)?.let { st.remove("sessions", it) }
            obj("status" to "SUCCESS", "statusMessage" to "Logged out successfully")
        }
        s.route(FAM + "notification") { req -> st.filter("notifications", "accessRoleId" to req.need("desigCode")) }
        mapOf(
            "meterManufacturerDetail" to "meterManufacturers", "meterCapacityDetail" to "meterCapacities",
            "meterTypeDetail" to "meterTypes", "meterVoltageDetail" to "meterVoltages",
        ).forEach { (address, table) -> s.route(FAM + address) { req -> st.requireCaller(req); st.table(table) } }
    }

    /** Checks user name and password against [table] and opens a session with a new jwt and appServiceKey. */
    private fun login(st: Store, req: Req, table: String): Pair<JsonObject, JsonObject> {
        val name = req.first("appUserName") ?: fail(400, "User Name Required")
        val password = req.first("appUserValue") ?: fail(400, "Password Required")
        val key = LOGIN_KEY.getValue(table)
        val user = st.find(table) { it.str(key).equals(name, true) }
        if (user == null || user.str("password") != password) fail(401, "Invalid User Name or Password")
        return user to st.add("sessions", obj(
            "kind" to table, "login" to user.str(key), "jwt" to newToken(), "appServiceKey" to newToken(),
            "userimei" to req["userimei"], "appReleaseId" to req["appReleaseId"],
        ))
    }
}

private val LOGIN_KEY = mapOf("employees" to "empLogin", "linemen" to "userName")
private val ID_KEY = mapOf("employees" to "empUserId", "linemen" to "lineManId")

private fun newToken() = UUID.randomUUID().toString().replace("-", "")

/** The open session a request names by its token (Authorization: Bearer, token or jwt) or appServiceKey. */
fun Store.session(req: Req): JsonObject? {
    val token = req["Authorization"]?.removePrefix("Bearer")?.trim()?.ifEmpty { null } ?: req.first("token", "jwt")
    return token?.let { find("sessions", "jwt" to it) } ?: req.first("appServiceKey")?.let { find("sessions", "appServiceKey" to it) }
}

/**
 * The employee or lineman (a record of core.json's "employees" or "linemen") a request comes from:
 * named by appUserName, or by UserId/empUserId, or by its session, and proved by appUserValue (the
 * password) or the appServiceKey of one of its sessions. Null when not proved.
 */
fun Store.caller(req: Req): JsonObject? {
    val name = req.first("appUserName")
    val id = req.first("UserId", "empUserId")
    val session = session(req)
    for (table in LOGIN_KEY.keys) {
        val user = when {
            name != null -> find(table) { it.str(LOGIN_KEY.getValue(table)).equals(name, true) }
            id != null -> find(table, ID_KEY.getValue(table) to id)
            else -> session?.takeIf { it.str("kind") == table }?.let { find(table, LOGIN_KEY.getValue(table) to it.str("login")) }
        } ?: continue
        val login = user.str(LOGIN_KEY.getValue(table))
        val proved = req["appUserValue"] == user.str("password") ||
            (session != null && session.str("kind") == table && session.str("login") == login)
        return user.takeIf { proved }
    }
    return null
}

/** [caller], or a 401 answer "Invalid user or session". */
fun Store.requireCaller(req: Req): JsonObject = caller(req) ?: fail(401, "Invalid user or session")
