/*
 * Keeps composable lambdas as fixed values for the categories screen: three previews and the
 * content of the all-tools button. Each preview builds a Categories state with null as its first
 * argument and every CoursepackCategory value. The previews differ only in the activity list and a
 * trailing flag, so the screen can be checked with items, with no items, and with the flag set.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.toolbelt.domain.coursepack.Categories
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.guidedBreathing

internal object `ComposableSingletonsCategoriesScreenKt` {

    /**
     * Preview with two activities, guidedBreathing and createSpaceAudio, built without the
     * trailing flag argument.
     */
    internal val `lambda$1146793225`: @Composable () -> Unit = {
        CategoriesScreen(
            Categories(
                null,
                listOf(
                    guidedBreathing, createSpaceAudio
                ),
                CoursepackCategory.values().toList()
            )
        ) {}
    }

    /**
     * Preview with an empty activity list, showing the screen when there is nothing to list.
     */
    internal val `lambda$-1452776177`: @Composable () -> Unit = {
        CategoriesScreen(
            Categories(
                null,
                listOf(),
                CoursepackCategory.values().toList()
            )
        ) {}
    }

    /**
     * Same as the first preview, but passes true as the fourth argument to Categories.
     */
    internal val `lambda$-1727003972`: @Composable () -> Unit = {
        CategoriesScreen(
            Categories(
                null,
                listOf(
                    guidedBreathing, createSpaceAudio
                ),
                CoursepackCategory.values().toList(),
                true
            )
        ) {}
    }

    // Content of the "all tools" outline button: icon, gap and label.
    internal val `lambda$1874811834`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon comes from the moodlogging module's resources, not from this module's R.
            Image(painter = painterResource(id = com.solveren.moodlogging.R.drawable.ic_toolbelt), contentDescription = null)
            Spacer(modifier = Modifier.width(1.gp))
            Text(
                text = stringResource(com.solveren.toolbelt.R.string.toolbelt_all_tools),
                style = NoomTypography.p2medium
            )
        }
    }
}
