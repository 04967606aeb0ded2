/*
 * Two singleton states that tell callers whether premium branding is displayed.
 */
package com.solveren.premium.branding

sealed interface PremiumBrandingState {
    object Hidden : PremiumBrandingState

    object Shown : PremiumBrandingState
}
