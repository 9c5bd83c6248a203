/*
 * Turns image data that is a root-relative path string into an absolute URL by prefixing
 * ApiRoutes.workingBaseUrl. Any other data passes through unchanged.
 */
package org.cyvolor.talrano.shared.network.client

import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.ImageResult

object ImageInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val data = request.data

        if (data is String) {
            // For example, "/img/a.png" becomes the working base URL followed by "/img/a.png".
            if (data.startsWith("/")) {
                val newRequest = request.newBuilder()
                    .data("${ApiRoutes.workingBaseUrl}$data")
                    .build()
                return chain.withRequest(newRequest).proceed()
            }
        }

        return chain.proceed()
    }
}
