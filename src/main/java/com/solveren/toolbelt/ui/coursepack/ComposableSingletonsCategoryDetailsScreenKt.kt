/*
 * Keeps two composable lambdas as fixed values for the category details screen: a preview of that
 * screen and the back-arrow icon shown in its navigation.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.toolbelt.domain.coursepack.CategoryDetails
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory

internal object `ComposableSingletonsCategoryDetailsScreenKt` {

    /**
     * Preview fixed to the ReduceCravings category, with null as the first argument and an empty
     * callback.
     */
    internal val `lambda$1558724045`: @Composable () -> Unit = {
        CategoryDetailsScreen(CategoryDetails(null, CoursepackCategory.ReduceCravings)) {}
    }

    internal val `lambda$-2076608094`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.navigation_back), contentDescription = null, modifier = Modifier.testTag("backButton"))
    }
}
