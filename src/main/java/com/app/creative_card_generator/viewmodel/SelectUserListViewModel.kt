/*
 * Fetches the receiver users for a given gender through the repository and publishes each stage of
 * the request as an ApiState on LiveData for a screen to observe. A caller observes
 * getUserListObservable and then calls callUserList. Each call posts Loading first, then Success
 * for each value the flow emits, or Error. HTTP failures become an Error carrying the message
 * parsed from the JSON error body. Any other failure gives an Error with the throwable's message,
 * or its string form when the message is null.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.ReceiverUserListModel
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
class SelectUserListViewModel @Inject constructor(
    private val repository: AuthenticationRepository
):ViewModel() {
    /**
     * Only callUserList writes this; callers get it through the read-only LiveData view below.
     */
    private val userListData : MutableLiveData<ApiState<ReceiverUserListModel>> = MutableLiveData()

    fun getUserListObservable(): LiveData<ApiState<ReceiverUserListModel>> {
        return userListData
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Two
     * calls in a row run side by side on the same LiveData, so whichever writes last wins.
     */
    fun callUserList(token:String, gender:Int) = viewModelScope.launch {
        userListData.value = ApiState.Loading
        try {
            repository.getUserList(token,RequestBodies.SearchUserBody(gender))
                .catch { e ->
                    if (e is HttpException) {
                        // A 422 status and every other status take the same path: read the error
                        // body and parse it as ErrorResponse.
                        if (e.code() == 422) {
                            // string() consumes the body. Each !! throws if the response or body
                            // is null, and that exception escapes the catch operator into the
                            // outer try below.
                            val convertedResponse = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(convertedResponse, ErrorResponse::class.java)
                            userListData.value = ApiState.Error(errorResponse.message!!)
                        }
                        else{
                            val convertedResponse = e.response()!!.errorBody()!!.string()
                            val errorResponse = Gson().fromJson(convertedResponse, ErrorResponse::class.java)
                            userListData.value = ApiState.Error(errorResponse.message!!)
                        }

                    } else {
                        e.printStackTrace()
                        userListData.value = ApiState.Error(e.message ?: e.toString())
                    }
                }.collect {
                    // Every emission replaces the previous value, so observers see the last item
                    // the flow emits.
                    userListData.value = ApiState.Success(it)
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            userListData.value = ApiState.Error(exception.message ?: exception.toString())
        }
    }

}
