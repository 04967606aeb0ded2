/*
 * Shows a food database update screen. On create it injects the reducer through a Dagger
 * component, renders the store in Compose and sends StartDbUpdate. While started, it watches state
 * for a navigation intent. For each intent that is not None, it sends Navigated and then either
 * launches the class named in the navigateForwardIntent extra and finishes, or goes back. The
 * companion's intent builder is how callers supply that class name and the extras to pass on.
 */
package com.solveren.foodlogging.fooddbdownloader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.foodlogging.DaggerFoodLoggingComponent
import com.solveren.foodlogging.FoodLoggingComponent
import com.solveren.foodlogging.LogFoodFragment
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class FoodDbDownloaderActivity : BaseFragmentActivity() {
    @Inject
    lateinit var reducer: FoodDbDownloader.FoodDbDownloaderReducer

    /**
     * Lazy because creating the store reads reducer. It must not be touched before inject runs in
     * onCreate, or the unset lateinit throws.
     */
    private val store by lazy {
        Store.create(
            FoodDbDownloader.initialState(),
            reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                lifecycleScope
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContent and store.send, since both reach the lazy store. The
        // cast requires the application to implement ApplicationWithComponent, or it throws
        // ClassCastException.
        DaggerFoodLoggingComponent.builder()
            .dependencies((applicationContext as ApplicationWithComponent<FoodLoggingComponent.Dependencies?>).component)
            .context(this)
            .build()
            .inject(this)

        ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    FoodDbDownloaderScreen(store)
                }
            }
        }.also(::setContentView)

        // onCreate runs again when the activity is recreated, so the update is requested again
        // then too.
        store.send(FoodDbDownloader.Action.StartDbUpdate)
        handleNavigationActions()
    }

    private fun handleNavigationActions() = lifecycleScope.launch {
        // Collection stops below STARTED and restarts on return, so navigation only happens while
        // the screen is at least started.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            store.state
                .filterNot { it.navigationIntent == FoodDbDownloader.NavigationIntent.None }
                .collect { state ->
                    store.send(FoodDbDownloader.Action.Navigated)

                    when (state.navigationIntent) {
                        FoodDbDownloader.NavigationIntent.NavigateForward -> {
                            // With no class name in the extras, NavigateForward goes back
                            // instead.
                            intent.getStringExtra(NAVIGATE_FORWARD_INTENT)?.let { className ->
                                val nextActivityClass = Class.forName(className)

                                // LogFoodFragment is a fragment, so it is hosted in
                                // SimpleModalCardActivity. Any other class is started directly as
                                // an activity.
                                val intentToStart: Intent = if (nextActivityClass == LogFoodFragment::class.java) {
                                    SimpleModalCardActivity.getIntentToStartActivity(this@FoodDbDownloaderActivity, LogFoodFragment::class.java)
                                } else {
                                    Intent(this@FoodDbDownloaderActivity, nextActivityClass)
                                }
                                // Forward all extras to the next view in the flow.
                                intent.extras?.let { intentToStart.putExtras(it) }

                                startActivity(intentToStart)
                                // Finishing removes this screen, so going back from the next
                                // screen skips the downloader.
                                finish()
                            } ?: onBackPressed()
                        }

                        FoodDbDownloader.NavigationIntent.NavigateBack -> onBackPressed()

                        FoodDbDownloader.NavigationIntent.None -> Unit
                    }
                }
        }
    }


    companion object {
        const val NAVIGATE_FORWARD_INTENT = "navigateForwardIntent"

        fun intent(
            context: Context,
            extras: Bundle? = null,
            navigateForwardClassName: String? = null
        ): Intent = Intent(
            context,
            FoodDbDownloaderActivity::class.java
        ).apply {
            // Caller extras are copied first, so a caller key named navigateForwardIntent is
            // overwritten on the next line. A null class name is stored as null, which makes
            // NavigateForward fall back to going back.
            extras?.let { putExtras(it) }
            putExtra(NAVIGATE_FORWARD_INTENT, navigateForwardClassName)
        }
    }
}
