/*
 * Wraps the Retrofit ApiService in a class that a dependency injector can build through its
 * @Inject constructor. Each call is forwarded unchanged and returns whatever model the interface
 * declares. The class holds no state besides the injected service, so callers get the same suspend
 * and exception-on-failure behaviour as the interface. Several wrappers use a different name from
 * their target, so trace calls by the interface method they forward to.
 */
package com.app.creative_card_generator.network

import com.app.creative_card_generator.model.RequestBodies

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody

class ApiServiceImpl@Inject constructor(private val apiService: ApiService) {

    suspend fun signupAPI(signUpBody: RequestBodies.SignUpBody?) = apiService.signupAPI(signUpBody)
    suspend fun loginAPI(loginAPIBody: RequestBodies.LoginBody?) = apiService.loginAPI(loginAPIBody)
    suspend fun socialLoginAPI(loginAPIBody: RequestBodies.SocialLoginBody?) =
        apiService.socialLoginAPI(loginAPIBody)

    suspend fun forgotPasswordAPI(loginAPIBody: RequestBodies.ForgotPasswordBody?) =
        apiService.forgotPasswordAPI(loginAPIBody)

    /**
     * This forwards to editProfileAPI and narrows the body to MultipartBody, a RequestBody
     * subtype, so profile edits can only be sent as multipart forms through this wrapper.
     */
    suspend fun userEditAPI(token: String?, requestBody: MultipartBody?) =
        apiService.editProfileAPI(token, requestBody)

    suspend fun changePassword(token: String?, requestBody: RequestBodies.ChangePasswordBody?) =
        apiService.changePassword(token, requestBody)


    suspend fun changeNotificationStatus(
        token: String?,
        requestBody: RequestBodies.NotificationChangeBody?
    ) =
        apiService.changeNotificationStatus(token, requestBody)


    /**
     * This forwards to getSentCardList, and a null type omits the query parameter.
     */
    suspend fun sendCardListAPI(token: String?, type: String?) =
        apiService.getSentCardList(token, type)


    suspend fun deleteCard(token: String?, id: String?) =
        apiService.deleteCard(token, id)


    /**
     * The map becomes the JSON body posted to api/blocked.
     */
    suspend fun blockUnblockAPI(token: String?, params: HashMap<String, String>?) =
        apiService.blockUnblockAPI(token, params)


    suspend fun getBlockedUserAPI(token: String?) =
        apiService.getBlockedUserAPI(token)


    suspend fun getReceiverList(token: String?) = apiService.getReceiverList(token)

    suspend fun getUserList(token: String?, body: RequestBodies.SearchUserBody?) =
        apiService.getUserList(token,body)


    suspend fun getNotificationList(token: String?) = apiService.getNotificationList(token)

    /**
     * This forwards to the POST on api/notification/{id}, with the id placed in the path.
     */
    suspend fun deleteNotificationList(token: String?,id: Int) = apiService.deleteNotificationList(token,id)


    suspend fun getChooseCardList(token: String?, category: Int, gender: String?) = apiService.getChooseCardList(token,category,gender)

    suspend fun getCardCategoryList(token: String?) = apiService.getCardCategoryList(token)

    /**
     * This forwards to postCard and returns AddPostCardModel.
     */
    suspend fun postCardAPI(token: String?,body: RequestBodies.PostCardBody?) = apiService.postCard(token,body)


    suspend fun getNotificationCount(token: String?) = apiService.getNotificationCount(token)


    suspend fun callLogout(token: String?) = apiService.callLogout(token)




}
