// Stand-in for the app's backend, which tests cannot reach: the ITF finder and contact API (under
// /itf/), the CMS for info articles and device tokens (under /cms/) and the news RSS feed (/rss.xml).
// Every answer is computed from the request over the data files in the resource folder stubs/.
@file:OptIn(ExperimentalSerializationApi::class)

package com.evnonex.seafarers.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendStub {
    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")
    private class Route(val method: String, val handle: (HttpExchange) -> Reply)

    private val inspectors = load("inspectors.json")
    private val unions = load("unions.json")
    private val vessels = load("vessels.json")
    private val vesselRows = vessels.map { JsonObject(it - "Details") }
    private val articles = load("articles.json")
    private val rss = resource("rss.xml")

    private val storedMessages = mutableListOf<JsonObject>()
    private val storedTokens = mutableListOf<String>()

    /** Contact message bodies posted so far, oldest first. */
    val messages: List<JsonObject> get() = synchronized(storedMessages) { storedMessages.toList() }

    /** Device tokens posted so far, oldest first. */
    val tokens: List<String> get() = synchronized(storedTokens) { storedTokens.toList() }

    private var server: HttpServer? = null
    val port: Int get() = checkNotNull(server) { "BackendStub not started" }.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val routes = mapOf(
        "/itf/inspectors/search" to Route("POST") {
            search(body(it), inspectors, listOf("FullName", "Country", "Port"),
                listOf("RecordOrder", "PageNumber", "TotalPages", "TotalRecords"))
        },
        "/itf/unions/search" to Route("POST") {
            search(body(it), unions, listOf("Name", "Country", "AddressCity"), listOf("PageNumber", "TotalRecords"))
        },
        "/itf/vessels/search" to Route("POST") {
            search(body(it), vesselRows, listOf("VesselName", "IMONumber", "VesselFlag", "AffiliateCountry"), emptyList())
        },
        "/itf/unions/byid" to Route("POST") { ex ->
            val id = body(ex).text("AffiliateGUID") ?: throw IllegalArgumentException("AffiliateGUID missing")
            envelope(buildJsonObject { put("Table", JsonArray(unions.filter { it.text("AccountID") == id })) })
        },
        "/itf/vessels/details" to Route("POST") { vesselDetails(it) },
        "/itf/contact/message" to Route("POST") { ex ->
            val message = body(ex)
            val missing = CONTACT_KEYS.filter { message[it] == null || message[it] is JsonNull }
            require(missing.isEmpty()) { "missing $missing" }
            synchronized(storedMessages) { storedMessages += message }
            json(JsonObject(emptyMap()))
        },
        "/cms/articles" to Route("GET") { articleList(query(it)) },
        "/cms/article" to Route("GET") { ex ->
            val id = query(ex)["article_uuid"]
            articles.find { id != null && it.text("article_uuid") == id }
                ?.let { json(buildJsonObject { put("data", JsonObject(it - "category_id")) }) } ?: notFound()
        },
        "/cms/devices" to Route("POST") { ex ->
            val token = body(ex).text("token")
            require(!token.isNullOrBlank()) { "token missing" }
            synchronized(storedTokens) { storedTokens += token }
            json(JsonObject(emptyMap()))
        },
        "/rss.xml" to Route("GET") { Reply(200, rss, "application/rss+xml") },
    )

    /** Starts serving on 127.0.0.1; port 0 picks a free port. */
    fun start(port: Int = 0): BackendStub {
        check(server == null) { "already started" }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val route = routes[ex.requestURI.path]
            val reply = try {
                when {
                    route == null -> notFound()
                    route.method != ex.requestMethod -> {
                        ex.responseHeaders.add("Allow", route.method)
                        fail(405, "method not allowed")
                    }
                    else -> route.handle(ex)
                }
            } catch (e: IllegalArgumentException) { // also malformed JSON (SerializationException)
                fail(400, e.message ?: "bad request")
            } catch (e: Exception) {
                fail(500, e.toString())
            }
            ex.responseHeaders.add("Content-Type", "${reply.type}; charset=utf-8")
            ex.sendResponseHeaders(reply.status, reply.body.size.toLong())
            ex.responseBody.write(reply.body)
        } finally {
            ex.close()
        }
    }

    /** Case-insensitive "contains" search over [fields], then 1-based paging. */
    private fun search(req: JsonObject, rows: List<JsonObject>, fields: List<String>, rowKeys: List<String>): Reply {
        val text = req.text("FreeText").orEmpty().trim()
        val page = req.int("PageNumber")
        val size = req.int("PageSize")
        require(page >= 1 && size >= 1) { "PageNumber and PageSize must be positive" }
        val hits = rows.filter { row -> fields.any { row.text(it).orEmpty().contains(text, ignoreCase = true) } }
        val meta = buildJsonObject {
            put("PageNumber", page)
            put("PageSize", size)
            put("TotalPages", (hits.size + size - 1) / size)
            put("TotalRecords", hits.size)
        }
        val table = hits.withIndex().drop(skip(page, size, hits.size)).take(size).map { (i, row) ->
            val paging = meta + ("RecordOrder" to JsonPrimitive(i + 1))
            JsonObject(row + paging.filterKeys { it in rowKeys })
        }
        return envelope(buildJsonObject {
            put("Meta", meta)
            put("Table", JsonArray(table))
        })
    }

    private fun vesselDetails(ex: HttpExchange): Reply {
        val id = body(ex).text("VesselGUID") ?: throw IllegalArgumentException("VesselGUID missing")
        val vessel = vessels.find { it.text("VesselID") == id } ?: return notFound()
        val details = vessel.getValue("Details").jsonObject
        fun JsonElement.withVessel(vararg more: Pair<String, JsonElement>) =
            JsonObject(mapOf("VesselID" to JsonPrimitive(id)) + jsonObject + more)
        fun unionName(guid: String?) = JsonPrimitive(unions.find { it.text("AccountID") == guid }?.text("Name"))
        val agreement = details["AgreementDetails"]?.takeIf { it != JsonNull }?.let {
            it.withVessel(
                "SignatoryAffiliate" to unionName(it.jsonObject.text("SignatoryAffiliateGUID")),
                "AgreementType" to vessel.getValue("AgreementType"),
            )
        }
        val data = buildJsonObject {
            put("VesselDetails", buildJsonObject {
                listOf("VesselID", "IMONumber", "VesselName", "VesselFlag").forEach { put(it, vessel.getValue(it)) }
                put("VesselFlagType", details.getValue("VesselFlagType"))
                put("VesselType", vessel.getValue("VesselType"))
                put("DisplayMessage", vessel.getValue("DisplayText"))
            })
            put("AgreementDetails", agreement ?: JsonNull)
            put("CrewListSummary", details["CrewListSummary"] ?: JsonNull)
            put("ITFInspections", JsonArray(details.getValue("ITFInspections").jsonArray.map { it.withVessel() }))
            put("AffiliatedUnions", JsonArray(details.getValue("AffiliatedUnions").jsonArray.map {
                it.withVessel("AffiliatedUnion" to unionName(it.jsonObject.text("UnionGUID")))
            }))
        }
        return envelope(buildJsonObject { put("Data", data) })
    }

    private fun articleList(q: Map<String, String>): Reply {
        val category = q["category_id"]?.toIntOrNull() ?: throw IllegalArgumentException("category_id missing")
        val text = q["search"].orEmpty().trim()
        val page = q["page"]?.toIntOrNull() ?: 1
        val perPage = q["per_page"]?.toIntOrNull() ?: 20
        require(page >= 1 && perPage >= 1) { "page and per_page must be positive" }
        val hits = articles.filter { a ->
            a.int("category_id") == category &&
                listOf("title", "body").any { a.text(it).orEmpty().contains(text, ignoreCase = true) }
        }
        val list = hits.drop(skip(page, perPage, hits.size)).take(perPage).map { a ->
            JsonObject(a.filterKeys { it in listOf("article_uuid", "title", "asset") })
        }
        return json(buildJsonObject { put("data", JsonArray(list)) })
    }

    private fun envelope(x: JsonElement) = json(buildJsonObject { put("data", x) })
    private fun json(x: JsonElement) = Reply(200, x.toString().toByteArray())
    private fun notFound() = fail(404, "not found")
    private fun fail(status: Int, message: String) =
        Reply(status, buildJsonObject { put("error", message) }.toString().toByteArray())

    private fun body(ex: HttpExchange): JsonObject {
        val parsed = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString())
        return parsed as? JsonObject ?: throw IllegalArgumentException("body must be a JSON object")
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, Charsets.UTF_8) }
            k to v
        }

    private companion object {
        val CONTACT_KEYS = listOf("ContactName", "ContactEmailAddress", "ContactLocation", "ContactUnion",
            "ProblemCategory", "ProblemText", "IMONumber", "VesselName")
        val dataJson = Json { allowComments = true }

        fun resource(name: String): ByteArray =
            checkNotNull(BackendStub::class.java.classLoader.getResourceAsStream("stubs/$name")) {
                "resource stubs/$name not on the classpath"
            }.use { it.readBytes() }

        fun load(name: String) = dataJson.parseToJsonElement(resource(name).decodeToString()).jsonArray.map { it.jsonObject }

        /** Rows before 1-based [page]; past the end, all of them. */
        fun skip(page: Int, size: Int, total: Int) = minOf((page - 1).toLong() * size, total.toLong()).toInt()

        fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
        fun JsonObject.int(key: String) =
            (this[key] as? JsonPrimitive)?.intOrNull ?: throw IllegalArgumentException("$key must be a number")
    }
}

/** Runs the stand-in on its own: port args[0] or 8080. */
fun main(args: Array<String>) {
    val stub = BackendStub().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in at ${stub.baseUrl}")
    println("  ITF API: ${stub.baseUrl}itf/  CMS: ${stub.baseUrl}cms/  RSS: ${stub.baseUrl}rss.xml")
}
