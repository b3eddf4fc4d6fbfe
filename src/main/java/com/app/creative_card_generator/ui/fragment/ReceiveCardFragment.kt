/*
 * Shows the cards the signed-in user has received, plus the notification count in the toolbar.
 * After the view is created, initView builds the list adapter over receiveCardList and asks the
 * view model for received cards and the count. observeViewModel then reacts to each ApiState by
 * refilling that list or updating the badge. A broadcast with action "FBR-IMAGE", listened for
 * only between onResume and onPause, asks for the count again. Tapping a card that has a
 * received_user sends it as JSON to the details screen.
 */
package com.app.creative_card_generator.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentReceiveCardBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.SentModelData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.adapter.SentCardListAdapter
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.SentCardViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiveCardFragment : Hilt_ReceiveCardFragment(), View.OnClickListener {
    /**
     * Set in onAttach; initView needs it to be non-null when it builds the adapter.
     */
    var mContext: Context? = null

    override fun getLayoutId(): Int = R.layout.fragment_receive_card

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private val viewModel: SentCardViewModel by viewModels()
    var receiveCardListAdapter: SentCardListAdapter? = null
    val receiveCardList = ArrayList<SentModelData>()
    private var TAG = ReceiveCardFragment::class.java.simpleName

    /**
     * Only the notification count is refreshed when this broadcast arrives; the card list is not
     * reloaded. The bearer header is built from the current session token each time.
     */
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.getNotificationCount("Bearer " + session!!.authorizedUser!!.token)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so count refreshes arrive only while the
        // fragment is resumed; the two calls must stay paired.
        requireActivity().registerReceiver(
            myReceiver, IntentFilter(
                "FBR-IMAGE"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(myReceiver)
    }

    private fun initView() {
        getBinding().toolbar.tvTitle.text = getString(R.string.recieved_cards)
        getBinding().toolbar.ivLeft.setOnClickListener(this)
        getBinding().toolbar.ivRight.setOnClickListener(this)

        // The adapter is given receiveCardList, which the success branch in observeViewModel later
        // refills before calling notifyDataSetChanged.
        receiveCardListAdapter =
            SentCardListAdapter(receiveCardList, mContext!!, 2, mItemClickListener)
        getBinding().rvSentCard.adapter = receiveCardListAdapter

        // Asks for received cards by passing type "receive" to the sent-card call.
        viewModel.callGetSentCardApi(
            "Bearer " + session!!.authorizedUser!!.token,
            type = "receive"
        )

        viewModel.getNotificationCount("Bearer " + session!!.authorizedUser!!.token)
    }

    /**
     * Only the two toolbar icons registered in initView reach here, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivRight -> {
                getNavController().navigate(R.id.action_receiveCardFragment_to_notificationsFragment2)
            }
            R.id.ivLeft -> {
                requireActivity()
                    .findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
            }
        }
    }

    val mItemClickListener = object : onItemViewClickListener {
        override fun onItemViewClick(view: View, position: Int) {
            // A card without a received_user cannot open details, so an error message is shown
            // instead.
            if (receiveCardList[position].received_user != null) {
                // The card goes into the bundle as a Gson JSON string, and ARG_SCREEN marks that
                // it came from the received list.
                val model = Gson().toJson(receiveCardList[position])
                val args = Bundle().apply {
                    putString(Constants.ARG_CARD_DETAILS, model)
                    putString(Constants.ARG_SCREEN, Constants.SCREEN_RECEIVE_CARDS)
                }
                getNavController().navigate(
                    R.id.action_sentCardFragment_to_sentCardDetailsFragment,
                    args
                )
            } else {
                Utils.showErrorMessage(
                    requireActivity(),
                    getString(R.string.user_not_found)
                )
            }
        }
    }

    fun observeViewModel() {
        // Each block attaches an observer bound to viewLifecycleOwner once the fragment reaches
        // STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.sentCardObservable.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        // The whole list is replaced rather than added to, so repeated loads never
                        // duplicate cards: with 3 old cards and 5 returned, the list holds 5.
                        receiveCardList.clear()
                        receiveCardList.addAll(response.data.data)
                        receiveCardListAdapter!!.notifyDataSetChanged()

                        // An empty result hides the list and shows tvNoData; any card reverses
                        // that.
                        if (receiveCardList.size == 0) {
                            getBinding().tvNoData.visibility = View.VISIBLE
                            getBinding().rvSentCard.visibility = View.GONE
                        } else {
                            getBinding().tvNoData.visibility = View.GONE
                            getBinding().rvSentCard.visibility = View.VISIBLE
                        }
                        // Resets the view model's sentCartData after a success has been handled;
                        // the error branch does the same.
                        viewModel.sentCartData.value = null
                        hideProgress()
                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), response.exception)
                        // Only these two exact messages end the session through
                        // LandingActivity.logoutUser; any other error just shows its message.
                        if (response.exception == "Token has expired" || response.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                        viewModel.sentCartData.value = null
                    }
                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.notificationCountObservable.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiState.Loading -> {
                    }
                    is ApiState.Success -> {
                        // The badge text always shows the count, but the badge is visible only
                        // above zero: 0 hides it and 4 shows "4".
                        getBinding().toolbar.tvCount.text = "" + response.data.data
                        getBinding().toolbar.tvCount.visibility =
                            if (response.data.data > 0) View.VISIBLE else View.GONE
                    }
                    is ApiState.Error -> {
                        // Count errors follow the same logout rule as the card list, but there is
                        // no progress indicator to hide here.
                        Utils.showErrorMessage(requireActivity(), response.exception)
                        if (response.exception == "Token has expired" || response.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
