/*
 * Holds prebuilt composable lambdas for the article listen screen. Two of them are previews: each
 * builds a State fixture and renders ArticleListenScreen with an empty event handler. The first
 * preview leaves playback at its default Preparing. The second uses a Playback with durations of
 * 123 and 326 seconds and a flag set to true. The remaining lambdas draw the play/pause toggle and
 * the backward and forward skip icons.
 */
package com.solveren.articles.listen.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.articles.R
import com.solveren.articles.listen.tea.PlaybackState
import com.solveren.articles.listen.tea.State
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import java.net.URI
import java.time.LocalDate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.solveren.common.ui.R as CommonR

/**
 * Because this is a Kotlin object, its vals are created once, on first access, so every reference
 * to a field gets the same lambda instance.
 */
internal object `ComposableSingletonsArticleListenScreenKt` {

    // Preview of an article that is still preparing.
    internal val `lambda$_2127648955`: @Composable () -> Unit = {
        val mockArticle = State(
            LocalDate.of(2025, 3, 3),
            ContentId("Welcome"),
            "Welcome to Example!",
            AudioResource(URI("www.sample.example")),
        )
        ArticleListenScreen(mockArticle) { }
    }

    // Play / pause toggle icon; the content flag tells whether audio is playing.
    internal val `lambda$1108305153`: @Composable AnimatedContentScope.(Boolean) -> Unit = { playing ->
        Icon(
            painterResource(if (playing) CommonR.drawable.ic_pause else CommonR.drawable.ic_play),
            null,
            Modifier.size(48.dp),
            MaterialTheme.colors.onBackground,
        )
    }

    /**
     * Draws the backward icon at 24 dp, half the size of the 48 dp play/pause toggle, with no
     * content description and the same onBackground tint as the toggle.
     */
    internal val `lambda$217392071`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_backward_10),
            null,
            Modifier.size(24.dp),
            MaterialTheme.colors.onBackground,
        )
    }

    /**
     * Forward counterpart of the backward icon; keep its size and tint in step with that icon so
     * the two controls match.
     */
    internal val `lambda$_1041268673`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_forward_10),
            null,
            Modifier.size(24.dp),
            MaterialTheme.colors.onBackground,
        )
    }

    // Preview of an article with playback in progress.
    internal val `lambda$1828476398`: @Composable () -> Unit = {
        val mockArticle = State(
            LocalDate.of(2025, 3, 3),
            ContentId("Welcome"),
            "Welcome to Example!",
            AudioResource(URI("www.sample.example")),
            PlaybackState.Playback(
                123.toDuration(DurationUnit.SECONDS),
                326.toDuration(DurationUnit.SECONDS),
                true,
            ),
        )
        ArticleListenScreen(mockArticle) { }
    }
}
