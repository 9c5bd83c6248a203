/*
 * Each call is a suspend function over one shared Ktor client. REST paths are relative to the
 * default base, three small helpers build the JSON bodies, and answers decode with a snake-case
 * config. graphql posts a document and decodes its data with a second config that keeps field
 * names as they are. Club lists go through the nested Clubs instance, and calls returning Unit
 * signal failure only by throwing.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.cyvolor.talrano.BuildConfig
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.AnimeDetails
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.CalendarEntry
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.CommentBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.TopicUpdate
import org.cyvolor.talrano.shared.models.data.UserBasic

/**
 * The site's REST and GraphQL API. Requests go to the address BaseUrlResolverPlugin finds working,
 * as the app's user agent, signed in with the stored token when there is one. Answers of 4xx and
 * 5xx throw.
 */
object Network {
    @OptIn(ExperimentalSerializationApi::class)
    private val restJson = Json {
        // The snake-case strategy maps keys like created_at to createdAt. Unknown keys are
        // skipped, and coerceInputValues lets a null or unknown enum value fall back to the
        // property's default.
        ignoreUnknownKeys = true
        coerceInputValues = true
        namingStrategy = JsonNamingStrategy.SnakeCase
    }
    /**
     * This config has no naming strategy, so GraphQL field names are decoded as they come.
     */
    private val graphQlJson = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(restJson) }
        install(UserAgent) { agent = BuildConfig.USER_AGENT }
        // Whenever the plugin reports a new address, that address becomes
        // ApiRoutes.workingBaseUrl.
        install(BaseUrlResolverPlugin) { onNewUrl = { ApiRoutes.workingBaseUrl = it } }
        defaultRequest {
            // The trailing slash makes relative paths such as api/animes append to the base
            // instead of replacing its last segment.
            url("${ApiRoutes.baseUrl}/")
            // This block runs for every request, so a token stored or cleared later applies to the
            // next call without rebuilding the client.
            preferences.token?.let { bearerAuth(it) }
        }
    }

    val clubs = Clubs()

    /** A club's pages of titles, characters, members, clubs and images. */
    class Clubs {
        suspend fun getAnime(id: Long, page: Int, limit: Int): List<AnimeBasic> = page(id, "animes", page, limit)
        suspend fun getManga(id: Long, page: Int, limit: Int): List<MangaBasic> = page(id, "mangas", page, limit)
        suspend fun getCharacters(id: Long, page: Int, limit: Int): List<BasicInfo> = page(id, "characters", page, limit)
        suspend fun getMembers(id: Long, page: Int, limit: Int): List<UserBasic> = page(id, "members", page, limit)
        suspend fun getClubClubs(id: Long, page: Int, limit: Int): List<ClubBasic> = page(id, "clubs", page, limit)
        suspend fun getImages(id: Long, page: Int, limit: Int): List<ClubImages> = page(id, "images", page, limit)

        // Inline and reified so that body can decode List<T> for the caller's T. Inside the
        // request block, page(page, limit) resolves to the two-argument HttpRequestBuilder.page
        // below.
        private suspend inline fun <reified T> page(id: Long, list: String, page: Int, limit: Int): List<T> =
            client.get("api/clubs/$id/$list") { page(page, limit) }.body()
    }

    /** Runs a GraphQL document and decodes its data. */
    suspend fun <D> graphql(document: String, variables: Map<String, String>, serializer: KSerializer<D>): D {
        val answer: JsonObject = client.post("api/graphql") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("query", document)
                // Each variable is sent as a JSON string.
                putJsonObject("variables") { variables.forEach { (name, value) -> put(name, value) } }
            })
        }.body()
        // An answer without data throws IllegalStateException carrying the errors field, which
        // prints as null when that field is absent too.
        val data = answer["data"] ?: error("GraphQL: ${answer["errors"]}")
        return graphQlJson.decodeFromJsonElement(serializer, data)
    }

    suspend fun getAnimes(order: String, status: String?, limit: Int): List<AnimeBasic> =
        client.get("api/animes") {
            parameter("order", order)
            // Ktor's parameter skips null values, so a null status leaves the parameter out of the
            // query.
            parameter("status", status)
            parameter("limit", limit)
        }.body()

    suspend fun getAnimeDetails(id: String): AnimeDetails = client.get("api/animes/$id").body()

    suspend fun getFranchise(id: String): Franchise = client.get("api/animes/$id/franchise").body()

    suspend fun getSimilar(id: String): List<AnimeBasic> = client.get("api/animes/$id/similar").body()

    suspend fun getCalendar(): List<CalendarEntry> = client.get("api/calendar").body()

    suspend fun getUpdates(page: Int, limit: Int): List<TopicUpdate> =
        client.get("api/topics/updates") { page(page, limit) }.body()

    suspend fun getComments(topicId: Long, page: Int, limit: Int): List<CommentBasic> =
        client.get("api/comments") {
            parameter("commentable_id", topicId)
            // Comments are listed by their topic, the id AnimeViewModel takes from the anime's
            // details.
            parameter("commentable_type", "Topic")
            page(page, limit)
        }.body()

    suspend fun createComment(topicId: Long, body: String, isOffTopic: Boolean) {
        client.post("api/comments") {
            comment(body, isOffTopic) {
                put("commentable_id", topicId)
                put("commentable_type", "Topic")
            }
        }
    }

    suspend fun updateComment(id: Long, body: String, isOffTopic: Boolean) {
        // The empty target adds nothing, so an edit sends only body and is_offtopic.
        client.patch("api/comments/$id") { comment(body, isOffTopic) {} }
    }

    suspend fun deleteComment(id: Long) {
        client.delete("api/comments/$id")
    }

    suspend fun setFavourite(animeId: String, favoured: Boolean) {
        // POST adds the favourite and DELETE removes it.
        if (favoured) client.post("api/favorites/Anime/$animeId") else client.delete("api/favorites/Anime/$animeId")
    }

    suspend fun getRate(id: Long): BaseRate = client.get("api/v2/user_rates/$id").body()

    suspend fun createRate(userRate: JsonObject): BaseRate =
        client.post("api/v2/user_rates") { userRate(userRate) }.body()

    suspend fun updateRate(id: Long, userRate: JsonObject): BaseRate =
        client.patch("api/v2/user_rates/$id") { userRate(userRate) }.body()

    suspend fun deleteRate(id: Long) {
        client.delete("api/v2/user_rates/$id")
    }

    /**
     * Sends no body and returns the rate as the server answers it.
     */
    suspend fun incrementRate(id: Long): BaseRate = client.post("api/v2/user_rates/$id/increment").body()

    /**
     * Shared by the club, update and comment lists; page and limit go out as query parameters.
     */
    private fun HttpRequestBuilder.page(page: Int, limit: Int) {
        parameter("page", page)
        parameter("limit", limit)
    }

    private fun HttpRequestBuilder.userRate(userRate: JsonObject) {
        contentType(ContentType.Application.Json)
        // Wraps the fields as {"user_rate": ...}.
        setBody(buildJsonObject { put("user_rate", userRate) })
    }

    private fun HttpRequestBuilder.comment(body: String, isOffTopic: Boolean, target: JsonObjectBuilder.() -> Unit) {
        contentType(ContentType.Application.Json)
        setBody(buildJsonObject {
            putJsonObject("comment") {
                put("body", body)
                put("is_offtopic", isOffTopic)
                // target runs last, so its commentable keys land beside body and is_offtopic
                // inside comment.
                target()
            }
        })
    }
}
