/*
 * Receives Firebase Cloud Messaging data pushes and turns them into Android notifications or, for
 * auth pushes, into a server confirmation. onMessageReceived first creates every channel, then
 * sendNotification reads the data map and fills a MainActivityNotificationBundle for a deep link
 * into the start destination. It then picks the channel and analytics event by the action key and
 * drops pushes whose required ids are missing. The latest title, text and notificationId are kept
 * in fields because the observer registered in onCreate later posts the auth success notification
 * from them, and onDestroy detaches that observer.
 */
package ru.bratanor.cabman.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.YandexMetrica

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.bratanor.cabman.BuildConfig
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PushAuthenticationResponse
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle

class FCMService : FirebaseMessagingService() {

    /**
     * Channel ids must match the ids used when the channels are created below. The two bundle keys
     * are public because they name the arguments placed into the deep-link bundle.
     */
    companion object {
        private const val OTHERS_CHANNEL_ID = "others"
        private const val CHATS_CHANNEL_ID = "chats"
        private const val NEWS_CHANNEL_ID = "news"
        const val NOTIFICATION_BUNDLE_KEY = "notificationBundle"
        const val IS_NOTIFICATION_KEY = "isNotification"
        private const val PHOTOCONTROLS_CHANNEL_ID = "photocontrols"
        private const val RENTAL_AGREEMENT_CHANNEL_ID = "rental_agreement"
        private const val CAR_INSPECTION_CHANNEL_ID = "checkup"
    }

    /**
     * Per-instance counter used as the notification id. The first push gets 1, so each push adds a
     * new notification instead of replacing an earlier one.
     */
    private var notificationId = 0
    /**
     * title and text are fields, not locals, because the auth observer in observeConfirmAuthChange
     * reads them after the push that set them.
     */
    private var title: String? = null
    private var text: String? = null
    /**
     * Kept so onDestroy can remove the same observer instance that observeForever registered.
     */
    private var confirmAuthObserver: Observer<PushAuthenticationResponse?>? = null

    /**
     * Called by FirebaseMessagingService for each incoming message; every message goes through
     * channel setup and then sendNotification.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Channels are created before posting because, on Android O and later, a notification sent
        // to a channel that does not exist is not shown. Creating an existing channel id again
        // only updates its name, so repeating this on every message is harmless.
        createNewsNotificationChannel()
        createMessagesNotificationChannel()
        createOthersNotificationChannel()
        createPhotocontrolNotificationChannel()
        createRentalAgreementNotificationChannel()
        createCarInspectionNotificationChannel()
        sendNotification(message)
    }

    private fun sendNotification(message: RemoteMessage) {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Wraps before incrementing: at Int.MAX_VALUE the id becomes 0 and then 1, so ids stay in
        // 1..Int.MAX_VALUE and never overflow to a negative value.
        if (notificationId == Int.MAX_VALUE) notificationId = 0
        notificationId++
        val action = message.data["action"]
        val cabinetId = message.data["cabinet_id"]
        val userId = message.data["user_id"]
        val domain = message.data["domain"]
        // Fields shared by all actions go into the constructor; the action-specific ids are filled
        // in below.
        val bundle = MainActivityNotificationBundle(action, cabinetId, userId, domain =  domain)

        // Only these five actions get extra fields; any other action, including "auth", leaves
        // them unset. The "text" key serves as the bundle title for most actions, but for "chats"
        // it becomes messageText and chat_title is used as the title.
        when (action) {
            "news" -> {
                bundle.newsId = message.data["news_id"]
                bundle.title = message.data["text"]
            }

            "chats" -> {
                bundle.title = message.data["chat_title"]
                bundle.chatId = message.data["chat_id"]
                bundle.messageId = message.data["message_id"]
                bundle.messageText = message.data["text"]
            }

            "photo_control" -> {
                bundle.title = message.data["text"]
                bundle.photocontrolId = message.data["photo_control_id"]
            }

            "new_rent" -> {
                bundle.title = message.data["text"]
                bundle.contractId = message.data["contract_id"]
            }

            "checkup" -> {
                bundle.title = message.data["text"]
                bundle.carInspectionId = message.data["checkup_id"]
                bundle.carInspectionCarId = message.data["car_id"]
            }
        }


        // Assigned before the cabinet check below, so even a suppressed push overwrites the values
        // a later auth notification would show.
        title = message.data["title"]
        text = message.data["text"]
        // Notifications of this cabinet are shown only in the "ustinov" flavor
        if ((bundle.cabinetId == "3bf93245-51d8-5a51-91e4-13978f815395") && (BuildConfig.FLAVOR != "ustinov"))
            // This return comes before the analytics calls in the builder selection, so a
            // suppressed push is neither reported nor shown.
            return

        val defaultColor = ContextCompat.getColor(baseContext, R.color.notification_icon)
        val args = Bundle()
        // The deep link carries the whole parcelable bundle plus a flag, so the start destination
        // can tell it was opened from a notification.
        args.putParcelable(NOTIFICATION_BUNDLE_KEY, bundle)
        args.putBoolean(IS_NOTIFICATION_KEY, true)

        // Every action deep-links to the same startFragment; routing by action depends on the
        // arguments, not on the destination.
        val pendingIntent = NavDeepLinkBuilder(baseContext)
            .setGraph(R.navigation.main_navigation)
            .setDestination(R.id.startFragment)
            .setArguments(args)
            .createPendingIntent()

        // Each branch reports its own analytics event before choosing the channel. For example, an
        // "auth" push falls into else, reports the "other" event and gets an OTHERS builder even
        // though it is never posted.
        val builder = when (action) {
            "news" -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_news_received))
                NotificationCompat.Builder(this, NEWS_CHANNEL_ID)
            }

            "chats" -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_chat_message_received))
                NotificationCompat.Builder(this, CHATS_CHANNEL_ID)
            }

            "photo_control" -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_photocontrol))
                NotificationCompat.Builder(this, PHOTOCONTROLS_CHANNEL_ID)
            }

            "new_rent" -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_rental_agreement))
                NotificationCompat.Builder(this, RENTAL_AGREEMENT_CHANNEL_ID)
            }

            "checkup" -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_car_inspection))
                NotificationCompat.Builder(this, CAR_INSPECTION_CHANNEL_ID)
            }

            else -> {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_push_other_received))
                NotificationCompat.Builder(this, OTHERS_CHANNEL_ID)
            }
        }

        // Appearance common to every action. On Android O and later the channel importance
        // controls priority and vibration, so setPriority and setVibrate only matter on older
        // versions.
        builder?.let {builder ->
            builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_notification)
                .setColor(defaultColor)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Required ids are checked per action, and a missing one returns without posting
            // anything. For example, a "chats" push with chat_id but no message_id is dropped
            // entirely.
            when (action) {
                "news",
                "chats",
                "photo_control",
                "new_rent",
                "checkup" -> {
                    if (bundle.cabinetId.isNullOrEmpty()) return
                    if (bundle.userId.isNullOrEmpty()) return
                    if (action == "news")
                        if (bundle.newsId.isNullOrEmpty()) return
                    if (action == "chats") {
                        if (bundle.chatId.isNullOrEmpty()) return
                        if (bundle.messageId.isNullOrEmpty()) return
                    }
                    if (action == "photo_control")
                        if (bundle.photocontrolId.isNullOrEmpty()) return
                    if (action == "new_rent")
                        if (bundle.contractId.isNullOrEmpty()) return

                    if (action == "checkup") {
                        if (bundle.carInspectionId.isNullOrEmpty()) return
                        if (bundle.carInspectionCarId.isNullOrEmpty()) return
                    }

                    // A tap opens the deep link, and auto-cancel removes the notification. Actions
                    // outside the five above get no content intent, so tapping them opens nothing.
                    builder.setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                }
            }

            // An auth push is confirmed on the server instead of being shown
            if (action == "auth") {
                val pushId = message.data["push_id"]
                val phone = message.data["phone"]
                val preferences = this.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                val retrofitApi = ApiService.getRetrofitApi()
                val retrofitApiTest = ApiService.getRetrofitApiTest()
                val repository = AuthRepository.getRepository(retrofitApi, retrofitApiTest, preferences)
                // Launched on the main dispatcher; nothing is sent unless both push_id and phone
                // are present. The !! assertions make cabinet_id and user_id required in an auth
                // push. The user sees the outcome only through the observer from
                // observeConfirmAuthChange.
                CoroutineScope(Dispatchers.Main).launch {
                    if ((pushId != null) && (phone != null)) {
                        repository.confirmPushAuthentication(
                            cabinetId = bundle.cabinetId!!,
                            userId = bundle.userId!!,
                            pushId = pushId,
                            phone = phone
                        )
                    }
                }
            }
            else {
                // Uses the id just incremented for this push. Auth pushes never reach this line,
                // so their id is left for the observer's success notification.
                notificationManagerCompat.notify(notificationId, builder.build())
            }
        }
    }

    /**
     * Each channel method below is the same apart from its id and name. Channels exist only from
     * API 26 (O), so older versions skip creation, and all use high importance so the system may
     * show them as heads-up.
     */
    private fun createNewsNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_news)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(NEWS_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Channel used by "chats" pushes.
     */
    private fun createMessagesNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_chats)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHATS_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Channel used by "photo_control" pushes.
     */
    private fun createPhotocontrolNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_photo_controls)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(PHOTOCONTROLS_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Channel used by "new_rent" pushes.
     */
    private fun createRentalAgreementNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_rental_agreement)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(RENTAL_AGREEMENT_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Channel used by "checkup" pushes.
     */
    private fun createCarInspectionNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_car_inspection)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CAR_INSPECTION_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Fallback channel for unknown actions and for the auth success notification posted by the
     * observer.
     */
    private fun createOthersNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_other)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(OTHERS_CHANNEL_ID, channelName, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun onNewToken(token: String) {}

    /**
     * Builds the repository from shared preferences and both API instances, then registers a
     * forever observer on its pushAuthenticationResponse. The launch on Dispatchers.Main is needed
     * because LiveData.observeForever must be called on the main thread.
     */
    private fun observeConfirmAuthChange() {
        val preferences = this.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitApi = ApiService.getRetrofitApi()
        val retrofitApiTest = ApiService.getRetrofitApiTest()
        val repository = AuthRepository.getRepository(retrofitApi, retrofitApiTest, preferences)

        CoroutineScope(Dispatchers.Main).launch {
            // Only a non-null response with code 200 posts a notification, using the stored title
            // and text on the OTHERS channel. It uses the current notificationId, which normally
            // is the id left unused by the auth push. The response is then reset through the
            // repository.
            repository.pushAuthenticationResponse.observeForever(Observer<PushAuthenticationResponse?> { response ->
                if (response != null && response.code == 200) {
                    YandexMetrica.reportEvent(getString(R.string.metrica_event_mobile_auth))
                    val defaultColor = ContextCompat.getColor(baseContext, R.color.notification_icon)
                    val builder = NotificationCompat.Builder(this@FCMService, OTHERS_CHANNEL_ID)
                    val notificationManagerCompat = NotificationManagerCompat.from(this@FCMService)
                    builder.setContentTitle(title)
                        .setContentText(text)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(defaultColor)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                    notificationManagerCompat.notify(notificationId, builder.build())
                    repository.resetPushAuthenticationResponse()
                }
            }.also { confirmAuthObserver = it })
        }
    }

    /**
     * Registers the auth observer once per service instance, before any message is handled.
     */
    override fun onCreate() {
        super.onCreate()
        observeConfirmAuthChange()
    }

    /**
     * Gets the repository the same way as observeConfirmAuthChange, then removes the stored
     * observer and resets the pending response before the service is torn down.
     */
    override fun onDestroy() {
        val preferences = this.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitApi = ApiService.getRetrofitApi()
        val retrofitApiTest = ApiService.getRetrofitApiTest()
        val repository = AuthRepository.getRepository(retrofitApi, retrofitApiTest, preferences)

        confirmAuthObserver?.let { repository.pushAuthenticationResponse.removeObserver(it) }
        repository.resetPushAuthenticationResponse()
        super.onDestroy()
    }
}
