/*
 * Labels the top bar's edit toggle: it reads Cancel while Content is in edit mode and Edit
 * otherwise, using the common UI string resources in the p4medium style.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.userTools.allTools.AllUserToolsState.Content

@Composable
internal fun RowScope.TopToolsBarEditLabel(state: Content) {
  Text(
    stringResource(id = if (state.isEditing) R.string.action_cancel else R.string.action_edit),
    style = NoomTypography.p4medium,
  )
}
