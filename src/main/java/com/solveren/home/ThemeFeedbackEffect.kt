package com.solveren.home

import com.solveren.home.viewstate.HomeSectionHeaderVariant
import com.solveren.home.viewstate.HomeTheme
import com.solveren.premium.branding.PremiumBrandingState
import com.solveren.rewards.getNewRewardsHeaderEnabled
import com.solveren.ui.compass.NoomColor
import com.solveren.userTools.UserToolStyle

class ThemeFeedbackEffect(private val reducer: HomeFeedbackReducer) {

    suspend operator fun invoke(
        partnerBranding: PremiumBrandingState,
        brazeClosableNotificationVariant: Boolean
    ): ThemeConfigLoaded {
        val isFreemiumUser = reducer.freemiumUserService.isFreemium()
        val isNeoHome = reducer.parameters.isNeoHomeDesign()
        val style = UserToolStyle.Default
        // The first matching branch wins, so a telehealth user with premium branding still gets
        // the telehealth logo.
        val logo: NoomLogo? = when {
            // With both flags on, the logo is null, ahead of every other check.
            brazeClosableNotificationVariant && reducer.parameters.getNewRewardsHeaderEnabled() -> {
                null
            }
            reducer.telehealthRepo.isTelehealthUser() -> NoomLogo.Telehealth
            partnerBranding is PremiumBrandingState.Shown -> NoomLogo.Premium
            isFreemiumUser -> NoomLogo.Free
            else -> NoomLogo.Default
        }
        val quizRecordBackgroundColor = NoomColor.lightGrey
        // Freemium users and the neo-home design get the large header; everyone else gets the
        // small one.
        val sectionHeaderType = if (isFreemiumUser || isNeoHome) {
            HomeSectionHeaderVariant.Large
        } else {
            HomeSectionHeaderVariant.Small
        }
        val homeItemStyle = reducer.parameters.getHomeItemStyle()
        val shortcutStyle = null
        return ThemeConfigLoaded(
            HomeTheme(
                style,
                logo,
                quizRecordBackgroundColor,
                sectionHeaderType,
                homeItemStyle,
                shortcutStyle
            )
        )
    }

}
