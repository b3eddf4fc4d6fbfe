/*
 * Shows one sent or received card, decoded from JSON in the fragment arguments, and lets the user
 * delete it, block the other user, reply, or share the card image. onViewCreated wires the click
 * listeners, fills the views from the decoded SentModelData, then subscribes to the view model's
 * delete and block/unblock results. The click handlers read sentDataModel and blockUserId, which
 * readExtra sets. Each API result shows progress, then a message, and pops back on success or logs
 * out on two specific error texts. Sharing loads the card image with Glide, saves it as a PNG in
 * app storage and passes a FileProvider URI to a chooser.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.app.creative_card_generator.R
import com.app.creative_card_generator.model.SentModelData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.SentCardViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Hilt injects into this fragment. The layout binding, navController, session and the progress
 * helpers come from the generated base class.
 */
@AndroidEntryPoint
class SentCardDetailsFragment : Hilt_SentCardDetailsFragment(), View.OnClickListener {

    private var TAG = SentCardDetailsFragment::class.java.simpleName
    /**
     * This is set in onAttach. readExtra and getLocalBitmapUri dereference it with !!, so they
     * must run while the fragment is attached.
     */
    var mContext: Context? = null
    /**
     * The view model is scoped to this fragment, so it lives across configuration changes of this
     * screen only.
     */
    internal val viewModel: SentCardViewModel by viewModels()
    /**
     * This holds the id of the other party on the card. It falls back to "0" when that user's id
     * is null, and it is sent unchanged to the block API.
     */
    var blockUserId: String = ""

    var sentDataModel: SentModelData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayoutId() = R.layout.fragment_sent_card_details

    /**
     * initView attaches the listeners before readExtra. readExtra then decides whether the share
     * icon and reply button are visible, and the observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        readExtra()
        setDeleteCardObservable()
        setBlockUnblockObservable()
    }

    fun readExtra() {
        // Without the card argument, nothing is filled in and sentDataModel stays null.
        if (arguments != null && requireArguments().containsKey(Constants.ARG_CARD_DETAILS)) {
            sentDataModel = Gson().fromJson(
                requireArguments().getString(Constants.ARG_CARD_DETAILS),
                SentModelData::class.java
            )
            // The server timestamp in updated_at is parsed with the server format and re-rendered
            // in the common display format.
            binding.txtDate.text = Utils.convertDateToString(
                Utils.convertStringToDate(sentDataModel!!.updated_at, Constants.SERVER_DATE_FORMATE),
                Constants.COMMON_DATE_FORMATE
            )
            Utils.setCardImagePlaceHolder(
                requireActivity(),
                binding.ivGiftCard, sentDataModel!!.card?.image
            )
            binding.txtMsg.text = sentDataModel!!.message
            // The comparison is case-sensitive. A missing ARG_SCREEN gives a null string, and a
            // null compared to a non-null string is false in Kotlin, so it takes the else branch.
            if (requireArguments().containsKey(Constants.ARG_SCREEN) && requireArguments().getString(
                    Constants.ARG_SCREEN
                )
                    .equals(Constants.SCREEN_SENT_CARDS, false)
            ) {
                // On the sent-cards screen, the recipient (sent_user) is shown. That user's id
                // becomes the block target.
                Utils.setImageUserPlaceHolder(
                    mContext!!,
                    binding.ivUserProfile, sentDataModel!!.sent_user?.profile_pic
                )
                binding.txtName.text = sentDataModel!!.sent_user?.first_name
                blockUserId = sentDataModel!!.sent_user!!.id ?: "0"
            } else {
                // Only in this branch are the share icon and reply button shown, and the card's
                // received_user is used for the profile and the block target.
                binding.toolbar.ivRightTwo.visibility = View.VISIBLE
                binding.txtReply.visibility = View.VISIBLE
                Utils.setImageUserPlaceHolder(
                    mContext!!,
                    binding.ivUserProfile, sentDataModel!!.received_user?.profile_pic
                )
                binding.txtName.text = sentDataModel!!.received_user?.first_name
                blockUserId = sentDataModel!!.received_user!!.id ?: "0"
            }
        }
    }

    private fun initView() {
        // The title is cleared, the left icon acts as back and the right icon acts as delete.
        // ivRightTwo gets its listener here even though it starts hidden.
        binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.ivRight.setImageResource(R.drawable.ic_delete)
        binding.toolbar.ivLeft.setOnClickListener(this)
        binding.toolbar.ivRight.setOnClickListener(this)
        binding.toolbar.ivRightTwo.setOnClickListener(this)
        binding.txtBlockUser.setOnClickListener(this)
        binding.txtReply.setOnClickListener(this)
    }

    private fun setDeleteCardObservable() {
        // The LiveData observer is attached once the lifecycle first reaches STARTED. It is bound
        // to viewLifecycleOwner, so it stops when the view is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.deleteCardObservable.observe(
                viewLifecycleOwner, Observer {
                    when (it) {
                        is ApiState.Loading -> {
                            showProgress()
                        }
                        is ApiState.Success -> {
                            hideProgress()
                            Utils.showSuccessMessage(
                                requireActivity(),
                                it.data.message
                            )
                            // After a successful delete, the message is shown and the screen
                            // returns to the previous destination.
                            navController.popBackStack()
                        }
                        is ApiState.Error -> {
                            hideProgress()
                            Utils.showErrorMessage(requireActivity(), it.exception)
                            // Logout happens only when the error text matches one of these two
                            // strings exactly. The cast assumes the host activity is
                            // LandingActivity.
                            if (it.exception == "Token has expired" || it.exception == "User not found") {
                                (activity as LandingActivity).logoutUser()
                            }
                        }
                    }
                }
            )
        }
    }

    private fun setBlockUnblockObservable() {
        // This follows the same pattern as the delete observer. A successful block also leaves
        // this screen.
        lifecycleScope.launchWhenStarted {
            viewModel.blockUnblockObservable.observe(
                viewLifecycleOwner, Observer {
                    when (it) {
                        is ApiState.Loading -> {
                            showProgress()
                        }
                        is ApiState.Success -> {
                            hideProgress()
                            Utils.showSuccessMessage(
                                requireActivity(),
                                it.data.message
                            )
                            navController.popBackStack()
                        }
                        is ApiState.Error -> {
                            hideProgress()
                            Utils.showErrorMessage(requireActivity(), it.exception)
                            if (it.exception == "Token has expired" || it.exception == "User not found") {
                                (activity as LandingActivity).logoutUser()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onClick(v: View?) {
        // Clicks are dispatched by view id. Only the views registered in initView reach here.
        when (v!!.id) {
            R.id.ivLeft -> {
                requireActivity().onBackPressed()
            }
            // Reply sends the same card JSON to the home screen and marks it as coming from sent
            // cards. The target screen can then read the same pair of arguments this fragment
            // reads.
            R.id.txt_reply -> {
                val jsonString = Gson().toJson(sentDataModel)
                val bundle = Bundle().apply {
                    putString(Constants.ARG_CARD_DETAILS, jsonString)
                    putString(Constants.ARG_SCREEN, Constants.SCREEN_SENT_CARDS)
                }
                navController.navigate(
                    R.id.action_sentCardDetailsFragment_to_homeFragment2,
                    bundle
                )
            }
            R.id.ivRight -> {
                // The confirmation dialog calls the API only when the positive button is tapped.
                // Any other button just dismisses it.
                Utils.showDialogMessages(
                    requireActivity(),
                    getString(R.string.alert_delete_user),
                    getString(R.string.delete),
                    getString(R.string.yes),
                    getString(R.string.no),
                    View.OnClickListener {
                        when (it.id) {
                            R.id.txt_positive -> {
                                // The stored session token is sent as a Bearer header. A null card
                                // id is sent as an empty string.
                                viewModel.callDeleteSentCardApi(
                                    "Bearer ${session!!.authorizedUser!!.token}",
                                    sentDataModel!!.id ?: ""
                                )
                            }
                        }
                    },
                    isShowPositive = true,
                    isRedButton = false,
                    isBGWhite = false,
                    isImage = true,
                    isImageTop = false
                )
            }
            R.id.txt_block_user -> {
                Utils.showDialogMessages(
                    requireActivity(),
                    getString(R.string.alert_block_user),
                    getString(R.string.block),
                    getString(R.string.yes),
                    getString(R.string.no),
                    View.OnClickListener {
                        when (it.id) {
                            R.id.txt_positive -> {
                                // blockUserId is whichever user readExtra chose for the current
                                // screen.
                                viewModel.blockUnblockUserAPI(
                                    "Bearer ${session!!.authorizedUser!!.token}", blockUserId
                                )
                            }
                        }
                    },
                    isShowPositive = true,
                    isRedButton = false,
                    isBGWhite = false,
                    isImage = true,
                    isImageTop = false
                )
            }
            R.id.iv_right_two -> {
                // The card image URL is loaded as a Bitmap into a custom target, so the share
                // intent can be built only after decoding finishes.
                Glide.with(this).asBitmap().load(sentDataModel!!.card?.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadStarted(placeholder: Drawable?) {
                            super.onLoadStarted(placeholder)
                            showProgress()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            hideProgress()
                        }

                        // A clear can happen without a success or failure callback, for example
                        // when the request is cancelled. Hiding the progress here keeps the
                        // indicator from staying on screen.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            hideProgress()
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            hideProgress()
                            val share = Intent(Intent.ACTION_SEND)
                            share.type = "image/*"
                            // If saving the file failed, the URI is null and the chooser gets no
                            // stream.
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource))
                            startActivity(
                                Intent.createChooser(
                                    share,
                                    getString(R.string.share_via)
                                )
                            )
                        }
                    })
            }
        }
    }

    /**
     * The bitmap is written into the app-specific external Pictures folder under a
     * millisecond-timestamp name, such as share_image_1700000000000.png, so repeated shares do not
     * overwrite each other. The method returns a content URI, or null on an IOException.
     */
    fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            val file = File(
                mContext!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".png"
            )
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            // The authority string must match a FileProvider declared in the manifest whose paths
            // cover this folder. Otherwise getUriForFile throws instead of returning a URI.
            bmpUri = FileProvider.getUriForFile(
                mContext!!,
                "com.app.creativecardgenerator.provider",
                file
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmpUri
    }

}
