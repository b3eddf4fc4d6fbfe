/*
 * Shows category names as a single-selection list. selectedPos starts at 0, so the first row is
 * highlighted until the user taps another. A tap stores the new position, rebinds every row so the
 * old highlight clears, then forwards the tap to the listener. Only the last row gets an end
 * margin.
 */
package com.app.creative_card_generator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemCardTypeListBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.CardCategoryData

class ChooseCardTypeAdapter(
    val mContext: Context,
    val mDataList: ArrayList<CardCategoryData>,
    private var mListener: onItemViewClickListener
) :
    RecyclerView.Adapter<ChooseCardTypeAdapter.ViewHolder>() {

    var selectedPos: Int = 0

    class ViewHolder(val binding: ItemCardTypeListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_card_type_list,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = mDataList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position]
        holder.binding.txtHeaderSubCat.text = item.name

        // Both branches are needed because holders are recycled and may carry the selected state
        // from another row.
        if (position == selectedPos) {
            holder.binding.txtHeaderSubCat.isSelected = true
        } else {
            holder.binding.txtHeaderSubCat.isSelected = false
        }

        val layoutParams = holder.binding.txtHeaderSubCat.layoutParams as LinearLayout.LayoutParams
        // Only the last row gets margin_15 at its end; others reset to 0 because a recycled holder
        // may still hold that margin.
        if (position == (mDataList.size - 1)) {
            layoutParams.marginEnd = mContext.resources.getDimension(R.dimen.margin_15).toInt()
        } else {
            layoutParams.marginEnd = 0
        }



        // selectedPos is updated before the listener runs, so the listener already sees the new
        // selection; the position is the one captured at bind time.
        holder.binding.txtHeaderSubCat.setOnClickListener { it ->
            selectedPos = position
            notifyDataSetChanged()
            mListener.onItemViewClick(
                it,
                position
            )
        }
    }
}
