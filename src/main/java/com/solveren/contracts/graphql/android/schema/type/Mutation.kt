/*
 * Declares the root mutation type of a GraphQL schema as constant objects from the Apollo runtime:
 * one compiled argument definition per argument of each mutation field, plus the `ObjectType`
 * named "Mutation". Everything lives in the companion object, so Kotlin creates these values once,
 * the first time the companion is touched, and every caller then shares the same immutable
 * instances. The companion also acts as the `BuilderFactory` for this type: `newBuilder` hands the
 * caller's `CustomScalarAdapters` to a fresh `MutationBuilder`, so each builder carries whatever
 * adapters were passed in at that call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * The class itself has only an empty primary constructor and no instance members, so constructing
 * it yields nothing usable; callers reach the schema data through `Mutation.type`, the
 * `Mutation.__field_argument` properties, or `Mutation.newBuilder(...)`.
 */
public class Mutation() {
  /**
   * Every property below follows one rule: the Kotlin name is two underscores, the mutation field
   * name, one underscore, then the argument name, and the string passed to `Builder` equals that
   * final segment exactly. Only the name is set on each builder; every other option keeps the
   * library default.
   */
  public companion object : BuilderFactory<MutationBuilder> {
    /**
     * The four definitions sharing this prefix are the four arguments of the field; for example,
     * `alertsEnabled` is built from exactly the text after the last underscore.
     */
    public val __setOutOfRangeBloodGlucoseAlerts_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __setOutOfRangeBloodGlucoseAlerts_programUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programUuid").build()

    public val __setOutOfRangeBloodGlucoseAlerts_clientDateTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientDateTime").build()

    public val __setOutOfRangeBloodGlucoseAlerts_alertsEnabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("alertsEnabled").build()

    /**
     * "accessCode" recurs under many fields; each occurrence is its own instance, so two
     * definitions with equal names are still distinct objects tied to different fields.
     */
    public val __initializeBodyScan_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    /**
     * Argument names are matched as exact, case-sensitive strings, so this field's
     * "clientCivilDatetime" and the upsert fields' "clientCivilDateTime" further down are
     * different names and must stay as written.
     */
    public val __initializeBodyScan_clientCivilDatetime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientCivilDatetime").build()

    public val __initializeBodyScan_weightInKg: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("weightInKg").build()

    public val __initializeBodyScan_scanDevice: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scanDevice").build()

    public val __initializeBodyScan_sex: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sex").build()

    public val __initializeBodyScan_mode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("mode").build()

    /**
     * A field with two arguments gets exactly two properties; adding an argument here means adding
     * one property whose suffix and builder string match character for character.
     */
    public val __deleteBodyScan_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __deleteBodyScan_scanUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scanUuid").build()

    /**
     * "mode" also appears under the body-scan initialization field; the field part of the property
     * name is what tells the two apart.
     */
    public val __setBodyScanModeSetting_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __setBodyScanModeSetting_mode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("mode").build()

    /**
     * Both arguments of this settings field are plain names; nothing here records their types or
     * whether they are required.
     */
    public val __setShowAvatarSetting_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __setShowAvatarSetting_showAvatar: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showAvatar").build()

    /**
     * This field and the dismiss field below each take a single argument with the same name
     * "surveyInput", so each gets one definition.
     */
    public val __submitCsatSurvey_surveyInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("surveyInput").build()

    public val __dismissCsatSurvey_surveyInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("surveyInput").build()

    /**
     * Create takes only an input object, while update, on the next entries, takes an id plus that
     * same input name.
     */
    public val __createCoachAnnouncement_coachAnnouncementInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("coachAnnouncementInput").build()

    public val __updateCoachAnnouncement_announcementId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("announcementId").build()

    public val __updateCoachAnnouncement_coachAnnouncementInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("coachAnnouncementInput").build()

    /**
     * Delete and expire each take only "announcementId", giving one definition apiece.
     */
    public val __deleteCoachAnnouncement_announcementId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("announcementId").build()

    public val __expireCoachAnnouncement_announcementId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("announcementId").build()

    /**
     * The singular "coachUserAnnouncementId" here and the plural "coachUserAnnouncementIds" on the
     * next field are separate names; only one trailing letter differs.
     */
    public val __acknowledgeCoachUserAnnouncement_coachUserAnnouncementId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("coachUserAnnouncementId").build()

    public val __markCoachAnnouncementsView_coachUserAnnouncementIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("coachUserAnnouncementIds").build()

    public val __acceptExternalCoachingTermsAndConditions_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    /**
     * The declaration spans several lines because the name is long, but it is still a single
     * property whose builder string equals its suffix.
     */
    public
        val __acceptExternalCoachingTermsAndConditions_externalCoachingTermsAndConditionsInput:
            CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("externalCoachingTermsAndConditionsInput").build()

    /**
     * Four foundation fields follow; "programConfigId" appears under each of them with its own
     * definition per field.
     */
    public val __updateProgramFoundation_programConfigId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programConfigId").build()

    public val __updateProgramFoundation_foundationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("foundationId").build()

    public val __updateProgramFoundation_foundation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("foundation").build()

    public val __updateProgramFoundationOrder_programConfigId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programConfigId").build()

    /**
     * The order field's list argument is "foundationIds", plural, unlike the singular
     * "foundationId" of the update and delete fields.
     */
    public val __updateProgramFoundationOrder_foundationIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("foundationIds").build()

    public val __createProgramFoundation_programConfigId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programConfigId").build()

    public val __createProgramFoundation_foundation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("foundation").build()

    public val __deleteProgramFoundation_programConfigId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programConfigId").build()

    public val __deleteProgramFoundation_foundationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("foundationId").build()

    /**
     * Single-argument fields such as this one and the face-scan field below get exactly one
     * property each.
     */
    public val __applyWorkflowAction_actionInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("actionInput").build()

    public val __triggerFaceScanProcessing_scanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scanId").build()

    /**
     * This settings field has three arguments: the access code, an "enabled" value and
     * "macroTargets".
     */
    public val __updateMacroMonitoringSettingsState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __updateMacroMonitoringSettingsState_enabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("enabled").build()

    public val __updateMacroMonitoringSettingsState_macroTargets: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("macroTargets").build()

    /**
     * The name "data" is also used by both measurement upsert fields below; each field still gets
     * its own definition.
     */
    public val __processGamificationAction_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __processGamificationAction_data: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    /**
     * The three later properties of this field also break their declaration across lines for
     * length; their names still end in the exact argument string.
     */
    public val __updateDynamicCalorieGoalSettingsState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public
        val __updateDynamicCalorieGoalSettingsState_externalBmrEnabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("externalBmrEnabled").build()

    public
        val __updateDynamicCalorieGoalSettingsState_activityLevelName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("activityLevelName").build()

    public
        val __updateDynamicCalorieGoalSettingsState_manualCalorieAdjustment: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("manualCalorieAdjustment").build()

    /**
     * This field carries five arguments, the most of any field before the reminder settings field
     * below, which has six.
     */
    public val __updateGoal_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __updateGoal_programUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programUuid").build()

    public val __updateGoal_clientDateTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientDateTime").build()

    public val __updateGoal_userGoalId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userGoalId").build()

    public val __updateGoal_goalPatch: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("goalPatch").build()

    /**
     * This field takes "userAccessCode" rather than "accessCode".
     */
    public val __mealbotChatChannelOpened_userAccessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userAccessCode").build()

    /**
     * "channelURL" keeps its upper-case suffix; matching is exact, so the builder string must stay
     * in that casing.
     */
    public val __mealbotChatChannelOpened_channelURL: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("channelURL").build()

    /**
     * The singular and plural upsert fields declare the same four argument names, listed in the
     * same order, as eight separate properties.
     */
    public val __upsertMeasurement_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __upsertMeasurement_clientCivilDateTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientCivilDateTime").build()

    public val __upsertMeasurement_data: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    public val __upsertMeasurement_attribution: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("attribution").build()

    public val __upsertMeasurements_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __upsertMeasurements_clientCivilDateTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientCivilDateTime").build()

    public val __upsertMeasurements_data: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    public val __upsertMeasurements_attribution: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("attribution").build()

    /**
     * Both interstitial-state fields take an access code and "displayDate"; the generic
     * interstitial field after them takes "interstitials" instead.
     */
    public
        val __updateSuccessKitIntroInterstitialState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public
        val __updateSuccessKitIntroInterstitialState_displayDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("displayDate").build()

    public
        val __updateCommunityHintInterstitialState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public
        val __updateCommunityHintInterstitialState_displayDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("displayDate").build()

    public val __updateInterstitial_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __updateInterstitial_interstitials: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("interstitials").build()

    /**
     * This field takes four arguments; the consent field that follows takes two, one of them
     * "agreedToPolicies".
     */
    public val __submitPolicyOption_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __submitPolicyOption_policy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("policy").build()

    public val __submitPolicyOption_consentStatus: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("consentStatus").build()

    public val __submitPolicyOption_signature: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("signature").build()

    public val __submitConsent_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __submitConsent_agreedToPolicies: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agreedToPolicies").build()

    /**
     * The reminder settings field carries six arguments, the largest group in this object.
     */
    public val __upsertReminderSettings_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __upsertReminderSettings_reminderUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reminderUuid").build()

    public val __upsertReminderSettings_reminderType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reminderType").build()

    public val __upsertReminderSettings_reminderSubtype: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reminderSubtype").build()

    public val __upsertReminderSettings_reminderTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reminderTime").build()

    public val __upsertReminderSettings_enabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("enabled").build()

    /**
     * This field takes a single argument named "input".
     */
    public val __markStandaloneContentConsumed_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The only argument declared for this token field is the access code.
     */
    public val __createDecagonSignatureToken_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    /**
     * This field and the tools-state field below both take the access code and "programUuid", each
     * adding one more argument of its own.
     */
    public val __setToolPinState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __setToolPinState_programUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programUuid").build()

    public val __setToolPinState_pinStateInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pinStateInput").build()

    public val __toolsState_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __toolsState_programUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("programUuid").build()

    public val __toolsState_newToolsState: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("newToolsState").build()

    /**
     * The date-of-birth field mixes "birthDate" with "clientCivilDate", which is yet another exact
     * name, separate from both date-time spellings above.
     */
    public val __updateUserDateOfBirth_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __updateUserDateOfBirth_birthDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("birthDate").build()

    public val __updateUserDateOfBirth_clientCivilDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientCivilDate").build()

    /**
     * These two definitions close the argument list; "partnerSlug" is the last argument name
     * declared.
     */
    public val __createPartnerMappingIfNotExists_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    public val __createPartnerMappingIfNotExists_partnerSlug: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("partnerSlug").build()

    /**
     * Names the object type "Mutation" and sets nothing else on its builder, so it carries no
     * interfaces or other metadata beyond that name.
     */
    public val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * Builds a new `MutationBuilder` on every call with the given adapters; nothing is cached in
     * the companion, so each call returns a separate builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MutationBuilder =
        MutationBuilder(customScalarAdapters)
  }
}
