/*
 * Renders the heading row above course items on the home screen. The header's style selects both
 * the typography and the title text. Legacy and NX1 show fixed uppercase labels, while
 * SingleLessonCard builds a relative day label from the header's two dates. The preview functions
 * render the header with sample states.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.R
import com.solveren.home.viewstate.CourseHeaderStyle
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import java.time.LocalDate
import java.time.format.TextStyle

@Composable
fun CourseHeader(
  state: HomeItemViewState.CourseHeader,
  modifier: Modifier = Modifier,
) {
  // The when has no else branch, so adding a CourseHeaderStyle value will not compile until it is
  // mapped here and in courseHeaderTitle.
  val textStyle =
    when (state.style) {
      CourseHeaderStyle.Legacy,
      CourseHeaderStyle.NX1 -> NoomTypography.title
      CourseHeaderStyle.SingleLessonCard -> NoomTypography.h2
    }
  val top = 24.dp
  val bottom = 4.dp
  // The test tags on the row and the label let UI tests find the header and its text.
  Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(top = top, bottom = bottom)
        .testTag("courseHeader"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      modifier = Modifier.padding(start = 16.dp)
        .testTag("courseHeaderLabel"),
      text = courseHeaderTitle(state),
      color = NoomColor.almostBlack(),
      style = textStyle
    )
  }
}

@Composable
private fun courseHeaderTitle(header: HomeItemViewState.CourseHeader): String =
  when (header.style) {
    CourseHeaderStyle.Legacy -> stringResource(id = R.string.articles_header).uppercase()
    CourseHeaderStyle.NX1 -> stringResource(id = R.string.lessons_header).uppercase()
    CourseHeaderStyle.SingleLessonCard -> {
      val currentDate = header.currentDate
      // The labels check forDate against currentDate. Equal dates give "today". A forDate exactly
      // one day before currentDate gives "yesterday". Any other gap, earlier or later, falls
      // through to the weekday name.
      if (currentDate == header.forDate) {
        stringResource(id = R.string.unified_progress_header_today)
      } else if (currentDate == header.forDate.plusDays(1)) {
        stringResource(id = R.string.unified_progress_header_yesterday)
      } else {
        val dayOfWeek = header.forDate.dayOfWeek
        // The weekday name is the full form in the current platform locale, so a Monday forDate
        // gives "Monday" under an English locale before it is formatted into the past-day string.
        val displayName: String = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.current.platformLocale)
        stringResource(id = R.string.unified_progress_header_past_day, displayName)
      }
    }
  }

@Preview
@Composable
private fun CourseHeaderPreview() {
  CourseHeader(
    state =
      HomeItemViewState.CourseHeader(
        CourseHeaderStyle.NX1,
        LocalDate.now(),
        LocalDate.now(),
      ),
  )
}

@Preview
@Composable
private fun CourseHeaderNoLessonFormatPreview() {
  CourseHeader(
    state =
      HomeItemViewState.CourseHeader(
        CourseHeaderStyle.Legacy,
        LocalDate.now(),
        LocalDate.now(),
      ),
  )
}

/**
 * Runs the SingleLessonCard path with two dates one day apart.
 */
@Preview
@Composable
private fun PreviewCourseHeaderSingleCardYesterday() {
    CourseHeader(
        state = HomeItemViewState.CourseHeader(
            CourseHeaderStyle.SingleLessonCard,
            LocalDate.now().minusDays(1),
            LocalDate.now(),
        )
    )
}
