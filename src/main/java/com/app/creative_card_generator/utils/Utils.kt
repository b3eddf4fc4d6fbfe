package com.app.creative_card_generator.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.app.creative_card_generator.R
import com.app.creative_card_generator.databinding.CustomDialogBinding
import com.app.creative_card_generator.databinding.CustomTncDialogBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    private val ERROR_COLOR = Color.parseColor("#D32F2F")

    /**
     * Shows a failure message in a red snackbar at the bottom of the activity's content.
     */
    @JvmStatic
    fun showErrorMessage(activity: Activity, message: String?) {
        showMessage(activity, message, ERROR_COLOR)
    }

    /**
     * Shows a confirmation in a snackbar of the app's primary color.
     */
    @JvmStatic
    fun showSuccessMessage(activity: Activity, message: String?) {
        showMessage(activity, message, ContextCompat.getColor(activity, R.color.colorPrimary))
    }

    private fun showMessage(activity: Activity, message: String?, color: Int) {
        if (message.isNullOrEmpty() || activity.isFinishing) return
        val content = activity.findViewById<View>(android.R.id.content)
        if (content == null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            return
        }
        val snackBar = Snackbar.make(content, message, Snackbar.LENGTH_LONG)
        snackBar.view.setBackgroundColor(color)
        val text: TextView =
            snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)
        text.setTextColor(ContextCompat.getColor(activity, R.color.white))
        text.maxLines = 3
        snackBar.show()
    }

    /**
     * Two-button message dialog (custom_dialog). Either button dismisses it and then hands its
     * view to onClick, so callers tell them apart by R.id.txt_positive / R.id.txt_negative.
     * isShowPositive shows the positive button, isRedButton colors it red, isBGWhite puts the
     * dialog on a white window, and isImage shows the app icon by the title, above it when
     * isImageTop.
     */
    @JvmStatic
    fun showDialogMessages(
        activity: Activity,
        message: String,
        title: String,
        positiveText: String,
        negativeText: String,
        onClick: View.OnClickListener,
        isShowPositive: Boolean,
        isRedButton: Boolean,
        isBGWhite: Boolean,
        isImage: Boolean,
        isImageTop: Boolean
    ) {
        if (activity.isFinishing) return
        val binding = CustomDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = newDialog(activity, binding.root, isBGWhite)

        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.txtPositive.text = positiveText
        binding.txtNegative.text = negativeText

        binding.txtPositive.visibility = if (isShowPositive) View.VISIBLE else View.GONE
        binding.divider.visibility = if (isShowPositive) View.VISIBLE else View.GONE
        if (isRedButton) binding.txtPositive.setTextColor(ERROR_COLOR)

        if (isImage) {
            val icon = ContextCompat.getDrawable(activity, R.mipmap.ic_launcher)
            if (isImageTop) {
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
            } else {
                binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        }

        val listener = View.OnClickListener { view ->
            dialog.dismiss()
            onClick.onClick(view)
        }
        binding.txtPositive.setOnClickListener(listener)
        binding.txtNegative.setOnClickListener(listener)
        dialog.show()
    }

    /**
     * Terms dialog shown before a social sign-in (custom_tnc_dialog). The accept button dismisses
     * it and hands its view (R.id.btnAcceptLogin) to onClick; the terms link (R.id.tvTNC) goes to
     * onClick with the dialog left open; the close icon only dismisses. When isAcceptTnc says the
     * terms are already accepted, no dialog is shown and onClick gets the accept button at once.
     */
    @JvmStatic
    fun showTNCDialog(
        activity: Activity,
        onClick: View.OnClickListener,
        isCancelable: Boolean,
        isAcceptTnc: Boolean
    ) {
        if (activity.isFinishing) return
        val binding = CustomTncDialogBinding.inflate(LayoutInflater.from(activity))
        if (isAcceptTnc) {
            onClick.onClick(binding.btnAcceptLogin)
            return
        }
        val dialog = newDialog(activity, binding.root, false)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)

        binding.btnAcceptLogin.setOnClickListener { view ->
            dialog.dismiss()
            onClick.onClick(view)
        }
        binding.tvTNC.setOnClickListener { view -> onClick.onClick(view) }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun newDialog(activity: Activity, content: View, isBGWhite: Boolean): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(if (isBGWhite) Color.WHITE else Color.TRANSPARENT)
        )
        dialog.window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    /**
     * Loads a user's picture (URL or file path) into imageView, with the blank user image while
     * loading and when there is none (null or empty).
     */
    @JvmStatic
    fun setImageUserPlaceHolder(context: Context, imageView: ImageView, url: String?) {
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(url?.ifEmpty { null })
            .placeholder(R.drawable.blank_user)
            .error(R.drawable.blank_user)
            .fallback(R.drawable.blank_user)
            .into(imageView)
    }

    /**
     * Loads a card image into imageView, with the input background color while loading and when
     * there is none (null or empty).
     */
    @JvmStatic
    fun setCardImagePlaceHolder(context: Context, imageView: ImageView, url: String?) {
        if (isDestroyed(context)) return
        val placeholder = ColorDrawable(ContextCompat.getColor(context, R.color.edtBGColor))
        Glide.with(context)
            .load(url?.ifEmpty { null })
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .into(imageView)
    }

    private fun isDestroyed(context: Context): Boolean =
        context is Activity && (context.isDestroyed || context.isFinishing)

    /**
     * Parses date in the given format; null when it is empty or does not match.
     */
    @JvmStatic
    fun convertStringToDate(date: String?, format: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.ENGLISH).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Formats date in the given format; "" for a null date.
     */
    @JvmStatic
    fun convertDateToString(date: Date?, format: String): String {
        if (date == null) return ""
        return SimpleDateFormat(format, Locale.ENGLISH).format(date)
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not say.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
