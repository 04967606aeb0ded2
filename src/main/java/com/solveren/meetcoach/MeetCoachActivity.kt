/*
 * Hosts the meet-coach screen in Compose. After injection it obtains a view model, sends its store
 * a Load action, and renders the store's state twice: the content goes to MeetCoachScreen and the
 * pending navigation intent goes to Navigating. Both send their actions back through the store's
 * send function. Navigation runs in an effect keyed on the intent, then reports Navigated.
 */
package com.solveren.meetcoach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.navigation.Router
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.meetcoach.di.meetCoachComponent
import com.solveren.meetcoach.state.MeetCoachAction
import com.solveren.meetcoach.state.NavigationIntent
import com.solveren.parameters.Parameters
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.isStatusBarLight
import javax.inject.Inject

class MeetCoachActivity : AuthenticatedActivity() {

    @Inject lateinit var viewModels: MeetCoachViewModel.FactoryBuilder
    @Inject lateinit var router: Router
    @Inject lateinit var parameters: Parameters

    private lateinit var viewModel: MeetCoachViewModel

    companion object {
        fun intent(context: Context) = Intent(context, MeetCoachActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // base class's onCreate executes.
        meetCoachComponent().inject(this)
        super.onCreate(savedInstanceState)

        // ViewModelProvider scoped to this activity returns the existing MeetCoachViewModel across
        // configuration changes; the factory from viewModels.build() is only used when none exists
        // yet.
        viewModel = ViewModelProvider(this, viewModels.build())[MeetCoachViewModel::class.java]

        setContentView(ComposeView(this).apply {
            setContent {
                // Keyed on Unit, so Load is sent once when this composition starts, not on every
                // recomposition.
                LaunchedEffect(Unit) { viewModel.meetCoachStore.send(MeetCoachAction.Load) }
                val state by viewModel.meetCoachStore.state.collectAsState()

                MeetCoachTheme {
                    Navigating(navIntent = state.navIntent, dispatch = viewModel.meetCoachStore::send)
                    MeetCoachScreen(state = state.content, dispatch = viewModel.meetCoachStore::send)

                    val backgroundColor = MaterialTheme.colors.background.toColorInt()
                    // The colour is read inside the theme, so it matches MaterialTheme's
                    // background; the effect applies it to the window once.
                    LaunchedEffect(Unit) {
                        // Paint the status bar with the theme background and pick matching icon contrast
                        with(window) {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = backgroundColor
                            // Dark icons on a light background (luminance above one half).
                            WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
                                ColorUtils.calculateLuminance(backgroundColor) > 0.5
                        }
                    }
                }
            }
        })
    }

    @Composable
    private fun Navigating(navIntent: NavigationIntent?, dispatch: (MeetCoachAction) -> Unit) {
        // Restarts only when navIntent changes; a null intent does nothing and dispatches nothing.
        LaunchedEffect(navIntent) {
            navIntent?.let {
                when (it) {
                    is NavigationIntent.ChatWithCoach -> {
                        // Both chat branches finish this activity after starting the chat, so
                        // going back does not return to this screen.
                        startActivity(NoomChannelListActivity.newRedirectToCoachChannelIntent(this@MeetCoachActivity, it.coachAccessCode))
                        finish()
                    }
                    NavigationIntent.ChatLobby -> {
                        startActivity(NoomChannelListActivity.newIntent(this@MeetCoachActivity))
                        finish()
                    }
                    NavigationIntent.Close -> finish()
                }

                // Sent after every handled intent, including Close, to report to the store that
                // the navigation was performed.
                dispatch(MeetCoachAction.Navigated)
            }
        }
    }
}
