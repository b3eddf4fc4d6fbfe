/*
 * Shows the signed-in user's notification list and lets them delete entries after a confirmation
 * dialog. On view creation it builds the adapter over a shared mutable list, requests the list
 * with a bearer token, and observes two view-model streams: one replaces the list contents, the
 * other removes the entry at the remembered delete position. A broadcast receiver is registered
 * only between onResume and onPause. When an "FBR-IMAGE" intent arrives, it reloads the list and
 * cancels the app's status-bar notifications. Confirming a delete stores the position before
 * sending the request, and the delete observer depends on that order.
 */
package com.app.creative_card_generator.ui.fragment

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentNotificationsBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.NotificationData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.adapter.NotificationListAdapter
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.NotificationListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), View.OnClickListener {

    private val viewModel: NotificationListViewModel by viewModels()
    private var mAdapter: NotificationListAdapter? = null
    /**
     * The adapter holds this same list instance, so both observers change it in place with clear,
     * addAll and removeAt and then notify the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private var mNotificatioList: ArrayList<NotificationData> = ArrayList()
    /**
     * Stays -1 until the user confirms a delete, then keeps that row's position so the delete
     * success handler knows which entry to drop. Only one pending position is held, so a second
     * confirmation overwrites the first.
     */
    private var mDeletePosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observeViewModel because it creates mAdapter, which the
        // observers dereference with !!.
        initView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // launchWhenStarted only defers registering the LiveData observer until the fragment is
        // started; the observation itself is scoped to viewLifecycleOwner.
        lifecycleScope.launchWhenStarted {
            viewModel.notificationListObservable.observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }

                    is ApiState.Success -> {
                        mNotificatioList.clear()
                        mNotificatioList.addAll(it.data.data)
                        mAdapter!!.notifyDataSetChanged()
                        setListVisibility()
                        // Keeps the progress indicator up for one second after the new rows are
                        // bound. Observers run on the main thread, so myLooper() is non-null here.
                        Handler(Looper.myLooper()!!).postDelayed({
                            hideProgress()
                        }, 1000)
                    }

                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), it.exception)
                        // These two exact error messages are treated as an invalid session and log
                        // the user out through the host activity, which must be a LandingActivity
                        // for the cast to succeed.
                        if (it.exception.equals("Token has expired") || it.exception.equals("User not found")) {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.deleteNotificationListObservable.observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is ApiState.Loading -> {
                        showProgress()
                    }

                    is ApiState.Success -> {
                        hideProgress()
                        Utils.showSuccessMessage(requireActivity(), it.data.message)
                        // Drops the row stored when the user confirmed, then rechecks visibility
                        // so the empty-state text appears once the last entry is gone.
                        mNotificatioList.removeAt(mDeletePosition)
                        mAdapter!!.notifyDataSetChanged()
                        setListVisibility()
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

    }

    override fun onResume() {
        super.onResume()
        // Pairing registration with onResume and unregistration with onPause keeps the two calls
        // balanced and limits reloads to while the fragment is in the foreground.
        requireActivity().registerReceiver(myReceiver, IntentFilter("FBR-IMAGE"))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(myReceiver)
    }

    // Reloads the list and clears shown notifications when a new one arrives
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.getNotificationList(
                "Bearer ${getSession()!!.authorizedUser!!.token}"
            )
            // cancelAll removes every notification this app has posted, not only the one tied to
            // the broadcast.
            val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }
    }

    private fun initView() {
        binding.toolbar.tvTitle.text = getString(R.string.notifications)
        binding.toolbar.ivLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.ivRight.visibility = View.GONE
        binding.toolbar.ivLeft.setOnClickListener(this)
        mAdapter = NotificationListAdapter(
            requireActivity(), mNotificatioList, mItemViewClickListener
        )
        binding.rvNotification.adapter = mAdapter
        // Initial fetch; its result is delivered through notificationListObservable.
        viewModel.getNotificationList(
            "Bearer ${getSession()!!.authorizedUser!!.token}"
        )
    }

    /**
     * Example: deleting the only entry leaves size 0, which hides the RecyclerView and shows
     * tvNoData.
     */
    fun setListVisibility() {
        if (mNotificatioList.size > 0) {
            binding.rvNotification.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.rvNotification.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    val mItemViewClickListener = object : onItemViewClickListener {
        override fun onItemViewClick(view: View, position: Int) {
            // Taps are ignored while the list is empty, so no dialog opens for a missing row.
            if (mNotificatioList.size > 0) {
                Utils.showDialogMessages(
                    requireActivity(),
                    getString(R.string.alert_delete_user),
                    getString(R.string.delete),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Only the positive button starts a delete; the position is saved
                            // before the request so the success handler can use it.
                            if (view.id == R.id.txt_positive) {
                                mDeletePosition = position
                                viewModel.deleteNotificationList(
                                    "Bearer ${getSession()!!.authorizedUser!!.token}",
                                    mNotificatioList[position].id
                                )
                            }
                        }
                    },
                    true, false, false, true, false
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notifications
    }

    /**
     * initView attaches this listener only to the toolbar's left icon, so ivLeft is the one case
     * handled.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeft -> requireActivity().onBackPressed()
        }
    }

}
