/*
 * Hosts the sent-kudos screen. The activity reads the sender and receiver names from its launch
 * intent, gets a factory builder by injection, and builds a view model from those names. Its
 * Compose content collects the store's state and renders the screen with the store's send function
 * as dispatcher. Navigating runs alongside the screen to carry out navigation intents. On Exit it
 * finishes the activity and then dispatches Navigated, which the reducer turns back into a null
 * intent.
 */
package com.solveren.kudos.sent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.kudos.di.kudosComponent
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.kudos.sent.state.KudosSentAction
import com.solveren.kudos.sent.state.KudosSentState
import com.solveren.kudos.sent.state.NavigationIntent
import com.solveren.ui.compose.getActivity

class KudosSentActivity : ComponentActivity() {

    companion object {
        private const val SENDER_NAME = "SENDER_NAME"
        private const val RECEIVER_NAME = "RECEIVER_NAME"

        /**
         * Callers must use this builder, since onCreate force-unwraps both extras and throws if
         * either is missing.
         */
        fun intent(context: Context, senderName: String, receiverName: String): Intent =
            Intent(context, KudosSentActivity::class.java)
                .putExtra(SENDER_NAME, senderName)
                .putExtra(RECEIVER_NAME, receiverName)
    }

    @Inject
    internal lateinit var viewModels: KudosSentViewModel.FactoryBuilder

    private lateinit var viewModel: KudosSentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before viewModels is read below, or the lateinit access throws.
        kudosComponent().inject(this)

        val factory: ViewModelProvider.Factory = viewModels.build(
            KudosSentViewModel.Params(
                intent.getStringExtra(SENDER_NAME)!!,
                intent.getStringExtra(RECEIVER_NAME)!!,
            ),
        )

        // ViewModelProvider returns the existing instance across configuration changes, so the
        // factory and params only take effect on first creation.
        viewModel = ViewModelProvider(this, factory)[KudosSentViewModel::class.java]

        ComposeView(context = this).apply {
            setContent {
                val state = viewModel.store.state.collectAsStateWithLifecycle()

                Navigating(state = state.value, dispatch = remember(viewModel.store) { viewModel.store::send },)

                KudosSentTheme(content = {
                    KudosSentScreen(
                        state.value.senderName,
                        state.value.receiverName,
                        remember(viewModel.store) { viewModel.store::send },
                    )
                })
            }
            setContentView(this)
        }
    }
}

@Composable
internal fun Navigating(
    state: KudosSentState,
    dispatch: (KudosSentAction) -> Unit
) {
    val activity = LocalContext.getActivity()
    val navIntent = state.navIntent
    // Keyed on the intent, so the effect reruns only when the intent changes, for example from
    // null to Exit.
    LaunchedEffect(navIntent) {
        when (state.navIntent) {
            NavigationIntent.Exit -> {
                activity.finish()
            }

            null -> Unit
        }
        // Acknowledge the handled intent so it is not acted on again
        if (state.navIntent != null) {
            dispatch(KudosSentAction.Navigated)
        }
    }
}
