// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push-delivery service that can't be had here:
// one push token per install, and a service base class to which a data message is handed as Firebase would.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.UUID

/**
 * The token is random and made anew at each process start, whereas Firebase keeps an install's
 * token across restarts.
 */
class FirebaseMessaging private constructor() {
    val token: Task<String> get() = Task(pushToken)

    companion object {
        private val instance = FirebaseMessaging()
        private val pushToken = UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

class RemoteMessage(val data: Map<String, String>)

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
    override fun onBind(intent: Intent?): IBinder? = null
}
