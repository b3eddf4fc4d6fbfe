/*
 * Backs the post-card screen with two repository calls, each published as ApiState values through
 * LiveData. postCardAPI first sets its LiveData to Loading, then collects the repository flow and
 * turns each emitted item into Success. Failures inside the flow go through catch. For HTTP
 * errors, the error body is parsed with Gson into ErrorResponse and its message is posted as
 * Error. Any other throwable posts its message, or toString when it has none. getNotificationCount
 * follows the same path but posts no Loading state first.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.creative_card_generator.model.AddPostCardModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.NotificationCount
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
class AddPostCardViewModel @Inject constructor(
    private val repository: AuthenticationRepository
) : ViewModel() {

    /**
     * Public and mutable, so callers can write it directly as well as read it through
     * getPostCardObservable.
     */
    val postCardData = MutableLiveData<ApiState<AddPostCardModel>>()
    private val notificationCountData = MutableLiveData<ApiState<NotificationCount>>()

    fun getPostCardObservable(): LiveData<ApiState<AddPostCardModel>> = postCardData
    fun getNotificationCountObservable(): LiveData<ApiState<NotificationCount>> = notificationCountData

    fun postCardAPI(token: String, category: String, subcategory: String,
                    receiver_id: Int, card_id: Int, message: String) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value synchronously is allowed
        // here, and observers see Loading before the request starts.
        postCardData.value = ApiState.Loading
        try {
            repository.postCardAPI(token, RequestBodies.PostCardBody(receiver_id, category, subcategory, card_id, message))
                .catch { e ->
                    if (e is HttpException) {
                        // Both branches parse the body the same way, so a 422 and any other status
                        // produce the same Error message.
                        if(e.code() == 422) {
                            val error = e.response()!!.errorBody()!!.string()
                            val errorBody: ErrorResponse = Gson().fromJson(error, ErrorResponse::class.java)
                            postCardData.value = ApiState.Error(errorBody.message!!)
                        } else {
                            val error = e.response()!!.errorBody()!!.string()
                            val errorBody: ErrorResponse = Gson().fromJson(error, ErrorResponse::class.java)
                            postCardData.value = ApiState.Error(errorBody.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        // Falls back to toString when the throwable has no message, so the Error
                        // text is never null.
                        postCardData.value = ApiState.Error(e.message ?: e.toString())
                    }
                }
                .collect { data ->
                    postCardData.value = ApiState.Success(data)
                }
        } catch (e: Exception) {
            // Reached when the repository call throws before returning the flow, or when the catch
            // handler itself throws, such as while reading or parsing the error body.
            e.printStackTrace()
            postCardData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

    /**
     * With no Loading step, observers keep whatever value they held before until Success or Error
     * arrives.
     */
    fun getNotificationCount(token: String) = viewModelScope.launch {
        try {
            repository.getNotificationCount(token)
                .catch { e ->
                    if (e is HttpException) {
                        if(e.code() == 422) {
                            val error = e.response()!!.errorBody()!!.string()
                            val errorBody: ErrorResponse = Gson().fromJson(error, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorBody.message!!)
                        } else {
                            val error = e.response()!!.errorBody()!!.string()
                            val errorBody: ErrorResponse = Gson().fromJson(error, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorBody.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        notificationCountData.value = ApiState.Error(e.message ?: e.toString())
                    }
                }
                .collect { data ->
                    notificationCountData.value = ApiState.Success(data)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            notificationCountData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

}
