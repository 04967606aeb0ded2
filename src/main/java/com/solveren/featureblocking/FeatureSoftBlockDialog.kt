/*
 * Renders the body of a Compose dialog that tells the user a feature is soft-blocked. It shows a
 * title naming the feature, a description of how far away the next articles are, and two
 * full-width buttons stacked in a centered column. FeatureSoftBlockDialog takes the feature and
 * the article distance from SoftBlockedFeature. It hands them to the private Title and Description
 * composables, which turn them into string resources. The two button callbacks are passed through
 * unchanged, and isDialogSeen is not read here.
 */
package com.solveren.featureblocking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

@Composable
private fun Description(distance: ArticleDistance) {
  // Centered text in p2 style, while the title keeps its default alignment.
  Text(
      text = distance.toDescriptionString(),
      color = NoomColor.almostBlack(),
      style = NoomTypography.p2,
      textAlign = TextAlign.Center,
  )
}

@Composable
fun FeatureSoftBlockDialog(
    softBlockedFeature: SoftBlockedFeature,
    onBack: () -> Unit,
    onExploreNow: () -> Unit,
) {
  Box(
      modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 2.gp),
  ) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 7.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The order on screen is title, description, back button, then the explore button.
      Title(softBlockedFeature.feature)

      Spacer(Modifier.height(2.gp))

      Description(softBlockedFeature.articleDistance)

      Spacer(Modifier.height(4.gp))

      PrimaryButton(
          text = stringResource(R.string.soft_block_dialog_button_back),
          onClick = { onBack() },
          modifier = Modifier.fillMaxWidth(),
      )

      Spacer(Modifier.height(2.gp))

      // The feature name is inserted into the button's sentence in lowercase, using the current
      // locale, while the title shows it unchanged.
      TertiaryButton(
          text = stringResource(
              R.string.soft_block_dialog_button_explore_now,
              softBlockedFeature.feature.toExploreNowFeatureString(),
          ),
          onClick = { onExploreNow() },
          modifier = Modifier.fillMaxWidth(),
          underline = false,
      )
    }
  }
}

@Preview
@Composable
private fun MainPreview() {
  // Upcoming(8) takes the plural branch, so 8 both selects the plural form and is formatted into
  // the text.
  FeatureSoftBlockDialog(
      softBlockedFeature = SoftBlockedFeature(
          feature = FeatureToBlock.Recipes,
          articleDistance = ArticleDistance.Upcoming(8),
          isDialogSeen = false,
      ),
      onBack = {},
      onExploreNow = {},
  )
}


@Composable
private fun Title(feature: FeatureToBlock) {
  Text(
      text = stringResource(R.string.soft_block_dialog_title, feature.toFeatureTitleString()),
      color = NoomColor.almostBlack(),
      style = NoomTypography.h2,
  )
}

/**
 * For Upcoming, articleCount is passed twice: once to choose the plural form and once as the
 * format argument. Surpassed and Unknown share one fixed text with no count.
 */
@Composable
private fun ArticleDistance.toDescriptionString() =
  when (this) {
    is ArticleDistance.Upcoming ->
      pluralStringResource(R.plurals.soft_block_dialog_description, this.articleCount, this.articleCount)

    ArticleDistance.Surpassed,
    ArticleDistance.Unknown,
    ->
      stringResource(R.string.soft_block_dialog_description_unknown)
  }

@Composable
private fun FeatureToBlock.toExploreNowFeatureString() = toFeatureString().toLowerCase(Locale.current)

/**
 * Because this when is used as an expression over an enum, adding a FeatureToBlock constant will
 * not compile until it gets a branch here.
 */
@Composable
private fun FeatureToBlock.toFeatureString() =
  stringResource(
      when (this) {
        FeatureToBlock.Recipes -> R.string.soft_block_feature_recipes
        FeatureToBlock.LogWater -> R.string.soft_block_feature_log_water
        FeatureToBlock.LogWeight -> R.string.soft_block_feature_log_weight
        FeatureToBlock.LogMeals -> R.string.soft_block_feature_log_meals
        FeatureToBlock.Welcome -> R.string.soft_block_feature_welcome
        FeatureToBlock.Noomcoin -> R.string.soft_block_feature_noomcoin
      },
  )

/**
 * Uses the base feature label unchanged, with no lowercasing.
 */
@Composable
private fun FeatureToBlock.toFeatureTitleString() = toFeatureString()
