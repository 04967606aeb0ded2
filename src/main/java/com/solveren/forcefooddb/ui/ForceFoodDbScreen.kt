/*
 * Draws a form for overriding the food database: a locale, a schema, a version, a Full/Partial
 * type choice and an optional download URL, with CLEAR and APPLY buttons. ForceFoodDbScreen puts
 * the dispatch callback into a composition local, and nested composables read it there instead of
 * passing it down. Every edit or tap becomes a ForceFoodDbAction sent through that callback. The
 * fields only show the values in the state they are given, so the screen changes only when the
 * caller passes in new state. A spinner overlay covers the form while spinnerVisible is true.
 */
package com.solveren.forcefooddb.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.wlc.databases.forcefooddb.DatabaseType

/**
 * Composables read this with .current; they must run inside the provider set up in
 * ForceFoodDbScreen to get the caller's callback.
 */
private val LocalDispatch = localDispatchOf<ForceFoodDbAction>()

@Composable
fun ForceFoodDbScreen(
    state: ForceFoodDbViewState,
    dispatch: (ForceFoodDbAction) -> Unit,
) = CompositionLocalProvider(LocalDispatch.provides(dispatch)) {
    // Box draws its children in order, so the Spinner, drawn second, sits on top of the form.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        ForceFoodDb(state)
        if (state.spinnerVisible) Spinner()
    }
}

/** Main screen */
@Composable
private fun ForceFoodDb(
    state: ForceFoodDbViewState,
) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.padding(1.gp),
                text = "Force Food DB",
                style = NoomTypography.h1.copy(color = NoomColor.almostBlack),
            )
            // The weighted Spacer takes up all leftover width, which pushes the CLEAR button to
            // the right end of the row.
            Spacer(Modifier.weight(1f))
            // Whether CLEAR is enabled comes from the state; this composable works out no rule for
            // it.
            TextButton(
                onClick = { dispatch(ForceFoodDbAction.Clear) },
                enabled = state.buttonsState.clearEnabled,
            ) { Text("CLEAR") }
        }

        // The field is controlled: typed text is only dispatched, so it appears only if the
        // reducer writes it back into state.locale.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .border(1.dp, NoomColor.grey2, RoundedCornerShape(1.gp)),
            value = state.locale,
            hint = "Locale",
            options = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChange = { dispatch(ForceFoodDbAction.UpdateLocale(it)) }
        )

        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .border(1.dp, NoomColor.grey2, RoundedCornerShape(1.gp)),
            value = state.schema,
            hint = "Schema",
            options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange = { dispatch(ForceFoodDbAction.UpdateSchema(it)) }
        )
        // The Number keyboard does not stop pasted or other non-digit input, so the text is
        // checked here. For example, "" shows nothing, "12" passes, and both "1a" and
        // "99999999999" fail toIntOrNull (the second overflows Int) and show the message.
        if (state.schema.isNotEmpty() && state.schema.toIntOrNull() == null)
            ErrorMessage(Modifier.padding(1.gp), "Schema must be int value")

        // ImeAction.Done on this last field runs the onDone handler in InputField, which hides the
        // keyboard and clears focus.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.gp)
                .border(1.dp, NoomColor.grey2, RoundedCornerShape(1.gp)),
            value = state.version,
            hint = "Version",
            options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onValueChange = { dispatch(ForceFoodDbAction.UpdateVersion(it)) }
        )
        if (state.version.isNotEmpty() && state.version.toIntOrNull() == null)
            ErrorMessage(Modifier.padding(1.gp), "Version must be int value")

        // databaseType may be null, and then neither segment is highlighted.
        FoodDbTypeSelector(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.gp, vertical = 1.gp),
            type = state.databaseType,
        )

        // The URL row is shown only when downloadUrl is non-null. The outer padding makes a
        // margin, and the inner padding insets the text inside the white background.
        state.downloadUrl?.let {
            Text(
                modifier = Modifier
                    .padding(1.gp)
                    .fillMaxWidth()
                    .background(NoomColor.white, RoundedCornerShape(1.gp))
                    .padding(1.gp),
                text = it,
                style = NoomTypography.p2,
            )
        }

        // APPLY follows forceEnabled from the state alone; the schema and version error messages
        // do not disable it here.
        Button(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 1.gp)
                .align(Alignment.CenterHorizontally),
            onClick = { dispatch(ForceFoodDbAction.ApplyChanges) },
            enabled = state.buttonsState.forceEnabled,
        ) { Text("APPLY") }
    }
}

/**
 * Draws validation text in the label style with the tarocco colour.
 */
@Composable
private fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: String,
) = Text(
    modifier = modifier,
    text = message,
    style = NoomTypography.label.copy(color = NoomColor.tarocco),
)

/**
 * Draws a single-line TextField with the hint as a placeholder while the field is empty. Its
 * indicator lines are transparent because the visible border comes from the caller's modifier.
 * Only onDone has a handler, so the Next action keeps the default IME behaviour.
 */
@Composable
private fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    options: KeyboardOptions = KeyboardOptions(),
    onValueChange: (String) -> Unit,
) {
    val textStyle = NoomTypography.p2.copy(color = NoomColor.almostBlack)
    val textFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = MaterialTheme.colors.surface,
        cursorColor = NoomColor.almostBlack,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    )
    // The keyboard controller can be null, so hide() is called with a safe call. Focus is cleared
    // either way.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    TextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        textStyle = textStyle,
        placeholder = { Text(hint, style = NoomTypography.p2.copy(color = NoomColor.grey2)) },
        keyboardOptions = options,
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        ),
        maxLines = 1,
        colors = textFieldColors
    )
}

/**
 * Draws a grey track split into two equally weighted segments, one per DatabaseType. The segment
 * whose type equals the given type has a white background.
 */
@Composable
private fun FoodDbTypeSelector(
    modifier: Modifier = Modifier,
    type: DatabaseType?,
) = Row(
    modifier = modifier
        .border(1.dp, NoomColor.grey1, RoundedCornerShape(1.gp))
        .background(NoomColor.grey1, RoundedCornerShape(1.gp)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    DatabaseTypeOption(
        modifier = Modifier.weight(1f),
        type = DatabaseType.Full,
        selected = type == DatabaseType.Full,
    )

    DatabaseTypeOption(
        modifier = Modifier.weight(1f),
        type = DatabaseType.Partial,
        selected = type == DatabaseType.Partial,
    )
}

@Composable
private fun DatabaseTypeOption(
    modifier: Modifier = Modifier,
    type: DatabaseType,
    selected: Boolean,
) {
    // The dispatch callback comes from the composition local, so this option works only inside
    // ForceFoodDbScreen.
    val dispatch = LocalDispatch.current

    // The label is the enum name in upper case, so Partial is shown as "PARTIAL". The click has no
    // ripple and uses a remembered interaction source. Its lambda is remembered with dispatch and
    // type as keys, so the same lambda is kept across recompositions until one of them changes.
    // Because clickable comes after padding in the chain, only the area inside the vertical
    // padding takes taps.
    Text(
        modifier = modifier
            .background(if (selected) NoomColor.white else NoomColor.grey1, RoundedCornerShape(1.gp))
            .padding(vertical = 2.gp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(dispatch, type) { { dispatch(ForceFoodDbAction.UpdateDatabaseType(type)) } },
            ),
        text = type.name.uppercase(),
        style = NoomTypography.p2.copy(color = NoomColor.almostBlack),
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a 50% black scrim over the whole screen with a centred progress indicator. Its empty click
 * handler takes in taps, so the form underneath cannot be used while it shows.
 */
@Composable
private fun Spinner() = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(NoomColor.almostBlack.copy(alpha = 0.5f))
        .clickable(onClick = {}),
    contentAlignment = Alignment.TopStart,
) {
    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
}

@Preview
@Composable
private fun PreviewScreen(
    @PreviewParameter(ForceFoodDbParameterProvider::class) stateIndex: Int,
) = CompassTheme {
    // Each preview shows the state at the index given by the parameter provider. Its dispatch does
    // nothing, so taps in the preview have no effect.
    val state = ForceFoodDbParameterProvider.previewStates[stateIndex]
    ForceFoodDbScreen(
        state = state,
        dispatch = remember { { _: ForceFoodDbAction -> } },
    )
}
