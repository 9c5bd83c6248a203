package org.cyvolor.talrano.shared.network.response

/**
 * A value of a loaded screen that loads on its own (favourite flag, user rate): Loading while it
 * changes, then Success with the value.
 */
sealed class AsyncData<out T> {
    /** The value when it has loaded, else null. */
    val value: T? get() = (this as? Success)?.data

    /**
     * Loading holds no value, so value reads null while it lasts.
     */
    data object Loading : AsyncData<Nothing>()
    /**
     * Success may hold null when T is nullable, so a null value does not always mean Loading.
     */
    data class Success<out T>(val data: T) : AsyncData<T>()
}
