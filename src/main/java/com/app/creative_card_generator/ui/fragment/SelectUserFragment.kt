/*
 * Shows a searchable list of receiver users fetched for a gender value, and hands the tapped user
 * back to the previous screen. initView reads the gender argument, attaches an adapter over
 * mUserList and asks the view model for the list. observeViewModel then reacts to the loading,
 * success or error states, and on success it refills mUserList. filterList builds a filtered copy
 * of mUserList from the search text and swaps in a new adapter, so mAdapter always matches what is
 * on screen. A tap puts that adapter's item into a fragment result under REQUEST_KEY and navigates
 * up.
 */
package com.app.creative_card_generator.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentSelectUserBinding
import com.app.creative_card_generator.model.ReceiverUserData
import com.app.creative_card_generator.ui.LandingActivity
import com.app.creative_card_generator.utils.ApiState
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.app.creative_card_generator.ui.adapter.UserListAdapter
import com.app.creative_card_generator.viewmodel.SelectUserListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectUserFragment : Hilt_SelectUserFragment(), View.OnClickListener {

    companion object {
        /**
         * The calling screen listens on this key to receive the bundle that holds the chosen user.
         */
        val REQUEST_KEY = "REQUEST_KEY"
    }

    /**
     * Replaced on every filter, so click positions are resolved against the list currently shown.
     */
    private var mAdapter: UserListAdapter? = null
    private var TAG: String = SelectUserFragment::class.java.simpleName
    private val viewModel: SelectUserListViewModel by viewModels()

    /**
     * The full, unfiltered result of the last successful load; filterList reads it but never
     * changes it.
     */
    private var mUserList: ArrayList<ReceiverUserData> = ArrayList()
    /**
     * Sent to the API through gender.toInt(), so it must hold digits; it stays "1" when no gender
     * argument is supplied.
     */
    private var gender: String = "1"

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_user
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }


    private fun observeViewModel() {

        lifecycleScope.launchWhenStarted {

            // The observer's lifetime follows this fragment's view.
            viewModel.getUserListObservable().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiState.Loading -> {
                        showProgress()
                    }

                    is ApiState.Success -> {
                        hideProgress()
                        mUserList.clear()
                        // Clearing first means a repeated success replaces the users instead of
                        // adding them twice.
                        mUserList.addAll(response.data.data)
                        // Applies any text typed while loading, so typing "an" before the data
                        // arrives still narrows the new list.
                        filterList(binding.edtSearchUser.text.toString())
                    }

                    is ApiState.Error -> {
                        hideProgress()
                        Utils.showErrorMessage(requireActivity(), response.exception)
                        // These two server messages end the session and log the user out; any
                        // other error only shows its message.
                        if (response.exception == "Token has expired" || response.exception == "User not found") {
                            (activity as LandingActivity).logoutUser()
                        }
                    }

                }

            }

        }
    }

    private fun initView() {

        // requireArguments would throw when there are no arguments, so they are checked first; the
        // !! expects the key to map to a non-null string.
        gender = if (arguments != null && requireArguments().containsKey(Constants.KEY_SELECTED_GENDER)) {
            requireArguments().getString(Constants.KEY_SELECTED_GENDER)!!
        } else {
            "1"
        }

        binding.toolbar.tvTitle.text = getString(R.string.select_user)
        binding.toolbar.ivLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.ivRight.visibility = View.GONE

        binding.toolbar.ivLeft.setOnClickListener(this)

        mAdapter = UserListAdapter(requireActivity(), mUserList, mItemViewClickListener)
        binding.rvMessageList.adapter = mAdapter

        // The token comes from the stored session, and both !! need a logged-in user by this
        // point.
        viewModel.callUserList(
            "Bearer ${session!!.getAuthorizedUser()!!.token}",
            gender.toInt()
        )

        //searchview implement
        binding.edtSearchUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                filterList(s.toString())
                if (s.toString().isNotEmpty()) {
                    // Shows the close icon once text exists; the touch listener below treats a tap
                    // on that icon as a clear.
                    binding.edtSearchUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
                }
            }
        })

        binding.edtSearchUser.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    try {
                        // index 2 is the right compound drawable
                        if (event.rawX >= (binding.edtSearchUser.right - binding.edtSearchUser.compoundDrawables[2].bounds.width())
                        ) {
                            // An empty field shows the search icon, so tapping it only focuses the
                            // field.
                            if (binding.edtSearchUser.text.toString() == "") {
                                binding.edtSearchUser.requestFocus()
                                return true
                            }

                            // setText("") also fires afterTextChanged, which already runs
                            // filterList with empty text.
                            binding.edtSearchUser.setText("")
                            binding.edtSearchUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)
                            binding.edtSearchUser.clearFocus()
                            filterList("")
                            Utils.hideKeyboard(requireActivity())
                            return true
                        }
                    } catch (e: Exception) {
                    }

                }
                // Returning false lets the EditText handle the touch as usual, for example to
                // place the cursor.
                return false
            }
        })


    }

    /**
     * Matches the text case-insensitively anywhere in "first last", so "n s" matches "John Smith";
     * a missing name becomes an empty part. Text made only of spaces counts as empty and shows
     * every user.
     */
    fun filterList(searchText: String) {
        val list: ArrayList<ReceiverUserData> = ArrayList()
        if (searchText.trim().isNotEmpty()) {

            for (data in mUserList) {
                val fName: String = if (!TextUtils.isEmpty(data.first_name)) {
                    data.first_name
                } else {
                    ""
                }
                val fullName: String = if (!TextUtils.isEmpty(data.last_name)) {
                    fName + " " + data.last_name
                } else {
                    fName
                }

                if (fullName.lowercase().contains(searchText.lowercase())) {
                    list += data
                }
            }
        } else {
            list += mUserList
        }
        // Builds a fresh adapter over the filtered copy instead of updating the old one.
        mAdapter = UserListAdapter(requireActivity(), list, mItemViewClickListener)
        binding.rvMessageList.adapter = mAdapter
        setListVisibility(list)

    }

    val mItemViewClickListener: com.app.creative_card_generator.interface_.onItemViewClickListener =
        object : com.app.creative_card_generator.interface_.onItemViewClickListener {

            override fun onItemViewClick(view: View, position: Int) {

                //Add Results into your bundle
                val result = Bundle()
                // The position is looked up in mAdapter, the filtered adapter on screen, not in
                // mUserList.
                result.putParcelable(
                    Constants.KEY_SELECTED_USER,
                    mAdapter!!.getItemDataPosition(position)
                )

                //Set FragmentResult for the calling fragment
                setFragmentResult(REQUEST_KEY, result)

                //navigate back
                navController.navigateUp()


            }
        }

    /**
     * An empty list shows the no-data text in place of the RecyclerView, whether nothing loaded or
     * the search matched nothing.
     */
    fun setListVisibility(list: ArrayList<ReceiverUserData>) {
        if (list.size > 0) {
            binding.rvMessageList.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
        } else {
            binding.rvMessageList.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        }

    }

    /**
     * Only the toolbar back icon is registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeft -> requireActivity().onBackPressed()
            else -> {}
        }
    }
}
