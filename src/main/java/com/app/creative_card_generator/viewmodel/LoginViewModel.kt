/*
 * Runs email and social login requests and publishes each attempt's progress as ApiState values in
 * one LiveData. Each call starts a coroutine in viewModelScope, sets Loading, collects the
 * repository flow, turns every emitted AuthenticationModel into Success, and turns a failure into
 * Error carrying a message. Both methods write the same logInData, so observers see whichever
 * attempt set a value last. firebaseToken is held separately and neither method reads or writes
 * it. The returned Job lets the caller cancel or join the attempt.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.AuthenticationModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.RequestBodies
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.utils.ApiState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

/*
 * view model class for login
 * login api calls and their errors are handled by this class
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
        private val repository: AuthenticationRepository
) : ViewModel() {

    // live data holding the login api state
    val logInData = MutableLiveData<ApiState<AuthenticationModel>>()
    /**
     * Hands out logInData typed as read-only LiveData; the getter returns that same object, so
     * observers get every value set on logInData.
     */
    val logInObservable: LiveData<ApiState<AuthenticationModel>> get() = logInData


    // live data to get firebase token
    val firebaseToken = MutableLiveData<String>()


    /*
    * method for login api
    * email, password, device_token, device_type needs to be passed as parameter
    */
    fun callLogin(
            email: String,
            password: String,
            device_token: String,
            device_type: String,
    ): Job = viewModelScope.launch {
        // Loading is set before the request starts so the screen can react at once; a direct value
        // assignment works because viewModelScope runs on the main dispatcher.
        logInData.value = ApiState.Loading
        // The outer try receives whatever escapes the flow: errors while building it, errors
        // thrown inside the catch operator, and errors raised in collect, which the catch operator
        // does not see.
        try {
            // Each value the flow emits replaces the previous state with Success, so if several
            // arrive, the last one stays.
            repository.loginAPI(
                    RequestBodies.LoginBody(email, password, device_token, device_type)
            )
                    .catch { e ->
                        when (e) {
                            is HttpException -> {
                                // The status code, such as 401 or 422, only selects a branch, and
                                // both branches do the same work.
                                when (e.code()) {
                                    422 -> {
                                        // The error body is read as a string once and mapped onto
                                        // ErrorResponse by Gson.
                                        val jsonObj = Gson().fromJson(
                                                e.response()!!.errorBody()!!.string(),
                                                ErrorResponse::class.java
                                        )
                                        // If the body has no message, the non-null assertion
                                        // throws inside the catch operator, and the outer catch
                                        // then publishes that exception's text instead.
                                        logInData.value = ApiState.Error(jsonObj.message!!)
                                    }

                                    // Any other status is handled exactly like a 422.
                                    else -> {
                                        val jsonObj = Gson().fromJson(
                                                e.response()!!.errorBody()!!.string(),
                                                ErrorResponse::class.java
                                        )
                                        logInData.value = ApiState.Error(jsonObj.message!!)
                                    }
                                }
                            }

                            else -> {
                                // Non-HTTP failures, such as an IOException from the network, have
                                // no error body to parse.
                                e.printStackTrace()
                                // A null message falls back to toString, which yields at least the
                                // exception's class name.
                                logInData.value = ApiState.Error(e.message ?: e.toString())
                            }

                        }
                    }
                    .collect { data ->
                        logInData.value = ApiState.Success(data)
                    }

        } catch (e: Exception) {
            e.printStackTrace()
            // This is the last fallback, so every failure still ends in an Error state rather than
            // leaving Loading in place.
            logInData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

    /*
       * method for social login api
       * needs to pass the following param
       *
       * provider
       * social_token
       * device_token
       * device_type
       */
    fun socialLoginAPI(
            provider: String,
            social_token: String,
            device_token: String,
            device_type: String,
    ): Job = viewModelScope.launch {
        // Shares logInData with callLogin, so starting one attempt overwrites the state of the
        // other.
        logInData.value = ApiState.Loading
        try {
            // The flow shape and error handling match callLogin; only the request body and
            // repository method differ.
            repository.socialLoginAPI(
                    RequestBodies.SocialLoginBody(provider, social_token, device_token, device_type)
            )
                    .catch { e ->
                        when (e) {
                            is HttpException -> {
                                // As in callLogin, every HTTP status here has its error body
                                // parsed as ErrorResponse.
                                when (e.code()) {
                                    422 -> {
                                        val jsonObj = Gson().fromJson(
                                                e.response()!!.errorBody()!!.string(),
                                                ErrorResponse::class.java
                                        )
                                        logInData.value = ApiState.Error(jsonObj.message!!)
                                    }

                                    else -> {
                                        val jsonObj = Gson().fromJson(
                                                e.response()!!.errorBody()!!.string(),
                                                ErrorResponse::class.java
                                        )
                                        logInData.value = ApiState.Error(jsonObj.message!!)
                                    }
                                }
                            }

                            else -> {
                                e.printStackTrace()
                                // Uses the same message fallback as the non-HTTP branch in
                                // callLogin.
                                logInData.value = ApiState.Error(e.message ?: e.toString())
                            }

                        }
                    }
                    .collect { data ->
                        logInData.value = ApiState.Success(data)
                    }

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions escaping the flow end here, as they do in callLogin.
            logInData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

}
