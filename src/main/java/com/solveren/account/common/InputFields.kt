/*
 * Provides single-line Compose text inputs for the account screens. InputField wraps a Material
 * TextField and outlines it with a border. When errorText is non-null, the border takes the error
 * colour and the message appears below the field. PasswordField delegates to InputField and adds
 * its own local visibility flag. That flag switches between masked and plain rendering and swaps
 * the trailing icon. The typed value is always owned by the caller, who passes it in and receives
 * edits through onChange.
 */
package com.solveren.account.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.solveren.account.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Stateless: the field shows exactly `text`, so an edit only appears once the caller stores the
 * onChange value and recomposes with it.
 */
@Composable
fun InputField(
  text: String,
  hint: String,
  errorText: String?,
  onChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  trailingIcon: @Composable (() -> Unit)? = null,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(),
  placeHolderTextStyle: TextStyle = NoomTypography.p2,
  placeHolderTextColor: Color = NoomColor.grey2,
  textStyle: TextStyle = NoomTypography.p2
) {
  // The caller's modifier is applied first, then full width and the border. All indicator colours
  // are transparent, so the border is the only visible outline.
  TextField(
    value = text,
    onValueChange = { onChange(it) },
    modifier = modifier
      .fillMaxWidth()
      .border(
        width = 1.dp,
        color = if (errorText != null) NoomColor.cinnamon else NoomColor.grey2,
        shape = RoundedCornerShape(1.gp)
      ),
    textStyle = textStyle,
    placeholder = { Text(hint, color = placeHolderTextColor, style = placeHolderTextStyle) },
    trailingIcon = trailingIcon,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    colors = TextFieldDefaults.textFieldColors(
      textColor = NoomColor.almostBlack(),
      backgroundColor = NoomColor.white,
      cursorColor = NoomColor.almostBlack(),
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
      errorIndicatorColor = Color.Transparent
    )
  )
  // The spacer and message are emitted without a wrapping layout, so they sit under the field only
  // when the caller's parent stacks children vertically.
  if (errorText != null) {
    Spacer(Modifier.height(1.gp))
    // The "errorText" test tag lets UI tests locate the message.
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .testTag("errorText"),
      text = errorText,
      color = NoomColor.cinnamon
    )
  }
}

/**
 * PasswordField defaults the IME action to Done and the hint to a string resource. All styling is
 * forwarded unchanged to InputField.
 */
@Composable
fun PasswordField(
  modifier: Modifier = Modifier,
  password: String,
  onChange: (String) -> Unit,
  errorText: String? = null,
  hint: String = stringResource(R.string.password_hint),
  keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
  keyboardActions: KeyboardActions = KeyboardActions(),
  placeholderTextStyle: TextStyle = NoomTypography.p2,
  placeholderColor: Color = NoomColor.grey2,
  textStyle: TextStyle = NoomTypography.p2
) {
  // The flag starts false, so the password is masked. Because it uses remember, it survives
  // recomposition but resets when the composable leaves the composition.
  var isPasswordVisible by remember { mutableStateOf(false) }
  // Masking only affects display; onChange still receives the real characters.
  val transformation =
    if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
  InputField(
    text = password,
    hint = hint,
    errorText = errorText,
    onChange = onChange,
    modifier = modifier,
    visualTransformation = transformation,
    trailingIcon = {
      IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
        // The icon mirrors the current flag. With contentDescription null, it carries no
        // accessibility label.
        Icon(
          painter = painterResource(
            if (isPasswordVisible) R.drawable.password_visible else R.drawable.password_not_visible
          ),
          contentDescription = null
        )
      }
    },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    placeHolderTextStyle = placeholderTextStyle,
    placeHolderTextColor = placeholderColor,
    textStyle = textStyle
  )
}
