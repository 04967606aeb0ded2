/*
 * Turns a toolbelt deeplink into an intent that starts one of six self-help activities for a
 * logged-in user. canHandle checks the open action, the login state and the idType/idValue pair,
 * then maps idValue onto a SupportedTools entry. handleInternal uses that entry to pick the tool's
 * activity id and starts it with the clock's current date and the DeepLink source. SupportedTools
 * is the single list of accepted idValue strings.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.activities.domain.Source
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.guidedBreathing
import com.solveren.usertasks.activity.meditation
import com.solveren.usertasks.activity.rapidRelief
import com.solveren.usertasks.activity.rideTheWave
import com.solveren.usertasks.activity.selfCare

class ToolbeltHandler(
    context: Context,
    private val parameters: Parameters,
    private val userState: UserState,
    private val clock: Clock,
) : DeeplinkHandler<DeeplinkData.ToolbeltActivityId>(context) {
    /**
     * These are the query keys read from the link; the value under idType must equal
     * activityIdType for the link to be accepted.
     */
    private val idTypeKey = "idType"
    private val idValueKey = "idValue"
    private val activityIdType = "activity"

    /**
     * The when covers every SupportedTools entry, so a new enum entry needs a new branch here. The
     * link id and the activity can differ: CreateSpace starts createSpaceAudio.
     */
    override suspend fun handleInternal(data: DeeplinkData.ToolbeltActivityId): Intent {
        return when (data.tool) {
            SupportedTools.Meditation -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                meditation.id,
                Source.DeepLink,
            )
            SupportedTools.GuidedBreathing -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                guidedBreathing.id,
                Source.DeepLink,
            )
            SupportedTools.RapidRelief -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                rapidRelief.id,
                Source.DeepLink,
            )
            SupportedTools.RideTheWave -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                rideTheWave.id,
                Source.DeepLink,
            )
            SupportedTools.CreateSpace -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                createSpaceAudio.id,
                Source.DeepLink,
            )
            SupportedTools.SelfCare -> StartActivityFragment.userInitActivityIntent(
                context,
                clock.date,
                selfCare.id,
                Source.DeepLink,
            )
        }
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ToolbeltActivityId? {
        // The action is checked first, so links for other actions stop here before the login state
        // or the keys are examined.
        if (!params.containsOpenAction(DeeplinkActions.TOOLBELT)) return null

        if (userState !is UserState.LoggedInUser) return null

        // If parameters do not contain both the idType and idValue keys, return null
        if (!params.containsKey(idTypeKey) || !params.containsKey(idValueKey)) return null

        val activityIdKey = params[idTypeKey]
        val activityId = params[idValueKey]

        // If the Activity ID is not supported, return null
        if (activityIdKey != activityIdType ||
            activityId == null ||
            activityId !in SupportedTools.entries.map { it.id }
        ) {
            return null
        }
        // The membership check above already ensures a match exists, so the elvis return only
        // covers a lookup that finds nothing.
        val tool = SupportedTools.values().find { it.id == activityId } ?: return null
        return DeeplinkData.ToolbeltActivityId(tool)
    }

    /**
     * Each id is the exact string accepted as idValue in the link.
     */
    enum class SupportedTools(val id: String) {
        Meditation("meditation"),
        GuidedBreathing("guidedBreathing"),
        RapidRelief("rapidRelief"),
        RideTheWave("rideTheWave"),
        CreateSpace("createSpace"),
        SelfCare("selfCare"),
    }
}
