package com.solveren.wlc.ui.drawer

import androidx.annotation.DrawableRes
import com.solveren.android.R
import com.solveren.common.ui.R as CommonUiR
import com.solveren.program.navbar.NavBarConfig

@get:DrawableRes
val NavBarConfig.ProductLogo.updatedSideNavDrawableRes: Int
    get() {
        // This when has no else branch, so adding a ProductLogo value without a mapping fails to
        // compile.
        return when (this) {
            NavBarConfig.ProductLogo.Med -> R.drawable.noom_med_logo
            NavBarConfig.ProductLogo.Premium -> R.drawable.updated_noom_premium_logo
            NavBarConfig.ProductLogo.Mood -> CommonUiR.drawable.noom_mood_logo
            NavBarConfig.ProductLogo.Weight -> R.drawable.noom_weight_logo
            NavBarConfig.ProductLogo.Free -> CommonUiR.drawable.noom_free_logo
            // Noom shares the Weight logo.
            NavBarConfig.ProductLogo.Noom -> R.drawable.noom_weight_logo
        }
    }
