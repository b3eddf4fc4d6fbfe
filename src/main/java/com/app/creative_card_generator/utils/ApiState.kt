package com.app.creative_card_generator.utils

/**
 * State of one API request as the screens observe it: Loading while the call runs, then Success
 * with the response model or Error with the message to show.
 */
sealed class ApiState<out T> {

    object Loading : ApiState<Nothing>()

    data class Success<out T>(val data: T) : ApiState<T>()

    /**
     * exception holds the server's message (or the failure's text), not a Throwable.
     */
    data class Error(val exception: String) : ApiState<Nothing>()
}
