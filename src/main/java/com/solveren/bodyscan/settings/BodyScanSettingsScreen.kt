/*
 * Renders the body scan settings screen from a store's state and turns user input back into store
 * actions. The public entry point collects the store's state and passes it, with the store's send
 * function, to a private overload that picks the error, init, loading or content UI. The content
 * UI inflates a preference list from XML and uses a mapper extension to set visibility, checked
 * state and titles from the state. It then pins a privacy policy footer to the bottom. Switch
 * changes, mode clicks and footer link clicks become actions; the store's reply comes back as new
 * state, which recomposes the screen.
 */
@file:OptIn(ComposeXmlPreferences::class)

package com.solveren.bodyscan.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.data.BodyScanMode.NORMAL
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.settings.BodyScanSettingsScreenAction.RetryClicked
import com.solveren.bodyscan.settings.BodyScanSettingsScreenState.Content
import com.solveren.bodyscan.settings.BodyScanSettingsScreenState.Error
import com.solveren.bodyscan.settings.BodyScanSettingsScreenState.Init
import com.solveren.bodyscan.settings.BodyScanSettingsScreenState.Loading
import com.solveren.bodyscan.ui.BodyScanErrorContent
import com.solveren.bodyscan.ui.common.PrivacyPolicyFooter
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.DispatchBackAsUp
import com.solveren.ui.compose.preferences.ComposeXmlPreferences
import com.solveren.ui.compose.preferences.PreferenceItem
import com.solveren.ui.compose.preferences.PreferenceScreen
import com.solveren.ui.compose.preferences.DefaultPreferenceClickHandler

/**
 * Compose screen for displaying body scan settings.
 */
@Composable
fun BodyScanSettingsScreen(
  store: Store<BodyScanSettingsScreenState, BodyScanSettingsScreenAction>
) {
  // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
  // only appears once the screen is visible again.
  val state = store.state.collectAsStateWithLifecycle().value

  // Handing the stateless overload a plain send function lets previews drive it with a no-op
  // lambda.
  BodyScanSettingsScreen(state, store::send)
}

@Preview
@Composable
private fun BodyScanSettingsDisabledPreview() {
  // With a no-op send, clicks in the preview produce no state change.
  BodyScanSettingsScreen(Content(false, PrivacyPolicy.default, NORMAL)) {}
}

@Preview
@Composable
private fun BodyScanSettingsEnabledPreview() {
  BodyScanSettingsScreen(Content(true, PrivacyPolicy.default, NORMAL)) {}
}

@Composable
private fun BodyScanSettingsScreen(
  state: BodyScanSettingsScreenState,
  send: (BodyScanSettingsScreenAction) -> Unit
) {
  // Init draws nothing and only sends the Init action from a LaunchedEffect keyed on Unit. It
  // therefore fires when that branch enters composition, not on every recomposition. Loading fills
  // the whole area with a spinner.
  Scaffold(
    topBar = { NoomAppBar(stringResource(id = R.string.settings_manage_body_scanning_setting)) },
  ) { innerPadding ->
    when (state) {
      // Retry only sends RetryClicked; the store decides what reloading means.
      Error ->
        BodyScanErrorContent(
          onRetry = { send(RetryClicked) },
          // With no back dispatcher owner, the back button does nothing.
          onBack = DispatchBackAsUp ?: {},
        )
      is Init -> LaunchedEffect(Unit) { send(BodyScanSettingsScreenAction.Init) }
      is Loading -> LoadingScreen(Modifier.fillMaxSize())
      is Content ->
        Column(
          modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The list comes first and the weighted Spacer takes all leftover height, which pushes
          // the footer row to the bottom of the column.
          BodyScanSettingsList(state, send)
          Spacer(modifier = Modifier.weight(1f))

          Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The link is opened first and then the click is reported with the policy held in the
            // current state.
            PrivacyPolicyFooter(
              url = state.privacyPolicy.url,
              openUrl = { url ->
                openUri(url)
                send(BodyScanSettingsScreenAction.PrivacyPolicyLinkClicked(state.privacyPolicy))
              }
            )
          }
        }
    }
  }
}

@Composable
fun BodyScanSettingsList(
  state: Content,
  send: (BodyScanSettingsScreenAction) -> Unit
) {
  // Keys are resolved here because stringResource needs composition and the suspend extension
  // below cannot call it. They must match the keys used in the preferences XML.
  val preferenceEnableBodyScanKey =
    stringResource(id = R.string.key_enable_body_scan)
  val preferenceBodyScanModeKey = stringResource(id = R.string.key_body_scan_mode)

  // A null mode yields an empty title, but the mode preference is hidden in that case anyway.
  val bodyScanModeTitle =
    when (state.bodyScanMode) {
      null -> ""
      BodyScanMode.NORMAL -> stringResource(R.string.body_scan_mode_normal_option_title)
      BodyScanMode.ATHLETE -> stringResource(R.string.body_scan_mode_athlete_option_title)
    }

  BodyScanSettingsListTheme {
    PreferenceScreen(
      xmlRes = R.xml.body_settings_preferences,
      extension = object : PreferenceScreenMapperExtension {
        // Runs against the inflated preference screen. findPreference returns null for a key the
        // XML lacks, and the ?.apply then skips that block entirely.
        override suspend fun invoke(screen: androidx.preference.PreferenceScreen) {
          screen.findPreference<TwoStatePreference>(preferenceEnableBodyScanKey)?.apply {
            // A null enabled flag hides the switch and leaves its checked state untouched rather
            // than forcing false.
            isVisible = state.isBodyScanEnabled != null
            if (state.isBodyScanEnabled != null) {
              isChecked = state.isBodyScanEnabled
            }
            // The new switch value goes to the store, which persists it.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
              send(
                BodyScanSettingsScreenAction.EnableScanningPreferenceChanged(
                  isEnabled = newValue as Boolean
                )
              )
              // Returning true lets the switch accept and show the new value right away, without
              // waiting for the store's updated state.
              true
            }
          }

          // Visibility and title are reapplied from the current state each time the extension
          // runs.
          screen.findPreference<Preference>(preferenceBodyScanModeKey)?.apply {
            isVisible = state.bodyScanMode != null
            title = bodyScanModeTitle
          }
        }
      },
      onClick = {
        when (it.key) {
          // The mode row is handled by the store; every other key falls back to the default
          // handler.
          preferenceBodyScanModeKey ->
            send(BodyScanSettingsScreenAction.BodyScanModeClicked)
          else -> DefaultPreferenceClickHandler(it)
        }
      },
      content = { preference, index ->
        when {
          // The mode preference gets the item with the click handler only while it is visible.
          // Otherwise it falls back to DefaultItem.
          preference.key == preferenceBodyScanModeKey && preference.isVisible -> PreferenceItem(
            preference,
            onClick = onPreferenceClicked,
          )
          else -> DefaultItem(preference, index)
        }
      },
    )
  }
}

/**
 * Copies the enclosing theme's colors and typography and overrides only the listed entries, so
 * everything else is inherited from the outer theme.
 */
@Composable
private fun BodyScanSettingsListTheme(content: @Composable () -> Unit) =
  MaterialTheme(
    colors = MaterialTheme.colors.copy(
      secondaryVariant = NoomColor.gold,
      background = Color.LightGray,
      surface = NoomColor.white,
      onSecondary = NoomColor.white,
      onSurface = NoomColor.grey2,
    ),
    typography = MaterialTheme.typography.copy(
      subtitle1 = NoomTypography.p2
    ),
  ) {
    // Everything inside the preference list renders under these overrides.
    content()
  }
