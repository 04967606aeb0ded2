/*
 * Renders the mood logging content screen in the preview with fixed content held in a preview
 * store. Resources are read from the preview's context.
 */
package com.solveren.moodlogging.ui.logging

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.moodlogging.domain.logging.Content
import com.solveren.tea.compose.PreviewStore
import com.solveren.usertasks.MoodLevel
import java.time.LocalDate

@Preview
@Composable
fun MoodLoggingScreenPreview() {
    // Fixed content: not onboarding, marked as today, at mood level 60. LocalDate.now() means the
    // shown date follows the day the preview is rendered.
    val content = Content(
        forDate = LocalDate.now(),
        isToday = true,
        shouldShowOnboarding = false,
        currentLevel = MoodLevel(60)
    )
    MoodLoggingContentScreen(
        store = PreviewStore(content),
        moodLoggingResources = MoodLoggingResourcesImpl(LocalContext.current)
    )
}
