/*
 * Collects sign-up details from a form, checks them on the device and hands them to
 * SignupViewModel, then reacts to the request's state as it comes back. onViewCreated first wires
 * the click listeners and view toggles, then starts observing the view model's sign-up stream.
 * Tapping the sign-up button runs checkSignUpValidation, and only when every check passes does it
 * call viewModel.signUp. The result arrives through the observer as Loading, Success or Error, and
 * on success the returned user is stored in the session and the user moves on to LandingActivity.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentSignupBinding
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.SignupViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is its own click listener, so btnSignup, tvLogin and tvTNC share the single onClick
 * below, which tells them apart by view id.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), View.OnClickListener {

    /**
     * viewModels() scopes this to the fragment, so the instance that onClick sends requests to is
     * the same one observeViewModel listens on.
     */
    private val viewModel: SignupViewModel by viewModels()

    /**
     * Tells the base class which layout to inflate; every binding field used below refers to a
     * view in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_signup
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observation starts, so the form responds to taps as soon
        // as the view exists.
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.btnSignup.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvTNC.setOnClickListener(this)

        // Assigning the flag replaces the text view's other paint flags rather than adding to
        // them.
        binding.tvTNC.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // One tap on the password field's end icon flips masking on both the password and the
        // confirm password fields. Each field is toggled from its own current state, so if the two
        // ever differ they stay opposite.
        binding.tlPassword.setEndIconOnClickListener {
            // A null transformation means the text is currently shown in plain, so the mask is put
            // back; otherwise the mask is removed.
            if (binding.edtConfirmPassword.transformationMethod == null) {
                binding.edtConfirmPassword.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.edtConfirmPassword.transformationMethod = null
            }
            // Puts the cursor back at the end of the text after the change, so further typing
            // appends to it.
            binding.edtConfirmPassword.setSelection(binding.edtConfirmPassword.text.length)

            if (binding.edtPassword.transformationMethod == null) {
                binding.edtPassword.transformationMethod = PasswordTransformationMethod()
            } else {
                binding.edtPassword.transformationMethod = null
            }
            binding.edtPassword.setSelection(binding.edtPassword.text.length)

        }
        // Male shows only genderLine2, neutral shows only genderLine1 and female hides both; any
        // other id leaves the two views as they were.
        binding.rgGender.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rbMale) {
                binding.genderLine1.visibility = View.GONE
                binding.genderLine2.visibility = View.VISIBLE
            } else if (i == R.id.rbFemale) {
                binding.genderLine1.visibility = View.GONE
                binding.genderLine2.visibility = View.GONE
            } else if (i == R.id.rbNeutral) {
                binding.genderLine1.visibility = View.VISIBLE
                binding.genderLine2.visibility = View.GONE
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            // The observer is tied to this fragment's view, so it goes with the view.
            // launchWhenStarted delays adding it until the fragment is started.
            viewModel.getSignUpObservable().observe(viewLifecycleOwner, Observer {
                // Loading shows the progress indicator, and both Success and Error hide it again
                // before acting.
                when (it) {
                    is ApiState.Loading -> showProgress()
                    is ApiState.Success -> {
                        // The session is written before navigating, so LandingActivity starts with
                        // the user and the login flags already stored.
                        session!!.saveAuthorizedUser(it.data)
                        session!!.isLogin = true
                        session!!.isSocialLogin = true
                        hideProgress()
                        startActivity(Intent(requireActivity(), LandingActivity::class.java));
                        // Finishing the hosting activity takes the sign-up screen off the back
                        // stack, so pressing back from LandingActivity does not return here.
                        requireActivity().finish()

                    }
                    is ApiState.Error -> {
                        // The form keeps its contents on failure, so the user can correct fields
                        // and tap sign up again.
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // Only the three views given this listener in initView reach here; any other id matches no
        // branch and does nothing.
        when (v!!.id) {
            R.id.btnSignup -> {
                // Nothing is sent unless every check passes, and a failing check has already shown
                // its own message.
                if (checkSignUpValidation()) {
                    // gender codes: 1 male, 2 female, 3 neutral, 0 none selected
                    viewModel.signUp(
                        "2",
                        binding.edtName.text.toString(),
                        binding.edtEmail.text.toString(),
                        binding.edtPhone.text.toString(),
                        binding.edtPassword.text.toString(),
                        binding.edtConfirmPassword.text.toString(),
                        "1",
                        session!!.deviceToken.toString(),
                        Constants.DEVICE_TYPE,
                        if (binding.rgGender.checkedRadioButtonId == R.id.rbMale) "1" else if (binding.rgGender.checkedRadioButtonId == R.id.rbFemale) "2" else if (binding.rgGender.checkedRadioButtonId == R.id.rbNeutral) "3" else "0"
                    )
                }
            }

            R.id.tvLogin -> {
                // Returns to the previous destination in the navigation graph instead of opening a
                // new login screen.
                navController.popBackStack()
            }

            R.id.tvTNC -> {
                // Hands the terms page to whatever app handles web links, through an ACTION_VIEW
                // intent.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.studio.example/legal/"
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing that field's error
     * and moving focus to it; it returns true only when none fail. Text is trimmed before each
     * check, so a field holding only spaces counts as empty.
     */
    private fun checkSignUpValidation(): Boolean {
        if (TextUtils.isEmpty(binding.edtName.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_name))
            binding.edtName.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_email))
            binding.edtEmail.requestFocus()
            return false
        } else if (!isValidEmail(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_email))
            binding.edtEmail.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtPhone.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_phone))
            binding.edtPhone.requestFocus()
            return false
        } else if (binding.edtPhone.text.toString().trim().length < 10) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_phone))
            binding.edtPhone.requestFocus()
            return false
        } else if (binding.edtPhone.text.toString().trim().length > 15) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_phone))
            binding.edtPhone.requestFocus()
            return false

        } else if (TextUtils.isEmpty(binding.edtPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_password))
            binding.edtPassword.requestFocus()
            return false
        } else if (!isValidPassword(binding.edtPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_password))
            binding.edtPassword.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtConfirmPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_confirm_password))
            binding.edtConfirmPassword.requestFocus()
            return false
        } else if (binding.edtPassword.text.toString().trim() != binding.edtConfirmPassword.text.toString().trim()
        ) {
            // The passwords are compared after trimming, so "secret " and "secret" count as a
            // match.
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_password_match))
            binding.edtConfirmPassword.requestFocus()
            return false
        } else if (!binding.imgeCheck.isChecked) {
            // The terms checkbox is checked last, so its error only appears once every text field
            // is valid, and focus is not moved for it.
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_accept_tnc))
            return false
        }
        // Reached only when none of the branches above returned false.
        return true
    }


}
