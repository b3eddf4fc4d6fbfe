/*
 * Lets the user pick a card: a category list on top of a two-column staggered grid of cards,
 * filled from the view model and returning the chosen card to the previous screen. initView reads
 * the gender, binds both adapters to the fragment's own lists and requests categories. A category
 * success then requests the first category's cards, and a category click requests that category's
 * cards. A card success refills the grid list and fetches each card's image as a bitmap. A card
 * click hands that card back as a fragment result and navigates up. Both adapters hold the same
 * list objects, so the lists are cleared and refilled in place and never reassigned.
 */
package com.app.creative_card_generator.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentChooseCardBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.CardCategoryData
import com.app.creative_card_generator.model.CardCategoryListModel
import com.app.creative_card_generator.model.ChooseCardData
import com.app.creative_card_generator.model.ChooseCardListModel
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.ui.adapter.ChooseCardListAdapter
import com.app.creative_card_generator.ui.adapter.ChooseCardTypeAdapter
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.viewmodel.ChooseCardListViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCardFragment : Hilt_ChooseCardFragment(),
    View.OnClickListener {
    /**
     * Both adapters are created in initView, and later code force-unwraps them, so they must not
     * be used before onViewCreated.
     */
    var mAdapter: ChooseCardListAdapter? = null
    var categoryAdapter: ChooseCardTypeAdapter? = null
    private val viewModel: ChooseCardListViewModel by viewModels()
    /**
     * This same ArrayList is passed to mAdapter, so replacing it instead of clearing and refilling
     * it would leave the grid showing a stale list.
     */
    var mChooseCardList = ArrayList<ChooseCardData>()
    var categoryList = ArrayList<CardCategoryData>()
    /**
     * Defaults to "1", is overwritten from the arguments in initView, and is sent with every
     * card-list request.
     */
    var gender: String = "1"
    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_card
    }

    /**
     * initView issues the category request before the observers are attached, and the observers
     * attach only once the lifecycle reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        observeCategoryViewModel()
    }

    private fun observeViewModel() {
        // launchWhenStarted runs this block once at STARTED, and the observer it registers follows
        // viewLifecycleOwner.
        lifecycleScope.launchWhenStarted {
            viewModel.chooseCardListObservable.observe(
                viewLifecycleOwner
            ) { apiState: ApiState<ChooseCardListModel>? ->
                if (apiState is ApiState.Loading) {
                    showProgress()
                } else if (apiState is ApiState.Success) {
                    val response = apiState.data
                    hideProgress()
                    mChooseCardList.clear()
                    mChooseCardList.addAll(response.data)
                    // The grid adapter is not notified here; the refresh comes from loadBitmap's
                    // image callbacks after the bitmaps resolve.
                    loadBitmap()

                    // An empty result shows tvNoData and hides the grid; any other size does the
                    // reverse.
                    if (mChooseCardList.size == 0) {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.rvCard.visibility = View.GONE
                    } else {
                        binding.tvNoData.visibility = View.GONE
                        binding.rvCard.visibility = View.VISIBLE
                    }

                    // Runs after the response has been copied into mChooseCardList, so the
                    // fragment keeps its own copy after the view model's value is cleared.
                    viewModel.chooseCardListData.value = null
                } else if (apiState is ApiState.Error) {
                    hideProgress()
                    Utils.showErrorMessage(requireActivity(), apiState.exception)
                    // The match is exact on the whole message, so only "Token has expired" or
                    // "User not found" logs out, and the cast requires the host activity to be
                    // LandingActivity.
                    if (apiState.exception.equals("Token has expired") || apiState.exception.equals(
                            "User not found"
                        )
                    ) {
                        (activity as LandingActivity).logoutUser()
                    }
                }
            }
        }
    }

    private fun observeCategoryViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel.cardCategoryListDataObservable.observe(
                viewLifecycleOwner
            ) { apiState: ApiState<CardCategoryListModel>? ->
                if (apiState is ApiState.Loading) {
                    showProgress()
                } else if (apiState is ApiState.Success) {
                    val response = apiState.data
                    hideProgress()
                    categoryList.clear()
                    categoryList.addAll(response.data)
                    // The category adapter shares categoryList, so a data-set notification is
                    // enough to redraw it.
                    categoryAdapter!!.notifyDataSetChanged()
                    // Cards depend on categories: once they arrive, the first category's cards are
                    // requested with the current gender; with no category there are none to ask.
                    if (categoryList.isNotEmpty()) viewModel.getChooseCardList(
                        "Bearer " + session!!.authorizedUser!!.token,
                        categoryList[0].id, gender
                    )
                } else if (apiState is ApiState.Error) {
                    hideProgress()
                    Utils.showErrorMessage(requireActivity(), apiState.exception)
                    if (apiState.exception.equals("Token has expired") || apiState.exception.equals(
                            "User not found"
                        )
                    ) {
                        (activity as LandingActivity).logoutUser()
                    }
                }
            }
        }
    }

    private fun initView() {
        // The argument is used only if the key is present, and the !! throws if that key maps to
        // null; without arguments the default "1" is kept.
        gender =
            if (arguments != null && requireArguments().containsKey(Constants.KEY_SELECTED_GENDER)) requireArguments().getString(
                Constants.KEY_SELECTED_GENDER
            )!! else "1"

        binding.toolbar.tvTitle.text = getString(R.string.choose_card)
        binding.toolbar.ivLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.ivRight.visibility = View.GONE
        binding.toolbar.ivLeft.setOnClickListener(this)

        // Two vertical columns whose items can differ in height.
        val linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvCard.layoutManager = linearLayoutManager
        mAdapter =
            ChooseCardListAdapter(requireActivity(), mChooseCardList, mItemViewClickListener)
        binding.rvCard.adapter = mAdapter

        // getDimension returns pixels as a float, and toInt truncates it before the decoration
        // halves it.
        binding.rvCard.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimension(R.dimen.margin_15).toInt()
            )
        )

        categoryAdapter = ChooseCardTypeAdapter(
            requireActivity(),
            categoryList,
            mCategoryItemViewClickListener
        )
        binding.rvCategoryCard.adapter = categoryAdapter
        // The token is sent as "Bearer " + token, and session and authorizedUser must be non-null
        // or this throws.
        viewModel.getCardCategoryList("Bearer " + session!!.authorizedUser!!.token)
    }

    override fun onClick(v: View?) {
        // Only ivLeft is registered with this listener, so other ids are ignored.
        if (v!!.id == R.id.ivLeft) {
            requireActivity().onBackPressed()
        }
    }

    val mItemViewClickListener: onItemViewClickListener =
        object : onItemViewClickListener {
            // The card is read through the adapter at the clicked position and stored as a
            // Parcelable under KEY_SELECTED_CARD.
            override fun onItemViewClick(view: View, position: Int) {
                val bundle = Bundle()
                bundle.putParcelable(
                    Constants.KEY_SELECTED_CARD,
                    mAdapter!!.getItemDataPosition(position)
                )
                // The result is set before navigateUp, so the screen listening on
                // SelectUserFragment.REQUEST_KEY receives it when it returns.
                setFragmentResult(SelectUserFragment.REQUEST_KEY, bundle)
                navController.navigateUp()
            }
        }


    val mCategoryItemViewClickListener: onItemViewClickListener =
        object : onItemViewClickListener {
            override fun onItemViewClick(view: View, position: Int) {
                // A category click reloads the grid for categoryList[position] with the current
                // gender, and the result arrives through observeViewModel.
                viewModel.getChooseCardList(
                    "Bearer " + session!!.authorizedUser!!.token,
                    categoryList[position].id, gender
                )
            }
        }


    /**
     * Loads every card image as a Bitmap and stores it on its card, then refreshes the grid once
     * the callback for the final index runs.
     */
    @SuppressLint("CheckResult")
    fun loadBitmap() {
        // Each request captures its own card, so a bitmap or failure is written to the card it
        // was loaded for, even if loads finish out of order or the list has been refilled since.
        for (position in mChooseCardList.indices) {
            val card = mChooseCardList[position]
            // Glide.with(this) ties these requests to the fragment, so they are cleared when the
            // fragment stops or is destroyed.
            Glide.with(this)
                .asBitmap()
                .load(card.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                        // Each request that starts shows the progress indicator again.
                        showProgress()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failed card is left with a null bitmap rather than its previous one.
                        card.bitmap = null
                        // Refresh the list once the last card has finished loading
                        if (position == mChooseCardList.size - 1) {
                            // Only the callback for index size - 1 posts the refresh. With 5
                            // cards, position 4 finishing schedules notifyDataSetChanged and
                            // hideProgress 1000 ms later on the callback thread's looper.
                            Handler(Looper.myLooper()!!).postDelayed({
                                mAdapter!!.notifyDataSetChanged()
                                hideProgress()
                            }, 1000)
                        }
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The same final-index rule and 1000 ms delay apply here as on failure.
                        card.bitmap = resource
                        if (position == mChooseCardList.size - 1) {
                            Handler(Looper.myLooper()!!).postDelayed({
                                mAdapter!!.notifyDataSetChanged()
                                hideProgress()
                            }, 1000)
                        }
                    }

                    // Clearing only hides progress for the final index and leaves the card's
                    // bitmap as it was.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (position == mChooseCardList.size - 1) {
                            hideProgress()
                        }
                    }
                })
        }
    }

    /**
     * Stores half the given spacing, so a 30 px space gives a halfSpace of 15.
     */
    class SpacesItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
        private val halfSpace: Int

        init {
            // This is integer division, so an odd space rounds down; for example, 15 gives 7.
            halfSpace = space / 2
        }
    }

}
