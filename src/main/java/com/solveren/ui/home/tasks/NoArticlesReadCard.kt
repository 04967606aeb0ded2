/*
 * Lays out a card row with a title and body text stacked on the left and a decorative image on the
 * right, all taken from string and drawable resources.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.home.ui.R
import com.solveren.ui.compass.NoomColor

/**
 * The default modifier lets the preview render this card with no arguments.
 */
@Preview
@Composable
fun NoArticlesReadCard(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any size it sets sits outside the 16dp
    // horizontal and 4dp vertical padding.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column whatever width the image leaves, so long text wraps instead
        // of pushing the image out.
        Column(
            modifier =
                Modifier
                    .weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title's 12dp bottom padding plus the body's 12dp top padding make a 24dp gap
            // between them.
            Text(
                modifier =
                    Modifier
                        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp)
                        .testTag("noArticlesReadTitle"),
                text = stringResource(R.string.no_articles_read_title),
                fontSize = 20.sp,
                color = NoomColor.blood,
            )

            Text(
                modifier =
                    Modifier
                        .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 8.dp)
                        .testTag("noArticlesReadBody"),
                text = stringResource(R.string.no_articles_read_body),
                fontSize = 16.sp,
            )
        }

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            modifier =
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
                    .testTag("noArticlesReadImage"),
            painter = painterResource(id = R.drawable.no_articles_read_image),
            contentDescription = null,
        )
    }
}
