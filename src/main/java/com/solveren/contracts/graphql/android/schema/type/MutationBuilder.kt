/*
 * Builds a map-backed description of the GraphQL Mutation type, with one entry per mutation field,
 * for putting together response data by hand. Each property reads and writes the shared __fields
 * map through Kotlin property delegation, so setting a property records its value under that
 * property's name. build then wraps this map in a MutationMap. Only assigned fields get entries,
 * and the init block sets the type name before any caller assignment. Custom scalar fields go
 * through an adapter instead of being stored directly.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter
import java.time.LocalDate

class MutationBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<MutationMap>(customScalarAdapters) {
  init {
    // Set in init, so the type name is already in place when a caller starts assigning fields,
    // even if none are set before build.
    __typename = "Mutation"
  }

  /**
   * Wraps whatever has been accumulated in __fields at the moment build is called.
   */
  override fun build(): MutationMap = MutationMap(__fields)

  /**
   * Map delegation uses the property name as the key. Assigning this writes
   * __fields["acceptExternalCoachingTermsAndConditions"], and reading it before any assignment
   * throws NoSuchElementException.
   */
  var acceptExternalCoachingTermsAndConditions: ExternalCoachingTermsAndConditionsInfoMap by __fields

  var acknowledgeCoachUserAnnouncement: CoachAnnouncementUserInteractionMap by __fields

  var applyWorkflowAction: CurriculumEditorActionsDetailsMap by __fields

  var createCoachAnnouncement: CoachAnnouncementMap by __fields

  var createDecagonSignatureToken: DecagonSignatureTokenMap by __fields

  var createPartnerMappingIfNotExists: PartnerMappingMap by __fields

  var createProgramFoundation: ProgramFoundationMap by __fields

  var deleteBodyScan: BodyScanDeletionResponseMap by __fields

  var deleteCoachAnnouncement: Boolean by __fields

  var deleteProgramFoundation: Boolean by __fields

  /**
   * A nullable type still needs an explicit assignment, even of null, before it can be read back.
   * Null is then stored as a real map entry.
   */
  var dismissCsatSurvey: CsatSurveyMap? by __fields

  var empty: String? by __fields

  var expireCoachAnnouncement: CoachAnnouncementMap by __fields

  var initializeBodyScan: BodyScanUploadMetadataMap by __fields

  var markCoachAnnouncementsView: CoachAnnouncementUserInteractionsMap by __fields

  var markStandaloneContentConsumed: MarkStandaloneContentConsumedResponseMap by __fields

  var mealbotChatChannelOpened: Boolean? by __fields

  var processGamificationAction: GamificationActionResultMap by __fields

  var setBodyScanModeSetting: SetBodyScanModeSettingResponseMap by __fields

  var setOutOfRangeBloodGlucoseAlerts: Boolean by __fields

  var setShowAvatarSetting: SetShowAvatarSettingResponseMap by __fields

  /**
   * ToolId is a custom scalar, so its value goes through ToolId_ResponseAdapter instead of the
   * plain map delegate.
   */
  var setToolPinState: ToolId by BuilderProperty(ToolId_ResponseAdapter)

  var submitConsent: Boolean? by __fields

  var submitCsatSurvey: CsatSurveyMap? by __fields

  var submitPolicyOption: UserPolicyOptionMap by __fields

  var toolsState: ToolListMap by __fields

  var triggerFaceScanProcessing: TriggerFaceScanResponseMap? by __fields

  var updateCoachAnnouncement: CoachAnnouncementMap by __fields

  var updateCommunityHintInterstitialState: InterstitialStateMap by __fields

  var updateDynamicCalorieGoalSettingsState: DynamicCalorieGoalSettingsStateMap by __fields

  var updateGoal: UserGoalMap by __fields

  var updateInterstitial: InterstitialStateMap by __fields

  var updateMacroMonitoringSettingsState: MacroMonitoringSettingsStateMap by __fields

  var updateProgramFoundation: ProgramFoundationMap by __fields

  var updateProgramFoundationOrder: Boolean? by __fields

  var updateSuccessKitIntroInterstitialState: InterstitialStateMap by __fields

  /**
   * LocalDate values are passed through JavaLocalDateAdapter rather than placed in __fields by the
   * plain map delegate.
   */
  var updateUserDateOfBirth: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  var upsertMeasurement: MeasurementDataMap by __fields

  var upsertMeasurements: MeasurementsDataMap by __fields

  var upsertReminderSettings: ReminderSettingsMap by __fields
}
