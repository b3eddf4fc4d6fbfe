/*
 * Drives the account jobs through the real login and landing screens under Robolectric, against a
 * local server, then checks the sign-up validation order and how view models turn HTTP errors into
 * messages. Each job starts from loginScreen, acts on the current navigation fragment's view
 * through screen, fill and click, and reads results through message, which waits for a snackbar
 * and then for it to go away so later attempts never read a stale one. Activity starts are read
 * with started, which drains the application's queue of started intents. The session, server and
 * polling helpers come from AppTest.
 */
package com.app.creative_card_generator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.app.creative_card_generator.model.Data
import com.app.creative_card_generator.model.ErrorResponse
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.MainActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.viewmodel.LoginViewModel
import com.app.creative_card_generator.viewmodel.LogoutViewModel
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.time.Duration

/** The account jobs through the app's own screens against the server replacement, then their rules. */
class AccountJobsTest : AppTest() {

    // ---- jobs

    @Test
    fun logInWithEmailAndPassword() {
        // A fresh address keeps the account apart from those made by other tests in the same run.
        val email = uniqueEmail()
        signUp("Erin", email)
        val main = loginScreen()
        val s = main.screen()
        // Fills both fields, sets the terms box, taps login and returns the snackbar text. terms
        // defaults to false, so only a call that passes true can get past the terms check.
        fun attempt(email: String, password: String, terms: Boolean = false): String {
            s.fill(R.id.edtEmail to email, R.id.edtPassword to password)
            s.findViewById<CheckBox>(R.id.imgeCheck).isChecked = terms
            s.click(R.id.btnLogin)
            return main.message()
        }
        // The checks run in this order: a blank email (a single space counts), a badly formed
        // email, a blank password, then terms. Only the fifth attempt, with terms checked, reaches
        // the server, and the server's own message is what is shown.
        assertEquals(main.getString(R.string.error_email), attempt(" ", "x"))
        assertEquals(main.getString(R.string.error_valid_email), attempt("erin@", "x"))
        assertEquals(main.getString(R.string.error_password), attempt(email, " "))
        assertEquals(main.getString(R.string.error_accept_tnc), attempt(email, "Secret@123"))
        assertEquals("The password you entered is incorrect.", attempt(email, "Wrong@123", true))

        // Only the password changes here; the email and the checked terms box stay from the last
        // attempt.
        s.fill(R.id.edtPassword to "Secret@123")
        // With no device token yet, a tap asks for one and goes no further; the next tap logs in.
        session.deviceToken = null
        s.click(R.id.btnLogin)
        waitUntil { session.deviceToken != null }
        // The first tap only fetched a token, so the session is still logged out.
        assertFalse(session.isLogin)
        s.click(R.id.btnLogin)
        val landing = started(LandingActivity::class.java)
        // The login screen finishes once the landing screen is started.
        assertTrue(main.isFinishing)
        assertTrue(session.isLogin)
        assertEquals(email, session.authorizedUser!!.data.email)
        // The landing screen is built from the intent that was started, so it gets the same
        // extras.
        val activity = Robolectric.buildActivity(LandingActivity::class.java, landing).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvUserName).text == "Erin" }
        assertEquals(email, activity.findViewById<TextView>(R.id.tvEmail).text.toString())

        // On the login screen a second back press soon after the first exits.
        val again = loginScreen()
        again.onBackPressedDispatcher.onBackPressed()
        // The first press only shows the exit message and leaves the activity running.
        waitUntil { snackbarTexts(again).firstOrNull() == again.getString(R.string.exit_msg) }
        assertFalse(again.isFinishing)
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun socialLoginWithGoogleAndFacebook() {
        val google = "google-" + uniqueEmail()
        val facebook = "facebook-" + uniqueEmail()
        // Each entry holds the button to tap, the extras the provider screen is started with, and
        // a check on the signed-in user. The access token is a unique string, so the stored id can
        // be matched exactly.
        val accounts = listOf(
            Triple(R.id.imgGoogle, mapOf(GoogleSignInActivity.EXTRA_ID to "g1", GoogleSignInActivity.EXTRA_EMAIL to
                "gina@example.com", GoogleSignInActivity.EXTRA_ACCESS_TOKEN to google)) { d: Data -> assertEquals(google, d.google_id) },
            Triple(R.id.imgFacebook, mapOf(FacebookActivity.EXTRA_USER_ID to "f1",
                FacebookActivity.EXTRA_ACCESS_TOKEN to facebook)) { d: Data -> assertEquals(facebook, d.facebook_id) })
        for ((button, account, signedIn) in accounts) {
            val main = loginScreen()
            main.screen().click(button)
            // Accepting the terms dialog is what goes on to start the provider's sign-in screen.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAcceptLogin).performClick()
            // The provider's sign-in screen, as the user picks the account in it.
            val request = shadowOf(main).nextStartedActivityForResult
            // The provider activity is created from this intent, and its result code and result
            // intent are passed back to main, as a real sign-in result would be.
            account.forEach { (key, value) -> request.intent.putExtra(key, value) }
            @Suppress("UNCHECKED_CAST")
            val provider = Robolectric.buildActivity(
                Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).create().get()
            shadowOf(main).receiveResult(request.intent, shadowOf(provider).resultCode, shadowOf(provider).resultIntent)
            started(LandingActivity::class.java)
            assertTrue(session.isLogin)
            signedIn(session.authorizedUser!!.data)
        }

        // A Google account whose access token can't be fetched gets the sign-in screen again.
        val main = loginScreen()
        main.screen().click(R.id.imgGoogle)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAcceptLogin).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // This result has no access-token extra, so the wait below expects main to start the same
        // provider screen again.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignInActivity.EXTRA_ID, "g2").putExtra(GoogleSignInActivity.EXTRA_EMAIL, uniqueEmail()))
        waitUntil { shadowOf(main).nextStartedActivityForResult?.intent?.component == request.intent.component }
    }

    @Test
    fun signUpNewAccount() {
        // An existing account's email makes the server reject the sign-up as a duplicate.
        val taken = signUp("Taken").data.email
        val main = loginScreen()
        main.screen().click(R.id.tvSignup)
        waitUntil { main.nav().currentDestination?.id == R.id.signUpFragment }
        val s = main.screen()
        s.fill(R.id.edtName to "Sam", R.id.edtEmail to taken, R.id.edtPhone to "1234567890",
            R.id.edtPassword to "Secret@123", R.id.edtConfirmPassword to "Secret@123")
        s.click(R.id.rbFemale)
        s.click(R.id.btnSignup)
        // The terms box is unchecked, so the form stops before any request is sent.
        assertEquals(main.getString(R.string.error_accept_tnc), main.message())

        s.findViewById<CheckBox>(R.id.imgeCheck).isChecked = true
        s.click(R.id.btnSignup)
        assertEquals("The email has already been taken.", main.message())

        val email = uniqueEmail()
        // Only the email changes; the name, phone, passwords, gender and terms stay as they are.
        s.fill(R.id.edtEmail to email)
        s.click(R.id.btnSignup)
        started(LandingActivity::class.java)
        val user = session.authorizedUser!!.data
        // The female radio button shows up as gender "2" in the user data the server returns.
        assertEquals(listOf(email, "Sam", "2"), listOf(user.email, user.first_name, user.gender))
    }

    @Test
    fun forgotPassword() {
        val email = signUp("Fay").data.email
        val main = loginScreen()
        main.screen().click(R.id.tvForgotPassword)
        waitUntil { main.nav().currentDestination?.id == R.id.forgotPasswordFragment }
        val s = main.screen()
        fun send(email: String): String {
            s.fill(R.id.edtEmail to email)
            s.click(R.id.btnSend)
            return main.message()
        }
        assertEquals(main.getString(R.string.error_email), send(""))
        assertEquals(main.getString(R.string.error_valid_email), send("fay@"))
        assertEquals("We can't find a user with that email address.", send(uniqueEmail()))
        assertEquals("We have emailed your password reset link!", send(email))
        // After a successful send the app returns to the login screen.
        waitUntil { main.nav().currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun logoutFromTheDrawer() {
        val user = loggedIn("Lou")
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        waitUntil { landing.findViewById<View>(R.id.ivLeft) != null }
        landing.findViewById<View>(R.id.ivLeft).performClick()
        val drawer = landing.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer slides in frame by frame, as the screen redraws.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        landing.findViewById<View>(R.id.menuLogout).performClick()
        // Takes the last shown dialog that has a positive button, which is the custom_dialog
        // confirmation rather than any earlier dialog.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.txt_positive) != null }
        assertEquals(landing.getString(R.string.logout_msg), dialog.findViewById<TextView>(R.id.txtMessage).text.toString())
        dialog.findViewById<View>(R.id.txt_positive).performClick()

        val intent = started(MainActivity::class.java)
        // MainActivity is started with the KEY_LOGOUT extra.
        assertTrue(intent.hasExtra(Constants.KEY_LOGOUT))
        assertNull(session.authorizedUser)
        assertFalse(session.isLogin)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.nav().currentDestination?.id == R.id.loginFragment }
        assertNotNull(main.screen().findViewById(R.id.btnLogin))
        // The server no longer knows the old token after logout, so a second logout gets its error
        // message.
        assertEquals("User not found", post("api/logout", "{}", user.token, ErrorResponse::class.java).message)
    }

    @Test
    fun expiredTokenLogsTheUserOut() {
        val user = loggedIn()
        // The stub endpoint expires the token, so the landing screen's first request fails with
        // the expiry message.
        post("stub/expire-token", "{}", user.token, ErrorResponse::class.java)
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals("Token has expired", landing.message())
        assertTrue(started(MainActivity::class.java).hasExtra(Constants.KEY_LOGOUT))
        assertNull(session.authorizedUser)
    }

    // ---- rules

    @Test
    fun signUpValidationStopsAtTheFirstFailingField() {
        val main = loginScreen()
        main.screen().click(R.id.tvSignup)
        waitUntil { main.nav().currentDestination?.id == R.id.signUpFragment }
        val s = main.screen()
        // Each step gives a field to fill (null for none) and the error it should then produce.
        // Fields build up from step to step, so each step clears the last failure and shows the
        // next. Phones of 9 and 16 digits fail and 15 digits passes; "secret@123" fails where
        // "Secret@123" passes, the only difference being the capital first letter.
        val steps = listOf(
            null to R.string.error_name,
            (R.id.edtName to "Sam") to R.string.error_email,
            (R.id.edtEmail to "sam@") to R.string.error_valid_email,
            (R.id.edtEmail to uniqueEmail()) to R.string.error_phone,
            (R.id.edtPhone to "123456789") to R.string.error_valid_phone,
            (R.id.edtPhone to "1234567890123456") to R.string.error_valid_phone,
            (R.id.edtPhone to "123456789012345") to R.string.error_password,
            (R.id.edtPassword to "secret@123") to R.string.error_valid_password,
            (R.id.edtPassword to "Secret@123") to R.string.error_confirm_password,
            (R.id.edtConfirmPassword to "Secret@124") to R.string.error_password_match)
        for ((field, message) in steps) {
            field?.let { s.fill(it) }
            s.click(R.id.btnSignup)
            assertEquals(main.getString(message), main.message())
        }
    }

    @Test
    fun viewModelsTurnHttpErrorsIntoTheServersMessage() {
        // 422 is shown by the jobs above. 400 the server replacement never answers, so a server of
        // one status stands in for it: login maps it like 422.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 400 with a JSON body holding a message.
        server.createContext("/") { ex ->
            val body = """{"message":"Malformed request"}""".toByteArray()
            ex.sendResponseHeaders(400, body.size.toLong())
            // use closes the response body, which ends the exchange.
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val login = LoginViewModel(repository("http://127.0.0.1:${server.address.port}/"))
            login.callLogin("a@example.com", "Secret@123", "device", Constants.DEVICE_TYPE)
            waitUntil { login.logInObservable.value is ApiState.Error }
            assertEquals(ApiState.Error("Malformed request"), login.logInObservable.value)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
        // Any other status (401 for an unknown token) gives the body's message too.
        val logout = LogoutViewModel(repository(Constants.BASE_URL))
        logout.callLogout("Bearer unknown")
        waitUntil { logout.logoutObservable.value is ApiState.Error }
        assertEquals(ApiState.Error("User not found"), logout.logoutObservable.value)
    }

    // ---- helpers

    /** The launcher's login screen, once the push stand-in's device token is in the session. */
    private fun loginScreen(): MainActivity {
        // setup takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { session.deviceToken != null }
        // The token in the session must be the messaging library's token.
        assertEquals(FirebaseMessaging.getInstance().token.result, session.deviceToken)
        return main
    }

    private fun FragmentActivity.nav() = Navigation.findNavController(this, R.id.navHostFragment)

    /** The view of the screen the main activity shows. */
    private fun FragmentActivity.screen(): View =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun View.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** Waits for the next started activity of [type] and returns its intent. */
    private fun started(type: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitUntil {
            // Pulls started intents until the queue is empty and keeps the first one for type.
            // Intents for other activities that are pulled along the way are dropped, and the wait
            // keeps retrying until a match arrives.
            found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Waits for the snackbar message the screen shows, returns it and lets it time out. */
    private fun Activity.message(): String {
        val looper = shadowOf(Looper.getMainLooper())
        var text: String? = null
        // Each poll advances the main looper 100 ms so that posted work, including the snackbar,
        // can run. The first snackbar text found is kept.
        waitUntil { looper.idleFor(Duration.ofMillis(100)); text = snackbarTexts(this).firstOrNull(); text != null }
        // Advances a second at a time until no snackbar is left, so the next call does not read
        // this message again.
        waitUntil { looper.idleFor(Duration.ofSeconds(1)); snackbarTexts(this).isEmpty() }
        return text!!
    }
}
