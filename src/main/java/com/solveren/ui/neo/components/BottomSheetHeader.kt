package com.solveren.ui.neo.components

import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.styles.ApplyContentStyles
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.NeoColors
import com.solveren.ui.neo.theme.tokens.spacing8x

/**
 * Renders the drag handle area placed at the top of the sheet. Can be used instead of
 * the [BottomSheetHeader] to render the drag handle if no header is needed.
 *
 * @param modifier an optional [Modifier] for this component.
 */
@ExperimentalNeoUi
@Composable
fun Neo.BottomSheetControls(
  modifier: Modifier = Modifier
) {
  NeoUiTheme {
    // requiredHeight fixes the area at spacing8x whatever the parent's constraints, and the
    // padding applied after it stays inside that height.
    Box(
      modifier = modifier
        .fillMaxWidth()
        .requiredHeight(NeoUiTheme.sizes.spacing8x)
        .padding(NeoSheetDefaults.ControlsPadding),
      contentAlignment = Alignment.TopStart,
    ) {
      // The handle is pinned to the top centre of the padded area, with a fixed size from
      // NeoSheetDefaults.
      Box(
        modifier = Modifier
          .align(Alignment.TopCenter)
          .size(NeoSheetDefaults.DragHandleSize)
          .background(
            color = NeoUiTheme.colors.dragHandle,
            shape = NeoUiTheme.shapes.action
          )
      )
    }
  }
}

@Preview
@Composable
private fun BottomSheetControlsPreview() {
  Neo.BottomSheetControls()
}

/**
 * Renders a header where the [title], optional [subtitle], [actions] and [extraWidget] are
 * placed based on a fixed layout.
 * To be used typically within the Bottom Sheet at the top of it. Does not render the
 * drag handle above the header.
 *
 * See also [BottomSheetControls] for rendering the drag handle without a header.
 *
 * @param title content to be placed in the title area.
 * @param modifier an optional [Modifier] for this component.
 * @param subtitle an optional content to be placed in the subtitle area.
 * @param actions an optional set of actions to be placed on the right side of the header.
 * @param extraWidget an optional content to be placed below the header.
 */
@ExperimentalNeoUi
@Composable
fun Neo.BottomSheetHeader(
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  subtitle: @Composable (() -> Unit)? = null,
  actions: @Composable (RowScope.() -> Unit)? = null,
  extraWidget: @Composable (() -> Unit)? = null,
) {
  // A different padding is used when an extra widget sits below the title row.
  val headerPadding = if (extraWidget != null) {
    NeoSheetDefaults.HeaderPaddingWithExtraWidget
  } else {
    NeoSheetDefaults.HeaderPadding
  }
  // The caller's modifier comes first, so its background or size sits outside the header padding
  // rather than inside it.
  Column(
    modifier = modifier then Modifier.padding(headerPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Weight 1f makes this column take only the width left after the actions row is measured, so
      // a long title wraps instead of pushing the actions off the edge.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ApplyContentStyles(
          style = NeoUiTheme.typography.headlineSm,
          color = NeoUiTheme.colors.typography.primary,
          content = title
        )
        // The spacer is only added with a subtitle, so a title-only header has no trailing gap.
        if (subtitle != null) {
          Spacer(Modifier.height(NeoUiTheme.sizes.spacing1x))
          ApplyContentStyles(
            style = NeoUiTheme.typography.paragraphSm,
            color = NeoUiTheme.colors.typography.secondary,
            content = subtitle
          )
        }
      }
      if (actions != null) {
        // Actions are top-aligned within their own row and get the sheet's action icon style,
        // whatever icon style the caller has set.
        Row(
          horizontalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing1x),
          verticalAlignment = Alignment.Top
        ) {
          ProvideNeoIconStyle(NeoSheetDefaults.actionIconStyle()) {
            actions()
          }
        }
      }
    }
    if (extraWidget != null) {
      // Extra widget text defaults to a medium-weight paragraph in the link colour, unless the
      // content sets its own style.
      ApplyContentStyles(
        style = NeoUiTheme.typography.paragraphSm.merge(fontWeight = FontWeight.Medium),
        color = NeoUiTheme.colors.typography.link,
        content = extraWidget,
      )
    }
  }
}

@Preview
@Composable
private fun BottomSheetHeaderMinimalPreview() {
  Neo.BottomSheetHeader(
    title = { Text(text = "The quick brown fox jumps over the lazy dog") }
  )
}

/**
 * The header never draws the drag handle, so these previews stack BottomSheetControls above it.
 */
@Preview
@Composable
private fun BottomSheetHeaderPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Neo.BottomSheetControls()
    Neo.BottomSheetHeader(
      title = { Text(text = "The quick brown fox jumps over the lazy dog") },
      subtitle = { Text(text = "The quick brown fox jumps over the lazy dog") }
    )
  }
}

@Preview
@Composable
private fun BottomSheetHeaderWithActionsPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Neo.BottomSheetControls()
    Neo.BottomSheetHeader(
      title = { Text(text = "The quick brown fox jumps over the lazy dog the quick fox UI") },
      subtitle = { Text(text = "The quick brown fox jumps over the lazy dog") },
      actions = {
        IconButton(onClick = {}) { Icon(Icons.Default.Place, contentDescription = "Place") }
      }
    )
  }
}

@Preview
@Composable
private fun BottomSheetHeaderWithExtraWidgetPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Neo.BottomSheetControls()
    Neo.BottomSheetHeader(
      title = {
        Text(text = "Chickpeas and Black-eyed Peas Nutrition")
      },
      subtitle = { Text(text = "300 g (100 kcal)") },
      actions = {
        IconButton(onClick = {}) { Icon(Icons.Default.MoreVert, contentDescription = "More") }
        IconButton(onClick = {}) { Icon(Icons.Default.Close, contentDescription = "Close") }
      },
      extraWidget = {
        Text(text = "Health Score 7/10 • Add from a Recipe")
      },
    )
  }
}

/**
 * copy replaces the alpha of the disabled surface colour with the medium content alpha rather than
 * multiplying the two.
 */
private val NeoColors.dragHandle: Color
  @Composable get() = surface.disabled.copy(alpha = ContentAlpha.medium)

/**
 * The text of a sheet header's title slot. It sets no style of its own: the header's title slot
 * gives it the headline style and colour.
 */
@Composable
fun BottomSheetTitle(text: String, modifier: Modifier = Modifier) {
  Text(text = text, modifier = modifier)
}

/** The text of a sheet header's subtitle slot, styled by the header like the title. */
@Composable
fun BottomSheetSubtitle(text: String, modifier: Modifier = Modifier) {
  Text(text = text, modifier = modifier)
}
