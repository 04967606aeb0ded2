package com.solveren.support

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.util.injector
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A screen with no UI that hands a support-chat deeplink to the launcher and then closes itself.
 */
class SupportChatDeeplinkLauncherActivity : AuthenticatedActivity() {

    @Inject
    lateinit var supportChatLauncher: SupportChatLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the coroutine below, because reading the lateinit
        // supportChatLauncher before it is set throws.
        injector().inject(this)

        // The launch is tied to this activity's lifecycle. If the activity is destroyed first, the
        // coroutine is cancelled and finish is not reached.
        lifecycleScope.launch {
            supportChatLauncher.launchFromDeeplink(this@SupportChatDeeplinkLauncherActivity)
            // finish runs only after launchFromDeeplink returns, so this screen stays on the back
            // stack until the launch call completes.
            finish()
        }
    }
}
