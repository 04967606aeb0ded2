/*
 * Builds the navigation drawer's item list and header as flows. The item list is driven by three
 * sources: nav bar config, soft-blocked features and the curriculum onboarding flag. These are
 * combined into one shared stream, which each caller then maps into items for its own activity.
 * The header pairs the same shared config with an avatar stream that reloads the profile whenever
 * the image-update notifier emits. Every shared stream uses WhileSubscribed with replay 1. Late
 * collectors therefore get the latest value, and upstream work stops once nothing collects.
 */
package com.solveren.wlc.ui.drawer

import com.solveren.account.devAccountParameter
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.editprofile.ProfileImageUpdatedNotifier
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.home.viewstate.UserAvatar
import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.isCurriculumOnboardingEnabled
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.ReferralRepo
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class NavDrawerContentRepoImpl @Inject constructor(
    @IoSupervisor private val scope: CoroutineScope,
    private val parameters: Parameters,
    private val referralRepo: ReferralRepo,
    private val onboardingRepo: OnboardingRepo,
    private val profileRepo: ProfileRepo,
    private val profileImageUpdatedNotifier: ProfileImageUpdatedNotifier,
    private val navBarItemRepo: NavBarItemRepo,
    private val featureBlocker: FeatureBlocker,
    private val mixpanelClient: MixpanelClient,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val iterableAnalytics: IterableAnalytics,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val supportChatLauncher: SupportChatLauncher,
) : NavDrawerContentRepo {
    /**
     * The avatar is rebuilt on each image-update emission. mapLatest cancels a profile load still
     * running when a newer notification arrives.
     */
    private val avatarDataFlow = profileImageUpdatedNotifier.imageUpdatedFlow()
        .mapLatest {
            val profile = profileRepo.profile()
            when (profile) {
                // A missing profile gives Unavailable rather than an error, so the header still
                // renders.
                null -> UserAvatar.Unavailable
                else ->
                    UserAvatar.Data(
                        pictureUri = runCatching {
                            // checkNotNull throws on a null URL and URI.create throws on a
                            // malformed one. runCatching turns both into a null pictureUri while
                            // the name is kept; a URL containing a space, for example, yields no
                            // picture.
                            URI.create(checkNotNull(profile.profilePictureUrl))
                        }.getOrNull(),
                        name = profile.name,
                    )
            }
        }
        .onStart { emit(UserAvatar.Loading) }
        .shareIn(scope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Sharing lets both the header and the drawer items read one upstream collection, and replay 1
     * hands each new collector the newest config.
     */
    private val navBarConfig = navBarItemRepo.navBarConfigFlow()
        .shareIn(scope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * The result is destructured into three components in drawerItems, so the order of these
     * sources matters. flowOn moves their collection onto the IO dispatcher.
     */
    private val drawerItemsSource = combine(
        navBarConfig,
        featureBlocker.softBlockedFeatures(),
        onboardingRepo.isCurriculumOnboardingEnabled(),
    )
        .flowOn(Dispatchers.IO)
        .shareIn(scope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Each call returns a new flow bound to the given activity and flag. mapLatest discards a
     * half-built list when any input changes, and the dev account parameter is reread on every
     * emission.
     */
    override fun drawerItems(activity: BaseFragmentActivity, neoNavEnabled: Boolean): Flow<List<BaseNavDrawerItem>> {
        return drawerItemsSource.mapLatest { (navBarConfig, softBlockedFeatures, curriculumOnboardingEnabled) ->
            drawerItems(
                activity = activity,
                config = navBarConfig,
                referralRepo = referralRepo,
                featureBlocker = featureBlocker,
                softBlockedFeatures = softBlockedFeatures,
                mixpanelClient = mixpanelClient,
                internalAnalyticsClient = internalAnalyticsClient,
                iterableAnalytics = iterableAnalytics,
                parameters = parameters,
                supportChatLauncher = supportChatLauncher,
                isCurriculumOnboardingActive = curriculumOnboardingEnabled,
                webViewActivityLauncher = webViewActivityLauncher,
                neoNavEnabled = neoNavEnabled,
                debugEnabled = parameters.get(devAccountParameter),
            )
        }
    }

    /**
     * This emits only once both sides have a value. Because the avatar starts with Loading, the
     * header appears as soon as the first config arrives.
     */
    override fun headerContent(): Flow<Pair<NavBarConfig, UserAvatar>> {
        return combine(navBarConfig, avatarDataFlow)
    }
}
