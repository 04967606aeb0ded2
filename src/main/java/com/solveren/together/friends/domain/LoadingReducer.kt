/*
 * Runs the loading of the self user, friends and referral link as a reducer over LoadingState.
 * Load clears the state and queues an effect that fetches all three, answering with Loaded or
 * LoadingFailed. RefreshFriends refetches only the friends and reuses the stored self user and
 * link, so it needs an earlier successful Load. Loaded writes the data into the state and queues
 * NewMemberAdded when the friends list has grown.
 */
package com.solveren.together.friends.domain

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.together.data.NoomTogetherRepo
import com.solveren.together.data.ReferralRepo
import javax.inject.Inject

class LoadingReducer @Inject constructor(
    private val togetherRepo: NoomTogetherRepo,
    private val referralRepo: ReferralRepo,
) :
    Reducer<LoadingState, LoadingAction> {

    override fun EffectBuilder<LoadingAction>.reduce(
        state: LoadingState,
        action: LoadingAction
    ): LoadingState {
        return when (action) {
            // A no-op here: the state comes back unchanged.
            LoadingAction.NewMemberAdded -> {
                return state
            }
            LoadingAction.Load -> {
                single {
                    try {
                        val self = togetherRepo.getSelf()
                        val friends = togetherRepo.getUsers()
                        val referralLink = referralRepo.referralLink()
                        LoadingAction.Loaded(self, friends, referralLink)
                    } catch (e: IllegalStateException) {
                        LoadingAction.LoadingFailed(e)
                    }
                }
                // Setting friends to null means the first Loaded after a Load never queues
                // NewMemberAdded.
                return state.copy(
                    selfUser = null,
                    friends = null,
                    referralLink = null
                )
            }
            LoadingAction.RefreshFriends -> {
                if (state.selfUser == null || state.referralLink == null) {
                    NoomLogger.e(
                        "NoomTogether",
                        "state.selfUser and state.referralLink must not be null when calling 'RefreshFriends' action, call Load first"
                    )
                    return state
                }
                single {
                    val self = state.selfUser
                    val friends = togetherRepo.getUsers()
                    val referralLink = state.referralLink
                    LoadingAction.Loaded(self, friends, referralLink)
                }
                return state
            }
            is LoadingAction.Loaded -> {
                // A longer friends list than before means someone new joined
                if (state.friends != null && state.friends.size < action.friends.size) {
                    // Example: 3 stored friends and 4 in the action queue NewMemberAdded; 4 and 4,
                    // or a shorter list, do not.
                    single {
                        LoadingAction.NewMemberAdded
                    }
                }
                return state.copy(
                    selfUser = action.selfUser,
                    friends = action.friends,
                    referralLink = action.referralLink
                )
            }
            is LoadingAction.LoadingFailed -> {
                // Fields cleared by Load stay null, so a later RefreshFriends is refused until a
                // Load succeeds.
                return state
            }
        }
    }


}
