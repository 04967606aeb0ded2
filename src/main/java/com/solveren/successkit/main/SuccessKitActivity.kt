/*
 * Hosts the Success Kit screen in an authenticated activity. It builds a Dagger component from the
 * application's component, injects a factory builder, and gets the view model through
 * ViewModelProvider. The Compose content collects the store's state and hands it to the navigation
 * and screen composables, along with the store's send function. It sends Load only on first
 * creation and sends TrackScreenViewed on every resume.
 */
package com.solveren.successkit.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.successkit.di.DaggerSuccessKitComponent
import com.solveren.successkit.di.SuccessKitComponent
import com.solveren.successkit.ui.SuccessKitTheme
import javax.inject.Inject

class SuccessKitActivity : AuthenticatedActivity() {
    private lateinit var viewModel: SuccessKitViewModel

    @Inject lateinit var viewModels: SuccessKitViewModel.FactoryBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The unchecked cast throws ClassCastException if the application is not an
        // ApplicationWithComponent. Injection must come before the next line, because reading the
        // lateinit viewModels earlier throws.
        @Suppress("UNCHECKED_CAST")
        DaggerSuccessKitComponent.builder()
            .dependencies((application as ApplicationWithComponent<SuccessKitComponent.Dependencies>).component)
            .build()
            .inject(this)
        // ViewModelProvider returns the same instance after a configuration change, so store state
        // survives rotation.
        viewModel = ViewModelProvider(this, viewModels.build())[SuccessKitViewModel::class.java]

        setContentView(ComposeView(this).apply {
            setContent {
                SuccessKitTheme {
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest state.
                    val state by viewModel.store.state.collectAsStateWithLifecycle()

                    Navigating(
                        state.navigationIntent,
                        viewModel.toolNavigators,
                        viewModel.articleNavigator,
                        remember(viewModel.store) { viewModel.store::send },
                    )

                    SuccessKitScreen(
                        state.screenState,
                        hasBackButton = true,
                        remember(viewModel.store) { viewModel.store::send },
                    )
                }
            }
        })

        // Runs only when the view model is new, not on configuration-change recreation; the id is
        // null when the launch intent has none.
        if (lastNonConfigurationInstance == null) {
            viewModel.store.send(SuccessKitAction.Load(scrollToSectionId = intent.getStringExtra(SCROLL_TO_SECTION_ID)))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs after every onResume, including after rotation and returning from another screen.
        viewModel.store.send(SuccessKitAction.TrackScreenViewed)
    }

    companion object {
        /**
         * The same key is written by intent() and read in onCreate.
         */
        private const val SCROLL_TO_SECTION_ID = "SCROLL_TO_SECTION_ID"

        fun intent(context: Context, scrollToSectionId: String? = null) =
            Intent(context, SuccessKitActivity::class.java).apply {
                // A null id is stored as a null extra, so getStringExtra returns null.
                putExtra(SCROLL_TO_SECTION_ID, scrollToSectionId)
            }
    }
}
