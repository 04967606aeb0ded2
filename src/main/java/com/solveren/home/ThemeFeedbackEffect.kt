/*
 * Builds the home theme from the premium branding state and the shortcut list. The flow invoke
 * combines the branding flow with the shortcut stream and maps each pair through
 * ThemeFeedbackCombine to the suspending invoke. That invoke picks the logo and header size and
 * wraps a HomeTheme in ThemeConfigLoaded, and the event stream runs through the stall monitor.
 */
package com.solveren.home

import com.solveren.home.viewstate.HomeSectionHeaderVariant
import com.solveren.home.viewstate.HomeTheme
import com.solveren.premium.branding.PremiumBrandingState
import com.solveren.rewards.newRewardsHeaderEnabled
import com.solveren.ui.compass.NoomColor
import com.solveren.userTools.UserToolStyle
import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

/**
 * Combines the premium branding state with the shortcuts stream and relays the result to the reducer.
 */
internal class ThemeFeedbackEffect(private val reducer: HomeFeedbackReducer) {

    /**
     * Freemium status is queried on each call, so each combined emission reflects the service's
     * current answer.
     */
    suspend operator fun invoke(
        partnerBranding: PremiumBrandingState,
        brazeClosableNotificationVariant: Boolean
    ): ThemeConfigLoaded {
        val isFreemiumUser = reducer.freemiumUserService.isFreemium()
        val isNeoHome = reducer.parameters.isNeoHomeDesign
        val style = UserToolStyle.Default
        // Branch order sets priority: a hidden logo beats telehealth, telehealth beats premium
        // branding, and premium beats free, so a freemium telehealth user gets Telehealth.
        val logo: NoomLogo? = when {
            brazeClosableNotificationVariant && reducer.parameters.newRewardsHeaderEnabled -> {
                null
            }
            reducer.telehealthRepo.isTelehealthUser() -> NoomLogo.Telehealth
            partnerBranding is PremiumBrandingState.Shown -> NoomLogo.Premium
            isFreemiumUser -> NoomLogo.Free
            else -> NoomLogo.Default
        }
        val quizRecordBackgroundColor = NoomColor.lightGrey
        // Freemium or the neo home design gives Large; only a non-freemium user on the old design
        // gets Small.
        val sectionHeaderType = if (isFreemiumUser || isNeoHome) {
            HomeSectionHeaderVariant.Large
        } else {
            HomeSectionHeaderVariant.Small
        }
        val homeItemStyle = reducer.parameters.homeItemStyle
        return ThemeConfigLoaded(
            HomeTheme(
                style,
                logo,
                quizRecordBackgroundColor,
                sectionHeaderType,
                homeItemStyle
            )
        )
    }

  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
    val premiumBrandingFlow = reducer.premiumBrandingRepo.premiumBrandingState()
    // An error becomes one empty list and ends this stream; combine keeps that last value, so the
    // logo never takes the hidden case.
    val shortcutsFlow = reducer.shortcutService.shortcuts()
      .asFlow()
      .catch { emit(emptyList()) }

    // combine waits until both flows have emitted, then rebuilds the theme whenever either one
    // emits.
    return combine(
      premiumBrandingFlow,
      shortcutsFlow,
      ThemeFeedbackCombine(reducer = reducer)
    ).monitor(reducer.stallMonitor)
  }
}

/**
 * Builds the theme from the branding state. Shortcuts placed at the start of the header (rewards,
 * streaks) stand where the logo would, so with the new rewards header they leave it out.
 */
@Suppress("FunctionName")
internal fun ThemeFeedbackCombine(
  reducer: HomeFeedbackReducer,
): suspend (PremiumBrandingState, List<Shortcut>) -> Event = { branding, shortcuts ->
  ThemeFeedbackEffect(reducer)(
    partnerBranding = branding,
    brazeClosableNotificationVariant = shortcuts.any { it.location == Shortcut.Location.Start },
  )
}
