/*
 * Keeps two composable lambdas as fixed values for the all-tools screen: a preview of that screen
 * and the back-arrow icon.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.toolbelt.domain.coursepack.AllTools

internal object `ComposableSingletonsAllToolsScreenKt` {

    // Preview of the all-tools screen with the preview toolbelt definitions.
    internal val `lambda$2120738475`: @Composable () -> Unit = {
        AllToolsScreen(AllTools(null, previewToolbeltDefinitions)) {}
    }

    /**
     * Back arrow with no content description, so accessibility services skip it; the "backButton"
     * test tag lets UI tests find it.
     */
    internal val `lambda$491386586`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.navigation_back), contentDescription = null, modifier = Modifier.testTag("backButton"))
    }
}
