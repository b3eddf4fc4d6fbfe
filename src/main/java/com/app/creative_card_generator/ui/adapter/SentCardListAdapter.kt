/*
 * Shows a scrolling list of SentModelData records, one row for each entry in the supplied list.
 * Each row holds a reformatted update date and the avatar and first name of one party, either the
 * sent user or the received user. The adapter only reads the list it is given, so its owner must
 * change the list and notify the adapter itself. Row taps go back to the caller through the
 * listener along with the row's position.
 */
package com.app.creative_card_generator.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemSentCardListBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.SentModelData
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils

import java.util.ArrayList

class SentCardListAdapter(
    val sentCardList: ArrayList<SentModelData>,
    val mContext: Context,
    val type: Int,
    val onItemSelect: onItemViewClickListener
) : RecyclerView.Adapter<SentCardListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSentCardListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
         */
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_sent_card_list,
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
        // The bound position indexes the list directly, so the list contents and the adapter's
        // change notifications must stay in step.
        val data = sentCardList[position]
        // updated_at is parsed with the server date format and then written out again in the
        // common display format, so the date text depends on the data matching that server format.
        holder.binding.tvDate.text =
            Utils.convertDateToString(
                Utils.convertStringToDate(data.updated_at, Constants.SERVER_DATE_FORMATE),
                Constants.COMMON_DATE_FORMATE
            )

        // Type 1 shows the sending user, any other type the receiving user
        if(type == 1){
            // A missing user sends an empty path to the image helper, while the name view receives
            // null text.
            Utils.setImageUserPlaceHolder(mContext, holder.binding.ivUserProfile, data.sent_user?.profile_pic ?: "")
            holder.binding.tvUserName.text = data.sent_user?.first_name
        }else{
            Utils.setImageUserPlaceHolder(mContext, holder.binding.ivUserProfile, data.received_user?.profile_pic ?: "")
            holder.binding.tvUserName.text = data.received_user?.first_name
        }

        // The listener gets the tapped view and the position captured when this row was bound, not
        // a position looked up at tap time.
        holder.binding.clMain.setOnClickListener {
            onItemSelect.onItemViewClick(it, position)
        }
    }

}
