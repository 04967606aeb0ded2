/*
 * A Sendbird UIKit channel list screen that pulls its dependencies from the application's
 * messaging component, tracks notification clicks and can jump straight to a coach channel.
 * Injection must run before the tracker or the coach lookup reads an injected field.
 * newRedirectToCoachChannelIntent sets two extras, which onCreate hands to
 * handleNavigateToCoachChannel. That method strips the extras, asks the repository for the coach
 * channel URL and opens the channel screen for each non-null URL the flow emits. The tracker's
 * state survives recreation through onSaveInstanceState.
 */
package com.solveren.messaging.sendbird.channellist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.analytics.NotificationClickTracker
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.android.navigation.Router
import com.solveren.logger.NoomLogger
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.messaging.sendbird.ChannelRepository
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.activities.ChannelListActivity
import com.lorbebex.common.android.utils.LaunchUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG = "NoomChannelListActivity"

class NoomChannelListActivity : ChannelListActivity() {
    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var notificationAnalyticsService: NotificationAnalyticsServiceMigration

    @Inject
    lateinit var router: Router

    private var notificationClickTracker: NotificationClickTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the Application to implement ApplicationWithComponent; any other
        // Application class throws ClassCastException here.
        val messagingDependencies =
            (application as ApplicationWithComponent<MessagingComponent.Dependencies?>).component
        // Creating the tracker above this step would read the lateinit
        // notificationAnalyticsService before it is set and throw.
        DaggerMessagingComponent.builder()
            .dependencies(messagingDependencies)
            .build()
            .inject(this)

        // The tracker receives savedInstanceState so it can restore what saveState wrote. Tracking
        // here covers the launch intent, and onNewIntent covers intents delivered later.
        notificationClickTracker =
            NotificationClickTracker(notificationAnalyticsService, savedInstanceState).apply {
                trackNotificationClickIfNeeded(intent)
            }
        handleNavigateToCoachChannel()
    }

    override fun onNewIntent(intent: Intent) {
        // The error is logged whenever the safe call yields null, which includes the case where
        // onCreate never assigned the tracker.
        notificationClickTracker?.trackNotificationClickIfNeeded(intent)
            ?: NoomLogger.e(TAG, "NotificationClickTracker is null.")

        super.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notificationClickTracker?.saveState(outState)
    }

    override fun finish() {
        // When this screen is the only activity in its task, the router's host activity is started
        // first, so finishing does not leave an empty task.
        if (isTaskRoot) {
            startActivity(LaunchUtils.createIntentToLaunchActivityToTop(this, router.hostActivityClass))
        }
        super.finish()
    }

    override fun createRedirectChannelActivityIntent(channelUrl: String): Intent {
        val intent = super.createRedirectChannelActivityIntent(channelUrl)

        // forward along any extras to the chat app that may have been passed with the
        // intent that created this activity
        getIntent().extras?.let { intent.putExtras(it) }

        return intent
    }

    private fun handleNavigateToCoachChannel() {
        val shouldNavigateToCoachChannel =
            intent.extras?.getBoolean(EXTRA_NAVIGATE_TO_COACH_CHANNEL) == true
        if (shouldNavigateToCoachChannel) {
            val coachAccessCode = intent.extras?.getString(EXTRA_COACH_ACCESS_CODE)
            // The extras are removed before the lookup starts. This keeps them out of the extras
            // that createRedirectChannelActivityIntent copies onto the channel intent, and stops a
            // repeat run on this intent from redirecting again.
            intent.removeExtra(EXTRA_NAVIGATE_TO_COACH_CHANNEL)
            intent.removeExtra(EXTRA_COACH_ACCESS_CODE)

            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed. A
            // null access code or a null flow does nothing.
            lifecycleScope.launch {
                coachAccessCode?.let {
                    channelRepository.getCoachChannelUrl(it)
                        ?.collect { channelUrl ->
                            if (channelUrl != null) {
                                val intent = createRedirectChannelActivityIntent(channelUrl)
                                // This assignment replaces any flags the base intent carried
                                // rather than adding to them.
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            }
                        }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_NAVIGATE_TO_COACH_CHANNEL: String = "EXTRA_NAVIGATE_TO_COACH_CHANNEL"
        private const val EXTRA_COACH_ACCESS_CODE: String = "EXTRA_COACH_ACCESS_CODE"

        /**
         * Adds the UIKit default theme's resource id under KEY_THEME_RES_ID.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, NoomChannelListActivity::class.java)
            intent.putExtra(
                "KEY_THEME_RES_ID",
                SendbirdUIKit.getDefaultThemeMode().resId
            )
            return intent
        }

        /**
         * Uses UIKit's helper so the intent targets this subclass and carries channelUrl.
         */
        fun newRedirectToChannelIntent(context: Context, channelUrl: String): Intent {
            return ChannelListActivity.newIntentFromCustomActivity(
                context,
                NoomChannelListActivity::class.java,
                channelUrl
            )
        }

        /**
         * This creates an intent to open the channel list, then redirect to the coach channel
         * with this access code.
         */
        fun newRedirectToCoachChannelIntent(context: Context, coachAccessCode: String): Intent {
            // Starting from newIntent keeps the theme extra. The two added extras are what
            // handleNavigateToCoachChannel reads and then removes.
            val intent = newIntent(context)
            intent.putExtra(EXTRA_NAVIGATE_TO_COACH_CHANNEL, true)
            intent.putExtra(EXTRA_COACH_ACCESS_CODE, coachAccessCode)
            return intent
        }
    }
}
