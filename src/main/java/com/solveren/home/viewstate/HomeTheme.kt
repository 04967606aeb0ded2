/*
 * Holds the home screen's visual settings; every field has a default, so a bare HomeTheme() gives
 * the default tool style, no logo and an unspecified background.
 */
package com.solveren.home.viewstate

import androidx.compose.ui.graphics.Color
import com.solveren.home.NoomLogo
import com.solveren.userTools.UserToolStyle

data class HomeTheme(
  val toolStyle: UserToolStyle = UserToolStyle.Default,
  val noomLogo: NoomLogo? = null,
  val backgroundColor: Color = Color.Unspecified,
  val sectionHeaderVariant: HomeSectionHeaderVariant = HomeSectionHeaderVariant.Small,
  val itemStyle: HomeItemStyle = HomeItemStyle.Legacy
) {
  companion object
}
