/*
 * Declares the Retrofit endpoint contract for the backend: signup and login, profile and password
 * changes, card listing, posting and deletion, blocking, receiver search and notifications. Every
 * call is a suspend function that sends Accept: application/json. Except for the four signup,
 * login and password-reset calls, each takes the session token as a raw Authorization header value
 * that the caller supplies. Retrofit generates the implementation, which ApiServiceImpl wraps, and
 * a non-2xx reply is thrown as an exception rather than parsed into the model type.
 */
package com.app.creative_card_generator.network

import com.app.creative_card_generator.model.AddPostCardModel
import com.app.creative_card_generator.model.AuthenticationModel
import com.app.creative_card_generator.model.BlockUnblockModel
import com.app.creative_card_generator.model.CardCategoryListModel
import com.app.creative_card_generator.model.ChooseCardListModel
import com.app.creative_card_generator.model.CommonModel
import com.app.creative_card_generator.model.NotificationCount
import com.app.creative_card_generator.model.NotificationListModel
import com.app.creative_card_generator.model.ReceiverUserListModel
import com.app.creative_card_generator.model.RequestBodies
import com.app.creative_card_generator.model.SentCartModel
import com.app.creative_card_generator.model.UserEditProfileModel

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL the Retrofit
 * instance is built with.
 */
interface ApiService {

    @Headers("Accept: application/json")
    @POST("api/signup")
    suspend fun signupAPI(@Body signup: RequestBodies.SignUpBody?): AuthenticationModel

    @Headers("Accept: application/json")
    @POST("api/login")
    suspend fun loginAPI(@Body login: RequestBodies.LoginBody?): AuthenticationModel

    @Headers("Accept: application/json")
    @POST("api/social-login")
    suspend fun socialLoginAPI(@Body login: RequestBodies.SocialLoginBody?): AuthenticationModel

    @Headers("Accept: application/json")
    @POST("api/forgot-password")
    suspend fun forgotPasswordAPI(@Body login: RequestBodies.ForgotPasswordBody?): CommonModel

    /**
     * The body is sent exactly as given. ApiServiceImpl passes a multipart form here, so profile
     * fields travel as form parts rather than JSON.
     */
    @Headers("Accept: application/json")
    @POST("api/user")
    suspend fun editProfileAPI(
        @Header("Authorization") token: String?,
        @Body file: RequestBody?
    ): UserEditProfileModel

    @Headers("Accept: application/json")
    @POST("api/change-password")
    suspend fun changePassword(
        @Header("Authorization") token: String?,
        @Body file: RequestBodies.ChangePasswordBody?
    ): CommonModel

    /**
     * This uses the same api/user endpoint and response model as editProfileAPI, but takes a typed
     * body that the configured converter serializes.
     */
    @Headers("Accept: application/json")
    @POST("api/user")
    suspend fun changeNotificationStatus(
        @Header("Authorization") token: String?,
        @Body file: RequestBodies.NotificationChangeBody?
    ): UserEditProfileModel

    /**
     * Retrofit leaves a null type out of the query string, so the request then goes to plain
     * api/card.
     */
    @GET("api/card")
    @Headers("Accept: application/json")
    suspend fun getSentCardList(
        @Header("Authorization") token: String?,
        @Query("type") type: String?
    ): SentCartModel

    /**
     * This is an HTTP DELETE with the id placed in the path; for example, id "42" yields
     * api/card/42.
     */
    @DELETE("api/card/{id}")
    @Headers("Accept: application/json")
    suspend fun deleteCard(
        @Header("Authorization") token: String?,
        @Path("id") id: String?
    ): CommonModel

    /**
     * An untyped string map is posted as the body, so nothing here checks which keys are present.
     * The path is api/blocked, while getBlockedUserAPI reads from api/block.
     */
    @Headers("Accept: application/json")
    @POST("api/blocked")
    suspend fun blockUnblockAPI(
        @Header("Authorization") token: String?,
        @Body params: HashMap<String, String>?
    ): CommonModel

    @GET("api/block")
    @Headers("Accept: application/json")
    suspend fun getBlockedUserAPI(@Header("Authorization") token: String?): BlockUnblockModel

    @GET("api/receivers")
    @Headers("Accept: application/json")
    suspend fun getReceiverList(@Header("Authorization") token: String?): ReceiverUserListModel

    /**
     * Search is a POST with a typed body, yet it returns the same model as getReceiverList.
     */
    @Headers("Accept: application/json")
    @POST("api/search-user")
    suspend fun getUserList(
        @Header("Authorization") token: String?,
        @Body file: RequestBodies.SearchUserBody?
    ): ReceiverUserListModel

    @GET("api/notification")
    @Headers("Accept: application/json")
    suspend fun getNotificationList(@Header("Authorization") token: String?): NotificationListModel

    /**
     * Logout sends only the token header and no body.
     */
    @Headers("Accept: application/json")
    @POST("api/logout")
    suspend fun callLogout(@Header("Authorization") token: String?): CommonModel

    /**
     * This shares the api/card-category path with getCardCategoryList, and only the query
     * parameters and the response model tell the two apart. category is a non-null Int, so it is
     * always sent, while a null gender is dropped; category 3 with gender null sends ?category=3.
     */
    @GET("api/card-category")
    @Headers("Accept: application/json")
    suspend fun getChooseCardList(
        @Header("Authorization") token: String?,
        @Query("category") type: Int,
        @Query("gender") gender: String?
    ): ChooseCardListModel

    @GET("api/card-category")
    @Headers("Accept: application/json")
    suspend fun getCardCategoryList(@Header("Authorization") token: String?): CardCategoryListModel

    @Headers("Accept: application/json")
    @POST("api/card")
    suspend fun postCard(
        @Header("Authorization") token: String?,
        @Body params: RequestBodies.PostCardBody?
    ): AddPostCardModel

    @GET("api/notification-count")
    @Headers("Accept: application/json")
    suspend fun getNotificationCount(@Header("Authorization") token: String?): NotificationCount

    /**
     * Removal uses POST, unlike deleteCard's DELETE. The Int id fills the path, so 7 gives
     * api/notification/7.
     */
    @Headers("Accept: application/json")
    @POST("api/notification/{id}")
    suspend fun deleteNotificationList(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): CommonModel
}
