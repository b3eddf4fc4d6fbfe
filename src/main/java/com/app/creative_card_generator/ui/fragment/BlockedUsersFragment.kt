/*
 * Shows the signed-in user's blocked users and lets them unblock one, while keeping a notification
 * badge in the toolbar current. When the view is created, it builds the list adapter over a shared
 * list and requests the notification count. It then starts observers that request the blocked list
 * and react to its Loading, Success and Error states. Tapping a row opens a confirm dialog, and a
 * confirmed unblock triggers a fresh blocked-list request, so the list reloads through the same
 * observer. An error whose text is "Token has expired" or "User not found" logs the user out
 * through LandingActivity.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentBlockedUsersBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.UserBlockedData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.adapter.UserBlockedListAdapter
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.BlockedUserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedUsersFragment : Hilt_BlockedUsersFragment(), View.OnClickListener {

    // variables
    internal val viewModel: BlockedUserViewModel by viewModels()
    var mBlockUserListAdapter: UserBlockedListAdapter? = null
    var mContext: Context? = null
    /**
     * The list is cleared and refilled in place, never replaced, and the row click handler reads
     * entries from it by position, so it must hold exactly what was last loaded.
     */
    val mBlockUserDataList = ArrayList<UserBlockedData>()
    var blockUserId = ""

    // broadcast receiver
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.getNotificationCount("Bearer " + session!!.authorizedUser!!.token)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blocked_users
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before the observers start, because the blocked-list Success branch
        // dereferences mBlockUserListAdapter with !!, and initView is what creates it.
        initView()
        observeViewModel()
        setBlockUnblockObservable()
    }

    override fun onResume() {
        super.onResume()

        // Registration is paired with the unregister in onPause, so the receiver is live only
        // while the fragment is resumed; Android throws if a receiver that is not registered gets
        // unregistered, so the two calls must stay balanced.
        requireActivity().registerReceiver(
            myReceiver,
            IntentFilter(
                "FBR-IMAGE"
            )
        )
    }

    override fun onPause() {
        super.onPause()

        requireActivity().unregisterReceiver(myReceiver)
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            // The request is issued inside launchWhenStarted, so it runs only once the fragment
            // reaches STARTED, and the observer is attached right after it.
            viewModel.getBlockedUserAPI("Bearer " + session!!.authorizedUser!!.token)
            viewModel.blockedUserObservable.observe(
                viewLifecycleOwner,
            ) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        mBlockUserDataList.clear()
                        mBlockUserDataList.addAll(it.data.data)
                        mBlockUserListAdapter!!.notifyDataSetChanged()
                        // An empty result shows the tvNoData text and hides the recycler view; one
                        // or more rows do the reverse.
                        if (mBlockUserDataList.size == 0) {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.rvBlockList.visibility = View.GONE
                        } else {
                            binding.tvNoData.visibility = View.GONE
                            binding.rvBlockList.visibility = View.VISIBLE
                        }
                        // Sets blockedUserData back to null once this result has been handled.
                        viewModel.blockedUserData.value = null
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        // Logout depends on an exact match of the error text, so any other wording
                        // only shows the message.
                        if (it.exception.equals("Token has expired") || it.exception.equals("User not found")) {
                            (activity as LandingActivity).logoutUser()
                        }
                        viewModel.blockedUserData.value = null
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setBlockUnblockObservable() {
        lifecycleScope.launchWhenStarted {
            viewModel.blockUnblockObservable.observe(
                viewLifecycleOwner,
            ) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        hideProgress()
                        Utils.showSuccessMessage(requireActivity(), it.data.message)
                        // Reloads the blocked list after a successful unblock, so the unblocked
                        // user drops out through the blockedUserObservable handler.
                        viewModel.getBlockedUserAPI("Bearer " + session!!.authorizedUser!!.token)
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        if (it.exception.equals("Token has expired") || it.exception.equals("User not found")) {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.notificationCountObservable.observe(
                viewLifecycleOwner,
            ) {
                when (it) {
                    is ApiState.Loading -> {
                    }
                    is ApiState.Success -> {
                        // Any count above zero shows the badge with that number, for example 3
                        // shows "3"; zero or less hides it.
                        binding.toolbar.tvCount.setText("" + it.data.data)

                        if (it.data.data > 0)
                            binding.toolbar.tvCount.visibility = View.VISIBLE
                        else
                            binding.toolbar.tvCount.visibility = View.GONE
                    }
                    is ApiState.Error -> {
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        if (it.exception.equals("Token has expired") || it.exception.equals("User not found")) {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.toolbar.tvTitle.text = getString(R.string.blocked_users)
        binding.toolbar.ivLeft.setOnClickListener(this)
        binding.toolbar.ivRight.setOnClickListener(this)

        mBlockUserListAdapter =
            UserBlockedListAdapter(mBlockUserDataList, mContext!!, 1, mItemViewClickListener)
        binding.rvBlockList.adapter = mBlockUserListAdapter

        viewModel.getNotificationCount("Bearer " + session!!.authorizedUser!!.token)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeft -> {
                // Opens the hosting activity's navigation drawer from its start edge.
                requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                    .openDrawer(Gravity.START)
            }
            R.id.ivRight -> {
                // The right toolbar icon moves to the notifications screen.
                navController.navigate(R.id.action_sentCardFragment_to_notificationsFragment2)
            }
        }
    }

    val mItemViewClickListener: onItemViewClickListener = object : onItemViewClickListener {
        override fun onItemViewClick(view: View, position: Int) {

            // The row is captured when it is tapped, so the dialog's confirm action acts on this
            // row's to_user_id even though the list may be refilled before the user answers.
            val data = mBlockUserDataList[position]
            Utils.showDialogMessages(
                requireActivity(),
                getString(R.string.alert_unblock_user),
                getString(R.string.unblock),
                getString(R.string.yes),
                getString(R.string.no),
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Only the positive button sends the unblock request; any other button in
                        // the dialog does nothing here.
                        if (view!!.id == R.id.txt_positive) {
                            viewModel.blockUnblockUserAPI(
                                "Bearer " + session!!.authorizedUser!!.token,
                                data.to_user_id.toString()
                            )
                        }
                    }
                },
                true,
                false,
                false,
                true,
                false
            )
        }

    }
}
