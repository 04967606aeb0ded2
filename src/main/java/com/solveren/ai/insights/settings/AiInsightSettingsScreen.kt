/*
 * Shows the AI insight settings screen from a Store, picking one composable for whichever
 * sub-state of AiInsightSettingsState is current. The Init state sends Load once. Loading shows a
 * full-size loading screen. Content inflates an XML preference screen whose meal insights toggle
 * reflects state.mealInsights, and toggling it sends EnableMealInsightsChanged back to the store.
 * A local theme overrides some colors and the subtitle1 style for the preference list.
 */
package com.solveren.ai.insights.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.preference.PreferenceScreen
import androidx.preference.TwoStatePreference
import com.solveren.ai.insights.R
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.tea.compose.SubType
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.preferences.ComposeXmlPreferences
import com.solveren.ui.compose.preferences.PreferenceScreen as PreferenceScreenComposable

@Composable
fun AiInsightSettingsScreen(
    store: Store<AiInsightSettingsState, AiInsightSettingsState.Action>
) {
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.ai_insight_settings_title)) })
        }
    ) { innerPadding ->
        // Each sub-state is rendered by its own composable.
        store.SubType(AiInsightSettingsState.Init::class) {
            // Init draws nothing and gets no padding; it exists only to start loading.
            AiInsightSettingsInit(this)
        }
        store.SubType(AiInsightSettingsState.Loading::class) {
            AiInsightSettingsLoading()
        }
        store.SubType(AiInsightSettingsState.Content::class) {
            AiInsightSettingsContent(this, Modifier.padding(innerPadding))
        }
    }
}

@Composable
internal fun AiInsightSettingsInit(
    store: Store<AiInsightSettingsState.Init, AiInsightSettingsState.Action>
) {
    // Keyed on Unit, so Load is sent once each time Init enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        store.send(AiInsightSettingsState.Action.Load)
    }
}

@Composable
internal fun AiInsightSettingsLoading() {
    LoadingScreen(Modifier.fillMaxSize())
}

@Composable
private fun AiInsightSettingsContent(
    store: Store<AiInsightSettingsState.Content, AiInsightSettingsState.Action>,
    modifier: Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxSize()
    ) {
        AiInsightSettingsList(store)
    }
}

@OptIn(ComposeXmlPreferences::class)
@Composable
fun AiInsightSettingsList(
    store: Store<AiInsightSettingsState.Content, AiInsightSettingsState.Action>
) {
    // The same key both finds the preference and matches clicks, so it must equal the key in
    // ai_insight_settings; otherwise findPreference returns null, the block is skipped, and clicks
    // are ignored.
    val enableMealInsights = stringResource(R.string.key_meal_insights_enabled)
    // The mapper extension and the click handler both read this collected state snapshot.
    val state by store.state.collectAsStateWithLifecycle()
    AiInsightSettingsListTheme {
        PreferenceScreenComposable(
            xmlRes = R.xml.ai_insight_settings,
            extension = object : PreferenceScreenMapperExtension {
                override suspend fun invoke(screen: PreferenceScreen) {
                    screen.findPreference<TwoStatePreference>(enableMealInsights)
                        ?.also { preference ->
                            if (state.mealInsights == SettingState.Unavailable) {
                                // When the setting is Unavailable, the toggle is removed from the
                                // screen; the assignment below still runs on the removed
                                // preference.
                                screen.removePreference(preference)
                            }
                            // The toggle is checked for every value except Disabled: Disabled
                            // gives false, and any other value gives true.
                            preference.isChecked = state.mealInsights != SettingState.Disabled
                        }
                }
            },
            onClick = { preference ->
                when (preference.key) {
                    // The value sent is the toggle's checked flag read at click time; the cast
                    // relies on this key belonging to a TwoStatePreference, as the lookup above
                    // assumes. Clicks on other keys do nothing.
                    enableMealInsights -> store.send(
                        AiInsightSettingsState.Action.EnableMealInsightsChanged(
                            (preference as TwoStatePreference).isChecked
                        )
                    )
                }
            }
        )
    }
}

@Composable
private fun AiInsightSettingsListTheme(content: @Composable () -> Unit) {
    // The overrides copy the surrounding theme, so colors and text styles not listed here are
    // inherited unchanged.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            secondaryVariant = NoomColor.gold,
            background = Color.LightGray,
            surface = NoomColor.white,
            onSecondary = NoomColor.white,
            onSurface = NoomColor.grey2
        ),
        typography = MaterialTheme.typography.copy(
            subtitle1 = NoomTypography.p2
        ),
        content = content
    )
}

@Preview
@Composable
private fun AiInsightSettingsPreview() {
    // Starting in Content with Disabled skips Init and Load, so the preview shows the list with
    // the toggle unchecked.
    AiInsightSettingsScreen(
        store = PreviewStore(
            initialState = AiInsightSettingsState.Content(
                mealInsights = SettingState.Disabled
            )
        )
    )
}
