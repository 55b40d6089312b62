/*
 * STAND-IN, not the real services. A small local replacement (stubs/) for the servers the app talks
 * to and that can't be had here: the fleet API (data/remote/ApiInterface.kt, production and test base
 * URL) and the two fuel services Benzuber and FuelUp (ApiInterfaceFuels.kt). One okhttp3
 * MockWebServer on 127.0.0.1 serves them under the prefixes api/, test-api/, bz/ and fu/, and start()
 * points the app's base-URL settings (JVM properties cabman.api.url, cabman.api.test.url,
 * cabman.benzuber.url, cabman.fuelup.url) at them. Each request body is parsed into the app's own
 * request model and each answer is the app's own response model, both through Moshi as the app's
 * ApiService reads them. State lives in memory, seeded from a plain JSON file (stubs/api/data.json, or
 * the file named by -Dcabman.stub.data); writes change it, so the next read shows them. Sign-in codes
 * are printed to stdout in place of the SMS/call service. Only endpoints some screen or service calls.
 */
package ru.bratanor.cabman.stubs.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlin.reflect.KClass
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import ru.bratanor.cabman.data.remote.models.*
import ru.bratanor.cabman.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoFuelUp

private typealias J = MutableMap<String, Any?>
private typealias L = MutableList<Any?>

/** An answer other than 200: the HTTP code and the message the app's closures show. */
private class Fail(val code: Int, msg: String, val formId: String? = null) : Exception(msg)

private fun fail(code: Int, msg: String, formId: String? = null): Nothing = throw Fail(code, msg, formId)

/** One request as a handler sees it: the body (through its model) as a map, the query, the caller. */
private class Req(val b: Map<String, Any?>, val query: (String) -> String?, val phone: String?, val path: String) {
    fun s(k: String): String = b[k]?.toString() ?: ""
    fun d(k: String): Double = s(k).replace(',', '.').toDoubleOrNull() ?: 0.0
    fun n(k: String): Double = s(k).replace(',', '.').toDoubleOrNull() ?: fail(400, "Неверное значение поля $k")
    val park: J get() = ApiStandIn.park(s("cabinet_id"), phone)
    /** The park's value under [key]; first use copies it from the data file's "common" part. */
    fun p(key: String): Any? = ApiStandIn.slot(park, key)
    fun pm(key: String): J = p(key) as J
    fun byId(key: String, id: String): J = pm(key)[s(id)] as J? ?: fail(404, "Не найдено")
}

private class Ep(val body: Type, val resp: Type, val open: Boolean, val h: Req.() -> Map<String, Any?>?)

@Suppress("UNCHECKED_CAST")
object ApiStandIn {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val anyAdapter = moshi.adapter(Any::class.java)
    private var server: MockWebServer? = null
    private var base = ""
    private var port = 0 // kept across restarts: the app reads its base URLs once per JVM
    private var db: J = mutableMapOf()
    private val codes = mutableMapOf<String, String>()  // what a code was sent for -> code
    private val tries = mutableMapOf<String, Int>()     // sign-in code -> wrong tries
    private val tokens = mutableMapOf<String, String>() // token -> phone digits
    private val files = mutableMapOf<String, ByteArray>()
    /** Banner id -> how often its views counter (GET counter/<id>) was pinged. */
    val views = mutableMapOf<String, Int>()
    private val eps = HashMap<String, Ep>()

    /**
     * Starts the server on 127.0.0.1 (a free port, the same one again after stop()) with fresh state from
     * [dataFile] and points the app's base-URL settings at it; returns its URL. Call it before the app
     * first touches ApiService*.
     */
    @Synchronized
    fun start(dataFile: String? = System.getProperty("cabman.stub.data")): String {
        server?.let { return base }
        tokens.clear()
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        s.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        port = s.port
        server = s
        base = "http://127.0.0.1:${s.port}/"
        reset(dataFile) // after base: the data file's "{base}" stands for it
        mapOf("cabman.api.url" to "api/", "cabman.api.test.url" to "test-api/",
            "cabman.benzuber.url" to "bz/", "cabman.fuelup.url" to "fu/")
            .forEach { (k, v) -> System.setProperty(k, base + v) }
        return base
    }

    /** Back to the state in [dataFile], the server and the issued tokens kept (a test's fresh start). */
    @Synchronized
    fun reset(dataFile: String? = System.getProperty("cabman.stub.data")) {
        // "{today}" is the day it is read, so dated rows stay inside the screens' last-seven-days filters.
        db = copy(anyAdapter.fromJson(File(dataFile ?: "stubs/api/data.json").readText().replace("{base}", base)
            .replace("{today}", SimpleDateFormat("yyyy-MM-dd").format(Date())))) as J
        codes.clear(); tries.clear(); files.clear(); views.clear()
        files["brand/brand.png"] = Base64.getDecoder().decode( // a 1x1 image for the brand media
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }

    private val now get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    /** A phone as its digits, Russian numbers as 7XXXXXXXXXX whichever way they were typed. */
    private fun digits(phone: String) = phone.filter { it.isDigit() }
        .let { if (it.length == 10) "7$it" else if (it.length == 11 && it[0] == '8') "7" + it.drop(1) else it }
    private fun newId() = UUID.randomUUID().toString().take(8)
    private fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copy(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }
    private fun m(v: Any?, k: String): J = (v as J).getOrPut(k) { mutableMapOf<String, Any?>() } as J
    private fun l(v: Any?, k: String): L = (v as J).getOrPut(k) { mutableListOf<Any?>() } as L
    /** A date the app sends as dd.MM.yyyy, kept (and read back) as yyyy-MM-dd; other values as they are. */
    private fun ymd(v: Any?): Any? = (v as? String)?.takeIf { it.matches(Regex("""\d\d\.\d\d\.\d{4}""")) }?.split(".")?.reversed()?.joinToString("-") ?: v
    private fun money(d: Double) = String.format(java.util.Locale.US, "%.2f", d)
    private fun driverPhone() = digits(m(db, "driver")["phone"].toString())

    internal fun park(id: String, phone: String?): J {
        if (phone != driverPhone()) fail(403, "Нет доступа к кабинету")
        return m(db, "parks")[id] as J? ?: fail(404, "Кабинет не найден")
    }

    internal fun slot(park: J, key: String): Any? = park.getOrPut(key) { copy(m(db, "common")[key]) }

    /** The code most recently sent (sign-in, rent or document signing), for tests that type it in. */
    @Volatile var lastCode: String? = null
        private set

    /** Issues a fresh code for [what] and prints it, standing in for the SMS/call service. */
    private fun sendCode(what: String, phone: String, len: Int): String {
        val code = (1..len).map { Random.nextInt(10) }.joinToString("")
        codes[what] = code
        tries.remove(what)
        lastCode = code
        println("[api-stand-in] code for $phone : $code")
        return code
    }

    /** A wrong code is refused (400). A sign-in code: none pending (never sent, used or voided) is 401; the third wrong try voids it, 429. */
    private fun checkCode(what: String, code: String) {
        val signIn = what.startsWith("auth:")
        if (signIn && codes[what] == null) fail(401, "Код устарел или не запрашивался. Запросите новый код")
        if (code.isEmpty() || codes[what] != code) {
            if (signIn && tries.merge(what, 1, Int::plus)!! >= 3) { codes.remove(what); fail(429, "Слишком много попыток. Запросите новый код") }
            fail(400, "Неверный код")
        }
        codes.remove(what)
    }

    private fun issueToken(phone: String) = UUID.randomUUID().toString().also { tokens[it] = phone }

    private fun storeFile(name: String, base64: String): String {
        val id = newId() + "/" + name.ifEmpty { "file.jpg" }
        files[id] = runCatching { Base64.getMimeDecoder().decode(base64) }.getOrDefault(ByteArray(0))
        return base + "files/" + id
    }

    /** Each request and its HTTP code, printed when -Dcabman.stub.log=true. */
    private fun answer(r: RecordedRequest): MockResponse = serve(r).also {
        if (System.getProperty("cabman.stub.log") == "true") println("[api-stand-in] ${r.method} ${r.path} -> ${it.status}")
    }

    private fun serve(r: RecordedRequest): MockResponse = synchronized(this) {
        val url = r.requestUrl!!
        val path = url.encodedPath.trimStart('/')
        try {
            if (r.method == "GET" && path.startsWith("files/"))
                return MockResponse().setBody(Buffer().write(files[path.removePrefix("files/")] ?: fail(404, "Нет файла")))
            if (r.method == "GET" && path.startsWith("counter/"))
                return MockResponse().also { views.merge(path.removePrefix("counter/"), 1, Int::plus) }
            if (r.method == "GET" && path.startsWith("pay/")) return pay(path.removePrefix("pay/"))
            val prefix = path.substringBefore('/')
            var key = (if (prefix == "test-api") "api" else prefix) + ":" + path.substringAfter('/')
            if (prefix == "bz" && key.matches(Regex("bz:stations/[^/]+/columns"))) key = "bz:stations/columns"
            val ep = eps[key] ?: fail(404, "Нет такого метода: $path")
            val text = r.body.readUtf8()
            val b = if (text.isEmpty()) emptyMap() else
                moshi.adapter<Any>(ep.body).toJsonValue(moshi.adapter<Any>(ep.body).fromJson(text)) as Map<String, Any?>
            val token = b["auth_token"]?.toString()
            val phone = token?.let { tokens[it] }
            if (!ep.open && prefix != "bz" && prefix != "fu" && phone == null) fail(401, "Требуется авторизация")
            val q = { n: String -> url.queryParameter(n) }
            if ((prefix == "bz" || prefix == "fu") && q("apikey") != m(db, "fuel")["apikey"]) fail(401, "Неверный ключ API")
            val res = Req(b, q, phone, path).run { ep.h(this) }
            val out: Any? = if (ep.resp == Any::class.java) res?.get("raw") else {
                val a = moshi.adapter<Any>(ep.resp)
                a.toJsonValue(a.fromJsonValue(if (res?.containsKey("list") == true) res["list"] else
                    mapOf("success" to true, "message" to "OK", "timestamp" to System.currentTimeMillis()) + (res ?: emptyMap())))
            }
            MockResponse().setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(out ?: emptyMap<String, Any>()))
        } catch (e: Exception) {
            val f = e as? Fail ?: Fail(if (e is com.squareup.moshi.JsonDataException) 400 else 500, "Ошибка запроса: ${e.message}")
            if (f.code == 500) e.printStackTrace()
            MockResponse().setResponseCode(f.code).setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(
                mapOf("success" to false, "message" to f.message, "timestamp" to System.currentTimeMillis(), "error_form_id" to f.formId)))
        }
    }

    /** The payment form a replenishment points at: opening it completes the payment. */
    private fun pay(id: String): MockResponse {
        val p = m(db, "payments").remove(id) as J? ?: fail(404, "Платёж не найден")
        val park = m(db, "parks")[p["park"]] as J
        // A payment to the "internal" account binds the card that a rent asks for (no balance changes); the others top up.
        val back = if (p["account"] == "internal") {
            (slot(park, "rent_details") as J).values.forEach { (it as J)["attach_card"] = false }
            "https://pay.payments.example/profile#success"
        } else {
            changeBalance(park, p["account"].toString(), p["amount"] as Double, "Пополнение баланса")
            "https://pay.payments-portal.example/profile#success"
        }
        // Paid: the bank's page sends the payer back to the cabinet's success address, which the app's page watches for.
        return MockResponse().setResponseCode(302).setHeader("Location", back)
    }

    /** Adds [amount] (negative to take) to an account and the park balance, and records the transaction. */
    private fun changeBalance(park: J, account: String, amount: Double, what: String) {
        val acc = slot(park, "accounts") as J
        val accounts = l(acc, "accounts").map { it as J }
        val a = accounts.firstOrNull { it["type"] == account } ?: accounts.firstOrNull() ?: fail(404, "Счёт не найден")
        a["balance"] = money(a["balance"].toString().toDouble() + amount)
        val total = accounts.sumOf { it["balance"].toString().toDouble() }
        m(acc, "balance")["amount"] = money(total)
        l(slot(park, "transactions"), "transactions").add(0, mapOf("account" to a["name"], "type" to what,
            "direction" to (if (amount < 0) "out" else "in"), "amount" to money(amount), "balance" to money(total),
            "dateTime" to now, "description" to what))
    }

    /** Serves [path] ("api:", "bz:" or "fu:" and the route): parses the body as [body], answers as [resp] (a class or a Type). */
    private fun on(path: String, body: KClass<*>, resp: Any, open: Boolean = false, h: Req.() -> Map<String, Any?>? = { null }) {
        eps[path] = Ep(body.java, if (resp is KClass<*>) resp.java else resp as Type, open, h)
    }
    private fun read(path: String, body: KClass<*>, resp: KClass<*>, key: String) =
        on("api:$path", body, resp) { mapOf("data" to byDates(this, p(key))) }

    /** The lists in [data] cut to the request's date filter (date_start/date_end as dd.MM.yyyy, "FALSE" for none). */
    private fun byDates(r: Req, data: Any?): Any? {
        val f = (r.b["filters"] ?: r.b["filter"]) as Map<*, *>? ?: return data
        fun day(v: Any?) = v?.toString()?.takeIf { it.length >= 10 && it != "FALSE" }
            ?.let { if (it[2] == '.') it.substring(6, 10) + "-" + it.substring(3, 5) + "-" + it.substring(0, 2) else it.take(10) }
        val from = day(f["date_start"]) ?: "0000"
        val to = day(f["date_end"]) ?: "9999"
        if (data !is Map<*, *> || from == "0000" && to == "9999") return data
        return data.mapValues { (k, v) ->
            if (v !is List<*> || k in setOf("announcements", "banners", "banners_xl")) v else v.filter { item ->
                val d = listOf("dateTime", "date", "booked", "date_start", "date_created", "created_at")
                    .firstNotNullOfOrNull { day((item as? Map<*, *>)?.get(it)) }
                d == null || d in from..to
            }
        }
    }
    private fun detail(path: String, body: KClass<*>, resp: KClass<*>, key: String, id: String) =
        on("api:$path", body, resp) { mapOf("data" to byId(key, id)) }
    private fun list(of: KClass<*>): Type = Types.newParameterizedType(List::class.java, of.java)

    init {
        // Sign-in
        on("api:auth/send/call", AuthSendCallBody::class, AuthSendCallResponse::class, true) {
            sendCode("auth:" + digits(s("phone")), s("phone"), 4)
            mapOf("service" to "call", "message" to "Вам поступит звонок. Введите последние 4 цифры номера")
        }
        on("api:auth/send/code", AuthSendCodeBody::class, AuthSendCodeResponse::class, true) {
            sendCode("auth:" + digits(s("phone")), s("phone"), 6)
            mapOf("message" to "Код отправлен по SMS")
        }
        on("api:auth/check/code", VerificationAuthBody::class, VerificationAuthResponse::class, true) {
            val ph = digits(s("phone"))
            checkCode("auth:$ph", s("code"))
            mapOf("auth_token" to issueToken(ph), "is_user" to (ph == driverPhone() || ph in l(db, "users")))
        }
        on("api:registration", RegistrationBody::class, RegistrationResponse::class, true) {
            val ph = digits(s("phone"))
            if (b["code"] == null && tokens.values.none { it == ph }) {
                sendCode("auth:$ph", s("phone"), 6)
                mapOf("service" to "sms", "message" to "Код отправлен по SMS")
            } else {
                if (b["code"] != null) checkCode("auth:$ph", s("code"))
                if (ph != driverPhone() && ph !in l(db, "users")) l(db, "users").add(ph)
                mapOf("auth_token" to issueToken(ph))
            }
        }
        on("api:registration/settings", RegistrationBrandMediaBody::class, RegistrationBrandMediaResponse::class, true) {
            mapOf("media" to (db["brand_media"] as Map<*, *>?)?.let { it + ("url" to base + it["url"]) })
        }
        on("api:auth/check/token", VerificationAuthTokenBody::class, VerificationAuthTokenResponse::class)
        on("api:auth/kill", KillVerificationAuthBody::class, KillVerificationAuthResponse::class, true) {
            tokens.remove(s("auth_token")); null
        }
        on("api:auth/kill/all", ResetSecuritySettingsAuthBody::class, ResetSecuritySettingsAuthResponse::class) {
            tokens.entries.removeAll { it.value == phone && it.key != s("auth_token") }; null // the other devices' sessions
        }
        on("api:auth/confirm/push/code", PushAuthenticationBody::class, PushAuthenticationResponse::class)
        on("api:user/login/log", SaveLoginLogBody::class, Any::class) {
            l(park, "login_log").add(mapOf("type" to s("type"), "device_id" to s("device_id"), "dateTime" to now))
            mapOf("raw" to mapOf("success" to true))
        }
        on("api:user/set/push/token", SavePushTokenBody::class, SavePushTokenResponse::class) {
            m(db, "push_tokens")[s("device_id")] = s("push_token")
            val c = l(db, "cabinets").firstOrNull() as Map<*, *>?
            mapOf("data" to c?.let { mapOf("cabinet_id" to it["cabinet_id"], "user_id" to it["user_id"]) })
        }

        // Parks, balance, accounts
        on("api:user/get/cabinets", ParksListBody::class, ParksListResponse::class) {
            val cabs = if (phone != driverPhone()) emptyList() else l(db, "cabinets").map { c ->
                (c as J).also { it["balance"] = m(slot(park(it["cabinet_id"].toString(), phone), "accounts"), "balance")["amount"] }
            }
            mapOf("total" to cabs.size, "cabinets" to cabs)
        }
        read("user/get/cabinet/accounts", ParkUserDetailBody::class, ParkUserDetailResponse::class, "accounts")
        on("api:user/get/balance", UserBalanceBody::class, UserBalanceResponse::class) {
            mapOf("data" to m(pm("accounts"), "balance")["amount"])
        }
        on("api:user/make/balance/change", TransferAccountBody::class, TransferAccountResponse::class) {
            val amount = n("change_amount")
            val from = l(pm("accounts"), "accounts").firstOrNull { (it as J)["type"] == s("change_account") } as J?
            if (from == null || l(pm("accounts"), "accounts").none { (it as J)["type"] == s("change_to_account") }) fail(404, "Счёт не найден")
            if (amount <= 0 || amount > from["balance"].toString().toDouble()) fail(400, "Недостаточно средств на счёте")
            changeBalance(park, s("change_account"), -amount, "Перевод между счетами")
            changeBalance(park, s("change_to_account"), amount, "Перевод между счетами"); null
        }
        on("api:user/update/avatar", ProfilePhotoBody::class, ProfilePhotoResponse::class) {
            val url = storeFile("avatar.jpg", s("file_base64"))
            m(pm("accounts"), "user")["photo"] = url
            l(db, "cabinets").forEach { (it as J)["user_photo"] = url }
            mapOf("data" to url)
        }
        on("api:user/password/check", CheckSecuritySettingsPasswordBody::class, CheckSecuritySettingsPasswordResponse::class) {
            if (park["password"] != null && park["password"] != s("additional_password")) fail(400, "Неверный пароль"); null
        }
        on("api:user/security/edit", SecuritySettingsSaveBody::class, SecuritySettingsSaveResponse::class) {
            if (park["password"] != null && park["password"] != s("additional_password_current")) fail(400, "Неверный текущий пароль")
            val on = b["additional_password_check"] == true
            if (on && (s("additional_password").length < 5 || s("additional_password") != s("additional_password_repeat")))
                fail(400, "Пароли не совпадают или короче 5 символов")
            park["password"] = if (on) s("additional_password") else null
            m(pm("accounts"), "user")["password"] = on
            mapOf("isChecked" to on)
        }

        // Payouts and requisites
        on("api:user/get/cabinet/payout/history", PayoutsListBody::class, PayoutsListResponse::class) {
            val method = (b["filter"] as Map<*, *>?)?.get("method")?.toString()?.takeIf { it != "FALSE" }
            val d = byDates(this, p("payouts")) as Map<String, Any?>
            mapOf("data" to if (method == null) d else d + ("list" to (d["list"] as List<*>).filter { (it as Map<*, *>)["method"] == method }))
        }
        read("user/get/cabinet/payout/settings", PayoutSettingsBody::class, PayoutSettingsResponse::class, "payout_settings")
        on("api:user/set/cabinet/payout/commission", PayoutCommissionBody::class, PayoutCommissionResponse::class) {
            // A refused amount is a 200 answer whose `error` the screen shows under the amount.
            try {
                // The amount to receive alone (payout_amount empty) is asked as the amount that leaves it after the fee.
                val c = pm("payout_commission")
                val amount = if (s("payout_amount").isNotBlank()) n("payout_amount") else n("payout_amount_result").let {
                    maxOf(it / (1 - c["percent"].toString().toDouble() / 100), it + c["min"].toString().toDouble()) }
                mapOf("data" to commission(this, amount))
            } catch (f: Fail) { if (f.code != 400) throw f; mapOf("success" to false, "message" to f.message, "error" to f.message) }
        }
        on("api:user/make/cabinet/payout", RequestPayoutBody::class, RequestPayoutResponse::class) {
            val amount = n("payout_amount")
            val c = commission(this, amount)
            val pay = m(pm("accounts"), "payout")
            val used = pay["daily_payout_used"]?.toString()?.toDoubleOrNull() ?: 0.0
            val limit = pay["daily_payout_limit"]?.toString()?.toDoubleOrNull() ?: 0.0
            if (limit > 0 && used + amount > limit) fail(400, "Превышен дневной лимит выплат")
            if (amount > m(pm("accounts"), "balance")["amount"].toString().toDouble()) fail(400, "Недостаточно средств")
            pay["daily_payout_used"] = money(used + amount)
            val settings = pm("payout_settings")
            val method = l(settings, "methods").firstOrNull { (it as J)["selected"] == true } as J?
            val main = (l(pm("accounts"), "accounts").firstOrNull() as J?)?.get("type")?.toString() ?: ""
            changeBalance(park, main, -amount, "Выплата")
            val list = l(pm("payouts"), "list")
            list.add(0, mapOf("dateTime" to now, "id" to newId(), "created" to SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date()), "amount" to money(amount),
                "method" to (method?.get("type") ?: ""), "accounts" to main, "commission" to c["commission"],
                "amount_result" to c["amount_result"], "status" to "new", "status_text" to "Новая", "status_code" to 0, "comment" to ""))
            pm("payouts")["count"] = list.size; null
        }
        on("api:user/payouts/requisite/add", AddNewPayoutRequisitesBody::class, AddNewPayoutRequisitesResponse::class) {
            val need = mapOf("bank" to listOf("payment_account", "payment_bic"), "card" to listOf("card_number"),
                "qiwi" to listOf("qiwi_number"), "sbp" to listOf("sbp_number", "sbp_bank_id"))[s("type")] ?: fail(400, "Неизвестный тип реквизитов")
            need.firstOrNull { s(it).isBlank() }?.let { fail(400, "Заполните поле", "#$it") }
            if (s("type") == "card" && s("card_number").count { it.isDigit() } !in 16..19) fail(400, "Неверный номер карты", "#card_number")
            val id = newId()
            // Numbers are kept as the app reads them: digits only (beautifyPhone formats a phone's digits).
            val data = need.associateWith { if (!it.endsWith("_number")) s(it) else
                s(it).filter { c -> c.isDigit() } }.toMutableMap<String, Any?>()
            when (s("type")) {
                "bank" -> { data["payment_receiver"] = b["payment_receiver"]; data["payment_receiver_inn"] = b["payment_receiver_inn"] }
                "card" -> data["card_id"] = id
                "sbp" -> data["sbp_bank_name"] = (l(pm("payout_settings"), "sbp_banks")
                    .firstOrNull { (it as J)["MemberId"] == s("sbp_bank_id") } as J?)?.get("MemberNameRus") ?: ""
            }
            m(m(m(pm("payout_settings"), "settings"), "saved_requisites"), s("type"))[id] =
                mutableMapOf("requisite_name" to b["requisite_name"], "selected" to false, "data" to data)
            null
        }
        on("api:user/payouts/requisite/set", ChangePayoutRequisitesBody::class, ChangePayoutRequisitesResponse::class) {
            val all = m(m(pm("payout_settings"), "settings"), "saved_requisites").values.flatMap { (it as J).entries }
            if (all.none { it.key == s("requisite_id") }) fail(404, "Реквизиты не найдены")
            all.forEach { (it.value as J)["selected"] = it.key == s("requisite_id") }; null
        }
        on("api:user/payouts/requisite/delete", DeletePayoutRequisitesBody::class, DeletePayoutRequisitesResponse::class) {
            val saved = m(m(pm("payout_settings"), "settings"), "saved_requisites").values
            if (saved.none { (it as J).remove(s("requisite_id")) != null }) fail(404, "Реквизиты не найдены"); null
        }
        on("api:user/set/cabinet/payout/settings", SavePayoutSettingsBody::class, SavePayoutSettingsResponse::class) {
            val ps = pm("payout_settings")
            l(ps, "methods").forEach { (it as J)["selected"] = it["id"] == s("payment_method") }
            l(ps, "periods").forEach { (it as J)["selected"] = it["id"] == s("payment_period") }
            val st = m(ps, "settings")
            listOf("payment_bic", "payment_account", "payment_receiver", "payment_receiver_inn", "card_number",
                "qiwi_number", "sbp_number", "sbp_bank_id").forEach { st[it] = b[it] }
            null
        }
        read("user/get/regular/transactions/history", RegularPaymentsBody::class, RegularPaymentsResponse::class, "regular")
        read("user/get/transactions", TransactionsListBody::class, TransactionsListResponse::class, "transactions")

        // Replenishment
        read("replenishment/data/get", ReplenishBalanceInfoBody::class, ReplenishBalanceInfoResponse::class, "replenish")
        on("api:replenishment/create", ReplenishBalanceBody::class, ReplenishBalanceResponse::class) {
            val amount = n("amount")
            if (amount <= 0) fail(400, "Неверная сумма")
            val id = newId()
            m(db, "payments")[id] = mapOf("park" to s("cabinet_id"), "account" to s("account"), "amount" to amount)
            mapOf("data" to mapOf("message" to "Перейдите к оплате", "formUrl" to base + "pay/" + id), "type" to s("type"))
        }
        on("api:replenishment/card/unbind", ReplenishBalanceDeleteSavedCardBody::class, ReplenishBalanceDeleteSavedCardResponse::class) {
            val r = pm("replenish")
            if (listOf("cards_list", "sbp_cards_list").none { (r[it] as J?)?.remove(s("card_id")) != null }) fail(404, "Карта не найдена"); null
        }

        // Trips, shifts, photo controls
        read("user/get/trips", TripsListBody::class, TripsListResponse::class, "trips")
        detail("user/trip/stats", TripDetailBody::class, TripDetailResponse::class, "trip_details", "trip_id")
        read("user/get/shift/open/settings", ShiftSettingsBody::class, ShiftSettingsResponse::class, "shift_settings")
        on("api:user/get/shifts", ShiftsListBody::class, ShiftsListResponse::class) {
            (pm("shifts")["current"] as J?)?.let { it["duration"] = since(it["start"]) }
            mapOf("data" to pm("shifts"))
        }
        detail("user/shift/stats", ShiftDetailBody::class, ShiftDetailResponse::class, "shift_details", "shift_id")
        on("api:car/check/odometer", OpenShiftCheckOdometerBody::class, OpenShiftCheckOdometerResponse::class) {
            val last = m(park, "odometers")[s("car_id")]?.toString()?.toDouble() ?: 0.0
            if (n("shift_odometer_start") < last) fail(400, "Пробег меньше прошлого: ${last.toLong()}"); null
        }
        on("api:user/shift/open", OpenShiftBody::class, OpenShiftResponse::class) {
            val sh = pm("shifts")
            if (sh["current"] != null) fail(400, "Смена уже открыта")
            val car = l(pm("shift_settings"), "cars").firstOrNull { (it as J)["car_id"] == s("car_id") } as J? ?: fail(404, "Машина не найдена")
            b["shift_odometer_start"]?.let { m(park, "odometers")[s("car_id")] = it }
            sh["current"] = mutableMapOf("shift_id" to s("shift_id").ifEmpty { newId() }, "car" to car["name"], "start" to now,
                "duration" to "0 мин", "photo_control_id" to null, "car_photo" to car["photo"])
            sh["shift_available"] = 0; null
        }
        on("api:user/shift/photo", UploadShiftCarPhotoBody::class, UploadShiftCarPhotoResponse::class) {
            mapOf("data" to mapOf("photo_type" to s("photo_type"), "file_url" to storeFile(s("photo_type") + ".jpg", s("file_base64"))))
        }
        on("api:user/shift/close", CloseShiftBody::class, CloseShiftResponse::class) {
            val sh = pm("shifts")
            val cur = sh["current"] as J? ?: fail(400, "Нет открытой смены")
            val id = cur["shift_id"].toString()
            cur["duration"] = since(cur["start"])
            l(sh, "past").add(0, mapOf("shift_id" to id, "car" to cur["car"], "start" to cur["start"], "end" to now,
                "duration" to cur["duration"], "income" to "0.00", "trips" to "0", "tariff_name" to null))
            pm("shift_details")[id] = mapOf("car" to mapOf("name" to cur["car"], "photo" to (cur["car_photo"] ?: "")),
                "shift" to mapOf("start" to cur["start"], "end" to now, "duration" to cur["duration"], "duration_trips" to "0 мин",
                    "duration_other" to cur["duration"], "distance" to null, "calculate_shift" to 0))
            sh["current"] = null
            sh["shift_available"] = 1
            pm("shift_settings")["shift_id"] = newId()
            mapOf("data" to id)
        }
        read("user/get/photocontrols", PhotocontrolsListBody::class, PhotocontrolsListResponse::class, "photocontrols")
        detail("car/get/photocontrol", PhotocontrolDetailBody::class, PhotocontrolDetailResponse::class, "photocontrol_details", "photo_control_id")
        read("car/get/photocontrol/settings", PhotocontrolSettingsBody::class, PhotocontrolSettingsResponse::class, "photocontrol_settings")
        on("api:car/photocontrol/add/photo", UploadPhotocontrolCarPhotoBody::class, UploadPhotocontrolCarPhotoResponse::class) {
            val url = storeFile(s("photo_type") + ".jpg", s("file_base64"))
            l(m(park, "pc_pending"), s("photo_control_id")).add(mapOf("type" to s("photo_type"), "url" to url))
            mapOf("data" to mapOf("photo_type" to s("photo_type"), "file_url" to url))
        }
        on("api:car/photocontrol/commit", SubmitPhotocontrolBody::class, SubmitPhotocontrolResponse::class) {
            val photos = m(park, "pc_pending").remove(s("photo_control_id")) as L? ?: fail(400, "Не загружено ни одного фото")
            val id = s("photo_control_id").ifEmpty { newId() }
            val st = pm("shift_settings")
            val car = (pm("shifts")["current"] as J?)?.get("car")
                ?: (l(st, "cars").firstOrNull { (it as J)["car_id"] == st["default_car_id"] } as J?)?.get("name") ?: ""
            val user = m(pm("accounts"), "user")["name"] ?: ""
            photos.forEach { (it as J)["comment"] = b["comments"] }
            val list = l(pm("photocontrols"), "photo_controls") // status "0" still to pass, "1" passed
            list.removeAll { (it as J)["photo_control_id"] == id }
            list.add(0, mapOf("photo_control_id" to id, "date" to now, "status" to "1", "user" to user, "car" to car,
                "creator" to user, "title" to "Фотоконтроль"))
            pm("photocontrol_details")[id] = mapOf("id" to id, "car" to car, "user" to user, "creator" to user, "date" to now, "photos" to photos)
            mapOf("data" to mapOf("photo_control_id" to id))
        }

        // Car inspections
        read("car/get/checkups", CarInspectionsListBody::class, CarInspectionsListResponse::class, "checkups")
        read("car/checkup/get/cars", CarInspectionCarsListBody::class, CarInspectionCarsListResponse::class, "checkup_cars")
        detail("car/get/checkup", CarInspectionSettingsBody::class, CarInspectionSettingsResponse::class, "checkup_details", "checkup_id")
        on("api:car/add/checkup", CarInspectionCreateBody::class, CarInspectionCreateResponse::class) {
            val car = l(pm("checkup_cars"), "cars").firstOrNull { (it as J)["car_id"] == s("car_id") } as J? ?: fail(404, "Машина не найдена")
            val id = newId()
            // Statuses as the screens read them: "0" draft (editable), "2" committed and awaiting the driver, "1" done.
            val type = mapOf("return" to "Прием автомобиля", "supply" to "Передача автомобиля", "routine" to "Плановый осмотр")[s("checkup_type")]
                ?: s("checkup_type")
            l(pm("checkups"), "checkups_list").add(0, mutableMapOf("checkup_id" to id, "car_id" to s("car_id"), "car_name" to car["name"],
                "status_id" to "0", "status_text" to "Черновик", "date_created" to now, "type" to type, "id" to id, "date_committed" to null))
            pm("checkup_details")[id] = (copy(m(db, "common")["checkup_template"]) as J) + mapOf("id" to id, "type" to type, "status" to "0")
            mapOf("data" to mapOf("checkup_id" to id))
        }
        on("api:car/checkup/add/photo", CarInspectionUploadGeneralPhotoBody::class, CarInspectionUploadGeneralPhotoResponse::class) {
            val url = storeFile(s("photo_type") + ".jpg", s("file_base64"))
            m(byId("checkup_details", "checkup_id"), "general_photos")[s("photo_type")] = url
            mapOf("data" to mapOf("photo_id" to newId(), "photo_type" to s("photo_type"), "file_url" to url))
        }
        on("api:car/checkup/add/photo/damage", CarInspectionUploadNewDefectBody::class, CarInspectionUploadNewDefectResponse::class) {
            val id = newId()
            l(m(byId("checkup_details", "checkup_id"), "current_defects"), s("photo_type")).add(mapOf("defect_id" to id,
                "x" to b["point_x"], "y" to b["point_y"], "defect_grade" to mapOf("text" to s("defect_grade")), "area" to s("area"),
                "comment" to s("comment"), "photo_url" to storeFile("defect.jpg", s("file_base64"))))
            mapOf("data" to mapOf("defect_id" to id))
        }
        on("api:car/checkup/remove/photo/damage", CarInspectionDeleteDefectBody::class, CarInspectionDeleteDefectResponse::class) {
            val d = m(byId("checkup_details", "checkup_id"), "current_defects")
            if (d.values.none { (it as L).removeAll { x -> (x as J)["defect_id"] == s("defect_id") } }) fail(404, "Повреждение не найдено"); null
        }
        on("api:car/checkup/odometer/add", CarInspectionSubmitOdometerBody::class, CarInspectionSubmitOdometerResponse::class) {
            byId("checkup_details", "checkup_id")["odometer_value"] = b["odometer_value"]; null
        }
        on("api:car/checkup/ping", CarInspectionPingBody::class, CarInspectionPingResponse::class) {
            val c = byId("checkup_details", "checkup_id")
            mapOf("data" to mapOf("id" to c["id"], "checkup_id" to c["id"], "status" to c["status"]))
        }
        on("api:car/checkup/commit", CarInspectionSubmitBody::class, CarInspectionSubmitResponse::class) {
            val c = byId("checkup_details", "checkup_id")
            c["status"] = "2"; c["description"] = b["description"]; c["can_approve"] = true
            c["signs"] = mapOf("user_sign" to b["user_sign"], "user_responsible_sign" to b["user_responsible_sign"])
            checkupStatus(this, "2", "Ожидает подтверждения"); null
        }
        on("api:car/checkup/approve", CarInspectionApproveInspectionBody::class, CarInspectionApproveInspectionResponse::class) {
            val c = byId("checkup_details", "checkup_id")
            val yes = b["user_answer"] == true
            c["status"] = if (yes) "1" else "0"; c["can_approve"] = false
            checkupStatus(this, c["status"].toString(), if (yes) "Проведён" else "Отклонён водителем"); null
        }

        // Rent and documents
        read("rent/list/get", RentalAgreementBody::class, RentalAgreementResponse::class, "rent")
        detail("rent/get", RentalAgreementDetailBody::class, RentalAgreementDetailResponse::class, "rent_details", "contract_id")
        on("api:rent/documents/list", RentalAgreementDocumentsBody::class, RentalAgreementDocumentsResponse::class) {
            val d = byId("rent_details", "contract_id")
            mapOf("data" to d["documents"], "attach_card" to (d["attach_card"] == true))
        }
        on("api:rent/code/send", RentalAgreementSignDocumentsBody::class, RentalAgreementSignDocumentsResponse::class) {
            byId("rent_details", "contract_id")
            sendCode("rent:" + s("cabinet_id") + ":" + s("contract_id"), "+$phone", 4); null
        }
        on("api:rent/code/check", RentalAgreementCheckCodeBody::class, RentalAgreementCheckCodeResponse::class) {
            val d = byId("rent_details", "contract_id")
            checkCode("rent:" + s("cabinet_id") + ":" + s("contract_id"), s("code"))
            val c = m(d, "contract")
            c["status_id"] = 1; c["status_text"] = "Активен" // 5 was "to be signed"
            l(pm("rent"), "contracts").forEach { if ((it as J)["contract_id"] == s("contract_id")) { it["status_id"] = 1; it["status_text"] = "Активен" } }
            mapOf("data" to mapOf("car_id" to c["car_id"], "checkup_id" to null, "checkup_redirect" to false))
        }
        read("document/sign/list", ParkUserDetailSignDocumentsBody::class, ParkUserDetailSignDocumentsResponse::class, "sign_documents")
        on("api:document/code/send", ParkUserDetailSignDocumentsSendSMSBody::class, ParkUserDetailSignDocumentsSendSMSResponse::class) {
            sendCode("doc:" + s("cabinet_id"), "+$phone", 4); null
        }
        on("api:document/code/check", ParkUserDetailSignDocumentsCheckSMSBody::class, ParkUserDetailSignDocumentsCheckSMSResponse::class) {
            checkCode("doc:" + s("cabinet_id"), s("code"))
            pm("sign_documents")["documents"] = mutableMapOf<String, Any?>()
            m(pm("accounts"), "payout")["block_payment_sign"] = false; null
        }

        // Chats
        read("user/get/chats", ChatsListBody::class, ChatsListResponse::class, "chats")
        read("user/get/chat/titles", ParkChatTitlesBody::class, ParkChatTitlesResponse::class, "chat_titles")
        on("api:user/create/chat", ChatCreateBody::class, ChatCreateResponse::class) {
            val id = newId()
            val list = l(pm("chats"), "list")
            list.add(0, mutableMapOf("chat_id" to id, "title" to s("title"), "creator_name" to m(pm("accounts"), "user")["name"],
                "date" to now, "status" to 1, "status_text" to "Открыт", "unread_messages" to 0))
            pm("chats")["count"] = list.size
            pm("chat_messages")[id] = mutableMapOf("closeable" to true, "rate_needed" to false, "status_id" to 1, "messages" to mutableListOf<Any?>())
            mapOf("data" to id)
        }
        on("api:user/get/chat/data", ChatInfoBody::class, ChatInfoResponse::class) {
            val c = chat(this)
            mapOf("data" to mapOf("title" to c["title"], "creator_user_name" to c["creator_name"], "responsible_user_name" to c["responsible_name"],
                "dateTime" to c["date"], "message_dateTime" to c["last_message_dateTime"], "status" to c["status"],
                "message_count" to l(byId("chat_messages", "chat_id"), "messages").size))
        }
        on("api:user/get/chat/messages", ChatMessagesListBody::class, ChatMessagesListResponse::class) {
            chat(this)["unread_messages"] = 0
            val d = byId("chat_messages", "chat_id")
            l(d, "messages").forEach { (it as J)["read_status"] = 1 }
            mapOf("data" to d)
        }
        on("api:user/add/chat/message", ChatSendMessageBody::class, ChatSendMessageResponse::class) {
            val c = chat(this)
            if ((c["status"] as Number).toInt() != 1) fail(400, "Чат закрыт")
            val id = newId()
            val files = (m(park, "chat_files").remove(s("chat_id")) as L?)
            l(byId("chat_messages", "chat_id"), "messages").add(mutableMapOf("message_id" to id, "chat_id" to s("chat_id"),
                "user_name" to m(pm("accounts"), "user")["name"], "user_photo" to (m(pm("accounts"), "user")["photo"] ?: ""),
                "text" to s("text"), "text_without_html" to s("text"), "user_id" to s("user_id"), "dateTime" to now,
                "read_status" to 1, "direction" to "out", "status" to 1, "files" to files))
            c["last_message_dateTime"] = now
            mapOf("data" to id)
        }
        on("api:user/add/chat/file", ChatUploadAttachmentFileBody::class, ChatUploadAttachmentFileResponse::class) {
            chat(this)
            val f = mapOf("file_id" to newId(), "file_name" to s("file_name"), "file_url" to storeFile(s("file_name"), s("file_base64")))
            l(m(park, "chat_files"), s("chat_id")).add(f)
            mapOf("data" to f)
        }
        on("api:user/edit/chat/message", ChatEditMessageBody::class, ChatEditMessageResponse::class) {
            val msg = message(this)
            msg["text"] = s("text"); msg["text_without_html"] = s("text"); msg["editing_dateTime"] = now; null
        }
        on("api:user/delete/chat/message", ChatDeleteMessageBody::class, ChatDeleteMessageResponse::class) {
            l(byId("chat_messages", "chat_id"), "messages").remove(message(this)); null
        }
        on("api:user/complete/chat", ChatCompleteBody::class, ChatCompleteResponse::class) {
            chat(this).also { it["status"] = 2; it["status_text"] = "Закрыт" }
            byId("chat_messages", "chat_id").also { it["closeable"] = false; it["rate_needed"] = true; it["status_id"] = 2 }; null
        }
        on("api:user/rate/chat", ChatRatingBody::class, ChatRatingResponse::class) {
            if (n("rating") !in 1.0..5.0) fail(400, "Оценка от 1 до 5")
            byId("chat_messages", "chat_id").also { it["rate_needed"] = false; it["rating"] = b["rating"] }; null
        }

        // News, contacts, knowledge base
        on("api:park/get/news/list", NewsListBody::class, NewsListResponse::class) {
            pm("news")["unread_news"] = (p("news_unread") as L).size
            mapOf("data" to pm("news"))
        }
        detail("park/get/news/record", NewsFullBody::class, NewsDetailResponse::class, "news_details", "news_id")
        on("api:park/set/news/record/confirm", ConfirmReadNewsBody::class, ConfirmReadNewsResponse::class) {
            byId("news_details", "news_id")["confirmation_request"] = false
            (p("news_unread") as L).remove(s("news_id")); null
        }
        on("api:park/set/news/record/confirm/all", AllNewsConfirmedBody::class, AllNewsConfirmedResponse::class) {
            pm("news_details").values.forEach { (it as J)["confirmation_request"] = false }
            park["news_unread"] = mutableListOf<Any?>(); null
        }
        read("park/get/contacts", ParkContactsBody::class, ParkContactsResponse::class, "contacts")
        on("api:park/get/contacts/brand", BrandContactsBody::class, ParkContactsResponse::class, true) { mapOf("data" to db["brand_contacts"]) }
        detail("knowlegebase/article/get", KnowledgeBaseDetailBody::class, KnowledgeBaseDetailResponse::class, "kb_articles", "article_id")
        read("knowlegebase/tree/get", KnowledgeBaseTreeBody::class, KnowledgeBaseTreeResponse::class, "kb_tree")
        on("api:knowlegebase/search/article/get", KnowledgeBaseSearchBody::class, KnowledgeBaseSearchResponse::class) {
            val found = mutableListOf<Any?>()
            fun walk(items: Any?) { (items as List<*>?)?.forEach { i -> i as J
                if (i["type"] == "article" && i["title"].toString().contains(s("search_text"), true)) found.add(i); walk(i["items"]) } }
            walk(pm("kb_tree")["tree"])
            mapOf("data" to mapOf("list" to found))
        }

        // Partner program, tops
        read("user/get/partner/program/data", PartnerProgramBody::class, PartnerProgramResponse::class, "partner")
        read("user/partner/program/stats", PartnerProgramStatsBody::class, PartnerProgramStatsResponse::class, "partner_stats")
        on("api:user/partner/program/add", AddUserBody::class, AddUserResponse::class) {
            if (s("first_name").isBlank() || digits(s("phone")).length < 10) fail(400, "Укажите имя и телефон")
            l(pm("partner"), "referers_list").add(0, mapOf("name" to "${s("last_name")} ${s("first_name")}".trim(), "registration_date" to now,
                "last_trip_date" to null, "role" to "Водитель", "status_name" to "Приглашён", "level" to "1")); null
        }
        on("api:user/partner/program/promocode/check", PartnerProgramAttachPromocodeBody::class, PartnerProgramAttachPromocodeResponse::class) {
            val pp = pm("partner")
            val name = m(db, "promocodes")[s("promocode").uppercase()] ?: fail(400, "Промокод не найден")
            if (pp["referer_name"] != null || s("promocode").equals(pp["referrer_promocode"]?.toString(), true)) fail(400, "Промокод нельзя привязать")
            pp["referer_name"] = name; pp["button_promo"] = false; null
        }
        read("tops/active/get", ActiveTopsBody::class, ActiveTopsResponse::class, "tops_active")
        read("tops/list/get", TopsListBody::class, TopsListResponse::class, "tops")
        detail("tops/profile/get", TopDetailBody::class, TopDetailResponse::class, "top_details", "top_id")
        on("api:tops/name/hide", TopHideNameBody::class, TopHideNameResponse::class) {
            pm("tops_active")["hide_name"] = b["hide_name"] == true
            mapOf("hideName" to (b["hide_name"] == true))
        }

        // Penalties, overspeed, waybills
        read("user/penalties/list/get", PenaltiesListBody::class, PenaltiesListResponse::class, "penalties")
        detail("user/penalty/get", PenaltyDetailBody::class, PenaltyDetailResponse::class, "penalty_details", "penalty_id")
        read("get/user/overspeed", OverSpeedListBody::class, OverSpeedListResponse::class, "overspeed")
        detail("get/user/overspeed/detail", OverSpeedDetailBody::class, OverSpeedDetailResponse::class, "overspeed_details", "overspeed_id")
        read("waybills/list", WaybillsListBody::class, WaybillsListResponse::class, "waybills")

        // Profile and cabinet settings
        read("user/get/cabinet/profile/settings", ProfileSettingsBody::class, ProfileSettingsResponse::class, "profile")
        on("api:user/set/cabinet/profile/settings", SaveProfileSettingsBody::class, SaveProfileSettingsResponse::class) {
            val pr = pm("profile")
            b.forEach { (k, v) -> if (k in pr && k != "permissions" && (m(pr, "permissions")[k] ?: true) == true) pr[k] = ymd(v) }
            null
        }
        read("user/get/cabinet/photos", ProfileSettingsPhotosBody::class, ProfileSettingsPhotosResponse::class, "profile_photos")
        on("api:user/set/cabinet/photos", SaveProfileSettingsPhotoBody::class, SaveProfileSettingsPhotoResponse::class) {
            val ph = m(pm("profile_photos"), "photos")
            val url = storeFile(s("photo_type") + ".jpg", s("file_base64"))
            ph[s("photo_type")] = mapOf("name" to ((ph[s("photo_type")] as J?)?.get("name") ?: s("photo_type")), "url" to url, "confirmed" to 0)
            mapOf("data" to url)
        }
        read("user/get/aggregator/cabinets", ChangeCarSettingsBody::class, ChangeCarSettingsResponse::class, "aggregators")
        on("api:user/set/cabinet/car/bind", SaveChangeCarBody::class, SaveChangeCarResponse::class) {
            if (m(pm("aggregators"), "aggregators_list")[s("aggregator_cabinet_id")] == null) fail(404, "Кабинет агрегатора не найден")
            if (s("car_number").isBlank()) fail(400, "Укажите госномер")
            m(park, "car_bindings")[s("aggregator_cabinet_id")] = s("car_number"); null
        }

        // Auto-registration
        on("api:autoregistration/list/get", AutoRegListBody::class, AutoRegListResponse::class) { mapOf("data" to p("autoreg")) }
        on("api:autoregistration/data/get", AutoRegistrationDataBody::class, AutoRegistrationDataResponse::class) {
            mapOf("data" to (pm("autoreg_data") + mapOf("application_data" to m(park, "autoreg_apps")[s("application_id")])))
        }
        on("api:autoregistration/data/post", SubmitAutoRegistrationBody::class, SubmitAutoRegistrationResponse::class) {
            val apps = m(park, "autoreg_apps")
            val id = s("application_id").ifEmpty { newId() }
            if (id !in apps) l(pm("autoreg"), "applications_list").add(0, mapOf("application_id" to id, "status_id" to "1",
                "status_text" to "Заполняется", "aggregator" to ((pm("aggregators")["aggregators_list"] as Map<*, *>?)?.values?.firstOrNull() ?: ""),
                "created_at" to now))
            val app = m(apps, id)
            // Stored in the application data's own shapes: "a|b" categories as a list, flags as "1"/"0", stickers as amenities.
            b.forEach { (k, v) ->
                when {
                    v == null || k in setOf("auth_token", "cabinet_id", "user_id", "application_id", "app_id", "version",
                        "store", "lang", "timestamp") -> {}
                    k == "categories" -> app[k] = v.toString().split('|').filter { it.isNotEmpty() }
                    k == "brand_sticker" || k == "light_box" -> l(app, "amenities").run {
                        val tag = if (k == "brand_sticker") "sticker" else "lightbox"
                        remove(tag); if (v == true) add(tag)
                    }
                    k == "is_self_employed" -> app[k] = if (v == true) "0" else "1" // the app reads "1" as not self-employed
                    v is Boolean -> app[k] = if (v) "1" else "0"
                    k == "driver_license_since_date" -> app[k] = "$v-01-01" // the year the app sends, as a date
                    k == "phone" -> app[k] = v.toString().filter(Char::isDigit) // the masked phone, as its digits
                    else -> app[k] = ymd(v)
                }
            }
            mapOf("data" to mapOf("application_id" to id))
        }

        // Fuel through the fleet API
        on("api:fuels/add/order", InitOrderAndIdBody::class, InitOrderAndIdResponse::class) {
            val cost = if (d("litre") > 0) d("litre") * d("price_fuel") else d("sum")
            if (cost <= 0) fail(400, "Укажите объём или сумму")
            if (cost > m(pm("accounts"), "balance")["amount"].toString().toDouble()) fail(400, "Недостаточно средств")
            val id = newId()
            l(park, "fuel_orders").add(0, mutableMapOf("order_id" to id, "status" to "Created", "column_number" to s("column_number"),
                "fuel_name" to s("fuel_name"), "litre" to s("litre"), "sum" to s("sum"), "price_fuel" to s("price_fuel"), "date_start" to now,
                "station_name" to s("station_name"), "station_address" to s("address")))
            mapOf("data" to id)
        }
        on("api:fuels/orders/get", BenzuberOrdersListBody::class, BenzuberOrdersListResponse::class) { mapOf("data" to l(park, "fuel_orders")) }
        on("api:fuels/order/active/get", BenzuberActiveOrderBody::class, BenzuberActiveOrderResponse::class) {
            val o = l(park, "fuel_orders").firstOrNull { (it as J)["status"] in setOf("Created", "Fueling") } as J?
            mapOf("data" to o?.let { mapOf("status" to it["status"], "order_id" to it["order_id"]) })
        }
        on("api:fuels/order/status", CheckBenzuberOrderStatusBody::class, CheckBenzuberOrderStatusResponse::class) {
            val o = l(park, "fuel_orders").firstOrNull { (it as J)["order_id"] == s("order_id") } as J? ?: fail(404, "Заказ не найден")
            // The pump reports: an order starts fueling on the first poll, pours half of it on each later one, then is done.
            when (o["status"]) {
                "Created" -> { o["status"] = "Fueling"; o["litre_completed"] = money(0.0) }
                "Fueling" -> {
                    val price = o["price_fuel"].toString().toDoubleOrNull() ?: 1.0
                    val litre = o["litre"].toString().toDoubleOrNull()?.takeIf { it > 0 } ?: (o["sum"].toString().toDouble() / price)
                    val poured = minOf(litre, (o["litre_completed"].toString().toDoubleOrNull() ?: 0.0) + litre / 2)
                    o["litre_completed"] = money(poured); o["sum_completed"] = money(poured * price)
                    if (poured > litre - 0.01) { o["status"] = "Completed"; changeBalance(park, "", -litre * price, "Топливо") }
                }
            }
            mapOf("data" to o)
        }

        // Benzuber and FuelUp
        on("bz:stations", Any::class, list(StationInfoBenzuber::class)) { mapOf("list" to m(db, "fuel")["bz_stations"]) }
        on("bz:stations/columns", Any::class, list(ColumnInfoBenzuber::class)) {
            val id = Regex("stations/([^/]+)/").find(path)?.groupValues?.get(1)
            mapOf("list" to (m(m(db, "fuel"), "bz_columns")[id] ?: fail(404, "АЗС не найдена")))
        }
        on("bz:ping", Any::class, Any::class) {
            val c = (m(m(db, "fuel"), "bz_columns")[query("stationId")] as List<*>?)
                ?.firstOrNull { ((it as J)["ColumnId"] as Double?)?.toLong().toString() == query("columnId") } as J? ?: fail(404, "Колонка не найдена")
            if (c["ColumnLocked"] == true) fail(409, "Колонка занята")
            mapOf("raw" to mapOf("status" to "ok"))
        }
        on("bz:order", CreateOrderBodyBenzuber::class, Any::class) {
            val o = m(db, "parks").values.flatMap { l(it, "fuel_orders") }.firstOrNull { (it as J)["order_id"] == s("id") } as J? ?: fail(404, "Заказ не найден")
            o["status"] = if (s("status") == "UserCanceled") "Canceled" else s("status")
            o["reason"] = b["reason"]
            mapOf("raw" to mapOf("status" to "ok"))
        }
        on("fu:station", Any::class, list(StationInfoFuelUp::class)) { mapOf("list" to m(db, "fuel")["fu_stations"]) }
        on("fu:price", Any::class, list(FuelPriceFuelUp::class)) {
            mapOf("list" to (m(m(db, "fuel"), "fu_prices")[query("station_id")] ?: fail(404, "АЗС не найдена")))
        }
        on("fu:ping", Any::class, Any::class) {
            val st = l(m(db, "fuel"), "fu_stations").firstOrNull { (it as J)["Id"] == query("stationId") } as J? ?: fail(404, "АЗС не найдена")
            if ((st["Columns"] as Map<*, *>?)?.containsKey(query("columnId")) != true) fail(404, "Колонка не найдена")
            mapOf("raw" to mapOf("status" to "ok"))
        }
    }

    private fun commission(r: Req, amount: Double): Map<String, Any?> {
        val pay = m(r.pm("accounts"), "payout")
        if (pay["available"] != true) fail(400, pay["message"]?.toString() ?: "Выплаты недоступны")
        if (amount < pay["min_amount"].toString().toDouble() || amount > pay["max_amount"].toString().toDouble())
            fail(400, "Сумма должна быть от ${pay["min_amount"]} до ${pay["max_amount"]}")
        val c = r.pm("payout_commission")
        val fee = maxOf(amount * c["percent"].toString().toDouble() / 100, c["min"].toString().toDouble())
        return mapOf("amount" to money(amount), "commission" to money(fee), "amount_result" to money(amount - fee))
    }

    private fun since(start: Any?): String {
        val mins = (Date().time - SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start.toString())!!.time) / 60000
        return if (mins < 60) "$mins мин" else "${mins / 60} ч ${mins % 60} мин"
    }

    private fun checkupStatus(r: Req, id: String, text: String) = l(r.pm("checkups"), "checkups_list").forEach {
        if ((it as J)["checkup_id"] == r.s("checkup_id")) { it["status_id"] = id; it["status_text"] = text; it["date_committed"] = now }
    }

    private fun chat(r: Req): J = l(r.pm("chats"), "list").firstOrNull { (it as J)["chat_id"] == r.s("chat_id") } as J? ?: fail(404, "Чат не найден")

    private fun message(r: Req): J = l(r.byId("chat_messages", "chat_id"), "messages")
        .firstOrNull { (it as J)["message_id"] == r.s("message_id") && it["direction"] == "out" } as J? ?: fail(404, "Сообщение не найдено")

    /** Runs the stand-in on its own until stopped: prints its URL; args[0] may name another data file. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("[api-stand-in] listening on " + start(args.firstOrNull() ?: System.getProperty("cabman.stub.data")))
        Thread.currentThread().join()
    }
}
