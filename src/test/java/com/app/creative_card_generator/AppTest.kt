package com.app.creative_card_generator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.app.creative_card_generator.di.AppModule
import com.app.creative_card_generator.model.AuthenticationModel
import com.app.creative_card_generator.network.ApiServiceImpl
import com.app.creative_card_generator.repository.AuthenticationRepository
import com.app.creative_card_generator.network.SessionManager
import com.app.creative_card_generator.utils.Constants
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger

/** Base of the app's tests: the server replacement on the app's base URL, and ways to wait for it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private val counter = AtomicInteger()

        init {
            try {
                ApiServer.start(URI(Constants.BASE_URL).port)
            } catch (e: IllegalStateException) {
                // Another sandbox of this run already serves the port.
            }
        }
    }

    val session: SessionManager get() = SessionManager(RuntimeEnvironment.getApplication())

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of the snackbars the activity shows, in view order. */
    fun snackbarTexts(activity: Activity): List<String> {
        fun texts(v: View): List<String> = when {
            v.id == com.google.android.material.R.id.snackbar_text -> listOf((v as TextView).text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(activity.window.decorView)
    }

    fun uniqueEmail(prefix: String = "user") = "$prefix${counter.incrementAndGet()}x${System.nanoTime()}@example.com"

    /** Signs a user up straight on the server, for tests whose job starts after that. */
    fun signUp(name: String, email: String = uniqueEmail(), password: String = "Secret@123", gender: String = "1"): AuthenticationModel {
        val json = Gson().toJson(mapOf("type" to "2", "first_name" to name, "email" to email, "phone" to "1234567890",
            "password" to password, "confirm_password" to password, "accept_term_and_condition" to "1",
            "device_token" to "test-device", "device_type" to "android", "gender" to gender))
        return post("api/signup", json, null, AuthenticationModel::class.java)
    }

    fun <T> post(path: String, json: String, token: String?, type: Class<T>): T {
        val request = Request.Builder().url(Constants.BASE_URL + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), type) }
    }

    /** The app's network graph as AppModule joins it, over [client], down to the repository. */
    fun repository(url: String, client: OkHttpClient = OkHttpClient()) = AuthenticationRepository(ApiServiceImpl(
        AppModule.provideRestApiService(AppModule.provideRetrofitClient(client, url, AppModule.provideConverterFactory()))))

    /** Signs a user up and stores them as the app's session, as a login does. */
    fun loggedIn(name: String = "Alice", gender: String = "1"): AuthenticationModel {
        val user = signUp(name, gender = gender)
        session.saveAuthorizedUser(user)
        session.isLogin = true
        session.deviceToken = "test-device"
        return user
    }
}
