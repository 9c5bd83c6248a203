/*
 * Plugin settings: start address, fallback mirrors and a callback for a new address.
 */
package org.cyvolor.talrano.shared.network.client

class BaseUrlResolverConfig {
    var baseUrl: String = ApiRoutes.baseUrl
    var mirrors: List<String> = ApiRoutes.mirrors
    var onNewUrl: ((String) -> Unit)? = null
}
