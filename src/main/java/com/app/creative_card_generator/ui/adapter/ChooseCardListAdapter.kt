/*
 * Shows card images in a list where each image is half the screen width minus a margin and keeps
 * its bitmap's aspect ratio. Only the secondary constructor fills the data, listener and screen
 * width; built with the primary constructor alone, the list is empty and screenWidth stays 0.
 * Image taps report the holder's current position, which callers can turn back into data with
 * getItemDataPosition.
 */
package com.app.creative_card_generator.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.ItemCardListBinding
import com.app.creative_card_generator.interface_.onItemViewClickListener
import com.app.creative_card_generator.model.ChooseCardData
import com.app.creative_card_generator.utils.Utils

class ChooseCardListAdapter(
    val mContext: Context
) :
    RecyclerView.Adapter<ChooseCardListAdapter.ViewHolder>() {
    private var mDataList: ArrayList<ChooseCardData> = ArrayList()
    /**
     * Set only by the secondary constructor; a tap before it is set throws an
     * uninitialized-property error.
     */
    private lateinit var mListener: onItemViewClickListener
    private var screenWidth: Int = 0

    constructor(
        mContext: Context,
        mDataList: ArrayList<ChooseCardData>,
        mListener: onItemViewClickListener
    ) : this(mContext) {
        this.mDataList = mDataList
        this.mListener = mListener
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the display comes from the context, otherwise from WindowManager;
        // getSize gives the width in pixels.
        val display =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) mContext.display else wm.defaultDisplay
        val size = Point()
        display!!.getSize(size)
        screenWidth = size.x
    }

    class ViewHolder(val binding: ItemCardListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_card_list,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = mDataList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position]
        val bitmap: Bitmap? = item.bitmap

        // Example: screenWidth 1080 and margin_20 resolving to 40 px give calWidth 500; a 600x900
        // bitmap then gives a height of 500 * 900/600 = 750. With no bitmap, width equals calWidth
        // and the height is simply 300.
        val height = bitmap?.height ?: 300
        val width = bitmap?.width ?: (screenWidth / 2 - mContext.resources.getDimension(R.dimen.margin_20)).toInt()
        val calWidth = (screenWidth / 2 - mContext.resources.getDimension(R.dimen.margin_20)).toInt()

        (holder.binding.ivCard.layoutParams as LinearLayout.LayoutParams).also {
            it.width = calWidth
            it.height = (calWidth * (height.toDouble()/width)).toInt()
        }

        // The shown image is loaded from item.image; the bitmap is used only to size the view.
        Utils.setCardImagePlaceHolder(mContext, holder.binding.ivCard, item.image)
        holder.binding.ivCard.setOnClickListener {
            // adapterPosition rather than the bound position, so the index matches the data even
            // if items moved after binding.
            mListener.onItemViewClick(
                it,
                holder.adapterPosition
            )
        }
    }

    /**
     * No bounds check; an out-of-range position throws.
     */
    fun getItemDataPosition(position: Int): ChooseCardData {
        return mDataList[position]
    }


}
