/*
 * Lists receiver users with the same row layout as the sent-card list, with the date field hidden
 * and each row showing an avatar and a full name. Taps report the holder's current adapter
 * position. getItemDataPosition lets the listener map that position back to its ReceiverUserData.
 */
package com.app.creative_card_generator.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemSentCardListBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.ReceiverUserData
import com.app.creative_card_generator.utils.Utils

import java.util.ArrayList

class UserListAdapter(
    val mContext : Context,
    val mDataList: ArrayList<ReceiverUserData>,
    private var mListener: onItemViewClickListener) : RecyclerView.Adapter<UserListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_sent_card_list,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = mDataList[position]
        Utils.setImageUserPlaceHolder(
            mContext,
            holder.binding.ivUserProfile,
            data.profile_pic
        )
        // The last name is appended after a space only when it is non-empty: first_name "Ana" with
        // last_name "Lee" gives "Ana Lee", while a null or empty last_name leaves "Ana".
        var strFullName = data.first_name
        if (!TextUtils.isEmpty(data.last_name)) {
            strFullName += " " + data.last_name
        }
        holder.binding.tvUserName.text = strFullName
        // The shared layout's date view has nothing to show for a user row, so it is removed from
        // the layout.
        holder.binding.tvDate.visibility = View.GONE
        holder.binding.clMain.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later inserts and removals. It
            // can be RecyclerView.NO_POSITION (-1) while a change is still pending.
            mListener.onItemViewClick(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * A plain index into the list. An out-of-range position, including -1, makes ArrayList.get
     * throw.
     */
    fun getItemDataPosition(position: Int): ReceiverUserData {
        return mDataList.get(position)
    }

    class ViewHolder(val binding: ItemSentCardListBinding) : RecyclerView.ViewHolder(binding.root)

}
