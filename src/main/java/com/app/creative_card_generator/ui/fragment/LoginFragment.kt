/*
 * Runs the sign-in screen, where a user logs in with email and password or through Google or
 * Facebook; every path ends in a LoginViewModel call, and one observer turns the result into a
 * saved session and a switch to LandingActivity. onViewCreated sets things up in a fixed order:
 * back-press handling, the FCM token fetch, the Google client, the Facebook callback and then the
 * observer. Each login call needs session.deviceToken, which only generateFCMToken fills. Google
 * sign-in goes signIn → onActivityResult(1001) → handleResult → UpdateUI → socialLoginAPI.
 * Facebook sign-in goes through the terms dialog to logInWithReadPermissions, and onActivityResult
 * forwards its result to callbackManager and on to the registered FacebookCallback.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentLoginBinding
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Log
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener {
    private var TAG = LoginFragment::class.java.simpleName
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the manager that onActivityResult forwards to; after onViewCreated it is the instance
     * created in facebookLogin, the one the Facebook callback is registered on.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Tied to the looper of the thread that builds the fragment, and `!!` throws if that thread
     * has none; it times the back-press reset and carries UpdateUI's token result back from its
     * worker thread.
     */
    val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Set by the first back press and cleared 2000 ms later through mHandler.
     */
    var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Both Google fields are assigned only in configureGoogleSignIn; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInOptions: GoogleSignInOptions
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private var loginManager: LoginManager? = null
    /**
     * Written on UpdateUI's worker thread and read in the block it posts to mHandler.
     */
    var accessToken: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // facebookLogin replaces this instance a few lines later, so the one kept is the instance
        // the callback is registered with.
        callbackManager = CallbackManager.Factory.create()

        // The token fetch starts early so the device token is likely stored before the user taps a
        // login button.
        initView()
        generateFCMToken()
        configureGoogleSignIn()
        facebookLogin()
        observeViewModel()

        binding.btnLogin.setOnClickListener(this)
        binding.tvSignup.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.imgGoogle.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.tvTNC.setOnClickListener(this)

        binding.tvTNC.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.tvForgotPassword.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    private fun initView() {
        // A second back press within two seconds closes the activity
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                Utils.showSuccessMessage(requireActivity(), getString(R.string.exit_msg))
                // Example: a press at 0 s shows the message, a press at 1.5 s finishes the
                // activity, and a press at 2.5 s counts as a first press again.
                mHandler.postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Fetches the FCM token asynchronously and copies it into both viewModel.firebaseToken and
     * session.deviceToken; on failure it only logs, and the stored device token stays as it was.
     */
    private fun generateFCMToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener<String?> { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                Log.e(TAG, "Token=> " + task.result.toString())
                viewModel.firebaseToken.value = task.result.toString()
                // No login call below proceeds until this fetch has stored a token: without one,
                // each asks for it again and stops there.
                session!!.deviceToken = task.result.toString()
            }).addOnFailureListener(OnFailureListener { e ->
                Log.e(TAG, "Token Failure " + e.message)
            })
    }

    /**
     * The LiveData observer is registered once the fragment reaches STARTED and follows
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel.logInObservable.observe(viewLifecycleOwner) { apiState ->
                when (apiState) {

                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        // Signs out of the Google client, and out of Facebook only when both a
                        // current token and a profile exist; any exception is printed, so the user
                        // is still saved below.
                        try {
                            mGoogleSignInClient.signOut()
                            if (AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {
                                LoginManager.getInstance().logOut()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The user data is stored and the flags are set before the activity
                        // switch, so LandingActivity reads a logged-in session.
                        session!!.saveAuthorizedUser(apiState.data)
                        session!!.isLogin = true
                        session!!.isSocialLogin = true

                        hideProgress()

                        startActivity(Intent(requireActivity(), LandingActivity::class.java))
                        requireActivity().finish()
                        // logInData is set to null after handling, both here and in the Error
                        // branch.
                        viewModel.logInData.value = null
                    }

                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), apiState.exception)
                        viewModel.logInData.value = null
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers the Facebook result callback; onSuccess sends the Facebook access token to
     * socialLoginAPI, while cancel and error are only logged.
     */
    fun facebookLogin() {
        loginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()

        loginManager!!.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Log.e("loginResult.accessToken", "received")

                    viewModel.socialLoginAPI(
                        Constants.SOCIAL_PROVIDER_FB,
                        loginResult.accessToken.token, session!!.deviceToken ?: return generateFCMToken(),
                        Constants.DEVICE_TYPE
                    )
                }

                override fun onCancel() {
                    Log.v("LoginScreen", "---onCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.v("LoginScreen", "----onError: " + error.message)
                }
            })

    }

    private fun configureGoogleSignIn() {
        // Asks Google for an ID token for the default_web_client_id audience and for the email,
        // and mGoogleSignInClient is built from these options.
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail().build()
        mGoogleSignInOptions = builder

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), mGoogleSignInOptions)

    }

    private fun signIn() {
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        // 1001 is the request code that onActivityResult matches to route the result to
        // handleResult.
        startActivityForResult(signInIntent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callbackManager first, whatever its request code; only
        // code 1001 then goes to the Google path.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }

    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; the catch prints it and
     * nothing further happens, and a null account is ignored too.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount? =
                completedTask.getResult(ApiException::class.java)
            if (account != null) {
                UpdateUI(account)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun UpdateUI(account: GoogleSignInAccount) {
        // GoogleAuthUtil.getToken blocks on a network call, so it runs on a separate thread, and
        // its result is written to the accessToken field; the check below then runs on the main
        // thread. When the token is null, as after a failed fetch, the Google sign-in screen is
        // started again, unless this screen has left its activity meanwhile.
        Thread(Runnable {
            accessToken = try {
                // Requests an OAuth2 access token with the email and profile scopes for the
                // signed-in account; this is the token sent to socialLoginAPI, not the ID token
                // requested in configureGoogleSignIn.
                GoogleAuthUtil.getToken(
                    requireActivity(),
                    account.account,
                    "oauth2:email profile",
                    Bundle()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            mHandler.post {
                if (!isAdded) return@post
                Log.e(TAG, "Google AccessToken received: " + (accessToken != null))
                if (accessToken != null) {
                    viewModel.socialLoginAPI(
                        Constants.SOCIAL_PROVIDER_GOOGLE,
                        accessToken.toString(), session!!.deviceToken ?: return@post generateFCMToken(),
                        Constants.DEVICE_TYPE
                    )

                } else {
                    signIn()
                }
            }
        }).start()
    }

    override fun onClick(v: View?) {
        // `v!!` throws if the click carries no view; each branch matches one of the six views
        // wired in onViewCreated.
        when (v!!.id) {
            R.id.btnLogin -> {
                // Login is called only when every form check passes; the fields are sent as typed,
                // since only the checks trim them.
                if (checkLoginValidation()) {
                    viewModel.callLogin(
                        binding.edtEmail.text.toString(),
                        binding.edtPassword.text.toString(),
                        session!!.deviceToken ?: return generateFCMToken(), Constants.DEVICE_TYPE
                    )
                }
            }

            R.id.tvForgotPassword -> {
                navController.navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
            }
            R.id.tvSignup -> {
                navController.navigate(R.id.action_loginFragment_to_signUpFragment)

            }

            R.id.tvTNC -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.cardstudio.example/privacy-policy/")
                    )
                )
            }

            R.id.imgGoogle -> {
                // In the terms dialog, btnAcceptLogin starts Google sign-in and tvTNC opens the
                // policy page in a browser.
                Utils.showTNCDialog(requireActivity(), onClick = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        when (view!!.id) {
                            R.id.btnAcceptLogin -> {
                                signIn()
                            }
                            R.id.tvTNC -> {
                                val browserIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.cardstudio.example/privacy-policy/")
                                    )
                                startActivity(browserIntent)
                            }
                        }
                    }
                }, false, isAcceptTnc = false)
            }
            R.id.imgFacebook -> {
                Utils.showTNCDialog(requireActivity(), onClick = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        when (view!!.id) {
                            R.id.btnAcceptLogin -> {
                                // An existing Facebook session is logged out first, so the login
                                // below starts with no current token.
                                if (AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {
                                    LoginManager.getInstance().logOut()
                                }
                                // Asks for the email, public_profile and user_birthday read
                                // permissions; the result comes back through onActivityResult to
                                // the callback registered in facebookLogin.
                                loginManager!!.logInWithReadPermissions(
                                    this@LoginFragment,
                                    listOf("email", "public_profile", "user_birthday")
                                )
                            }
                            R.id.tvTNC -> {
                                val browserIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.cardstudio.example/privacy-policy/")
                                    )
                                startActivity(browserIntent)
                            }
                        }
                    }
                }, false, isAcceptTnc = false)
            }
        }
    }

    private fun checkLoginValidation(): Boolean {
        if (TextUtils.isEmpty(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_email))
            binding.edtEmail.requestFocus()
            return false
        } else if (!isValidEmail(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_email))
            binding.edtEmail.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_password))
            binding.edtPassword.requestFocus()
            return false
        } else if (!binding.imgeCheck.isChecked) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_accept_tnc))
            return false
        }
        return true
    }
}
