// Stand-in for the app's backend, collection part: receipt-cancellation approvals, partial payments,
// the collection / billing / metering / CSC dashboards, cash-counter login and the counter's report,
// answered from stubs/server/data/collection.json. Not part of the app.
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
import stubserver.without
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CollectionRoutes : Routes {
    override fun register(s: StubServer) {
        val st = s.store
        receiptCancellation(s, st)
        partialPayment(s, st)
        dashboards(s, st)
        counter(s, st)
        billPayment(s, st)
        miscCollection(s, st)
    }

    // ---- receipt cancellation --------------------------------------------------------------------

    private fun receiptCancellation(s: StubServer, st: Store) {
        s.route(FAM + "getTotalApprovalList") { req ->
            st.requireCaller(req)
            val pending = st.filter("collection.receiptCancellations", "status" to "PENDING")
            if (pending.isEmpty()) obj("status" to "FAIL", "statusMessage" to "No Pending Request Found")
            else obj("status" to "Success", "statusMessage" to "Success",
                "receiptCancellationApprovalList" to JsonArray().apply { pending.forEach { add(it.without("status", "remark", "actionBy")) } })
        }
        s.route(FAM + "getReceiptDetails") { req ->
            st.requireCaller(req)
            val receipt = st.find("collection.billReceipts", "prNo" to req.need("prno"))
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No receipt found for PR No. ${req["prno"]}")
            obj("status" to "Success", "statusMessage" to "Success", "receiptStatusMsg" to "Cancellation requested", "billReceiptData" to receipt.without("prNo"))
        }
        s.route(FAM + "getReceiptDetailsMis") { req ->
            st.requireCaller(req)
            val receipt = st.find("collection.miscReceipts", "prNo" to req.need("prno"))
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No receipt found for PR No. ${req["prno"]}")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "receiptStatusMsg" to "Cancellation requested", "misReceiptData" to receipt.without("prNo"))
        }
        // actionTaken "A" approves, "R" rejects (with a remark); only a pending request can be decided.
        s.route(FAM + "requestProcess") { req ->
            val caller = st.requireCaller(req)
            val request = st.find("collection.receiptCancellations", "cancelId" to req.need("cancelId"))
                ?: return@route obj("status" to "FAIL", "statusMessage" to "Unknown cancellation request ${req["cancelId"]}")
            if (request.str("status") != "PENDING") return@route obj("status" to "FAIL", "statusMessage" to "Request already processed")
            when (req.need("actionTaken")) {
                "A" -> st.update(request, "status" to "APPROVED", "actionBy" to caller.str("empLogin"))
                "R" -> st.update(request, "status" to "REJECTED", "remark" to req.need("remark"), "actionBy" to caller.str("empLogin"))
                else -> fail(400, "Invalid actionTaken ${req["actionTaken"]}")
            }
            val word = if (request.str("status") == "APPROVED") "approved" else "rejected"
            obj("status" to "SUCCESS", "statusMessage" to "Receipt cancellation request $word successfully")
        }
    }

    // ---- partial payment ---------------------------------------------------------------------------

    private fun partialPayment(s: StubServer, st: Store) {
        s.route(FAM + "nsc_PartialPaymentGetDetails") { req ->
            st.requireCaller(req)
            val no = req.need("scnAccno")
            val row = st.find("collection.partialPayments") { it.str("regNo").equals(no, true) || it.str("scNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMsg" to "No Record Found For $no")
            obj("status" to "SUCCESS", "statusMsg" to "SUCCESS", "partialPaymentData" to row.without("regNo", "officeId"))
        }
        // SAVE: the first acceptance of a bill; the amount must lie above 10% of the balance and below it.
        s.route(FAM + "nsc_PartialPaymentSubmission") { req ->
            val caller = st.requireCaller(req)
            val row = st.find("collection.partialPayments", "scNo" to req.need("scNo"), "billId" to req.need("billId"))
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown consumer or bill")
            if (!row.str("partialPayId").isNullOrBlank()) return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Partial payment already accepted; update it instead")
            val amount = checkAmount(row, req.need("acceptedAmount")) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Accepted amount must be more than 10% of the balance and less than the balance")
            val id = (st.rows("collection.partialPayments").mapNotNull { it.str("partialPayId")?.toLongOrNull() }.maxOrNull() ?: 0) + 1
            st.update(row, "partialPayId" to id.toString(), "amountAccepted" to amount, "refNo" to "PP-$id",
                "requestDate" to today(), "acceptedBy" to caller.str("empUserId"))
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Partial payment of Rs. $amount accepted. Reference No. PP-$id")
        }
        s.route(FAM + "nsc_PartialPaymentUpdateAmt") { req ->
            st.requireCaller(req)
            val row = st.find("collection.partialPayments", "partialPayId" to req.need("partialPayId"))
                ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Unknown partial payment ${req["partialPayId"]}")
            val amount = checkAmount(row, req.need("amountAccepted")) ?: return@route obj("STATUS" to "FAIL", "STATUSMSG" to "Accepted amount must be more than 10% of the balance and less than the balance")
            st.update(row, "amountAccepted" to amount)
            obj("STATUS" to "SUCCESS", "STATUSMSG" to "Accepted amount updated to Rs. $amount")
        }
    }

    /** The whole rupees of [text] when above 10% of the row's balance and below it, else null. */
    private fun checkAmount(row: JsonObject, text: String): Int? {
        val amount = text.toDoubleOrNull() ?: return null
        val balance = row.str("balance")!!.toDouble()
        return amount.toInt().takeIf { amount > balance * 0.1 && amount < balance }
    }

    // ---- dashboards; their requests carry only the office -----------------------------------------

    private fun dashboards(s: StubServer, st: Store) {
        s.route(FAM + "collectionDashobard") { req ->
            office(st, req)
            val office = req.need("officeId")
            val finYear = req.need("finYear")
            val start = finYear.substringBefore('-').toIntOrNull()?.let { LocalDate.of(it, 4, 1) }
                ?: return@route obj("Collection data" to obj("STATUS" to "FAIL", "STATUSMSG" to "Invalid financial year $finYear"))
            val now = LocalDate.now()
            val rows = st.filter("collection.collections", "officeId" to office).map { it to now.minusDays(it.str("daysAgo")!!.toLong()) }
            val fy = rows.filter { (_, d) -> !d.isBefore(start) && d.isBefore(start.plusYears(1)) }
            if (fy.isEmpty()) return@route obj("Collection data" to obj("STATUS" to "FAIL", "STATUSMSG" to "No collection found for $finYear"))
            val lastMonth = now.minusMonths(1)
            val inLastMonth = rows.filter { (_, d) -> d.year == lastMonth.year && d.month == lastMonth.month }
            val inCurrMonth = rows.filter { (_, d) -> d.year == now.year && d.month == now.month && d.isBefore(now) }
            val inLastDate = rows.filter { (_, d) -> d == now.minusDays(1) }
            val years = (0..3).map { start.year - it }.map { obj("finYears" to "$it-${it + 1}") }
            obj("Collection data" to obj(
                "financialYears" to years,
                "financialYearPaymentModeWiseList" to modeWise(fy), "lastMonthPaymentModeWiseList" to modeWise(inLastMonth),
                "currMonthTillLastDatePaymentModeWiseList" to modeWise(inCurrMonth), "LastDatePaymentModeWiseList" to modeWise(inLastDate),
                "financialYearPaymentCatWiseList" to fy.groupBy { it.first.str("category") }.map { (cat, g) ->
                    obj("categoryType" to cat, "div" to g[0].first.str("div"), "subDiv" to g[0].first.str("subDiv"),
                        "noOfpay" to g.size.toString(), "sumOfPay" to lacs(g)) },
                "financialYearCollList" to listOf(obj("collectionSummary" to finYear, "kccCollection" to lacs(fy, "KCC"),
                    "nonKccCollection" to lacs(fy, "NON-KCC"), "totalCollection" to lacs(fy))),
                "lastMonthCollList" to listOf(obj("lastMonthSummary" to lastMonth.format(MONTH), "lastMonthKcc" to lacs(inLastMonth, "KCC"),
                    "lastMonthNonKcc" to lacs(inLastMonth, "NON-KCC"), "totalLastMonthColl" to lacs(inLastMonth))),
                "currentMonthTillLastDateCollList" to listOf(obj("currentMonthSummary" to now.format(MONTH), "currentMonthKcc" to lacs(inCurrMonth, "KCC"),
                    "currentMonthNonKcc" to lacs(inCurrMonth, "NON-KCC"), "totalCurrentMonthColl" to lacs(inCurrMonth))),
                "lastDateCollList" to listOf(obj("lastDateSummary" to now.minusDays(1).format(DAY), "lastDateKcc" to lacs(inLastDate, "KCC"),
                    "lastDateNonKcc" to lacs(inLastDate, "NON-KCC"), "totalLastDateColl" to lacs(inLastDate))),
                "currentMonthTillLastDateCatWiseLCollList" to JsonArray(), "lastDateCatWiseLCollList" to JsonArray(),
                "lastMonthPaymentCatWiseLCollList" to JsonArray(),
                "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS"))
        }
        s.route(FAM + "billingcollectionDashobard") { req ->
            office(st, req)
            val bills = st.filter("collection.bills", "officeId" to req.need("officeId"), "billyr" to req.need("billyr"),
                "billmon" to req.need("billmon").trimStart('0'))
            if (bills.isEmpty()) obj("billingdata" to obj("billAmountList" to JsonArray(), "STATUS" to "FAIL", "STATUSMSG" to "No bills for ${req["billmon"]}/${req["billyr"]}"))
            else obj("billingdata" to obj("billAmountList" to bills.map { it.without("billyr", "billmon") }, "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS"))
        }
        s.route(FAM + "meteringcollectionDashobard") { req ->
            office(st, req)
            val meters = st.filter("collection.meters", "officeId" to req.need("officeId"))
            if (meters.isEmpty()) obj("idfAsOnDataMeteringList" to obj("meterList" to JsonArray(), "STATUS" to "FAIL", "STATUSMSG" to "No meters found"))
            else obj("idfAsOnDataMeteringList" to obj("meterList" to meters.map { it.without("officeId") }, "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS"))
        }
        // Both the summary (monthYear, officeId) and a division's detail (with divisionId) post here.
        s.route(FAM + "CsccollectionDashobard") { req ->
            office(st, req)
            val month = req.need("monthYear")
            val rows = st.filter("collection.cscComplaints") { it.str("monthYear") == month && it.str("officeId") == req.need("officeId") }
            val division = req["divisionId"]
            val chosen = if (division != null) rows.filter { it.str("divisionId") == division } else rows
            if (chosen.isEmpty()) return@route obj("cscSummaryList" to obj("cscList" to JsonArray(), "cscSubReqList" to JsonArray(),
                "STATUS" to "FAIL", "STATUSMSG" to "No CSC complaints for $month"))
            fun counts(g: List<JsonObject>) = g.count { it.str("status") == "PENDING" } to g.count { it.str("status") == "RECTIFIED" }
            val cscList = chosen.groupBy { it.str("divisionId") }.map { (id, g) ->
                val (p, r) = counts(g)
                obj("division" to g[0].str("division"), "divsion_id" to id, "pending" to "$p", "rectified" to "$r", "total" to "${g.size}")
            }
            val sub = if (division == null) emptyList() else chosen.groupBy { it.str("type") }.map { (type, g) ->
                val (p, r) = counts(g); obj("type" to type, "pending" to "$p", "rectified" to "$r")
            }
            obj("cscSummaryList" to obj("cscList" to cscList, "cscSubReqList" to sub, "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS"))
        }
    }

    /** The dashboards send no credentials, only the office: it must be one the backend knows. */
    private fun office(st: Store, req: Req): JsonObject =
        st.find("offices", "officeId" to req.need("officeId")) ?: fail(400, "Unknown office ${req["officeId"]}")

    private fun modeWise(rows: List<Pair<JsonObject, LocalDate>>) = rows.groupBy { it.first.str("type") to it.first.str("paymentMode") }.map { (k, g) ->
        obj("type" to k.first, "paymentMode" to k.second, "div" to g[0].first.str("div"), "subDiv" to g[0].first.str("subDiv"),
            "noOfpay" to g.size.toString(), "sumOfPay" to lacs(g))
    }

    /** The sum of the rows' amounts (of [type] if given) in lakh rupees, two decimals. */
    private fun lacs(rows: List<Pair<JsonObject, LocalDate>>, type: String? = null) =
        "%.2f".format(Locale.ROOT, rows.filter { type == null || it.first.str("type") == type }.sumOf { it.first.str("amount")!!.toDouble() } / 100000)

    // ---- cash counter ------------------------------------------------------------------------------

    private fun counter(s: StubServer, st: Store) {
        // The counter name and code are checked against the cashier's own counter.
        s.route(FAM + "validateCounterDetail") { req ->
            val caller = st.requireCaller(req)
            if (caller.str("isCashier") != "Y") return@route obj("status" to "FAIL", "statusmsg" to "You are not mapped to any counter")
            if (!caller.str("counterName").equals(req.need("counterName").trim(), true) || caller.str("counterCode") != req.need("counterCode").trim())
                return@route obj("status" to "FAIL", "statusmsg" to "Invalid Counter Name or Counter Code")
            obj("status" to "SUCCESS", "statusmsg" to "Counter Login Successful")
        }
        s.route(FAM + "countercollectionDashobard") { req ->
            val payments = st.filter("collection.counterPayments", "empUserId" to req.need("empUserId"))
            if (payments.isEmpty()) return@route obj("paymentList" to obj("paymentList" to JsonArray(), "STATUS" to "FAIL", "STATUSMSG" to "No collection found"))
            obj("paymentList" to obj("paymentList" to payments.groupBy { it.str("collectionDate") to it.str("paymentMode") }.map { (k, g) ->
                obj("collectionDate" to k.first, "paymentMode" to k.second, "paymentCount" to g.size.toString(),
                    "paymentAmount" to "%.2f".format(Locale.ROOT, g.sumOf { it.str("amount")!!.toDouble() }))
            }, "STATUS" to "SUCCESS", "STATUSMSG" to "SUCCESS"))
        }
    }

    // ---- counter bill payment and its receipt ------------------------------------------------------

    private fun billPayment(s: StubServer, st: Store) {
        s.route(FAM + "billPaymentData") { req ->
            st.requireCaller(req)
            val no = req.need("scnAccno")
            val c = st.find("collection.billConsumers") { it.str("scNo").equals(no, true) || it.str("accountNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMsg" to "Invalid Account/Service Connection Number $no")
            obj("status" to "SUCCESS", "statusMsg" to "SUCCESS", "consumerBillPaymentData" to c.without("accountNo", "officeName"))
        }
        // POS search (FMHFPOS): a consumer's bill by account or service number (BillDetailModel: amountPayable
        // in whole rupees, the ASD instalment included), or FAIL.
        s.route(FAM + "getBillDetail") { req ->
            if (req["generatedBy"] != "FMHFPOS") return@route obj("status" to "FAIL", "statusMessage" to "Invalid generatedBy ${req["generatedBy"]}")
            val no = req.need("accountNumber")
            val c = st.find("collection.billConsumers") { it.str("scNo").equals(no, true) || it.str("accountNo").equals(no, true) }
                ?: return@route obj("status" to "FAIL", "statusMessage" to "No bill found for $no")
            val issued = LocalDate.parse(c.str("billIssueDate"), DAY)
            val asd = c.str("asdInstallmentAmount")!!.toDouble()
            val office = st.find("offices", "officeId" to c.str("consumerOfficeId"))
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "consumerName" to c.str("scName"), "billNo" to c.str("billId"),
                "billMonth" to issued.monthValue.toString(), "billYear" to issued.year.toString(), "order" to "POS" + c.str("billId"),
                "amountPayable" to Math.round(c.str("amountToBePaid")!!.toDouble() + asd).toString(), "billDate" to c.str("billIssueDate"),
                "dueDate" to c.str("billDueDate"), "accountNumber" to c.str("accountNo"), "serviceConnectionNumber" to c.str("scNo"),
                "division" to st.find("offices", "officeId" to office?.str("parentOfficeId"))?.str("officeName"),
                "subdivision" to office?.str("officeName"), "payableAsdAmount" to Math.round(asd))
        }
        s.route(FAM + "getPaymentList") { req ->
            st.requireCaller(req)
            JsonArray().apply { st.rows("collection.paymentModes").forEach { add(obj("paymentModeDetails" to it)) } }
        }
        s.route(FAM + "bankList") { req ->
            st.requireCaller(req)
            JsonArray().apply { st.rows("collection.banks").forEach { add(obj("bankDetails" to it)) } }
        }
        // A cheque/DD number is valid once per bank: 6 to 8 digits, not used before.
        s.route(FAM + "validateChequeNo") { req ->
            st.requireCaller(req)
            val no = req.need("chequeNumber"); val bank = req.need("bankId")
            when {
                st.find("collection.banks", "bankId" to bank) == null -> obj("status" to "FAIL", "statusmsg" to "Invalid Bank")
                !no.matches(Regex("\\d{6,8}")) -> obj("status" to "FAIL", "statusmsg" to "INVALID CHEQUE/DD NUMBER")
                st.find("collection.usedInstruments", "bankId" to bank, "chequeNumber" to no) != null -> obj("status" to "FAIL", "statusmsg" to "CHEQUE/DD ALREADY USED")
                else -> obj("status" to "SUCCESS", "statusmsg" to "VALID CHEQUE/DD")
            }
        }
        // Records the payment, lowers what the consumer still owes and answers the new payment id.
        s.route(FAM + "billPayment") { req ->
            val caller = st.requireCaller(req)
            val c = st.find("collection.billConsumers", "scNo" to req.need("scNo"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid Service Connection Number")
            if (c.str("billId") != req.need("billId")) return@route obj("status" to "FAIL", "statusmsg" to "Bill does not belong to the consumer")
            val amount = req.need("amountPaid").toDoubleOrNull()?.takeIf { it > 0 } ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid amount")
            val mode = st.find("collection.paymentModes", "paymentModeId" to req.need("paymentModeId")) ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid payment mode")
            val cheque = req.first("chequeNumber", "demandDraftNumber")
            if (mode.str("paymentMode") != "Cash") {
                if (cheque == null) return@route obj("status" to "FAIL", "statusmsg" to "Cheque/DD number required")
                st.add("collection.usedInstruments", obj("bankId" to req["bankId"], "chequeNumber" to cheque), "chequeNumber")
            }
            val id = st.nextId("collection.billPayments", "paymentId")
            val prNo = "PR" + c.str("consumerOfficeId") + "%06d".format(id)
            st.add("collection.billPayments", obj("paymentId" to id.toString(), "prno" to prNo, "scno" to c.str("scNo"), "accountNo" to c.str("accountNo"),
                "consumerName" to c.str("scName"), "billAmount" to c.str("billAmount")!!.toDouble(), "amountReceived" to amount,
                "paymentMode" to mode.str("paymentMode"), "bankDetails" to (req["bankId"]?.let { b -> st.find("collection.banks", "bankId" to b)?.str("bankNameAndBranch") } ?: ""),
                "chequeDDNo" to (cheque ?: ""), "chequeDdDate" to (req.first("chequeDate", "demandDraftDate") ?: ""),
                "collectionDate" to req.need("paymentDate"), "counterName" to caller.str("counterName"), "cashierId" to caller.str("cashierCode"),
                "officeName" to c.str("officeName"), "asdInstallmentAmount" to c.str("asdInstallmentAmount")!!.toDouble()), "paymentId")
            st.update(c, "amountToBePaid" to maxOf(0.0, c.str("amountToBePaid")!!.toDouble() + c.str("asdInstallmentAmount")!!.toDouble() - amount),
                "asdInstallmentAmount" to 0.0)
            // The counter's report keeps the database's timestamp form of the day.
            val day = runCatching { LocalDate.parse(req.need("paymentDate"), DAY) }.getOrElse { LocalDate.now() }
            st.add("collection.counterPayments", obj("empUserId" to caller.str("empUserId"), "collectionDate" to "$day 00:00:00.0",
                "paymentMode" to mode.str("paymentMode"), "amount" to amount), "collectionDate")
            obj("status" to "SUCCESS", "statusmsg" to "Payment of Rs. $amount received. PR No. $prNo", "paymentid" to id.toString())
        }
        s.route(FAM + "getReceiptConsumerDetail") { req ->
            st.requireCaller(req)
            val p = req.first("paymentId")?.let { st.find("collection.billPayments", "paymentId" to it) } ?: req.first("prno")?.let { st.find("collection.billPayments", "prno" to it) }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No receipt found")
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "paymentData" to listOf(p.without("paymentId")),
                "consumerAccountData" to listOf(obj("accCode" to "BILL", "accName" to "Bill Amount", "accAmount" to p.str("amountReceived"))))
        }
    }

    // ---- miscellaneous collection at the counter and its receipt ------------------------------------

    private fun miscCollection(s: StubServer, st: Store) {
        s.route(FAM + "allTypeRequest") { req ->
            st.requireCaller(req)
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "requestTypes" to st.rows("collection.miscRequestTypes"))
        }
        s.route(FAM + "natureRequest") { req ->
            st.requireCaller(req)
            val natures = st.filter("collection.miscRequestNatures", "requestTypeId" to req.need("requestTypeId"))
            if (natures.isEmpty()) return@route obj("status" to "FAIL", "statusMessage" to "No request nature for this request type")
            obj("status" to "SUCCESS", "statusMessage" to "SUCCESS", "requestNatures" to natures.map { it.without("requestTypeId") })
        }
        // The cashier's receipt books for manual receipts.
        s.route(FAM + "getBookList") { req ->
            st.requireCaller(req)
            val books = st.filter("collection.miscBooks", "cashierId" to req.need("cashierId"))
            if (books.isEmpty()) return@route obj("status" to "FAIL", "statusmsg" to "No receipt book issued")
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "receiptDetails" to books.map { it.without("cashierId", "usedPages") })
        }
        // A manual receipt page: inside the book's range and not used before.
        s.route(FAM + "validatePageNo") { req ->
            st.requireCaller(req)
            val book = st.find("collection.miscBooks", "receiptBookId" to req.need("receiptBookId"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "INVALID RECEIPT BOOK")
            val page = req.need("receiptBookPageNumber").toIntOrNull()
            val used = book.getAsJsonArray("usedPages").map { it.asString }
            if (page == null || page < book.str("fromPage")!!.toInt() || page > book.str("toPage")!!.toInt() || page.toString() in used)
                return@route obj("status" to "FAIL", "statusmsg" to "INVALID PAGE NUMBER")
            obj("status" to "SUCCESS", "statusmsg" to "VALID PAGE NUMBER")
        }
        // The pending dues of a request: NSC by registration (or reference) number, CSC by complaint
        // number, ACD by service or account number; each with the nature code the cashier picked.
        fun due(module: String, natureCode: String?, no: String?): JsonObject? =
            if (natureCode == null || no == null) null else st.find("collection.miscDues") {
                it.str("module") == module && it.str("natureCode") == natureCode && it.str("status") == "PENDING" &&
                    (it.str("number").equals(no.trim(), true) || it.str("accountNumber") == no.trim())
            }
        fun consumer(d: JsonObject, vararg drop: String) = listOf(d.getAsJsonObject("consumer").without(*drop))
        s.route(FAM + "miscConsumerDetails") { req ->
            st.requireCaller(req)
            val d = due("NSC", req.first("requestNatureCode"), req.first("registrationNumber", "referenceNumber"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No pending dues found for this registration number")
            val fees = d.getAsJsonArray("fees").map { it.asJsonObject }
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "module" to "NSC",
                "nscPaymentIds" to fees.joinToString(",") { it.str("paymentId")!! },
                "nscConsumerData" to consumer(d).onEach { it["registrationId"] = d.str("registrationId") },
                "nscFeeDetails" to fees.map { obj("nscAmount" to it.str("amount"), "nscChargeId" to it.str("chargeId"), "nscChargeName" to it.str("chargeName"), "nscPaymentId" to it.str("paymentId")) },
                "nscTransDetails" to d.getAsJsonArray("trans").map { val t = it.asJsonObject; obj("nscTransCode" to t.str("transCode"), "nscTransId" to t.str("transId"), "nscTransName" to t.str("transName")) })
        }
        s.route(FAM + "miscCSCConsumerDetails") { req ->
            st.requireCaller(req)
            val d = due("CSC", req.first("requestNatureCode"), req.first("registrationNo"))
                ?.takeIf { st.find("collection.miscRequestNatures", "natureCode" to it.str("natureCode"))?.str("requestNatureId") == req["requestNatureId"] }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No pending dues found for this complaint number")
            val fees = d.getAsJsonArray("fees").map { it.asJsonObject }
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "module" to "CSC",
                "cscPaymentIds" to fees.joinToString(",") { it.str("paymentId")!! },
                "cscConsumerData" to consumer(d, "kccFlag"),
                "cscRequestDetails" to obj("cscComplaintId" to d.str("complaintId"), "cscComplaintNo" to d.str("number"), "cscRequestNatureId" to req["requestNatureId"]),
                "cscFeeDetails" to fees.map { obj("cscAmount" to it.str("amount"), "cscChargeId" to it.str("chargeId"), "cscChargeName" to it.str("chargeName"), "cscPaymentId" to it.str("paymentId")) },
                "cscTransDetails" to d.getAsJsonArray("trans").map { val t = it.asJsonObject; obj("cscTransCode" to t.str("transCode"), "cscTransId" to t.str("transId"), "cscTransName" to t.str("transName")) })
        }
        s.route(FAM + "miscACDConsumerDetails") { req ->
            st.requireCaller(req)
            val d = due("ACD", req.first("requestName"), req.first("scnoAccno"))
                ?: return@route obj("status" to "FAIL", "statusmsg" to "No pending ACD found for this service / account number")
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "module" to "ACD", "acdConsumerData" to consumer(d),
                "acdPaymentData" to d.getAsJsonArray("fees").map { val f = it.asJsonObject; obj("acdAmount" to f.str("amount"), "acdId" to d.str("acdId")) },
                "acdTransDetails" to d.getAsJsonArray("trans").map { val t = it.asJsonObject; obj("acdTransCode" to t.str("transCode"), "acdTransId" to t.str("transId"), "acdTransName" to t.str("transName")) })
        }
        // Records the payment against the request's dues (which are then paid) and answers its PR number; the amount is
        // at most the dues, for an ACD at least them (the counter may take more, as by NEFT).
        s.route(FAM + "miscSubmit") { req ->
            val caller = st.requireCaller(req)
            val b = req.body
            val module = b.str("module")
            val d = when (module) {
                "NSC" -> st.find("collection.miscDues", "module" to "NSC", "registrationId" to b.str("registrationId"))
                "CSC" -> st.find("collection.miscDues", "module" to "CSC", "complaintId" to b.str("complaintId"))
                "ACD" -> st.find("collection.miscDues", "module" to "ACD", "acdId" to b.str("acdId"))
                else -> null
            } ?: return@route obj("status" to "FAIL", "statusmsg" to "No dues found for this request")
            if (d.str("status") != "PENDING") return@route obj("status" to "FAIL", "statusmsg" to "Dues already paid, PR No. ${d.str("prno")}")
            if (b.str("requestNatureCode") != d.str("natureCode")) return@route obj("status" to "FAIL", "statusmsg" to "Request nature does not match the dues")
            val fees = d.getAsJsonArray("fees").map { it.asJsonObject }
            val ids = (d.getAsJsonArray("trans").map { it.asJsonObject.str("transId") } + fees.map { it.str("chargeId") }).toSet()
            val charges = b.getAsJsonArray("transCharges")?.map { it.asJsonObject } ?: emptyList()
            if (charges.isEmpty() || charges.any { it.str("chargeId") !in ids }) return@route obj("status" to "FAIL", "statusmsg" to "Invalid charges")
            val due = fees.sumOf { f -> f.str("amount")!!.toDouble() }
            val amount = b.str("amount")?.toDoubleOrNull()?.takeIf { it > 0 && if (module == "ACD") it >= due else it <= due }
                ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid amount")
            val mode = st.find("collection.paymentModes", "paymentModeId" to b.str("paymentModeId")) ?: return@route obj("status" to "FAIL", "statusmsg" to "Invalid payment mode")
            val cheque = b.str("chequeDdNumber")?.takeIf { it.isNotBlank() }
            if (mode.str("paymentMode") != "Cash") {
                if (cheque == null) return@route obj("status" to "FAIL", "statusmsg" to "Cheque/DD number required")
                st.add("collection.usedInstruments", obj("bankId" to b.str("bankNameId"), "chequeNumber" to cheque), "chequeNumber")
            }
            val id = st.nextId("collection.miscPayments", "paymentId")
            val prNo = "MR" + caller.str("empOfficeid") + "%06d".format(id)
            val c = d.getAsJsonObject("consumer")
            st.add("collection.miscPayments", obj("paymentId" to id.toString(), "prno" to prNo, "module" to module, "number" to d.str("number"),
                "consumerName" to c.str("consumerName"), "accountNumber" to (c.str("consumerScno")?.ifBlank { null } ?: d.str("number")),
                "amount" to amount, "paymentMode" to mode.str("paymentMode"), "chequeDdNumber" to (cheque ?: ""), "chequeDdDate" to (b.str("chequeDdDate") ?: ""),
                "collectionDate" to b.str("collectionDate"), "counterName" to caller.str("counterName"), "counterCode" to caller.str("counterCode"),
                "cashier" to caller.str("cashierCode"), "officeName" to c.str("consumerOffice"), "address" to c.str("consumerAddress"),
                "charges" to charges), "paymentId")
            st.update(d, "status" to "PAID", "prno" to prNo)
            val day = runCatching { LocalDate.parse(b.str("collectionDate"), DAY) }.getOrElse { LocalDate.now() }
            st.add("collection.counterPayments", obj("empUserId" to caller.str("empUserId"), "collectionDate" to "$day 00:00:00.0",
                "paymentMode" to mode.str("paymentMode"), "amount" to amount), "collectionDate")
            obj("status" to "SUCCESS", "statusmsg" to "Payment of Rs. $amount received. PR No. $prNo", "prno" to prNo)
        }
        s.route(FAM + "miscReceiptConsumerDetail") { req ->
            st.requireCaller(req)
            val p = st.find("collection.miscPayments", "prno" to req.need("prno")) ?: return@route obj("status" to "FAIL", "statusmsg" to "No receipt found")
            val d = st.find("collection.miscDues", "prno" to p.str("prno"))!!
            obj("status" to "SUCCESS", "statusmsg" to "SUCCESS", "officeName" to p.str("officeName"), "consaddress" to p.str("address"),
                "load" to "", "metric" to "", "refNumber" to p.str("number"), "regId" to (d.str("registrationId") ?: ""),
                "miscData" to listOf(obj("counterName" to p.str("counterName"), "accountNumber" to p.str("accountNumber"), "amount" to p.str("amount"),
                    "cashier" to p.str("cashier"), "chequeDdDate" to p.str("chequeDdDate"), "collectionDate" to p.str("collectionDate"),
                    "consumerName" to p.str("consumerName"), "counterCode" to p.str("counterCode"), "gstin" to "", "paymentMode" to p.str("paymentMode"), "prno" to p.str("prno"))),
                "paymentDetails" to p.getAsJsonArray("charges").map { val c = it.asJsonObject; obj("amount" to c.str("chargableAmount"), "transId" to c.str("chargeId")) },
                "transDetails" to d.getAsJsonArray("trans"))
        }
    }

    private fun today() = LocalDate.now().format(DAY)

    companion object {
        private val DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
        private val MONTH = DateTimeFormatter.ofPattern("MMM-yyyy", Locale.ENGLISH)
    }
}
