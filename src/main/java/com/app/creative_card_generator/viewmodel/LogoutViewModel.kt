/*
 * Runs a logout request through the repository and reports its progress to observers as Loading,
 * then either Success with the returned CommonModel or Error with a message. The flow is collected
 * in viewModelScope, so the work is cancelled when the ViewModel is cleared. For HTTP failures,
 * the message is read from the error body parsed as ErrorResponse; for other failures, it comes
 * from the exception.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.ErrorResponse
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
class LogoutViewModel @Inject constructor(private val repository: AuthenticationRepository) : ViewModel() {

    /**
     * Only this class writes to it; observers get the read-only logoutObservable.
     */
    private val logoutData = MutableLiveData<ApiState<CommonModel>>()
    val logoutObservable: LiveData<ApiState<CommonModel>> get() = logoutData


    fun callLogout(token : String) = viewModelScope.launch {
        // Loading is set before the request starts, so observers can show progress.
        logoutData.value = ApiState.Loading
        try {
            repository.callLogout(token = token).catch { e ->
                if (e is HttpException) {
                    when (e.code()) {
                        422 -> {
                            // If the error body or its message is missing, the `!!` throws here,
                            // and the outer catch reports that exception instead.
                            logoutData.value = ApiState.Error(Gson().fromJson(e.response()!!.errorBody()!!.string(),
                                ErrorResponse::class.java).message!!)
                        }
                        else -> {
                            logoutData.value = ApiState.Error(Gson().fromJson(e.response()!!.errorBody()!!.string(),
                                ErrorResponse::class.java).message!!)
                        }
                    }
                } else {
                    e.printStackTrace()
                    logoutData.value = ApiState.Error(e.message ?: e.toString())
                }
            }.collect {
                logoutData.value = ApiState.Success(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logoutData.value = ApiState.Error(e.message ?: e.toString())
        }
    }

}
