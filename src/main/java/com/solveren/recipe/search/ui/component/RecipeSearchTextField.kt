package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.recipe.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Single-line recipe search field. The text shown is always [query]; every edit is only reported
 * through [onSearchValueChange], so the caller owns the text. The trailing clear icon is shown
 * only while the query is not empty and calls [onTrailingIconClick].
 */
@Composable
internal fun RecipeSearchTextField(
    query: String,
    onSearchValueChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = query,
        onValueChange = onSearchValueChange,
        modifier = modifier.testTag("recipeSearchTextField"),
        singleLine = true,
        textStyle = NoomTypography.p3,
        shape = RoundedCornerShape(1.gp),
        placeholder = { Text(text = stringResource(R.string.recipe_search_hint)) },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                tint = NoomColor.grey2,
                modifier = Modifier.size(2.gp),
            )
        },
        trailingIcon = clearIcon(query, onTrailingIconClick),
        colors = TextFieldDefaults.outlinedTextFieldColors(),
    )
}

/**
 * Search field used with the favourites button. The filter button sits inside the field as its
 * trailing icon while the query is empty; once there is text the clear icon takes its place.
 */
@Composable
internal fun AdvancedRecipeSearchTextField(
    query: String,
    onSearchValueChange: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    onFilterButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = query,
        onValueChange = onSearchValueChange,
        modifier = modifier.testTag("advancedRecipeSearchTextField"),
        singleLine = true,
        textStyle = NoomTypography.p3,
        shape = RoundedCornerShape(1.gp),
        placeholder = { Text(text = stringResource(R.string.advanced_recipe_search_hint)) },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_search_new),
                contentDescription = null,
                tint = NoomColor.grey2,
                modifier = Modifier.size(2.gp),
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = null,
                    tint = NoomColor.grey2,
                    modifier = Modifier.clickable(onClick = onTrailingIconClick),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_search_bar_filter),
                    contentDescription = "Filter button",
                    modifier = Modifier
                        .size(2.gp)
                        .clickable(onClick = onFilterButtonClicked)
                        .testTag("recipeFilterButton"),
                )
            }
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(),
    )
}

/** The clear icon, or none while the query is empty. */
private fun clearIcon(query: String, onClick: () -> Unit): (@Composable () -> Unit)? =
    if (query.isEmpty()) {
        null
    } else {
        {
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                tint = NoomColor.grey2,
                modifier = Modifier.clickable(onClick = onClick),
            )
        }
    }
