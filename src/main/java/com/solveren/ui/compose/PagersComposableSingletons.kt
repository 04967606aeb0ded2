package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R

/**
 * Each lambda is built once when this object initialises and is reused on every read.
 */
internal object PagersComposableSingletons {

    /**
     * Default pager indicator.
     */
    val lambda277414174: @Composable (Int) -> Unit = { index ->
        DefaultPagerIndicator(index)
    }

    /**
     * Same body as lambda277414174 but a separate instance, so the two are not equal by reference.
     */
    val lambda1141788518: @Composable (Int) -> Unit = { index ->
        DefaultPagerIndicator(index)
    }

    /**
     * Pager navigation strips at different positions, the last one with
     * a "Done" button.
     */
    val lambda1912183267: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // A page count of 4 gives positions 0 to 3. The four strips use
            // currentIndex 0, 1, 2 and 3.
            PagerNavigationStrip(
                modifier = Modifier.fillMaxWidth(),
                currentPage = 0,
                pageCount = 4,
            )
            PagerNavigationStrip(
                modifier = Modifier.fillMaxWidth(),
                currentPage = 1,
                pageCount = 4,
            )
            PagerNavigationStrip(
                modifier = Modifier.fillMaxWidth(),
                currentPage = 2,
                pageCount = 4,
            )
            // Last page, with the done button content. lambda1068435296 is
            // declared further down, but this body runs at composition, after every property of
            // the object is set.
            PagerNavigationStrip(
                modifier = Modifier.fillMaxWidth(),
                currentPage = 3,
                pageCount = 4,
                content = lambda1068435296,
            )
        }
    }

    /**
     * Backward navigation icon.
     */
    val lambda2085803836: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.arrow_left_noom),
                contentDescription = stringResource(R.string.action_back),
            )
        }

    /**
     * Forward navigation icon.
     */
    val lambda650340896: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.arrow_right_noom),
                contentDescription = stringResource(R.string.action_next),
            )
        }

    /**
     * "Done" button.
     */
    val lambda1068435296: @Composable () -> Unit = {
        MediumButton(
            onClick = remember { { /* No-op */ } },
            content = lambda1672419172,
        )
    }

    /**
     * Static label for the "Done" button.
     */
    val lambda1672419172: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.action_done),
            )
        }
}
