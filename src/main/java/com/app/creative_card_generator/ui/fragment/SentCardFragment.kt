/*
 * Shows the signed-in user's sent cards in a list and keeps the toolbar's notification badge
 * current. When the view is created it starts the sent-card and notification-count requests and
 * attaches the adapter. The observers then turn each ApiState into progress, list, empty-view,
 * badge or error updates. A broadcast receiver is registered only while the fragment is resumed
 * and refetches the count. Tapping a card opens its details, passing the card as JSON.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentSentCardsBinding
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
class SentCardFragment : Hilt_SentCardFragment(), View.OnClickListener {

    /**
     * Captured in onAttach; initView's non-null assertion depends on attach having already run,
     * which holds because onViewCreated comes after it.
     */
    var mContext: Context? = null
    private var TAG = SentCardFragment::class.java.simpleName
    val viewModel: SentCardViewModel by viewModels()
    /**
     * The adapter keeps this same instance, so results are copied into it in place and the adapter
     * is notified, rather than the field being replaced.
     */
    val sentCardList = ArrayList<SentModelData>()
    var mSentCardListAdapter: SentCardListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sent_cards
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause so the pair stays balanced; unregistering a
        // receiver that was never registered throws.
        requireActivity().registerReceiver(myReceiver, IntentFilter("FBR-IMAGE"))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(myReceiver)
    }

    private fun initView() {
        getBinding().toolbar.tvTitle.text = getString(R.string.sent_cards)
        getBinding().toolbar.ivLeft.setOnClickListener(this)
        getBinding().toolbar.ivRight.setOnClickListener(this)
        // The token is read from the session on every call, and the non-null assertions throw if
        // there is no session or authorized user.
        viewModel.callGetSentCardApi("Bearer "+getSession()!!.getAuthorizedUser()!!.token,"sent")
        viewModel.getNotificationCount("Bearer "+getSession()!!.getAuthorizedUser()!!.token)
        // The list is still empty here; it is filled later by the sent-card observer.
        mSentCardListAdapter = SentCardListAdapter(sentCardList,mContext!!,1,mItemClickListener)
        getBinding().rvSentCard.adapter = mSentCardListAdapter


    }

    /**
     * Receives only the action registered in onResume.
     */
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Refreshes the notification count whenever the broadcast arrives
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.getNotificationCount("Bearer "+getSession()!!.getAuthorizedUser()!!.token)

        }
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivLeft -> {
                requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            }
            R.id.ivRight -> {
                getNavController().navigate(R.id.action_sentCardFragment_to_notificationsFragment2)

            }
        }
    }

    fun observeViewModel() {

        // Each block attaches a LiveData observer tied to the view lifecycle once the fragment is
        // started, so updates stop when the view is destroyed.
        lifecycleScope.launchWhenStarted {

            viewModel.sentCardObservable.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is ApiState.Loading -> {
                        showProgress()
                    }
                    is ApiState.Success -> {
                        // The old contents are dropped first, so a refresh that returns 3 cards
                        // leaves exactly 3 rows, not the previous rows plus 3.
                        sentCardList.clear()
                        sentCardList.addAll(state.data.data)
                        mSentCardListAdapter!!.notifyDataSetChanged()
                        // An empty result hides the list and shows the no-data text; otherwise the
                        // opposite.
                        if(sentCardList.size == 0){
                            getBinding().tvNoData.visibility = View.VISIBLE
                            getBinding().rvSentCard.visibility = View.GONE
                        }else {
                            getBinding().tvNoData.visibility = View.GONE
                            getBinding().rvSentCard.visibility = View.VISIBLE
                        }
                        hideProgress()
                        // Resets the view model's sentCartData to null once the result is handled;
                        // the else branch below ignores null and other states.
                        viewModel.sentCartData.value = null

                    }
                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), state.exception)
                        // Only these two exact messages log the user out; any other error just
                        // shows its text. The cast throws if the host is not LandingActivity.
                        if(state.exception == "Token has expired" || state.exception == "User not found"){
                            (activity as LandingActivity).logoutUser()
                        }
                        viewModel.sentCartData.value = null
                    }
                    else -> {}
                }
            })

        }
        lifecycleScope.launchWhenStarted {

            viewModel.notificationCountObservable.observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is ApiState.Loading -> {
                    }
                    is ApiState.Success -> {
                        // The count becomes the badge text, and the badge is shown only when it is
                        // above zero, so 0 hides it and 4 shows "4".
                        getBinding().toolbar.tvCount.text = "" + state.data.data
                        getBinding().toolbar.tvCount.visibility = if(state.data.data>0) View.VISIBLE else View.GONE

                    }
                    is ApiState.Error -> {
                        Utils.showErrorMessage(requireActivity(),state.exception)
                        if(state.exception == "Token has expired" || state.exception == "User not found"){
                            (activity as LandingActivity).logoutUser()
                        }
                    }

                }
            })

        }

    }

    val mItemClickListener = object : onItemViewClickListener {
        override fun onItemViewClick(view: View, position: Int) {
            // Cards without a sent_user do not open details; an error message is shown instead.
            if(sentCardList[position].sent_user!=null){

                // The whole item is serialized with Gson so the details screen can rebuild it from
                // the bundle string.
                val json = Gson().toJson(sentCardList[position])
                val bundle = Bundle()
                bundle.putString(Constants.ARG_CARD_DETAILS,json)
                bundle.putString(Constants.ARG_SCREEN, Constants.SCREEN_SENT_CARDS)
                getNavController().navigate(R.id.action_sentCardFragment_to_sentCardDetailsFragment,bundle)
            }else{
                Utils.showErrorMessage(requireActivity(),this@SentCardFragment.getString(R.string.user_not_found))

            }
        }
    }
}
