/*
 * Renders the read and listen buttons of a home article. HomeArticleButtons lays them out in a row
 * and passes the read icon and label to the first button and the listen icon and label to the
 * second. HomeArticleButton maps each ArticleButtonState to a compass button style.
 * ArticleButtonContent fills the labelled styles with an icon, an 8 dp gap and the text.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.home.viewstate.ArticleButtonState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassOutlineButton

/**
 * An article's read or listen button, drawn as its state says; GONE draws nothing.
 */
@Composable
fun HomeArticleButton(
    state: ArticleButtonState,
    onClick: () -> Unit,
    iconRes: Painter,
    text: String,
    modifier: Modifier = Modifier,
) {
    when (state) {
        // Emits nothing, so the button takes no space and its onClick can never fire.
        ArticleButtonState.GONE -> Unit
        ArticleButtonState.ICON_ONLY ->
            CompassOutlineButton(onClick = onClick, modifier = modifier, outlined = false) {
                // With no visible label, the icon carries text as its content description, so
                // screen readers still announce the action.
                Icon(painter = iconRes, contentDescription = text, modifier = Modifier.size(20.dp))
            }
        ArticleButtonState.BUTTON_FILLED ->
            CompassButton(onClick = onClick, modifier = modifier) {
                ArticleButtonContent(iconRes, text)
            }
        ArticleButtonState.BUTTON_OUTLINE_STRONG ->
            CompassOutlineButton(onClick = onClick, modifier = modifier) {
                ArticleButtonContent(iconRes, text)
            }
        ArticleButtonState.BUTTON_OUTLINE_WEAK ->
            CompassOutlineButton(onClick = onClick, modifier = modifier, contentColor = NoomColor.Grey2) {
                ArticleButtonContent(iconRes, text)
            }
    }
}

/**
 * The read button, and the listen button when showSecondButton is set.
 */
@Composable
fun HomeArticleButtons(
    articleButtonState: ArticleButtonState,
    onFirstButtonClicked: () -> Unit,
    secondArticleButtonState: ArticleButtonState,
    onSecondButtonClicked: () -> Unit,
    lastArticleButtons: Boolean,
) {
    // The first button is drawn even when its state is GONE; in that case the row holds only the
    // optional listen button.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        HomeArticleButton(
            state = articleButtonState,
            onClick = onFirstButtonClicked,
            iconRes = painterResource(R.drawable.ic_article_read),
            text = stringResource(R.string.read),
        )
        // The listen button needs lastArticleButtons true and a state other than GONE. The GONE
        // check also drops the 12 dp spacer, which would otherwise leave an empty gap after the
        // read button. Example: lastArticleButtons true with ICON_ONLY gives read, a 12 dp gap,
        // then the listen icon.
        if (lastArticleButtons && secondArticleButtonState != ArticleButtonState.GONE) {
            Spacer(Modifier.width(12.dp))
            HomeArticleButton(
                state = secondArticleButtonState,
                onClick = onSecondButtonClicked,
                iconRes = painterResource(R.drawable.ic_article_listen),
                text = stringResource(R.string.listen),
            )
        }
    }
}

@Composable
private fun ArticleButtonContent(iconRes: Painter, text: String) {
    // The description is null because the Text beside it already names the action, so screen
    // readers do not announce it twice.
    Icon(painter = iconRes, contentDescription = null, modifier = Modifier.size(20.dp))
    Spacer(Modifier.width(8.dp))
    Text(text)
}
