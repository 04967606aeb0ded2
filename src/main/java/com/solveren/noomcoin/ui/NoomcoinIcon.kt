/*
 * Draws a small coin icon as a stack of images: an empty coin base with one slice image laid over
 * it for each earned requirement piece. NoomcoinIcon checks earnedParts to pick the slices and
 * hands each one to CoinSliceWithAnimationSupport. That helper draws the image directly, or wraps
 * it in FadeInWithScaleAnimation when the same piece is also in animatingParts. The wrapper starts
 * hidden and then flips its own visibility state after the first composition, so the slice springs
 * into view. A preview shows seven combinations of Reading, Meals and Weight.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.gp

@Composable
private fun CoinSliceWithAnimationSupport(
  @DrawableRes resourceId: Int,
  animate: Boolean,
  modifier: Modifier
) {
  // Both branches build the same Image with the same painter and modifier, so an animated slice
  // ends up looking exactly like a static one; only the wrapper differs.
  if (animate) FadeInWithScaleAnimation {
    Image(
      painter = painterResource(resourceId),
      contentDescription = null,
      modifier = modifier,
    )
  }
  else Image(
    painter = painterResource(resourceId),
    contentDescription = null,
    modifier = modifier,
  )
}

@Composable
private fun FadeInWithScaleAnimation(content: @Composable () -> Unit) {
  // Visibility has to start false so that the first frame is hidden and the enter transition has
  // something to animate from. remember keeps the value true across recompositions, so the
  // animation plays once each time this composable enters composition.
  val animatedVisibility = remember { mutableStateOf(false) }

  AnimatedVisibility(
    visible = animatedVisibility.value,
    enter = fadeIn() + scaleIn(
      animationSpec = spring(
        dampingRatio = 0.5f,
        stiffness = 200f
      ),
      initialScale = 0.5f,
    )
  ) {
    content()
  }

  // The effect runs after the first composition and sets visibility to true. That changes the key
  // and relaunches the effect, which sets true again; nothing changes after that, so it stops.
  LaunchedEffect(animatedVisibility.value) {
    animatedVisibility.value = true
  }
}

/**
 * replaced by [com.solveren.noomcoin.ui.DynamicNoomcoinImage]
 */
@Deprecated(
  message = "Only used as a fallback until nx1 is successfully rolled out and tested",
  replaceWith = ReplaceWith(
    expression = "Replace with the following:",
    imports = [
      "com.solveren.noomcoin.ui.DynamicNoomcoinIcon",
      "com.solveren.noomcoin.ui.DynamicNoomcoinImage"
    ]
  )
)
@Composable
fun NoomcoinIcon(
  modifier: Modifier = Modifier,
  animatingParts: Set<RequirementPiece> = emptySet(),
  earnedParts: Set<RequirementPiece>,
) {
  // TopStart alignment puts every image at the same top-left corner, and later children draw over
  // earlier ones, so the base sits at the bottom.
  Box(modifier = modifier.size(25.gp), contentAlignment = Alignment.TopStart) {
    // Empty coin is always shown
    Image(
      painter = painterResource(R.drawable.img_noomcoin_empty),
      contentDescription = null
    )

    // Earned coin slices are layered over the top of the empty coin
    if (earnedParts.contains(RequirementPiece.Reading)) {
      // A piece that is in animatingParts but not in earnedParts draws nothing, because the earned
      // check comes first.
      CoinSliceWithAnimationSupport(
        resourceId = R.drawable.img_noomcoin_book_part,
        animate = animatingParts.contains(RequirementPiece.Reading),
        modifier = Modifier.testTag("bookCoinSlice")
      )
    }
    if (earnedParts.contains(RequirementPiece.Meals)) {
      CoinSliceWithAnimationSupport(
        resourceId = R.drawable.img_noomcoin_fork_part,
        animate = animatingParts.contains(RequirementPiece.Meals),
        modifier = Modifier.testTag("forkCoinSlice")
      )
    }
    if (earnedParts.contains(RequirementPiece.Weight)) {
      CoinSliceWithAnimationSupport(
        resourceId = R.drawable.img_noomcoin_scale_part,
        animate = animatingParts.contains(RequirementPiece.Weight),
        modifier = Modifier.testTag("scaleCoinSlice")
      )
    }
  }
}

@Composable
@Preview
private fun NoomcoinIconPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // animatingParts is left at its default empty set here, so every slice in the preview is drawn
    // without animation.
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Reading))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Meals))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Weight))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Reading, RequirementPiece.Meals))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Reading, RequirementPiece.Weight))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(earnedParts = setOf(RequirementPiece.Meals, RequirementPiece.Weight))
    Spacer(Modifier.height(2.gp))
    NoomcoinIcon(
      earnedParts = setOf(
        RequirementPiece.Reading,
        RequirementPiece.Meals,
        RequirementPiece.Weight
      )
    )
  }
}
