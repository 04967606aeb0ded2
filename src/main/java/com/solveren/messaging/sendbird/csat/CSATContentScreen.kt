/*
 * Renders a CSAT survey from a Store whose state is a CSATReducer.State and whose inputs are
 * CSATReducer.Action values. CSATContentScreen collects the store's state and, for Content, draws
 * a scrolling column: an optional header, the title, an optional description, a round avatar, the
 * coach name, a star bar, an optional privacy note and, when flagged, a comment field and a submit
 * button. Each user gesture is sent to the store as an action instead of changing local state, so
 * the screen shows whatever state the reducer emits next. StarRatingBar is a stateless row that
 * reports the number of the tapped star as a Float.
 */
package com.solveren.messaging.sendbird.csat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.messaging.R
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberGlideState
import java.net.URI

@Composable
fun CSATContentScreen(store: Store<CSATReducer.State, CSATReducer.Action>) {
  // collectAsState recomposes this function each time the store emits a new state.
  val state by store.state.collectAsState()

  // Binding to a local val lets the smart cast to Content work inside the branch, which a
  // delegated property does not allow; the trailing let makes the when an expression, which Kotlin
  // requires to cover every case.
  when (val _state = state) {
    is CSATReducer.State.Content -> CSATContent(store, _state)
    // DialogClose draws nothing, so the screen goes empty once the reducer reaches that state.
    CSATReducer.State.DialogClose -> Unit
  }.let { /* exhaustive */ }
}

@Composable
private fun CSATContent(store: Store<CSATReducer.State, CSATReducer.Action>,
  content: CSATReducer.State.Content
) {
  // Vertical scrolling keeps a long header and the comment field and button reachable on short
  // screens.
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A full-width row with End arrangement puts the close button at the top right.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.Top,
    ) {
      // Tapping only sends Close, and the content stays until the store emits a different state.
      IconButton(
        onClick = { store.send(CSATReducer.Action.Close) },
      ) {
        Icon(
          modifier = Modifier.size(24.dp),
          imageVector = Icons.Default.Close,
          contentDescription = stringResource(R.string.csat_close_button_content_description),
          tint = NoomColor.grey4,
        )
      }
    }
    // A null header, description or privacy message skips its Text entirely, so it leaves no
    // padding gap.
    content.header?.let { header ->
      Text(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        text = header,
        style = NoomTypography.p2,
      )
    }

    Text(
      modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
      text = content.title,
      style = NoomTypography.h3,
      textAlign = TextAlign.Center,
    )
    content.description?.let { description ->
      Text(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        text = description,
        style = NoomTypography.subcopy,
        textAlign = TextAlign.Center,
      )
    }
    // The avatar is clipped to a circle and cropped to fill a 64 by 64 dp box.
    val avatarState = rememberGlideState(content.avatarUrl)
    GlideImage(
      modifier = Modifier
        .clip(CircleShape)
        .width(64.dp)
        .height(64.dp),
      state = avatarState,
      contentScale = ContentScale.Crop,
    )

    Text(
      modifier = Modifier.padding(16.dp),
      text = content.coachName,
      style = NoomTypography.p1medium,
    )

    // The Int rating is widened to Float for the bar, and the bar's Float is truncated back with
    // toInt. No value is lost because the bar only reports whole star numbers from 1 to 5. A
    // rating of 0 shows every star grey.
    StarRatingBar(
      count = MAX_STAR_RATING,
      rating = content.rating.toFloat(),
      onRatingChanged = {
        store.send(CSATReducer.Action.RatingUpdated(it.toInt()))
      }
    )
    content.privacyMessage?.let { privacyMessage ->
      Text(
        modifier = Modifier.padding(16.dp),
        text = privacyMessage,
        style = NoomTypography.tinyCopyMedium.copy(color = NoomColor.grey4),
        textAlign = TextAlign.Center,
      )
    }
    // The reducer decides through these flags whether the comment field and submit button appear;
    // this screen does not derive them from the rating.
    if (content.commentInputShown) {
      // The field's value comes from state, so each keystroke appears only after CommentUpdate
      // produces a new state holding the new text.
      OutlinedTextField(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        placeholder = {
          content.commentInputPlaceholder?.let { Text(it) }
        },
        shape = RoundedCornerShape(8.dp),
        value = content.comment,
        onValueChange = {
          store.send(CSATReducer.Action.CommentUpdate(it))
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
          cursorColor = NoomColor.lagoon,
          focusedBorderColor = NoomColor.lagoon,
          unfocusedBorderColor = NoomColor.grey2,
        )
      )
    }
    if (content.submitButtonShown) {
      // Sumbit carries no payload, so the reducer must submit from the rating and comment already
      // held in state.
      CompassOutlineButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        content = { Text(text = stringResource(R.string.csat_submit_button_label)) },
        onClick = {
          store.send(CSATReducer.Action.Sumbit)
        }
      )
    }
  }
}

@Preview
@Composable
private fun Preview_1() {
  // The preview feeds a fixed Content state to the screen through PreviewStore: rating 0, no
  // comment field and no button.
  val state = CSATReducer.State.Content(
    id = "id",
    title = "How is it going with your coach?",
    avatarUrl = URI.create("https://robohash.org/BAUT9CTS.png?bgset=bg2"),
    coachName = "Laura",
    header = null,
    description = "Just checking in!",
    privacyMessage = "\uD83D\uDD12 Your coach will not see your specific rating.",
    commentInputShown = false,
    commentInputPlaceholder = null,
    rating = 0,
    submitButtonShown = false,
  )
  CSATContentScreen(PreviewStore(state))
}

@Preview
@Composable
private fun Preview_2() {
  // The second preview shows four stars with the comment field and submit button visible.
  val state = CSATReducer.State.Content(
    id = "id",
    title = "How is it going with your coach?",
    avatarUrl = URI.create("https://robohash.org/BAUT9CTS.png?bgset=bg2"),
    coachName = "Laura",
    header = null,
    description = null,
    rating = 4,
    privacyMessage = null,
    commentInputShown = true,
    commentInputPlaceholder = "What's going well?",
    submitButtonShown = true,
  )
  CSATContentScreen(PreviewStore(state))
}

@Preview
@Composable
private fun Preview_3() {
  // The third preview shows a header above the title and a two-star rating.
  val state = CSATReducer.State.Content(
    id = "id",
    title = "We\u2019re sorry you\u2019re not having a great coaching experience.",
    avatarUrl = URI.create("https://robohash.org/BAUT9CTS.png?bgset=bg2"),
    coachName = "Laura",
    description = null,
    header = "Please feel free to share more details below and/or contact our Support team for further assistance.",
    rating = 2,
    privacyMessage = null,
    commentInputShown = true,
    commentInputPlaceholder = "What's going well?",
    submitButtonShown = true,
  )
  CSATContentScreen(PreviewStore(state))
}

@Composable
fun StarRatingBar(
  count: Int = MAX_STAR_RATING,
  rating: Float,
  onRatingChanged: (Float) -> Unit,
) {
  val starSize = 48.dp
  val space = 8.dp
  Row(
    modifier = Modifier.selectableGroup(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // starNumber runs from 0 until count, so starRating is 1-based; with rating 3f, stars 1 to 3
    // are selected and tinted, and stars 4 and 5 stay grey.
    repeat(count) { starNumber ->
      val starRating = starNumber + 1
      Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        modifier = Modifier
          .selectable(
            selected = starRating <= rating,
            onClick = {
              onRatingChanged(starRating.toFloat())
            },
          )
          .width(starSize)
          .height(starSize),
        tint = if (starRating <= rating) {
          NoomColor.yolk
        } else {
          NoomColor.grey1
        },
      )
      // Spacers go only between stars: five stars get four spacers, making the row 5×48 + 4×8 =
      // 272 dp wide.
      if (starRating < count) {
        Spacer(
          modifier = Modifier.width(space),
        )
      }
    }
  }
}

/**
 * Used both as StarRatingBar's default count and as the count the screen passes explicitly.
 */
private const val MAX_STAR_RATING = 5
