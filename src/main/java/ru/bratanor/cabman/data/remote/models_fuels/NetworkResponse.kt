package ru.bratanor.cabman.data.remote.models_fuels

/**
 * A mutable result holder that starts at code 200 with a null response and a null errorMessage
 * until they are set.
 */
data class NetworkResponse<T>(
    var code: Int = 200,
    var response: T? = null,
    var errorMessage: String? = null
)
