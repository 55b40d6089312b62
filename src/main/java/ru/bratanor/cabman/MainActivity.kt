/*
 * Hosts the app's single navigation graph, forwarding notification data from the launching intent
 * to the start destination and applying the stored language to the activity context. The language
 * is fixed in attachBaseContext, before onCreate runs, so every resource lookup in the activity
 * already uses it. onCreate asks for notification permission, requests a messaging token, inflates
 * the layout and only then sets the graph. It also builds the up-navigation setup that
 * onSupportNavigateUp later relies on.
 */
package ru.bratanor.cabman

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.google.firebase.messaging.FirebaseMessaging

import ru.bratanor.cabman.databinding.ActivityMainBinding
import ru.bratanor.cabman.utils.setAppLanguage

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    /**
     * Identifies the notification permission request in the permission result callback.
     */
    private val PERMISSION_NOTIFICATION_REQUEST_CODE = 401

    /**
     * Runs before onCreate and before any resources are read, which is why the locale is swapped
     * here rather than later.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The stored language, Russian when none is stored.
        super.attachBaseContext(setAppLanguage(prefs.getString("lang", null) ?: "ru", newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On devices below Android 13 the method does nothing, so no prompt is shown there.
        requestPermissionsForNotifications()
        // The completion callback reads the success flag but keeps neither it nor the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            task.isSuccessful
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Carries notification data into the navigation graph's start destination.
        val b = Bundle()

        // Defaults to false when the activity was not opened with this extra.
        b.putBoolean("isNotification", intent.getBooleanExtra("isNotification", false))
        // The value is null when the launching intent has no such extra.
        b.putParcelable(
            "notificationBundle",
            intent.getParcelableExtra<Parcelable?>("notificationBundle")
        )

        val navController = findNavController(R.id.myNavHostFragment)
        // The graph is set here, with these arguments, so the start destination gets them.
        navController.setGraph(R.navigation.main_navigation, b)

        // Only the start fragment is top-level, so up navigation is offered on every other
        // destination but not there.
        val topLevelDestinationIds = setOf(R.id.startFragment)

        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {

                return@setFallbackOnNavigateUpListener false
            }
            .build()

        navController.addOnDestinationChangedListener { controller, destination, arguments ->

        }
    }

    /**
     * Asks only for POST_NOTIFICATIONS, which exists from API 33 (TIRAMISU) on.
     */
    private fun requestPermissionsForNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PERMISSION_NOTIFICATION_REQUEST_CODE
            )
        }
    }

    /**
     * Relies on appBarConfiguration, which onCreate has already built, so top-level destinations
     * report no up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.myNavHostFragment)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }
}
