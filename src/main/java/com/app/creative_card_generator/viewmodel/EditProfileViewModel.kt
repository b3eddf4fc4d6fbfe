/*
 * Runs the profile-edit request for the screen and reports its progress through LiveData.
 * callEditProfile sets the state to Loading, collects the repository flow, and then sets Success
 * for each model that is emitted, or Error with a message. Observers can only read
 * editProfileObservable, and all writes go through the private mutable holder.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.model.UserEditProfileModel
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.utils.ApiState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.HttpException

@HiltViewModel
class EditProfileViewModel @Inject constructor(private val repository: AuthenticationRepository) :
    ViewModel() {
    /**
     * This is only written from viewModelScope coroutines, which run on the main dispatcher, so
     * assigning value directly is allowed.
     */
    private val editProfileData = MutableLiveData<ApiState<UserEditProfileModel>>()
    val editProfileObservable: LiveData<ApiState<UserEditProfileModel>>
        get() = editProfileData


    /*call edit profile API*/
    fun callEditProfile(token: String, requestBody: MultipartBody) = viewModelScope.launch {
        // Loading is set before the request starts so the screen can show progress, and any later
        // result replaces it.
        editProfileData.value = ApiState.Loading
        try {
            // The catch operator only handles failures from the upstream request flow, not
            // exceptions thrown inside collect.
            repository.userEditAPI(token, requestBody).catch { e ->
                if (e is HttpException) {
                    if (e.code() == 422) {
                        // If the response, error body or parsed message is null, the !! throws
                        // inside the catch block and the outer try/catch handles it.
                        val errorBody = e.response()!!.errorBody()!!.string()
                        val errorResponse =
                            Gson().fromJson(errorBody, ErrorResponse::class.java)
                        editProfileData.value =
                            ApiState.Error(errorResponse.message!!)
                    } else {
                        val errorBody = e.response()!!.errorBody()!!.string()
                        val errorResponse =
                            Gson().fromJson(errorBody, ErrorResponse::class.java)
                        editProfileData.value =
                            ApiState.Error(errorResponse.message!!)
                    }
                } else {
                    e.printStackTrace()
                    // When the exception has no message, toString() on null produces the text
                    // "null".
                    editProfileData.value =
                        ApiState.Error(e.message.toString())
                }
            }.collect {
                editProfileData.value = ApiState.Success(it)
            }
        } catch (e: java.lang.Exception) {
            // This also catches exceptions thrown by the collector or by the error handling above.
            e.printStackTrace()
            editProfileData.value =
                ApiState.Error(e.message.toString())
        }
    }
}
