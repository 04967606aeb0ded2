/*
 * Records a screen viewed event for the premium coach chat channel, flagging whether the header is
 * in the schedule state.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatChannelScreenViewedProto
import com.solveren.tea.effects.EffectBuilder

internal class TrackLiveCoachingViewed(
    private val reducer: ChatHeader.Reducer,
    private val builder: EffectBuilder<ChatHeader.Action>,
) {

    suspend operator fun invoke(state: ChatHeader.State.LiveCoachingState) {
        // with(reducer) puts the reducer's members in scope for the track call.
        with(reducer) {
            // The flag is true only for Schedule, and Upsell or any other state records false.
            builder.track(
                AppEventProto.EventType.PremiumCoachChatChannelScreenViewed(
                    PremiumCoachChatChannelScreenViewedProto(
                        state is ChatHeader.State.LiveCoachingState.Schedule
                    )
                )
            )
        }
    }
}
