// Stand-in for the app's backend, home part: consumer search and details, smart-meter (AMR) details,
// mobile number / e-mail update, bill history and bill image, payment history, consumer ledger and
// the lineman's password change, answered from stubs/server/data/home.json (linemen from core.json).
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
import stubserver.set
import stubserver.str
import java.time.LocalDate

class HomeRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store

        // One consumer by service no., account no., meter no. or mobile no.; the fields at the top level (ConsumerDetailModel).
        s.route(FAM + "getConsumerDetailGlobal") { req ->
            st.session(req) ?: st.caller(req) ?: fail(401, "Invalid user or session")
            val c = findConsumer(st, req)
                ?: return@route obj("status" to "FAILED", "statusMsg" to "No Record Found", "statusMessage" to "No Record Found")
            c.deepCopy().apply { this["status"] = "success"; this["statusMsg"] = "Record Found" }
        }

        // Every consumer matching one of the search keys (name: part of it, any case).
        s.route(FAM + "getMultiplConsumerSearch") { req ->
            val acc = req.v("accNo"); val mtr = req.v("mtrNo"); val sc = req.v("scno")
            val phone = req.v("phoneNumber"); val name = req.first("name")
            if (listOf(acc, mtr, sc, phone, name).all { it == null }) return@route obj("status" to "FAIL", "statusMessage" to "Enter a value to search")
            val found = st.filter("home.consumers") { c ->
                (acc != null && c.str("accounno") == acc) || (mtr != null && c.str("meterNo").equals(mtr, true)) ||
                    (sc != null && c.str("serviceNumber").equals(sc, true)) || (phone != null && c.str("mobileNumber") == phone) ||
                    (name != null && c.str("consumerName").orEmpty().contains(name, true))
            }
            if (found.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "No Consumer Found")
            obj("status" to "SUCCESS", "statusMessage" to "${found.size} consumer(s) found", "consumerListData" to JsonArray().also { a ->
                found.forEach { c -> a.add(obj("scNo" to c.str("serviceNumber"), "consumerName" to c.str("consumerName"),
                    "category" to c.str("categoryName"), "contractedLoad" to "${c.str("load")} ${c.str("loadUnit")}",
                    "billingStatus" to c.str("billingStatus"), "meterNumber" to c.str("meterNo"),
                    "consumerAddress" to c.str("address"), "billGroup" to c.str("consumerBillGroup"))) }
            })
        }

        // Smart-meter details by account no. or service no.: {"RESPONSE": {"ConsumerDetails": [...], "STATUS", "statusMessage"}}.
        s.route(FAM + "amrConsumeDetail") { req ->
            val acc = req.v("accountNo"); val sc = req.v("scno")
            val rows = if (acc == null && sc == null) emptyList() else
                st.filter("home.amr") { (acc != null && it.str("ACCOUNT_NUMBER") == acc) || (sc != null && it.str("SCNO").equals(sc, true)) }
            val response = if (rows.isEmpty()) obj("STATUS" to "FAIL", "statusMessage" to "No records found for the given criteria.", "ConsumerDetails" to JsonArray())
            else obj("STATUS" to "SUCCESS", "statusMessage" to "SUCCESS", "ConsumerDetails" to JsonArray().also { a -> rows.forEach { a.add(it) } })
            obj("RESPONSE" to response)
        }

        // Stores the consumer's new mobile number and e-mail; later lookups show them.
        s.route(FAM + "mobileNumberUpdate") { req ->
            st.session(req) ?: st.caller(req) ?: fail(401, "Invalid user or session")
            val mobile = req.v("mobileNo")
            if (mobile == null || !Regex("[6-9][0-9]{9}").matches(mobile)) return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Invalid Mobile No.")
            val c = req.v("scno")?.let { sc -> st.find("home.consumers") { it.str("serviceNumber").equals(sc, true) } }
                ?: req.v("accountNo")?.let { st.find("home.consumers", "accounno" to it) }
                ?: return@route obj("STATUS" to "FAILED", "STATUSMSG" to "Consumer not found")
            val email = req.first("emailId")
            st.update(c, "mobileNumber" to mobile, "email" to (email ?: c.str("email")))
            st.add("home.mobileUpdates", obj("scno" to c.str("serviceNumber"), "accountNo" to c.str("accounno"), "mobileNo" to mobile,
                "emailId" to email, "userId" to req["userId"], "latitude" to req["latitude"], "longitude" to req["longitude"]))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Mobile number updated")
        }

        // Bills of an account (or service) no. in a year, newest first.
        s.route(FAM + "billHistory") { req ->
            val c = consumerByAccOrSc(st, req.v("accountNumber")) ?: return@route obj("status" to "FAIL", "statusMessage" to "No Record Found")
            val year = req.v("billYear")
            val rows = st.filter("home.bills") { it.str("accountNumber") == c.str("accounno") && (year == null || it.str("billYear") == year) }
                .sortedByDescending { it.str("billYear") + it.str("billMonth")!!.padStart(2, '0') }
            if (rows.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "No bill found for ${year ?: "this account"}")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "httpStatus" to "OK",
                "billDetails" to JsonArray().also { a -> rows.forEach { a.add(it.deepCopy().apply { remove("image") }) } })
        }

        // The bill image of accountNumber for monthYear ("yyyy/MM"), Base64.
        s.route(FAM + "viewImage") { req ->
            val acc = req.need("accountNumber")
            val (y, m) = req.need("monthYear").split('/').let { it[0] to it.getOrElse(1) { "" }.trimStart('0') }
            val bill = st.find("home.bills") { it.str("accountNumber") == acc && it.str("billYear") == y && it.str("billMonth") == m }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Document not found")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "fileName" to "bill_${acc}_$y$m.png", "fileType" to "image/png",
                "fileData" to bill.str("image"))
        }

        // Payments of an account (or service) no. in a year.
        s.route(FAM + "billPaymentHistory") { req ->
            val c = consumerByAccOrSc(st, req.v("accountNumber")) ?: return@route obj("status" to "FAIL", "statusMessage" to "No Record Found")
            val year = req.v("billYear")
            val rows = st.filter("home.payments") { it.str("accountNumber") == c.str("accounno") && (year == null || it.str("collectionDate")!!.startsWith(year)) }
            if (rows.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "No payment found for ${year ?: "this account"}")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "payload" to JsonArray().also { a -> rows.forEach { a.add(it) } })
        }

        // Ledger of a service (or account) no.: this year's entries (the year of the latest one) and the earlier ones.
        s.route(FAM + "consumerLedgerDetails") { req ->
            st.session(req) ?: fail(401, "Invalid user or session")
            val c = consumerByAccOrSc(st, req.v("scno")) ?: return@route obj("STATUS" to "FAIL", "statusMessage" to "No Record Found")
            val rows = st.filter("home.ledger") { it.str("scno") == c.str("serviceNumber") }.sortedBy { it.str("Date") }
            if (rows.isEmpty()) return@route obj("STATUS" to "FAIL", "statusMessage" to "No ledger found")
            val year = rows.last().str("Date")!!.take(4)
            val (current, previous) = rows.partition { it.str("Date")!!.startsWith(year) }
            obj("STATUS" to "SUCCESS", "consumerName" to c.str("consumerName"), "scno" to c.str("serviceNumber"),
                "suppReleaseDate" to c.str("supplyReleaseDate"), "category" to c.str("categoryName"),
                "load" to "${c.str("load")} ${c.str("loadUnit")}", "closingBal" to rows.last().get("Balance").asDouble,
                "startDate" to current.first().str("Date"), "now" to LocalDate.now().toString(),
                "ldgDtlLst" to JsonArray().also { a -> current.forEach { a.add(it.deepCopy().apply { remove("scno") }) } },
                "lstprevldgDtlLst" to JsonArray().also { a -> previous.forEach { a.add(it.deepCopy().apply { remove("scno") }) } })
        }

        // The lineman's new password (JSON body UserId, password, userName); the next login needs it.
        s.route(FAM + "changePassword") { req ->
            val id = req.need("UserId")
            val user = st.find("core.linemen", "lineManId" to id) ?: st.find("core.employees", "empUserId" to id)
                ?: return@route obj("status" to "FAIL", "statusMessage" to "User not found")
            val password = req.need("password")
            if (password.length < 10) return@route obj("status" to "FAIL", "statusMessage" to "Password too short")
            if (password == user.str("password")) return@route obj("status" to "FAIL", "statusMessage" to "New password must differ from the old one")
            st.update(user, "password" to password)
            obj("status" to "SUCCESS", "statusMessage" to "Password changed successfully")
        }
    }

    /** The first of [names] sent with a value; a header sent twice under one name in two spellings (scNo "" and scno "K..") comes joined by ',': its first non-blank part. */
    private fun Req.v(vararg names: String): String? =
        names.firstNotNullOfOrNull { n -> this[n]?.split(',')?.map { it.trim() }?.firstOrNull { it.isNotEmpty() } }

    private fun findConsumer(st: Store, req: Req): JsonObject? {
        req.v("scNo")?.let { sc -> return st.find("home.consumers") { it.str("serviceNumber").equals(sc, true) } }
        req.v("accountNumber")?.let { return st.find("home.consumers", "accounno" to it) }
        req.v("mtrNo")?.let { m -> return st.find("home.consumers") { it.str("meterNo").equals(m, true) } }
        req.v("mobileNo")?.let { return st.find("home.consumers", "mobileNumber" to it) }
        return null
    }

    private fun consumerByAccOrSc(st: Store, no: String?): JsonObject? = no?.let { n ->
        st.find("home.consumers") { it.str("accounno") == n || it.str("serviceNumber").equals(n, true) }
    }
}
