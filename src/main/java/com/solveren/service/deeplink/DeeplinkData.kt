/*
 * Defines an immutable payload for each kind of deep link destination, holding the parameters that
 * destination reads. Because the hierarchy is sealed, code that branches on a DeeplinkData with
 * `when` can cover every subtype without an else branch. Whoever handles a link picks the matching
 * subtype and reads its fields. NoData and ZumbaLibraryData have no parameters, so each exists as
 * a single shared instance.
 */
package com.solveren.service.deeplink

import android.content.Intent
import com.solveren.account.ui.AuthType
import com.solveren.community.CommunityAccess
import com.solveren.program.curriculum.ContentId
import com.solveren.program.experiment.ExperimentVariation
import java.net.URI
import java.util.UUID

/**
 * Every direct subtype is declared inside this class, so adding one makes each exhaustive `when`
 * over DeeplinkData stop compiling until it handles the new case.
 */
sealed class DeeplinkData {
    data class ArticleData(val url: String) : DeeplinkData()
    data class LoginTokenData(val token: String, val email: String, val principal: String) : DeeplinkData()
    data class WebBuyFlowData(val url: String) : DeeplinkData()
    data class SettingsData(val location: String?) : DeeplinkData()
    data class FitnessWorkoutsData(
        val path: String?
    ) : DeeplinkData()

    data class MedicationDetailsData(
        val name: String?
    ) : DeeplinkData()

    data class GroupFeedData constructor(
        val prefilledMessage: String?
    ) : DeeplinkData()

    data class CoachMessageData constructor(
        val prefilledMessage: String?
    ) : DeeplinkData()

    data class GroupOfferData(val variation: ExperimentVariation) : DeeplinkData()
    data class MoveVideosData(val videoId: String?) : DeeplinkData()
    data class ModuleDetailsId(val moduleId: String) : DeeplinkData()
    data class SwitchToPremiumData(val source: String?) : DeeplinkData()
    data class ContentIdData(val contentId: ContentId) : DeeplinkData()
    data class RecipesData(val recipeId: UUID?) : DeeplinkData()
    data class ActivitySetupData(val activity: String) : DeeplinkData()
    /**
     * showOptions is false unless the caller passes it, while authType must always be given
     * explicitly, even when it is null.
     */
    data class LoginData(
        val authType: AuthType?,
        val showOptions: Boolean = false
    ) : DeeplinkData()

    /**
     * navContext and autoSendMessage default to null, so a chat link can be built from channelUrl
     * alone, and channelUrl itself may be null.
     */
    data class ChatData(
        val channelUrl: String?,
        val navContext: ChatHandler.NavContext? = null,
        val autoSendMessage: AutoSendMessage? = null
    ) : DeeplinkData()  {
        /**
         * Only text is required; kind and source may be absent.
         */
        data class AutoSendMessage(
            val text: String,
            val kind: String?,
            val source: String?
        )
    }

    data class ReferData(
        val offer: String?,
        val requestOffer: String?,
        val campaignCode: String?,
        val shareButtonText: String?,
        val referralMessage: String?
    ) : DeeplinkData()

    /**
     * Unlike its siblings, this carries a prepared Intent rather than the raw link values.
     */
    data class AddOnsData(
        val addOnsIntent: Intent
    ) : DeeplinkData()

    data class SuccessKitData(
        val scrollToSectionId: String?
    ) : DeeplinkData()

    data class MealBotData(
        val mealBotChannelUrl: String
    ) : DeeplinkData()

    data class CareMessageData(
        val careChatUrl: String
    ) : DeeplinkData()

    data class ClinicianMessageData(
        val clinicianChatUrl: String
    ) : DeeplinkData()

    /**
     * As a data object it has value-style equality and prints its plain name from toString.
     */
    data object ZumbaLibraryData : DeeplinkData()

    data class ZumbaClassData(
        val url: String
    ) : DeeplinkData()

    data class EnrollInMedData(
        val url: String
    ) : DeeplinkData()

    data class ToolbeltActivityId(
        val tool: ToolbeltHandler.SupportedTools
    ) : DeeplinkData()

    data class UserPortalData(
        val url: String
    ) : DeeplinkData()

    data class MealWorkoutPlanSurveyData(
        val url: String
    ) : DeeplinkData()

    data class CommunityData(
        val access: CommunityAccess
    ) : DeeplinkData()

    data class EmailLoginData(
        val email: String?
    ) : DeeplinkData()

    data class CommunityGroupData(
        val uri: URI
    ) : DeeplinkData()

    data class FinishPremiumPersonalizationData(
        val url: String
    ) : DeeplinkData()

    /**
     * This is a plain object rather than a data object, so its toString includes a hash suffix
     * instead of the bare name.
     */
    object NoData : DeeplinkData()

    data class StoryData(
        val storyType: StoryType?
    ) : DeeplinkData() {
        enum class StoryType(val id: String) {
            CoursepackToolbelt("NMX27_TOOLBELT");

            companion object {
                /**
                 * Scans the entries in declaration order and compares ids exactly, so
                 * "NMX27_TOOLBELT" gives CoursepackToolbelt, while null, an unknown id or a
                 * different letter case gives null.
                 */
                fun fromId(id: String?) = values().firstOrNull { it.id == id }
            }
        }
    }

    /**
     * Both fields are required, so an offer link cannot be built without its buy flow URL.
     */
    data class UpgradeOffer(
        val offerId: String,
        val buyflowUrl: String
    ) : DeeplinkData()
}
