package com.solveren.repository.menuitem

import com.solveren.premium.branding.PremiumBrandingState
import com.solveren.program.navbar.NavBarConfig
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class NavBarConfigTransform(
    private val repo: NavBarItemRepoImpl,
) {
    suspend fun emitConfig(
        collector: FlowCollector<NavBarConfig>,
        triple: Triple<UserAppStatus?, ProgramConfiguration, PremiumBrandingState>,
    ) {
        val (uiUserAppStatus, config, premiumBrandingState) = triple

        // Branch order sets precedence: mood curriculum beats telehealth, which beats branding.
        // The Premium logo appears only when branding is Shown.
        val productLogo =
            when {
                uiUserAppStatus != null && uiUserAppStatus.isMoodCurriculum ->
                    NavBarConfig.ProductLogo.Mood
                repo.telehealthRepo.isTelehealthUser() ->
                    NavBarConfig.ProductLogo.Med
                premiumBrandingState !is PremiumBrandingState.Shown ->
                    when (repo.freemiumUserService.isFreemium()) {
                        true -> NavBarConfig.ProductLogo.Free
                        else -> NavBarConfig.ProductLogo.Weight
                    }
                else -> NavBarConfig.ProductLogo.Premium
            }

        val configFlow =
            if (config.programConfig == null) {
                flowOf(NavBarConfig(productLogo, emptyList()))
            } else {
                repo.navBarConfig(
                    productLogo,
                    config.programConfig,
                    config.trackersConfig,
                    config.readingConfig,
                    config.remindersConfig,
                    config.isWeight,
                    repo.noomVibeNavBarItemRepo.item,
                )
            }

        // Suspends until configFlow completes, forwarding every config it emits.
        collector.emitAll(configFlow)
    }
}
