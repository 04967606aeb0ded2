/*
 * Compose building blocks for outlined text fields whose outline is a separate composable.
 * OutlinedContainer draws a Material BorderBox. TextFieldWithCustomOutline wraps BasicTextField in
 * the outlined decoration box and, by default, passes an OutlinedContainer that shares its
 * interactionSource, colors and shape, so the border reacts to the same focus and error state as
 * the text. ReadOnlyTextFieldWithCustomOutline instead uses the stock OutlinedTextField with
 * editing turned off.
 */
package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * The outline of a text field: its border follows the focus and error state of interactionSource.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OutlinedContainer(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    focusedBorderThickness: Dp = TextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = TextFieldDefaults.UnfocusedBorderThickness,
) {
    // BorderBox reads focus from interactionSource and chooses between the focused and unfocused
    // thickness. It takes the border color from colors, based on enabled, isError and that focus
    // state.
    TextFieldDefaults.BorderBox(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape,
        focusedBorderThickness = focusedBorderThickness,
        unfocusedBorderThickness = unfocusedBorderThickness,
    )
}

/**
 * An editable outlined text field whose outline is drawn by border, so callers choose its shape
 * and thickness.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldWithCustomOutline(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    border: @Composable () -> Unit = {
        OutlinedContainer(true, isError, interactionSource, colors, shape)
    },
) {
    // The field is always enabled: textColor(true) and enabled = true in the decoration box keep
    // the text and label colors in their enabled state, while the cursor color switches on
    // isError. defaultMinSize applies the MinWidth and MinHeight from TextFieldDefaults only where
    // the caller's modifier leaves the size unconstrained. The same interactionSource goes to the
    // field, to the decoration box and, through the default border lambda, to OutlinedContainer,
    // which is how the outline follows focus.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight,
        ),
        textStyle = textStyle.merge(TextStyle(color = colors.textColor(true).value)),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                singleLine = singleLine,
                enabled = true,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                border = border,
            )
        },
    )
}

/**
 * An outlined field that shows text and cannot be edited.
 */
@Composable
fun ReadOnlyTextFieldWithCustomOutline(
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    textStyle: TextStyle = LocalTextStyle.current,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // onValueChange does nothing and readOnly is true, so the shown text changes only when the
    // caller passes a new text. The field can still take focus and show its focused outline, and
    // singleLine keeps long text on one line.
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier,
        readOnly = true,
        textStyle = textStyle,
        trailingIcon = trailingIcon,
        singleLine = true,
        shape = shape,
    )
}
