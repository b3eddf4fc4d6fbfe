/*
 * Lists blocked users, one row for each UserBlockedData, showing the avatar and first name of each
 * entry's to_user. The only interactive part of a row is an unblock control. Taps on it are
 * forwarded to the caller's listener with the tapped view and the row position. Removing the entry
 * and notifying the adapter are left to the caller.
 */
package com.app.creative_card_generator.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemBlockedUserListBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.UserBlockedData
import com.app.creative_card_generator.utils.Utils

import java.util.ArrayList

class UserBlockedListAdapter(
    val sentCardList: ArrayList<UserBlockedData>,
    val mContext: Context,
    val type: Int,
    val onItemSelect: onItemViewClickListener
) : RecyclerView.Adapter<UserBlockedListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemBlockedUserListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_blocked_user_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return sentCardList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = sentCardList[position]

        // to_user is read without a null check, so every entry in the list must carry one.
        Utils.setImageUserPlaceHolder(
            mContext,
            holder.binding.ivUserProfile,
            data.to_user.profile_pic
        )
        holder.binding.tvUserName.text = data.to_user.first_name

        // Only the unblock text is clickable, so taps elsewhere on the row do nothing. The
        // position passed is the one captured when the row was bound.
        holder.binding.tvUnblock.setOnClickListener {
            onItemSelect.onItemViewClick(it, position)
        }
    }

}
