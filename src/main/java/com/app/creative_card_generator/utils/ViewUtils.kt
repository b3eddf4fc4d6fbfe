/*
 * Short extension helpers for UI code: long toasts, white-text snackbars of up to three lines,
 * showing or removing a progress bar, and matching a string against the platform web-URL pattern.
 */
package com.app.creative_card_generator.utils

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.app.creative_card_generator.R
import com.google.android.material.snackbar.Snackbar

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun ProgressBar.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the bar from layout as well as hiding it, so neighbouring views can move into its
 * space.
 */
fun ProgressBar.hide() {
    visibility = View.GONE
}

/**
 * matches() needs the whole string to fit the pattern; a URL embedded in other text fails.
 */
fun String.isValidUrl(): Boolean =
    Patterns.WEB_URL.matcher(this).matches()

fun View.snackbar(message: String) {
    val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    val snackBarView = snackBar.view
    val snackBarText: TextView =
        snackBarView.findViewById(com.google.android.material.R.id.snackbar_text)
    snackBarText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
    snackBarText.maxLines = 3
    snackBar.show()
}

fun Activity.logd(message: String) {
}
