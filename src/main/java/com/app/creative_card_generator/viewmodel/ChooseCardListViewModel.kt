/*
 * Fetches a card list and a card-category list through the repository and publishes each request's
 * progress as an ApiState in LiveData. Each fetch launches a coroutine in viewModelScope, posts
 * Loading, then collects the repository flow, turning each emitted value into Success and each
 * failure into Error. The two requests write to separate LiveData fields, and observers get
 * read-only LiveData views of them. For HTTP failures, the server's error body is parsed as an
 * ErrorResponse JSON object so its message reaches the UI.
 */
package com.app.creative_card_generator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.creative_card_generator.model.CardCategoryListModel
import com.app.creative_card_generator.model.ChooseCardListModel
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
class ChooseCardListViewModel @Inject constructor(private val repository: AuthenticationRepository) :
    ViewModel() {

    /**
     * Backing state for chooseCardListObservable. The getter below reads this field on every
     * access, so it returns whatever instance the field holds at that moment.
     */
    var chooseCardListData = MutableLiveData<ApiState<ChooseCardListModel>>()
    val chooseCardListObservable: LiveData<ApiState<ChooseCardListModel>>
        get() = chooseCardListData

    /**
     * Backing state for the category request. It is private, so only this class can post values to
     * it.
     */
    private val cardCategoryListData = MutableLiveData<ApiState<CardCategoryListModel>>()
    val cardCategoryListDataObservable: LiveData<ApiState<CardCategoryListModel>>
        get() = cardCategoryListData

    /**
     * Returns the launched Job so the caller can cancel it. Calls that overlap run independently
     * and write to the same LiveData, so the last value written is the one that stays.
     */
    fun getChooseCardList(token: String, category: Int, gender: String): Job =
        viewModelScope.launch {
            // Posted before the request starts so observers can show progress. viewModelScope runs
            // on the main dispatcher, which allows a direct value assignment here.
            chooseCardListData.value = ApiState.Loading
            try {
                // The catch operator only sees exceptions from upstream of it. Exceptions thrown
                // inside collect, or inside catch itself, go to the outer try block.
                repository.getChooseCardList(token, category, gender)
                    .catch { e ->
                        if (e is HttpException) {
                            // The 422 branch and the else branch do the same work: read the error
                            // body, parse it, and post its message.
                            if (e.code() == 422) {
                                // The error body is a one-shot stream, so string() can only be
                                // read once per response.
                                val errorJsonString =
                                    e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(
                                    errorJsonString,
                                    ErrorResponse::class.java
                                )

                                chooseCardListData.value =
                                    ApiState.Error(errorResponse.message!!)
                            } else {
                                val errorJsonString =
                                    e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(
                                    errorJsonString,
                                    ErrorResponse::class.java
                                )
                                chooseCardListData.value =
                                    ApiState.Error(errorResponse.message!!)
                            }
                        } else {
                            // Non-HTTP failures fall back to toString() when there is no message.
                            // For example, an exception with a null message shows its class name.
                            e.printStackTrace()
                            chooseCardListData.value =
                                ApiState.Error(e.message ?: e.toString())
                        }
                    }.collect {
                        // Each emission posts its own Success, so a flow that emits twice updates
                        // observers twice.
                        chooseCardListData.value = ApiState.Success(it)
                    }
            } catch (e: Exception) {
                // Covers failures from building or collecting the flow, including exceptions
                // thrown while parsing an error body above.
                e.printStackTrace()
                chooseCardListData.value =
                    ApiState.Error(e.message ?: e.toString())
            }
        }


    /**
     * Follows the same Loading, Success and Error sequence as getChooseCardList, but sends only
     * the token.
     */
    fun getCardCategoryList(token: String): Job =
        viewModelScope.launch {
            cardCategoryListData.value = ApiState.Loading
            try {
                repository.getCardCategoryList(token)
                    .catch { e ->
                        if (e is HttpException) {
                            if (e.code() == 422) {
                                val errorJsonString =
                                    e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(
                                    errorJsonString,
                                    ErrorResponse::class.java
                                )

                                cardCategoryListData.value =
                                    ApiState.Error(errorResponse.message!!)
                            } else {
                                val errorJsonString =
                                    e.response()!!.errorBody()!!.string()
                                val errorResponse = Gson().fromJson(
                                    errorJsonString,
                                    ErrorResponse::class.java
                                )
                                cardCategoryListData.value =
                                    ApiState.Error(errorResponse.message!!)
                            }
                        } else {
                            e.printStackTrace()
                            cardCategoryListData.value =
                                ApiState.Error(e.message ?: e.toString())
                        }
                    }.collect {
                        // Replaces the Loading state set at the start of the call.
                        cardCategoryListData.value = ApiState.Success(it)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // The message falls back to toString() in the same way as the card-list request.
                cardCategoryListData.value =
                    ApiState.Error(e.message ?: e.toString())
            }
        }


}
