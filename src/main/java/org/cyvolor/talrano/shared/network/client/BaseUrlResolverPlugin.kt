/*
 * Rewrites every outgoing request of a Ktor client to a reachable host chosen from a configured
 * base URL and its mirrors. On the first send, one request probes the candidates in order under a
 * mutex, caches the winning URL and reports it through the onNewUrl callback. Later sends reuse
 * the cached URL until a connection-level failure clears it, so the next send probes again.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.get
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

val BaseUrlResolverPlugin = createClientPlugin(
    name = "BaseUrlResolverPlugin",
    createConfiguration = ::BaseUrlResolverConfig
) {
    val baseUrl = pluginConfig.baseUrl
    val mirrors = pluginConfig.mirrors
    val onNewUrl = pluginConfig.onNewUrl
    // The base URL is probed first, so it wins whenever it answers.
    val allUrls = listOf(baseUrl) + mirrors
    val mutex = Mutex()
    var workingUrl: String? = null

    on(Send) { request ->
        if (workingUrl == null) {
            mutex.withLock {
                if (workingUrl == null) {
                    workingUrl = resolveUrl(baseUrl, allUrls)
                    workingUrl?.let { onNewUrl?.invoke(it) }
                }
            }
        }

        workingUrl?.let { url ->
            val parsed = Url(url)
            request.url {
                protocol = parsed.protocol
                host = parsed.host
                port = parsed.port
            }
        }

        // Removing any preset Host header lets it follow the rewritten host.
        request.headers.remove(HttpHeaders.Host)

        try {
            proceed(request)
        } catch (e: Throwable) {
            // Connection-level failure: resolve the working URL again on the next request
            if (e !is ResponseException && e !is CancellationException) {
                workingUrl = null
            }
            throw e
        }
    }
}

// Returns the first URL that answers with a status below 500, or the base URL if none does
private suspend fun resolveUrl(baseUrl: String, allUrls: List<String>): String {

    // The probe uses a separate client without this plugin, so probing does not pass through this
    // rewriting.
    val tempClient = HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = 3000L
                connectTimeoutMillis = 3000L
                socketTimeoutMillis = 3000L
            }
        }
    return tempClient.use { client ->
        allUrls.forEach { url ->
            try {
                val resp = client.get(url)
                // A 4xx reply still counts as reachable because the server answered. A 5xx reply
                // or an exception moves on to the next candidate.
                if (resp.status.value in 200..499) return@use url
            } catch (_: Exception) {

            }
        }
        // If no candidate answers, the base URL is returned anyway, so the result is never null.
        baseUrl
    }
}
