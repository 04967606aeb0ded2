/*
 * Reduces navigation actions into NavigationState. Most branches copy the state with a new intent
 * or bottom-sheet flag. The two sharing actions leave the state unchanged and emit a follow-up
 * Navigate action carrying a share request. A stored intent stays until Navigated clears it, and
 * SharingCompleted changes nothing.
 */
package com.solveren.together.friends.domain

import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addText
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.together.R
import javax.inject.Inject

class NavigationReducer @Inject constructor(
    private val sharingFactory: SharingBuilderFactory
) : Reducer<NavigationState, NavigationAction> {

    override fun EffectBuilder<NavigationAction>.reduce(
        state: NavigationState,
        action: NavigationAction
    ): NavigationState = when (action) {
        NavigationAction.Navigated -> {
            state.copy(navigationIntent = null)
        }

        // Back first closes an open bottom sheet, and only a Back with the sheet down sets Exit.
        NavigationAction.Back ->
            if (state.isBottomSheetUp) {
                state.copy(isBottomSheetUp = false)
            } else {
                state.copy(navigationIntent = NavigationIntent.Exit)
            }

        is NavigationAction.Navigate -> state.copy(navigationIntent = action.navIntent)

        is NavigationAction.SendInvitation -> {
            // The effect yields a Navigate action whose Share intent carries invitation text plus
            // an enrollment link built from the nomination's unclaimedUpid.
            single {
                NavigationAction.Navigate(
                    NavigationIntent.Share(
                        sharingFactory.newSharingBuilder()
                            .addText(
                                R.string.nt_share_invitation_text,
                                "https://account.example/enrollment?upid=${action.user.unclaimedUpid}"
                            )
                            .createContractRequest()
                    )
                )
            }
            // The state is returned unchanged, because the intent only changes when the emitted
            // Navigate action is reduced.
            state
        }

        is NavigationAction.ShareReferral -> {
            single {
                NavigationAction.Navigate(
                    NavigationIntent.Share(
                        sharingFactory.newSharingBuilder()
                            .addText(R.string.nt_qr_share_referral_message, action.referralLink)
                            .createContractRequest()
                    )
                )
            }
            state
        }

        is NavigationAction.SharingCompleted -> state
    }
}
