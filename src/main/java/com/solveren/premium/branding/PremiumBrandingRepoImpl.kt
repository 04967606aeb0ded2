/*
 * Turns the user model's premium branding feature into a Shown or Hidden state, gated by a remote
 * flag.
 */
package com.solveren.premium.branding

import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PremiumBrandingRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
    private val parameters: Parameters
) : PremiumBrandingRepo {
    override fun premiumBrandingState(): Flow<PremiumBrandingState> {
        // The flag is read once per call. When it is off, the user model is never subscribed to.
        return if (parameters[premiumBrandingFlag]) {
            userModelService.baseline(Baselined::features).map {
                // Shown requires both active and eligible. A null baseline or a missing feature
                // yields Hidden.
                it?.premiumBranding?.takeIf { premiumBranding -> premiumBranding.active && premiumBranding.eligible }
                    ?.let { PremiumBrandingState.Shown } ?: PremiumBrandingState.Hidden
            }
        } else {
            flowOf(PremiumBrandingState.Hidden)
        }
    }
}
