/*
 * Sends three requests through the injected repository (notification count, blocked-user list and
 * block/unblock) and exposes each outcome as an ApiState in its own LiveData. Each method launches
 * a coroutine in viewModelScope and collects the repository flow. Every emitted value becomes
 * Success. Flow errors go to a catch operator: for HTTP errors, the server's error body is parsed
 * with Gson into ErrorResponse and its message is posted; other throwables post a plain Error. The
 * blocked-list and block/unblock calls post Loading before the request, while the
 * notification-count call does not. Each method writes only its own LiveData, so the three
 * requests do not interact.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.creative_card_generator.model.BlockUnblockModel
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.NotificationCount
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
class BlockedUserViewModel @Inject constructor(
    private val repository: AuthenticationRepository
) : ViewModel() {

    /**
     * Holds the latest state of the blocked-user list request; blockedUserObservable returns this
     * same object typed as read-only LiveData.
     */
    val blockedUserData: MutableLiveData<ApiState<BlockUnblockModel>> = MutableLiveData()
    val blockedUserObservable: LiveData<ApiState<BlockUnblockModel>> get() = blockedUserData

    val blockUnblockModel: MutableLiveData<ApiState<CommonModel>> = MutableLiveData()
    val blockUnblockObservable: LiveData<ApiState<CommonModel>> get() = blockUnblockModel

    /**
     * Private, so getNotificationCount is the only writer and observers use
     * notificationCountObservable.
     */
    private val notificationCountData: MutableLiveData<ApiState<NotificationCount>> = MutableLiveData()
    val notificationCountObservable: LiveData<ApiState<NotificationCount>> get() = notificationCountData

    /**
     * Observers see only Success or Error for this request, because no Loading state is posted
     * first.
     */
    fun getNotificationCount(token: String) = viewModelScope.launch {
        try {
            repository.getNotificationCount(token)
                .catch {
                    // The 422 branch and the branch for other HTTP codes behave the same. Each
                    // reads the raw error body once, since string() consumes it, and parses it
                    // into ErrorResponse. If the response, body or message is null, the !! throws
                    // out of this block and the outer catch posts the error.
                    if (it is HttpException) {
                        if (it.code() == 422) {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        it.printStackTrace()
                        notificationCountData.value = ApiState.Error(it.message ?: it.toString())
                    }
                }.collect {
                    notificationCountData.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            notificationCountData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

    fun getBlockedUserAPI(
        token: String,
    ) = viewModelScope.launch {
        // Loading is set first so the UI can show progress until Success or Error replaces it.
        blockedUserData.value = ApiState.Loading
        try {
            repository.getBlockedUserAPI(token)
                .catch {
                    if (it is HttpException) {
                        if (it.code() == 422) {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            blockedUserData.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            blockedUserData.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        it.printStackTrace()
                        blockedUserData.value = ApiState.Error("")
                    }
                }.collect {
                    blockedUserData.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            blockedUserData.value = ApiState.Error("")
        }
    }

    fun blockUnblockUserAPI(token: String, id: String) = viewModelScope.launch {
        blockUnblockModel.value = ApiState.Loading
        try {

            // The request body holds a single field, to_user_id, set to the id exactly as passed
            // in.
            val map = HashMap<String, String>()
            map["to_user_id"] = id


            // The resulting CommonModel is handed to blockUnblockModel unchanged, so callers read
            // its fields to learn the outcome.
            repository.blockUnblockAPI(token, map)
                .catch {
                    if (it is HttpException) {
                        if (it.code() == 422) {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            blockUnblockModel.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorBody = it.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                            blockUnblockModel.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        it.printStackTrace()
                        blockUnblockModel.value = ApiState.Error("")
                    }
                }.collect {
                    blockUnblockModel.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike getNotificationCount, this calls toString() on e.message directly, so a null
            // message is posted as the text "null" rather than the exception's own description.
            blockUnblockModel.value = ApiState.Error(e.message.toString())
        }
    }
}
