/*
 * Hosts the goal-setting Compose screen. onCreate builds a Dagger component from the application's
 * component, injects the view model factory builder and gets a retained view model. It then
 * renders the store's state and forwards UI actions to store::send. After the content is set, it
 * sends Load unless content already exists. Last, it starts a lifecycle-bound collector that reads
 * navigation intents from the state, acknowledges each one and finishes the activity on Close.
 */
package com.solveren.move.goalsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.move.DaggerMoveComponent
import com.solveren.move.MoveComponent
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/** Thin [AuthenticatedActivity] that hosts the [MoveGoalSettingScreen] composable in a [ComposeView]. */
class MoveGoalSettingActivity : AuthenticatedActivity() {

    /**
     * Filled by inject(this) in onCreate, so it must not be read before that call.
     */
    @Inject lateinit var viewModels: MoveGoalSettingViewModel.FactoryBuilder

    internal lateinit var viewModel: MoveGoalSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        val appComponent = (application as ApplicationWithComponent<MoveComponent.Dependencies>).component
        DaggerMoveComponent.builder()
            .dependencies(appComponent)
            .build()
            .inject(this)

        // ViewModelProvider returns the same instance across configuration changes, which is what
        // lets the Content check below skip reloading.
        viewModel = ViewModelProvider(this, viewModels.build())[MoveGoalSettingViewModel::class.java]

        setContentView(ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    // remember keeps one store reference across recompositions instead of reading
                    // the property each time.
                    val store = remember { viewModel.store }
                    val state by store.state.collectAsState()

                    MoveGoalSettingScreen(
                        state,
                        store::send,
                    )
                }
            }
        })

        // Sent only while the store has no content yet, so a retained store keeps its content
        // across recreation.
        if (viewModel.store.state.value !is MoveGoalSettingState.Content) {
            viewModel.store.send(MoveGoalSettingAction.Load)
        }

        navigate()
    }

    private fun navigate() {
        lifecycleScope.launch {
            // Collects only while at least STARTED and restarts on return, so the current state's
            // pending intent is seen again after a stop.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .mapNotNull { state -> (state as? MoveGoalSettingState.Content)?.navigationIntent }
                    .distinctUntilChanged()
                    .collect { navigationIntent ->
                        // Clear the intent before handling it
                        viewModel.store.send(MoveGoalSettingAction.NavigationHandled)
                        when (navigationIntent) {
                            MoveGoalSettingState.NavigationIntent.Close -> finish()
                        }
                    }
            }
        }
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, MoveGoalSettingActivity::class.java)
    }
}
