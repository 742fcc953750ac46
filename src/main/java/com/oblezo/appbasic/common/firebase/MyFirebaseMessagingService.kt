/*
 * Receives Firebase Cloud Messaging data messages and turns each into a high-priority system
 * notification. onMessageReceived reads title, body and sound from the data map.
 * handleFirebaseMessage opens either the activity currently tracked by App.appOpenManager or
 * TabbarActivity, chooses the channel whose id matches the sound key, and posts with a time-based
 * id. The companion keeps each user subscribed to a per-user topic. It records the subscribed
 * username and any username whose unsubscribe failed in LocalStorage, and that shared state links
 * one handleFCMTopic call to the next. It also creates one notification channel per
 * NotificationChannelType.
 */
package com.oblezo.appbasic.common.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging
import com.oblezo.appbasic.App
import com.oblezo.appbasic.R
import com.oblezo.appbasic.modules.tabbar.TabbarActivity
import com.oblezo.commons.domain.models.notification.NotificationChannelType
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.storage.LocalStorage

import java.util.Locale

open class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * A topic name is this prefix plus the username, for example "GoTrack-user1" for username
         * "user1".
         */
        private const val TOPIC_PREFIX = "GoTrack-"

        /**
         * With a null profile, no subscribe happens, but a failed unsubscribe stored earlier is
         * still retried. A non-null profile with a null username throws at the !! below.
         * fcmTokenSubscribed is read right after subscribeToFCM starts, while the completion
         * callback that writes the new name runs later, so the read still gets the previous user's
         * name.
         */
        fun handleFCMTopic(profile: UserProfile?) {
            if (profile != null) {
                val username = profile.username!!

                // Subscribe to the topic of the current user.
                subscribeToFCM(username)

                // Unsubscribe from the previous user's topic if the user changed.
                val oldUsername = LocalStorage.fcmTokenSubscribed
                // The names are compared case-insensitively, so "User1" and "USER1" count as the
                // same user and no unsubscribe happens.
                if (!oldUsername.isNullOrEmpty() && oldUsername.uppercase() != (profile.username
                        ?: "").uppercase()
                ) {
                    unsubscribeToFCM(oldUsername, false)
                }
            }

            // Retry a previously failed unsubscribe.
            val oldCachedUsername = LocalStorage.fcmTokenUnsubscribeFailed
            // Passing canClearCache = true makes the completion callback reset
            // fcmTokenUnsubscribeFailed to an empty string.
            if (!oldCachedUsername.isNullOrEmpty()) {
                unsubscribeToFCM(oldCachedUsername, canClearCache = true)
            }
        }

        /**
         * The callback stores the username in fcmTokenSubscribed whether the subscribe succeeded
         * or failed, and only the log message differs.
         */
        private fun subscribeToFCM(username: String) {
            val uniqueTopic = TOPIC_PREFIX + username
            Firebase.messaging.subscribeToTopic(uniqueTopic).addOnCompleteListener { task ->
                var msg = "Subscribe for $username"
                if (!task.isSuccessful) {
                    msg = "Failed to subscribe for $username"
                }

                LogHelper.logInfo(msg)
                LocalStorage.fcmTokenSubscribed = username
            }
        }

        /**
         * On failure, the username is written to fcmTokenUnsubscribeFailed so the next
         * handleFCMTopic call retries it. When canClearCache is true, that value is then reset to
         * an empty string in the same callback, after the failure write.
         */
        fun unsubscribeToFCM(username: String, canClearCache: Boolean) {
            val uniqueTopic = TOPIC_PREFIX + username
            Firebase.messaging.unsubscribeFromTopic(uniqueTopic).addOnCompleteListener { task ->
                var msg = "UnSubscribe => OK for $username"
                if (!task.isSuccessful) {
                    msg = "Failed to unsubscribe => save for try later for $username"
                    LocalStorage.fcmTokenUnsubscribeFailed = username
                }

                LogHelper.logDebug(this.javaClass, msg)
                if (canClearCache) {
                    // Reset already unsubscribed topic.
                    LocalStorage.fcmTokenUnsubscribeFailed = ""
                }
            }
        }

        /**
         * Channels whose id already exists are skipped, so their existing settings are left as
         * they are. If the manager cast yields null, the lookup is also null, and setupChannel is
         * called but does nothing.
         */
        fun setupNotificationChannels(context: Context) {
            LogHelper.logDebug(this.javaClass, "firebase: setupNotificationChannels")
            val channels = NotificationChannelType.values()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            channels.forEach { channelType ->
                // Create the channels that don't exist yet.
                if (manager?.getNotificationChannel(channelType.channelId()) == null) {
                    setupChannel(context, channelType)
                }
            }
        }

        /**
         * The sound is set only when soundUri returns non-null, and it uses notification usage
         * attributes. Otherwise the channel keeps the system default sound.
         */
        private fun setupChannel(context: Context, channelType: NotificationChannelType) {
            val atr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            val channel = NotificationChannel(
                channelType.channelId(),
                channelType.channelName(),
                NotificationManager.IMPORTANCE_HIGH
            )
            channelType.soundUri(context.packageName)?.let {
                channel.setSound(it, atr)
            }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.createNotificationChannel(channel)
        }
    }

    /**
     * The latest registration token is kept in LocalStorage.fcmToken, and each refresh overwrites
     * the previous one.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogHelper.logDebug(this.javaClass, "Refreshed token")
        LocalStorage.fcmToken = token
    }

    /**
     * A missing data key becomes an empty string. A sound value that matches no channel id falls
     * back to the DEFAULT channel.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.data["title"] ?: ""
        val body = remoteMessage.data["body"] ?: ""
        val soundName = remoteMessage.data["sound"] ?: ""
        handleFirebaseMessage(title, body, soundName)

        super.onMessageReceived(remoteMessage)
    }

    /**
     * The method is open so a subclass can change how a message is presented. Both intent branches
     * start a new task and clear the old one, so tapping the notification relaunches the target
     * activity as the root of a fresh task.
     */
    open fun handleFirebaseMessage(title: String, message: String, soundKey: String) {
        val context: Context = this@MyFirebaseMessagingService
        val notificationManager = NotificationManagerCompat.from(context)

        val intent: Intent
        val currentActivity = App.appOpenManager?.activity
        if (currentActivity != null) {
            intent = Intent(this@MyFirebaseMessagingService, currentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            intent = Intent(context, TabbarActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // From Android S onward, a PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE alone is passed there. From M up to R, FLAG_UPDATE_CURRENT is combined
        // with it. Below M, FLAG_IMMUTABLE does not exist, so only FLAG_UPDATE_CURRENT is used.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Request code 0 is shared by every notification, so intents for the same activity resolve
        // to one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
        val channelType = getChannelTypeBySound(soundKey)
        val iconColor = ContextCompat.getColor(context, R.color.colorPrimary)

        val notification = NotificationCompat.Builder(context, channelType.channelId())
            .setSmallIcon(R.drawable.icon_notification)
            .setColor(iconColor)
            .setColorized(true)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        notificationManager.notify(getUniqueId(), notification.build())
    }

    /**
     * The sound key and the channel ids are lowercased with Locale.ROOT, so a key that differs
     * from a channel id only in case selects that channel. The first match in enum order wins, and
     * DEFAULT is returned when nothing matches.
     */
    private fun getChannelTypeBySound(soundName: String): NotificationChannelType {
        var result = NotificationChannelType.DEFAULT
        for (item in NotificationChannelType.values()) {
            if (item.channelId().lowercase(Locale.ROOT) == soundName.lowercase(Locale.ROOT)) {
                result = item
                break
            }
        }

        return result
    }

    /**
     * The id is the current milliseconds modulo 10000, giving 0 to 9999; for example,
     * 1700000012345 gives 2345. A later notification that gets the same id replaces the earlier
     * one still showing.
     */
    private fun getUniqueId(): Int {
        return ((System.currentTimeMillis() % 10000).toInt())
    }
}
