/*
 * Sends a forgot-password request for an email address and reports the outcome through LiveData.
 * callForgotPassword wraps the email in a ForgotPasswordBody, sets Loading, and then sets either
 * Success with the returned CommonModel or Error with a message. Screens observe logInObservable,
 * which gives read-only access to the private logInData holder.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.RequestBodies
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.utils.ApiState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(private val repository: AuthenticationRepository) :
    ViewModel() {
    /**
     * This is only assigned inside viewModelScope coroutines on the main dispatcher, so it is set
     * directly instead of posted.
     */
    private val logInData = MutableLiveData<ApiState<CommonModel>>()
    val logInObservable: LiveData<ApiState<CommonModel>>
        get() = logInData


    /*call forgot password API*/
    fun callForgotPassword(email: String) = viewModelScope.launch {
        // Observers see Loading first, and it is replaced once the flow emits a value or fails.
        logInData.value = ApiState.Loading
        try {
            // The email is sent unchanged, with no trimming or format check in this method.
            repository.forgotPasswordAPI(RequestBodies.ForgotPasswordBody(email))
                .catch { e ->
                    if (e is HttpException) {
                        if (e.code() == 422) {
                            // The server's error body is read as JSON into ErrorResponse, and a
                            // null response, body or message makes !! throw into the outer catch.
                            val errorBody = e.response()!!.errorBody()!!.string()
                            val errorResponse =
                                Gson().fromJson(errorBody, ErrorResponse::class.java)
                            logInData.value =
                                ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorBody = e.response()!!.errorBody()!!.string()
                            val errorResponse =
                                Gson().fromJson(errorBody, ErrorResponse::class.java)
                            logInData.value =
                                ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        // A null exception message becomes the literal text "null" here.
                        logInData.value =
                            ApiState.Error(e.message.toString())
                    }
                }.collect {
                    logInData.value = ApiState.Success(it)
                }
        } catch (e: java.lang.Exception) {
            // This handles exceptions thrown outside the flow's catch operator, including ones
            // thrown inside that operator's own block.
            e.printStackTrace()
            logInData.value =
                ApiState.Error(e.message.toString())
        }
    }
}
