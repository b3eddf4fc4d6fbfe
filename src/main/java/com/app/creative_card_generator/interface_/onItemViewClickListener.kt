/*
 * Callback interface that reports the clicked view and its item position.
 */
package com.app.creative_card_generator.interface_

import android.view.View

interface onItemViewClickListener {
    fun onItemViewClick(view: View, position : Int)
}
