/*
 * Holds composable lambda instances that are each created once and shared. The profile screen and
 * its previews reuse them instead of building a new lambda on each composition. Two are button
 * labels drawn inside a RowScope, in white text from string resources. The other two are preview
 * contents: one draws the upsell card alone, and the other draws the whole profile screen from
 * fixed state held in a PreviewStore. None of them captures outside values, so one instance of
 * each is enough.
 */
package com.solveren.messaging.sendbird.userprofile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.solveren.messaging.R
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * As a Kotlin object, this is initialized on first access, and every caller gets the same lambda
 * instances.
 */
internal object ComposableSingletonsChannelProfileScreenKt {
  /**
   * Label for the upsell card button, in the p3medium style.
   */
  internal val `lambda$1047643817`: @Composable() RowScope.() -> Unit = composableLambdaInstance(
      1047643817, false, @Composable fun RowScope.() {
    Text(stringResource(R.string.coach_profile_upsell_card_button), color = NoomColor.white,
        style = NoomTypography.p3medium)
  }) as @Composable() RowScope.() -> Unit

  /**
   * Label for the live coaching booking button, in the smaller p4medium style, so it differs from
   * the upsell label only in text and style.
   */
  internal val `lambda$-361527242`: @Composable() RowScope.() -> Unit = composableLambdaInstance(
      -361527242, false, @Composable fun RowScope.() {
    Text(stringResource(R.string.coach_profile_book_live_coaching_button),
        color = NoomColor.white, style = NoomTypography.p4medium)
  }) as @Composable() RowScope.() -> Unit

  /**
   * The modifier wraps the card's height and fills the width, so the preview shows the card at its
   * natural height across the full width.
   */
  internal val `lambda$440931765`: @Composable() () -> Unit = composableLambdaInstance(440931765, false,
      @Composable fun() {
    // Shows the card with an empty coach name and a button callback that does nothing.
    UpsellCard(
        coachName = "",
        onButtonClick = {  },
        modifier = Modifier.wrapContentHeight().fillMaxWidth()
    )
  }) as @Composable() () -> Unit

  /**
   * The avatar URL is null, so the screen has no image to load. The description repeats one
   * passage three times, which gives a long body of text. The coach has an empty access code and
   * three identical specialty entries, and premium plus state is null.
   */
  internal val `lambda$1571316089`: @Composable() () -> Unit = composableLambdaInstance(1571316089, false,
      @Composable fun() {
    ChannelProfileScreen(
        store = PreviewStore(ChannelProfile.State(content = ChannelProfile.Content(
            title = "Coach Morgan",
            avatarUrl = null,
            subtitle = "Noom Certified Coach",
            description = "I’m Welli, your helpful AI support. I can answer most questions about the program, habit building, and I can also give meal and workout tips. When you ask a question, I’ll try to answer first. I’ll usually respond within a minute. If you ever want to chat with one of your Noom coaches, just type “message coach” in the chat and you’ll hear back within the next business day. They’ll be able to see your previous messages in the chat. I’m Welli, your helpful AI support. I can answer most questions about the program, habit building, and I can also give meal and workout tips. When you ask a question, I’ll try to answer first. I’ll usually respond within a minute. If you ever want to chat with one of your Noom coaches, just type “message coach” in the chat and you’ll hear back within the next business day. They’ll be able to see your previous messages in the chat. I’m Welli, your helpful AI support. I can answer most questions about the program, habit building, and I can also give meal and workout tips. When you ask a question, I’ll try to answer first. I’ll usually respond within a minute. If you ever want to chat with one of your Noom coaches, just type “message coach” in the chat and you’ll hear back within the next business day. They’ll be able to see your previous messages in the chat. ",
            coach = ChannelProfile.Content.Coach(
                accessCode = "",
                specialties = listOf("Recipe building", "Recipe building", "Recipe building")
            ),
            premiumPlusState = null
        )
        ))
    )
  }) as @Composable() () -> Unit
}
