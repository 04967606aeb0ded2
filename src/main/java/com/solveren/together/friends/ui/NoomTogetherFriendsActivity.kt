package com.solveren.together.friends.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.together.NoomTogetherIntentProvider
import com.solveren.together.di.NoomTogetherComponent
import com.solveren.together.di.ViewModels
import com.solveren.together.di.noomTogetherComponent
import com.solveren.together.friends.domain.LoadingAction
import com.solveren.together.friends.domain.NavigationAction
import com.solveren.together.friends.domain.NoomTogetherFriendsAction
import com.solveren.together.ui.NoomTogetherTheme
import javax.inject.Inject

internal class NoomTogetherFriendsActivity : ComponentActivity() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var intentProvider: NoomTogetherIntentProvider

    /**
     * Resolved lazily, so factory is only read on first access inside setComposeContent, after
     * injection.
     */
    private val viewModel: NoomTogetherFriendsViewModel by viewModels { factory }

    private val injector: NoomTogetherComponent
        get() = noomTogetherComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so both lateinit fields are set before anything
        // reads them; an earlier read would throw.
        injector.inject(this)
        super.onCreate(savedInstanceState)
        setComposeContent {
            val store = viewModel.friendsStore
            val state by store.state.collectAsStateWithLifecycle()
            // Remembered per store so the handlers get the same lambda across recompositions
            // rather than a new one each time.
            val loadingSend = remember(store) {
                { loadingAction: LoadingAction -> store.send(NoomTogetherFriendsAction.LoadingActions(loadingAction)) }
            }
            NoomTogetherFriendsLifecycleHandler(state, loadingSend)
            Navigating(state, intentProvider, remember(store) {
                { navAction: NavigationAction -> store.send(NoomTogetherFriendsAction.NavigationActions(navAction)) }
            })
            // Only the visible content is themed; lifecycle handling and navigation sit outside
            // the theme.
            NoomTogetherTheme {
                onCreateContent(state, store::send)
            }
        }
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, NoomTogetherFriendsActivity::class.java)
    }

}
