/*
 * Renders a Material card whose shape, colors, border, elevation and inner padding all come from a
 * CardStyle, with optional upper and lower segments around the main content. Neo.Card picks the
 * style and makes it available to everything inside the card, then passes layout to cardContent.
 * cardContent makes the style's content padding available through LocalCardSegmentPadding, so
 * segments, which are drawn without an inset, can pad themselves to match. Both segment lambdas
 * run in a NeoCardScope that wraps the card's column scope. The previews and CardsShowcase show
 * the elevated, outlined, segmented, expandable and clickable variants.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.styles.CardStyle
import com.solveren.ui.neo.styles.LocalNeoCardStyle
import com.solveren.ui.neo.styles.NeoTaskDefaults

/**
 * Style resolution order is the explicit argument, then the ambient LocalNeoCardStyle, then the
 * elevated defaults. A null onClick gives a disabled card with a no-op handler, because the
 * Material card always requires a handler. fillMaxWidth is chained after the caller's modifier, so
 * the card always asks for full width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@ExperimentalNeoUi
fun Neo.Card(
  modifier: Modifier = Modifier,
  style: CardStyle = LocalNeoCardStyle.current ?: NeoCardDefaults.elevatedCardStyle(),
  onClick: (() -> Unit)? = null,
  upperContent: (@Composable NeoCardScope.() -> Unit)? = null,
  lowerContent: (@Composable NeoCardScope.() -> Unit)? = null,
  content: @Composable (() -> Unit)
) {
  // Passed as enabled, so a card without a handler does not react to touches.
  val clickable = (onClick != null)
  // A nested Neo.Card with no style argument inherits this style rather than the elevated default.
  CompositionLocalProvider(LocalNeoCardStyle provides style) {
    // The Material card draws shape, colors, border and elevation, but applies no padding; the
    // style's contentPadding is only used inside cardContent.
    androidx.compose.material.Card(
      onClick = onClick ?: {},
      modifier = modifier.fillMaxWidth(),
      enabled = clickable,
      shape = style.shape,
      backgroundColor = style.backgroundColor,
      contentColor = style.contentColor,
      border = style.border,
      elevation = style.elevation
    ) {
      cardContent(upperContent, style, lowerContent, content)
    }
  }
}

/**
 * Lays the card out top to bottom: the upper segment, the main content inset by the style's
 * content padding, then the lower segment. Segments draw edge to edge and read their inset from
 * [LocalCardSegmentPadding].
 */
@Composable
private fun cardContent(
  upperContent: (@Composable NeoCardScope.() -> Unit)?,
  style: CardStyle,
  lowerContent: (@Composable NeoCardScope.() -> Unit)?,
  content: @Composable () -> Unit,
) {
  // Any read of LocalCardSegmentPadding outside this provider reaches the error default declared
  // below.
  CompositionLocalProvider(LocalCardSegmentPadding provides style.contentPadding) {
    Column(verticalArrangement = Arrangement.Top) {
      // One scope is shared by both segments, so ColumnScope modifiers used in a segment act on
      // the outer column.
      val scope = NeoCardScopeImpl(this)
      upperContent?.invoke(scope)
      // Only the main content is inset. For example, with contentPadding of 8.dp the text sits 8dp
      // in from each edge, while the segments touch the card edges.
      Column(Modifier.padding(style.contentPadding)) { content() }
      // Invoked after content, so the lower segment always stacks beneath it.
      lowerContent?.invoke(scope)
    }
  }
}

/**
 * Adds no body of its own and forwards every ColumnScope call to the wrapped column scope.
 */
private class NeoCardScopeImpl(scope: ColumnScope) : NeoCardScope, ColumnScope by scope

/**
 * There is no fallback padding, so reading this local without a provider fails at once instead of
 * silently using zero.
 */
val LocalCardSegmentPadding: ProvidableCompositionLocal<PaddingValues> = compositionLocalOf {
  error("Neo.Card padding has not been provided")
}

/**
 * No style argument is passed, so the card shows the ambient style or the elevated default.
 */
@Preview
@ExperimentalNeoUi
@Composable
private fun PreviewNeoCardElevated() {
  // Joins 32 placeholder words into one paragraph.
  val lorem = LoremIpsum(32).values.joinToString(" ")
  Neo.Card(
    modifier = Modifier.padding(16.dp)
  ) {
    Text(lorem)
  }
}

@Preview
@ExperimentalNeoUi
@Composable
private fun PreviewNeoCardOutlined() {
  val lorem = LoremIpsum(32).values.joinToString(" ")
  Neo.Card(
    modifier = Modifier.padding(16.dp),
    style = NeoCardDefaults.outlinedStyle()
  ) {
    Text(lorem)
  }
}

@Preview
@ExperimentalNeoUi
@Composable
private fun PreviewNeoCardExpanded() {
  val lorem = LoremIpsum(20).values.joinToString(" ")
  // The state starts expanded, so the lower segment is visible from the start.
  val interactionState = rememberExpandableContentState(true)
  Neo.Card(
    modifier = Modifier.padding(16.dp),
    style = NeoCardDefaults.elevatedCardStyle().copy(contentPadding = PaddingValues(8.dp)),
    lowerContent = {
      // Read the padding here so the expandable content does not need the card scope
      val segmentPadding = cardSegmentPadding
      ExpandableContent(state = interactionState) {
        Text(
          text = "This is expandable content",
          modifier = Modifier.padding(segmentPadding)
        )
      }
    }
  ) {
    Text(lorem)
  }
}

@Preview
@ExperimentalNeoUi
@Composable
private fun PreviewNeoCardExpandable() {
  val lorem = LoremIpsum(20).values.joinToString(" ")
  // The state starts collapsed, which is the only difference from the expanded preview.
  val interactionState = rememberExpandableContentState(false)
  Neo.Card(
    modifier = Modifier.padding(16.dp),
    style = NeoCardDefaults.elevatedCardStyle().copy(contentPadding = PaddingValues(8.dp)),
    lowerContent = {
      // Read the padding here so the expandable content does not need the card scope
      val segmentPadding = cardSegmentPadding
      ExpandableContent(state = interactionState) {
        Text(
          text = "This is expandable content",
          modifier = Modifier.padding(segmentPadding)
        )
      }
    }
  ) {
    Text(lorem)
  }
}

@Preview
@OptIn(ExperimentalNeoUi::class)
@Composable
private fun PreviewNeoCardSegments() {
  // A translucent background shows that a segment spans the full card width while its text is
  // inset by the segment padding.
  val highlightColor = Color.Magenta.copy(alpha = ContentAlpha.disabled)
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    val lorem = LoremIpsum(32).values.joinToString(" ")
    // This card uses the outlined style's own content padding for its lower segment.
    Neo.Card(
      style = NeoCardDefaults.outlinedStyle(),
      lowerContent = {
        Text(
          text = "This card uses default padding",
          modifier = Modifier
            .fillMaxWidth()
            .background(highlightColor)
            .padding(cardSegmentPadding)
        )
      }
    ) {
      Text(lorem)
    }
    // The 8.dp content padding also becomes the segment padding, so the upper label and the body
    // share the same inset.
    Neo.Card(
      style = NeoCardDefaults.elevatedCardStyle().copy(contentPadding = PaddingValues(8.dp)),
      upperContent = {
        Text(
          text = "This card uses a custom \"edge\" padding of 8dp",
          modifier = Modifier
            .fillMaxWidth()
            .background(highlightColor)
            .padding(cardSegmentPadding)
        )
      }
    ) {
      Text(lorem)
    }
  }
}

/**
 * Gallery of card variants: basic, segmented, clickable and task cards.
 */
@OptIn(ExperimentalNeoUi::class)
@Composable
fun CardsShowcase() {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    Text("Cards Showcase")
    Text("Basic Cards")
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      Neo.Card(
        modifier = Modifier.fillMaxWidth(),
        style = NeoCardDefaults.elevatedCardStyle()
      ) {
        Text("Elevated card")
      }
      Neo.Card(
        modifier = Modifier.fillMaxWidth(),
        style = NeoCardDefaults.outlinedStyle()
      ) {
        Text("Outlined card")
      }
    }
    Text("Segmented Cards")
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      Neo.Card(
        modifier = Modifier.fillMaxWidth(),
        style = NeoCardDefaults.elevatedCardStyle(),
        upperContent = {
          Text(
            text = "Upper segment",
            modifier = Modifier.padding(cardSegmentPadding)
          )
        }
      ) {
        Text("Card content")
      }
      Neo.Card(
        modifier = Modifier.fillMaxWidth(),
        style = NeoCardDefaults.elevatedCardStyle(),
        lowerContent = {
          Text(
            text = "Lower segment",
            modifier = Modifier.padding(cardSegmentPadding)
          )
        }
      ) {
        Text("Card content")
      }
    }
    Text("Interactive Cards")
    Column(
      modifier = Modifier.fillMaxWidth()
    ) {
      // An empty handler still makes the card enabled and clickable.
      Neo.Card(
        modifier = Modifier.fillMaxWidth(),
        style = NeoCardDefaults.elevatedCardStyle(),
        onClick = {}
      ) {
        Text("Clickable card")
      }
    }
    Neo.Card(
      modifier = Modifier.fillMaxWidth(),
      style = NeoCardDefaults.elevatedCardStyle().copy(contentPadding = PaddingValues(8.dp)),
      lowerContent = {
        Text(
          text = "Lower segment",
          modifier = Modifier.padding(cardSegmentPadding)
        )
      }
    ) {
      Text("Card content")
    }
    // No style argument here or in the next card, so both take the ambient or elevated style.
    Neo.Card(
      lowerContent = {
        Text(
          text = "Lower segment",
          modifier = Modifier.padding(cardSegmentPadding)
        )
      }
    ) {
      Text("Card content")
    }
    Neo.Card(
      lowerContent = {
        Text(
          text = "Lower segment",
          modifier = Modifier.padding(cardSegmentPadding)
        )
      }
    ) {
      Text("Card content")
    }
  }
  Text("Task Cards")
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    Neo.TaskLayout(
      { Text("Task") },
      Modifier,
      NeoTaskDefaults.taskStyle()
    )
    // Passes four more slot lambdas by position, each labelled by its own text.
    Neo.TaskLayout(
      { Text("Task") },
      Modifier,
      NeoTaskDefaults.taskStyle(),
      { Text("Leading") },
      { Text("Trailing") },
      { Text("Upper") },
      { Text("Lower") }
    )
  }
}
