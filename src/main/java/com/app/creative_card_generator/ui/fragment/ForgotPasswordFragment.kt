/*
 * Collects an email address, checks it locally and asks ForgotPasswordViewModel to send a reset
 * request. A tap on btnSend runs validation() and, if it passes, calls callForgotPassword. The
 * result comes back through logInObservable as ApiState values: loading shows progress, success
 * shows the server message and goes back, and errors show the exception text. onViewCreated wires
 * both the clicks and the observer, so results only reach the UI while this view exists.
 */
package com.app.creative_card_generator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentForgotPasswordBinding
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(),
    View.OnClickListener {
    private var TAG: String = ForgotPasswordFragment::class.java.simpleName
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.layoutback.imgBack.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSend -> {
                if (validation()) {
                    // Sends the trimmed email, so surrounding spaces never reach the request.
                    viewModel.callForgotPassword(binding.edtEmail.text.toString().trim())
                }
            }
            // The back button id comes from the shared module's R class
            com.app.creativecardgenerator.R.id.imgBack -> {
                navController.popBackStack()
            }
        }
    }

    /**
     * The empty check runs before the format check, so blank input reports error_email rather than
     * error_valid_email. Each failure shows its message, focuses the field and returns false,
     * which stops the request.
     */
    private fun validation(): Boolean {
        if (TextUtils.isEmpty(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_email))
            binding.edtEmail.requestFocus()
            return false
        }
        if (!isValidEmail(binding.edtEmail.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_email))
            binding.edtEmail.requestFocus()
            return false
        }
        return true
    }

    fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving states once the
        // fragment's view is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.logInObservable.observe(viewLifecycleOwner) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        Utils.showSuccessMessage(requireActivity(), it.data.message)
                        // Success leaves the screen through the activity's back handling instead
                        // of navController.
                        requireActivity().onBackPressed()
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                    }
                    else -> null
                }
            }
        }
    }

}
