/*
 * Keeps two composable lambdas as fixed values for the tool onboarding screen: a preview and the
 * back-arrow icon, tagged "backButton" for UI tests.
 */
package com.solveren.toolbelt.ui.coursepack

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.ToolOnboarding
import com.solveren.usertasks.activity.gratitudeRemix

internal object `ComposableSingletonsToolOnboardingScreenKt` {

    /**
     * Preview of onboarding for the gratitudeRemix activity with CoursepackSource.ProblemSpace as
     * its source, plus an empty callback so interactions do nothing.
     */
    internal val `lambda$241694258`: @Composable () -> Unit = {
        ToolOnboardingScreen(ToolOnboarding(null, gratitudeRemix, CoursepackSource.ProblemSpace)) {}
    }

    internal val `lambda$1925540797`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.navigation_back), contentDescription = null, modifier = Modifier.testTag("backButton"))
    }
}
