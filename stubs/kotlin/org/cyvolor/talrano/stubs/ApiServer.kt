// A stand-in for the anime catalogue site's API server (REST routes + /api/graphql), for the app's
// tests and the launcher. Answers are computed from stubs/api-data.json and the writes made while
// it runs. There is no login: any "Authorization: Bearer <token>" request is user 1.
package org.cyvolor.talrano.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private typealias M = Map<String, Any?>

/** An answer other than 200, with its message. */
private class Fail(val status: Int, message: String) : Exception(message)

private val RATE_STATUSES = setOf("planned", "watching", "rewatching", "completed", "on_hold", "dropped")

class ApiServer(private val port: Int = 0) {
    @Suppress("UNCHECKED_CAST")
    private val data = plain(Json.parseToJsonElement(resource("/stubs/api-data.json").decodeToString())) as M
    private val png = resource("/stubs/placeholder.png")
    private val animes = data.items("animes")
    private val comments = data.items("comments").map { it.toMutableMap() }.toMutableList()
    private val rates = data.items("userRates").map { it.toMutableMap() }.toMutableList()
    private val favourites = data.items("users").associate { it.long("id") to it.longs("favourites").toMutableSet() }
    // New comments and rates get ids counting up from here. All writes live only in this instance,
    // and a new server starts again from the JSON data.
    private var lastId = 1000L
    @Volatile private var failing = false
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    private val graphQl = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(resource("/stubs/schema.graphqls").decodeToString()),
            RuntimeWiring.newRuntimeWiring().type("Query") { type ->
                type.dataFetcher("animes", DataFetcher { env ->
                    val ids = env.getArgument<String>("ids")?.split(",")?.mapNotNull { it.trim().toLongOrNull() }
                    val found = ids?.mapNotNull { id -> animes.find { it.long("id") == id } } ?: animes
                    found.take(env.getArgument<Int>("limit") ?: found.size).map { gqlAnime(it, env.getLocalContext()) }
                })
            }.build()
        )
    ).build()

    /** Where the server answers, e.g. "http://127.0.0.1:40123". */
    val url: String get() = "http://127.0.0.1:${server?.address?.port ?: port}"

    fun start(): ApiServer = apply {
        val executor = Executors.newCachedThreadPool { Thread(it, "api-stand-in").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(executor)
            start()
        }
        pool = executor
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val (status, body) = try {
                route(ex)
            } catch (e: Fail) {
                e.status to mapOf("message" to e.message)
            } catch (e: Exception) {
                500 to mapOf("message" to e.toString())
            }
            val bytes = if (body is ByteArray) body else json(body).toString().toByteArray()
            ex.responseHeaders.set("Content-Type", if (body is ByteArray) "image/png" else "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange): Pair<Int, Any?> {
        val method = ex.requestMethod
        val path = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
        val text = ex.requestBody.readBytes().decodeToString()
        if (path.isEmpty()) return 200 to mapOf("name" to "api stand-in")
        // Any GET under /system, or for a .jpg or .png name, answers the same placeholder image
        // whatever the id, unlike a real image host.
        if (method == "GET" && (path[0] == "system" || path.last().endsWith(".jpg") || path.last().endsWith(".png"))) return 200 to png
        if (method == "POST" && path == listOf("stub", "failing")) {
            failing = text.trim() == "true"
            return 200 to mapOf("failing" to failing)
        }
        if (path[0] != "api") throw Fail(404, "no route ${ex.requestURI.path}")
        if (failing) throw Fail(500, "failing on purpose")

        val q = query(ex.requestURI.rawQuery)
        val user = ex.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Bearer ") && it.substring(7).isNotBlank() }?.let { 1L }
        @Suppress("UNCHECKED_CAST")
        val body = if (text.isBlank()) emptyMap() else
            runCatching { plain(Json.parseToJsonElement(text)) as M }.getOrElse { throw Fail(400, "body is not a JSON object") }
        val id = path.firstNotNullOfOrNull { it.toLongOrNull() } ?: 0L
        val key = method + " " + path.drop(1).joinToString("/") { if (it.toLongOrNull() != null) "#" else it }
        val page = q["page"]?.toIntOrNull() ?: 1
        val limit = q["limit"]?.toIntOrNull() ?: 20
        synchronized(this) {
            if (key.startsWith("GET clubs/#/")) return 200 to clubList(id, path.last()).paged(page, limit)
            return 200 to when (key) {
                "GET calendar" -> data.items("calendar").map {
                    mapOf("next_episode" to it["nextEpisode"], "next_episode_at" to it["nextEpisodeAt"], "anime" to basic(find("animes", it.long("anime"))))
                }
                "GET animes" -> animes.filter { q["status"] == null || it["status"] == q["status"] }
                    .let { list ->
                        when (q["order"]) {
                            "random" -> list.shuffled()
                            "popularity" -> list.sortedByDescending { it.long("popularity") }
                            else -> list.sortedBy { it.long("id") }
                        }
                    }
                    .take(q["limit"]?.toIntOrNull() ?: 50).map(::basic)
                "GET animes/#" -> find("animes", id).let {
                    basic(it) + mapOf(
                        "description_html" to it["descriptionHtml"],
                        "favoured" to (user != null && id in favourites.getValue(user)),
                        "topic_id" to it["topicId"]
                    )
                }
                "GET animes/#/franchise" -> mapOf("nodes" to franchise(find("animes", id)).map(::node), "current_id" to id)
                "GET animes/#/similar" -> find("animes", id).longs("similar").map { basic(find("animes", it)) }
                "GET topics/updates" -> data.items("updates").paged(page, limit).map {
                    mapOf("id" to it["id"], "linked" to basic(find("animes", it.long("anime"))), "event" to it["event"], "episode" to it["episode"])
                }
                "GET comments" -> comments.filter { it.long("topicId") == q["commentable_id"]?.toLongOrNull() }
                    .sortedByDescending { it.long("id") }.paged(page, limit).map(::comment)
                "POST comments" -> {
                    val author = signed(user)
                    val c = body.obj("comment")
                    val topic = c["commentable_id"]?.toString()?.toLongOrNull() ?: throw Fail(422, "commentable_id is missing")
                    val new = mutableMapOf<String, Any?>(
                        "id" to ++lastId, "topicId" to topic, "userId" to author, "body" to commentBody(c),
                        "createdAt" to now(), "isOfftopic" to (c["is_offtopic"] == true)
                    )
                    comments += new
                    comment(new)
                }
                "PATCH comments/#" -> ownComment(user, id).also { c ->
                    val changes = body.obj("comment")
                    c["body"] = commentBody(changes)
                    changes["is_offtopic"]?.let { c["isOfftopic"] = it == true }
                }.let(::comment)
                "DELETE comments/#" -> {
                    comments.remove(ownComment(user, id))
                    mapOf("notice" to "Comment deleted")
                }
                "POST favorites/Anime/#", "DELETE favorites/Anime/#" -> {
                    val set = favourites.getValue(signed(user))
                    find("animes", id)
                    if (method == "POST") set += id else set -= id
                    mapOf("success" to true)
                }
                "GET v2/user_rates" -> rates.filter { r ->
                    listOf("user_id", "target_id", "target_type").all { q[it] == null || q[it] == r[it].toString() }
                }
                "GET v2/user_rates/#" -> rates.find { it.long("id") == id } ?: throw Fail(404, "no rate $id")
                "POST v2/user_rates" -> {
                    val owner = signed(user)
                    val r = body.obj("user_rate")
                    val type = r["target_type"] as? String ?: "Anime"
                    val target = r["target_id"]?.toString()?.toLongOrNull() ?: throw Fail(422, "target_id is missing")
                    find(if (type == "Manga") "mangas" else "animes", target)
                    val rate = rates.find { it["user_id"] == owner && it["target_id"] == target && it["target_type"] == type }
                        ?: mutableMapOf<String, Any?>(
                            "id" to ++lastId, "user_id" to owner, "target_id" to target, "target_type" to type,
                            "status" to "planned", "score" to 0L, "text" to null, "episodes" to 0L, "volumes" to 0L,
                            "chapters" to 0L, "rewatches" to 0L, "created_at" to now()
                        ).also { rates += it }
                    edit(rate, r)
                }
                "PATCH v2/user_rates/#" -> edit(ownRate(user, id), body.obj("user_rate"))
                "DELETE v2/user_rates/#" -> {
                    rates.remove(ownRate(user, id))
                    emptyMap<String, Any?>()
                }
                "POST v2/user_rates/#/increment" -> ownRate(user, id).also { r ->
                    val field = if (r["target_type"] == "Manga") "chapters" else "episodes"
                    r[field] = ((r[field] as Number?)?.toLong() ?: 0L) + 1
                    r["updated_at"] = now()
                }
                "POST graphql" -> graphQl.execute(
                    ExecutionInput.newExecutionInput()
                        .query(body["query"] as? String ?: "")
                        .variables(body.obj("variables"))
                        .localContext(user)
                        .build()
                ).toSpecification()
                else -> throw Fail(404, "no route $method ${ex.requestURI.path}")
            }
        }
    }

    // REST shapes (snake_case). Image paths are relative: the app prefixes its working address.

    private fun image(kind: String, id: Any?) = mapOf("original" to "/system/$kind/original/$id.jpg", "x160" to "/system/$kind/x160/$id.jpg")

    private fun basic(a: M) = mapOf(
        "id" to a["id"], "name" to a["name"], "russian" to a["russian"], "image" to image("animes", a["id"]),
        "url" to "$url/animes/${a["id"]}", "kind" to a["kind"], "score" to a["score"]?.toString(), "status" to a["status"],
        "episodes" to a["episodes"], "episodes_aired" to a["episodesAired"], "aired_on" to a["airedOn"]
    )

    private fun mangaBasic(m: M) = mapOf(
        "id" to m["id"], "name" to m["name"], "russian" to m["russian"], "image" to image("mangas", m["id"]),
        "kind" to m["kind"], "score" to m["score"]?.toString(), "status" to m["status"], "chapters" to m["chapters"],
        "aired_on" to m["airedOn"]
    )

    private fun userBasic(id: Long) = find("users", id).let { mapOf("id" to id, "nickname" to it["nickname"], "image" to image("users", id)) }

    private fun comment(c: M) = mapOf(
        "id" to c["id"], "user_id" to c["userId"], "body" to c["body"], "html_body" to html(c.str("body")),
        "created_at" to c["createdAt"], "is_offtopic" to c["isOfftopic"], "user" to userBasic(c.long("userId"))
    )

    private fun franchise(a: M): List<M> =
        a["franchise"]?.let { f -> animes.filter { it["franchise"] == f }.sortedBy { it.str("airedOn") } } ?: emptyList()

    private fun node(a: M) = mapOf(
        "id" to a["id"], "date" to LocalDate.parse(a.str("airedOn")).toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC),
        "name" to a["name"], "image_url" to "/system/animes/original/${a["id"]}.jpg", "year" to a.str("airedOn").take(4).toInt(),
        "kind" to a["kind"]
    )

    private fun clubList(id: Long, list: String): List<Any?> {
        val ids = find("clubs", id).longs(list)
        return when (list) {
            "animes" -> ids.map { basic(find("animes", it)) }
            "mangas" -> ids.map { mangaBasic(find("mangas", it)) }
            "characters" -> ids.map { c -> find("characters", c).let { mapOf("id" to c, "name" to it["name"], "russian" to it["russian"], "image" to image("characters", c)) } }
            "members" -> ids.map(::userBasic)
            "clubs" -> ids.map { c -> mapOf("id" to c, "name" to find("clubs", c)["name"], "logo" to image("clubs", c)) }
            "images" -> ids.map { mapOf("id" to it, "original_url" to "/system/club_images/original/$it.jpg") }
            else -> throw Fail(404, "no club list $list")
        }
    }

    // GraphQL shapes (camelCase maps read by the default property fetcher). Image URLs are absolute.

    private fun poster(kind: String, id: Any?) = mapOf("originalUrl" to "$url/system/$kind/original/$id.jpg", "mainUrl" to "$url/system/$kind/main/$id.jpg")

    private fun title(t: M, kind: String) = t + mapOf("airedOn" to date(t["airedOn"]), "poster" to poster(kind, t["id"]))

    private fun profile(kind: String, id: Long) = find(kind, id) + ("poster" to poster(kind, id))

    private fun gqlAnime(a: M, user: Long?): M {
        val id = a.long("id")
        return a + mapOf(
            "url" to "$url/animes/$id", "airedOn" to date(a["airedOn"]), "releasedOn" to date(a["releasedOn"]),
            "poster" to poster("animes", id), "genres" to a.strs("genres").map { mapOf("russian" to it) },
            "studios" to a.items("studios").map { it + ("imageUrl" to "$url/system/studios/original/${it["id"]}.jpg") },
            "externalLinks" to a.items("externalLinks"), "licensors" to a.strs("licensors"),
            "fandubbers" to a.strs("fandubbers"), "fansubbers" to a.strs("fansubbers"),
            "screenshots" to (1..((a["screenshots"] as Long?) ?: 0L)).map { mapOf("originalUrl" to "$url/system/screenshots/original/${id}_$it.jpg") },
            "videos" to a.items("videos").map { it + ("imageUrl" to "${url.removePrefix("http:")}/system/videos/${it["id"]}.jpg") },
            "userRate" to rates.find { user != null && it["user_id"] == user && it["target_type"] == "Anime" && it["target_id"] == id },
            "characterRoles" to a.items("characters").map { mapOf("rolesRu" to listOf(it["role"]), "character" to profile("characters", it.long("id"))) },
            "personRoles" to a.items("persons").map { mapOf("rolesRu" to it["roles"], "person" to profile("people", it.long("id"))) },
            "chronology" to franchise(a).map { title(it, "animes") },
            "related" to a.items("related").map { r ->
                mapOf(
                    "relationText" to r["relationText"],
                    "anime" to (r["anime"] as Long?)?.let { title(find("animes", it), "animes") },
                    "manga" to (r["manga"] as Long?)?.let { title(find("mangas", it), "mangas") }
                )
            },
            "scoresStats" to a.longs("scores").mapIndexed { i, n -> mapOf("score" to i + 1, "count" to n) },
            "statusesStats" to a.obj("statuses").map { (status, n) -> mapOf("status" to status, "count" to n) }
        )
    }

    // Lookups and writes.

    private fun find(kind: String, id: Long): M = data.items(kind).find { it.long("id") == id } ?: throw Fail(404, "no $kind $id")

    private fun signed(user: Long?) = user ?: throw Fail(401, "sign in first")

    private fun ownComment(user: Long?, id: Long): MutableMap<String, Any?> {
        val author = signed(user)
        val c = comments.find { it.long("id") == id } ?: throw Fail(404, "no comment $id")
        return if (c.long("userId") == author) c else throw Fail(403, "not your comment")
    }

    private fun ownRate(user: Long?, id: Long): MutableMap<String, Any?> {
        val owner = signed(user)
        val r = rates.find { it.long("id") == id } ?: throw Fail(404, "no rate $id")
        return if (r.long("user_id") == owner) r else throw Fail(403, "not your rate")
    }

    private fun commentBody(c: M) = (c["body"] as? String)?.takeIf { it.isNotBlank() } ?: throw Fail(422, "body is empty")

    private fun edit(rate: MutableMap<String, Any?>, changes: M) = rate.apply {
        changes["status"]?.let { this["status"] = if (it in RATE_STATUSES) it else throw Fail(422, "bad status $it") }
        listOf("score", "episodes", "chapters", "volumes", "rewatches").forEach { k ->
            changes[k]?.let { this[k] = it.toString().toLongOrNull() ?: throw Fail(422, "bad $k") }
        }
        if ("text" in changes) this["text"] = changes["text"]
        this["updated_at"] = now()
    }

    companion object {
        /**
         * Starts one server per JVM (class loaders may load this class more than once, so the
         * address is kept in a system property), points the app's mirror at it and its base URL at
         * a port where nothing listens, and returns the server's address.
         */
        fun shared(): String = synchronized(System.getProperties()) {
            val address = System.getProperty("talrano.stub.url")
                ?: ApiServer().start().url.also { System.setProperty("talrano.stub.url", it) }
            if (System.getProperty("talrano.mirrors") == null) System.setProperty("talrano.mirrors", address)
            if (System.getProperty("talrano.baseUrl") == null) {
                val free = ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
                System.setProperty("talrano.baseUrl", "http://127.0.0.1:$free")
            }
            address
        }
    }
}

private fun resource(name: String): ByteArray =
    ApiServer::class.java.getResourceAsStream(name)?.use { it.readBytes() } ?: error("missing resource $name")

private fun plain(e: JsonElement): Any? = when (e) {
    is JsonObject -> e.mapValues { plain(it.value) }
    is JsonArray -> e.map(::plain)
    JsonNull -> null
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.double
}

private fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(v.entries.associate { "${it.key}" to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    else -> JsonPrimitive(v.toString())
}

private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
    .associate { pair -> pair.split('=', limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }.let { it[0] to it[1] } }
    .filterValues { it.isNotEmpty() }

private fun date(v: Any?) = (v as String?)?.let { mapOf("date" to it) }

private fun html(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    .replace("\"", "&quot;").replace("'", "&#39;").replace("\n", "<br>")

private fun now(): String =
    OffsetDateTime.now(ZoneOffset.ofHours(3)).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

private fun <T> List<T>.paged(page: Int, limit: Int) = drop((page - 1).coerceAtLeast(0) * limit).take(limit)

private fun M.long(k: String) = (this[k] as Number).toLong()
private fun M.str(k: String) = this[k] as String? ?: ""
@Suppress("UNCHECKED_CAST") private fun M.items(k: String) = this[k] as List<M>? ?: emptyList()
@Suppress("UNCHECKED_CAST") private fun M.strs(k: String) = this[k] as List<String>? ?: emptyList()
@Suppress("UNCHECKED_CAST") private fun M.obj(k: String) = this[k] as? M ?: emptyMap()
private fun M.longs(k: String) = (this[k] as List<*>? ?: emptyList<Any>()).map { (it as Number).toLong() }
