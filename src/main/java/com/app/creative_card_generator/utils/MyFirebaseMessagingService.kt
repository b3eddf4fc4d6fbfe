/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into local
 * notifications. A new device token is saved through SessionManager. For a message,
 * onMessageReceived takes the text from the notification payload if there is one, or else from the
 * "message" data key, and calls sendNotification only when the session reports a logged-in user.
 * Every message, whatever its payload or the login state, then ends with a "FBR-IMAGE" broadcast.
 * The session field is rebuilt at the start of each callback, so no session state carries over
 * from one message to the next.
 */
package com.app.creative_card_generator.utils

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.creative_card_generator.R
import com.app.creative_card_generator.network.SessionManager
import com.app.creative_card_generator.ui.LandingActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    var session: SessionManager? = null

    /**
     * Called when Firebase issues or rotates the device token; the token is stored so later code
     * can read it from SessionManager.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        session = SessionManager(applicationContext)
        session?.setDeviceToken(token)
        Log.e(TAG, "Device token:---->$token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        session = SessionManager(applicationContext)

        Log.e(TAG, "RemoteMessage: $remoteMessage")


        // A notification payload takes priority: when it is present, the data map is only checked
        // for the chat flag, and its "message" key is ignored.
        if (remoteMessage.notification != null) {

            val notificationBody = remoteMessage.notification!!.body
            Log.e(TAG, "Notification Body: $notificationBody")
            // True only when the data map has an "is_type" value containing "chat"; a missing key
            // yields null, which is not equal to true, so the result is false.
            var isChatNotification: Boolean = (remoteMessage.data.isNotEmpty()
                    && remoteMessage.data["is_type"]?.contains("chat") == true)

            // session was assigned on the first line of this method, so the non-null assertion
            // cannot fail here.
            if (session!!.isLogin) {
                sendNotification(notificationBody.toString(), 0, isChatNotification)
            }
        } else if (remoteMessage.data.isNotEmpty()) {

            Log.e(TAG, "Data Payload: " + remoteMessage.data.toString())
            val notificationBody = remoteMessage.data["message"]
            var isChatNotification: Boolean =
                (remoteMessage.data["is_type"]?.contains("chat") == true)

            if (session!!.isLogin) {
                sendNotification(notificationBody.toString(), 0, isChatNotification)
            }
        }

        // This sits outside both branches, so receivers get the broadcast even for a logged-out
        // user or a message with neither a notification nor data.
        try {
            val intent = Intent("FBR-IMAGE")
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendNotification(messageBody: String, count: Int, chatNotification: Boolean) {
        // The app name serves as both the channel id and its visible name, so every message shares
        // one channel.
        val channelId = getString(R.string.app_name)
        val intent = Intent(applicationContext, LandingActivity::class.java)
        intent.putExtra(Constants.ARG_FROM_NOTIFICATION, true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the PendingIntent made
        // by the previous call and creates a new one with this intent.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Setting up Notification channels for android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists is allowed, and Android keeps any
            // settings the user has changed. Calling this for every message is therefore harmless.
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true);
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)

        // Both branches build nearly the same notification. The Lollipop-and-later branch also
        // sets public lock-screen visibility and disables colorizing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mLargeIconForNoti =
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val builder = notificationBuilder.setSmallIcon(R.drawable.ic_notification_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setTicker("")
                .setLargeIcon(mLargeIconForNoti)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setNumber(count)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setLights(Color.RED, 500, 500)
                .setContentIntent(pendingIntent)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            // Sets an ID for the notification
            val mNotificationId = Random().nextInt()
            // A random id makes each message add a new notification instead of replacing the last
            // one, unless two random values happen to collide.
            notificationManager.notify(mNotificationId, builder.build())
        } else {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mLargeIconForNoti =
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val builder = notificationBuilder.setSmallIcon(R.drawable.ic_notification_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setTicker("")
                .setLargeIcon(mLargeIconForNoti)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setColorized(false)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(count)
                .setLights(Color.RED, 500, 500)
                .setContentIntent(pendingIntent)

            builder.setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            // Sets an ID for the notification
            val mNotificationId = Random().nextInt()

            notificationManager.notify(mNotificationId, builder.build())
        }
    }

    companion object {
        private val TAG = MyFirebaseMessagingService::class.java.simpleName
    }

    /**
     * Returns true when any running process reported by ActivityManager has exactly the fixed name
     * below. It returns false when the list is null or has no match.
     */
    fun isAppRunning(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        if (procInfos != null) {
            for (processInfo in procInfos) {
                if (processInfo.processName == "com.app.creativecardgenerator") {
                    return true
                }
            }
        }
        return false
    }
}
