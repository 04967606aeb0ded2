/*
 * Compose UI for the sex selection step of the body scan flow, driven by a Store. The entry
 * composable collects the store state with lifecycle awareness, sends Created whenever the state
 * is Init, and hands the state to BodyScanUserSexScreen with store::send as the dispatch function.
 * That screen draws only for Content: a heading, body text, the option list and a Continue button
 * gated by canProceed. Tapping an option dispatches ItemClicked, and the list marks the selection
 * and shows its notes; previews pass fixed Content states with no-op dispatch.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.bodyscan.ui

import com.solveren.bodyscan.data.SexOptionsContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepSex
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.res.ui.getText
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Sex step of the body scan user flow. Sends [BodyScanFlowStepSex.Action.Created] while the
 * state is still [BodyScanFlowStepSex.State.Init] and renders the selection screen.
 */
@Composable
fun BodyScanUserFlowSexUpdateScreen(
  store: Store<BodyScanFlowStepSex.State, BodyScanFlowStepSex.Action>,
) {
  val state by store.state.collectAsStateWithLifecycle()
  // The effect is keyed on state, so it restarts on every state change, but Created is sent only
  // when the new state is Init; a state that stays Init keeps the same key and does not resend.
  LaunchedEffect(state) {
    (state as? BodyScanFlowStepSex.State.Init)?.let {
      store.send(
        BodyScanFlowStepSex.Action.Created,
      )
    }
  }
  BodyScanTheme {
    BodyScanUserSexScreen(
      state = state,
      dispatch = store::send
    )
  }
}

@Composable
@Preview
private fun BodyScanUserSexIntersexScreenPreview() {
  BodyScanTheme {
    BodyScanUserSexScreen(
      state = BodyScanFlowStepSex.State.Content(
        selectedSex = null,
        sexOptions = SexOptionsContent.sexOptions,
      ),
      dispatch = {},
    )
  }
}

@Composable
fun BodyScanUserSexScreen(
  state: BodyScanFlowStepSex.State,
  dispatch: (BodyScanFlowStepSex.Action) -> Unit,
) {
  // Any state other than Content renders nothing, so Init shows an empty themed screen until the
  // store emits Content.
  if (state is BodyScanFlowStepSex.State.Content) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(vertical = 16.dp),
    ) {
      Text(
        modifier = Modifier
          .padding(bottom = 16.dp)
          .align(Alignment.CenterHorizontally),
        text = stringResource(R.string.body_scan_sex_content_heading),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1,
      )
      Text(
        modifier = Modifier
          .padding(bottom = 16.dp)
          .padding(horizontal = 16.dp),
        text = stringResource(R.string.body_scan_sex_content_body),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
      )
      // A null option list skips the list and its notes, yet the heading, body and Continue button
      // still appear.
      state.sexOptions?.let { items ->
        UserSexOptionsList(
          sexOptions = items,
          option = state.selectedSex,
          dispatch = dispatch,
        )
      }
      // The weighted spacer takes all leftover height in the full-size column, pushing the button
      // to the bottom.
      Spacer(modifier = Modifier.weight(1f))
      // Continue carries no selection, so the store must already hold the option chosen through
      // ItemClicked; canProceed alone decides whether the tap is possible.
      Neo.Button(
        modifier = Modifier.padding(horizontal = 16.dp),
        style = NeoButtonDefaults.primary.large,
        onClick = { dispatch(BodyScanFlowStepSex.Action.Continue) },
        enabled = state.canProceed,
        text = stringResource(R.string.body_scan_cta_continue),
      )
    }
  }
}

@Preview
@Composable
internal fun BodyScanUserSexScreenPreview() {
  BodyScanTheme {
    BodyScanUserSexScreen(
      BodyScanFlowStepSex.State.Content(
        selectedSex = null,
        sexOptions = SexOptionsContent.sexOptions,
      ),
      dispatch = {_ ->},
    )
  }
}

@Preview
@Composable
private fun BodyScanUserSexUnspecifiedScreenPreview() {
  BodyScanTheme {
    BodyScanUserSexScreen(
      BodyScanFlowStepSex.State.Content(
        selectedSex = SexOptionsContent.sexOptions.first { it.sex == Sex.UNSPECIFIED },
        sexOptions = SexOptionsContent.sexOptions,
      ),
      dispatch = {_ ->},
    )
  }
}

@Composable
fun UserSexOptionsList(
  sexOptions: List<BodyScanFlowStepSex.SexOption>,
  option: BodyScanFlowStepSex.SexOption?,
  dispatch: (BodyScanFlowStepSex.Action) -> Unit,
) {
  for (item in sexOptions) {
    // Selection uses equals against each entry, so a null option marks none, and an option must
    // equal a list entry to get the medium weight and check mark.
    val selected = option == item
    ListItem(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { dispatch(BodyScanFlowStepSex.Action.ItemClicked(item)) },
      text = {
        Text(
          text = item.text.getText(),
          fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
          style = MaterialTheme.typography.body1,
        )
      },
      trailing = {
        if (selected) {
          Icon(Icons.Default.Check, contentDescription = null)
        }
      },
    )
    // A divider follows every item, including the last.
    Divider()

  }
  // Notes come from the selected option, not the list, so nothing shows with no selection or when
  // that option has null notes.
  option?.notes?.let {
    Text(
      modifier = Modifier.padding(vertical = 32.dp, horizontal = 16.dp),
      style = MaterialTheme.typography.body1,
      color = NoomColor.grey3,
      text = it.getText(),
    )
  }
}
