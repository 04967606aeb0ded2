package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.AppEventProto.SharedPropertiesProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decodes one AppEventProto from u. Every event field number writes the same eventType local, so
 * the result carries at most one event, namely the last event field read. A message with no event
 * field decodes with eventType null. A message without field 2 decodes with sharedProperties null.
 * Neither null is replaced by a default here.
 */
internal fun AppEventProto.Companion.decodeWithImpl(u: MessageDecoder): AppEventProto {
    // This stays null until field 2 is read at least once. Starting from null rather than an empty
    // SharedPropertiesProto keeps "absent" distinct from "present but empty". An empty field 2
    // still yields a non-null all-default value through the merge in its branch.
    var sharedProperties: SharedPropertiesProto? = null
    // Star-projected because each case wraps a different payload message type. The concrete case
    // is whichever branch assigned last. Null means no handled event field was read.
    var eventType: EventType<*>? = null
    // readMessage invokes the lambda once per field occurrence, in wire order, which is why "last
    // one wins" and "merge in order" below follow the byte order of the input. It returns the
    // unknown fields it collected, and these are stored on the result unchanged. A field number
    // with no branch in this when leaves both locals as they were.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated occurrences of field 2 are merged, not replaced. The first occurrence is
            // merged into an empty SharedPropertiesProto and each later one into the running
            // result, following protobuf merge rules. For example, if one chunk sets property A
            // and a later chunk sets property B, the result holds both A and B. If both chunks set
            // the same singular value, the later chunk's value is kept. This lets a sender split
            // shared properties across several field-2 records without losing any of them.
            2 -> sharedProperties = (sharedProperties ?: SharedPropertiesProto()).plus(fieldValue as SharedPropertiesProto)
            // Event fields are assigned, not merged, unlike field 2. A second occurrence of field
            // 3 replaces the first payload entirely, and any later event field of a different
            // number replaces it too, so only the last event field on the wire survives. Each cast
            // assumes the decoder produced the payload type declared for that field number. Any
            // other type throws ClassCastException and aborts the whole decode. The pairing of
            // field number, case and payload type in every branch is fixed by the wire format, so
            // changing a number makes existing bytes decode as a different event.
            3 -> eventType = EventType.ChatCsatSurveyButtonViewed(fieldValue as ChatCsatSurveyButtonViewedProto)
            5 -> eventType = EventType.ChatCsatSurveyStarted(fieldValue as ChatCsatSurveyStartedProto)
            6 -> eventType = EventType.ChatCsatSurveySubmitted(fieldValue as ChatCsatSurveySubmittedProto)
            7 -> eventType = EventType.IxrenoHumanSupportRequested(fieldValue as IxrenoHumanSupportRequestedProto)
            8 -> eventType = EventType.IxrenoUiShown(fieldValue as IxrenoUiShownProto)
            9 -> eventType = EventType.SupportChatUiShown(fieldValue as SupportChatUiShownProto)
            // The AiInsight case names wrap AIInsight payload types. The capitalisation differs
            // between case and payload, so an exact text search for one spelling will not find the
            // other.
            10 -> eventType = EventType.AiInsightDismissed(fieldValue as AIInsightDismissedProto)
            11 -> eventType = EventType.AiInsightFeedbackProvided(fieldValue as AIInsightFeedbackProvidedProto)
            12 -> eventType = EventType.AiInsightHideForTodaySelected(fieldValue as AIInsightHideForTodaySelectedProto)
            13 -> eventType = EventType.AiInsightLoadingErrorOccurred(fieldValue as AIInsightLoadingErrorOccurredProto)
            14 -> eventType = EventType.AiInsightQuickTopicTapped(fieldValue as AIInsightQuickTopicTappedProto)
            15 -> eventType = EventType.AiInsightShown(fieldValue as AIInsightShownProto)
            16 -> eventType = EventType.AiInsightSuccessfullyLoaded(fieldValue as AIInsightSuccessfullyLoadedProto)
            17 -> eventType = EventType.MealInsightRequested(fieldValue as MealInsightRequestedProto)
            18 -> eventType = EventType.AudioComplete(fieldValue as AudioCompleteProto)
            19 -> eventType = EventType.AudioInteraction(fieldValue as AudioInteractionProto)
            20 -> eventType = EventType.AudioPause(fieldValue as AudioPauseProto)
            21 -> eventType = EventType.AudioPlay(fieldValue as AudioPlayProto)
            22 -> eventType = EventType.BloodGlucoseAlertReceived(fieldValue as BloodGlucoseAlertReceivedProto)
            23 -> eventType = EventType.BloodGlucoseAlertsToggled(fieldValue as BloodGlucoseAlertsToggledProto)
            24 -> eventType = EventType.BloodGlucoseOverviewDataFetched(fieldValue as BloodGlucoseOverviewDataFetchedProto)
            25 -> eventType = EventType.BloodGlucoseOverviewScreenViewed(fieldValue as BloodGlucoseOverviewScreenViewedProto)
            // Fields 27 to 30 pair CalorieSettings case names with CalorieSettings_ payload types.
            // The case name drops the underscore.
            27 -> eventType = EventType.CalorieSettingsActivityLevelUpdated(fieldValue as CalorieSettings_ActivityLevelUpdatedProto)
            28 -> eventType = EventType.CalorieSettingsCaloriesUpdated(fieldValue as CalorieSettings_CaloriesUpdatedProto)
            29 -> eventType = EventType.CalorieSettingsToggleUpdated(fieldValue as CalorieSettings_ToggleUpdatedProto)
            30 -> eventType = EventType.CalorieSettingsWeightUpdated(fieldValue as CalorieSettings_WeightUpdatedProto)
            31 -> eventType = EventType.ChatChannelTapped(fieldValue as ChatChannelTappedProto)
            32 -> eventType = EventType.ChatCsatShown(fieldValue as ChatCsatShownProto)
            33 -> eventType = EventType.ChatLinkPreviewTapped(fieldValue as ChatLinkPreviewTappedProto)
            34 -> eventType = EventType.ChatMessageReceived(fieldValue as ChatMessageReceivedProto)
            // The case SavedArticleCompleted wraps Curriculum_SavedArticleCompletedProto. Trace it
            // by the payload name when looking for its schema. It is a separate case from
            // ContentArticleCompleted and LegacyArticleCompletedEvent, and merging never combines
            // these cases.
            35 -> eventType = EventType.ChatMessageSent(fieldValue as ChatMessageSentProto)
            36 -> eventType = EventType.ChatQuickTopicsTapped(fieldValue as ChatQuickTopicsTappedProto)
            37 -> eventType = EventType.MealbotIssuesReported(fieldValue as MealbotIssuesReportedProto)
            // TaskRead wraps Curriculum_TaskReadProto. It is a separate case from
            // CurriculumTaskCompleted and CurriculumTaskShown despite the shared payload prefix.
            38 -> eventType = EventType.MessageFeedbackProvided(fieldValue as MessageFeedbackProvidedProto)
            39 -> eventType = EventType.ConfigurableUiActionInterstitialRescheduled(fieldValue as ConfigurableUi_ActionInterstitialRescheduledProto)
            40 -> eventType = EventType.ConfigurableUiActionWebViewDismissed(fieldValue as ConfigurableUi_ActionWebViewDismissedProto)
            41 -> eventType = EventType.ConfigurableUiActionWebViewDisplayed(fieldValue as ConfigurableUi_ActionWebViewDisplayedProto)
            42 -> eventType = EventType.ConfigurableUiInterstitialButtonTapped(fieldValue as ConfigurableUi_InterstitialButtonTappedProto)
            43 -> eventType = EventType.ConfigurableUiInterstitialDisplayed(fieldValue as ConfigurableUi_InterstitialDisplayedProto)
            44 -> eventType = EventType.ContentArticleCompleted(fieldValue as Content_ArticleCompletedProto)
            // ProgramResetRequested wraps ProgramResetRequestedEventProto. The Event suffix
            // appears only in the payload type name.
            45 -> eventType = EventType.ContentQuestionAnswered(fieldValue as Content_QuestionAnsweredProto)
            46 -> eventType = EventType.ContentSlideViewed(fieldValue as Content_SlideViewedProto)
            47 -> eventType = EventType.SavedArticleCompleted(fieldValue as Curriculum_SavedArticleCompletedProto)
            48 -> eventType = EventType.CurriculumTaskCompleted(fieldValue as Curriculum_TaskCompletedProto)
            49 -> eventType = EventType.CurriculumTaskShown(fieldValue as Curriculum_TaskShownProto)
            50 -> eventType = EventType.TaskRead(fieldValue as Curriculum_TaskReadProto)
            51 -> eventType = EventType.CourseMapRefreshedEvent(fieldValue as CourseMapRefreshedEventProto)
            // InsightsReportScreenViewed wraps InsightsReportScreenViewedEventProto. As with field
            // 57, the suffix exists only on the payload side.
            52 -> eventType = EventType.LegacyArticleCompletedEvent(fieldValue as LegacyArticleCompletedEventProto)
            53 -> eventType = EventType.LegacyCurriculumResetEvent(fieldValue as LegacyCurriculumResetEventProto)
            54 -> eventType = EventType.LegacyProgramProgressEvent(fieldValue as LegacyProgramProgressEventProto)
            55 -> eventType = EventType.ModuleGraduatedEvent(fieldValue as ModuleGraduatedEventProto)
            56 -> eventType = EventType.ModuleStartedEvent(fieldValue as ModuleStartedEventProto)
            57 -> eventType = EventType.ProgramResetRequested(fieldValue as ProgramResetRequestedEventProto)
            58 -> eventType = EventType.DynamicSurveyBehaviorTipsShown(fieldValue as DynamicSurvey_BehaviorTipsShownProto)
            59 -> eventType = EventType.DynamicSurveyCompleted(fieldValue as DynamicSurvey_CompletedProto)
            60 -> eventType = EventType.DynamicSurveyMinicourseStartConfirmationTapped(fieldValue as DynamicSurvey_MinicourseStartConfirmationTappedProto)
            61 -> eventType = EventType.DynamicSurveyMinicourseStartTapped(fieldValue as DynamicSurvey_MinicourseStartTappedProto)
            62 -> eventType = EventType.DynamicSurveyModuleRecommendation(fieldValue as DynamicSurvey_ModuleRecommendationProto)
            63 -> eventType = EventType.DynamicSurveyRecommendedModuleShown(fieldValue as DynamicSurvey_RecommendedModuleShownProto)
            64 -> eventType = EventType.InsightsReportScreenViewed(fieldValue as InsightsReportScreenViewedEventProto)
            // CsatDialogShown wraps CSATDialogShownProto, with different capitalisation from the
            // case name. It is a separate case from ChatCsatShown at field 32, so the two never
            // merge.
            65 -> eventType = EventType.ExternalIntegrationAuthorizeCompleted(fieldValue as ExternalIntegrations_AuthorizeCompletedProto)
            66 -> eventType = EventType.ExternalIntegrationAuthorizeInitiated(fieldValue as ExternalIntegrations_AuthorizeInitiatedProto)
            67 -> eventType = EventType.ExternalIntegrationConnectInstructionConnectTapped(fieldValue as ExternalIntegrations_ConnectInstructionConnectTappedProto)
            68 -> eventType = EventType.ExternalIntegrationConnectInstructionViewed(fieldValue as ExternalIntegrations_ConnectInstructionViewedProto)
            69 -> eventType = EventType.ExternalIntegrationConnectionStatusFallbackTapped(fieldValue as ExternalIntegrations_ConnectionStatusFallbackTappedProto)
            // Fields 82 to 85 wrap FitOn payload types, while fields 86 to 89 wrap Fiton payload
            // types. The case names use Fiton throughout, so match the payload name exactly as
            // written in each branch.
            70 -> eventType = EventType.ExternalIntegrationConnectionStatusRetryTapped(fieldValue as ExternalIntegrations_ConnectionStatusRetryTappedProto)
            71 -> eventType = EventType.ExternalIntegrationConnectionStatusViewed(fieldValue as ExternalIntegrations_ConnectionStatusViewedProto)
            72 -> eventType = EventType.ExternalIntegrationDeauthorizeCompleted(fieldValue as ExternalIntegrations_DeauthorizeCompletedProto)
            73 -> eventType = EventType.ExternalIntegrationDeauthorizeInitiated(fieldValue as ExternalIntegrations_DeauthorizeInitiatedProto)
            74 -> eventType = EventType.ExternalIntegrationHomeScreenPromptButtonTapped(fieldValue as ExternalIntegrations_HomeScreenPromptButtonTappedProto)
            75 -> eventType = EventType.ExternalIntegrationHomeScreenPromptViewed(fieldValue as ExternalIntegrations_HomeScreenPromptViewedProto)
            76 -> eventType = EventType.FamilyPlanSwitchPromptViewed(fieldValue as FamilyPlan_SwitchPromptViewedProto)
            77 -> eventType = EventType.CsatDialogShown(fieldValue as CSATDialogShownProto)
            78 -> eventType = EventType.FitnessLibraryOpened(fieldValue as FitnessLibraryOpenedProto)
            79 -> eventType = EventType.WorkoutVideoFinished(fieldValue as WorkoutVideoFinishedProto)
            80 -> eventType = EventType.WorkoutVideoSelected(fieldValue as WorkoutVideoSelectedProto)
            81 -> eventType = EventType.WorkoutVideoStarted(fieldValue as WorkoutVideoStartedProto)
            82 -> eventType = EventType.FitonChallengeCompleted(fieldValue as FitOnChallengeCompletedProto)
            83 -> eventType = EventType.FitonChallengeLeft(fieldValue as FitOnChallengeLeftProto)
            84 -> eventType = EventType.FitonChallengeStarted(fieldValue as FitOnChallengeStartedProto)
            85 -> eventType = EventType.FitonItemClicked(fieldValue as FitOnItemClickedProto)
            86 -> eventType = EventType.FitonWorkoutFavoriteAdded(fieldValue as FitonWorkoutFavoriteAddedProto)
            87 -> eventType = EventType.FitonWorkoutFavoriteRemoved(fieldValue as FitonWorkoutFavoriteRemovedProto)
            88 -> eventType = EventType.FitonWorkoutFinished(fieldValue as FitonWorkoutFinishedProto)
            89 -> eventType = EventType.FitonWorkoutStarted(fieldValue as FitonWorkoutStartedProto)
            90 -> eventType = EventType.FixedContentAudioStarted(fieldValue as FixedContent_AudioStartedProto)
            91 -> eventType = EventType.FixedContentCarouselScrolled(fieldValue as FixedContent_CarouselScrolledProto)
            92 -> eventType = EventType.FixedContentStarted(fieldValue as FixedContent_StartedProto)
            93 -> eventType = EventType.FoodDetectionRequestFailed(fieldValue as FoodDetectionRequestFailedProto)
            94 -> eventType = EventType.FoodQuizItemClicked(fieldValue as FoodQuiz_ItemClickedProto)
            95 -> eventType = EventType.FoodSearchItemAddedToCart(fieldValue as FoodSearch_ItemAddedToCartProto)
            96 -> eventType = EventType.FutureMeAnalysisErrorViewed(fieldValue as FutureMe_AnalysisErrorViewedProto)
            // Fields 109 to 123 wrap Generic payload types under case names without the Generic
            // prefix. For example, ButtonTapped holds GenericButtonTappedProto.
            97 -> eventType = EventType.FutureMeAnalysisViewed(fieldValue as FutureMe_AnalysisViewedProto)
            98 -> eventType = EventType.FutureMeCameraAccessGranted(fieldValue as FutureMe_CameraAccessGrantedProto)
            99 -> eventType = EventType.FutureMeContentOptionScrolled(fieldValue as FutureMe_ContentOptionScrolledProto)
            100 -> eventType = EventType.FutureMeContentOptionViewed(fieldValue as FutureMe_ContentOptionViewedProto)
            101 -> eventType = EventType.FutureMeInstructionCarouselViewed(fieldValue as FutureMe_InstructionCarouselViewedProto)
            102 -> eventType = EventType.FutureMeLiqaCameraCaptured(fieldValue as FutureMe_LiqaCameraCapturedProto)
            103 -> eventType = EventType.FutureMeLiqaCameraViewed(fieldValue as FutureMe_LiqaCameraViewedProto)
            104 -> eventType = EventType.FutureMeLiqaConfirmationErrorViewed(fieldValue as FutureMe_LiqaConfirmationErrorViewedProto)
            105 -> eventType = EventType.FutureMeLiqaConfirmationViewed(fieldValue as FutureMe_LiqaConfirmationViewedProto)
            106 -> eventType = EventType.FutureMePhotoCaptured(fieldValue as FutureMe_PhotoCapturedProto)
            107 -> eventType = EventType.FutureMePhotoUploaded(fieldValue as FutureMe_PhotoUploadedProto)
            108 -> eventType = EventType.FutureMeRevealViewed(fieldValue as FutureMe_RevealViewedProto)
            109 -> eventType = EventType.ButtonTapped(fieldValue as GenericButtonTappedProto)
            110 -> eventType = EventType.ExperimentalAppEvent(fieldValue as GenericExperimentalAppEventProto)
            111 -> eventType = EventType.FilterTapped(fieldValue as GenericFilterTappedProto)
            // Fields 124 to 138 pair FoodLookup case names with Glp_ payload types. The prefixes
            // do not match, so trace these events by the payload name.
            112 -> eventType = EventType.InterstitialButtonTapped(fieldValue as GenericInterstitialButtonTappedProto)
            113 -> eventType = EventType.InterstitialViewed(fieldValue as GenericInterstitialViewedProto)
            114 -> eventType = EventType.ListItemTapped(fieldValue as GenericListItemTappedProto)
            115 -> eventType = EventType.NotificationShown(fieldValue as GenericNotificationShownProto)
            116 -> eventType = EventType.NotificationTapped(fieldValue as GenericNotificationTappedProto)
            117 -> eventType = EventType.PageClosed(fieldValue as GenericPageClosedProto)
            118 -> eventType = EventType.PageViewed(fieldValue as GenericPageViewedProto)
            119 -> eventType = EventType.PromptClosed(fieldValue as GenericPromptClosedProto)
            120 -> eventType = EventType.PromptViewed(fieldValue as GenericPromptViewedProto)
            121 -> eventType = EventType.ScreenViewed(fieldValue as GenericScreenViewedProto)
            122 -> eventType = EventType.TestEvent(fieldValue as GenericTestEventProto)
            123 -> eventType = EventType.VendorButtonTapped(fieldValue as GenericVendorButtonTappedProto)
            124 -> eventType = EventType.FoodLookupBarcodeScanned(fieldValue as Glp_BarcodeScannedProto)
            125 -> eventType = EventType.FoodLookupClosed(fieldValue as Glp_ClosedProto)
            126 -> eventType = EventType.FoodLookupDetailsMacrosViewed(fieldValue as Glp_DetailsMacrosViewedProto)
            127 -> eventType = EventType.FoodLookupDetailsViewed(fieldValue as Glp_DetailsViewedProto)
            // NoomcoinPieceEarned wraps LessonNoomcoinPieceEarnedProto. It is one of three
            // coin-earned cases, alongside NoomcoinEarned and SocialShareNoomcoinEarned. Each has
            // its own payload type, and the merge never combines them.
            128 -> eventType = EventType.FoodLookupFoodListCategoryTapped(fieldValue as Glp_FoodListCategoryTappedProto)
            129 -> eventType = EventType.FoodLookupFoodListTapped(fieldValue as Glp_FoodListTappedProto)
            130 -> eventType = EventType.FoodLookupLogFoodConfirmed(fieldValue as Glp_LogFoodConfirmedProto)
            131 -> eventType = EventType.FoodLookupLogFoodTapped(fieldValue as Glp_LogFoodTappedProto)
            // Fields 144 to 151 pair Kickstart case names with Offboarding_ payload types.
            // References to these cases must use the case names exactly as they appear in these
            // branches.
            132 -> eventType = EventType.FoodLookupNutritionFactsTapped(fieldValue as Glp_NutritionFactsTappedProto)
            133 -> eventType = EventType.FoodLookupPortionPickerAmountUpdated(fieldValue as Glp_PortionPickerAmountUpdatedProto)
            134 -> eventType = EventType.FoodLookupPortionPickerTapped(fieldValue as Glp_PortionPickerTappedProto)
            135 -> eventType = EventType.FoodLookupSearchCleared(fieldValue as Glp_SearchClearedProto)
            136 -> eventType = EventType.FoodLookupSearchPerformed(fieldValue as Glp_SearchPerformedProto)
            137 -> eventType = EventType.FoodLookupTabSelected(fieldValue as Glp_TabSelectedProto)
            138 -> eventType = EventType.FoodLookupViewed(fieldValue as Glp_ViewedProto)
            139 -> eventType = EventType.HomeScreenBannerShown(fieldValue as HomeScreenBannerShownProto)
            // Fields 152 to 156 wrap OgLessons_ payload types. LessonCompleted here is distinct
            // from ContentArticleCompleted at field 44 and TaskCompleted at field 224.
            140 -> eventType = EventType.NoomcoinPieceEarned(fieldValue as LessonNoomcoinPieceEarnedProto)
            141 -> eventType = EventType.NutritionHomeBarShown(fieldValue as NutritionHomeBar_BarShownProto)
            142 -> eventType = EventType.NutritionHomeBarSwitched(fieldValue as NutritionHomeBar_SwitchedProto)
            143 -> eventType = EventType.NutritionHomeBarTapped(fieldValue as NutritionHomeBar_TappedProto)
            144 -> eventType = EventType.KickstartOffboadingFinalModalCtaTapped(fieldValue as Offboarding_FinalModalCtaTappedProto)
            // Fields 157 to 164 wrap OgModules_ payload types. Feature at field 164 and
            // FeatureEnabledByUser at field 163 are separate cases with separate payloads.
            145 -> eventType = EventType.KickstartOffboardingCalorieGoalScreenCtaTapped(fieldValue as Offboarding_OffboardingCalorieGoalScreenCtaTappedProto)
            146 -> eventType = EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(fieldValue as Offboarding_OffboardingEarlyTransitionScreenCtaTappedProto)
            147 -> eventType = EventType.KickstartOffboardingReadingGoalScreenCtaTapped(fieldValue as Offboarding_OffboardingReadingGoalScreenCtaTappedProto)
            148 -> eventType = EventType.KickstartOffboardingTransitionScreenCtaTapped(fieldValue as Offboarding_OffboardingTransitionScreenCtaTappedProto)
            149 -> eventType = EventType.KickstartOffboardingTransitionScreenViewed(fieldValue as Offboarding_OffboardingTransitionScreenViewedProto)
            150 -> eventType = EventType.KickstartOffboardingTreatDayScreenCtaTapped(fieldValue as Offboarding_OffboardingTreatDayScreenCtaTappedProto)
            151 -> eventType = EventType.KickstartSideMenuOptOutTapped(fieldValue as Offboarding_SideMenuOptOutTappedProto)
            152 -> eventType = EventType.ExtraCreditLessonShown(fieldValue as OgLessons_ExtraCreditLessonShownProto)
            // Fields 165 to 174 wrap OgModules_Macros_ payload types. MacrosMealAnalysisViewed
            // here is a different case and payload type from MealAnalysisViewed at field 176.
            153 -> eventType = EventType.LessonAudioModal(fieldValue as OgLessons_LessonAudioModalProto)
            154 -> eventType = EventType.LessonCompleted(fieldValue as OgLessons_LessonCompletedProto)
            155 -> eventType = EventType.LessonModalViewed(fieldValue as OgLessons_LessonModalViewedProto)
            // The case NutritionHomeBarMacrosEnableShown wraps a payload whose name reads
            // MacrosEnabledShown. The two names differ in one word form, so a search for one will
            // not find the other.
            156 -> eventType = EventType.LessonTapped(fieldValue as OgLessons_LessonTappedProto)
            157 -> eventType = EventType.AppConfigConsistencyViolated(fieldValue as OgModules_AppConfigConsistencyViolatedProto)
            158 -> eventType = EventType.ContentFeatureEnabled(fieldValue as OgModules_ContentFeatureEnabledProto)
            159 -> eventType = EventType.ContentFeatureIntroduced(fieldValue as OgModules_ContentFeatureIntroducedProto)
            160 -> eventType = EventType.ContentMacroEducationEnabled(fieldValue as OgModules_ContentMacroEducationEnabledProto)
            161 -> eventType = EventType.ContentMacroEducationNotNow(fieldValue as OgModules_ContentMacroEducationNotNowProto)
            162 -> eventType = EventType.ContentMacroEducationShown(fieldValue as OgModules_ContentMacroEducationShownProto)
            // Fields 175 to 186 wrap OgModules_MealAi_ payload types. AiMealLoggingIssuesReported
            // is separate from MealbotIssuesReported at field 37.
            163 -> eventType = EventType.FeatureEnabledByUser(fieldValue as OgModules_FeatureEnabledByUserProto)
            164 -> eventType = EventType.Feature(fieldValue as OgModules_FeatureProto)
            165 -> eventType = EventType.MacrosEnableSource(fieldValue as OgModules_Macros_EnableSourceProto)
            166 -> eventType = EventType.MacrosMealAnalysisViewed(fieldValue as OgModules_Macros_MealAnalysisViewedProto)
            167 -> eventType = EventType.MacrosMealFeedbackProteinViewed(fieldValue as OgModules_Macros_MealFeedbackProteinViewedProto)
            168 -> eventType = EventType.NutritionHomeBarMacrosEnableShown(fieldValue as OgModules_Macros_NutritionHomeBar_MacrosEnabledShownProto)
            169 -> eventType = EventType.NutritionHomeBarMacrosEnabled(fieldValue as OgModules_Macros_NutritionHomeBar_MacrosEnabledProto)
            170 -> eventType = EventType.NutritionHomeBarMacrosShown(fieldValue as OgModules_Macros_NutritionHomeBar_MacrosShownProto)
            171 -> eventType = EventType.SettingsMacrosTapped(fieldValue as OgModules_Macros_SettingsMacrosTappedProto)
            172 -> eventType = EventType.SettingsMacrosUpdated(fieldValue as OgModules_Macros_SettingsMacrosUpdatedProto)
            173 -> eventType = EventType.SettingsMacrosViewedOff(fieldValue as OgModules_Macros_SettingsMacrosViewedOffProto)
            174 -> eventType = EventType.SettingsMacrosViewedOn(fieldValue as OgModules_Macros_SettingsMacrosViewedOnProto)
            // Fields 187 to 189 wrap OgModules_MealReminders_ payload types. Their case names use
            // MealReminder instead.
            175 -> eventType = EventType.AiMealLoggingIssuesReported(fieldValue as OgModules_MealAi_AiMealLoggingIssuesReportedProto)
            176 -> eventType = EventType.MealAnalysisViewed(fieldValue as OgModules_MealAi_MealAnalysisViewedProto)
            177 -> eventType = EventType.MealCartItemAdded(fieldValue as OgModules_MealAi_MealCartItemAddedProto)
            178 -> eventType = EventType.MealCartItemRemoved(fieldValue as OgModules_MealAi_MealCartItemRemovedProto)
            179 -> eventType = EventType.MealCartItemReplaced(fieldValue as OgModules_MealAi_MealCartItemReplacedProto)
            180 -> eventType = EventType.MealFeedbackViewed(fieldValue as OgModules_MealAi_MealFeedbackViewedProto)
            181 -> eventType = EventType.MealLogged(fieldValue as OgModules_MealAi_MealLoggedProto)
            182 -> eventType = EventType.MealLoggingDayFinished(fieldValue as OgModules_MealAi_MealLoggingDayFinishedProto)
            183 -> eventType = EventType.MealPickerMealSlotRowTapped(fieldValue as OgModules_MealAi_MealPickerMealSlotRowTappedProto)
            184 -> eventType = EventType.PortionPickerSizeUpdated(fieldValue as OgModules_MealAi_PortionPicker_SizeUpdatedProto)
            185 -> eventType = EventType.PortionPickerSwitchUnitsTapped(fieldValue as OgModules_MealAi_PortionPicker_SwitchUnitsTappedProto)
            186 -> eventType = EventType.PortionSizeGuideTapped(fieldValue as OgModules_MealAi_PortionSizeGuideTappedProto)
            // Fields 199 to 205 wrap OgModules_MedicationLogging_ payload types. MedicationLogged
            // is distinct from MedicationLogShown and MultiMedicationLogShown.
            187 -> eventType = EventType.MealReminderNotificationShown(fieldValue as OgModules_MealReminders_ReminderNotificationShownProto)
            188 -> eventType = EventType.MealReminderNotificationTapped(fieldValue as OgModules_MealReminders_ReminderNotificationTappedProto)
            189 -> eventType = EventType.MealRemindersConfigured(fieldValue as OgModules_MealReminders_RemindersConfiguredProto)
            190 -> eventType = EventType.MedOnboardingCtaTapped(fieldValue as OgModules_MedOnboarding_CtaTappedProto)
            191 -> eventType = EventType.MedOnboardingEvent(fieldValue as OgModules_MedOnboarding_OnboardingEventProto)
            192 -> eventType = EventType.MedicationHistoryConfirmDeleteLogTapped(fieldValue as OgModules_MedicationHistory_ConfirmDeleteLogTappedProto)
            193 -> eventType = EventType.MedicationHistoryConfirmEditTapped(fieldValue as OgModules_MedicationHistory_ConfirmEditTappedProto)
            // ScheduleLabProviderWebsiteVisited wraps a ProviderTapped payload. The case name and
            // the payload name describe the action with different words.
            194 -> eventType = EventType.MedicationHistoryDeleteLogTapped(fieldValue as OgModules_MedicationHistory_DeleteLogTappedProto)
            195 -> eventType = EventType.MedicationHistoryEditLogTapped(fieldValue as OgModules_MedicationHistory_EditLogTappedProto)
            196 -> eventType = EventType.MedicationHistorySnapshotEntryShown(fieldValue as OgModules_MedicationHistory_SnapshotEntryShownProto)
            // Fields 209 to 212 pair MedicationCompanion case names with OnTheGlp_ payload types.
            197 -> eventType = EventType.MedicationHistorySnapshotEntryTapped(fieldValue as OgModules_MedicationHistory_SnapshotEntryTappedProto)
            198 -> eventType = EventType.MedicationHistoryUpcomingDoseTapped(fieldValue as OgModules_MedicationHistory_UpcomingDoseTappedProto)
            199 -> eventType = EventType.MedicationLogDateChanged(fieldValue as OgModules_MedicationLogging_LogDateChangedProto)
            200 -> eventType = EventType.MedicationLogDoseChanged(fieldValue as OgModules_MedicationLogging_LogDoseChangedProto)
            // Fields 213 to 225 wrap Onboarding payload types under case names without that
            // prefix. AppStarted here is a different case from AppOpened at field 279.
            201 -> eventType = EventType.MedicationLogShown(fieldValue as OgModules_MedicationLogging_LogShownProto)
            202 -> eventType = EventType.MedicationLogged(fieldValue as OgModules_MedicationLogging_MedicationLoggedProto)
            203 -> eventType = EventType.MedicationSnapshotShown(fieldValue as OgModules_MedicationLogging_MedicationSnapshotShownProto)
            204 -> eventType = EventType.MultiMedicationLogShown(fieldValue as OgModules_MedicationLogging_MultiMedicationLogShownProto)
            205 -> eventType = EventType.PrescriptionsPageMedicationTrackingShown(fieldValue as OgModules_MedicationLogging_PrescriptionsPage_MedicationTrackingShownProto)
            206 -> eventType = EventType.ScheduleLabProviderWebsiteVisited(fieldValue as OgModules_ScheduleLab_ActionItem_ProviderTappedProto)
            207 -> eventType = EventType.ScheduleLabReasonIndicated(fieldValue as OgModules_ScheduleLab_ActionItem_ReasonIndicatedProto)
            208 -> eventType = EventType.ScheduleLabSubmitTapped(fieldValue as OgModules_ScheduleLab_ActionItem_SubmitTappedProto)
            209 -> eventType = EventType.MedicationCompanionAssessmentMedicationsConfirmTapped(fieldValue as OnTheGlp_Assessment_MedicationsConfirmTappedProto)
            210 -> eventType = EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped(fieldValue as OnTheGlp_Assessment_SideEffectsConfirmTappedProto)
            211 -> eventType = EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped(fieldValue as OnTheGlp_Assessment_TaperingStateConfirmTappedProto)
            212 -> eventType = EventType.MedicationCompanionModuleSwitchPromptViewed(fieldValue as OnTheGlp_ModuleSwitchPromptViewedProto)
            213 -> eventType = EventType.AppStarted(fieldValue as OnboardingAppStartedProto)
            214 -> eventType = EventType.CourseProgressRendered(fieldValue as OnboardingCourseProgressRenderedProto)
            215 -> eventType = EventType.HomeScreenCourseProgressStarted(fieldValue as OnboardingHomeScreenCourseProgressStartedProto)
            // Fields 228 to 230 wrap PatientWeighIn_Noomtogether_ payload types. The case names
            // use NoomTogether or Noomcoin instead.
            216 -> eventType = EventType.HomeScreenMealLoggingStarted(fieldValue as OnboardingHomeScreenMealLoggingStartedProto)
            217 -> eventType = EventType.HomeScreenMemesStarted(fieldValue as OnboardingHomeScreenMemesStartedProto)
            218 -> eventType = EventType.HomeScreenShown(fieldValue as OnboardingHomeScreenShownProto)
            // Fields 231 to 252 wrap Pillar_ payload types under case names without that prefix.
            219 -> eventType = EventType.HomeScreenTaskStarted(fieldValue as OnboardingHomeScreenTaskStartedProto)
            220 -> eventType = EventType.HomeScreenTasksRenderFailed(fieldValue as OnboardingHomeScreenTasksRenderFailedProto)
            221 -> eventType = EventType.HomeScreenWeightLoggingStarted(fieldValue as OnboardingHomeScreenWeightLoggingStartedProto)
            222 -> eventType = EventType.MealLoggingCompleted(fieldValue as OnboardingMealLoggingCompletedProto)
            223 -> eventType = EventType.MemesRendered(fieldValue as OnboardingMemesRenderedProto)
            224 -> eventType = EventType.TaskCompleted(fieldValue as OnboardingTaskCompletedProto)
            225 -> eventType = EventType.WeightLoggingCompleted(fieldValue as OnboardingWeightLoggingCompletedProto)
            226 -> eventType = EventType.BottomNavTapped(fieldValue as Patient_Navigation_BottomNavTappedProto)
            227 -> eventType = EventType.LegacySideNavTapped(fieldValue as Patient_Navigation_LegacySideNavTappedProto)
            228 -> eventType = EventType.NoomTogetherKudosOptionSelected(fieldValue as PatientWeighIn_Noomtogether_KudosMessageOptionSelectedProto)
            229 -> eventType = EventType.NoomTogetherListFetched(fieldValue as PatientWeighIn_Noomtogether_ListFetchedProto)
            230 -> eventType = EventType.NoomcoinEarned(fieldValue as PatientWeighIn_Noomtogether_NoomcoinEarnedProto)
            231 -> eventType = EventType.CourseLibraryCourseTapped(fieldValue as Pillar_CourseLibraryCourseTappedProto)
            232 -> eventType = EventType.CourseLibraryStartRecommendedCourseTapped(fieldValue as Pillar_CourseLibraryStartRecommendedCourseTappedProto)
            233 -> eventType = EventType.CourseLibraryViewAllTapped(fieldValue as Pillar_CourseLibraryViewAllTappedProto)
            234 -> eventType = EventType.CourseLibraryViewedEvent(fieldValue as Pillar_CourseLibraryViewedEventProto)
            235 -> eventType = EventType.CourseProgressMinicourseTapped(fieldValue as Pillar_CourseProgressMinicourseTappedProto)
            236 -> eventType = EventType.HomeScreenTodaysProgressCardAvailable(fieldValue as Pillar_HomeScreen_TodaysProgressCardAvailableProto)
            237 -> eventType = EventType.HomeScreenTodaysProgressCardTapped(fieldValue as Pillar_HomeScreen_TodaysProgressCardTappedProto)
            238 -> eventType = EventType.HomeScreenTodaysProgressCardsViewed(fieldValue as Pillar_HomeScreen_TodaysProgressCardsViewedProto)
            239 -> eventType = EventType.HomeScreenTrackMoreProgressButtonTapped(fieldValue as Pillar_HomeScreen_TrackMoreProgressButtonTappedProto)
            240 -> eventType = EventType.LevelsAbilityIntroLessonTapped(fieldValue as Pillar_LevelsAbilityIntroLessonTappedProto)
            // Fields 253 to 259 wrap PremiumCoachChat_ payload types. DevicePermissionsRequested
            // carries one of them even though its case name has no Premium prefix.
            241 -> eventType = EventType.LevelsAbilityUnlockedModalViewed(fieldValue as Pillar_LevelsAbilityUnlockedModalViewedProto)
            242 -> eventType = EventType.LevelsLevelUpModalViewed(fieldValue as Pillar_LevelsLevelUpModalViewedProto)
            243 -> eventType = EventType.MinicourseStartTapped(fieldValue as Pillar_MinicourseStartTappedProto)
            244 -> eventType = EventType.MinicourseSwapBehaviorConfirmationTapped(fieldValue as Pillar_MinicourseSwapBehaviorConfirmationTappedProto)
            245 -> eventType = EventType.MinicourseSwapConfirmationTapped(fieldValue as Pillar_MinicourseSwapConfirmationTappedProto)
            246 -> eventType = EventType.ModuleEnrollmentFailed(fieldValue as Pillar_ModuleEnrollmentFailedProto)
            247 -> eventType = EventType.ToolUnlockedModalViewed(fieldValue as Pillar_ToolUnlockedModalViewedProto)
            248 -> eventType = EventType.ToolsListEditPageViewed(fieldValue as Pillar_ToolsListEditPageViewedProto)
            249 -> eventType = EventType.ToolsListSaveTapped(fieldValue as Pillar_ToolsListSaveTappedProto)
            // ProgramTimeGoalAchieved and ProgramTimeSet both carry ProgramLengthProto. On the
            // wire only the field number (262 or 263) tells them apart, and after decoding only
            // the wrapper case does. If the two numbers were swapped, each event would decode as
            // the other without any cast failure, because the payload type is identical.
            250 -> eventType = EventType.ToolsListSoftBlockModalTapped(fieldValue as Pillar_ToolsListSoftBlockModalTappedProto)
            // This branch shares its payload type with field 262. The merge below matches on the
            // wrapper case, so a ProgramTimeSet never has its payload combined with a
            // ProgramTimeGoalAchieved payload.
            251 -> eventType = EventType.ToolsListSoftBlockModalViewed(fieldValue as Pillar_ToolsListSoftBlockModalViewedProto)
            252 -> eventType = EventType.ToolsListToolTapped(fieldValue as Pillar_ToolsListToolTappedProto)
            253 -> eventType = EventType.DevicePermissionsRequested(fieldValue as PremiumCoachChat_DevicePermissionsRequestedProto)
            254 -> eventType = EventType.PremiumCoachChatBannerViewed(fieldValue as PremiumCoachChat_PremiumCoachChatBannerViewedProto)
            255 -> eventType = EventType.PremiumCoachChatChannelScreenViewed(fieldValue as PremiumCoachChat_PremiumCoachChatChannelScreenViewedProto)
            256 -> eventType = EventType.PremiumCoachChatProfileScreenViewed(fieldValue as PremiumCoachChat_PremiumCoachChatProfileScreenViewedProto)
            257 -> eventType = EventType.PremiumPersonalizationCardViewed(fieldValue as PremiumCoachChat_PremiumPersonalizationCardViewedProto)
            258 -> eventType = EventType.PremiumUpgradeButtonTapped(fieldValue as PremiumCoachChat_PremiumUpgradeButtonTappedProto)
            // AppRecommendedItemClicked and AppRecommendedItemViewed wrap Recommendations_ payload
            // types.
            259 -> eventType = EventType.PremiumUpgradeCardViewed(fieldValue as PremiumCoachChat_PremiumUpgradeCardViewedProto)
            260 -> eventType = EventType.ProgressNavTapped(fieldValue as Progress_ProgressNavTappedProto)
            261 -> eventType = EventType.ProgressScreenViewed(fieldValue as Progress_ProgressScreenViewedProto)
            262 -> eventType = EventType.ProgramTimeGoalAchieved(fieldValue as ProgramLengthProto)
            263 -> eventType = EventType.ProgramTimeSet(fieldValue as ProgramLengthProto)
            264 -> eventType = EventType.ReadAllArticles(fieldValue as ReadAllArticlesProto)
            265 -> eventType = EventType.RecipeFavoriteToggled(fieldValue as RecipeFavoriteToggledProto)
            // Fields 278 to 280 wrap Shopify event payload types under the case names AppClosed,
            // AppOpened and UserLoggedIn.
            266 -> eventType = EventType.RecipeFilterNoResults(fieldValue as RecipeFilterNoResultsProto)
            267 -> eventType = EventType.RecipeFilterScrolled(fieldValue as RecipeFilterScrolledProto)
            268 -> eventType = EventType.RecipeLogButtonTapped(fieldValue as RecipeLogButtonTappedProto)
            // AppSettingChanged wraps SleepSettingChangedEventProto. The case name is broader than
            // the payload type name.
            269 -> eventType = EventType.RecipeSearchResultTapped(fieldValue as RecipeSearchResultTappedProto)
            // SleepLogDoneTapped wraps SleepLoggingProto. The case name and the payload name do
            // not share their last words.
            270 -> eventType = EventType.RecipeSearchTriggered(fieldValue as RecipeSearchTriggeredProto)
            271 -> eventType = EventType.AppRecommendedItemClicked(fieldValue as Recommendations_ItemClickedProto)
            272 -> eventType = EventType.AppRecommendedItemViewed(fieldValue as Recommendations_ItemViewedProto)
            273 -> eventType = EventType.ReminderConfigured(fieldValue as ReminderConfiguredProto)
            274 -> eventType = EventType.GoalAchievedScreenViewed(fieldValue as Rewards_GoalAchievedScreenViewedProto)
            275 -> eventType = EventType.RewardTapped(fieldValue as Rewards_RewardTappedProto)
            276 -> eventType = EventType.RewardsSeedsEarnedScreenViewed(fieldValue as Rewards_SeedsEarnedScreenViewedProto)
            277 -> eventType = EventType.RewardsSeedsEarnedToastViewed(fieldValue as Rewards_SeedsEarnedToastViewedProto)
            278 -> eventType = EventType.AppClosed(fieldValue as ShopifyAppClosedEventProto)
            // Fields 291 to 293 wrap Toolbelt_ payload types. SupporterPlanSubmitted carries one
            // of them without the Toolbelt prefix in its case name.
            279 -> eventType = EventType.AppOpened(fieldValue as ShopifyAppOpenedEventProto)
            280 -> eventType = EventType.UserLoggedIn(fieldValue as ShopifyUserLoggedInEventProto)
            281 -> eventType = EventType.AppSettingChanged(fieldValue as SleepSettingChangedEventProto)
            282 -> eventType = EventType.SleepLogDoneTapped(fieldValue as SleepLoggingProto)
            283 -> eventType = EventType.SleepSummaryViewed(fieldValue as SleepSummaryViewedProto)
            // MeasurementTaken and MeasurementUpdated (field 297) both carry
            // TrackingMeasurementProto. The field number alone decides which case the payload ends
            // up in, and nothing in the payload itself records that choice.
            284 -> eventType = EventType.SocialShareButtonTapped(fieldValue as SocialShare_ShareButtonTappedProto)
            // This branch uses the same payload type as field 296. Only the wrapper class keeps an
            // update distinct from a taken measurement once decoded.
            285 -> eventType = EventType.SocialShareCancelled(fieldValue as SocialShare_ShareCancelledProto)
            286 -> eventType = EventType.SocialShareNoomcoinEarned(fieldValue as SocialShare_ShareNoomcoinEarnedProto)
            // Fields 299 to 306 take payload classes nested inside UsbcEventProto rather than
            // top-level types. The cast names the nested class, and the case name drops the outer
            // name.
            287 -> eventType = EventType.SocialShareOptionTapped(fieldValue as SocialShare_ShareOptionTappedProto)
            288 -> eventType = EventType.SuccessKitButtonBounced(fieldValue as SuccessKit_ButtonBouncedProto)
            289 -> eventType = EventType.SuccessKitItemTapped(fieldValue as SuccessKit_ItemTappedProto)
            290 -> eventType = EventType.SuccessKitViewed(fieldValue as SuccessKit_ViewedProto)
            291 -> eventType = EventType.ToolbeltActivityFeedbackSubmitted(fieldValue as Toolbelt_ActivityFeedbackSubmittedProto)
            292 -> eventType = EventType.ToolbeltActivityFinishedPageViewed(fieldValue as Toolbelt_ActivityFinishedPageViewedProto)
            293 -> eventType = EventType.SupporterPlanSubmitted(fieldValue as Toolbelt_SupporterPlanSubmittedProto)
            294 -> eventType = EventType.TasksComparisonDifference(fieldValue as TasksComparisonDifferenceEventProto)
            295 -> eventType = EventType.ToolTapped(fieldValue as ToolTappedProto)
            296 -> eventType = EventType.MeasurementTaken(fieldValue as TrackingMeasurementProto)
            297 -> eventType = EventType.MeasurementUpdated(fieldValue as TrackingMeasurementProto)
            298 -> eventType = EventType.TreatDayArticleClosed(fieldValue as TreatDayArticleClosedProto)
            299 -> eventType = EventType.AppUpsellAdClicked(fieldValue as UsbcEventProto.AppUpsellAdClicked)
            300 -> eventType = EventType.AppUpsellAdShown(fieldValue as UsbcEventProto.AppUpsellAdShown)
            301 -> eventType = EventType.AppUpsellIconHidden(fieldValue as UsbcEventProto.AppUpsellIconHidden)
            302 -> eventType = EventType.AppUpsellIconShown(fieldValue as UsbcEventProto.AppUpsellIconShown)
            303 -> eventType = EventType.AppUpsellStoreEntered(fieldValue as UsbcEventProto.AppUpsellStoreEntered)
            304 -> eventType = EventType.AppUpsellStoreExited(fieldValue as UsbcEventProto.AppUpsellStoreExited)
            305 -> eventType = EventType.AppUpsellToolTipHidden(fieldValue as UsbcEventProto.AppUpsellToolTipHidden)
            306 -> eventType = EventType.AppUpsellToolTipShown(fieldValue as UsbcEventProto.AppUpsellToolTipShown)
            307 -> eventType = EventType.WelliSettingToggled(fieldValue as Wellbeing_WelliSettingToggledProto)
            // This is the highest event number handled. A new event field needs a branch in this
            // when before its payload can reach eventType. It also needs a matching same-case
            // branch in the merge below.
            308 -> eventType = EventType.WelliSettingsShown(fieldValue as Wellbeing_WelliSettingsShownProto)
        }
    }
    // Callers that dispatch on the event case must handle eventType null, which occurs whenever
    // the bytes held no event field handled above. sharedProperties is null exactly when field 2
    // never appeared.
    return AppEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultForAppEventProto")
public fun AppEventProto?.orDefault(): AppEventProto = this ?: AppEventProto.defaultInstance

// Events of the same oneof case are merged; otherwise the other message's event wins when set.
internal fun AppEventProto.protoMergeImpl(plus: Message?): AppEventProto = (plus as? AppEventProto)?.let {
    // The result starts as a copy of the other message, so any field not overridden here keeps the
    // other message's value. For sharedProperties, when both sides are present this message's
    // value is merged with the other's. When this side is null, the other's value passes through
    // unmerged. unknownFields are combined with Map plus, so a field number present on both sides
    // keeps the other message's entry. If plus is null or not an AppEventProto, the function
    // returns this message unchanged.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = when {
            // When both messages hold the same event case, the payloads are merged with plus, this
            // message first and the other second. Fields set only on this side survive, and fields
            // set on the other side take precedence. For example, a ChatCsatSurveyButtonViewed
            // with field x set, merged with a ChatCsatSurveyButtonViewed with field y set, gives
            // one ChatCsatSurveyButtonViewed with both x and y set. Every branch tests a distinct
            // case, so their relative order has no effect; only the else has to stay last. A case
            // with no branch here falls to the else, and its payload is replaced whole instead of
            // merged.
            eventType is EventType.ChatCsatSurveyButtonViewed && it.eventType is EventType.ChatCsatSurveyButtonViewed ->
                EventType.ChatCsatSurveyButtonViewed(eventType.value + it.eventType.value)
            // Each is-check smart-casts eventType and it.eventType, so .value has the concrete
            // payload type and plus resolves to that type's merge. This only compiles while both
            // properties are stable vals. Making eventType a var or giving it a custom getter
            // breaks every branch.
            eventType is EventType.ChatCsatSurveyStarted && it.eventType is EventType.ChatCsatSurveyStarted ->
                EventType.ChatCsatSurveyStarted(eventType.value + it.eventType.value)
            eventType is EventType.ChatCsatSurveySubmitted && it.eventType is EventType.ChatCsatSurveySubmitted ->
                EventType.ChatCsatSurveySubmitted(eventType.value + it.eventType.value)
            eventType is EventType.IxrenoHumanSupportRequested && it.eventType is EventType.IxrenoHumanSupportRequested ->
                EventType.IxrenoHumanSupportRequested(eventType.value + it.eventType.value)
            eventType is EventType.IxrenoUiShown && it.eventType is EventType.IxrenoUiShown ->
                EventType.IxrenoUiShown(eventType.value + it.eventType.value)
            eventType is EventType.SupportChatUiShown && it.eventType is EventType.SupportChatUiShown ->
                EventType.SupportChatUiShown(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightDismissed && it.eventType is EventType.AiInsightDismissed ->
                EventType.AiInsightDismissed(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightFeedbackProvided && it.eventType is EventType.AiInsightFeedbackProvided ->
                EventType.AiInsightFeedbackProvided(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightHideForTodaySelected && it.eventType is EventType.AiInsightHideForTodaySelected ->
                EventType.AiInsightHideForTodaySelected(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightLoadingErrorOccurred && it.eventType is EventType.AiInsightLoadingErrorOccurred ->
                EventType.AiInsightLoadingErrorOccurred(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightQuickTopicTapped && it.eventType is EventType.AiInsightQuickTopicTapped ->
                EventType.AiInsightQuickTopicTapped(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightShown && it.eventType is EventType.AiInsightShown ->
                EventType.AiInsightShown(eventType.value + it.eventType.value)
            eventType is EventType.AiInsightSuccessfullyLoaded && it.eventType is EventType.AiInsightSuccessfullyLoaded ->
                EventType.AiInsightSuccessfullyLoaded(eventType.value + it.eventType.value)
            eventType is EventType.MealInsightRequested && it.eventType is EventType.MealInsightRequested ->
                EventType.MealInsightRequested(eventType.value + it.eventType.value)
            eventType is EventType.AudioComplete && it.eventType is EventType.AudioComplete ->
                EventType.AudioComplete(eventType.value + it.eventType.value)
            eventType is EventType.AudioInteraction && it.eventType is EventType.AudioInteraction ->
                EventType.AudioInteraction(eventType.value + it.eventType.value)
            eventType is EventType.AudioPause && it.eventType is EventType.AudioPause ->
                EventType.AudioPause(eventType.value + it.eventType.value)
            eventType is EventType.AudioPlay && it.eventType is EventType.AudioPlay ->
                EventType.AudioPlay(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseAlertReceived && it.eventType is EventType.BloodGlucoseAlertReceived ->
                EventType.BloodGlucoseAlertReceived(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseAlertsToggled && it.eventType is EventType.BloodGlucoseAlertsToggled ->
                EventType.BloodGlucoseAlertsToggled(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseOverviewDataFetched && it.eventType is EventType.BloodGlucoseOverviewDataFetched ->
                EventType.BloodGlucoseOverviewDataFetched(eventType.value + it.eventType.value)
            eventType is EventType.BloodGlucoseOverviewScreenViewed && it.eventType is EventType.BloodGlucoseOverviewScreenViewed ->
                EventType.BloodGlucoseOverviewScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsActivityLevelUpdated && it.eventType is EventType.CalorieSettingsActivityLevelUpdated ->
                EventType.CalorieSettingsActivityLevelUpdated(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsCaloriesUpdated && it.eventType is EventType.CalorieSettingsCaloriesUpdated ->
                EventType.CalorieSettingsCaloriesUpdated(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsToggleUpdated && it.eventType is EventType.CalorieSettingsToggleUpdated ->
                EventType.CalorieSettingsToggleUpdated(eventType.value + it.eventType.value)
            eventType is EventType.CalorieSettingsWeightUpdated && it.eventType is EventType.CalorieSettingsWeightUpdated ->
                EventType.CalorieSettingsWeightUpdated(eventType.value + it.eventType.value)
            eventType is EventType.ChatChannelTapped && it.eventType is EventType.ChatChannelTapped ->
                EventType.ChatChannelTapped(eventType.value + it.eventType.value)
            eventType is EventType.ChatCsatShown && it.eventType is EventType.ChatCsatShown ->
                EventType.ChatCsatShown(eventType.value + it.eventType.value)
            eventType is EventType.ChatLinkPreviewTapped && it.eventType is EventType.ChatLinkPreviewTapped ->
                EventType.ChatLinkPreviewTapped(eventType.value + it.eventType.value)
            eventType is EventType.ChatMessageReceived && it.eventType is EventType.ChatMessageReceived ->
                EventType.ChatMessageReceived(eventType.value + it.eventType.value)
            eventType is EventType.ChatMessageSent && it.eventType is EventType.ChatMessageSent ->
                EventType.ChatMessageSent(eventType.value + it.eventType.value)
            eventType is EventType.ChatQuickTopicsTapped && it.eventType is EventType.ChatQuickTopicsTapped ->
                EventType.ChatQuickTopicsTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealbotIssuesReported && it.eventType is EventType.MealbotIssuesReported ->
                EventType.MealbotIssuesReported(eventType.value + it.eventType.value)
            eventType is EventType.MessageFeedbackProvided && it.eventType is EventType.MessageFeedbackProvided ->
                EventType.MessageFeedbackProvided(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiActionInterstitialRescheduled && it.eventType is EventType.ConfigurableUiActionInterstitialRescheduled ->
                EventType.ConfigurableUiActionInterstitialRescheduled(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiActionWebViewDismissed && it.eventType is EventType.ConfigurableUiActionWebViewDismissed ->
                EventType.ConfigurableUiActionWebViewDismissed(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiActionWebViewDisplayed && it.eventType is EventType.ConfigurableUiActionWebViewDisplayed ->
                EventType.ConfigurableUiActionWebViewDisplayed(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiInterstitialButtonTapped && it.eventType is EventType.ConfigurableUiInterstitialButtonTapped ->
                EventType.ConfigurableUiInterstitialButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.ConfigurableUiInterstitialDisplayed && it.eventType is EventType.ConfigurableUiInterstitialDisplayed ->
                EventType.ConfigurableUiInterstitialDisplayed(eventType.value + it.eventType.value)
            eventType is EventType.ContentArticleCompleted && it.eventType is EventType.ContentArticleCompleted ->
                EventType.ContentArticleCompleted(eventType.value + it.eventType.value)
            eventType is EventType.ContentQuestionAnswered && it.eventType is EventType.ContentQuestionAnswered ->
                EventType.ContentQuestionAnswered(eventType.value + it.eventType.value)
            eventType is EventType.ContentSlideViewed && it.eventType is EventType.ContentSlideViewed ->
                EventType.ContentSlideViewed(eventType.value + it.eventType.value)
            eventType is EventType.SavedArticleCompleted && it.eventType is EventType.SavedArticleCompleted ->
                EventType.SavedArticleCompleted(eventType.value + it.eventType.value)
            eventType is EventType.CurriculumTaskCompleted && it.eventType is EventType.CurriculumTaskCompleted ->
                EventType.CurriculumTaskCompleted(eventType.value + it.eventType.value)
            eventType is EventType.CurriculumTaskShown && it.eventType is EventType.CurriculumTaskShown ->
                EventType.CurriculumTaskShown(eventType.value + it.eventType.value)
            eventType is EventType.TaskRead && it.eventType is EventType.TaskRead ->
                EventType.TaskRead(eventType.value + it.eventType.value)
            eventType is EventType.CourseMapRefreshedEvent && it.eventType is EventType.CourseMapRefreshedEvent ->
                EventType.CourseMapRefreshedEvent(eventType.value + it.eventType.value)
            eventType is EventType.LegacyArticleCompletedEvent && it.eventType is EventType.LegacyArticleCompletedEvent ->
                EventType.LegacyArticleCompletedEvent(eventType.value + it.eventType.value)
            eventType is EventType.LegacyCurriculumResetEvent && it.eventType is EventType.LegacyCurriculumResetEvent ->
                EventType.LegacyCurriculumResetEvent(eventType.value + it.eventType.value)
            eventType is EventType.LegacyProgramProgressEvent && it.eventType is EventType.LegacyProgramProgressEvent ->
                EventType.LegacyProgramProgressEvent(eventType.value + it.eventType.value)
            eventType is EventType.ModuleGraduatedEvent && it.eventType is EventType.ModuleGraduatedEvent ->
                EventType.ModuleGraduatedEvent(eventType.value + it.eventType.value)
            eventType is EventType.ModuleStartedEvent && it.eventType is EventType.ModuleStartedEvent ->
                EventType.ModuleStartedEvent(eventType.value + it.eventType.value)
            eventType is EventType.ProgramResetRequested && it.eventType is EventType.ProgramResetRequested ->
                EventType.ProgramResetRequested(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyBehaviorTipsShown && it.eventType is EventType.DynamicSurveyBehaviorTipsShown ->
                EventType.DynamicSurveyBehaviorTipsShown(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyCompleted && it.eventType is EventType.DynamicSurveyCompleted ->
                EventType.DynamicSurveyCompleted(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyMinicourseStartConfirmationTapped && it.eventType is EventType.DynamicSurveyMinicourseStartConfirmationTapped ->
                EventType.DynamicSurveyMinicourseStartConfirmationTapped(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyMinicourseStartTapped && it.eventType is EventType.DynamicSurveyMinicourseStartTapped ->
                EventType.DynamicSurveyMinicourseStartTapped(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyModuleRecommendation && it.eventType is EventType.DynamicSurveyModuleRecommendation ->
                EventType.DynamicSurveyModuleRecommendation(eventType.value + it.eventType.value)
            eventType is EventType.DynamicSurveyRecommendedModuleShown && it.eventType is EventType.DynamicSurveyRecommendedModuleShown ->
                EventType.DynamicSurveyRecommendedModuleShown(eventType.value + it.eventType.value)
            eventType is EventType.InsightsReportScreenViewed && it.eventType is EventType.InsightsReportScreenViewed ->
                EventType.InsightsReportScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationAuthorizeCompleted && it.eventType is EventType.ExternalIntegrationAuthorizeCompleted ->
                EventType.ExternalIntegrationAuthorizeCompleted(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationAuthorizeInitiated && it.eventType is EventType.ExternalIntegrationAuthorizeInitiated ->
                EventType.ExternalIntegrationAuthorizeInitiated(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectInstructionConnectTapped && it.eventType is EventType.ExternalIntegrationConnectInstructionConnectTapped ->
                EventType.ExternalIntegrationConnectInstructionConnectTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectInstructionViewed && it.eventType is EventType.ExternalIntegrationConnectInstructionViewed ->
                EventType.ExternalIntegrationConnectInstructionViewed(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectionStatusFallbackTapped && it.eventType is EventType.ExternalIntegrationConnectionStatusFallbackTapped ->
                EventType.ExternalIntegrationConnectionStatusFallbackTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectionStatusRetryTapped && it.eventType is EventType.ExternalIntegrationConnectionStatusRetryTapped ->
                EventType.ExternalIntegrationConnectionStatusRetryTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationConnectionStatusViewed && it.eventType is EventType.ExternalIntegrationConnectionStatusViewed ->
                EventType.ExternalIntegrationConnectionStatusViewed(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationDeauthorizeCompleted && it.eventType is EventType.ExternalIntegrationDeauthorizeCompleted ->
                EventType.ExternalIntegrationDeauthorizeCompleted(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationDeauthorizeInitiated && it.eventType is EventType.ExternalIntegrationDeauthorizeInitiated ->
                EventType.ExternalIntegrationDeauthorizeInitiated(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationHomeScreenPromptButtonTapped && it.eventType is EventType.ExternalIntegrationHomeScreenPromptButtonTapped ->
                EventType.ExternalIntegrationHomeScreenPromptButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExternalIntegrationHomeScreenPromptViewed && it.eventType is EventType.ExternalIntegrationHomeScreenPromptViewed ->
                EventType.ExternalIntegrationHomeScreenPromptViewed(eventType.value + it.eventType.value)
            eventType is EventType.FamilyPlanSwitchPromptViewed && it.eventType is EventType.FamilyPlanSwitchPromptViewed ->
                EventType.FamilyPlanSwitchPromptViewed(eventType.value + it.eventType.value)
            eventType is EventType.CsatDialogShown && it.eventType is EventType.CsatDialogShown ->
                EventType.CsatDialogShown(eventType.value + it.eventType.value)
            eventType is EventType.FitnessLibraryOpened && it.eventType is EventType.FitnessLibraryOpened ->
                EventType.FitnessLibraryOpened(eventType.value + it.eventType.value)
            eventType is EventType.WorkoutVideoFinished && it.eventType is EventType.WorkoutVideoFinished ->
                EventType.WorkoutVideoFinished(eventType.value + it.eventType.value)
            eventType is EventType.WorkoutVideoSelected && it.eventType is EventType.WorkoutVideoSelected ->
                EventType.WorkoutVideoSelected(eventType.value + it.eventType.value)
            eventType is EventType.WorkoutVideoStarted && it.eventType is EventType.WorkoutVideoStarted ->
                EventType.WorkoutVideoStarted(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeCompleted && it.eventType is EventType.FitonChallengeCompleted ->
                EventType.FitonChallengeCompleted(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeLeft && it.eventType is EventType.FitonChallengeLeft ->
                EventType.FitonChallengeLeft(eventType.value + it.eventType.value)
            eventType is EventType.FitonChallengeStarted && it.eventType is EventType.FitonChallengeStarted ->
                EventType.FitonChallengeStarted(eventType.value + it.eventType.value)
            eventType is EventType.FitonItemClicked && it.eventType is EventType.FitonItemClicked ->
                EventType.FitonItemClicked(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFavoriteAdded && it.eventType is EventType.FitonWorkoutFavoriteAdded ->
                EventType.FitonWorkoutFavoriteAdded(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFavoriteRemoved && it.eventType is EventType.FitonWorkoutFavoriteRemoved ->
                EventType.FitonWorkoutFavoriteRemoved(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutFinished && it.eventType is EventType.FitonWorkoutFinished ->
                EventType.FitonWorkoutFinished(eventType.value + it.eventType.value)
            eventType is EventType.FitonWorkoutStarted && it.eventType is EventType.FitonWorkoutStarted ->
                EventType.FitonWorkoutStarted(eventType.value + it.eventType.value)
            eventType is EventType.FixedContentAudioStarted && it.eventType is EventType.FixedContentAudioStarted ->
                EventType.FixedContentAudioStarted(eventType.value + it.eventType.value)
            eventType is EventType.FixedContentCarouselScrolled && it.eventType is EventType.FixedContentCarouselScrolled ->
                EventType.FixedContentCarouselScrolled(eventType.value + it.eventType.value)
            eventType is EventType.FixedContentStarted && it.eventType is EventType.FixedContentStarted ->
                EventType.FixedContentStarted(eventType.value + it.eventType.value)
            eventType is EventType.FoodDetectionRequestFailed && it.eventType is EventType.FoodDetectionRequestFailed ->
                EventType.FoodDetectionRequestFailed(eventType.value + it.eventType.value)
            eventType is EventType.FoodQuizItemClicked && it.eventType is EventType.FoodQuizItemClicked ->
                EventType.FoodQuizItemClicked(eventType.value + it.eventType.value)
            eventType is EventType.FoodSearchItemAddedToCart && it.eventType is EventType.FoodSearchItemAddedToCart ->
                EventType.FoodSearchItemAddedToCart(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeAnalysisErrorViewed && it.eventType is EventType.FutureMeAnalysisErrorViewed ->
                EventType.FutureMeAnalysisErrorViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeAnalysisViewed && it.eventType is EventType.FutureMeAnalysisViewed ->
                EventType.FutureMeAnalysisViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeCameraAccessGranted && it.eventType is EventType.FutureMeCameraAccessGranted ->
                EventType.FutureMeCameraAccessGranted(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeContentOptionScrolled && it.eventType is EventType.FutureMeContentOptionScrolled ->
                EventType.FutureMeContentOptionScrolled(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeContentOptionViewed && it.eventType is EventType.FutureMeContentOptionViewed ->
                EventType.FutureMeContentOptionViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeInstructionCarouselViewed && it.eventType is EventType.FutureMeInstructionCarouselViewed ->
                EventType.FutureMeInstructionCarouselViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaCameraCaptured && it.eventType is EventType.FutureMeLiqaCameraCaptured ->
                EventType.FutureMeLiqaCameraCaptured(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaCameraViewed && it.eventType is EventType.FutureMeLiqaCameraViewed ->
                EventType.FutureMeLiqaCameraViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaConfirmationErrorViewed && it.eventType is EventType.FutureMeLiqaConfirmationErrorViewed ->
                EventType.FutureMeLiqaConfirmationErrorViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeLiqaConfirmationViewed && it.eventType is EventType.FutureMeLiqaConfirmationViewed ->
                EventType.FutureMeLiqaConfirmationViewed(eventType.value + it.eventType.value)
            eventType is EventType.FutureMePhotoCaptured && it.eventType is EventType.FutureMePhotoCaptured ->
                EventType.FutureMePhotoCaptured(eventType.value + it.eventType.value)
            eventType is EventType.FutureMePhotoUploaded && it.eventType is EventType.FutureMePhotoUploaded ->
                EventType.FutureMePhotoUploaded(eventType.value + it.eventType.value)
            eventType is EventType.FutureMeRevealViewed && it.eventType is EventType.FutureMeRevealViewed ->
                EventType.FutureMeRevealViewed(eventType.value + it.eventType.value)
            eventType is EventType.ButtonTapped && it.eventType is EventType.ButtonTapped ->
                EventType.ButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExperimentalAppEvent && it.eventType is EventType.ExperimentalAppEvent ->
                EventType.ExperimentalAppEvent(eventType.value + it.eventType.value)
            eventType is EventType.FilterTapped && it.eventType is EventType.FilterTapped ->
                EventType.FilterTapped(eventType.value + it.eventType.value)
            eventType is EventType.InterstitialButtonTapped && it.eventType is EventType.InterstitialButtonTapped ->
                EventType.InterstitialButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.InterstitialViewed && it.eventType is EventType.InterstitialViewed ->
                EventType.InterstitialViewed(eventType.value + it.eventType.value)
            eventType is EventType.ListItemTapped && it.eventType is EventType.ListItemTapped ->
                EventType.ListItemTapped(eventType.value + it.eventType.value)
            eventType is EventType.NotificationShown && it.eventType is EventType.NotificationShown ->
                EventType.NotificationShown(eventType.value + it.eventType.value)
            eventType is EventType.NotificationTapped && it.eventType is EventType.NotificationTapped ->
                EventType.NotificationTapped(eventType.value + it.eventType.value)
            eventType is EventType.PageClosed && it.eventType is EventType.PageClosed ->
                EventType.PageClosed(eventType.value + it.eventType.value)
            eventType is EventType.PageViewed && it.eventType is EventType.PageViewed ->
                EventType.PageViewed(eventType.value + it.eventType.value)
            eventType is EventType.PromptClosed && it.eventType is EventType.PromptClosed ->
                EventType.PromptClosed(eventType.value + it.eventType.value)
            eventType is EventType.PromptViewed && it.eventType is EventType.PromptViewed ->
                EventType.PromptViewed(eventType.value + it.eventType.value)
            eventType is EventType.ScreenViewed && it.eventType is EventType.ScreenViewed ->
                EventType.ScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.TestEvent && it.eventType is EventType.TestEvent ->
                EventType.TestEvent(eventType.value + it.eventType.value)
            eventType is EventType.VendorButtonTapped && it.eventType is EventType.VendorButtonTapped ->
                EventType.VendorButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupBarcodeScanned && it.eventType is EventType.FoodLookupBarcodeScanned ->
                EventType.FoodLookupBarcodeScanned(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupClosed && it.eventType is EventType.FoodLookupClosed ->
                EventType.FoodLookupClosed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupDetailsMacrosViewed && it.eventType is EventType.FoodLookupDetailsMacrosViewed ->
                EventType.FoodLookupDetailsMacrosViewed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupDetailsViewed && it.eventType is EventType.FoodLookupDetailsViewed ->
                EventType.FoodLookupDetailsViewed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupFoodListCategoryTapped && it.eventType is EventType.FoodLookupFoodListCategoryTapped ->
                EventType.FoodLookupFoodListCategoryTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupFoodListTapped && it.eventType is EventType.FoodLookupFoodListTapped ->
                EventType.FoodLookupFoodListTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupLogFoodConfirmed && it.eventType is EventType.FoodLookupLogFoodConfirmed ->
                EventType.FoodLookupLogFoodConfirmed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupLogFoodTapped && it.eventType is EventType.FoodLookupLogFoodTapped ->
                EventType.FoodLookupLogFoodTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupNutritionFactsTapped && it.eventType is EventType.FoodLookupNutritionFactsTapped ->
                EventType.FoodLookupNutritionFactsTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupPortionPickerAmountUpdated && it.eventType is EventType.FoodLookupPortionPickerAmountUpdated ->
                EventType.FoodLookupPortionPickerAmountUpdated(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupPortionPickerTapped && it.eventType is EventType.FoodLookupPortionPickerTapped ->
                EventType.FoodLookupPortionPickerTapped(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupSearchCleared && it.eventType is EventType.FoodLookupSearchCleared ->
                EventType.FoodLookupSearchCleared(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupSearchPerformed && it.eventType is EventType.FoodLookupSearchPerformed ->
                EventType.FoodLookupSearchPerformed(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupTabSelected && it.eventType is EventType.FoodLookupTabSelected ->
                EventType.FoodLookupTabSelected(eventType.value + it.eventType.value)
            eventType is EventType.FoodLookupViewed && it.eventType is EventType.FoodLookupViewed ->
                EventType.FoodLookupViewed(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenBannerShown && it.eventType is EventType.HomeScreenBannerShown ->
                EventType.HomeScreenBannerShown(eventType.value + it.eventType.value)
            eventType is EventType.NoomcoinPieceEarned && it.eventType is EventType.NoomcoinPieceEarned ->
                EventType.NoomcoinPieceEarned(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarShown && it.eventType is EventType.NutritionHomeBarShown ->
                EventType.NutritionHomeBarShown(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarSwitched && it.eventType is EventType.NutritionHomeBarSwitched ->
                EventType.NutritionHomeBarSwitched(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarTapped && it.eventType is EventType.NutritionHomeBarTapped ->
                EventType.NutritionHomeBarTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboadingFinalModalCtaTapped && it.eventType is EventType.KickstartOffboadingFinalModalCtaTapped ->
                EventType.KickstartOffboadingFinalModalCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingCalorieGoalScreenCtaTapped && it.eventType is EventType.KickstartOffboardingCalorieGoalScreenCtaTapped ->
                EventType.KickstartOffboardingCalorieGoalScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped && it.eventType is EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped ->
                EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingReadingGoalScreenCtaTapped && it.eventType is EventType.KickstartOffboardingReadingGoalScreenCtaTapped ->
                EventType.KickstartOffboardingReadingGoalScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingTransitionScreenCtaTapped && it.eventType is EventType.KickstartOffboardingTransitionScreenCtaTapped ->
                EventType.KickstartOffboardingTransitionScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingTransitionScreenViewed && it.eventType is EventType.KickstartOffboardingTransitionScreenViewed ->
                EventType.KickstartOffboardingTransitionScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.KickstartOffboardingTreatDayScreenCtaTapped && it.eventType is EventType.KickstartOffboardingTreatDayScreenCtaTapped ->
                EventType.KickstartOffboardingTreatDayScreenCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.KickstartSideMenuOptOutTapped && it.eventType is EventType.KickstartSideMenuOptOutTapped ->
                EventType.KickstartSideMenuOptOutTapped(eventType.value + it.eventType.value)
            eventType is EventType.ExtraCreditLessonShown && it.eventType is EventType.ExtraCreditLessonShown ->
                EventType.ExtraCreditLessonShown(eventType.value + it.eventType.value)
            eventType is EventType.LessonAudioModal && it.eventType is EventType.LessonAudioModal ->
                EventType.LessonAudioModal(eventType.value + it.eventType.value)
            eventType is EventType.LessonCompleted && it.eventType is EventType.LessonCompleted ->
                EventType.LessonCompleted(eventType.value + it.eventType.value)
            eventType is EventType.LessonModalViewed && it.eventType is EventType.LessonModalViewed ->
                EventType.LessonModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.LessonTapped && it.eventType is EventType.LessonTapped ->
                EventType.LessonTapped(eventType.value + it.eventType.value)
            eventType is EventType.AppConfigConsistencyViolated && it.eventType is EventType.AppConfigConsistencyViolated ->
                EventType.AppConfigConsistencyViolated(eventType.value + it.eventType.value)
            eventType is EventType.ContentFeatureEnabled && it.eventType is EventType.ContentFeatureEnabled ->
                EventType.ContentFeatureEnabled(eventType.value + it.eventType.value)
            eventType is EventType.ContentFeatureIntroduced && it.eventType is EventType.ContentFeatureIntroduced ->
                EventType.ContentFeatureIntroduced(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationEnabled && it.eventType is EventType.ContentMacroEducationEnabled ->
                EventType.ContentMacroEducationEnabled(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationNotNow && it.eventType is EventType.ContentMacroEducationNotNow ->
                EventType.ContentMacroEducationNotNow(eventType.value + it.eventType.value)
            eventType is EventType.ContentMacroEducationShown && it.eventType is EventType.ContentMacroEducationShown ->
                EventType.ContentMacroEducationShown(eventType.value + it.eventType.value)
            eventType is EventType.FeatureEnabledByUser && it.eventType is EventType.FeatureEnabledByUser ->
                EventType.FeatureEnabledByUser(eventType.value + it.eventType.value)
            eventType is EventType.Feature && it.eventType is EventType.Feature ->
                EventType.Feature(eventType.value + it.eventType.value)
            eventType is EventType.MacrosEnableSource && it.eventType is EventType.MacrosEnableSource ->
                EventType.MacrosEnableSource(eventType.value + it.eventType.value)
            eventType is EventType.MacrosMealAnalysisViewed && it.eventType is EventType.MacrosMealAnalysisViewed ->
                EventType.MacrosMealAnalysisViewed(eventType.value + it.eventType.value)
            eventType is EventType.MacrosMealFeedbackProteinViewed && it.eventType is EventType.MacrosMealFeedbackProteinViewed ->
                EventType.MacrosMealFeedbackProteinViewed(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarMacrosEnableShown && it.eventType is EventType.NutritionHomeBarMacrosEnableShown ->
                EventType.NutritionHomeBarMacrosEnableShown(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarMacrosEnabled && it.eventType is EventType.NutritionHomeBarMacrosEnabled ->
                EventType.NutritionHomeBarMacrosEnabled(eventType.value + it.eventType.value)
            eventType is EventType.NutritionHomeBarMacrosShown && it.eventType is EventType.NutritionHomeBarMacrosShown ->
                EventType.NutritionHomeBarMacrosShown(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosTapped && it.eventType is EventType.SettingsMacrosTapped ->
                EventType.SettingsMacrosTapped(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosUpdated && it.eventType is EventType.SettingsMacrosUpdated ->
                EventType.SettingsMacrosUpdated(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosViewedOff && it.eventType is EventType.SettingsMacrosViewedOff ->
                EventType.SettingsMacrosViewedOff(eventType.value + it.eventType.value)
            eventType is EventType.SettingsMacrosViewedOn && it.eventType is EventType.SettingsMacrosViewedOn ->
                EventType.SettingsMacrosViewedOn(eventType.value + it.eventType.value)
            eventType is EventType.AiMealLoggingIssuesReported && it.eventType is EventType.AiMealLoggingIssuesReported ->
                EventType.AiMealLoggingIssuesReported(eventType.value + it.eventType.value)
            eventType is EventType.MealAnalysisViewed && it.eventType is EventType.MealAnalysisViewed ->
                EventType.MealAnalysisViewed(eventType.value + it.eventType.value)
            eventType is EventType.MealCartItemAdded && it.eventType is EventType.MealCartItemAdded ->
                EventType.MealCartItemAdded(eventType.value + it.eventType.value)
            eventType is EventType.MealCartItemRemoved && it.eventType is EventType.MealCartItemRemoved ->
                EventType.MealCartItemRemoved(eventType.value + it.eventType.value)
            eventType is EventType.MealCartItemReplaced && it.eventType is EventType.MealCartItemReplaced ->
                EventType.MealCartItemReplaced(eventType.value + it.eventType.value)
            eventType is EventType.MealFeedbackViewed && it.eventType is EventType.MealFeedbackViewed ->
                EventType.MealFeedbackViewed(eventType.value + it.eventType.value)
            eventType is EventType.MealLogged && it.eventType is EventType.MealLogged ->
                EventType.MealLogged(eventType.value + it.eventType.value)
            eventType is EventType.MealLoggingDayFinished && it.eventType is EventType.MealLoggingDayFinished ->
                EventType.MealLoggingDayFinished(eventType.value + it.eventType.value)
            eventType is EventType.MealPickerMealSlotRowTapped && it.eventType is EventType.MealPickerMealSlotRowTapped ->
                EventType.MealPickerMealSlotRowTapped(eventType.value + it.eventType.value)
            eventType is EventType.PortionPickerSizeUpdated && it.eventType is EventType.PortionPickerSizeUpdated ->
                EventType.PortionPickerSizeUpdated(eventType.value + it.eventType.value)
            eventType is EventType.PortionPickerSwitchUnitsTapped && it.eventType is EventType.PortionPickerSwitchUnitsTapped ->
                EventType.PortionPickerSwitchUnitsTapped(eventType.value + it.eventType.value)
            eventType is EventType.PortionSizeGuideTapped && it.eventType is EventType.PortionSizeGuideTapped ->
                EventType.PortionSizeGuideTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealReminderNotificationShown && it.eventType is EventType.MealReminderNotificationShown ->
                EventType.MealReminderNotificationShown(eventType.value + it.eventType.value)
            eventType is EventType.MealReminderNotificationTapped && it.eventType is EventType.MealReminderNotificationTapped ->
                EventType.MealReminderNotificationTapped(eventType.value + it.eventType.value)
            eventType is EventType.MealRemindersConfigured && it.eventType is EventType.MealRemindersConfigured ->
                EventType.MealRemindersConfigured(eventType.value + it.eventType.value)
            eventType is EventType.MedOnboardingCtaTapped && it.eventType is EventType.MedOnboardingCtaTapped ->
                EventType.MedOnboardingCtaTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedOnboardingEvent && it.eventType is EventType.MedOnboardingEvent ->
                EventType.MedOnboardingEvent(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryConfirmDeleteLogTapped && it.eventType is EventType.MedicationHistoryConfirmDeleteLogTapped ->
                EventType.MedicationHistoryConfirmDeleteLogTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryConfirmEditTapped && it.eventType is EventType.MedicationHistoryConfirmEditTapped ->
                EventType.MedicationHistoryConfirmEditTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryDeleteLogTapped && it.eventType is EventType.MedicationHistoryDeleteLogTapped ->
                EventType.MedicationHistoryDeleteLogTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryEditLogTapped && it.eventType is EventType.MedicationHistoryEditLogTapped ->
                EventType.MedicationHistoryEditLogTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistorySnapshotEntryShown && it.eventType is EventType.MedicationHistorySnapshotEntryShown ->
                EventType.MedicationHistorySnapshotEntryShown(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistorySnapshotEntryTapped && it.eventType is EventType.MedicationHistorySnapshotEntryTapped ->
                EventType.MedicationHistorySnapshotEntryTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationHistoryUpcomingDoseTapped && it.eventType is EventType.MedicationHistoryUpcomingDoseTapped ->
                EventType.MedicationHistoryUpcomingDoseTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogDateChanged && it.eventType is EventType.MedicationLogDateChanged ->
                EventType.MedicationLogDateChanged(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogDoseChanged && it.eventType is EventType.MedicationLogDoseChanged ->
                EventType.MedicationLogDoseChanged(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogShown && it.eventType is EventType.MedicationLogShown ->
                EventType.MedicationLogShown(eventType.value + it.eventType.value)
            eventType is EventType.MedicationLogged && it.eventType is EventType.MedicationLogged ->
                EventType.MedicationLogged(eventType.value + it.eventType.value)
            eventType is EventType.MedicationSnapshotShown && it.eventType is EventType.MedicationSnapshotShown ->
                EventType.MedicationSnapshotShown(eventType.value + it.eventType.value)
            eventType is EventType.MultiMedicationLogShown && it.eventType is EventType.MultiMedicationLogShown ->
                EventType.MultiMedicationLogShown(eventType.value + it.eventType.value)
            eventType is EventType.PrescriptionsPageMedicationTrackingShown && it.eventType is EventType.PrescriptionsPageMedicationTrackingShown ->
                EventType.PrescriptionsPageMedicationTrackingShown(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabProviderWebsiteVisited && it.eventType is EventType.ScheduleLabProviderWebsiteVisited ->
                EventType.ScheduleLabProviderWebsiteVisited(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabReasonIndicated && it.eventType is EventType.ScheduleLabReasonIndicated ->
                EventType.ScheduleLabReasonIndicated(eventType.value + it.eventType.value)
            eventType is EventType.ScheduleLabSubmitTapped && it.eventType is EventType.ScheduleLabSubmitTapped ->
                EventType.ScheduleLabSubmitTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionAssessmentMedicationsConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentMedicationsConfirmTapped ->
                EventType.MedicationCompanionAssessmentMedicationsConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped ->
                EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped && it.eventType is EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped ->
                EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped(eventType.value + it.eventType.value)
            eventType is EventType.MedicationCompanionModuleSwitchPromptViewed && it.eventType is EventType.MedicationCompanionModuleSwitchPromptViewed ->
                EventType.MedicationCompanionModuleSwitchPromptViewed(eventType.value + it.eventType.value)
            eventType is EventType.AppStarted && it.eventType is EventType.AppStarted ->
                EventType.AppStarted(eventType.value + it.eventType.value)
            eventType is EventType.CourseProgressRendered && it.eventType is EventType.CourseProgressRendered ->
                EventType.CourseProgressRendered(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenCourseProgressStarted && it.eventType is EventType.HomeScreenCourseProgressStarted ->
                EventType.HomeScreenCourseProgressStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenMealLoggingStarted && it.eventType is EventType.HomeScreenMealLoggingStarted ->
                EventType.HomeScreenMealLoggingStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenMemesStarted && it.eventType is EventType.HomeScreenMemesStarted ->
                EventType.HomeScreenMemesStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenShown && it.eventType is EventType.HomeScreenShown ->
                EventType.HomeScreenShown(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTaskStarted && it.eventType is EventType.HomeScreenTaskStarted ->
                EventType.HomeScreenTaskStarted(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTasksRenderFailed && it.eventType is EventType.HomeScreenTasksRenderFailed ->
                EventType.HomeScreenTasksRenderFailed(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenWeightLoggingStarted && it.eventType is EventType.HomeScreenWeightLoggingStarted ->
                EventType.HomeScreenWeightLoggingStarted(eventType.value + it.eventType.value)
            eventType is EventType.MealLoggingCompleted && it.eventType is EventType.MealLoggingCompleted ->
                EventType.MealLoggingCompleted(eventType.value + it.eventType.value)
            eventType is EventType.MemesRendered && it.eventType is EventType.MemesRendered ->
                EventType.MemesRendered(eventType.value + it.eventType.value)
            eventType is EventType.TaskCompleted && it.eventType is EventType.TaskCompleted ->
                EventType.TaskCompleted(eventType.value + it.eventType.value)
            eventType is EventType.WeightLoggingCompleted && it.eventType is EventType.WeightLoggingCompleted ->
                EventType.WeightLoggingCompleted(eventType.value + it.eventType.value)
            eventType is EventType.BottomNavTapped && it.eventType is EventType.BottomNavTapped ->
                EventType.BottomNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.LegacySideNavTapped && it.eventType is EventType.LegacySideNavTapped ->
                EventType.LegacySideNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.NoomTogetherKudosOptionSelected && it.eventType is EventType.NoomTogetherKudosOptionSelected ->
                EventType.NoomTogetherKudosOptionSelected(eventType.value + it.eventType.value)
            eventType is EventType.NoomTogetherListFetched && it.eventType is EventType.NoomTogetherListFetched ->
                EventType.NoomTogetherListFetched(eventType.value + it.eventType.value)
            eventType is EventType.NoomcoinEarned && it.eventType is EventType.NoomcoinEarned ->
                EventType.NoomcoinEarned(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryCourseTapped && it.eventType is EventType.CourseLibraryCourseTapped ->
                EventType.CourseLibraryCourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryStartRecommendedCourseTapped && it.eventType is EventType.CourseLibraryStartRecommendedCourseTapped ->
                EventType.CourseLibraryStartRecommendedCourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryViewAllTapped && it.eventType is EventType.CourseLibraryViewAllTapped ->
                EventType.CourseLibraryViewAllTapped(eventType.value + it.eventType.value)
            eventType is EventType.CourseLibraryViewedEvent && it.eventType is EventType.CourseLibraryViewedEvent ->
                EventType.CourseLibraryViewedEvent(eventType.value + it.eventType.value)
            eventType is EventType.CourseProgressMinicourseTapped && it.eventType is EventType.CourseProgressMinicourseTapped ->
                EventType.CourseProgressMinicourseTapped(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardAvailable && it.eventType is EventType.HomeScreenTodaysProgressCardAvailable ->
                EventType.HomeScreenTodaysProgressCardAvailable(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardTapped && it.eventType is EventType.HomeScreenTodaysProgressCardTapped ->
                EventType.HomeScreenTodaysProgressCardTapped(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTodaysProgressCardsViewed && it.eventType is EventType.HomeScreenTodaysProgressCardsViewed ->
                EventType.HomeScreenTodaysProgressCardsViewed(eventType.value + it.eventType.value)
            eventType is EventType.HomeScreenTrackMoreProgressButtonTapped && it.eventType is EventType.HomeScreenTrackMoreProgressButtonTapped ->
                EventType.HomeScreenTrackMoreProgressButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.LevelsAbilityIntroLessonTapped && it.eventType is EventType.LevelsAbilityIntroLessonTapped ->
                EventType.LevelsAbilityIntroLessonTapped(eventType.value + it.eventType.value)
            eventType is EventType.LevelsAbilityUnlockedModalViewed && it.eventType is EventType.LevelsAbilityUnlockedModalViewed ->
                EventType.LevelsAbilityUnlockedModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.LevelsLevelUpModalViewed && it.eventType is EventType.LevelsLevelUpModalViewed ->
                EventType.LevelsLevelUpModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.MinicourseStartTapped && it.eventType is EventType.MinicourseStartTapped ->
                EventType.MinicourseStartTapped(eventType.value + it.eventType.value)
            eventType is EventType.MinicourseSwapBehaviorConfirmationTapped && it.eventType is EventType.MinicourseSwapBehaviorConfirmationTapped ->
                EventType.MinicourseSwapBehaviorConfirmationTapped(eventType.value + it.eventType.value)
            eventType is EventType.MinicourseSwapConfirmationTapped && it.eventType is EventType.MinicourseSwapConfirmationTapped ->
                EventType.MinicourseSwapConfirmationTapped(eventType.value + it.eventType.value)
            eventType is EventType.ModuleEnrollmentFailed && it.eventType is EventType.ModuleEnrollmentFailed ->
                EventType.ModuleEnrollmentFailed(eventType.value + it.eventType.value)
            eventType is EventType.ToolUnlockedModalViewed && it.eventType is EventType.ToolUnlockedModalViewed ->
                EventType.ToolUnlockedModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListEditPageViewed && it.eventType is EventType.ToolsListEditPageViewed ->
                EventType.ToolsListEditPageViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListSaveTapped && it.eventType is EventType.ToolsListSaveTapped ->
                EventType.ToolsListSaveTapped(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListSoftBlockModalTapped && it.eventType is EventType.ToolsListSoftBlockModalTapped ->
                EventType.ToolsListSoftBlockModalTapped(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListSoftBlockModalViewed && it.eventType is EventType.ToolsListSoftBlockModalViewed ->
                EventType.ToolsListSoftBlockModalViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolsListToolTapped && it.eventType is EventType.ToolsListToolTapped ->
                EventType.ToolsListToolTapped(eventType.value + it.eventType.value)
            eventType is EventType.DevicePermissionsRequested && it.eventType is EventType.DevicePermissionsRequested ->
                EventType.DevicePermissionsRequested(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatBannerViewed && it.eventType is EventType.PremiumCoachChatBannerViewed ->
                EventType.PremiumCoachChatBannerViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatChannelScreenViewed && it.eventType is EventType.PremiumCoachChatChannelScreenViewed ->
                EventType.PremiumCoachChatChannelScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumCoachChatProfileScreenViewed && it.eventType is EventType.PremiumCoachChatProfileScreenViewed ->
                EventType.PremiumCoachChatProfileScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumPersonalizationCardViewed && it.eventType is EventType.PremiumPersonalizationCardViewed ->
                EventType.PremiumPersonalizationCardViewed(eventType.value + it.eventType.value)
            eventType is EventType.PremiumUpgradeButtonTapped && it.eventType is EventType.PremiumUpgradeButtonTapped ->
                EventType.PremiumUpgradeButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.PremiumUpgradeCardViewed && it.eventType is EventType.PremiumUpgradeCardViewed ->
                EventType.PremiumUpgradeCardViewed(eventType.value + it.eventType.value)
            eventType is EventType.ProgressNavTapped && it.eventType is EventType.ProgressNavTapped ->
                EventType.ProgressNavTapped(eventType.value + it.eventType.value)
            eventType is EventType.ProgressScreenViewed && it.eventType is EventType.ProgressScreenViewed ->
                EventType.ProgressScreenViewed(eventType.value + it.eventType.value)
            // This branch matches on the wrapper case, not the payload type.
            // ProgramTimeGoalAchieved and ProgramTimeSet share ProgramLengthProto, yet merging a
            // ProgramTimeGoalAchieved into a ProgramTimeSet does not reach this branch or the next
            // one. It falls to the else, which keeps the other message's case and payload
            // unmerged.
            eventType is EventType.ProgramTimeGoalAchieved && it.eventType is EventType.ProgramTimeGoalAchieved ->
                EventType.ProgramTimeGoalAchieved(eventType.value + it.eventType.value)
            eventType is EventType.ProgramTimeSet && it.eventType is EventType.ProgramTimeSet ->
                EventType.ProgramTimeSet(eventType.value + it.eventType.value)
            eventType is EventType.ReadAllArticles && it.eventType is EventType.ReadAllArticles ->
                EventType.ReadAllArticles(eventType.value + it.eventType.value)
            eventType is EventType.RecipeFavoriteToggled && it.eventType is EventType.RecipeFavoriteToggled ->
                EventType.RecipeFavoriteToggled(eventType.value + it.eventType.value)
            eventType is EventType.RecipeFilterNoResults && it.eventType is EventType.RecipeFilterNoResults ->
                EventType.RecipeFilterNoResults(eventType.value + it.eventType.value)
            eventType is EventType.RecipeFilterScrolled && it.eventType is EventType.RecipeFilterScrolled ->
                EventType.RecipeFilterScrolled(eventType.value + it.eventType.value)
            eventType is EventType.RecipeLogButtonTapped && it.eventType is EventType.RecipeLogButtonTapped ->
                EventType.RecipeLogButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.RecipeSearchResultTapped && it.eventType is EventType.RecipeSearchResultTapped ->
                EventType.RecipeSearchResultTapped(eventType.value + it.eventType.value)
            eventType is EventType.RecipeSearchTriggered && it.eventType is EventType.RecipeSearchTriggered ->
                EventType.RecipeSearchTriggered(eventType.value + it.eventType.value)
            eventType is EventType.AppRecommendedItemClicked && it.eventType is EventType.AppRecommendedItemClicked ->
                EventType.AppRecommendedItemClicked(eventType.value + it.eventType.value)
            eventType is EventType.AppRecommendedItemViewed && it.eventType is EventType.AppRecommendedItemViewed ->
                EventType.AppRecommendedItemViewed(eventType.value + it.eventType.value)
            eventType is EventType.ReminderConfigured && it.eventType is EventType.ReminderConfigured ->
                EventType.ReminderConfigured(eventType.value + it.eventType.value)
            eventType is EventType.GoalAchievedScreenViewed && it.eventType is EventType.GoalAchievedScreenViewed ->
                EventType.GoalAchievedScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.RewardTapped && it.eventType is EventType.RewardTapped ->
                EventType.RewardTapped(eventType.value + it.eventType.value)
            eventType is EventType.RewardsSeedsEarnedScreenViewed && it.eventType is EventType.RewardsSeedsEarnedScreenViewed ->
                EventType.RewardsSeedsEarnedScreenViewed(eventType.value + it.eventType.value)
            eventType is EventType.RewardsSeedsEarnedToastViewed && it.eventType is EventType.RewardsSeedsEarnedToastViewed ->
                EventType.RewardsSeedsEarnedToastViewed(eventType.value + it.eventType.value)
            eventType is EventType.AppClosed && it.eventType is EventType.AppClosed ->
                EventType.AppClosed(eventType.value + it.eventType.value)
            eventType is EventType.AppOpened && it.eventType is EventType.AppOpened ->
                EventType.AppOpened(eventType.value + it.eventType.value)
            eventType is EventType.UserLoggedIn && it.eventType is EventType.UserLoggedIn ->
                EventType.UserLoggedIn(eventType.value + it.eventType.value)
            eventType is EventType.AppSettingChanged && it.eventType is EventType.AppSettingChanged ->
                EventType.AppSettingChanged(eventType.value + it.eventType.value)
            eventType is EventType.SleepLogDoneTapped && it.eventType is EventType.SleepLogDoneTapped ->
                EventType.SleepLogDoneTapped(eventType.value + it.eventType.value)
            eventType is EventType.SleepSummaryViewed && it.eventType is EventType.SleepSummaryViewed ->
                EventType.SleepSummaryViewed(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareButtonTapped && it.eventType is EventType.SocialShareButtonTapped ->
                EventType.SocialShareButtonTapped(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareCancelled && it.eventType is EventType.SocialShareCancelled ->
                EventType.SocialShareCancelled(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareNoomcoinEarned && it.eventType is EventType.SocialShareNoomcoinEarned ->
                EventType.SocialShareNoomcoinEarned(eventType.value + it.eventType.value)
            eventType is EventType.SocialShareOptionTapped && it.eventType is EventType.SocialShareOptionTapped ->
                EventType.SocialShareOptionTapped(eventType.value + it.eventType.value)
            eventType is EventType.SuccessKitButtonBounced && it.eventType is EventType.SuccessKitButtonBounced ->
                EventType.SuccessKitButtonBounced(eventType.value + it.eventType.value)
            eventType is EventType.SuccessKitItemTapped && it.eventType is EventType.SuccessKitItemTapped ->
                EventType.SuccessKitItemTapped(eventType.value + it.eventType.value)
            eventType is EventType.SuccessKitViewed && it.eventType is EventType.SuccessKitViewed ->
                EventType.SuccessKitViewed(eventType.value + it.eventType.value)
            eventType is EventType.ToolbeltActivityFeedbackSubmitted && it.eventType is EventType.ToolbeltActivityFeedbackSubmitted ->
                EventType.ToolbeltActivityFeedbackSubmitted(eventType.value + it.eventType.value)
            eventType is EventType.ToolbeltActivityFinishedPageViewed && it.eventType is EventType.ToolbeltActivityFinishedPageViewed ->
                EventType.ToolbeltActivityFinishedPageViewed(eventType.value + it.eventType.value)
            eventType is EventType.SupporterPlanSubmitted && it.eventType is EventType.SupporterPlanSubmitted ->
                EventType.SupporterPlanSubmitted(eventType.value + it.eventType.value)
            eventType is EventType.TasksComparisonDifference && it.eventType is EventType.TasksComparisonDifference ->
                EventType.TasksComparisonDifference(eventType.value + it.eventType.value)
            eventType is EventType.ToolTapped && it.eventType is EventType.ToolTapped ->
                EventType.ToolTapped(eventType.value + it.eventType.value)
            // MeasurementTaken and MeasurementUpdated share TrackingMeasurementProto but are kept
            // apart here by case. A MeasurementTaken merged with a MeasurementUpdated goes to the
            // else, and the other message's event replaces this one whole.
            eventType is EventType.MeasurementTaken && it.eventType is EventType.MeasurementTaken ->
                EventType.MeasurementTaken(eventType.value + it.eventType.value)
            eventType is EventType.MeasurementUpdated && it.eventType is EventType.MeasurementUpdated ->
                EventType.MeasurementUpdated(eventType.value + it.eventType.value)
            eventType is EventType.TreatDayArticleClosed && it.eventType is EventType.TreatDayArticleClosed ->
                EventType.TreatDayArticleClosed(eventType.value + it.eventType.value)
            // The AppUpsell cases merge their UsbcEventProto nested payloads with plus, the same
            // way the top-level payload types merge.
            eventType is EventType.AppUpsellAdClicked && it.eventType is EventType.AppUpsellAdClicked ->
                EventType.AppUpsellAdClicked(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellAdShown && it.eventType is EventType.AppUpsellAdShown ->
                EventType.AppUpsellAdShown(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellIconHidden && it.eventType is EventType.AppUpsellIconHidden ->
                EventType.AppUpsellIconHidden(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellIconShown && it.eventType is EventType.AppUpsellIconShown ->
                EventType.AppUpsellIconShown(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellStoreEntered && it.eventType is EventType.AppUpsellStoreEntered ->
                EventType.AppUpsellStoreEntered(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellStoreExited && it.eventType is EventType.AppUpsellStoreExited ->
                EventType.AppUpsellStoreExited(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellToolTipHidden && it.eventType is EventType.AppUpsellToolTipHidden ->
                EventType.AppUpsellToolTipHidden(eventType.value + it.eventType.value)
            eventType is EventType.AppUpsellToolTipShown && it.eventType is EventType.AppUpsellToolTipShown ->
                EventType.AppUpsellToolTipShown(eventType.value + it.eventType.value)
            eventType is EventType.WelliSettingToggled && it.eventType is EventType.WelliSettingToggled ->
                EventType.WelliSettingToggled(eventType.value + it.eventType.value)
            // This is the last same-case branch. The else below handles differing cases, or a null
            // on either side, by taking the other message's eventType when it is non-null and this
            // message's otherwise. For example, AudioPlay(p) merged with AudioPause(q) gives
            // AudioPause(q). AudioPlay(p) merged with a message that has no event gives
            // AudioPlay(p). Two messages without an event give null. An event that gains a decode
            // branch above also needs a branch here, or two of it are replaced rather than merged.
            eventType is EventType.WelliSettingsShown && it.eventType is EventType.WelliSettingsShown ->
                EventType.WelliSettingsShown(eventType.value + it.eventType.value)
            else ->
                it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
