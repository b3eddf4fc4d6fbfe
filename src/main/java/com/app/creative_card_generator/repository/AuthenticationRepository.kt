/*
 * Wraps each remote operation (sign-up, login, profile edits, card lists, blocking, notifications,
 * logout) as a cold Flow that makes exactly one ApiServiceImpl call and emits its result once. The
 * only shared state is the injected apiServiceImpl, so methods are independent and need no call
 * order. Nothing runs until a caller collects the returned Flow. flowOn(Dispatchers.IO) moves the
 * call onto the IO dispatcher, and the result is delivered in the collector's own context. The
 * repository catches nothing, so any exception thrown by a call reaches the collector.
 */
package com.app.creative_card_generator.repository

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
import com.app.creative_card_generator.network.ApiServiceImpl

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody

/**
 * The injected apiServiceImpl is the class's only dependency and its only state, so instances hold
 * no per-call data between requests.
 */
class AuthenticationRepository @Inject constructor(private val apiServiceImpl: ApiServiceImpl) {

    /**
     * Each collection of the returned Flow repeats the request, because the flow is cold;
     * collecting it twice sends the sign-up twice.
     */
    fun signupAPI(signUpBody: RequestBodies.SignUpBody): Flow<AuthenticationModel> {
        return flow {
            emit(apiServiceImpl.signupAPI(signUpBody))
        }.flowOn(Dispatchers.IO)
    }

    fun loginAPI(loginBody: RequestBodies.LoginBody): Flow<AuthenticationModel> {
        return flow {
            emit(apiServiceImpl.loginAPI(loginBody))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the same AuthenticationModel type as loginAPI, so callers can handle email and social
     * login results along one path.
     */
    fun socialLoginAPI(loginBody: RequestBodies.SocialLoginBody): Flow<AuthenticationModel> {
        return flow {
            emit(apiServiceImpl.socialLoginAPI(loginBody))
        }.flowOn(Dispatchers.IO)
    }

    fun forgotPasswordAPI(loginBody: RequestBodies.ForgotPasswordBody): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.forgotPasswordAPI(loginBody))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The token and multipart body pass through unchanged; the repository neither adds headers nor
     * builds the multipart parts, so the caller must assemble both.
     */
    fun userEditAPI(token: String, requestBody: MultipartBody): Flow<UserEditProfileModel> {
        return flow {
            emit(apiServiceImpl.userEditAPI(token,requestBody))
        }.flowOn(Dispatchers.IO)
    }
    fun changePassword(token: String, requestBody: RequestBodies.ChangePasswordBody): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.changePassword(token,requestBody))
        }.flowOn(Dispatchers.IO)
    }
    fun changeNotificationStatus(token: String, requestBody: RequestBodies.NotificationChangeBody): Flow<UserEditProfileModel> {
        return flow {
            emit(apiServiceImpl.changeNotificationStatus(token,requestBody))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The type string is forwarded exactly as given, with no check, to the call named
     * sendCardListAPI.
     */
    fun sentCardListAPI(token: String,type:String): Flow<SentCartModel> {
        return flow {
            emit(apiServiceImpl.sendCardListAPI(token,type))
        }.flowOn(Dispatchers.IO)
    }
    fun deleteCardAPI(token: String,id:String): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.deleteCard(token,id))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * The map is passed through with no keys added or checked, so its contents are exactly what
     * the call receives.
     */
    fun blockUnblockAPI(token: String, params: HashMap<String, String>): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.blockUnblockAPI(token,params))
        }.flowOn(Dispatchers.IO)
    }

    fun getBlockedUserAPI(token: String): Flow<BlockUnblockModel> {
        return flow {
            emit(apiServiceImpl.getBlockedUserAPI(token))
        }.flowOn(Dispatchers.IO)
    }

    fun getReceiverList(token: String): Flow<ReceiverUserListModel> {
        return flow {
            emit(apiServiceImpl.getReceiverList(token))
        }.flowOn(Dispatchers.IO)
    }

    fun getUserList(token: String, body:RequestBodies.SearchUserBody): Flow<ReceiverUserListModel> {
        return flow {
            emit(apiServiceImpl.getUserList(token,body))
        }.flowOn(Dispatchers.IO)
    }
    fun getNotificationList(token: String): Flow<NotificationListModel> {
        return flow {
            emit(apiServiceImpl.getNotificationList(token))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Notification ids are typed Int here, while deleteCardAPI takes its id as a String, so
     * callers must pass the matching type.
     */
    fun deleteNotificationList(token: String,id:Int): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.deleteNotificationList(token,id))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Category and gender are forwarded positionally in this order, with category as an Int and
     * gender as a String.
     */
    fun getChooseCardList(token: String,category:Int,gender:String): Flow<ChooseCardListModel> {
        return flow {
            emit(apiServiceImpl.getChooseCardList(token,category,gender))
        }.flowOn(Dispatchers.IO)
    }
    fun getCardCategoryList(token: String): Flow<CardCategoryListModel> {
        return flow {
            emit(apiServiceImpl.getCardCategoryList(token))
        }.flowOn(Dispatchers.IO)
    }
    fun postCardAPI(token: String,body: RequestBodies.PostCardBody): Flow<AddPostCardModel> {
        return flow {
            emit(apiServiceImpl.postCardAPI(token,body))
        }.flowOn(Dispatchers.IO)
    }

    fun getNotificationCount(token: String): Flow<NotificationCount> {
        return flow {
            emit(apiServiceImpl.getNotificationCount(token))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * The flow completes after one emission; if the call throws, the flow emits nothing and the
     * exception reaches the collector.
     */
    fun callLogout(token: String): Flow<CommonModel> {
        return flow {
            emit(apiServiceImpl.callLogout(token))
        }.flowOn(Dispatchers.IO)
    }
}
