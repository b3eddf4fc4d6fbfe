/*
 * Exposes fetching and deleting notifications to the UI as observable request state. Each public
 * method launches a coroutine in viewModelScope, publishes Loading, and collects a Flow from the
 * repository. Each emitted value becomes Success and each failure becomes Error. Each operation
 * writes to its own private MutableLiveData, and observers read it through a read-only LiveData
 * view. The two operations share no state, so they can be in flight at the same time.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.NotificationListModel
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
class NotificationListViewModel @Inject constructor(
    private val repository: AuthenticationRepository
) : ViewModel() {

    /**
     * Only this class writes to it. Because viewModelScope runs on the main dispatcher, assigning
     * value directly is allowed here.
     */
    private val notificationListData = MutableLiveData<ApiState<NotificationListModel>>()
    val notificationListObservable: LiveData<ApiState<NotificationListModel>>
        get() = notificationListData

    /**
     * This is kept separate from the list state, so a delete result never overwrites what the list
     * screen is showing.
     */
    private val deleteNotificationListData = MutableLiveData<ApiState<CommonModel>>()
    val deleteNotificationListObservable: LiveData<ApiState<CommonModel>>
        get() = deleteNotificationListData

    /**
     * Each call starts a new coroutine and returns its Job, and earlier calls are not cancelled.
     * If two requests overlap, both write to the same LiveData, so whichever finishes last sets
     * the final state.
     */
    fun getNotificationList(token:String) =
        viewModelScope.launch {
            // Loading is published before the request starts. It is replaced by Success or Error.
            notificationListData.value = ApiState.Loading
            // The outer try catches exceptions thrown while building the flow. It also catches
            // exceptions rethrown from inside the catch block, for example when the error body is
            // missing or has no message.
            try {
                // HTTP failures are turned into Error using the message field of the JSON error
                // body. Any other exception becomes an Error with its own text.
                repository.getNotificationList(token)
                    .catch { e ->
                        if (e is HttpException) {
                            // Both branches parse the error body the same way. The errorBody
                            // string is read exactly once in each branch.
                            if (e.code() == 422) {
                                notificationListData.value = ApiState.Error(
                                    Gson().fromJson(
                                        e.response()!!.errorBody()!!.string(),
                                        ErrorResponse::class.java
                                    ).message!!
                                )
                            } else {
                                notificationListData.value = ApiState.Error(
                                    Gson().fromJson(
                                        e.response()!!.errorBody()!!.string(),
                                        ErrorResponse::class.java
                                    ).message!!
                                )
                            }
                        } else {
                            // The message can be null for some exceptions. In that case the
                            // exception's own toString is used so the Error text is never null.
                            e.printStackTrace()
                            notificationListData.value = ApiState.Error(e.message ?: e.toString())
                        }
                    }
                    .collect {
                        // If the flow emits more than once, each value replaces the previous
                        // Success.
                        notificationListData.value = ApiState.Success(data = it)
                    }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                notificationListData.value = ApiState.Error(e.message ?: e.toString())
            }
        }

    /**
     * This mirrors getNotificationList, but the id is passed through unchanged to identify which
     * notification to delete.
     */
    fun deleteNotificationList(token:String,id:Int) =
        viewModelScope.launch {
            deleteNotificationListData.value = ApiState.Loading
            try {
                repository.deleteNotificationList(token,id)
                    .catch { e ->
                        if (e is HttpException) {
                            if (e.code() == 422) {
                                deleteNotificationListData.value = ApiState.Error(
                                    Gson().fromJson(
                                        e.response()!!.errorBody()!!.string(),
                                        ErrorResponse::class.java
                                    ).message!!
                                )
                            } else {
                                deleteNotificationListData.value = ApiState.Error(
                                   Gson().fromJson(
                                        e.response()!!.errorBody()!!.string(),
                                        ErrorResponse::class.java
                                    ).message!!
                                )
                            }
                        } else {
                            e.printStackTrace()
                            deleteNotificationListData.value = ApiState.Error(e.message ?: e.toString())
                        }
                    }
                    .collect {
                        // This holds the server's reply to the delete. The notification list state
                        // is not refreshed here.
                        deleteNotificationListData.value = ApiState.Success(data = it)
                    }
            } catch (e: java.lang.Exception) {
                // This handles the same fallback cases as the list request, but the result is
                // published to the delete state instead.
                e.printStackTrace()
                deleteNotificationListData.value = ApiState.Error(e.message ?: e.toString())
            }
        }

}
