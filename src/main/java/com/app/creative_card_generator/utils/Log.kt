package com.app.creative_card_generator.utils

/**
 * Thin wrapper over android.util.Log, so the app's logging goes through one place.
 */
object Log {

    @JvmStatic
    fun d(tag: String?, msg: String) {
        android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String) {
        android.util.Log.e(tag, msg)
    }

    @JvmStatic
    fun v(tag: String?, msg: String) {
        android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String, tr: Throwable?) {
        android.util.Log.w(tag, msg, tr)
    }
}
