/*
 * Decides which nav tab highlights to offer as interstitials and records when one has been
 * handled. The community highlight lives in a state flow fed by a coroutine that watches the tabs
 * and the stored community hint state. The premium highlight is derived from the tabs, premium
 * status and a preferences flag. get() merges both into one set, while interstitialHandled
 * persists in the background.
 */
package com.solveren.neonav.interstitial

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.interstitials.persistence.InterstitialState
import com.solveren.neonav.interstitial.TabHighlightInterstitial.Highlight
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.Tab
import com.solveren.premium.repo.PremiumRepo
import com.solveren.premium.upgrade.repo.PremiumUpgradePreferences
import com.solveren.util.coroutines.IoSupervisor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable

@Singleton
class TabHighlightInterstitialRepo @Inject constructor(
  @IoSupervisor private val scope: CoroutineScope,
  private val interstitialPersistenceRepo: InterstitialPersistenceRepo,
  private val neoNavConfigRepo: NeoNavConfigRepo,
  private val premiumRepo: PremiumRepo,
  @PremiumUpgradePreferences private val premiumUpgradePrefs: DataStore<Preferences>,
) : InterstitialRepo {

  // Set while the Community tab is in the nav bar and the community hint hasn't been shown yet
  private val communityAccessGainedHighlight = MutableStateFlow<Highlight.CommunityAccessGained?>(null).also {
    // Starts the watcher as soon as the field is built, so the flow holds null until the first tab
    // list has been checked.
    initializeCommunityAccessGainedHighlight()
  }

  private fun initializeCommunityAccessGainedHighlight() {
    scope.launch {
      // collectLatest cancels an unfinished state lookup when a newer tab list arrives, so the
      // newest tabs decide the value.
      neoNavConfigRepo.tabs().collectLatest { tabs ->
        interstitialPersistenceRepo.interstitialState(InterstitialState.Type.CommunityHint)
          .onSuccess { interstitialState ->
            if (tabs.contains(Tab.Community)) {
              // A missing state and a shownCount of 0 both count as never shown. A count of 1 or
              // more hides the hint, and so does a failed lookup.
              if (interstitialState?.shownCount == null) {
                communityAccessGainedHighlight.value = Highlight.CommunityAccessGained
              } else if (interstitialState.shownCount == 0) {
                communityAccessGainedHighlight.value = Highlight.CommunityAccessGained
              } else {
                communityAccessGainedHighlight.value = null
              }
            } else {
              communityAccessGainedHighlight.value = null
            }
          }.onFailure {
            communityAccessGainedHighlight.value = null
          }
      }
    }
  }

  private fun premiumAccessGainedHighlight(): Flow<Highlight.PremiumAccessGained?> {
    return combine(
      neoNavConfigRepo.tabs(),
      premiumRepo.hasPremium(),
      premiumUpgradePrefs.data.map {
        // An absent key reads as false, so until the flag is written the premium highlight depends
        // only on the tabs and premium status.
        it[premiumAccessGainedInterstitialShownKey] ?: false
      }) { tabs, hasPremium, premiumAccessGainedInterstitialShown ->
      Highlight.PremiumAccessGained.takeIf {
        // For example, tabs that include the highlight's tab, hasPremium true and the flag false
        // yield the highlight. Any other combination yields null.
        tabs.contains(it.tab) && hasPremium && !premiumAccessGainedInterstitialShown
      }
    }
  }

  override fun get(): Observable<out Set<Interstitial>> {
    // combine waits for a first value from both sources, then rebuilds the set on each change,
    // giving zero, one or two interstitials.
    return combine(
      premiumAccessGainedHighlight(),
      communityAccessGainedHighlight
    ) { premiumAccessGainedHighlight: Highlight.PremiumAccessGained?,
        communityAccessGainedHighlight: Highlight.CommunityAccessGained? ->
      setOfNotNull(
        premiumAccessGainedHighlight?.let { TabHighlightInterstitial(premiumAccessGainedHighlight) },
        communityAccessGainedHighlight?.let { TabHighlightInterstitial(communityAccessGainedHighlight) }
      )
    }.asObservable(Dispatchers.IO)
  }

  /**
   * Both writes run in launched coroutines, so this returns before persistence finishes.
   */
  public fun interstitialHandled(highLight: Highlight) {
    when (highLight) {
      Highlight.CommunityAccessGained -> {
        scope.launch {
          interstitialPersistenceRepo.markShown(InterstitialState.Type.CommunityHint)
        }
      }

      Highlight.PremiumAccessGained -> {
        scope.launch {
          premiumUpgradePrefs.edit {
            it[premiumAccessGainedInterstitialShownKey] = true
          }
        }
      }
    }

    // This runs for both highlights and clears the community value at once. The premium highlight
    // disappears only when the preferences write makes the data flow re-emit.
    communityAccessGainedHighlight.value = null
  }

  companion object {
    private val premiumAccessGainedInterstitialShownKey = booleanPreferencesKey("premiumAccessGainedInterstitialShownKey")
  }
}
