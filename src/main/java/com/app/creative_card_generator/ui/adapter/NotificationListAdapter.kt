/*
 * Lists notifications in swipe-to-reveal rows, with ViewBinderHelper tracking each row's open or
 * closed state by notification id. Each bind fills the date, the sender's avatar, the message and
 * a "new" badge, then closes the swipe layout. A tap on the revealed delete area reports the row's
 * current position through the listener, and getItemDataPosition maps it back to the notification.
 */
package com.app.creative_card_generator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemNotificationBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.NotificationData
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Utils
import com.chauthai.swipereveallayout.ViewBinderHelper

class NotificationListAdapter(
    val mContext: Context,
    val mDataList: ArrayList<NotificationData>,
    private var mListener: onItemViewClickListener
) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    /**
     * One helper per adapter, keyed by the id string; two notifications with the same id would
     * share one swipe state.
     */
    var helper: ViewBinderHelper = ViewBinderHelper()

    class ViewHolder( val binding: ItemNotificationBinding) :  RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = mDataList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Ties this row's swipe layout to its id, so the closeLayout call below acts on this row.
        helper.bind(holder.binding.swipeLayout, mDataList[position].id.toString())
        val item = mDataList[position]

        // The timestamp is parsed with the server format and written back out in the common
        // display format.
        holder.binding.tvDate.text = Utils.convertDateToString(
            Utils.convertStringToDate(item.created_at, Constants.SERVER_DATE_FORMATE),
            Constants.COMMON_DATE_FORMATE)

        // The avatar is loaded only when a sending user is present.
        item.sent_user?.let { Utils.setImageUserPlaceHolder(mContext, holder.binding.ivProfile, it.profile_pic) }

        holder.binding.tvTitle.text = item.message


        // read_at equal to the string "0" shows the badge; any other value, including null, hides
        // it.
        if (item.read_at == "0") {
            holder.binding.tvNew.visibility = View.VISIBLE
        } else {
            holder.binding.tvNew.visibility = View.GONE
        }

        // Closing on every bind stops a recycled row from appearing with its delete area already
        // revealed.
        helper.closeLayout(mDataList[position].id.toString())
        holder.binding.deleteLayout.setOnClickListener {
            mListener.onItemViewClick(it, holder.adapterPosition)
        }

    }

    fun getItemDataPosition(position: Int): NotificationData {
        return mDataList[position]
    }

}
