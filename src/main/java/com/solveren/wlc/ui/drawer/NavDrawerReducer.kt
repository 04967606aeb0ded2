/*
 * Turns navigation drawer actions into drawer state and starts effects along the way. Load
 * subscribes to the drawer items and header content and emits Loaded. Loaded moves the state from
 * Loading to Content and watches the activity's intents for a launch tag that matches a drawer
 * item, turning a match into ItemClicked. Click actions record analytics and store a pending nav
 * target in Content, which Navigated clears while asking for the drawer to close. RequestStatus
 * and the click actions fail a check unless the state is Content.
 */
package com.solveren.wlc.ui.drawer

import android.app.Application
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.util.intentFlow
import com.solveren.contracts.android.events.app.AppEventProto.EventType.LegacySideNavTapped
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.editprofile.EditCommunityProfileActivity
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.res.domain.resolve
import com.solveren.rewards.levels.RewardsLevelsActivity
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.wlc.ui.drawer.NavDrawerAction.ItemClicked
import com.solveren.wlc.ui.drawer.NavDrawerAction.Loaded
import com.solveren.wlc.ui.drawer.NavDrawerAction.Navigated
import com.solveren.wlc.ui.drawer.NavDrawerAction.ReportStatus
import com.solveren.wlc.ui.drawer.NavDrawerAction.RequestStatus
import com.solveren.wlc.ui.drawer.NavDrawerState.Content
import com.solveren.wlc.ui.drawer.NavDrawerState.Loading
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull

class NavDrawerReducer @Inject constructor(
  @get:VisibleForTesting(otherwise = VisibleForTesting.PROTECTED) internal val repo: NavDrawerContentRepo,
  private val analytics: InternalAnalyticsClient,
  private val mixpanelClient: MixpanelClient,
  @Deprecated("Used only for Resources.") private val app: Application,
) : Reducer<NavDrawerState, NavDrawerAction> {
  override fun EffectBuilder<NavDrawerAction>.reduce(
    state: NavDrawerState,
    action: NavDrawerAction,
  ): NavDrawerState = when (action) {
    is NavDrawerAction.Load -> {
      // Keyed by the Load class; each Loaded it emits carries the activity's intent flow so the
      // next step can watch it.
      cancellable(NavDrawerAction.Load::class) {
        subscribe {
          // combine waits until both flows have emitted, then emits a fresh Loaded whenever either
          // one emits again.
          combine(
            repo.drawerItems(action.activity, action.isNeoNavHost),
            repo.headerContent(),
          ) { items, (navBarConfig, avatar) ->
            Loaded(
              content = NavDrawerContent(
                avatar,
                navBarConfig,
                items,
              ),
              intentFlow = action.activity.intentFlow,
            )
          }
        }
      }
      // Returns at once; the content arrives later through Loaded.
      Loading
    }

    is Loaded -> {
      cancellable(Loaded::class) {
        subscribe {
          // Only the last intent in a 100 ms quiet window is checked. An intent without a launch
          // tag, or with a tag that no NavDrawerItem has, is dropped by mapNotNull. For example,
          // tag "x" matching an item whose launchTag is "x" yields ItemClicked for that item.
          action.intentFlow
            .debounce(100.milliseconds)
            .mapNotNull { intent ->
              with(NeoNavHostActivity) { intent.launchTag }
                ?.let { launchTag ->
                  action.content.items
                    .filterIsInstance<NavDrawerItem>()
                    .find { it.launchTag == launchTag }
                }?.let { drawerItem ->
                  ItemClicked(drawerItem)
                }
            }
        }
      }
      // Copying an existing Content keeps its status and nav fields when the items refresh.
      when (state) {
        is Content -> state.copy(state = action.content)
        else -> Content(action.content)
      }
    }

    is RequestStatus -> {
      // Throws IllegalStateException if content has not loaded yet.
      check(state is Content)
      state.copy(requestedStatus = action.status)
    }

    is ReportStatus -> {
      // Status reports that arrive before content are ignored.
      if (state is Content) {
        // A pending request is cleared once the reported status equals it: requested Open,
        // reported Open, gives null.
        state.copy(
          currentStatus = action.status,
          requestedStatus = state.requestedStatus.takeUnless { it == action.status },
        )
      } else state
    }

    is ItemClicked -> {
      // Scheduled before the check below, so it is set up whatever the state; the tool property is
      // null for items that are not NavDrawerItem.
      fireAndForget {
        mixpanelClient.track("SideNavMenuItemTapped") {
          property("tool", (action.item as? NavDrawerItem)?.text?.resolve(app))
        }
      }
      check(state is Content)
      state.run {
        // Only a NavDrawerItem produces navigation; any other item leaves the state unchanged.
        if (action.item is NavDrawerItem) {
          copy(
            nav = DrawerNavigation.LegacyClick(
              action.item,
              analytics,
            ),
          )
        } else this
      }
    }

    is Navigated -> {
      if (state is Content) {
        // Marks the nav as consumed so it is not handled again, and asks for the drawer to close.
        state.copy(requestedStatus = NavDrawerState.DrawerStatus.Closed, nav = null)
      } else state
    }

    is NavDrawerAction.AvatarClicked -> {
      check(state is Content)
      state
        .also {
          // Inside also, so tracking is scheduled without changing the state that gets copied.
          fireAndForget {
            analytics.track(
              LegacySideNavTapped(
                LegacySideNavTappedProto("profileHeader"),
              ),
            )
          }
        }
        .copy(nav = DrawerNavigation.StartIntent({ EditCommunityProfileActivity.intent(it) }))
    }

    is NavDrawerAction.WeightSettingsClicked -> {
      check(state is Content)
      state
        .copy(
          nav = DrawerNavigation.StartIntent(
            {
              // Adds FLAG_ACTIVITY_NEW_TASK, which the avatar and rewards intents do not.
              MaintenanceModeSettingsActivity.intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
          ),
        )
    }

    is NavDrawerAction.RewardsClicked -> {
      check(state is Content)
      state
        .also {
          fireAndForget {
            analytics.track(
              LegacySideNavTapped(
                LegacySideNavTappedProto("SeeRewards"),
              ),
            )
          }
        }
        .copy(nav = DrawerNavigation.StartIntent(RewardsLevelsActivity::intent))
    }
  }
}
