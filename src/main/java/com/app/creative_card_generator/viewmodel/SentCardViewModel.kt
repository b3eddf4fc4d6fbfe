/*
 * Backs a sent-cards screen with five LiveData streams: the sent-card list, the unread
 * notification count, a card deletion, a block/unblock toggle and an unused blocked-status slot.
 * Each public call launches a coroutine in viewModelScope, collects a Flow from
 * AuthenticationRepository and writes ApiState values. Emissions become Success; failures become
 * Error, with HTTP failures parsed through Gson into ErrorResponse for their message. Each stream
 * has a private MutableLiveData written here and a read-only getter for observers, except
 * sentCartData, which is itself public.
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
import com.app.creative_card_generator.model.SentCartModel
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.utils.ApiState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Hilt injects the repository, and the jobs launched in viewModelScope are cancelled when the
 * ViewModel is cleared.
 */
@HiltViewModel
class SentCardViewModel @Inject constructor(private val repository: AuthenticationRepository) : ViewModel() {

    /**
     * Public and mutable, so code outside this class can also post states; sentCardObservable
     * exposes the same instance read-only.
     */
    val sentCartData = MutableLiveData<ApiState<SentCartModel>>()
    val sentCardObservable: LiveData<ApiState<SentCartModel>> get() = sentCartData

    private val deleteCardModel = MutableLiveData<ApiState<CommonModel>>()
    val deleteCardObservable: LiveData<ApiState<CommonModel>> get() = deleteCardModel

    private val blockUnblockModel = MutableLiveData<ApiState<CommonModel>>()
    val blockUnblockObservable: LiveData<ApiState<CommonModel>> get() = blockUnblockModel

    /**
     * No method in this class writes isUserBlockedModel, so isUserBlockedObservable only reflects
     * values set elsewhere.
     */
    private val isUserBlockedModel = MutableLiveData<ApiState<BlockUnblockModel>>()
    val isUserBlockedObservable: LiveData<ApiState<BlockUnblockModel>> get() = isUserBlockedModel

    private val notificationCountData = MutableLiveData<ApiState<NotificationCount>>()
    val notificationCountObservable: LiveData<ApiState<NotificationCount>> get() = notificationCountData

    /**
     * Each call starts a new Job, so repeated calls can overlap, and the last state written wins.
     */
    fun callGetSentCardApi(token: String, type: String) = viewModelScope.launch {
        // Loading is set before the request starts, so observers see it first. viewModelScope runs
        // on the main dispatcher, so assigning value directly is allowed.
        sentCartData.value = ApiState.Loading
        try {
            repository.sentCardListAPI(token, type)
                .catch { e ->
                    if (e is HttpException) {
                        // The 422 and other-status branches do the same work: read the error body,
                        // decode it and publish its message.
                        if (e.code() == 422) {
                            // errorBody().string() consumes the body, so it can be read only once.
                            // If the body is missing, is not JSON, or has a null message, the !!
                            // or Gson throws inside catch. That exception reaches the outer
                            // try/catch, which sets Error("").
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            sentCartData.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            sentCartData.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        // If the exception has no message, toString() on the null turns it into
                        // the text "null".
                        sentCartData.value = ApiState.Error(e.message.toString())
                    }
                }
                .collect {
                    // The flow may emit more than once, and each emission replaces the previous
                    // Success.
                    sentCartData.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // This covers exceptions thrown while building the flow, while handling errors in
            // catch, or in the collect block.
            sentCartData.value = ApiState.Error("")
        }
    }

    /**
     * Unlike the other calls, no Loading state is set, so observers keep the last count until the
     * result arrives.
     */
    fun getNotificationCount(token: String) = viewModelScope.launch {
        try {
            repository.getNotificationCount(token)
                .catch { e ->
                    if (e is HttpException) {
                        if (e.code() == 422) {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            notificationCountData.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        // Falling back to toString() keeps the Error text non-null and avoids the
                        // "null" string.
                        notificationCountData.value = ApiState.Error(e.message ?: e.toString())
                    }
                }
                .collect {
                    notificationCountData.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            notificationCountData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

    /**
     * Shares the error handling of callGetSentCardApi, but any non-HTTP failure reports an empty
     * message.
     */
    fun callDeleteSentCardApi(token: String, id: String) = viewModelScope.launch {
        deleteCardModel.value = ApiState.Loading
        try {
            repository.deleteCardAPI(token, id)
                .catch { e ->
                    if (e is HttpException) {
                        if (e.code() == 422) {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            deleteCardModel.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            deleteCardModel.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        deleteCardModel.value = ApiState.Error("")
                    }
                }
                .collect {
                    deleteCardModel.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            deleteCardModel.value = ApiState.Error("")
        }
    }

    fun blockUnblockUserAPI(token: String, id: String) = viewModelScope.launch {
        blockUnblockModel.value = ApiState.Loading
        try {
            // The request body is a single to_user_id entry. One endpoint serves both block and
            // unblock, so the server decides which way to toggle.
            val map = HashMap<String, String>()
            map["to_user_id"] = id
            repository.blockUnblockAPI(token, map)
                .catch { e ->
                    if (e is HttpException) {
                        if (e.code() == 422) {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            blockUnblockModel.value = ApiState.Error(errorResponse.message!!)
                        } else {
                            val errorMessage = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(errorMessage, ErrorResponse::class.java)
                            blockUnblockModel.value = ApiState.Error(errorResponse.message!!)
                        }
                    } else {
                        e.printStackTrace()
                        blockUnblockModel.value = ApiState.Error("")
                    }
                }
                .collect {
                    blockUnblockModel.value = ApiState.Success(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the non-HTTP branch above, which gives an empty message, this outer handler
            // passes the exception's message, or "null" if there is none.
            blockUnblockModel.value = ApiState.Error(e.message.toString())
        }
    }
}
