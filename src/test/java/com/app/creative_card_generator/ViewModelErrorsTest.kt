/*
 * Checks that each view-model request ends in ApiState.Error when its HTTP call fails. Every entry
 * of calls runs against a repository whose OkHttp client has an interceptor that either returns
 * HTTP 500 with an empty JSON object or throws a timeout. Each entry builds a fresh view model,
 * starts one request and returns the LiveData it reports to. The test polls that state and
 * collects the name of each call that does not reach a usable error, so a single assertion lists
 * every failing call and failure together.
 */
package com.app.creative_card_generator

import androidx.lifecycle.LiveData
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.viewmodel.*
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.SocketTimeoutException

/** Every view-model call ends in an Error state when its request fails, whatever the failure. */
class ViewModelErrorsTest : AppTest() {

    /**
     * Each entry pairs a label for the failure list with a function from repository to the
     * observable it fills; the arguments are fixed because the interceptor answers before any
     * server sees them.
     */
    private val calls: List<Pair<String, (AuthenticationRepository) -> LiveData<out ApiState<*>>>> = listOf(
        "postCard" to { r -> AddPostCardViewModel(r).run { postCardAPI("t", "1", "2", 1, 1, "Hi"); getPostCardObservable() } },
        "postCard count" to { r -> AddPostCardViewModel(r).run { getNotificationCount("t"); getNotificationCountObservable() } },
        "blocked count" to { r -> BlockedUserViewModel(r).run { getNotificationCount("t"); notificationCountObservable } },
        "blocked list" to { r -> BlockedUserViewModel(r).run { getBlockedUserAPI("t"); blockedUserObservable } },
        "blocked unblock" to { r -> BlockedUserViewModel(r).run { blockUnblockUserAPI("t", "1"); blockUnblockObservable } },
        "cards" to { r -> ChooseCardListViewModel(r).run { getChooseCardList("t", 1, "1"); chooseCardListObservable } },
        "categories" to { r -> ChooseCardListViewModel(r).run { getCardCategoryList("t"); cardCategoryListDataObservable } },
        "edit profile" to { r -> EditProfileViewModel(r).run {
            // A one-part multipart form is enough, since the interceptor answers before the
            // request is sent.
            callEditProfile("t", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Sam").build())
            editProfileObservable } },
        "forgot password" to { r -> ForgotPasswordViewModel(r).run { callForgotPassword("a@example.com"); logInObservable } },
        "login" to { r -> LoginViewModel(r).run { callLogin("a@example.com", "Secret@123", "d", "android"); logInObservable } },
        "social login" to { r -> LoginViewModel(r).run { socialLoginAPI("google", "s", "d", "android"); logInObservable } },
        "logout" to { r -> LogoutViewModel(r).run { callLogout("t"); logoutObservable } },
        "account count" to { r -> MyAccountViewModel(r).run { getNotificationCount("t"); notificationCountObservable } },
        "change password" to { r -> MyAccountViewModel(r).run { callChangePassword("t", "a", "b", "b"); changePasswordObservable } },
        "notification switch" to { r -> MyAccountViewModel(r).run { callChangeNotificationStatus("t", 1); notificationStatusObservable } },
        "notifications" to { r -> NotificationListViewModel(r).run { getNotificationList("t"); notificationListObservable } },
        "delete notification" to { r -> NotificationListViewModel(r).run { deleteNotificationList("t", 1); deleteNotificationListObservable } },
        "user list" to { r -> SelectUserListViewModel(r).run { callUserList("t", 1); getUserListObservable() } },
        "sent cards" to { r -> SentCardViewModel(r).run { callGetSentCardApi("t", "sent"); sentCardObservable } },
        "sent count" to { r -> SentCardViewModel(r).run { getNotificationCount("t"); notificationCountObservable } },
        "delete card" to { r -> SentCardViewModel(r).run { callDeleteSentCardApi("t", "1"); deleteCardObservable } },
        "sent block" to { r -> SentCardViewModel(r).run { blockUnblockUserAPI("t", "1"); blockUnblockObservable } },
        "signup" to { r -> SignupViewModel(r).run {
            signUp("2", "Sam", "a@example.com", "1234567890", "Secret@123", "Secret@123", "1", "d", "android", "1")
            getSignUpObservable() } })

    @Test
    fun serverErrorWithoutMessageAndTimeoutEndInError() {
        // One failure is a 500 whose body has no message field; the other is a
        // SocketTimeoutException thrown in place of any response.
        val failures = mapOf(
            "HTTP 500 {}" to Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            },
            "timeout" to Interceptor { throw SocketTimeoutException() })
        // Every call runs under each failure, and each that does not end in a proper error is
        // listed as, for example, login (timeout).
        val wrong = failures.flatMap { (failure, interceptor) ->
            val repository = repository(Constants.BASE_URL, OkHttpClient.Builder().addInterceptor(interceptor).build())
            calls.filterNot { (_, call) ->
                val state = call(repository)
                // A crash in the call's coroutine leaves the state on Loading, so this times out.
                runCatching { waitUntil(3000) { state.value is ApiState.Error } }.isSuccess &&
                    state.value != ApiState.Error("kotlin.Unit")
            }.map { "${it.first} ($failure)" }
        }
        // Comparing with an empty list makes a failure print every wrong call and failure at once.
        assertEquals(emptyList<String>(), wrong)
    }
}
