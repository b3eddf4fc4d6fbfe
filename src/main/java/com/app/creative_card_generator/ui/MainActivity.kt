/*
 * Hosts the app's navigation graph in a portrait-only activity and reads the launch intent once,
 * from onCreate through initView. A logout extra sends the user straight to the login screen;
 * otherwise the push "from" value sets the notification flag both on this activity and in BaseApp,
 * where other code can read it. attachBaseContext pins the font scale to 1 so the system text-size
 * setting does not resize the layouts.
 */
package com.app.creative_card_generator.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.creative_card_generator.R
import com.app.creative_card_generator.di.BaseApp
import com.app.creative_card_generator.utils.Constants
import com.app.creative_card_generator.utils.Log
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private var TAG: String = MainActivity::class.java.simpleName
    var isFromNotification: Boolean = false

    /**
     * Lazy so the lookup runs only after setContentView has inflated the nav host; the !! throws
     * if the layout has no navHostFragment.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navHostFragment!!.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
    }

    fun initView() {
        // Any failure here, such as a navigation error, is only printed, so onCreate still
        // finishes.
        try {
            if (intent.hasExtra(Constants.KEY_LOGOUT)) {
                navController.navigate(R.id.loginFragment)
            } else {
                // With no extras at all neither flag is touched: isFromNotification keeps its
                // default false and BaseApp keeps whatever was set before.
                if (intent.extras != null) {
                    Log.e(TAG, "Intent" + intent.extras)
                    // Push messages from the app's own sender mark the launch as coming from a notification
                    if (intent.extras!!.containsKey("from") &&
                        intent.extras!!.getString("from").equals("YOUR_FCM_SENDER_ID")
                    ) {
                        isFromNotification = true
                        BaseApp.setFromNotification(true)
                    } else {
                        isFromNotification = false
                        BaseApp.setFromNotification(false)
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration and forces fontScale to 1; it has to be applied here,
        // before any resources are loaded, for the layouts to use it.
        val overrideConfiguration = Configuration(newBase?.resources?.configuration)
        overrideConfiguration.fontScale = 1f
        applyOverrideConfiguration(overrideConfiguration)
    }
}
