/*
 * Shows a confirmation screen whose message can be replaced through fragment arguments. A single
 * button leaves it by popping the navigation back stack.
 */
package com.app.creative_card_generator.ui.fragment

import android.os.Bundle
import android.view.View
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.FragmentAddCardSuccessBinding
import com.app.creative_card_generator.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardSuccessFragment : Hilt_AddCardSuccessFragment(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_add_card_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        binding.btnBackToHome.setOnClickListener(this)
        // Arguments can be null when the screen is opened with no bundle. The key check then keeps
        // the layout's own text whenever ARG_SUCCESS_MSG is absent.
        if (this.arguments != null) {
            if (requireArguments().containsKey(Constants.ARG_SUCCESS_MSG))
                binding.tvSuccessMSG.text =
                    requireArguments().getString(Constants.ARG_SUCCESS_MSG)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBackToHome -> {
                // Returns to whichever destination opened this screen; the success screen itself
                // is removed from the stack.
                navController.popBackStack()
            }
        }
    }
}
