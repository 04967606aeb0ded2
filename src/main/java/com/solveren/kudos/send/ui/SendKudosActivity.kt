/*
 * Hosts the send-kudos screen: it takes the receiver's name and access code from intent extras,
 * builds the view model from them through an injected factory, and renders the store's state with
 * Compose. Actions from the screen go to the store's send method, and navigation side effects are
 * handled next to the screen.
 */
package com.solveren.kudos.send.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.account.AccessCode
import com.solveren.kudos.di.kudosComponent
import com.solveren.kudos.send.state.SendKudosAction
import javax.inject.Inject

class SendKudosActivity : ComponentActivity() {

    @Inject internal lateinit var viewModels: SendKudosViewModel.FactoryBuilder
    private lateinit var viewModel: SendKudosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the factory builder is used below, or the lateinit field
        // throws.
        kudosComponent().inject(this)
        // Both extras are asserted non-null, so starting this activity without the companion
        // intent() helper crashes here.
        viewModel = viewModels.build(
            SendKudosViewModel.Params(
                receiverName = intent.getStringExtra(RECEIVER_NAME)!!,
                receiverAccessCode = AccessCode(intent.getStringExtra(RECEIVER_ACCESS_CODE)!!)
            )
        )
        .let { ViewModelProvider(this, it) }
        .get(SendKudosViewModel::class.java)

        val composeView = ComposeView(this).apply {
            setContent {
                val state = viewModel.store.state.collectAsStateWithLifecycle()

                // Keyed on Unit, so Load is sent once when this content enters composition, not on
                // every state change.
                LaunchedEffect(Unit) {
                    viewModel.store.send(SendKudosAction.Load)
                }

                Navigating(state.value, viewModel.store::send)
                SendKudosTheme {
                    SendKudosScreen(
                        viewState = state.value.toViewState(),
                        dispatch = viewModel.store::send,
                    )
                }
            }
        }

        setContentView(composeView)
    }

    companion object {
        private const val RECEIVER_NAME = "RECEIVER_NAME"
        private const val RECEIVER_ACCESS_CODE = "RECEIVER_ACCESS_CODE"

        /**
         * Writes the extras that onCreate reads; the access code is stored as its raw string
         * value.
         */
        fun intent(context: Context, receiverName: String, receiverAccessCode: AccessCode): Intent {
            return Intent(context, SendKudosActivity::class.java).apply {
                putExtra(RECEIVER_NAME, receiverName)
                putExtra(RECEIVER_ACCESS_CODE, receiverAccessCode.value)
            }
        }
    }
}
