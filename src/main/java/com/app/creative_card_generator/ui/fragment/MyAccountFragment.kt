package com.app.creative_card_generator.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentMyAccountBinding
import com.app.creative_card_generator.model.UserEditProfileModel
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.MyAccountViewModel
import com.suke.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountFragment: Hilt_MyAccountFragment(), View.OnClickListener {

    private var TAG = MyAccountFragment::class.java.simpleName

    private val viewModel: MyAccountViewModel by viewModels()

    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {

            // Any broadcast with the "FBR-IMAGE" action re-fetches the toolbar badge count, but
            // only while the fragment is resumed.
            viewModel.getNotificationCount("Bearer ${session!!.getAuthorizedUser()!!.token}") // pass authorization token
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.toolbar.tvTitle.text = getString(R.string.my_account)
        binding.toolbar.ivLeft.setOnClickListener(this)
        binding.toolbar.ivRight.setOnClickListener(this)
        binding.btnSavePassword.setOnClickListener(this)

        //Set switch check status according to notification
        if (session!!.getAuthorizedUser()!!.data.notifications == 1)
            // The checked state is set before the change listener below is attached, so restoring
            // the saved value does not send a status change to the server.
            binding.switchNotification.isChecked = true
        else
            binding.switchNotification.isChecked = false

        // When user is login from facebook or google then hide change password
        if (session!!.getAuthorizedUser()!!.data.facebook_id != null
            || session!!.getAuthorizedUser()!!.data.google_id != null) {

            // Users with a facebook_id or google_id never see the password section, so
            // btnSavePassword cannot be clicked for them.
            binding.tvChangePass.visibility = View.GONE
            binding.tlOldPassword.visibility = View.GONE
            binding.tlNewPassword.visibility = View.GONE
            binding.tlConfirmPassword.visibility = View.GONE
            binding.btnSavePassword.visibility = View.GONE
        }

        //Handle switch listener
        binding.switchNotification.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    viewModel.callChangeNotificationStatus("Bearer ${session!!.getAuthorizedUser()!!.token}", 1)
                } else {
                    viewModel.callChangeNotificationStatus("Bearer ${session!!.getAuthorizedUser()!!.token}", 0)
                }
            }
        })

        binding.tlNewPassword.setEndIconOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // One end icon toggles both the new and confirm fields, so the two always show or
                // mask together.
                val confirmPassword = binding.edtConfirmPassword
                // Toggle password visibility
                if (confirmPassword.transformationMethod == null) {
                    confirmPassword.transformationMethod = PasswordTransformationMethod()
                } else {
                    confirmPassword.transformationMethod = null
                }
                // Moves the cursor back after the last character once the transformation method
                // has changed.
                confirmPassword.setSelection(confirmPassword.text.length)

                val newPassword = binding.edtNewPassword
                // Toggle password visibility
                if (newPassword.transformationMethod == null) {
                    newPassword.transformationMethod = PasswordTransformationMethod()
                } else {
                    newPassword.transformationMethod = null
                }
                newPassword.setSelection(newPassword.text.length)
            }
        })

        // Initial badge fetch. Later refreshes come from myReceiver.
        viewModel.getNotificationCount("Bearer ${session!!.getAuthorizedUser()!!.token}") // pass authorization token
    }

    fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel.changePasswordObservable.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        Utils.showSuccessMessage(requireActivity(), getString(R.string.password_success))
                        binding.edtOldPassword.setText("")
                        binding.edtNewPassword.setText("")
                        binding.edtConfirmPassword.setText("")
                        // The fields are cleared first, then the screen leaves after a successful
                        // password change.
                        requireActivity().onBackPressed()
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        // The error text must match exactly. Only these two messages log the user
                        // out, and any other error just shows the message. This relies on the host
                        // activity being a LandingActivity.
                        if (it.exception == "Token has expired" || it.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            })

            viewModel.notificationStatusObservable.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        // Only the notifications flag is copied into the stored user, so the
                        // switch on the next visit matches what the server returned.
                        updateSharPrefUserDetails(it.data)
                        if (it.data.data.notifications == 1)
                            Utils.showSuccessMessage(requireActivity(), getString(R.string.notification_on))
                        else
                            Utils.showSuccessMessage(requireActivity(), getString(R.string.notification_off))

                        binding.edtOldPassword.setText("")
                        binding.edtNewPassword.setText("")
                        binding.edtConfirmPassword.setText("")
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        if (it.exception == "Token has expired" || it.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            })

        }

        lifecycleScope.launchWhenStarted {
            viewModel.notificationCountObservable.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        binding.toolbar.tvCount.text = "" + it.data.data
                        // A count of 0 hides the badge. A count of 3 shows "3".
                        binding.toolbar.tvCount.visibility = if (it.data.data > 0) View.VISIBLE else View.GONE
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        if (it.exception == "Token has expired" || it.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_account
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause so each registration is paired with one
        // removal. Unregistering a receiver that is not registered throws
        // IllegalArgumentException, so these two calls must move together.
        requireActivity().registerReceiver(myReceiver, IntentFilter("FBR-IMAGE"))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(myReceiver)
    }

    /**
     * Reads the whole stored user, changes one field and saves it back. This requires an
     * authorized user in the session and throws if none is present.
     */
    internal fun updateSharPrefUserDetails(editProfileModel: UserEditProfileModel) {
        val authorizedUser = session!!.getAuthorizedUser()
        authorizedUser!!.data.notifications = editProfileModel.data.notifications
        session!!.saveAuthorizedUser(authorizedUser)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.ivLeft -> {
                requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            }
            R.id.ivRight -> {
                navController.navigate(R.id.action_myAccountFragment_to_notificationsFragment2)
            }
            R.id.btnSavePassword -> {
                // The request is sent only when every check in validation passes. The untrimmed
                // texts are sent.
                if (validation()) {
                    viewModel.callChangePassword("Bearer ${session!!.getAuthorizedUser()!!.token}", binding.edtOldPassword.text.toString(), binding.edtNewPassword.text.toString(), binding.edtConfirmPassword.text.toString())
                }
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, showing one message. Fields are
     * trimmed first, so a value of only spaces counts as empty. "abc " and "abc" count as matching
     * new and confirm passwords.
     */
    private fun validation(): Boolean {
        if (TextUtils.isEmpty(binding.edtOldPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_current_password))
            binding.edtOldPassword.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtNewPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_new_password))
            binding.edtNewPassword.requestFocus()
            return false
        } else if (!isValidPassword(binding.edtNewPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_password))
            binding.edtNewPassword.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding.edtConfirmPassword.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_new_confirm_password))
            binding.edtConfirmPassword.requestFocus()
            return false
        } else if (binding.edtNewPassword.text.toString().trim() != binding.edtConfirmPassword.text.toString().trim()) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_password_match))
            binding.edtConfirmPassword.requestFocus()
            return false
        }
        return true
    }
}
