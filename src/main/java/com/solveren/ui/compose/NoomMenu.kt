package com.solveren.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Simple menu button with configurable items.
 *
 * The advantage of this composable over [DropdownMenu] is that the menu button, defined with
 * [IconButton], and the menu defined with [DropdownMenu] do not need to be wrapped within a
 * [Box].
 *
 * @param items Menu items.
 * @param enabled Whether to enable the menu button.
 * @param onShow Callback to be invoked when the menu is shown.
 * @param onHide Callback to be invoked when the menu is hidden.
 */
@Composable
fun NoomMenu(
    items: Array<MenuItem>,
    enabled: Boolean = true,
    onShow: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    var menuVisible by remember { mutableStateOf(false) }
    // Keyed on visibility, so it runs on the first composition as well: onHide fires once while
    // the menu starts hidden. The callbacks fire once per change of visibility, not once per
    // click.
    LaunchedEffect(menuVisible) {
        if (menuVisible) {
            onShow()
        } else {
            onHide()
        }
    }
    // The button only opens the menu; it closes through a dismiss request or an item click.
    IconButton(
        onClick = {
            menuVisible = true
        },
        enabled = enabled
    ) {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(R.string.noomcomposekit_menu_button)
        )
    }
    DropdownMenu(
        expanded = menuVisible,
        onDismissRequest = { menuVisible = false }
    ) {
        // Clicking an item hides the menu before its action runs.
        items.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    menuVisible = false
                    item.onClick()
                }
            ) {
                // The icon is optional. The 8dp gap comes only with an icon, so labels without
                // icons are not indented.
                item.icon?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = item.label
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = item.label)
            }
        }
    }
}
