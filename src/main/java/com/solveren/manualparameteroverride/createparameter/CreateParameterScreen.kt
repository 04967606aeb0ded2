/*
 * Builds the screen for creating a parameter: the user picks a type with radio buttons, enters a
 * value that fits that type, and presses Create. Values come in through CreateParameterViewState,
 * and each interaction becomes a CreateParameterAction passed to the caller's dispatch. The inner
 * composables get dispatch from a composition local rather than as an argument, so they must run
 * inside the provider set up by CreateParameterScreen. The inputs are controlled: they show what
 * state holds, so an edit appears only once the caller passes back an updated state.
 */
package com.solveren.manualparameteroverride.createparameter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Carries the dispatch function down the tree; the private input composables read it with current,
 * which only yields the screen's dispatch inside the provider below.
 */
private val LocalDispatch = localDispatchOf<CreateParameterAction>()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateParameterScreen(
    state: CreateParameterViewState,
    dispatch: (CreateParameterAction) -> Unit,
) {
    // Every child composable that sends actions reads LocalDispatch.current, so they all have to
    // sit inside this block.
    CompositionLocalProvider(LocalDispatch provides dispatch) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val expanded = remember { mutableStateOf(false) }

            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = {
                    expanded.value = it
                }) {
            }


            // This is a plain let, not a null-safe one, so TypeSelector is drawn even when no type
            // is chosen; in that case no radio button is marked.
            state.selectedType.let { type ->
                TypeSelector(
                    type = type,
                    modifier = Modifier.padding(top = 2.gp),
                )
            }

            OptionInput(
                state,
                modifier = Modifier
                    .padding(top = 2.gp)
                    .align(Alignment.CenterHorizontally)
            )
            // The weighted spacer takes up the leftover height, which pushes the Create button to
            // the bottom of the column.
            Spacer(modifier = Modifier.weight(1F))

            // The button only sends CreateInitiated; whether it can be pressed depends entirely on
            // state.createButtonEnabled.
            PrimaryButton(
                text = "Create",
                onClick = {
                    dispatch(CreateParameterAction.CreateInitiated)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.createButtonEnabled
            )
        }
    }
}

@Composable
private fun IntValueInput(
    value: Int?,
    modifier: Modifier,
) {
    val dispatch = LocalDispatch.current

    // The text comes from state.intValue, so only input that parses changes what is shown. Typing
    // "12a" after "12" gives null from toIntOrNull, so nothing is sent and "12" stays. A lone "-",
    // a number beyond Int range, or an emptied field also parse to null and leave the last number
    // in place.
    TextField(
        value = value?.toString() ?: "",
        onValueChange = {
            // Input that isn't a valid integer is ignored
            it.toIntOrNull()?.let { number ->
                dispatch(CreateParameterAction.UpdateIntValue(number))
            }


        },
        modifier = modifier.fillMaxWidth(),
        textStyle = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
        placeholder = { Text("Value") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.None),
        keyboardActions = KeyboardActions(),
    )
}

@Composable
private fun OptionInput(
    state: CreateParameterViewState,
    modifier: Modifier = Modifier,
) {
    // Picks the value editor for the chosen type; when no type is chosen, nothing is drawn.
    when (state.selectedType) {
        CreateParameter.Type.Boolean -> {
            BooleanSelectors(
                value = state.booleanValue,
                modifier = modifier,
            )
        }

        CreateParameter.Type.String -> {
            // A null stringValue is shown as an empty field.
            StringValueInput(
                state.stringValue.orEmpty(),
                modifier = modifier
            )
        }

        CreateParameter.Type.Int -> {
            IntValueInput(
                value = state.intValue,
                modifier = modifier
            )
        }

        null -> {
            // do nothing
        }
    }
}

@Composable
private fun StringValueInput(
    value: String,
    modifier: Modifier,
) {
    val dispatch = LocalDispatch.current

    // Each edit sends the whole new text without any check, and the field shows it once state is
    // updated.
    TextField(
        value = value,
        onValueChange = {
            dispatch(CreateParameterAction.UpdateStringValue(it))


        },
        modifier = modifier.fillMaxWidth(),
        textStyle = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
        placeholder = { Text("Value") },
    )
}

@Composable
private fun BooleanSelectors(value: Boolean?, modifier: Modifier) {
    val dispatch = LocalDispatch.current

    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
        // Offers false and then true. An option is marked only when it equals value, so a null
        // value leaves both unmarked.
        listOf(false, true).forEach { selectable ->
            Row(
                modifier = Modifier
                    .padding(2.gp)
                    .wrapContentSize()
                    .selectable(selected = selectable == value, onClick = { dispatch(CreateParameterAction.UpdateBooleanValue(selectable)) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row and the radio button send the same action, so tapping either the label
                // or the button selects that option.
                RadioButton(selected = selectable == value, onClick = { dispatch(CreateParameterAction.UpdateBooleanValue(selectable)) })
                Text(
                    selectable.toString(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = NoomTypography.p2
                )
            }
        }
    }
}

@Composable
private fun TypeSelector(
    type: CreateParameter.Type?,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Adds one row per enum entry, in declaration order, labelled with the entry's name; the
        // row matching type is marked.
        CreateParameter.Type.entries.forEach { selectable ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selectable == type, onClick = { dispatch(CreateParameterAction.TypeSelection(selectable)) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // As in BooleanSelectors, the row and the button both send TypeSelection for this
                // entry.
                RadioButton(selected = selectable == type, onClick = { dispatch(CreateParameterAction.TypeSelection(selectable)) })
                Text(
                    selectable.name,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = NoomTypography.p2
                )
            }
        }
    }
}

private val DropdownMenuItemDefaultMinHeight = 48.dp

private val MaxDropdownMenuSize = 6
