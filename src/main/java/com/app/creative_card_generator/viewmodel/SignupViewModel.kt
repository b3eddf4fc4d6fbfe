/*
 * Sends a sign-up request built from form fields through the repository and reports its progress
 * as an ApiState on LiveData. A screen observes getSignUpObservable and then calls signUp. Each
 * call posts Loading, then Success with the returned AuthenticationModel, or Error. HTTP errors
 * are turned into a message parsed from the JSON error body. Other failures use the throwable's
 * message, or its string form when the message is null.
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

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import retrofit2.HttpException

@HiltViewModel
class SignupViewModel @Inject constructor(private val repository: AuthenticationRepository): ViewModel() {

        /**
         * Written only by signUp and exposed read-only, so observers cannot change the result.
         */
        private val signUpData : MutableLiveData<ApiState<AuthenticationModel>> = MutableLiveData()
        fun getSignUpObservable(): LiveData<ApiState<AuthenticationModel>> {
            return signUpData
        }

        /**
         * All values are passed as strings in this order into SignUpBody, so a new field must be
         * added here and at the call site in the same position. The launched Job is returned, and
         * it is cancelled with viewModelScope.
         */
        fun signUp(type: String,
                   first_name: String,
                   email: String,
                   phone: String,
                   password: String,
                   confirm_password: String,
                   accept_term_and_condition:String,
                   device_token:String,
                   device_type: String,
                   gender:String,
        ) = viewModelScope.launch {
            // Loading is posted at once, before the request starts, so the screen can show
            // progress straight away.
            signUpData.value = ApiState.Loading
            try {
                // If signupAPI throws before it returns a flow, the outer catch handles it, and
                // the flow's catch operator is never reached.
                repository.signupAPI(RequestBodies.SignUpBody(type, first_name, email, phone, password,confirm_password,accept_term_and_condition,device_token, device_type,
                    gender
                    ))
                    .catch { e ->
                        if (e is HttpException) {
                            if (e.code() == 422) {
                                // The body can be read only once. If the response, the body or the
                                // parsed message is null, !! throws, and that exception reaches
                                // the outer catch, which reports its own message instead.
                                val convertedResponse = e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(convertedResponse, ErrorResponse::class.java)
                                signUpData.value = ApiState.Error(errorResponse.message!!)
                            }
                            else{
                                val convertedResponse = e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(convertedResponse, ErrorResponse::class.java)
                                signUpData.value = ApiState.Error(errorResponse.message!!)
                            }

                        } else {
                            e.printStackTrace()
                            signUpData.value = ApiState.Error(e.message ?: e.toString())
                        }
                    }.collect {
                        // Each emitted model becomes Success; a flow that emits twice leaves the
                        // second one as the value.
                        signUpData.value = ApiState.Success(it)
                    }
            } catch (exception: Exception) {
                // As the last fallback, any Exception from building or collecting the flow becomes
                // an Error, so observers always leave the Loading state.
                exception.printStackTrace()
                signUpData.value = ApiState.Error(exception.message ?: exception.toString())
            }
        }

}
