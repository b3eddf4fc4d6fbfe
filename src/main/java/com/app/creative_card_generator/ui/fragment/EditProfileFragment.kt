package com.app.creative_card_generator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentEditProfileBinding
import com.app.creative_card_generator.model.UserEditProfileModel
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.EditProfileViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * EditProfileFragment: In this user can see profile data which was saved in the session.
 * We use PreSelect data for edit updates.
 * VM updates the profile with these fields.
 * Observer data and error message.
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(), View.OnClickListener {
    private var TAG = EditProfileFragment::class.java.simpleName
    private val viewModel: EditProfileViewModel by viewModels()
    private var profileFile: File? = null
    private var doubleBackToExitPressedOnce = false
    /**
     * Bound to the looper of the thread that creates the fragment; the !! throws if that thread
     * has none.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    /**
     * Requires a second back press within two seconds to close the app.
     */
    private fun backHandler() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish()
                    return
                }
                // A second press within 2000 ms finishes the activity; after that delay the flag
                // is cleared and the next press only warns again.
                doubleBackToExitPressedOnce = true
                Utils.showSuccessMessage(requireActivity(), getString(R.string.exit_msg))
                mHandler.postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 2000)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * initView set toolbar title and call user profile data that was already saved has been use.
     */
    private fun initView() {
        binding?.toolbar?.tvTitle?.text = getString(R.string.edit_profile)
        binding?.toolbar?.imgBack?.setOnClickListener(this)
        binding?.ivSelectImage?.setOnClickListener(this)
        binding?.btnSaveChanges?.setOnClickListener(this)

        // Update-profile mode hides the toolbar back button and swaps normal back for the
        // double-press exit.
        if (arguments != null && requireArguments().containsKey(Constants.KEY_UPDATE_PROFILE)) {
            binding?.toolbar?.tvTitle?.text = getString(R.string.update_profile)
            binding?.toolbar?.imgBack?.visibility = View.GONE
            backHandler()
        }

        if (session!!.getAuthorizedUser() != null) {
            // The name field joins first and last name with one space, e.g. "Ann" and "Lee" give
            // "Ann Lee"; on save the trimmed field, less that trailing last name, is sent as
            // first_name, as the last name is kept apart.
            var s = session!!.getAuthorizedUser()!!.data.first_name
            if (!TextUtils.isEmpty(session!!.getAuthorizedUser()!!.data.last_name)) {
                s += " " + session!!.getAuthorizedUser()!!.data.last_name
            }
            binding?.edtName?.setText(s)
            binding?.edtEmail?.setText(session!!.getAuthorizedUser()!!.data.email)
            binding?.edtPhone?.setText(session!!.getAuthorizedUser()!!.data.phone)
            Utils.setImageUserPlaceHolder(requireActivity(), binding!!.ivProfile, session!!.getAuthorizedUser()!!.data.profile_pic)

            if (!TextUtils.isEmpty(session!!.getAuthorizedUser()!!.data.gender)) {
                // Gender codes 1, 2 and 3 select male, female and neutral; any other number leaves
                // every button unchecked.
                if (session!!.getAuthorizedUser()!!.data.gender.toInt() == 1) {
                    binding?.rbMale?.isChecked = true
                } else if (session!!.getAuthorizedUser()!!.data.gender.toInt() == 2) {
                    binding?.rbFemale?.isChecked = true
                } else if(session!!.getAuthorizedUser()!!.data.gender.toInt() == 3) {
                    binding?.rbNeutral?.isChecked = true
                }
            }
        }

        // Registered after the preselection above, so it reacts only to later changes, not to the
        // stored gender.
        binding?.rgGender?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbMale) {
                binding?.genderLine1?.visibility = View.GONE
                binding?.genderLine2?.visibility = View.VISIBLE
            } else if (checkedId == R.id.rbFemale) {
                binding?.genderLine1?.visibility = View.GONE
                binding?.genderLine2?.visibility = View.GONE
            } else if(checkedId == R.id.rbNeutral) {
                binding?.genderLine1?.visibility = View.VISIBLE
                binding?.genderLine2?.visibility = View.GONE
            }
        }
    }

    /**
     * By LiveData Observe error & success message and to go home screen
     */
    fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel.editProfileObservable.observe(viewLifecycleOwner) { state ->
                if (state is ApiState.Loading) {
                    showProgress()
                } else if (state is ApiState.Success) {
                    hideProgress()
                    updateSharPrefUserDetails(state.data)
                    Utils.showSuccessMessage(requireActivity(), getString(R.string.profile_success))

                    // In update-profile mode a successful save goes to home; otherwise it pops
                    // back to the previous screen.
                    if (arguments != null && requireArguments().containsKey(Constants.KEY_UPDATE_PROFILE)) {
                        navController.navigate(R.id.homeFragment)
                    } else {
                        requireActivity().onBackPressed()
                    }
                } else if (state is ApiState.Error) {
                    hideProgress()
                    Utils.showErrorMessage(requireActivity(), state.exception)
                    // These server messages are matched exactly; any other wording shows the error
                    // without logging out.
                    if (state.exception.equals("Token has expired") || state.exception.equals("User not found")) {
                        (activity as LandingActivity).logoutUser()
                    }
                }
            }
        }
    }

    /**
     * Handles toolbar back, profile image picking and saving changes.
     * @param v tracing selected ui element from view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                requireActivity().onBackPressed()
            }
            R.id.ivSelectImage -> {
                // Oval 1:1 crop; passing this fragment routes the result to its onActivityResult.
                CropImage.activity(null).setCropShape(CropImageView.CropShape.OVAL).setAspectRatio(1, 1).start(requireActivity(), this)

            }
            R.id.btnSaveChanges -> {
                if (validation()) {
                    requestPartUpdateProfile()
                }
            }
        }
    }

    /**
     * MultipartBody.Builder setType() use to allow send multipart form data.
     * addFormDataPart() in this user send suitable create multipart form key & value type.
     * MultipartBody object is sent via viewModel.callEditProfile.
     */
    private fun requestPartUpdateProfile() {
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The profile_pic part is added only when an image was cropped on this screen; otherwise
        // the request carries no picture part at all.
        if (profileFile != null) requestBody.addFormDataPart("profile_pic", profileFile!!.name, profileFile!!.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        requestBody.addFormDataPart("first_name", binding?.edtName?.text.toString().trim()
            .removeSuffix(" " + session!!.getAuthorizedUser()!!.data.last_name))
        requestBody.addFormDataPart("phone", binding?.edtPhone?.text.toString().trim())

        // Stays "0" when no radio button is checked; 1, 2 and 3 match the codes read back in
        // initView for male, female and neutral.
        var gender = "0"
        if (binding?.rgGender?.checkedRadioButtonId == R.id.rbMale) {
            gender = "1"
        } else if (binding?.rgGender?.checkedRadioButtonId == R.id.rbFemale) {
            gender = "2"
        } else if (binding?.rgGender?.checkedRadioButtonId == R.id.rbNeutral) {
            gender = "3"
        }
        requestBody.addFormDataPart("gender", gender)

        val multipartBody: MultipartBody = requestBody.build()
        // The stored token is sent as a Bearer authorization value.
        viewModel.callEditProfile("Bearer " + session!!.getAuthorizedUser()!!.token, multipartBody)
    }

    /**
     * Validation to Edit User profile details mandatory field wise & below validation follows.
     * Name, Phone (10 to 15 characters)
     */
    private fun validation(): Boolean {
        if (TextUtils.isEmpty(binding?.edtName?.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_name))
            binding?.edtName?.requestFocus()
            return false
        } else if (TextUtils.isEmpty(binding?.edtPhone?.text.toString().trim())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_phone))
            binding?.edtPhone?.requestFocus()
            return false
        } else if (binding?.edtPhone?.text.toString().trim().length < 10) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_phone))
            binding?.edtPhone?.requestFocus()
            return false
        } else if (binding?.edtPhone?.text.toString().trim().length > 15) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_valid_phone))
            binding?.edtPhone?.requestFocus()
            return false
        }
        return true
    }

    /**
     * After success API call update user details in AuthenticationModel
     * call session manager to update user's data.
     *
     * @param editProfileModel it's return success data
     */
    fun updateSharPrefUserDetails(editProfileModel: UserEditProfileModel) {
        // Only first_name, phone, gender and a non-null profile_pic are copied; email and other
        // stored fields keep their session values.
        val auth = session!!.getAuthorizedUser()
        auth!!.data.first_name = editProfileModel.data.first_name
        auth.data.phone = editProfileModel.data.phone
        auth.data.gender = editProfileModel.data.gender
        // A null picture in the response keeps the stored one.
        if (editProfileModel.data.profile_pic != null) auth.data.profile_pic = editProfileModel.data.profile_pic!!
        session!!.saveAuthorizedUser(auth)
    }

    /**
     * Receives the cropped profile image, compresses it and shows it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Compress the cropped image before it is uploaded.
                profileFile = Compressor(requireActivity()).compressToFile(File(result.uri.path!!))
                Utils.setImageUserPlaceHolder(requireActivity(), binding!!.ivProfile, profileFile!!.path)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Utils.showErrorMessage(requireActivity(), result.error.toString())
            }
        }
    }
}
