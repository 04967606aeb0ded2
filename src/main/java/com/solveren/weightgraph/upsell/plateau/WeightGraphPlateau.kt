@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.weightgraph.upsell.plateau

import android.text.style.URLSpan
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.solveren.contracts.graphql.android.schema.type.ButtonStyle as GraphqlButtonStyle
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.ImageValue
import com.solveren.res.ui.annotated
import com.solveren.res.ui.text
import com.solveren.ui.common.strings.asMarkdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.BottomSheetHeader
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStackBuilder
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.rememberUpdatedNeoBottomSheetState
import com.solveren.upsell.ads.fragment.PlateauButton
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.weightgraph.Event
import com.solveren.weightgraph.LocalDispatch
import com.solveren.weightgraph.PlateauUpsellViewState

private val InfoIconLinkSpan = SpanStyle(fontSize = 0.7.em)

private val PlateauAdGradient by lazy {
  Brush.verticalGradient(listOf(NoomColor.white, NoomColor.sand2))
}

/**
 * Forward steps slide the new page in from the right edge (offset +width) while the old one leaves
 * to the left. The back spec mirrors this.
 */
private val PlateauSheetForwardTransitionSpec =
  slideInHorizontally { it } + fadeIn() togetherWith
    slideOutHorizontally { -it } + fadeOut()

private val PlateauSheetBackTransitionSpec =
  slideInHorizontally { -it } + fadeIn() togetherWith
    slideOutHorizontally { it } + fadeOut()

@Composable
fun NeoPlateauSheet(
  content: PlateauUpsellScreenContent.BottomSheet,
  dispatch: (Event) -> Unit = LocalDispatch.current,
) {
  NeoPlateauSheet(
    title = content.title,
    body = StringValue.orEmpty(content.text?.asMarkdown()),
    button1 = content.button1,
    button2 = content.button2,
    dispatch = dispatch,
  )
}

@Composable
fun NeoPlateauSheet(
  title: StringValue?,
  subtitle: StringValue? = null,
  body: StringValue,
  button1: PlateauButton? = null,
  button2: PlateauButton? = null,
  dispatch: (Event) -> Unit = LocalDispatch.current,
) {
  // The header, subtitle included, appears only when a title exists. A subtitle without a title is
  // never shown.
  title?.let {
    Neo.BottomSheetHeader(
      title = { Text(it.annotated) },
      subtitle = subtitle?.let { { Text(it.annotated) } },
    )
  }
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(body.annotated)
    // The stack is skipped only when both buttons are null. Unsupported styles are dropped later,
    // inside plateauButton.
    if (button1 != null || button2 != null) {
      Neo.ButtonStack(size = ButtonStyle.Size.LARGE) {
        plateauButton(button1, dispatch)
        plateauButton(button2, dispatch)
      }
    }
  }
}

@Composable
private fun PlateauResources(
  resources: PlateauUpsellScreenContent.Resources,
  modifier: Modifier = Modifier,
  dispatch: (Event) -> Unit = LocalDispatch.current,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = StringValue.orEmpty(resources.title).annotated,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
      )
      Text(
        text = StringValue.orEmpty(resources.subtitle).annotated,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
      )
    }
    for (resource in resources.resources) {
      PlateauResourcesCard(
        onClick = {
          val button = resource.button
          if (button != null) {
            // Clicks dispatch only when the resource has a button. Card and inner button share
            // this handler.
            dispatch(Event.PlateauContentAction(button.target, button))
          }
        },
        text = resource.text,
        buttonText = resource.button?.text.value,
        image = resource.image,
      )
    }
  }
}

@Composable
fun PlateauResourcesCard(
  onClick: () -> Unit,
  text: StringValue,
  buttonText: StringValue,
  image: ImageValue?,
) {
  Neo.Card(onClick = onClick) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = text.annotated,
          style = MaterialTheme.typography.subtitle1,
        )
        Neo.Button(
          onClick = onClick,
          text = buttonText.text,
          style = NeoButtonDefaults.secondary.small,
        )
      }
      if (image != null) {
        ImageValue(image, modifier = Modifier.size(8.gp))
      }
    }
  }
}

@Composable
private fun PlateauUpsellAdContent(
  ad: PlateauUpsellScreenContent.PlateauAd,
  modifier: Modifier = Modifier,
  dispatch: (Event) -> Unit = LocalDispatch.current,
) {
  // The gradient comes before the caller's modifier, so padding passed in (16.dp from the screen)
  // stays inside the gradient.
  Column(
    modifier = Modifier
      .background(PlateauAdGradient)
      .then(modifier),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = StringValue.orEmpty(ad.heading).text.uppercase(),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
      )
      Text(
        text = StringValue.orEmpty(
          ad.title?.asMarkdown { span ->
            when (span) {
              is URLSpan -> InfoIconLinkSpan
              else -> null
            }
          },
        ).annotated,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
      )
    }
    ad.image?.let {
      ImageValue(
        it,
        modifier = Modifier
          .fillMaxWidth()
          .heightIn(max = 120.dp),
      )
    }
    Text(
      text = StringValue.orEmpty(ad.text).annotated,
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
    )
    if (ad.buttonLeft != null || ad.buttonRight != null) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
      ) {
        Neo.ButtonStack(
          modifier = Modifier.padding(horizontal = 16.dp),
          size = ButtonStyle.Size.MEDIUM,
          arrangement = ButtonStyle.StackArrangement.Equal,
        ) {
          plateauButton(ad.buttonLeft, dispatch)
          plateauButton(ad.buttonRight, dispatch)
        }
      }
    }
  }
}

@Composable
fun PlateauUpsellScreen(
  state: PlateauUpsellViewState,
  dispatch: (Event) -> Unit = LocalDispatch.current,
) {
  val currentContent = state.currentContent
  // Gets null whenever the current content is not a BottomSheet, so the sheet follows the state on
  // every recomposition.
  val sheetState = rememberUpdatedNeoBottomSheetState(
    currentContent as? PlateauUpsellScreenContent.BottomSheet,
  )
  Neo.BottomSheet(
    onDismissRequest = { dispatch(Event.PlateauContentAction("?CLOSE")) },
    state = sheetState,
    header = {},
  ) { sheet ->
    updateTransition(sheet).AnimatedContent(
      transitionSpec = {
        if (state.isBackwardsTransition) {
          PlateauSheetBackTransitionSpec
        } else {
          PlateauSheetForwardTransitionSpec
        }
      },
    ) { content ->
      NeoPlateauSheet(content, dispatch)
    }
  }
  // Content behind the sheet takes precedence over the current content
  when (val content = state.behindContent ?: currentContent) {
    is PlateauUpsellScreenContent.PlateauAd -> PlateauUpsellAdContent(
      ad = content,
      modifier = Modifier.padding(16.dp),
      dispatch = dispatch,
    )

    is PlateauUpsellScreenContent.Resources -> PlateauResources(
      resources = content,
      modifier = Modifier.padding(16.dp),
    )

    is PlateauUpsellScreenContent.BottomSheet -> Unit

    null -> Unit
  }
}

/**
 * A null string becomes an empty StringValue rather than failing.
 */
private inline val String?.value: StringValue
  get() = StringValue.of(this ?: "")

/**
 * Adds nothing for a null button or for a style other than PRIMARY or SECONDARY. A stack can
 * therefore end up empty even when its caller saw a non-null button.
 */
private inline fun ButtonStackBuilder.plateauButton(
  button: PlateauButton?,
  noinline dispatch: (Event) -> Unit,
) {
  val onClick = {
    if (button != null) {
      dispatch(Event.PlateauContentAction(button.target, button))
    }
  }
  when (button?.style) {
    GraphqlButtonStyle.PRIMARY -> primary(
      text = StringValue.of(button.text),
      onClick = onClick,
    )

    GraphqlButtonStyle.SECONDARY -> secondary(
      text = StringValue.of(button.text),
      onClick = onClick,
    )

    else -> Unit
  }
}
