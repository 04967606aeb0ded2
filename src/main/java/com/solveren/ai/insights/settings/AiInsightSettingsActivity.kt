/*
 * Hosts the AI insight settings screen. On creation it fills its injected fields from a Dagger
 * component built on the application's component, then gets the settings view model from the
 * injected factory builder. It renders the screen from the model's store inside the Compass theme.
 */
package com.solveren.ai.insights.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solveren.ai.insights.AiInsightComponent
import com.solveren.ai.insights.DaggerAiInsightComponent
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.setContent
import javax.inject.Inject

class AiInsightSettingsActivity : BaseFragmentActivity() {

    @Inject lateinit var viewModels: AiInsightSettingsViewModel.FactoryBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model lookup, because viewModels is lateinit and only inject
        // sets it.
        injectDependencies()
        val model = fetchOrCreateViewModel()

        setContent {
            CompassTheme {
                AiInsightSettingsScreen(model.store)
            }
        }
    }

    /**
     * ViewModelProvider hands back the instance already held for this activity if one exists, so
     * the factory is used only on first creation.
     */
    private fun fetchOrCreateViewModel() = ViewModelProvider(this, viewModels.build())[ AiInsightSettingsViewModel::class.java ]

    @Suppress("UNCHECKED_CAST")
    private fun injectDependencies() {
        DaggerAiInsightComponent.builder()
            .dependencies((application as ApplicationWithComponent<AiInsightComponent.Dependencies?>).component)
            .context(this)
            .build()
            .inject(this)
    }

    companion object {
        const val URI = "exampleapp://app.example/open?open=AI_SETTINGS"

        fun intent(context: Context) = Intent(context, AiInsightSettingsActivity::class.java)
    }
}
