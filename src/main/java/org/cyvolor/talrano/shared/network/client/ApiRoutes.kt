package org.cyvolor.talrano.shared.network.client

/**
 * Where the API lives: the site and its mirrors. The system properties talrano.baseUrl and
 * talrano.mirrors (comma-separated) point them elsewhere, e.g. at a server on this machine.
 */
object ApiRoutes {
    val baseUrl: String = System.getProperty("talrano.baseUrl") ?: "https://shikimori.one"
    /**
     * Blank entries, such as one after a trailing comma, are dropped. Entries aren't trimmed. An
     * unset property gives the single default mirror.
     */
    val mirrors: List<String> = System.getProperty("talrano.mirrors")?.split(",")?.filter { it.isNotBlank() }
        ?: listOf("https://shikimori.me")

    /** The address that answered last; requests and relative image paths go there. */
    @Volatile
    var workingBaseUrl: String = baseUrl
}
