/*
 * Stand-in for the vendor's REST server. The real server commands the children's PCs and phones and cannot
 * be had here. This plain HTTP server on 127.0.0.1 (a free port) answers every path of the app's REST table
 * `com.zenrarex.xk.rest.ApiPaths` (the one `ApiRequest` is written from), the Kakao Local and Google
 * geocoding/find-place paths, the web pages the app opens and the pictures its screenshots point at. Its
 * state is kept in memory, seeded from stubs/data/seed.json (or the file named by -Dxk.server.seed).
 *
 * Tests and the start command call StubServer.start(); `main` runs it alone. Both set the system property
 * `xk.server` to its base URL, which points every host the app names at it (HostSetting.host).
 */
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenrarex.xk.rest.ApiPaths
import java.io.File
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StubServer private constructor(private val http: HttpServer, seed: JsonObject) {

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Seconds a new access token lives (its `exp`); a test shortens it to see a token expire. */
    @Volatile var tokenSeconds: Long = 3600

    /**
     * What the app asked the children's machines to do (location, snapshot and screenshot requests, PC
     * commands, permit answers, temporary allowances) and other sends that only a device would act on,
     * oldest first: `{user, product, path, body, created_at}`.
     */
    val commands: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())

    private val accounts: JsonArray = seed.getAsJsonArray("accounts")
    private val shared: JsonObject = seed
    private val places = Places(seed.getAsJsonArray("places"))
    private val sessions = HashMap<String, Session>()
    private val purchaseTokens = HashSet<String>()
    private val secret = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private class Session(val account: JsonObject, val expiresAt: Long)

    private class Answer(val code: Int, val type: String, val bytes: ByteArray)

    /** One path of ApiPaths: its parameters, its scope (user, product) and what follows the scope. */
    private class Route(val template: String) {
        val segments = template.trim('/').split('/')
        val regex = Regex(segments.joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) })
        /** The positions of the parameters among the segments. */
        val params = segments.indices.filter { segments[it].startsWith("{") }
        private fun paramAfter(word: String) = segments.indexOf(word).takeIf { it >= 0 && it + 1 < segments.size && segments[it + 1].startsWith("{") }?.plus(1)
        val userAt = paramAfter("users")
        val productAt = paramAfter("mobile") ?: paramAfter("pc")
        val platform = if (productAt == null) null else segments[productAt - 1]
        private val scopeEnd = (productAt ?: userAt ?: (segments.indexOf("v4")))
        /** The literal segments after the scope: the name of what is read or written. */
        val tail = segments.drop(scopeEnd + 1).filter { !it.startsWith("{") }
        /** A parameter after the scope names one entry of a collection. */
        val itemAt = segments.indices.drop(scopeEnd + 1).firstOrNull { segments[it].startsWith("{") }
    }

    private val routes: List<Route> = ApiPaths::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
        .map { Route(it.get(null) as String) }
        .sortedBy { it.params.size }

    /** Ends every session, as the vendor's server does when it restarts: tokens can no longer be renewed. */
    @Synchronized
    fun endSessions() = sessions.clear()

    fun stop() {
        http.stop(0)
        if (System.getProperty(PROPERTY) == baseUrl) System.clearProperty(PROPERTY)
    }

    // region HTTP

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.path.trim('/')
            val query = LinkedHashMap<String, MutableList<String>>()
            exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                query.getOrPut(key) { ArrayList() }.add(value)
            }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text)
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
            synchronized(this) { answer(exchange.requestMethod, path, query, body, token) }
        } catch (failure: Failure) {
            json(JsonObject().apply { addProperty("message", failure.message) }, failure.code)
        } catch (e: Exception) {
            json(JsonObject().apply { addProperty("message", e.toString()) }, 500)
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.code, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        exchange.responseBody.use { it.write(answer.bytes) }
    }

    private fun json(element: JsonElement, code: Int = 200) =
        Answer(code, "application/json; charset=utf-8", gson.toJson(element).toByteArray())

    private fun answer(method: String, path: String, query: Map<String, List<String>>, body: JsonElement, token: String?): Answer {
        val q = { name: String -> query[name]?.firstOrNull() }
        when {
            path == "v2/local/geo/coord2address.json" ->
                return json(places.kakaoAddress(q("y")!!.toDouble(), q("x")!!.toDouble()))
            path == "v2/local/search/keyword.json" ->
                return json(places.kakaoSearch(q("query"), q("page")?.toInt() ?: 1, q("y")?.toDoubleOrNull(), q("x")?.toDoubleOrNull()))
            path == "maps/api/geocode/json" -> {
                val (lat, lng) = q("latlng")!!.split(',').map { it.trim().toDouble() }
                return json(places.googleGeocode(lat, lng))
            }
            path == "maps/api/place/findplacefromtext/json" -> return json(places.googleFindPlace(q("input")))
            path.startsWith("files/") || path.endsWith(".png") -> return Answer(200, "image/png", Places.picture(path.substringAfterLast('/')))
            path.endsWith("/webview/report") -> return report(path.removeSuffix("/webview/report"), query, token)
            path.split('/').contains("webview") -> return page(path)
        }
        val (route, params) = route(path)
        val result = api(method, route, params, query, body, token)
        if (route.template == ApiPaths.PC_SCREENSHOT && method == "GET") return Answer(200, "image/png", Places.picture("pc-${params[route.productAt]}-now"))
        return json(result)
    }

    private fun route(path: String): Pair<Route, Map<Int, String>> {
        val route = routes.firstOrNull { it.regex.matches(path) } ?: throw Failure(404, "없는 경로입니다: /$path")
        return route to route.params.zip(route.regex.matchEntire(path)!!.groupValues.drop(1)).toMap()
    }

    /**
     * A product's daily report page: its name, the range asked and the figures (totals, counts) that its
     * time and block report endpoints answer for that range.
     */
    private fun report(product: String, query: Map<String, List<String>>, token: String?): Answer {
        val read = { path: String -> route(path).let { (found, params) -> api("GET", found, params, query, JsonObject(), token).asJsonObject } }
        fun figures(name: String, report: JsonObject): List<String> =
            listOf("total", "count").mapNotNull { key -> report.get(key)?.let { "<li>$name $key ${it.asString}</li>" } } +
                report.entrySet().filter { it.value.isJsonObject }.flatMap { figures("$name ${it.key}", it.value.asJsonObject) }
        val items = listOf("time-reports", "block-reports").flatMap { figures(it, read("$product/$it")) }
        val range = "${query["start"]?.firstOrNull()} ~ ${query["end"]?.firstOrNull()}"
        val html = "<html><body><h1>${read(product).getAsJsonObject("data").get("label").asString}</h1><p>$range</p><ul>${items.joinToString("")}</ul></body></html>"
        return Answer(200, "text/html; charset=utf-8", html.toByteArray())
    }

    /** The other web pages the app opens in a WebView (terms, notices, coupons): a plain page. */
    private fun page(path: String): Answer {
        val items = if (path.endsWith("notices")) shared.getAsJsonArray("notices").joinToString("") {
            "<li>${it.asJsonObject.get("title").asString} (${it.asJsonObject.get("created_at").asString.take(10)})</li>"
        } else ""
        val html = "<html><body><h1>${path.substringAfterLast('/')}</h1><ul>$items</ul></body></html>"
        return Answer(200, "text/html; charset=utf-8", html.toByteArray())
    }

    // endregion

    // region the vendor's API

    private fun api(method: String, route: Route, params: Map<Int, String>, query: Map<String, List<String>>, body: JsonElement, token: String?): JsonElement {
        val q = { name: String -> query[name]?.firstOrNull() }
        when (route.template) {
            ApiPaths.AUTH_LOGIN -> return login(body.asJsonObject)
            ApiPaths.AUTH_REFRESH -> return refresh(token)
            ApiPaths.AUTH_LOGOUT -> { sessions.remove(token); return JsonObject() }
            ApiPaths.ACCOUNT_FIND_ID -> return findId(q("name"), q("email"), q("birthday"))
            ApiPaths.ACCOUNT_RESET_PASSWORD -> return resetPassword(body.asJsonObject)
            ApiPaths.TIMEZONES -> return shared.get("timezones")
            ApiPaths.SUPPORT_FAQS -> return collection(method, shared, listOf("faqs"), null, query, body, null)
            ApiPaths.SURVEY -> return shared.getAsJsonObject("surveys").get(params.values.first())
                ?: throw Failure(404, "없는 설문입니다.")
            ApiPaths.SURVEY_RESPONSES -> return record(null, null, route.template, body)
        }
        if (route.template == ApiPaths.USERS && method == "POST") return register(body.asJsonObject)

        val account = session(token).account
        when (route.template) {
            ApiPaths.PROFILE -> return profile(method, account, body)
            ApiPaths.PROFILE_PASSWORD -> return password(account, body.asJsonObject)
            ApiPaths.SUPPORT_INQUIRIES -> return collection(method, account, listOf("inquiries"), null, query, body, null)
        }
        val userId = route.userAt?.let { params[it] } ?: throw Failure(404, "없는 경로입니다.")
        if (userId != profileOf(account).get("user").asString) throw Failure(403, "다른 회원의 정보입니다.")

        if (route.productAt == null) return when {
            route.tail.isEmpty() && method == "DELETE" -> withdraw(account)
            route.tail.isEmpty() -> throw Failure(405, "허용되지 않은 요청입니다: $method")
            route.template == ApiPaths.PRODUCTS -> products(account, query["with[]"].orEmpty().contains("modules"))
            route.template == ApiPaths.PURCHASES -> purchase(account, body.asJsonObject)
            else -> collection(method, account, route.tail, route.itemAt?.let { params[it] }, query, body, null)
        }

        val productId = params[route.productAt]!!
        val product = productsOf(account, route.platform!!).map { it.asJsonObject }.firstOrNull { it.get("id").asString == productId }
            ?: throw Failure(404, "등록되지 않은 제품입니다.")
        when {
            route.tail.isEmpty() -> return when (method) {
                "DELETE" -> { productsOf(account, route.platform).remove(product); JsonObject() }
                else -> JsonObject().apply { add("data", wire(product, query["with[]"].orEmpty().contains("modules"))) }
            }
            route.tail == listOf("profile") -> {
                Json.merge(product, body.asJsonObject)
                // The app sends the child's year of birth; a product holds a date.
                Json.text(product.get("birthday"))?.takeIf { it.length == 4 }?.let { product.addProperty("birthday", "$it-01-01") }
                return JsonObject()
            }
        }
        if (expired(product)) throw Failure(402, "사용 기간이 만료된 제품입니다.")
        if (route.template == ApiPaths.PC_SCREENSHOT && method == "GET") return JsonObject()
        if (route.tail == listOf("modules")) {
            if (method == "GET") return JsonObject().apply { add("data", product.get("modules")) }
            Json.merge(product.getAsJsonObject("modules"), body.asJsonObject)
            return JsonObject()
        }
        if (route.tail.first() == "permits") {
            // The answer to a child's request also marks the request in the newsfeed.
            val answer = body.asJsonObject
            account.getAsJsonObject("newsfeeds").getAsJsonArray("data").map { it.asJsonObject }
                .firstOrNull { Json.text(it.get("pk")) == Json.text(answer.get("pk")) }?.add("result", answer.get("result"))
        }
        val records = product.getAsJsonObject("records") ?: JsonObject().also { product.add("records", it) }
        val answer = collection(method, records, route.tail, route.itemAt?.let { params[it] }, query, body) {
            record(profileOf(account).get("user").asString, productId, route.template, body)
        }
        // The phone stayed in the country when every location it reported in the range asked lies there.
        if (route.template == ApiPaths.MOBILE_LOCATIONS && method == "GET") answer.asJsonObject.add("metadata", JsonObject().apply {
            addProperty("domestic", answer.asJsonObject.getAsJsonArray("data").all { it.asJsonObject.get("domestic")?.asBoolean != false })
        })
        return answer
    }

    /**
     * The generic store. [tail] names a node under [scope]; a node holding a `data` list is a collection
     * (GET lists it, cut to `start`/`end`, filtered by the other query members, newest first; POST adds
     * an entry with a new id, from the node's `new` template; PUT/DELETE with an id change or remove that
     * entry; PUT without one merges `items` into the entries of the same first member; DELETE with
     * `start`/`end` removes the dated entries in range). Any other node is a report or a setting: GET
     * cuts it to the range and recomputes its figures (Json.tally), PUT merges into it, DELETE removes
     * its dated entries in range. A POST to no node is a command for the child's machine: [command]
     * records it.
     */
    private fun collection(method: String, scope: JsonObject, tail: List<String>, item: String?, query: Map<String, List<String>>, body: JsonElement, command: (() -> JsonElement)?): JsonElement {
        var parent = scope
        for (name in tail.dropLast(1)) {
            parent = parent.getAsJsonObject(name) ?: JsonObject().also { if (method == "PUT") parent.add(name, it) }
        }
        val name = tail.last()
        val node = parent.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
        val list = node?.get("data")?.takeIf { it.isJsonArray }?.asJsonArray
        val from = Json.parse(query["start"]?.firstOrNull())
        val to = Json.parse(query["end"]?.firstOrNull())
        val entry = if (item != null && list != null) Json.find(list, "id", item) ?: Json.find(list, "seq", item)
            ?: throw Failure(404, "없는 항목입니다.") else null
        when (method) {
            "GET" -> {
                node ?: throw Failure(404, "없는 자료입니다.")
                if (entry != null) return JsonObject().apply { add("data", entry) }
                val answer = Json.cut(node, from, to).asJsonObject
                answer.remove("new")
                if (list != null) {
                    val filters = query.filterKeys { it !in NOT_FILTERS }.entries.associate { (FILTER_FIELDS[it.key] ?: it.key) to it.value.first() }
                    var kept = answer.getAsJsonArray("data").filter { Json.matches(it, filters) }
                    if (kept.all { Json.dateOf(it) != null }) kept = kept.sortedByDescending { Json.dateOf(it) }
                    val perPage = query["per_page"]?.firstOrNull()?.toIntOrNull()
                    if (perPage != null) {
                        val page = (query["page"]?.firstOrNull()?.toLongOrNull() ?: 1L).coerceAtLeast(1L)
                        kept = kept.drop(((page - 1) * perPage).coerceAtMost(kept.size.toLong()).toInt()).take(perPage)
                    }
                    answer.add("data", JsonArray().apply { kept.forEach { add(it) } })
                }
                return Json.tally(answer)
            }
            "POST" -> {
                if (list == null || item != null) return command?.invoke() ?: throw Failure(404, "없는 경로입니다.")
                val added = node.getAsJsonObject("new")?.deepCopy() ?: JsonObject()
                if (body.isJsonObject) Json.merge(added, body.asJsonObject)
                val id = Json.nextId(list, "id")
                added.addProperty("id", id)
                if (added.has("seq")) added.addProperty("seq", id)
                if (!added.has(Json.DATE_KEYS.first())) added.addProperty(Json.DATE_KEYS.first(), Json.now())
                list.add(added)
                return JsonObject().apply { addProperty("id", id) }
            }
            "PUT" -> {
                val update = body.asJsonObject
                when {
                    entry != null -> Json.merge(entry, update)
                    node == null -> parent.add(name, JsonObject().apply { add("data", update.deepCopy()) })
                    list != null && update.get("items")?.isJsonArray == true -> for (each in update.getAsJsonArray("items")) {
                        val changed = each.asJsonObject
                        val match = changed.keySet().first()
                        Json.find(list, match, Json.text(changed.get(match))!!)?.let { Json.merge(it, changed) }
                    }
                    node.get("data")?.isJsonObject == true -> Json.merge(node.getAsJsonObject("data"), update)
                    else -> Json.merge(node, update)
                }
                return JsonObject()
            }
            "DELETE" -> {
                when {
                    entry != null -> list!!.remove(entry)
                    node != null -> parent.add(name, Json.cut(node, from, to, keep = false))
                    else -> throw Failure(404, "없는 자료입니다.")
                }
                return JsonObject()
            }
        }
        throw Failure(405, "허용되지 않은 요청입니다: $method")
    }

    private fun record(user: String?, product: String?, path: String, body: JsonElement): JsonElement {
        commands.add(JsonObject().apply {
            addProperty("user", user)
            addProperty("product", product)
            addProperty("path", path)
            add("body", body)
            addProperty("created_at", Json.now())
        })
        return JsonObject()
    }

    // endregion

    // region accounts and session

    private fun account(id: String?) = accounts.firstOrNull { it.asJsonObject.get("id").asString == id }?.asJsonObject

    private fun profileOf(account: JsonObject) = account.getAsJsonObject("profile")

    private fun productsOf(account: JsonObject, platform: String) = account.getAsJsonObject("products").getAsJsonArray(platform)

    /**
     * A product as the app reads it: without the records the stand-in keeps for it, modules only when
     * asked, and the days left of its licence (negative once it has ended).
     */
    private fun wire(product: JsonObject, withModules: Boolean) = product.deepCopy().apply {
        remove("records")
        if (!withModules) remove("modules")
        Json.parse(Json.text(get(EXPIRY_KEY)))?.let { end ->
            val zone = ZoneId.systemDefault()
            addProperty("remain_day", ChronoUnit.DAYS.between(LocalDate.now(zone), end.atZone(zone).toLocalDate()))
        }
    }

    private fun expired(product: JsonObject): Boolean {
        val end = Json.parse(Json.text(product.get(EXPIRY_KEY))) ?: return false
        return end.isBefore(Instant.now())
    }

    private fun session(token: String?): Session {
        val session = token?.let { sessions[it] } ?: throw Failure(412, "로그인 정보가 만료되었습니다.")
        if (session.expiresAt < Instant.now().epochSecond || !accounts.contains(session.account))
            throw Failure(412, "로그인 정보가 만료되었습니다.")
        return session
    }

    /** A JWT-shaped token: base64url header.payload.signature, the payload with a numeric `exp`. */
    private fun issue(account: JsonObject): JsonObject {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = Instant.now().epochSecond
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(gson.toJson(JsonObject().apply {
            addProperty("sub", profileOf(account).get("user").asString)
            addProperty("jti", UUID.randomUUID().toString())
            addProperty("iat", now)
            addProperty("exp", now + tokenSeconds)
        }).toByteArray())
        val signature = encoder.encodeToString(Mac.getInstance("HmacSHA256").apply { init(secret) }.doFinal("$header.$payload".toByteArray()))
        val token = "$header.$payload.$signature"
        sessions[token] = Session(account, now + tokenSeconds)
        return JsonObject().apply { addProperty("access_token", token) }
    }

    private fun login(body: JsonObject): JsonElement {
        val account = account(Json.text(body.get("id"))) ?: throw Failure(404, "등록되지 않은 아이디입니다.")
        if (Json.text(body.get("password")) != account.get("password").asString) throw Failure(401, "비밀번호가 일치하지 않습니다.")
        body.get("device")?.let { account.add("device", it) }
        return issue(account)
    }

    /**
     * A token this server issued may be renewed after it expired (more than once, as requests sent
     * together each renew it); an unknown one, a logged-out one or a withdrawn account's may not.
     */
    private fun refresh(token: String?): JsonElement {
        val session = token?.let { sessions[it] } ?: throw Failure(412, "로그인 정보가 만료되었습니다.")
        if (!accounts.contains(session.account)) throw Failure(412, "로그인 정보가 만료되었습니다.")
        return issue(session.account)
    }

    private fun register(body: JsonObject): JsonElement {
        val given = { name: String -> Json.text(body.get(name))?.takeIf { it.isNotBlank() } ?: throw Failure(422, "입력되지 않은 항목이 있습니다: $name") }
        val id = given("id")
        val password = given("password")
        if (password != given("password_confirmation")) throw Failure(422, "비밀번호가 일치하지 않습니다.")
        if (account(id) != null) throw Failure(422, "이미 사용 중인 아이디입니다.")
        val user = (accounts.maxOfOrNull { profileOf(it.asJsonObject).get("user").asLong } ?: 1000) + 1
        accounts.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("password", password)
            addProperty("name", given("name"))
            addProperty("created_at", Json.now())
            add("profile", JsonObject().apply {
                addProperty("user", user.toString())
                addProperty("birthday", given("birthday"))
                addProperty("email", given("email"))
                addProperty("mobile", given("mobile"))
                addProperty("sex", Json.text(body.get("sex")))
                add("receive_class", JsonArray())
            })
            add("products", JsonObject().apply { add("mobile", JsonArray()); add("pc", JsonArray()) })
            add("newsfeeds", shared.getAsJsonObject("new_account").getAsJsonObject("newsfeeds").deepCopy())
            add("inquiries", shared.getAsJsonObject("new_account").getAsJsonObject("inquiries").deepCopy())
        })
        return JsonObject()
    }

    private fun withdraw(account: JsonObject): JsonElement {
        accounts.remove(account)
        sessions.values.removeIf { it.account === account }
        return JsonObject()
    }

    private fun findId(name: String?, email: String?, birthday: String?): JsonElement {
        val found = accounts.map { it.asJsonObject }.filter {
            it.get("name").asString == name && profileOf(it).get("email").asString == email && profileOf(it).get("birthday").asString == birthday
        }
        if (found.isEmpty()) throw Failure(404, "일치하는 회원 정보가 없습니다.")
        return JsonObject().apply {
            add("data", JsonArray().apply {
                found.forEach { account -> add(JsonObject().apply { addProperty("id", account.get("id").asString); add("created_at", account.get("created_at")) }) }
            })
        }
    }

    /** The vendor mails a new password; the stand-in records the request and answers the address it would go to. */
    private fun resetPassword(body: JsonObject): JsonElement {
        val account = account(Json.text(body.get("id"))) ?: throw Failure(404, "등록되지 않은 아이디입니다.")
        if (account.get("name").asString != Json.text(body.get("name")) || profileOf(account).get("birthday").asString != Json.text(body.get("birthday")))
            throw Failure(422, "입력하신 정보가 일치하지 않습니다.")
        record(profileOf(account).get("user").asString, null, ApiPaths.ACCOUNT_RESET_PASSWORD, body)
        return JsonObject().apply { add("email", profileOf(account).get("email")) }
    }

    private fun profile(method: String, account: JsonObject, body: JsonElement): JsonElement {
        if (method == "GET") return profileOf(account)
        val update = body.asJsonObject.deepCopy().apply { remove("user") }
        Json.merge(profileOf(account), update)
        return JsonObject()
    }

    private fun password(account: JsonObject, body: JsonObject): JsonElement {
        if (Json.text(body.get("old_password")) != account.get("password").asString) throw Failure(422, "현재 비밀번호가 일치하지 않습니다.")
        val next = Json.text(body.get("new_password"))?.takeIf { it.isNotEmpty() } ?: throw Failure(422, "새 비밀번호를 입력해 주세요.")
        if (next != Json.text(body.get("new_password_confirmation"))) throw Failure(422, "새 비밀번호가 일치하지 않습니다.")
        account.addProperty("password", next)
        return JsonObject()
    }

    private fun products(account: JsonObject, withModules: Boolean) = JsonObject().apply {
        for (platform in listOf("mobile", "pc"))
            add(platform, JsonArray().apply { productsOf(account, platform).forEach { add(wire(it.asJsonObject, withModules)) } })
    }

    /**
     * Registers a store purchase (the store's own check is not here): a token seen before is refused with
     * 409; `product` names the product whose licence is extended, else a new product of the SKU's platform
     * is made. The licence runs a year from its end, or from today when it has ended.
     */
    private fun purchase(account: JsonObject, body: JsonObject): JsonElement {
        val token = Json.text(body.get("purchaseToken")) ?: throw Failure(422, "구매 정보가 없습니다.")
        val sku = Json.text(body.get("productId")) ?: throw Failure(422, "구매 정보가 없습니다.")
        if (!purchaseTokens.add(token)) throw Failure(409, "이미 등록된 구매입니다.")
        val wanted = Json.text(body.get("product"))
        val product = if (wanted != null) {
            listOf("mobile", "pc").flatMap { productsOf(account, it) }.map { it.asJsonObject }.firstOrNull { it.get("id").asString == wanted }
                ?: throw Failure(404, "등록되지 않은 제품입니다.").also { purchaseTokens.remove(token) }
        } else {
            val platform = if (sku.contains("pc")) "pc" else "mobile"
            val id = accounts.flatMap { a -> listOf("mobile", "pc").flatMap { productsOf(a.asJsonObject, it) } }.maxOf { it.asJsonObject.get("id").asLong } + 1
            shared.getAsJsonObject("new_product").getAsJsonObject(platform).deepCopy().also {
                it.addProperty("id", id)
                productsOf(account, platform).add(it)
            }
        }
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val end = Json.parse(Json.text(product.get(EXPIRY_KEY)))?.atZone(zone)?.toLocalDate()?.takeIf { it.isAfter(today) } ?: today
        val expireAt = end.plusYears(1)
        product.addProperty(EXPIRY_KEY, Json.iso(expireAt.atTime(23, 59, 59).atZone(zone).toInstant()))
        return JsonObject().apply {
            add("agent", JsonObject().apply {
                add("id", product.get("id"))
                addProperty("expire_at", expireAt.toString())
            })
        }
    }

    // endregion

    companion object {
        /** The setting that points the app's hosts at this server. */
        const val PROPERTY = "xk.server"

        /** The product member holding the end of its licence. */
        private const val EXPIRY_KEY = "expire_at"

        /** Query members that select entries by a member of another name: a PC schedule's device is its `type`. */
        private val FILTER_FIELDS = mapOf("device" to "type")

        /** Query members that are not filters on a list's entries. */
        private val NOT_FILTERS = setOf("start", "end", "timezone", "with[]", "devices[]", "page", "per_page", "format", "value")

        /** Starts a server on a free port of 127.0.0.1 and sets `xk.server` to its base URL. */
        @JvmStatic
        fun start(): StubServer = start(0)

        @JvmStatic
        fun start(port: Int): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val file = File(System.getProperty("xk.server.seed") ?: "stubs/data/seed.json")
            val base = "http://127.0.0.1:${http.address.port}"
            val seed = Json.resolveAll(JsonParser.parseString(file.readText()), base).asJsonObject
            val server = StubServer(http, seed)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "stub-server").apply { isDaemon = true } }
            http.start()
            System.setProperty(PROPERTY, server.baseUrl)
            return server
        }

        /** Runs the stand-in alone: `stubserver.StubServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("Stand-in server at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
