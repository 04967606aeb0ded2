/*
 * Builds dialogs whose body is Compose UI hosted in a ComposeView and passed to simpleDialog as a
 * custom view. The general builder wraps the caller's content in the theme and exposes the
 * finished dialog and an optional router through composition locals. The second overload fills
 * that content with a fixed layout of title, optional description, primary button, optional
 * secondary button and optional close icon. The dialog object exists only after the view is built,
 * so it reaches the content through a state flow that starts as null and is set once the dialog is
 * returned.
 */
package com.lorbebex.common.android.ui.simpledialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.android.navigation.Router
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Defaults to null, so content composed outside simpleComposeDialog, or on the first composition
 * before the dialog is set, must handle a null dialog.
 */
val LocalDialog = compositionLocalOf<SimpleDialog?> { null }
/**
 * Carries the router given to simpleComposeDialog and stays null when none is passed.
 */
val LocalRouter = compositionLocalOf<Router?> { null }

fun Context.simpleComposeDialog(
    isCancellable: Boolean = false,
    router: Router? = null,
    content: @Composable () -> Unit
): SimpleDialog {

    // Filled in once the dialog is built, so the content can reach it through LocalDialog
    val dialogFlow = MutableStateFlow<SimpleDialog?>(null)
    // The view is created before the dialog, so the content cannot take the dialog as a parameter
    // and reads it from dialogFlow instead.
    val contentView = ComposeView(this).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached, so it survives detach and reattach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CompassTheme {
                // Collecting as state recomposes the content when the flow changes from null to
                // the dialog, which updates LocalDialog for anything below.
                val simpleDialog by dialogFlow.collectAsState()
                CompositionLocalProvider(LocalDialog provides simpleDialog, LocalRouter provides router) {
                    content()
                }
            }
        }
    }
    // Padding is set to 0, leaving spacing to the composables; the flow is filled in `also`, after
    // the dialog is built, which is why the first composition can see null.
    return simpleDialog(
        customView = contentView,
        isCancellable = isCancellable
    ).withPadding(0).also {
        dialogFlow.value = it
    }
}

/**
 * isCancellable is not forwarded here, so dialogs from this overload always use the default of
 * false.
 */
fun Context.simpleComposeDialog(
    title: String,
    primaryActionText: String,
    onPrimaryAction: () -> Unit,
    description: String? = null,
    secondaryActionText: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    router: Router? = null,
): SimpleDialog = simpleComposeDialog(router = router){
    SimpleDialog(
        title = title,
        primaryActionText = primaryActionText,
        onPrimaryAction = onPrimaryAction,
        description = description,
        secondaryActionText = secondaryActionText,
        onSecondaryAction = onSecondaryAction,
        onClose = onClose,
    )
}

@Composable
private fun CloseIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The icon and its accessibility label come from the shared UI module's resources.
        Icon(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
            contentDescription = stringResource(id = com.solveren.common.ui.R.string.action_close),
            tint = NoomColor.almostBlack(),
        )
    }
}

@Composable
private fun Title(text: String,) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = NoomTypography.h2,
        color = NoomColor.almostBlack(),
    )
}

@Composable
private fun Description(text: String,) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = NoomTypography.p2,
    )
}

@Composable
private fun PrimaryActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    PrimaryButton(text, onClick = onClick, modifier = modifier)
}

@Composable
private fun SecondaryActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    TertiaryButton(text, onClick = onClick, modifier = modifier)
}

/**
 * Uses a long description to show how centred text wraps in the layout.
 */
@Preview(showBackground = true)
@Composable
private fun MainPreview() {
    CompassTheme {
        SimpleDialog(
            title = "Permission Required",
            description = "Allow Sample App to track your physicality to track your physicality to track your physicality",
            primaryActionText = "Okay",
            secondaryActionText = "Continue Anyway",
            onPrimaryAction = {},
            onSecondaryAction = {},
            onClose = {},
        )
    }
}

/**
 * The call sites pick this composable over the SimpleDialog type by argument list; it is private,
 * so only this file's builders and preview use it.
 */
@Composable
private fun SimpleDialog(
    title: String,
    primaryActionText: String,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    secondaryActionText: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 2.gp),
    ) {
        // The close icon appears only when onClose is given and sits at the top end of the Box,
        // above the column.
        if (onClose != null) {
            CloseIcon(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 7.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title(
                text = title,
            )
            // The description and its spacer are both skipped when description is null, so the gap
            // above the buttons stays 4.gp.
            if (description != null) {
                Spacer(Modifier.height(2.gp))
                Description(
                    text = description,
                )
            }
            Spacer(Modifier.height(4.gp))
            PrimaryActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryActionText,
                onClick = onPrimaryAction,
            )
            // The secondary button needs both its text and its callback; if either is null,
            // neither the button nor its spacer is drawn.
            if (secondaryActionText != null && onSecondaryAction != null) {
                Spacer(Modifier.height(2.gp))
                SecondaryActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryActionText,
                    onClick = onSecondaryAction,
                )
            }
        }
    }
}
