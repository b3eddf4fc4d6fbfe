/*
 * Runs three account network calls (notification count, password change, notification toggle) and
 * reports each to the UI through its own LiveData of ApiState. Each public method launches a
 * coroutine in viewModelScope, collects a Flow from the repository, and posts Success for each
 * emitted value or Error with a message. The message comes from a JSON error body on HTTP
 * failures, or from the exception otherwise. Password change and notification toggle post Loading
 * first; the count fetch does not.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.NotificationCount
import com.app.creative_card_generator.model.RequestBodies
import com.app.creative_card_generator.model.UserEditProfileModel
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

@HiltViewModel
class MyAccountViewModel @Inject constructor(private val repository: AuthenticationRepository) : ViewModel() {

    /**
     * Private mutable holder; the public getter below exposes it only as read-only LiveData, so
     * just this class can post states.
     */
    private val changePasswordData = MutableLiveData<ApiState<CommonModel>>()
    val changePasswordObservable: LiveData<ApiState<CommonModel>>
        get() = changePasswordData

    private val notificationStatusData = MutableLiveData<ApiState<UserEditProfileModel>>()
    val notificationStatusObservable: LiveData<ApiState<UserEditProfileModel>>
        get() = notificationStatusData

    private val notificationCountData = MutableLiveData<ApiState<NotificationCount>>()
    val notificationCountObservable: LiveData<ApiState<NotificationCount>>
        get() = notificationCountData


/**
 * No Loading is posted here, so observers keep the previous state until a result or error arrives;
 * the returned Job lets the caller cancel the request.
 */
fun getNotificationCount(token: String): Job = viewModelScope.launch {
    try {
        // The flow's catch only handles upstream failures. Anything thrown inside this lambda,
        // such as a null error body, a null message or unparsable JSON, propagates to the outer
        // try and is reported there with the exception's own message.
        repository.getNotificationCount(token).catch {
            if (it is HttpException) {
                // Both branches parse the body the same way, so a 422 and any other HTTP status
                // produce the same Error.
                if (it.code() == 422) {
                    // errorBody().string() reads the body once; the text is parsed as
                    // ErrorResponse and its message is required to be non-null.
                    val errorData = Gson().fromJson(it.response()!!.errorBody()!!.string(), ErrorResponse::class.java)
                    notificationCountData.value = ApiState.Error(errorData.message!!)
                } else {
                    val errorData = Gson().fromJson(it.response()!!.errorBody()!!.string(), ErrorResponse::class.java)
                    notificationCountData.value = ApiState.Error(errorData.message!!)
                }
            } else {
                it.printStackTrace()
                // A null message falls back to the exception's toString, so the Error always
                // carries readable text.
                notificationCountData.value = ApiState.Error(it.message ?: it.toString())
            }
        }.collect {
            // viewModelScope runs on the main dispatcher, so assigning value here meets LiveData's
            // main-thread rule.
            notificationCountData.value = ApiState.Success(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        notificationCountData.value = ApiState.Error(e.message ?: e.toString())
    }
}

        fun callChangePassword(token: String, oldPassword: String, newPassword: String,confirmNewPassword:String): Job = viewModelScope.launch {
        // Loading is set before the request so an observer can show progress until Success or
        // Error replaces it.
        changePasswordData.value = ApiState.Loading
        try {
            // The three password strings are wrapped unchanged in ChangePasswordBody; no
            // comparison between new and confirm happens here.
            repository.changePassword(token,RequestBodies.ChangePasswordBody(oldPassword,newPassword,confirmNewPassword)).catch {
                if (it is HttpException) {
                    if (it.code() == 422) {
                        val errorData = Gson().fromJson(it.response()!!.errorBody()!!.string(), ErrorResponse::class.java)
                        changePasswordData.value = ApiState.Error(errorData.message!!)
                    } else {
                        val errorData = Gson().fromJson(it.response()!!.errorBody()!!.string(), ErrorResponse::class.java)
                        changePasswordData.value = ApiState.Error(errorData.message!!)
                    }
                } else {
                    it.printStackTrace()
                    // message.toString() turns a null message into the text "null", unlike the
                    // toString fallback used in getNotificationCount.
                    changePasswordData.value = ApiState.Error(it.message.toString())
                }
            }.collect {
                changePasswordData.value = ApiState.Success(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            changePasswordData.value = ApiState.Error(e.message.toString())
        }
    }
    fun callChangeNotificationStatus(token: String, notifications: Int): Job =
        viewModelScope.launch {
            notificationStatusData.value = ApiState.Loading
            try {
                // The notifications value is sent as given in NotificationChangeBody; the response
                // is an UserEditProfileModel.
                repository.changeNotificationStatus(
                    token,
                    RequestBodies.NotificationChangeBody(notifications)
                )
                    .catch {
                        if (it is HttpException) {
                            if (it.code() == 422) {
                                val errorData = Gson().fromJson(
                                    it.response()!!.errorBody()!!.string(),
                                    ErrorResponse::class.java
                                )
                                notificationStatusData.value = ApiState.Error(errorData.message!!)
                            } else {
                                val errorData = Gson().fromJson(
                                    it.response()!!.errorBody()!!.string(),
                                    ErrorResponse::class.java
                                )
                                notificationStatusData.value = ApiState.Error(errorData.message!!)
                            }
                        } else {
                            it.printStackTrace()
                            notificationStatusData.value = ApiState.Error(it.message.toString())
                        }
                    }.collect {
                        // Each emitted model replaces the Loading state set above.
                        notificationStatusData.value = ApiState.Success(it)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                notificationStatusData.value = ApiState.Error(e.message.toString())
            }
        }
}
