package org.cyvolor.talrano.shared.network.response

/**
 * State of one request: loading, its data, or the error it failed with.
 */
sealed class Response<out T, out E> {
    /**
     * As a Nothing-typed object, this one Loading fits every Response type.
     */
    data object Loading : Response<Nothing, Nothing>()
    data class Success<out T>(val data: T) : Response<T, Nothing>()
    /**
     * The error keeps whatever type E the caller chose.
     */
    data class Error<out E>(val error: E) : Response<Nothing, E>()
}
