/*
 * Combines six child reducers and one screen-level reducer into a single reducer for the friends
 * screen. Each `scope` or `optional` block builds a child state from the parent state and passes
 * only its own wrapped action type to that child. It then copies the child's result back into the
 * parent. The last `reducer` block reacts to the same wrapped actions: it sets the error and
 * confetti flags and uses `single` to emit follow-up actions. Those emitted actions are wrapped in
 * parent action types, so the `scope` blocks route them to the matching child, which is how the
 * loading, friends, sheet, dialog, navigation and snackbar parts trigger each other.
 */
package com.solveren.together.friends.domain

import com.solveren.account.AccessCode
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class NoomTogetherFriendsReducer @Inject constructor(
    loadingReducer: LoadingReducer,
    friendsReducer: FriendsReducer,
    bottomSheetReducer: BottomSheetReducer,
    removeDialogReducer: RemoveDialogReducer,
    snackbarReducer: SnackbarReducer,
    navigationReducer: NavigationReducer
) : ComposedReducer<NoomTogetherFriendsState, NoomTogetherFriendsAction>({
    /**
     * The loading child sees only `selfUser`, `friends` and `referralLink`, and only those three
     * fields are copied back, so it cannot change any other part of the screen state.
     */
    scope(
        toChildState = { state -> LoadingState(
            selfUser = state.selfUser,
            friends = state.friends,
            referralLink = state.referralLink
        ) },
        toParentState = { state, subState ->
            state.copy(
                selfUser = subState.selfUser,
                friends = subState.friends,
                referralLink = subState.referralLink
            )
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.LoadingActions)?.action },
        toParentAction = { action: LoadingAction ->
            NoomTogetherFriendsAction.LoadingActions(action)
        },
        reducer = loadingReducer
    )
    /**
     * The child state is null until both `selfUser` and `friends` are non-null, so the friends
     * reducer only gets a `FriendsState` once both have been loaded.
     */
    optional(
        toChildState = { state ->
            val selfUser = state.selfUser
            val friends = state.friends
            if (selfUser != null && friends != null) {
                // The local vals carry the null checks, so `FriendsState` receives non-null
                // values.
                FriendsState(selfUser, friends)
            } else {
                null
            }
        },
        toParentState = { state, subState ->
            state.copy(selfUser = subState.selfUser, friends = subState.friends)
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.FriendsActions)?.action },
        toParentAction = { action: FriendsAction ->
            NoomTogetherFriendsAction.FriendsActions(action)
        },
        reducer = friendsReducer
    )
    scope(
        toChildState = { state -> state.bottomSheetState },
        toParentState = { state, subState ->
            state.copy(bottomSheetState = subState)
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.BottomSheetActions)?.action },
        toParentAction = { action: BottomSheetAction ->
            NoomTogetherFriendsAction.BottomSheetActions(action)
        },
        reducer = bottomSheetReducer
    )
    scope(
        toChildState = { state -> state.removeDialog },
        toParentState = { state, subState ->
            state.copy(removeDialog = subState)
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.RemoveDialogActions)?.action },
        toParentAction = { action: RemoveDialogAction ->
            NoomTogetherFriendsAction.RemoveDialogActions(action)
        },
        reducer = removeDialogReducer
    )
    /**
     * The navigation child does not see the sheet itself, only a flag that is true whenever the
     * sheet is not `Closed`.
     */
    scope(
        toChildState = { state -> NavigationState(
            isBottomSheetUp = state.bottomSheetState !is BottomSheetState.Closed,
            navigationIntent = state.navigationIntent
        ) },
        toParentState = { state, subState ->
            state.copy(
                bottomSheetState = if (subState.isBottomSheetUp) {
                    // If the child leaves the flag true, the current sheet is kept as it is. The
                    // child can therefore close the sheet but cannot open one or pick which one is
                    // shown.
                    state.bottomSheetState
                } else {
                    // Example: the sheet shows user actions, so the flag is true; if the
                    // navigation reducer returns the flag as false, the sheet becomes `Closed`.
                    BottomSheetState.Closed
                },
                navigationIntent = subState.navigationIntent
            )
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.NavigationActions)?.action },
        toParentAction = { action: NavigationAction ->
            NoomTogetherFriendsAction.NavigationActions(action)
        },
        reducer = navigationReducer
    )
    scope(
        toChildState = { state -> state.snackbarState },
        toParentState = { state, subState ->
            state.copy(snackbarState = subState)
        },
        toChildAction = { action -> (action as? NoomTogetherFriendsAction.SnackBarActions)?.action },
        toParentAction = { action: SnackbarAction ->
            NoomTogetherFriendsAction.SnackBarActions(action)
        },
        reducer = snackbarReducer
    )
    /**
     * Screen-level pass over the same actions. Most branches return `state` unchanged and only
     * queue a follow-up action with `single`, leaving the real state change to the child that
     * receives it.
     */
    reducer { state: NoomTogetherFriendsState, action: NoomTogetherFriendsAction ->
        when (action) {
            is NoomTogetherFriendsAction.LoadingActions -> {
                // A failed load stores the throwable in `errorState`.
                when (val loadingAction = action.action) {
                    is LoadingAction.LoadingFailed -> state.copy(
                        errorState = ErrorState(loadingAction.throwable)
                    )
                    // Adding a member shows the member-added snackbar and sets `showConfetti`. The
                    // flag stays true until `HideConfetti` arrives.
                    LoadingAction.NewMemberAdded -> {
                        single { NoomTogetherFriendsAction.SnackBarActions(SnackbarAction.ShowMemberAdded) }
                        state.copy(
                            showConfetti = true
                        )
                    }
                    // These loading steps only change data inside the loading child, so this block
                    // has nothing extra to do.
                    LoadingAction.Load, LoadingAction.RefreshFriends, is LoadingAction.Loaded -> state
                }
            }
            is NoomTogetherFriendsAction.HideConfetti -> {
                state.copy(
                    showConfetti = false
                )
            }
            is NoomTogetherFriendsAction.BottomSheetActions -> {
                when (val bottomSheetAction = action.action){
                    is BottomSheetAction.Remove -> {
                        // Choosing Remove in the sheet opens the confirmation dialog for that
                        // user; the friend is removed only later, on `FriendRemoved`.
                        single { NoomTogetherFriendsAction.RemoveDialogActions(
                            RemoveDialogAction.ShowRemoveDialog(bottomSheetAction.user)
                        ) }
                        state
                    }
                    is BottomSheetAction.HighFive -> {
                        // A high five navigates to the kudos screen and wraps the user's raw
                        // access code in `AccessCode`.
                        single { NoomTogetherFriendsAction.NavigationActions(
                            NavigationAction.Navigate(NavigationIntent.SendKudos(
                                receiverName = bottomSheetAction.user.name,
                                receiverAccessCode = AccessCode(bottomSheetAction.user.accessCode)
                            ))
                        ) }
                        state

                    }
                    BottomSheetAction.ShareReferralLinkPressed -> {
                        // Precondition: `referralLink` must already be loaded, or `!!` throws a
                        // `NullPointerException`.
                        single { NoomTogetherFriendsAction.NavigationActions(
                            NavigationAction.ShareReferral(state.referralLink!!)
                        ) }
                        state
                    }
                    else -> state
                }
            }
            is NoomTogetherFriendsAction.NavigationActions -> {
                // Every navigation action is handled inside the navigation child. The exhaustive
                // `when` means a new `NavigationAction` subtype will not compile until it is
                // listed here.
                when (action.action) {
                    NavigationAction.Navigated, NavigationAction.Back, is NavigationAction.SharingCompleted -> state
                    is NavigationAction.Navigate -> state
                    is NavigationAction.ShareReferral -> state
                    is NavigationAction.SendInvitation -> state
                }
            }
            is NoomTogetherFriendsAction.SnackBarActions -> state
            is NoomTogetherFriendsAction.RemoveDialogActions -> {
                // The dialog child handles showing, confirming and dismissing the dialog. Only the
                // final `FriendRemoved` result changes the friends data here.
                when (val removeDialogAction = action.action) {
                    is RemoveDialogAction.FriendRemoved -> {
                        // Shows the removed-member snackbar for that user.
                        single { NoomTogetherFriendsAction.SnackBarActions(
                            SnackbarAction.ShowMemberRemoved(removeDialogAction.user)
                        ) }
                        // The removed user is dropped from `friends` with `minus`; if `friends` is
                        // null it stays null.
                        state.copy(friends = state.friends?.minus(removeDialogAction.user))
                    }
                    is RemoveDialogAction.ShowRemoveDialog,
                    RemoveDialogAction.ConfirmRemove,
                    RemoveDialogAction.Dismiss -> state
                }
            }
            is NoomTogetherFriendsAction.FriendsActions -> {
                when (action.action) {
                    is FriendsAction.AddFriendPressed -> {
                        // Adding a friend goes to the add-member screen.
                        single { NoomTogetherFriendsAction.NavigationActions(
                            NavigationAction.Navigate(NavigationIntent.AddMember)
                        ) }
                        state
                    }
                    is FriendsAction.SelfAvatarPressed -> {
                        // Tapping one's own avatar opens the QR code sheet with the referral link.
                        // As with sharing, this requires `referralLink` to be non-null.
                        single { NoomTogetherFriendsAction.BottomSheetActions(
                            BottomSheetAction.ShowQRCode(state.referralLink!!)
                        ) }
                        state
                    }
                    is FriendsAction.OverflowPressed -> {
                        // The overflow button opens the per-user actions sheet, from which Remove
                        // and HighFive are handled above.
                        single { NoomTogetherFriendsAction.BottomSheetActions(
                            BottomSheetAction.ShowUserActions(action.action.user)
                        ) }
                        state
                    }
                    is FriendsAction.SendInvitationPressed -> {
                        // Sending an invitation is passed to the navigation child together with
                        // the user it is for.
                        single { NoomTogetherFriendsAction.NavigationActions(
                            NavigationAction.SendInvitation(action.action.user)
                        ) }
                        state
                    }
                }
            }
        }
    }
})
