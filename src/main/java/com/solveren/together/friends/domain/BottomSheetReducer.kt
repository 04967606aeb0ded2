/*
 * Picks the next bottom sheet from the action alone, ignoring the current state and adding no
 * effects.
 */
package com.solveren.together.friends.domain

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class BottomSheetReducer @Inject constructor() : Reducer<BottomSheetState, BottomSheetAction> {
    override fun EffectBuilder<BottomSheetAction>.reduce(
        state: BottomSheetState,
        action: BottomSheetAction
    ) = when (action) {
        is BottomSheetAction.ShareReferralLinkPressed,
        is BottomSheetAction.HighFive,
        is BottomSheetAction.Remove,
        is BottomSheetAction.Dismiss -> BottomSheetState.Closed

        is BottomSheetAction.ShowQRCode -> BottomSheetState.QRCode(action.referralLink)

        is BottomSheetAction.ShowUserActions -> BottomSheetState.UserActionsBottomSheet(action.user)
    }
}
