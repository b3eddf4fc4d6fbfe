/*
 * Runs the home screen where the user composes a card: picking a receiver, a card, a category and
 * sub-category, and a message, then submitting through AddPostCardViewModel. Other screens send
 * back the receiver and card choices through a fragment result listener. These are kept in
 * mSelectedData and mSelectedChooseCard, which onResume and a delayed runnable draw again.
 * Arguments may carry a previously sent card as JSON, which prefills the receiver and gender. Post
 * results and the notification count arrive as ApiState values observed on the view lifecycle. A
 * successful post clears every selection, and a broadcast received while resumed refreshes the
 * count.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentHomeBinding
import com.app.creative_card_generator.di.BaseApp
import com.app.creative_card_generator.model.AddPostCardModel
import com.app.creative_card_generator.model.ChooseCardData
import com.app.creative_card_generator.model.NotificationCount
import com.app.creative_card_generator.model.ReceiverUserData
import com.app.creative_card_generator.model.SentModelData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Log
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.AddPostCardViewModel
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

/**
 * Also acts as the click listener for the top bar and form views, and as the change listener for
 * both radio groups, which initView registers.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    internal var TAG: String = HomeFragment::class.java.simpleName

    /**
     * Receiver returned by the user picker. It stays null until one is chosen, and resetScreen and
     * a successful post both set it back to null.
     */
    internal var mSelectedData: ReceiverUserData? = null

    /**
     * Card returned by the card picker. An id of 0 counts as no card in checkValidation, which is
     * how the close button removes a card.
     */
    internal var mSelectedChooseCard: ChooseCardData? = null

    /**
     * Set by the first back press and cleared by a runnable 2000 ms later. A second press inside
     * that window finishes the activity.
     */
    internal var doubleBackToExitPressedOnce = false


    /**
     * Bound to the looper of the thread that constructs the fragment, and the !! throws if that
     * thread has none.
     */
    internal val mHandler: Handler = Handler(Looper.myLooper()!!)


    internal val viewModel: AddPostCardViewModel by viewModels()

    /**
     * Previously sent card parsed from the arguments. While set, its received_user takes priority
     * over mSelectedData as the receiver in both validation and submit.
     */
    var mSentDataModel: SentModelData? = null


    var blockUserId = ""

    /**
     * Reloads the notification count with the session token as a bearer header. It is registered
     * in onResume and unregistered in onPause, so it only reacts while the fragment is resumed.
     */
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.getNotificationCount("Bearer " + getSession()!!.getAuthorizedUser()!!.token)
        }
    }

    /**
     * initView runs first so that the radio listeners exist before readExtra ticks a gender
     * button. That tick then passes through onCheckedChanged like a user tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        readExtra()
    }

    private fun readExtra() {
        if (arguments != null) {
            if (requireArguments().containsKey(Constants.ARG_CARD_DETAILS)) {
                // The card details arrive as a JSON string and are turned into SentModelData with
                // Gson.
                mSentDataModel = Gson().fromJson(
                    requireArguments().getString(Constants.ARG_CARD_DETAILS),
                    SentModelData::class.java
                )

                if (requireArguments().containsKey(Constants.ARG_SCREEN)) {
                    val screen = requireArguments().getString(Constants.ARG_SCREEN)
                    if (screen == Constants.SCREEN_SENT_CARDS) {
                        // A null profile picture falls back to an empty string for the placeholder
                        // loader.
                        Utils.setImageUserPlaceHolder(
                            requireActivity(),
                            binding.ivReceiver,
                            mSentDataModel!!.received_user!!.profile_pic?:""
                        )
                        binding.txtReceiverName.text = mSentDataModel!!.received_user!!.first_name

                        if (!TextUtils.isEmpty(mSentDataModel!!.received_user!!.gender)) {
                            // The gender text must be numeric, because toInt throws otherwise. 1,
                            // 2 and 3 select male, female and neutral, and any other number leaves
                            // the group unchanged.
                            val gender: Int = mSentDataModel!!.received_user!!.gender!!.toInt()
                            if (gender == 1) {
                                binding.rbMale.isChecked = true
                            } else if (gender == 2) {
                                binding.rbFemale.isChecked = true
                            } else if (gender == 3) {
                                binding.rbNeutral.isChecked = true
                            }
                        }

                        // Shows the card image view so it can be tapped to open the card picker,
                        // even before a card is chosen.
                        binding.ivChooseCard.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The cast throws when the host is not LandingActivity, and the catch also covers a null
        // destination or label. The flag is cleared in both the activity and BaseApp so the jump
        // happens once. Navigation is skipped when the current destination's label already
        // contains NotificationsFragment's name.
        try {
            if ((activity as LandingActivity).isFromNotification) {
                (activity as LandingActivity).isFromNotification = false
                BaseApp.setFromNotification(false)
                val navController = Navigation.findNavController(requireActivity(), R.id.navHostFragment2)
                if (!(navController.currentDestination!!.label!!.contains(NotificationsFragment::class.java.simpleName))) {
                    navController.navigate(R.id.action_homeFragment_to_notificationsFragment2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // The block starts once the lifecycle reaches STARTED, and observing on viewLifecycleOwner
        // detaches the observer when the view is destroyed.
        lifecycleScope.launchWhenStarted {
            // The observer is bound to the fragment's view lifecycle, so it goes with the view.
            viewModel.getPostCardObservable().observe(viewLifecycleOwner, Observer { result: ApiState<AddPostCardModel> ->
                when (result) {
                    is ApiState.Loading -> showProgress()
                    is ApiState.Success -> {
                        hideProgress()
                        val bundle = Bundle()
                        bundle.putString(Constants.ARG_SUCCESS_MSG, result.data.message)
                        // Navigates to the success screen with the server's message before the
                        // form below is cleared.
                        getNavController().navigate(R.id.action_homeFragment_to_addCardSuccessFragment, bundle)

                        mSentDataModel = null
                        if (arguments != null) {
                            // Clears the arguments so a later readExtra does not prefill the
                            // just-sent card again.
                            requireArguments().clear()
                        }

                        mSelectedData = null
                        mSelectedChooseCard = null
                        // Every selection is already null at this point, so the rgCategory
                        // callback only updates labels and does not call resetScreen.
                        binding.rgCategory.check(R.id.rbMale)
                        binding.rgSubCategory.check(R.id.rbChild)
                        binding.edtMessage.setText("")
                        binding.txtReceiverName.text = getString(R.string.select_receiver)
                        binding.ivReceiver.setImageResource(R.drawable.blank_user)
                        binding.ivChooseCard.visibility = View.GONE
                        binding.ivCardClose.visibility = View.GONE
                        binding.rlCardView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.edtBGColor))
                        viewModel.postCardData.setValue(null)
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), result.exception)
                        // Logs out only when the error text equals one of these two strings
                        // exactly, and the comparison is case-sensitive.
                        if((result.exception.equals("Token has expired")) || (result.exception.equals("User not found"))){
                            (activity as LandingActivity).logoutUser()
                        }
                        viewModel.postCardData.setValue(null)
                    }
                    else -> {}
                }
            })
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getNotificationCountObservable().observe(viewLifecycleOwner, Observer { result: ApiState<NotificationCount> ->
                when (result) {
                    is ApiState.Loading -> showProgress()
                    is ApiState.Success -> {
                        hideProgress()
                        // Shows the count as text, and hides the badge for zero or less. For
                        // example, 3 is shown as "3", while 0 hides it.
                        binding.topbar.tvCount.text = "" + result.data.data
                        binding.topbar.tvCount.visibility = if (result.data.data > 0) View.VISIBLE else View.GONE
                        Log.e(TAG, "Notification Update")
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), result.exception)
                        if((result.exception.equals("Token has expired")) || (result.exception.equals("User not found"))){
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    private fun initView() {
        // Saves the current selections into the mT copies, which the delayed runnable below
        // restores.
        mTSelectedData = mSelectedData
        mTSelectedChooseCard = mSelectedChooseCard
        // handle the back press :
        val callback = object : OnBackPressedCallback(true) {
            // The first press shows the exit message and arms the flag, and a second press within
            // 2000 ms closes the activity.
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                Utils.showSuccessMessage(requireActivity(), getString(R.string.exit_msg))
                mHandler.postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding.topbar.tvTitle.text = getString(R.string.home)
        binding.topbar.ivLeft.setOnClickListener(this)
        binding.topbar.ivRight.setOnClickListener(this)
        binding.rgCategory.setOnCheckedChangeListener(this)
        binding.rgSubCategory.setOnCheckedChangeListener(this)
        binding.llReceiver.setOnClickListener(this)
        binding.ivAddCard.setOnClickListener(this)
        binding.ivCardClose.setOnClickListener(this)
        binding.ivChooseCard.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.edtMessage.setSingleLine(false)
        // Lets the message field wrap onto several lines.
        binding.edtMessage.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // A result bundle carries either a user or a card, and the user key is checked first. The
        // value is also stored in the mT copy so the delayed restore cannot lose it.
        setFragmentResultListener(SelectUserFragment.REQUEST_KEY) { key, bundle ->
            if (bundle.containsKey(Constants.KEY_SELECTED_USER)) {
                mSelectedData = bundle.getParcelable<ReceiverUserData>(Constants.KEY_SELECTED_USER)!!
                mTSelectedData = mSelectedData
                setReceiverData()
            } else if (bundle.containsKey(Constants.KEY_SELECTED_CARD)) {
                mSelectedChooseCard = bundle.getParcelable<ChooseCardData>(Constants.KEY_SELECTED_CARD)!!
                mTSelectedChooseCard = mSelectedChooseCard
                setChooseCardData()
            }
        }
        // Fetches the notification count as soon as the view is set up.
        viewModel.getNotificationCount("Bearer " + getSession()!!.getAuthorizedUser()!!.token)

        // resetScreen clears mSelectedData and mSelectedChooseCard but never the mT copies. So,
        // after 500 ms, any non-null copy is put back and both views are redrawn, undoing a reset
        // fired by a category change in that window.
        Handler(Looper.myLooper()!!).postDelayed({
            if (mTSelectedData != null) mSelectedData = mTSelectedData
            if (mTSelectedChooseCard != null) mSelectedChooseCard = mTSelectedChooseCard
            setReceiverData()
            setChooseCardData()
        }, 500)
    }

    /**
     * These copies are assigned only in initView and the result listener. They become null only
     * when initView copies a null selection.
     */
    private var mTSelectedData: ReceiverUserData? = null
    private var mTSelectedChooseCard: ChooseCardData? = null

    /**
     * Adds the last name after a space only when it is non-empty. For example, "Ana" with "Ruiz"
     * becomes "Ana Ruiz", while "Ana" with an empty last name stays "Ana".
     */
    fun setReceiverData() {
        if (mSelectedData != null) {
            Utils.setImageUserPlaceHolder(requireActivity(), binding.ivReceiver, mSelectedData!!.profile_pic)
            var name = mSelectedData!!.first_name
            if (!TextUtils.isEmpty(mSelectedData!!.last_name)) name += " " + mSelectedData!!.last_name
            binding.txtReceiverName.text = name
        }
    }

    /**
     * A chosen card shows its image on a white background and keeps the close button hidden.
     */
    fun setChooseCardData() {
        if (mSelectedChooseCard != null) {
            binding.ivChooseCard.visibility = View.VISIBLE
            binding.ivCardClose.visibility = View.GONE
            binding.rlCardView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
            Utils.setCardImagePlaceHolder(requireActivity(), binding.ivChooseCard, mSelectedChooseCard!!.image)
        }
    }

    override fun onResume() {
        super.onResume()
        // Listens for the "FBR-IMAGE" action while resumed, and onPause removes the receiver.
        requireActivity().registerReceiver(myReceiver, IntentFilter("FBR-IMAGE"))
        // Redraws the receiver and card the same way setReceiverData and setChooseCardData do,
        // after returning from another screen.
        if (mSelectedData != null) {
            Utils.setImageUserPlaceHolder(requireActivity(), binding.ivReceiver, mSelectedData!!.profile_pic)
            var name = mSelectedData!!.first_name
            if (!TextUtils.isEmpty(mSelectedData!!.last_name)) name += " " + mSelectedData!!.last_name
            binding.txtReceiverName.text = name
        }

        if (mSelectedChooseCard != null) {
            binding.ivChooseCard.visibility = View.VISIBLE
            binding.ivCardClose.visibility = View.GONE
            binding.rlCardView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
            Utils.setCardImagePlaceHolder(requireActivity(), binding.ivChooseCard, mSelectedChooseCard!!.image)
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(myReceiver)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLeft -> {
                // Opens the activity's drawer from the start edge.
                requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START);
            }
            R.id.ivRight -> {
                val navController = getNavController()
                navController.navigate(R.id.action_homeFragment_to_notificationsFragment2)
            }
            R.id.llReceiver -> {
                val bundle = Bundle()
                // Maps the category to a code: rbMale gives "1", rbFemale gives "2", and anything
                // else gives "3". The code is passed to the user picker under KEY_SELECTED_GENDER.
                val gender = if (binding.rgCategory.checkedRadioButtonId == R.id.rbMale) "1" else (
                        if (binding.rgCategory.checkedRadioButtonId == R.id.rbFemale) "2" else "3")

                bundle.putString(Constants.KEY_SELECTED_GENDER, gender)
                getNavController().navigate(R.id.action_homeFragment_to_selectUserFragment, bundle)
            }
            R.id.ivAddCard -> {
                val bundle = Bundle()
                // Uses the same gender code mapping as the receiver picker and passes it to the
                // card picker.
                val gender = if (binding.rgCategory.checkedRadioButtonId == R.id.rbMale) "1" else (
                        if (binding.rgCategory.checkedRadioButtonId == R.id.rbFemale) "2" else "3")

                bundle.putString(Constants.KEY_SELECTED_GENDER, gender)
                getNavController().navigate(R.id.action_homeFragment_to_chooseCardFragment, bundle)
            }

            R.id.ivCardClose -> {
                // Keeps the card object but zeroes its id, so checkValidation rejects a submit
                // until another card is picked.
                mSelectedChooseCard!!.id = 0
                binding.rlCardView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.edtBGColor))
                binding.ivChooseCard.visibility = View.GONE
                binding.ivCardClose.visibility = View.GONE
            }

            R.id.ivChooseCard -> {
                val bundle = Bundle()
                // Tapping the shown card reopens the card picker with the current gender code.
                val gender = if (binding.rgCategory.checkedRadioButtonId == R.id.rbMale) "1" else (
                        if (binding.rgCategory.checkedRadioButtonId == R.id.rbFemale) "2" else "3")

                bundle.putString(Constants.KEY_SELECTED_GENDER, gender)
                getNavController().navigate(R.id.action_homeFragment_to_chooseCardFragment, bundle)
            }

            R.id.btnSubmit -> {
                if (checkValidation()) {
                    // Maps rbMale to "male" and "man", rbFemale to "female" and "woman", and
                    // anything else to "neutral" and "adult".
                    val gender: String =
                        if (binding.rgCategory.checkedRadioButtonId == R.id.rbMale) "male" else (
                                if (binding.rgCategory.checkedRadioButtonId == R.id.rbFemale) "female" else "neutral")

                    val category: String =
                        if (binding.rgCategory.checkedRadioButtonId == R.id.rbMale) "man" else (
                                if (binding.rgCategory.checkedRadioButtonId == R.id.rbFemale) "woman" else "adult")

                    // The sub-category is "child" when rbChild is checked, and otherwise the
                    // category word. For example, rbFemale with the other option gives "woman",
                    // and with rbChild it gives "child".
                    val sub_category: String = if (binding.rgSubCategory.checkedRadioButtonId == R.id.rbChild) "child" else category
                    // Takes the sent card's receiver id (parsed from text) first, then the picked
                    // user's id, and otherwise 0.
                    val receiver_id: Int = if (mSentDataModel != null) mSentDataModel!!.received_user!!.id!!.toInt() else (if (mSelectedData != null) mSelectedData!!.id else 0)
                    // The call passes the token, gender text, sub-category, receiver id, card id
                    // and the raw message.
                    viewModel.postCardAPI("Bearer " + getSession()!!.getAuthorizedUser()!!.token,
                            gender,
                            sub_category,
                            receiver_id,
                            mSelectedChooseCard!!.id,
                            binding.edtMessage.text.toString())
                }
            }
        }
    }


    /**
     * Checks the receiver, then the card, then the message, and the first check that fails shows
     * its own error and returns false.
     */
    private fun checkValidation(): Boolean {
        val receiver_userId: String? = if (mSentDataModel != null) mSentDataModel!!.received_user!!.id else (
                if (mSelectedData != null) mSelectedData!!.id.toString() else "")

        // With no sent card and no picked user, the id is an empty string, which fails here.
        if (TextUtils.isEmpty(receiver_userId)) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_choose_receiver))
            return false
        } else if (mSelectedChooseCard == null || mSelectedChooseCard!!.id == 0) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_choose_card))
            return false
        } else if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtMessage).text.trim().toString())) {
            Utils.showErrorMessage(requireActivity(), getString(R.string.error_enter_msg))
            return false
        }
        return true
    }

    /**
     * Only rgCategory changes are handled, so changes to the sub-category group do nothing here.
     * Each branch sets the sub-category heading and the second option's text.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        when (radioGroup.id) {
            R.id.rgCategory -> when (i) {
                R.id.rbMale -> {
                    binding.tvSubCategory.text = getString(R.string.choose_male_cate)
                    binding.rbSubCategory2.text = getText(R.string.man)
                    // A prefilled sent card whose gender differs from the tapped one resets the
                    // form. For example, a card with gender "2" resets when rbMale is tapped.
                    // Otherwise, any picked receiver or card still causes a reset.
                    if (mSentDataModel != null && !TextUtils.isEmpty(mSentDataModel!!.received_user!!.gender) && !mSentDataModel!!.received_user!!.gender.equals("1", true)) {
                        resetScreen()
                    } else if (mSelectedData != null || mSelectedChooseCard != null) resetScreen()
                }
                R.id.rbFemale -> {
                    binding.tvSubCategory.text = getString(R.string.choose_female_cate)
                    binding.rbSubCategory2.text = getText(R.string.woman)
                    if (mSentDataModel != null && !TextUtils.isEmpty(mSentDataModel!!.received_user!!.gender) && !mSentDataModel!!.received_user!!.gender.equals("2", true)) {
                        resetScreen()
                    } else if (mSelectedData != null || mSelectedChooseCard != null) resetScreen()
                }

                R.id.rbNeutral -> {
                    binding.tvSubCategory.text = getString(R.string.choose_neutral_cate)
                    binding.rbSubCategory2.text = getText(R.string.adult)
                    if (mSentDataModel != null && !TextUtils.isEmpty(mSentDataModel!!.received_user!!.gender) && !mSentDataModel!!.received_user!!.gender.equals("3", true)) {
                        resetScreen()
                    } else if (mSelectedData != null || mSelectedChooseCard != null) resetScreen()
                }
            }
        }
    }

    /**
     * Clears the sent card, the arguments, both selections, the sub-category, the message, and the
     * receiver and card views. It leaves the category radio and the mT copies unchanged.
     */
    fun resetScreen() {
        mSentDataModel = null
        if (arguments != null) {
            requireArguments().clear()
        }

        mSelectedData = null
        mSelectedChooseCard = null
        binding.rgSubCategory.check(R.id.rbChild)
        binding.edtMessage.setText("")
        binding.txtReceiverName.text = getString(R.string.select_receiver)
        binding.ivReceiver.setImageResource(R.drawable.blank_user)
        binding.ivChooseCard.visibility = View.GONE
        binding.ivCardClose.visibility = View.GONE
        binding.rlCardView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.edtBGColor))
    }

}
