package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeatureFlagKeyProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FeatureFlagKeyProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance; all fields are vals, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): FeatureFlagKeyProto = protoMergeImpl(other)

    companion object : Message.Companion<FeatureFlagKeyProto> {
        val defaultInstance: FeatureFlagKeyProto by lazy { FeatureFlagKeyProto() }

        override val descriptor: MessageDescriptor<FeatureFlagKeyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.FeatureFlagKeyProto",
                messageCompanion = this,
                messageClass = FeatureFlagKeyProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value),
                        value = FeatureFlagKeyProto::value,
                        jsonName = "value"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): FeatureFlagKeyProto =
            decodeWithImpl(u)
    }

    sealed class Value private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        companion object : Message.Enum.Companion<Value> {
            override val values: List<Value> by lazy { Unrecognized.valuesDelegate() }

            /**
             * Numbers not listed in values come back as Unrecognized carrying that number, rather
             * than failing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value }
                ?: Unrecognized(value)

            /**
             * Unlike fromValue, an unknown name gives null.
             */
            override fun fromName(name: String): Value? = values.find { it.name == name }
        }
    }
}

/**
 * The Export annotation from pbandk marks this type for the library's export handling. Removing it
 * can change how the class is exposed outside Kotlin even though the Kotlin API stays the same.
 */
@Export
public class FeatureFlagKeyProto : Message {
    /**
     * The base of every key is a sealed class with one object per key. Each key is a singleton
     * compared by identity, and a `when` over Value can be exhaustive. `value` is the protobuf
     * enum number written on the wire. `name` is nullable because Message.Enum declares it so, but
     * every constant here passes a non-null name.
     */
    public sealed class Value(
        override val value: Int,
        override val name: String?
    ) : Message.Enum {

        /**
         * Constants are declared alphabetically, not by number: this one is 257 while the next is
         * 149 and then 43. The number alone identifies a flag on the wire, so moving a declaration
         * changes nothing, but editing a number makes previously encoded data decode as a
         * different flag or as none.
         */
        public object ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED : Value(
            257,
            "ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED"
        )

        /**
         * The name string must match the identifier letter for letter. Protobuf's JSON form writes
         * enum values by name, so a mismatch there would change the serialized text even though
         * the number still round-trips.
         */
        public object AI_CHAT_DISCLAIMER : Value(
            149,
            "AI_CHAT_DISCLAIMER"
        )

        /**
         * 43 is unrelated to AI_CHAT_ENABLED's 37 despite the shared prefix. Check any switch over
         * Value that groups AI chat flags by name against the numbers it actually receives.
         */
        public object AI_CHAT_ELIGIBLE : Value(
            43,
            "AI_CHAT_ELIGIBLE"
        )

        /**
         * 37 is the lowest number among the AI chat keys shown. Nothing here depends on that
         * ordering.
         */
        public object AI_CHAT_ENABLED : Value(
            37,
            "AI_CHAT_ENABLED"
        )

        /**
         * 124 is far from the other AI chat keys. Range checks on `value` cannot pick out a family
         * of flags; match on the objects instead.
         */
        public object AI_CHAT_ENABLED_DURING_STING : Value(
            124,
            "AI_CHAT_ENABLED_DURING_STING"
        )

        /**
         * 38 directly follows AI_CHAT_ENABLED at 37. Numbers that sit next to each other say
         * nothing about how the flags relate; each is looked up on its own.
         */
        public object AI_CHAT_POSTPONE_ID : Value(
            38,
            "AI_CHAT_POSTPONE_ID"
        )

        /**
         * 84 identifies this key. The name here can be changed without touching the number, but
         * the wire and text forms then disagree with older readers.
         */
        public object AI_CHAT_RENAME : Value(
            84,
            "AI_CHAT_RENAME"
        )

        /**
         * 165 is one of several AI keys spread across the number space. Deleting this object while
         * data still carries 165 leaves that number without a named constant here.
         */
        public object AI_CLEAR_CHAT_HISTORY : Value(
            165,
            "AI_CLEAR_CHAT_HISTORY"
        )

        /**
         * This flag is 272 and the next one is 271. Alphabetical order puts the higher number
         * first, so don't infer one number from a neighbour's. A new key needs a number no other
         * constant uses.
         */
        public object AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK : Value(
            272,
            "AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK"
        )

        /**
         * 271 pairs with 272 above only by name. Encoding or decoding one never implies the other.
         */
        public object AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK : Value(
            271,
            "AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK"
        )

        /**
         * 161 is read the same way whether the flag arrives alone or in a list. Repeated
         * occurrences of the same number each map back to this one singleton.
         */
        public object AI_MESSAGE_FEEDBACK_ENABLED : Value(
            161,
            "AI_MESSAGE_FEEDBACK_ENABLED"
        )

        /**
         * This lists every constant exactly once, starting with UNKNOWN. A constant declared as an
         * object but left out of this list is absent from what it returns, so new keys must be
         * added in both places.
         */
        private fun valuesDelegateInit(): List<Value> = listOf(
            UNKNOWN, XRM_TEST_FLAG, USE_S3_CONFIGURATION, VARUN_TEST_FLAG,
            OSMAN_TEST_FLAG, VITZA_TEST_FLAG, USER_MODEL_READ_ONLY_VALIDATION_ENABLED,
            DATASYNC_ENABLED, TECH_SHARE_FLAG, OSMAN_TEST,
            USER_MODEL_REFRESH_ENABLED, INJECT_NPS_CONFIG_TO_BLOB_ENABLED, OSMAN_TEST1,
            EXP_CONFIG_API_CACHE_TRUSTED_CLIENT_TOKENS, OSMAN_TEST_FLAG_2, VITZA_TEST_FLAG_2,
            VITZA_TEST_FLAG_3_WITH_AN_EXTREMELY_LONG_NAME_AND_DESCRIPTION, VITZA_TEST_FLAG_4, VITZA_TEST_FLAG_5,
            VITZA_TEST_FLAG_5_REDIRECT_TEST_1, VITZA_TEST_FLAG_5_REDIRECT_TEST_2, VITZA_TEST_FLAG_5_REDIRECT_TEST_3,
            VITZA_TEST_FLAG_5_REDIRECT_TEST_4, VITZA_TEST_FLAG_5_REDIRECT_TEST_5, VITZA_TEST_FLAG_5_REDIRECT_TEST_6,
            VITZA_TEST_FLAG_5_REDIRECT_TEST_7, VITZA_TEST_FLAG_5_REDIRECT_TEST_8, VITZA_TEST_FLAG_5_REDIRECT_TEST_9,
            VITZA_TEST_FLAG_5_REDIRECT_TEST_10, VITZA_TEST_FLAG_5_REDIRECT_TEST_11, VITZA_TEST_FLAG_5_REDIRECT_TEST_12,
            VITZA_TEST_FLAG_5_REDIRECT_TEST_13, VITZA_TEST_FLAG_5_REDIRECT_TEST_14, VITZA_TEST_FLAG_5_REDIRECT_TEST_16,
            XRM_AUTOSCALING_TEST, SEGMENT_BASED_FLAG_RULES, NOOM_CONFIG_CS_REDIS_ENABLED, AI_CHAT_ENABLED,
            AI_CHAT_POSTPONE_ID, OSMAN_TEST_NAVIGATE, FEATURE_FLAGS_IN_EXPERIMENTS, VITZA_EXPERIMENT_FLAG_TEST,
            CANCELLATION_MESSAGES_INBOX_EVENTS, AI_CHAT_ELIGIBLE, B2B_NX1_PARTNER_ENABLED, ENABLE_AI_CHAT_ELIGIBLE_FLAG,
            SEND_KUDO_BY_ACCESS_CODE_ENABLED, BMS_MIGRATION, XRM_TEST_FLAG_SEGMENTS, REMOTE_INTERSTITIALS_ANDROID,
            MED_TRANSITION_WELCOME_MESSAGE, TELEHEALTH_B2B_UNENROLLMENT, VITZA_ARCHIVE_TEST, SOME_NEW_FLAG,
            MODULE_RETAKE_ENABLED, GUIDE_STING_ESCALATION, REROUTE_AUTOMATIC_STING_ESCALATION, DONT_SUPPRESS_GUIDE_INBOX_EVENTS,
            RECORD_ALL_STEP_ACTIONS_ANDROID, USE_PERSONALIZED_CONFIG_FOR_MOBILE, BRISTINA_TEST, CONFIGURABLE_INTERSTITIALS_ANDROID,
            FOOD_LOOKUP_HIGH_PROTEIN_ENABLED, PORTION_PICKER_REFACTOR, SX1329_TIERING_PREMIUM_ENABLED, MATIJAS_XRM_770_DEBUG_FLAG,
            FITON_INTEGRATION_ELIGIBLE, CONFIGURABLE_INTERSTITIALS, SX1329_TIERING_PREMIUM_URL, HAS_CHAT_LOBBY,
            IS_NEW_PREMIUM, MEAL_DIARY, TIERING_PREMIUM_ENABLED, WATERLOGGING_TEA,
            BMS_STRIPE_PAYMENT_METHOD_ENABLED, ANDIRAYHANTESTFLAG, RETRIAGE_NOTIFICATION_ELIGIBLE, INBOX_EVENTS_EXCLUSION_LISTS,
            MONITOR_WEBVIEW_HEALTH, BPANTEA_EUE_TEST_FLAG, MODULE_RETAKING, PROGRAM_PROGRESS_V3,
            USER_SELECTED_SWAP_BEHAVIOR_ENABLED, SUCCESS_KIT_ELIGIBLE, AI_CHAT_RENAME, TELEX206_ALLOW_VIDEO_VISIT_FEE_CHARGE,
            CHAT_REFRESH_ON_NAME_CHANGE, TELEX206_SHOW_VIDEO_VISIT_CHARGE_TERMS, COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT,
            SHOW_TELEHEALTH_VIDEO_VISIT_FEE_IN_TRIAL_NOTICE, ENABLE_CHARGING_TELEHEALTH_VIDEO_VISIT_FEE_TRIAL_CANCELLATION, REHOMED_CURRICULUM_CONSUMPTION,
            THANK_YOU_RESPONDER_ELIGIBLE, BMS_BRAINTREE_PSP_ENABLED, SMART_FOOD_LOGGING, PHOTO_FOOD_LOGGING,
            TOOLS_API_EVENT_PROCESSING_ENABLED, MEAL_PICKER_REFACTOR, GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE, GLP1_COMPANION_ON_RAMP_ENABLED,
            PERSONALIZED_CONFIGURATION_UI, FOOD_DB_PROMPT_FULL_DOWNLOAD, WEIGHT_LOSS_MILESTONES_INBOX_EVENTS, HAS_HEALTH_DATA_PRIVACY_POLICY,
            GLP1_COMPANION_ON_RAMP_TAPERING_STATE, TELEHEALTH_SCHEDULE_LABS_TASK, HAS_SENDBIRD_CHAT, TOOLS_API_DB_MIGRATION_ENABLED,
            B2B_USER_NON_GENERIC_LABS_INCLUDED, GLP1_COMPANION_ON_RAMP_MODULE_SWITCH, TIERING_CHAT_LOBBY_PREMIUM_ENABLED, BMS_BRAINTREE_ROLLOUT_PERCENTAGE,
            GOALS_API_DB_MIGRATION_ENABLED, NEO_NAV_ENABLED, GOALS_API_EVENT_PROCESSING_ENABLED, BMS_PAYMENT_EXECUTION_INTENT_LOGGING_ENABLED,
            CHAT_LOBBY_FOR_ALL_USERS, LOG_FROM_FOOD_LOOKUP_ENABLED, INITIALIZE_MED_TASK_IN_CS, ZUMBA_INTEGRATION_ELIGIBLE,
            SHOW_SWIFTUI_DAILY_STEPS, FITON_PHASE_2, ALTERNATIVES_FOOD_LOGGING, QUICK_TOPICS_MESSAGING_SCREEN_ENABLED,
            AI_CHAT_ENABLED_DURING_STING, CUSTOM_DISH_EDIT, HIDE_FEATURES_DRIVEN_BY_TARGETING_METADATA, B2B_GLP1_ENABLED,
            GRANULAR_RECIPE_FILTERS_ENABLED, GRAPHQL_TASK_GENERATOR_ENABLED, MED_POST_RX_LABS, DYNAMIC_MODULE_SELECTION_ENABLED,
            GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM, ENABLE_FITON_SIDE_MENU_ENTRY, GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE_B2B, NEO_NAV_PROGRESS_ENABLED,
            TASK_GENERATOR_COMPARISON_LOGGING_ENABLED, ANDREW_SANDBOX, MEASUREMENTS_API_EVENT_PROCESSING_ENABLED, GLP1_COMPANION_ON_RAMP_ENABLED_BACKEND,
            BARCODE_INTRO_REDESIGN, GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN, GRAPHQL_SUCCESS_KIT_ENABLED, SX1349_FEATURE_FLAG,
            HAS_SUPPORT_CHAT, COMMITMENTS_ENABLED, SENDBIRD_DUAL_WRITE_ENABLED, GRAPHQL_USER_TOOLS_ENABLED,
            GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING, AI_CHAT_DISCLAIMER, COACHSERVER_UM_SEGMENTS_CACHING, DAY_07_IMPROVEMENTS_ENABLED,
            MED_COMPOUNDING_ONBOARDING, IN_APP_MESSAGES_DISABLED, NEO_NAV_PROGRESS_PREVIEW_DATA_ENABLED, DAY_0_TO_7_SX1354,
            COACH_DASHBOARD_NOTIFICATIONS_ENABLED, BODY_SCAN_ELIGIBLE, MED_SIDE_MENU_ITEMS, DATASYNC_PUBLISH_EDA_STEPS,
            TIERING_PREMIUM_UPSELL_SIDE_MENU, AI_MESSAGE_FEEDBACK_ENABLED, WYW_REPORT_ELIGIBLE, WYW_REPORT_DELIVERY_ELIGIBLE,
            LOW_PRIORITY_SELF_HEAL, AI_CLEAR_CHAT_HISTORY, ENABLE_EXPERIMENT_PERSONALIZATION_RULE_CONFLICT_DETECTION, MEASUREMENTS_EVENTS_LOGGING_ENABLED,
            DATASYNC_PUBLISH_EDA_WEIGH_INS, B2B_PREMIUM_ENABLED, MULTICOACH_FOR_MED_ENABLED, USE_NEW_COACH_ASSIGNMENT_ALGORITHM,
            CHAT_SUGGESTED_REPLIES, DAY_07_IMPROVEMENTS_PHASE_2_ENABLED, HAS_CHAT_CSAT, NEW_MEAL_BREAKDOWN_SCREEN,
            DAY_07_TREADAY_IMPROVEMENTS_ENABLED, ONGOING_ELIGIBILITY_ENFORCEMENT, TIERING_PREMIUM_PLUS_ENABLED, GENERATE_ARTICLE_TASKS_FROM_TASKS_API,
            UPDATED_SIDE_NAV, ASSIGN_PREMIUM_COACH_BY_COACHTYPE, HANNA_TEST, SINGULAR_INTEGRATION_ENABLED,
            MMP_NATIVE_LINK, MMP_ADD_SUBSCRIPTION_DATA, BRANCH_INTEGRATION_ENABLED, HAS_MED_BRANDED,
            HAS_MED_COMPOUNDED, HAS_MED_REBOOT, MED_BRANDING_SHOWN, HAS_TEA_HOMESCREEN,
            MEAL_REMINDER_IMPROVED_UI_ENABLED, COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED, REDIRECT_TO_MODULE_LIBRARY, NX1_DEVELOPMENT_BLUEPRINT,
            VJEKO_TEST_FLAG, ENABLE_BLOOD_GLUCOSE_FEATURE, FOOD_LOGGING_MACRO_TRACKING, MACRO_MONITORING_ENABLED,
            FREEZE_UNFREEZE_SENDBIRD_EVENT_ENABLED, ASYNC_MASS_MESSAGE_ENABLED, BODY_SCAN_AVATAR_ENABLED, NOOM_CONFIG_PROJECTION_API_FOR_WELLI,
            MESSAGES_SELF_HEALING_ENABLED, FILE_MESSAGES_SELF_HEALING_ENABLED, LEN_TEST_TIERING_PREMIUM_UPSELL_SIDE_MENU, AI_MESSAGE_REACTIONS_DISABLED,
            NOOM_VIBE_SIDE_NAV_ITEM_ENABLED, CHAT_LINK_STYLING, ENABLE_NOOM_CONFIGURATION_EVALUATED_EVENT, RECURRING_INBOX_SMALLER_TRANSACTIONS_ENABLED,
            MED_TRACKER_ENABLED, HAS_CHANNEL_SETTINGS, NATIVE_COMMUNITY_ENABLED, BMS_MIGRATION_ENABLED,
            NOOM_MED_POWERED_BY_ACCOLADE, RECREATE_MISSING_MESSAGES, NUTRITIONIX_FOOD_DB_ROLLOUT_ENABLED, SHOW_HISTORY_IN_SIDE_MENU,
            HIDE_HISTORY_IN_SIDE_MENU, CHAT_COMPLETION_EXTENDED_DATA, ENABLE_MED_120_DAY_REFILL, BODY_SCAN_SWITCH_QUERY_AND_SUBSCRIPTION,
            REMOVE_COACH_PREFIX_STRINGS, SUPPRESS_INBOX_EVENT_JOB_ENABLED, PROTEIN_CHART_IN_PROGRESS, COACH_SELECTION_ENABLED,
            HEAL_MISSING_MESSAGE_METADATA, BODY_SCAN_FOR_HLTH, INBOX_OPTIMIZED_QUERY_ENABLED, FREE_NX1_PROGRAM_ENABLED,
            HAS_TEA_HOMESCREEN_TESTER, ENABLE_TAB_BAR_TAP_PASSTHROUGH, FREE_NX1_BASELINE_ENABLED, DECAGON_ENABLED,
            MED_TRACKER_V1_MOCK_DATA_ENABLED, HAS_AI_MEAL_INSIGHTS, HAS_MEAL_REVIEW_V2, HAS_TCA_HOMESCREEN,
            MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED, HAS_MED_ORAL, PROTEIN_FOOD_COLOR_SYSTEM_ROLLOUT_ENABLED, DYNAMIC_CALORIE_GOAL,
            FREE_NX1_FOR_EXPIRED_USERS_ENABLED, MED_UPSELL_ELIGIBLE, AUTOMATED_WELCOM_VIDEO_ENABLED, SHOW_HOME_SCREEN_FIXED_CONTENT,
            MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED, TRENDS_AUTO_RETRY_ENABLED, MEALBOT, BMS_MIGRATION_AUTOMATED_RECOVERY_ENABLED,
            GROWTH_FITON_UPSELL_AD, NOOM_REWARDS, GROWTH_FREEMIUM_UPSELL_ADS, ENAGEMENT_QUIZ_ENABLED,
            PREMIUM_ADDON_TO_MED_UPGRADE_ELIGIBLE, ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED, ITERABLE_PROFILE_MGMT_TEST, SHOW_UPCOMING_DOSE_CARD_ON_PRESCRIPTION_PAGE,
            KYLE_B2B_EXP_TEST, B2B_MED_PROTOCOLS_ENABLED, TAPERING_OFF_AND_MAINTENANCE_SUPPORT_ENABLED, COACH_CHECK_IN_DRAFTS_ENABLED,
            RELINK_UNASSIGNED_ACTIONS, DECAGON_ENABLED_WEB, ENABLE_BODY_AGE, INCLUDE_SNMCS_IN_PREMIUM_AUTO_ASSIGN_POOL,
            IS_SENDBIRD_OPTIONAL_PUSH_ON, QUICK_TOPICS_MEAL_LOGGING_INSIGHT_ENABLED, PREMIUM_USER_COACH_ASSIGNMENT_HEALING, AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK,
            AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK, WRITE_AWAY_WELCOME_MESSAGE_V1_ENABLED, MEASUREMENTS_API_CONVERT_NUTRIENT_G_TO_MG, FREEMIUM_UPSELL_ADS_ENABLED,
            GROWTH_WEIGHTLOSS_UPSELL_ADS, FREEMIUM_IDENTIFIED_FLOW, EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS, QUERY_SUBSCRIPTIONS_FOR_UPSELL_ADS,
            DEFER_SCALE_SHIPMENT_FOR_PARTNER, HARDCODE_BODYSCAN_FOR_FREEMIUM, ENABLE_BMI_THRESHOLD_25, TIERING_PREMIUM_UPSELL_ELIGIBLE,
            DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE, MEDICATION_WEEKLY_SNAPSHOT_ENABLED, FOOD_SWAP_SEARCH, SEND_YLCI_EVENTS_ENABLED,
            ENABLE_WELLI_SUGGESTED_REPLIES, FAMILY_PLAN_ENABLED, PERSONALIZED_CONFIG_COLOR_SYSTEM, FREEMIUM_WEIGH_IN_ENABLED,
            GLP1_COMPANION_APP_RESTART, EXERCISE_DETAIL_FEATURE_ENABLED, NEGATIVE_CALORIE_BAR_ADJUSTMENT, B2B_ENGAGEMENT_ENABLED,
            BODY_SCAN_SETTINGS_SHOW_MODE, BODY_SCAN_ACCURACY_REVIEW_ENABLED, SOUND_EFFECTS_ENABLED, BODY_SCAN_WIDGET_REFACTOR,
            MED_USERS_ASSIGNMENT_TO_EXTERNAL_COACHES_ENABLED, SUCCESS_KIT_MIGRATION_PARITY_TEST_SAMPLING_RATE, SUCCESS_KIT_MIGRATION_TEST_PARITY_WITH_SECTION_ITEMS, SUCCESS_KIT_MIGRATION_USE_ONLY_SECTION_ITEMS,
            HOME_SCREEN_SPLIT, DISABLE_POST_PURCHASE_ACCOUNT_FLOW, DAY_07_INLINE_ONBOARDING_ENABLED, FOOD_ITEM_VERIFIED_BADGE,
            SUCCESS_KIT_CLIENT_USE_SECTION_ITEMS, EXPIRE_VOUCHERS_FROM_CS, HAS_MED_MHT, PROXY_BODY_SCAN_ASSETS,
            SINGLE_LESSON_CARD_ENABLED, ENABLE_SUBSCRIPTION_MODIFIED_EVENT_TO_ITERABLE_SIGNED_UP_EVENT, USER_MODEL_AUDIT_LOGS_ENABLED, BODY_SCAN_INGRESS_SHOW_MODE,
            REGENERATE_FUTURE_ME_ON_GOAL_WEIGHT_CHANGE, NOOM_REWARDS_API, NOOM_REWARDS_ECONOMY_GRANTING, BMS_MIGRATE_TO_INVOICES,
            ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2, SHOW_INTERSTITIALS_ONLY_WHEN_RESUMED, MULTI_MED_ENABLED, POST_AND_AWAIT_RESULT_TO_EDA_ENABLED,
            NOOMCOIN_SHARING_DISABLED, FOOD_LOGGING_V2_ENABLED, FOOD_LOGGING_V2_ONBOARDING_ENABLED, BLOOD_GLUCOSE_ALERTS_ENABLED,
            PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED, ARTICLE_READER_LEGACY_CTA_ENABLED, MED_MIGRATION_FROM_3_MONTH_PLANS_ENABLED, FUTURE_ME_FACE_SCAN,
            SINGLE_LESSON_AUDIO_PLAYER_BOTTOM_SHEET_ENABLED, USE_MARKETPLACE_VALIDIC_SOURCES, QUEUE_BASED_CRON_JOBS, HEALTH_CONNECT_STEPS_READ,
            ENABLE_MED_EARLY_CHECK_IN, ORDERS_API_ENABLE_SELF_SERVE_SWITCH, ORDERS_API_ENABLE_REACTIVATED_SUBSCRIPTION_SWITCH, ORDERS_API_ENABLE_SUPPORTLAND_IMMEDIATE_SWITCH,
            ORDERS_API_ENABLE_SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH, REFUND_VIA_CREDIT_NOTES_ENABLED, PRESCRIPTION_WRITTEN_MED_COMPANION_ROLLOUT, HEALTH_INTEGRATION_V2,
            GOOGLE_FIT_ENABLED, NOOMCOIN_REMINDER, NOOMCOIN_SEEDS_REMINDER, ORDERS_API_ENABLE_COUNTEROFFER_SWITCH,
            CONTINUOUS_CSAT_ENABLED, WATER_GOAL_MIGRATION_ENABLED, HEALTH_CONNECT_WEIGHT_SYNC, MED_4WEEK_PRESCRIPTION_SHIPPING,
            HOME_SCREEN_REDESIGN_2025, MED_PHARMACY_SWITCHOVER, BMS_PAYMENTS_DECOUPLED_FROM_SUBSCRIPTIONS, NUTRITIONIX_BASELINE_DB_ENABLED,
            PUSH_PERMISSION_DEFERRED, SYNC_STEPS_WITHOUT_UNLOCKING_ENABLED, MED_EDIT_REMINDERS, MED_RX_NOTE_ENABLED,
            CHECK_ALABAMA_MED_ELIGIBILITY, COMMUNITY_DEEP_LINK_NEW_FORMAT, MED_ATTACH_PD_QUESTIONS_ENABLED, REDUCED_HISTORY_AI_CHAT_REQUEST,
            MED_TAILORMADE_PHARMACY_SWITCHOVER, NOOM_REWARDS_INCREMENTAL_GRANTING_ENABLED, APPLE_HEALTH_EDA_SYNC_WEIGHT, APPLE_HEALTH_EDA_SYNC_BLOOD_GLUCOSE,
            BLOCKING_POLICY_RECONSENT_ENABLED, NOTIFICATIONS_PERMISSION_PROMPT_AS_INTERSTITIAL, STEPS_VIEW_GRANTING_BACKGROUND_PROCESSING_ENABLED, FACE_SCAN_FORCE_DEVICE_SUPPORTED,
            STANDALONE_CONTENT_ENABLED, HEALTH_WAREHOUSE_ENABLED, APP_FREE_ONBOARDING_ENABLED, FOOD_DB_STORAGE_CHECK,
            COACH_ASSIGNMED_NMC_FOR_MED, COACH_ASSIGNMENT_NMC_FOR_MED, PRESCRIPTION_SUBMITTED_ASYNC_ENABLED, MEASUREMENT_RECORDED_EVENT_PUBLISHING_FILTER,
            ENABLE_MEASUREMENT_RECORDED_PUBLISHING_FILTER, MEASUREMENT_RECORDED_PUBLISHING_FILTER_ENABLED, SEND_OUT_OF_RANGE_GOALS_ITERABLE, BATCH_MEASUREMENTS_ENABLED,
            FOOD_LOGGING_V2_FREEMIUM, HEALTH_CONNECT_BLOOD_GLUCOSE_READ, FUTURE_ME_ENABLED, MED_RX_NOTE_NAKED_CASE_ENABLED,
            FOOD_LOGGING_V2_PRESENTED, MED_HRT_NOTE_ENABLED, NOOM_REWARDS_NEW_HOME_SCREEN_HEADER, FOOD_LOGGING_V2_ENTITLEMENT_ENABLED,
            ENABLE_SWIPE_LESSON, MED_ENABLE_INBOX_EVENT_EFFECTS, BELUGA_IMAGE_CONVERSION_ENABLED, NOOM_ENGAGEMENT_ACTION_STREAK
        )
    }
}

@Export
data class FeatureFlagKeyProto(
    val `value`: Value
) : Message {
    /**
     * The name is nullable so a number with no entry below can still be held as a Value. hashCode
     * and equals both use the number alone, which keeps them consistent.
     */
    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Equality looks only at the number, so any Value carrying 75 equals ANDIRAYHANTESTFLAG
         * whatever its name, and two entries must never share a number.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, e.g.
         * "FeatureFlagKeyProto.Value.UNRECOGNIZED(value=500)"; the number stays in the text so it
         * can still be matched.
         */
        override fun toString(): kotlin.String = "FeatureFlagKeyProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name string differs from the object identifier. Only the string shows in toString,
         * so searches for the printed form must use it.
         */
        object ANDIRAYHANTESTFLAG : Value(75, "EXAMPLEUSERTESTFLAG")

        /**
         * Entries are not in number order. The numbers, not their position, identify each key, and
         * renumbering an entry would make previously encoded values decode as a different key.
         */
        object AI_CHAT_ENABLED : Value(37, "AI_CHAT_ENABLED")

        object AI_CHAT_POSTPONE_ID : Value(38, "AI_CHAT_POSTPONE_ID")

        object B2B_NX1_PARTNER_ENABLED : Value(44, "B2B_NX1_PARTNER_ENABLED")

        object AI_CHAT_ELIGIBLE : Value(43, "AI_CHAT_ELIGIBLE")

        object BMS_MIGRATION : Value(47, "BMS_MIGRATION")

        object BODY_SCAN_ELIGIBLE : Value(157, "BODY_SCAN_ELIGIBLE")

        object AI_CHAT_RENAME : Value(84, "AI_CHAT_RENAME")

        object AI_CHAT_DISCLAIMER : Value(149, "AI_CHAT_DISCLAIMER")

        object AI_CHAT_ENABLED_DURING_STING : Value(124, "AI_CHAT_ENABLED_DURING_STING")

        object BARCODE_INTRO_REDESIGN : Value(140, "BARCODE_INTRO_REDESIGN")

        /**
         * As above, the name string and the identifier differ here too.
         */
        object ANDREW_SANDBOX : Value(137, "EXAMPLE_USER_SANDBOX")

        object BMS_BRAINTREE_PSP_ENABLED : Value(93, "BMS_BRAINTREE_PSP_ENABLED")

        object BMS_STRIPE_PAYMENT_METHOD_ENABLED : Value(74, "BMS_STRIPE_PAYMENT_METHOD_ENABLED")

        object ALTERNATIVES_FOOD_LOGGING : Value(122, "ALTERNATIVES_FOOD_LOGGING")

        object B2B_USER_NON_GENERIC_LABS_INCLUDED : Value(108, "B2B_USER_NON_GENERIC_LABS_INCLUDED")

        object B2B_GLP1_ENABLED : Value(127, "B2B_GLP1_ENABLED")

        object BODY_SCAN_ACCURACY_REVIEW_ENABLED : Value(297, "BODY_SCAN_ACCURACY_REVIEW_ENABLED")

        object BODY_SCAN_INGRESS_SHOW_MODE : Value(315, "BODY_SCAN_INGRESS_SHOW_MODE")

        object ARTICLE_READER_LEGACY_CTA_ENABLED : Value(329, "ARTICLE_READER_LEGACY_CTA_ENABLED")

        object BMS_PAYMENTS_DECOUPLED_FROM_SUBSCRIPTIONS : Value(354, "BMS_PAYMENTS_DECOUPLED_FROM_SUBSCRIPTIONS")

        object BATCH_MEASUREMENTS_ENABLED : Value(383, "BATCH_MEASUREMENTS_ENABLED")

        object BELUGA_IMAGE_CONVERSION_ENABLED : Value(394, "BELUGA_IMAGE_CONVERSION_ENABLED")

        object BODY_SCAN_SWITCH_QUERY_AND_SUBSCRIPTION : Value(223, "BODY_SCAN_SWITCH_QUERY_AND_SUBSCRIPTION")

        object APPLE_HEALTH_EDA_SYNC_WEIGHT : Value(366, "APPLE_HEALTH_EDA_SYNC_WEIGHT")

        object APPLE_HEALTH_EDA_SYNC_BLOOD_GLUCOSE : Value(367, "APPLE_HEALTH_EDA_SYNC_BLOOD_GLUCOSE")

        object B2B_PREMIUM_ENABLED : Value(169, "B2B_PREMIUM_ENABLED")

        object BMS_BRAINTREE_ROLLOUT_PERCENTAGE : Value(111, "BMS_BRAINTREE_ROLLOUT_PERCENTAGE")

        object BMS_PAYMENT_EXECUTION_INTENT_LOGGING_ENABLED : Value(115, "BMS_PAYMENT_EXECUTION_INTENT_LOGGING_ENABLED")

        object BMS_MIGRATE_TO_INVOICES : Value(319, "BMS_MIGRATE_TO_INVOICES")

        object BODY_SCAN_SETTINGS_SHOW_MODE : Value(296, "BODY_SCAN_SETTINGS_SHOW_MODE")

        object BLOOD_GLUCOSE_ALERTS_ENABLED : Value(327, "BLOOD_GLUCOSE_ALERTS_ENABLED")

        object B2B_ENGAGEMENT_ENABLED : Value(295, "B2B_ENGAGEMENT_ENABLED")

        object BLOCKING_POLICY_RECONSENT_ENABLED : Value(368, "BLOCKING_POLICY_RECONSENT_ENABLED")

        object BODY_SCAN_WIDGET_REFACTOR : Value(299, "BODY_SCAN_WIDGET_REFACTOR")

        object ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED : Value(257, "ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED")

        object AUTOMATED_WELCOM_VIDEO_ENABLED : Value(246, "AUTOMATED_WELCOM_VIDEO_ENABLED")

        object BMS_MIGRATION_AUTOMATED_RECOVERY_ENABLED : Value(251, "BMS_MIGRATION_AUTOMATED_RECOVERY_ENABLED")

        object APP_FREE_ONBOARDING_ENABLED : Value(374, "APP_FREE_ONBOARDING_ENABLED")

        object B2B_MED_PROTOCOLS_ENABLED : Value(261, "B2B_MED_PROTOCOLS_ENABLED")

        object BMS_MIGRATION_ENABLED : Value(215, "BMS_MIGRATION_ENABLED")

        object ASYNC_MASS_MESSAGE_ENABLED : Value(201, "ASYNC_MASS_MESSAGE_ENABLED")

        object AI_MESSAGE_REACTIONS_DISABLED : Value(207, "AI_MESSAGE_REACTIONS_DISABLED")

        object AI_MESSAGE_FEEDBACK_ENABLED : Value(161, "AI_MESSAGE_FEEDBACK_ENABLED")

        object ASSIGN_PREMIUM_COACH_BY_COACHTYPE : Value(181, "ASSIGN_PREMIUM_COACH_BY_COACHTYPE")

        object BODY_SCAN_FOR_HLTH : Value(229, "BODY_SCAN_FOR_HLTH")

        object AI_CLEAR_CHAT_HISTORY : Value(165, "AI_CLEAR_CHAT_HISTORY")

        object BODY_SCAN_AVATAR_ENABLED : Value(202, "BODY_SCAN_AVATAR_ENABLED")

        object AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK : Value(271, "AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK")

        object AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK : Value(272, "AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK")
    }

}

// The FeatureFlagKeyProto message. Its companion decodes it and exposes its
// default instance and descriptor. The nested Value enum holds the named and
// numbered flag constants and the lookups that map a name or number to a Value.
@Export
data class FeatureFlagKeyProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance; this instance is left unchanged.
     */
    override operator fun plus(other: Message?): FeatureFlagKeyProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FeatureFlagKeyProto> get() = Companion.descriptor
    /**
     * Computed once on first access; that holds because every field is a val and the class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FeatureFlagKeyProto> {
        /**
         * Created on first use and then shared, so callers can compare against this one instance
         * instead of building new defaults.
         */
        val defaultInstance: FeatureFlagKeyProto by lazy { FeatureFlagKeyProto() }

        override val descriptor: MessageDescriptor<FeatureFlagKeyProto> =
            MessageDescriptor(
                fullName = "FeatureFlagKeyProto",
                messageClass = FeatureFlagKeyProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): FeatureFlagKeyProto = decodeWithImpl(u)
    }

    /**
     * value is the wire number and name is the text form used by fromName; name is optional only
     * so UNRECOGNIZED can omit it.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        object BPANTEA_EUE_TEST_FLAG : Value(79, "JDOE_EUE_TEST_FLAG")

        object BRANCH_INTEGRATION_ENABLED : Value(186, "BRANCH_INTEGRATION_ENABLED")

        object BRISTINA_TEST : Value(60, "JANE_TEST")

        object CANCELLATION_MESSAGES_INBOX_EVENTS : Value(42, "CANCELLATION_MESSAGES_INBOX_EVENTS")

        object CHAT_COMPLETION_EXTENDED_DATA : Value(221, "CHAT_COMPLETION_EXTENDED_DATA")

        object CHAT_LINK_STYLING : Value(209, "CHAT_LINK_STYLING")

        object CHAT_LOBBY_FOR_ALL_USERS : Value(116, "CHAT_LOBBY_FOR_ALL_USERS")

        object CHAT_REFRESH_ON_NAME_CHANGE : Value(86, "CHAT_REFRESH_ON_NAME_CHANGE")

        object CHAT_SUGGESTED_REPLIES : Value(172, "CHAT_SUGGESTED_REPLIES")

        object CHECK_ALABAMA_MED_ELIGIBILITY : Value(360, "CHECK_ALABAMA_MED_ELIGIBILITY")

        object COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT : Value(88, "COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT")

        object COACHSERVER_UM_SEGMENTS_CACHING : Value(150, "COACHSERVER_UM_SEGMENTS_CACHING")

        object COACH_ASSIGNMED_NMC_FOR_MED : Value(376, "COACH_ASSIGNMED_NMC_FOR_MED")

        object COACH_ASSIGNMENT_NMC_FOR_MED : Value(377, "COACH_ASSIGNMENT_NMC_FOR_MED")

        object COACH_CHECK_IN_DRAFTS_ENABLED : Value(263, "COACH_CHECK_IN_DRAFTS_ENABLED")

        object COACH_DASHBOARD_NOTIFICATIONS_ENABLED : Value(156, "COACH_DASHBOARD_NOTIFICATIONS_ENABLED")

        object COACH_SELECTION_ENABLED : Value(227, "COACH_SELECTION_ENABLED")

        object COMMITMENTS_ENABLED : Value(145, "COMMITMENTS_ENABLED")

        object COMMUNITY_DEEP_LINK_NEW_FORMAT : Value(361, "COMMUNITY_DEEP_LINK_NEW_FORMAT")

        object COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED : Value(193, "COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED")

        object CONFIGURABLE_INTERSTITIALS : Value(67, "CONFIGURABLE_INTERSTITIALS")

        object CONFIGURABLE_INTERSTITIALS_ANDROID : Value(61, "CONFIGURABLE_INTERSTITIALS_ANDROID")

        object CONTINUOUS_CSAT_ENABLED : Value(348, "CONTINUOUS_CSAT_ENABLED")

        object CUSTOM_DISH_EDIT : Value(125, "CUSTOM_DISH_EDIT")

        object DATASYNC_ENABLED : Value(7, "DATASYNC_ENABLED")

        object DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE : Value(284, "DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE")

        object DATASYNC_PUBLISH_EDA_STEPS : Value(159, "DATASYNC_PUBLISH_EDA_STEPS")

        object DATASYNC_PUBLISH_EDA_WEIGH_INS : Value(168, "DATASYNC_PUBLISH_EDA_WEIGH_INS")

        object DAY_07_IMPROVEMENTS_ENABLED : Value(151, "DAY_07_IMPROVEMENTS_ENABLED")

        object DAY_07_IMPROVEMENTS_PHASE_2_ENABLED : Value(173, "DAY_07_IMPROVEMENTS_PHASE_2_ENABLED")

        object DAY_07_INLINE_ONBOARDING_ENABLED : Value(306, "DAY_07_INLINE_ONBOARDING_ENABLED")

        object DAY_07_TREADAY_IMPROVEMENTS_ENABLED : Value(176, "DAY_07_TREADAY_IMPROVEMENTS_ENABLED")

        object DAY_0_TO_7_SX1354 : Value(155, "DAY_0_TO_7_SX1354")

        object DECAGON_ENABLED : Value(235, "DECAGON_ENABLED")

        object DECAGON_ENABLED_WEB : Value(265, "DECAGON_ENABLED_WEB")

        object DEFER_SCALE_SHIPMENT_FOR_PARTNER : Value(280, "DEFER_SCALE_SHIPMENT_FOR_PARTNER")

        object DISABLE_POST_PURCHASE_ACCOUNT_FLOW : Value(305, "DISABLE_POST_PURCHASE_ACCOUNT_FLOW")

        object DONT_SUPPRESS_GUIDE_INBOX_EVENTS : Value(57, "DONT_SUPPRESS_GUIDE_INBOX_EVENTS")

        object DYNAMIC_CALORIE_GOAL : Value(243, "DYNAMIC_CALORIE_GOAL")

        object DYNAMIC_MODULE_SELECTION_ENABLED : Value(131, "DYNAMIC_MODULE_SELECTION_ENABLED")

        object EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS : Value(278, "EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS")

        object ENABLE_AI_CHAT_ELIGIBLE_FLAG : Value(45, "ENABLE_AI_CHAT_ELIGIBLE_FLAG")

        object ENABLE_BLOOD_GLUCOSE_FEATURE : Value(197, "ENABLE_BLOOD_GLUCOSE_FEATURE")

        object ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2 : Value(320, "ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2")

        object ENABLE_BMI_THRESHOLD_25 : Value(282, "ENABLE_BMI_THRESHOLD_25")

        /**
         * Carries only a number, so its name stays null; this keeps any number read from the wire
         * representable.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            // A new object must also be added here, or fromValue and fromName will never return
            // it. Order follows neither the numbers nor the names, and the first match wins. Each
            // number and name must therefore stay unique in this list.
            val values: List<Value> by lazy { listOf(BPANTEA_EUE_TEST_FLAG, BRISTINA_TEST, CANCELLATION_MESSAGES_INBOX_EVENTS, CHAT_LOBBY_FOR_ALL_USERS, CHAT_REFRESH_ON_NAME_CHANGE, COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT, DATASYNC_ENABLED, DONT_SUPPRESS_GUIDE_INBOX_EVENTS, COACHSERVER_UM_SEGMENTS_CACHING, DAY_07_IMPROVEMENTS_ENABLED, DAY_0_TO_7_SX1354, COACH_DASHBOARD_NOTIFICATIONS_ENABLED, DYNAMIC_MODULE_SELECTION_ENABLED, CONFIGURABLE_INTERSTITIALS_ANDROID, CONFIGURABLE_INTERSTITIALS, CUSTOM_DISH_EDIT, ENABLE_AI_CHAT_ELIGIBLE_FLAG, DATASYNC_PUBLISH_EDA_STEPS, COMMITMENTS_ENABLED, CHAT_SUGGESTED_REPLIES, DAY_07_IMPROVEMENTS_PHASE_2_ENABLED, DATASYNC_PUBLISH_EDA_WEIGH_INS, COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED, DAY_07_TREADAY_IMPROVEMENTS_ENABLED, ENABLE_BLOOD_GLUCOSE_FEATURE, CHAT_LINK_STYLING, DECAGON_ENABLED_WEB, COACH_CHECK_IN_DRAFTS_ENABLED, EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS, COACH_SELECTION_ENABLED, DYNAMIC_CALORIE_GOAL, CHAT_COMPLETION_EXTENDED_DATA, DECAGON_ENABLED, BRANCH_INTEGRATION_ENABLED, ENABLE_BMI_THRESHOLD_25, DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE, DAY_07_INLINE_ONBOARDING_ENABLED, DISABLE_POST_PURCHASE_ACCOUNT_FLOW, COACH_ASSIGNMENT_NMC_FOR_MED, COACH_ASSIGNMED_NMC_FOR_MED, COMMUNITY_DEEP_LINK_NEW_FORMAT, CHECK_ALABAMA_MED_ELIGIBILITY, ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2) }
            // Linear scan of values, so lookup cost grows with the list. A number missing from
            // values yields a fresh UNRECOGNIZED wrapping it rather than failing. This includes 0,
            // so the default constructor argument Value.fromValue(0) gives UNRECOGNIZED(0).
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            // Matches against the name string passed to the Value constructor, not the Kotlin
            // object name; where the two differ, only the string works. It never returns
            // UNRECOGNIZED, and an unknown name throws instead of falling back.
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}

/**
 * This message declares no fields of its own, so every field read from the wire is kept in
 * unknownFields, which is empty by default. Because it is a data class, two instances are equal
 * only when their unknownFields maps are equal.
 */
@Export
data class FeatureFlagKeyProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    // Each entry is a singleton carrying its wire number and proto name.
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {

        /**
         * Entries are listed by name, not by number. The integer is the value written to and read
         * from the wire, so moving an entry within this list changes nothing, but changing its
         * number changes what the stored or sent data means. For example, 266 here and 90 below
         * sit next to each other in the list only by name.
         */
        object ENABLE_BODY_AGE : Value(266, "ENABLE_BODY_AGE")

        object ENABLE_CHARGING_TELEHEALTH_VIDEO_VISIT_FEE_TRIAL_CANCELLATION : Value(90, "ENABLE_CHARGING_TELEHEALTH_VIDEO_VISIT_FEE_TRIAL_CANCELLATION")

        object ENABLE_EXPERIMENT_PERSONALIZATION_RULE_CONFLICT_DETECTION : Value(166, "ENABLE_EXPERIMENT_PERSONALIZATION_RULE_CONFLICT_DETECTION")

        object ENABLE_FITON_SIDE_MENU_ENTRY : Value(133, "ENABLE_FITON_SIDE_MENU_ENTRY")

        object ENABLE_MEASUREMENT_RECORDED_PUBLISHING_FILTER : Value(380, "ENABLE_MEASUREMENT_RECORDED_PUBLISHING_FILTER")

        object ENABLE_MED_120_DAY_REFILL : Value(222, "ENABLE_MED_120_DAY_REFILL")

        object ENABLE_MED_EARLY_CHECK_IN : Value(336, "ENABLE_MED_EARLY_CHECK_IN")

        object ENABLE_NOOM_CONFIGURATION_EVALUATED_EVENT : Value(210, "ENABLE_NOOM_CONFIGURATION_EVALUATED_EVENT")

        object ENABLE_SUBSCRIPTION_MODIFIED_EVENT_TO_ITERABLE_SIGNED_UP_EVENT : Value(313, "ENABLE_SUBSCRIPTION_MODIFIED_EVENT_TO_ITERABLE_SIGNED_UP_EVENT")

        object ENABLE_SWIPE_LESSON : Value(392, "ENABLE_SWIPE_LESSON")

        object ENABLE_TAB_BAR_TAP_PASSTHROUGH : Value(233, "ENABLE_TAB_BAR_TAP_PASSTHROUGH")

        object ENABLE_WELLI_SUGGESTED_REPLIES : Value(288, "ENABLE_WELLI_SUGGESTED_REPLIES")

        /**
         * The name string is kept exactly as written, letter for letter, alongside the object
         * name.
         */
        object ENAGEMENT_QUIZ_ENABLED : Value(255, "ENAGEMENT_QUIZ_ENABLED")

        object EXERCISE_DETAIL_FEATURE_ENABLED : Value(293, "EXERCISE_DETAIL_FEATURE_ENABLED")

        object EXPIRE_VOUCHERS_FROM_CS : Value(309, "EXPIRE_VOUCHERS_FROM_CS")

        object EXP_CONFIG_API_CACHE_TRUSTED_CLIENT_TOKENS : Value(13, "EXP_CONFIG_API_CACHE_TRUSTED_CLIENT_TOKENS")

        object FACE_SCAN_FORCE_DEVICE_SUPPORTED : Value(371, "FACE_SCAN_FORCE_DEVICE_SUPPORTED")

        object FAMILY_PLAN_ENABLED : Value(289, "FAMILY_PLAN_ENABLED")

        object FEATURE_FLAGS_IN_EXPERIMENTS : Value(40, "FEATURE_FLAGS_IN_EXPERIMENTS")

        object FILE_MESSAGES_SELF_HEALING_ENABLED : Value(205, "FILE_MESSAGES_SELF_HEALING_ENABLED")

        object FITON_INTEGRATION_ELIGIBLE : Value(66, "FITON_INTEGRATION_ELIGIBLE")

        object FITON_PHASE_2 : Value(121, "FITON_PHASE_2")

        object FOOD_DB_PROMPT_FULL_DOWNLOAD : Value(101, "FOOD_DB_PROMPT_FULL_DOWNLOAD")

        object FOOD_DB_STORAGE_CHECK : Value(375, "FOOD_DB_STORAGE_CHECK")

        object FOOD_ITEM_VERIFIED_BADGE : Value(307, "FOOD_ITEM_VERIFIED_BADGE")

        object FOOD_LOGGING_MACRO_TRACKING : Value(198, "FOOD_LOGGING_MACRO_TRACKING")

        object FOOD_LOGGING_V2_ENABLED : Value(325, "FOOD_LOGGING_V2_ENABLED")

        object FOOD_LOGGING_V2_ENTITLEMENT_ENABLED : Value(391, "FOOD_LOGGING_V2_ENTITLEMENT_ENABLED")

        object FOOD_LOGGING_V2_FREEMIUM : Value(384, "FOOD_LOGGING_V2_FREEMIUM")

        object FOOD_LOGGING_V2_ONBOARDING_ENABLED : Value(326, "FOOD_LOGGING_V2_ONBOARDING_ENABLED")

        object FOOD_LOGGING_V2_PRESENTED : Value(388, "FOOD_LOGGING_V2_PRESENTED")

        object FOOD_LOOKUP_HIGH_PROTEIN_ENABLED : Value(62, "FOOD_LOOKUP_HIGH_PROTEIN_ENABLED")

        object FOOD_SWAP_SEARCH : Value(286, "FOOD_SWAP_SEARCH")

        object FREEMIUM_IDENTIFIED_FLOW : Value(277, "FREEMIUM_IDENTIFIED_FLOW")

        object FREEMIUM_UPSELL_ADS_ENABLED : Value(275, "FREEMIUM_UPSELL_ADS_ENABLED")

        object FREEMIUM_WEIGH_IN_ENABLED : Value(291, "FREEMIUM_WEIGH_IN_ENABLED")

        object FREEZE_UNFREEZE_SENDBIRD_EVENT_ENABLED : Value(200, "FREEZE_UNFREEZE_SENDBIRD_EVENT_ENABLED")

        object FREE_NX1_BASELINE_ENABLED : Value(234, "FREE_NX1_BASELINE_ENABLED")

        object FREE_NX1_FOR_EXPIRED_USERS_ENABLED : Value(244, "FREE_NX1_FOR_EXPIRED_USERS_ENABLED")

        object FREE_NX1_PROGRAM_ENABLED : Value(231, "FREE_NX1_PROGRAM_ENABLED")

        object FUTURE_ME_ENABLED : Value(386, "FUTURE_ME_ENABLED")

        object FUTURE_ME_FACE_SCAN : Value(331, "FUTURE_ME_FACE_SCAN")

        object GENERATE_ARTICLE_TASKS_FROM_TASKS_API : Value(179, "GENERATE_ARTICLE_TASKS_FROM_TASKS_API")

        object GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING : Value(148, "GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING")

        object GLP1_COMPANION_APP_RESTART : Value(292, "GLP1_COMPANION_APP_RESTART")

        /**
         * Each number must stay unique within Value. This entry (99) and its _BACKEND counterpart
         * (139) are separate keys with their own wire values, as is the entry using 98.
         */
        object GLP1_COMPANION_ON_RAMP_ENABLED : Value(99, "GLP1_COMPANION_ON_RAMP_ENABLED")

        object GLP1_COMPANION_ON_RAMP_ENABLED_BACKEND : Value(139, "GLP1_COMPANION_ON_RAMP_ENABLED_BACKEND")

        object GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE : Value(98, "GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE")
    }

}

@Export
public data class FeatureFlagKeyProto(
    public val unknownFields: Map<Int, Message.UnknownField> = emptyMap()
) : Message {
    /**
     * Each value is a wire number plus the enum name used in text and JSON forms. Numbers must
     * stay unique and must never be reassigned, because stored or sent data holds only the number.
     * The name defaults to null when a value is built without one.
     */
    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Values are listed alphabetically, not by number (134, then 109, then 132). Encoding and
         * lookup use the number, so moving a declaration changes nothing on the wire.
         */
        public object GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE_B2B : Value(134,
            "GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE_B2B")

        public object GLP1_COMPANION_ON_RAMP_MODULE_SWITCH : Value(109,
            "GLP1_COMPANION_ON_RAMP_MODULE_SWITCH")

        public object GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM :
                Value(132, "GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM")

        public object GLP1_COMPANION_ON_RAMP_TAPERING_STATE : Value(104,
            "GLP1_COMPANION_ON_RAMP_TAPERING_STATE")

        /**
         * The name string matches the object name character for character. Renaming either one
         * changes the JSON and text output for this flag while the wire number stays the same.
         */
        public object GOALS_API_DB_MIGRATION_ENABLED : Value(112, "GOALS_API_DB_MIGRATION_ENABLED")

        public object GOALS_API_EVENT_PROCESSING_ENABLED : Value(114,
            "GOALS_API_EVENT_PROCESSING_ENABLED")

        /**
         * Numbers here span from 11 to 385 with gaps. A new flag needs a number that no entry
         * uses, not just the next number after its neighbours.
         */
        public object GOOGLE_FIT_ENABLED : Value(344, "GOOGLE_FIT_ENABLED")

        public object GRANULAR_RECIPE_FILTERS_ENABLED : Value(128,
            "GRANULAR_RECIPE_FILTERS_ENABLED")

        public object GRAPHQL_SUCCESS_KIT_ENABLED : Value(142, "GRAPHQL_SUCCESS_KIT_ENABLED")

        public object GRAPHQL_TASK_GENERATOR_ENABLED : Value(129,
            "GRAPHQL_TASK_GENERATOR_ENABLED")

        public object GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN : Value(141,
            "GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN")

        public object GRAPHQL_USER_TOOLS_ENABLED : Value(147, "GRAPHQL_USER_TOOLS_ENABLED")

        public object GROWTH_FITON_UPSELL_AD : Value(252, "GROWTH_FITON_UPSELL_AD")

        public object GROWTH_FREEMIUM_UPSELL_ADS : Value(254, "GROWTH_FREEMIUM_UPSELL_ADS")

        public object GROWTH_WEIGHTLOSS_UPSELL_ADS : Value(276, "GROWTH_WEIGHTLOSS_UPSELL_ADS")

        public object GUIDE_STING_ESCALATION : Value(55, "GUIDE_STING_ESCALATION")

        public object HANNA_TEST : Value(182, "JORDAN_TEST")

        public object HARDCODE_BODYSCAN_FOR_FREEMIUM : Value(281,
            "HARDCODE_BODYSCAN_FOR_FREEMIUM")

        public object HAS_AI_MEAL_INSIGHTS : Value(237, "HAS_AI_MEAL_INSIGHTS")

        public object HAS_CHANNEL_SETTINGS : Value(213, "HAS_CHANNEL_SETTINGS")

        public object HAS_CHAT_CSAT : Value(174, "HAS_CHAT_CSAT")

        public object HAS_CHAT_LOBBY : Value(69, "HAS_CHAT_LOBBY")

        public object HAS_HEALTH_DATA_PRIVACY_POLICY : Value(103,
            "HAS_HEALTH_DATA_PRIVACY_POLICY")

        public object HAS_MEAL_REVIEW_V2 : Value(238, "HAS_MEAL_REVIEW_V2")

        public object HAS_MED_BRANDED : Value(187, "HAS_MED_BRANDED")

        public object HAS_MED_COMPOUNDED : Value(188, "HAS_MED_COMPOUNDED")

        public object HAS_MED_MHT : Value(310, "HAS_MED_MHT")

        public object HAS_MED_ORAL : Value(241, "HAS_MED_ORAL")

        public object HAS_MED_REBOOT : Value(189, "HAS_MED_REBOOT")

        public object HAS_SENDBIRD_CHAT : Value(106, "HAS_SENDBIRD_CHAT")

        public object HAS_SUPPORT_CHAT : Value(144, "HAS_SUPPORT_CHAT")

        public object HAS_TCA_HOMESCREEN : Value(239, "HAS_TCA_HOMESCREEN")

        public object HAS_TEA_HOMESCREEN : Value(191, "HAS_TEA_HOMESCREEN")

        public object HAS_TEA_HOMESCREEN_TESTER : Value(232, "HAS_TEA_HOMESCREEN_TESTER")

        public object HEALTH_CONNECT_BLOOD_GLUCOSE_READ : Value(385,
            "HEALTH_CONNECT_BLOOD_GLUCOSE_READ")

        public object HEALTH_CONNECT_STEPS_READ : Value(335, "HEALTH_CONNECT_STEPS_READ")

        public object HEALTH_CONNECT_WEIGHT_SYNC : Value(350, "HEALTH_CONNECT_WEIGHT_SYNC")

        public object HEALTH_INTEGRATION_V2 : Value(343, "HEALTH_INTEGRATION_V2")

        public object HEALTH_WAREHOUSE_ENABLED : Value(373, "HEALTH_WAREHOUSE_ENABLED")

        public object HEAL_MISSING_MESSAGE_METADATA : Value(228, "HEAL_MISSING_MESSAGE_METADATA")

        public object HIDE_FEATURES_DRIVEN_BY_TARGETING_METADATA : Value(126,
            "HIDE_FEATURES_DRIVEN_BY_TARGETING_METADATA")

        public object HIDE_HISTORY_IN_SIDE_MENU : Value(220, "HIDE_HISTORY_IN_SIDE_MENU")

        public object HOME_SCREEN_REDESIGN_2025 : Value(352, "HOME_SCREEN_REDESIGN_2025")

        public object HOME_SCREEN_SPLIT : Value(304, "HOME_SCREEN_SPLIT")

        public object INBOX_EVENTS_EXCLUSION_LISTS : Value(77,
            "INBOX_EVENTS_EXCLUSION_LISTS")

        public object INBOX_OPTIMIZED_QUERY_ENABLED : Value(230,
            "INBOX_OPTIMIZED_QUERY_ENABLED")

        public object INCLUDE_SNMCS_IN_PREMIUM_AUTO_ASSIGN_POOL : Value(267,
            "INCLUDE_SNMCS_IN_PREMIUM_AUTO_ASSIGN_POOL")

        public object INITIALIZE_MED_TASK_IN_CS : Value(118, "INITIALIZE_MED_TASK_IN_CS")

        public object INJECT_NPS_CONFIG_TO_BLOB_ENABLED : Value(11,
            "INJECT_NPS_CONFIG_TO_BLOB_ENABLED")

        public object IN_APP_MESSAGES_DISABLED : Value(153, "IN_APP_MESSAGES_DISABLED")

        public object IS_NEW_PREMIUM : Value(70, "IS_NEW_PREMIUM")

        public object IS_SENDBIRD_OPTIONAL_PUSH_ON : Value(268, "IS_SENDBIRD_OPTIONAL_PUSH_ON")

        public object ITERABLE_PROFILE_MGMT_TEST : Value(258, "ITERABLE_PROFILE_MGMT_TEST")

        public object KYLE_B2B_EXP_TEST : Value(260, "MORGAN_B2B_EXP_TEST")
    }
}

/**
 * A message holding one flag key. `key` is nullable and defaults to the entry for wire number 0.
 * `isFieldPresent` defaults to true.
 */
@Export
data class FeatureFlagKeyProto(
    val key: Value? = Value.fromValue(0),
    val isFieldPresent: Boolean = true,
) : Message {

    /**
     * Each entry carries its protobuf wire number and its label. The numbers are wire values, not
     * positions, so reordering entries is harmless, but changing a number changes which flag
     * stored or received data refers to.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        object LEN_TEST_TIERING_PREMIUM_UPSELL_SIDE_MENU : Value(206, "LEN_TEST_TIERING_PREMIUM_UPSELL_SIDE_MENU")
        object LOG_FROM_FOOD_LOOKUP_ENABLED : Value(117, "LOG_FROM_FOOD_LOOKUP_ENABLED")
        object LOW_PRIORITY_SELF_HEAL : Value(164, "LOW_PRIORITY_SELF_HEAL")
        object MACRO_MONITORING_ENABLED : Value(199, "MACRO_MONITORING_ENABLED")
        /**
         * The label string here differs from the object's identifier, so anything that reads
         * `name` gets the string, not the identifier.
         */
        object MATIJAS_XRM_770_DEBUG_FLAG : Value(65, "DEVELOPER_XRM_770_DEBUG_FLAG")
        object MEALBOT : Value(250, "MEALBOT")
        object MEAL_DIARY : Value(71, "MEAL_DIARY")
        object MEAL_PICKER_REFACTOR : Value(97, "MEAL_PICKER_REFACTOR")
        object MEAL_REMINDER_IMPROVED_UI_ENABLED : Value(192, "MEAL_REMINDER_IMPROVED_UI_ENABLED")
        object MEASUREMENTS_API_CONVERT_NUTRIENT_G_TO_MG : Value(274, "MEASUREMENTS_API_CONVERT_NUTRIENT_G_TO_MG")
        object MEASUREMENTS_API_EVENT_PROCESSING_ENABLED : Value(138, "MEASUREMENTS_API_EVENT_PROCESSING_ENABLED")
        object MEASUREMENTS_EVENTS_LOGGING_ENABLED : Value(167, "MEASUREMENTS_EVENTS_LOGGING_ENABLED")
        object MEASUREMENT_RECORDED_EVENT_PUBLISHING_FILTER : Value(379, "MEASUREMENT_RECORDED_EVENT_PUBLISHING_FILTER")
        object MEASUREMENT_RECORDED_PUBLISHING_FILTER_ENABLED : Value(381, "MEASUREMENT_RECORDED_PUBLISHING_FILTER_ENABLED")
        object MEDICATION_WEEKLY_SNAPSHOT_ENABLED : Value(285, "MEDICATION_WEEKLY_SNAPSHOT_ENABLED")
        object MED_4WEEK_PRESCRIPTION_SHIPPING : Value(351, "MED_4WEEK_PRESCRIPTION_SHIPPING")
        object MED_ATTACH_PD_QUESTIONS_ENABLED : Value(362, "MED_ATTACH_PD_QUESTIONS_ENABLED")
        object MED_BRANDING_SHOWN : Value(190, "MED_BRANDING_SHOWN")
        object MED_COMPOUNDING_ONBOARDING : Value(152, "MED_COMPOUNDING_ONBOARDING")
        object MED_EDIT_REMINDERS : Value(358, "MED_EDIT_REMINDERS")
        object MED_ENABLE_INBOX_EVENT_EFFECTS : Value(393, "MED_ENABLE_INBOX_EVENT_EFFECTS")
        object MED_HRT_NOTE_ENABLED : Value(389, "MED_HRT_NOTE_ENABLED")
        object MED_MIGRATION_FROM_3_MONTH_PLANS_ENABLED : Value(330, "MED_MIGRATION_FROM_3_MONTH_PLANS_ENABLED")
        object MED_PHARMACY_SWITCHOVER : Value(353, "MED_PHARMACY_SWITCHOVER")
        object MED_POST_RX_LABS : Value(130, "MED_POST_RX_LABS")
        object MED_RX_NOTE_ENABLED : Value(359, "MED_RX_NOTE_ENABLED")
        object MED_RX_NOTE_NAKED_CASE_ENABLED : Value(387, "MED_RX_NOTE_NAKED_CASE_ENABLED")
        object MED_SIDE_MENU_ITEMS : Value(158, "MED_SIDE_MENU_ITEMS")
        object MED_TAILORMADE_PHARMACY_SWITCHOVER : Value(364, "MED_TAILORMADE_PHARMACY_SWITCHOVER")
        object MED_TRACKER_ENABLED : Value(212, "MED_TRACKER_ENABLED")
        object MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED : Value(248, "MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED")
        object MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED : Value(240, "MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED")
        object MED_TRACKER_V1_MOCK_DATA_ENABLED : Value(236, "MED_TRACKER_V1_MOCK_DATA_ENABLED")
        object MED_TRANSITION_WELCOME_MESSAGE : Value(50, "MED_TRANSITION_WELCOME_MESSAGE")
        object MED_UPSELL_ELIGIBLE : Value(245, "MED_UPSELL_ELIGIBLE")
        object MED_USERS_ASSIGNMENT_TO_EXTERNAL_COACHES_ENABLED : Value(300, "MED_USERS_ASSIGNMENT_TO_EXTERNAL_COACHES_ENABLED")
        object MESSAGES_SELF_HEALING_ENABLED : Value(204, "MESSAGES_SELF_HEALING_ENABLED")
        object MMP_ADD_SUBSCRIPTION_DATA : Value(185, "MMP_ADD_SUBSCRIPTION_DATA")
        object MMP_NATIVE_LINK : Value(184, "MMP_NATIVE_LINK")
        object MODULE_RETAKE_ENABLED : Value(54, "MODULE_RETAKE_ENABLED")
        object MODULE_RETAKING : Value(80, "MODULE_RETAKING")
        object MONITOR_WEBVIEW_HEALTH : Value(78, "MONITOR_WEBVIEW_HEALTH")
        object MULTICOACH_FOR_MED_ENABLED : Value(170, "MULTICOACH_FOR_MED_ENABLED")
        object MULTI_MED_ENABLED : Value(322, "MULTI_MED_ENABLED")
        object NATIVE_COMMUNITY_ENABLED : Value(214, "NATIVE_COMMUNITY_ENABLED")
        object NEGATIVE_CALORIE_BAR_ADJUSTMENT : Value(294, "NEGATIVE_CALORIE_BAR_ADJUSTMENT")
        object NEO_NAV_ENABLED : Value(113, "NEO_NAV_ENABLED")
        object NEO_NAV_PROGRESS_ENABLED : Value(135, "NEO_NAV_PROGRESS_ENABLED")
        object NEO_NAV_PROGRESS_PREVIEW_DATA_ENABLED : Value(154, "NEO_NAV_PROGRESS_PREVIEW_DATA_ENABLED")
        object NEW_MEAL_BREAKDOWN_SCREEN : Value(175, "NEW_MEAL_BREAKDOWN_SCREEN")
        object NOOMCOIN_REMINDER : Value(345, "NOOMCOIN_REMINDER")
        object NOOMCOIN_SEEDS_REMINDER : Value(346, "NOOMCOIN_SEEDS_REMINDER")
        object NOOMCOIN_SHARING_DISABLED : Value(324, "NOOMCOIN_SHARING_DISABLED")
        /**
         * Holds any number with no entry above so the flag survives decoding. Its `name` stays
         * null, so code reading `name` must handle null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
    }
}

    @Export
    class FeatureFlagKeyProto : pbandk.Message {

        // Each flag is a singleton carrying its numeric code and its name.
        public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {

            /**
             * Objects are listed by name, so their codes are not in numeric order. Protobuf binary
             * data stores only the code, so changing a code changes which flag existing data
             * decodes to. Every code shown here is distinct; a new flag needs a code not already
             * used.
             */
            public object NOOM_CONFIG_CS_REDIS_ENABLED : Value(value = 36, name = "NOOM_CONFIG_CS_REDIS_ENABLED")

            public object NOOM_CONFIG_PROJECTION_API_FOR_WELLI : Value(value = 203, name = "NOOM_CONFIG_PROJECTION_API_FOR_WELLI")

            public object NOOM_ENGAGEMENT_ACTION_STREAK : Value(value = 395, name = "NOOM_ENGAGEMENT_ACTION_STREAK")

            public object NOOM_MED_POWERED_BY_ACCOLADE : Value(value = 216, name = "NOOM_MED_POWERED_BY_ACCOLADE")

            public object NOOM_REWARDS : Value(value = 253, name = "NOOM_REWARDS")

            public object NOOM_REWARDS_API : Value(value = 317, name = "NOOM_REWARDS_API")

            public object NOOM_REWARDS_ECONOMY_GRANTING : Value(value = 318, name = "NOOM_REWARDS_ECONOMY_GRANTING")

            public object NOOM_REWARDS_INCREMENTAL_GRANTING_ENABLED : Value(value = 365, name = "NOOM_REWARDS_INCREMENTAL_GRANTING_ENABLED")

            public object NOOM_REWARDS_NEW_HOME_SCREEN_HEADER : Value(value = 390, name = "NOOM_REWARDS_NEW_HOME_SCREEN_HEADER")

            public object NOOM_VIBE_SIDE_NAV_ITEM_ENABLED : Value(value = 208, name = "NOOM_VIBE_SIDE_NAV_ITEM_ENABLED")

            public object NOTIFICATIONS_PERMISSION_PROMPT_AS_INTERSTITIAL : Value(value = 369, name = "NOTIFICATIONS_PERMISSION_PROMPT_AS_INTERSTITIAL")

            public object NUTRITIONIX_BASELINE_DB_ENABLED : Value(value = 355, name = "NUTRITIONIX_BASELINE_DB_ENABLED")

            public object NUTRITIONIX_FOOD_DB_ROLLOUT_ENABLED : Value(value = 218, name = "NUTRITIONIX_FOOD_DB_ROLLOUT_ENABLED")

            public object NX1_DEVELOPMENT_BLUEPRINT : Value(value = 195, name = "NX1_DEVELOPMENT_BLUEPRINT")

            public object ONGOING_ELIGIBILITY_ENFORCEMENT : Value(value = 177, name = "ONGOING_ELIGIBILITY_ENFORCEMENT")

            public object ORDERS_API_ENABLE_COUNTEROFFER_SWITCH : Value(value = 347, name = "ORDERS_API_ENABLE_COUNTEROFFER_SWITCH")

            public object ORDERS_API_ENABLE_REACTIVATED_SUBSCRIPTION_SWITCH : Value(value = 338, name = "ORDERS_API_ENABLE_REACTIVATED_SUBSCRIPTION_SWITCH")

            public object ORDERS_API_ENABLE_SELF_SERVE_SWITCH : Value(value = 337, name = "ORDERS_API_ENABLE_SELF_SERVE_SWITCH")

            public object ORDERS_API_ENABLE_SUPPORTLAND_IMMEDIATE_SWITCH : Value(value = 339, name = "ORDERS_API_ENABLE_SUPPORTLAND_IMMEDIATE_SWITCH")

            public object ORDERS_API_ENABLE_SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH : Value(value = 340, name = "ORDERS_API_ENABLE_SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH")

            /**
             * In this group of five test flags, the name string does not match the Kotlin object
             * identifier. Anything that matches flags by name must use the string, not the
             * identifier.
             */
            public object OSMAN_TEST : Value(value = 9, name = "JDOE_TEST")

            public object OSMAN_TEST1 : Value(value = 12, name = "JDOE_TEST1")

            public object OSMAN_TEST_FLAG : Value(value = 4, name = "JDOE_TEST_FLAG")

            public object OSMAN_TEST_FLAG_2 : Value(value = 14, name = "JDOE_TEST_FLAG_2")

            public object OSMAN_TEST_NAVIGATE : Value(value = 39, name = "JDOE_TEST_NAVIGATE")

            public object PERSONALIZED_CONFIGURATION_UI : Value(value = 100, name = "PERSONALIZED_CONFIGURATION_UI")

            public object PERSONALIZED_CONFIG_COLOR_SYSTEM : Value(value = 290, name = "PERSONALIZED_CONFIG_COLOR_SYSTEM")

            public object PHOTO_FOOD_LOGGING : Value(value = 95, name = "PHOTO_FOOD_LOGGING")

            public object PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED : Value(value = 328, name = "PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED")

            public object PORTION_PICKER_REFACTOR : Value(value = 63, name = "PORTION_PICKER_REFACTOR")

            public object POST_AND_AWAIT_RESULT_TO_EDA_ENABLED : Value(value = 323, name = "POST_AND_AWAIT_RESULT_TO_EDA_ENABLED")

            public object PREMIUM_ADDON_TO_MED_UPGRADE_ELIGIBLE : Value(value = 256, name = "PREMIUM_ADDON_TO_MED_UPGRADE_ELIGIBLE")

            public object PREMIUM_USER_COACH_ASSIGNMENT_HEALING : Value(value = 270, name = "PREMIUM_USER_COACH_ASSIGNMENT_HEALING")

            public object PRESCRIPTION_SUBMITTED_ASYNC_ENABLED : Value(value = 378, name = "PRESCRIPTION_SUBMITTED_ASYNC_ENABLED")

            public object PRESCRIPTION_WRITTEN_MED_COMPANION_ROLLOUT : Value(value = 342, name = "PRESCRIPTION_WRITTEN_MED_COMPANION_ROLLOUT")

            public object PROGRAM_PROGRESS_V3 : Value(value = 81, name = "PROGRAM_PROGRESS_V3")

            public object PROTEIN_CHART_IN_PROGRESS : Value(value = 226, name = "PROTEIN_CHART_IN_PROGRESS")

            public object PROTEIN_FOOD_COLOR_SYSTEM_ROLLOUT_ENABLED : Value(value = 242, name = "PROTEIN_FOOD_COLOR_SYSTEM_ROLLOUT_ENABLED")

            public object PROXY_BODY_SCAN_ASSETS : Value(value = 311, name = "PROXY_BODY_SCAN_ASSETS")

            public object PUSH_PERMISSION_DEFERRED : Value(value = 356, name = "PUSH_PERMISSION_DEFERRED")

            public object QUERY_SUBSCRIPTIONS_FOR_UPSELL_ADS : Value(value = 279, name = "QUERY_SUBSCRIPTIONS_FOR_UPSELL_ADS")

            public object QUEUE_BASED_CRON_JOBS : Value(value = 334, name = "QUEUE_BASED_CRON_JOBS")

            public object QUICK_TOPICS_MEAL_LOGGING_INSIGHT_ENABLED : Value(value = 269, name = "QUICK_TOPICS_MEAL_LOGGING_INSIGHT_ENABLED")

            public object QUICK_TOPICS_MESSAGING_SCREEN_ENABLED : Value(value = 123, name = "QUICK_TOPICS_MESSAGING_SCREEN_ENABLED")

            public object RECORD_ALL_STEP_ACTIONS_ANDROID : Value(value = 58, name = "RECORD_ALL_STEP_ACTIONS_ANDROID")

            public object RECREATE_MISSING_MESSAGES : Value(value = 217, name = "RECREATE_MISSING_MESSAGES")

            public object RECURRING_INBOX_SMALLER_TRANSACTIONS_ENABLED : Value(value = 211, name = "RECURRING_INBOX_SMALLER_TRANSACTIONS_ENABLED")

            public object REDIRECT_TO_MODULE_LIBRARY : Value(value = 194, name = "REDIRECT_TO_MODULE_LIBRARY")

        }
    }

@Export
class FeatureFlagKeyProto(
    val readOnlyUnknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Each flag is identified in serialized form by its integer, not by its name or its place in
     * this list. The numbers must stay unique and must not change once data has been written with
     * them. Declaration order is free; the list runs 8, 83, 64, 110 and so on, and gaps are fine.
     * The name string is the readable form, defaulting to null, and every entry here sets it to
     * match its object name.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * A new flag needs a number no other entry uses. Reusing a number would make two flags
         * read back as the same value.
         */
        object TECH_SHARE_FLAG : Value(8, "TECH_SHARE_FLAG")
        object SUCCESS_KIT_ELIGIBLE : Value(83, "SUCCESS_KIT_ELIGIBLE")
        object SX1329_TIERING_PREMIUM_ENABLED : Value(64, "SX1329_TIERING_PREMIUM_ENABLED")
        object TIERING_CHAT_LOBBY_PREMIUM_ENABLED : Value(110, "TIERING_CHAT_LOBBY_PREMIUM_ENABLED")
        object TIERING_PREMIUM_ENABLED : Value(72, "TIERING_PREMIUM_ENABLED")
        object SX1329_TIERING_PREMIUM_URL : Value(68, "SX1329_TIERING_PREMIUM_URL")
        object SUCCESS_KIT_CLIENT_USE_SECTION_ITEMS : Value(308, "SUCCESS_KIT_CLIENT_USE_SECTION_ITEMS")
        object SOME_NEW_FLAG : Value(53, "SOME_NEW_FLAG")
        object SEND_KUDO_BY_ACCESS_CODE_ENABLED : Value(46, "SEND_KUDO_BY_ACCESS_CODE_ENABLED")
        object SUCCESS_KIT_MIGRATION_TEST_PARITY_WITH_SECTION_ITEMS : Value(302, "SUCCESS_KIT_MIGRATION_TEST_PARITY_WITH_SECTION_ITEMS")
        object SUCCESS_KIT_MIGRATION_USE_ONLY_SECTION_ITEMS : Value(303, "SUCCESS_KIT_MIGRATION_USE_ONLY_SECTION_ITEMS")
        object SUCCESS_KIT_MIGRATION_PARITY_TEST_SAMPLING_RATE : Value(301, "SUCCESS_KIT_MIGRATION_PARITY_TEST_SAMPLING_RATE")
        object SHOW_HISTORY_IN_SIDE_MENU : Value(219, "SHOW_HISTORY_IN_SIDE_MENU")
        object SHOW_HOME_SCREEN_FIXED_CONTENT : Value(247, "SHOW_HOME_SCREEN_FIXED_CONTENT")
        object TELEHEALTH_B2B_UNENROLLMENT : Value(51, "TELEHEALTH_B2B_UNENROLLMENT")
        object SUPPRESS_INBOX_EVENT_JOB_ENABLED : Value(225, "SUPPRESS_INBOX_EVENT_JOB_ENABLED")
        object SX1349_FEATURE_FLAG : Value(143, "SX1349_FEATURE_FLAG")
        object SEGMENT_BASED_FLAG_RULES : Value(35, "SEGMENT_BASED_FLAG_RULES")
        object REMOVE_COACH_PREFIX_STRINGS : Value(224, "REMOVE_COACH_PREFIX_STRINGS")
        object SHOW_SWIFTUI_DAILY_STEPS : Value(120, "SHOW_SWIFTUI_DAILY_STEPS")
        object REMOTE_INTERSTITIALS_ANDROID : Value(49, "REMOTE_INTERSTITIALS_ANDROID")
        object TELEX206_ALLOW_VIDEO_VISIT_FEE_CHARGE : Value(85, "TELEX206_ALLOW_VIDEO_VISIT_FEE_CHARGE")
        object TELEHEALTH_SCHEDULE_LABS_TASK : Value(105, "TELEHEALTH_SCHEDULE_LABS_TASK")
        object TELEX206_SHOW_VIDEO_VISIT_CHARGE_TERMS : Value(87, "TELEX206_SHOW_VIDEO_VISIT_CHARGE_TERMS")
        object RELINK_UNASSIGNED_ACTIONS : Value(264, "RELINK_UNASSIGNED_ACTIONS")
        object RETRIAGE_NOTIFICATION_ELIGIBLE : Value(76, "RETRIAGE_NOTIFICATION_ELIGIBLE")
        object REHOMED_CURRICULUM_CONSUMPTION : Value(91, "REHOMED_CURRICULUM_CONSUMPTION")
        object SHOW_TELEHEALTH_VIDEO_VISIT_FEE_IN_TRIAL_NOTICE : Value(89, "SHOW_TELEHEALTH_VIDEO_VISIT_FEE_IN_TRIAL_NOTICE")
        object THANK_YOU_RESPONDER_ELIGIBLE : Value(92, "THANK_YOU_RESPONDER_ELIGIBLE")
        object SMART_FOOD_LOGGING : Value(94, "SMART_FOOD_LOGGING")
        object REROUTE_AUTOMATIC_STING_ESCALATION : Value(56, "REROUTE_AUTOMATIC_STING_ESCALATION")
        object SHOW_UPCOMING_DOSE_CARD_ON_PRESCRIPTION_PAGE : Value(259, "SHOW_UPCOMING_DOSE_CARD_ON_PRESCRIPTION_PAGE")
        object TAPERING_OFF_AND_MAINTENANCE_SUPPORT_ENABLED : Value(262, "TAPERING_OFF_AND_MAINTENANCE_SUPPORT_ENABLED")
        object TASK_GENERATOR_COMPARISON_LOGGING_ENABLED : Value(136, "TASK_GENERATOR_COMPARISON_LOGGING_ENABLED")
        object SENDBIRD_DUAL_WRITE_ENABLED : Value(146, "SENDBIRD_DUAL_WRITE_ENABLED")
        object SINGULAR_INTEGRATION_ENABLED : Value(183, "SINGULAR_INTEGRATION_ENABLED")
        object SOUND_EFFECTS_ENABLED : Value(298, "SOUND_EFFECTS_ENABLED")
        object SEND_YLCI_EVENTS_ENABLED : Value(287, "SEND_YLCI_EVENTS_ENABLED")
        object SINGLE_LESSON_CARD_ENABLED : Value(312, "SINGLE_LESSON_CARD_ENABLED")
        object REGENERATE_FUTURE_ME_ON_GOAL_WEIGHT_CHANGE : Value(316, "REGENERATE_FUTURE_ME_ON_GOAL_WEIGHT_CHANGE")
        object SHOW_INTERSTITIALS_ONLY_WHEN_RESUMED : Value(321, "SHOW_INTERSTITIALS_ONLY_WHEN_RESUMED")
        object SINGLE_LESSON_AUDIO_PLAYER_BOTTOM_SHEET_ENABLED : Value(332, "SINGLE_LESSON_AUDIO_PLAYER_BOTTOM_SHEET_ENABLED")
        object REFUND_VIA_CREDIT_NOTES_ENABLED : Value(341, "REFUND_VIA_CREDIT_NOTES_ENABLED")
        object SYNC_STEPS_WITHOUT_UNLOCKING_ENABLED : Value(357, "SYNC_STEPS_WITHOUT_UNLOCKING_ENABLED")
        object REDUCED_HISTORY_AI_CHAT_REQUEST : Value(363, "REDUCED_HISTORY_AI_CHAT_REQUEST")
        object STEPS_VIEW_GRANTING_BACKGROUND_PROCESSING_ENABLED : Value(370, "STEPS_VIEW_GRANTING_BACKGROUND_PROCESSING_ENABLED")
        object STANDALONE_CONTENT_ENABLED : Value(372, "STANDALONE_CONTENT_ENABLED")
        object SEND_OUT_OF_RANGE_GOALS_ITERABLE : Value(382, "SEND_OUT_OF_RANGE_GOALS_ITERABLE")
    }
}

/**
 * Message holding a feature flag key. The nested Value enum lists the feature flag keys as
 * singleton objects plus one class for unrecognized raw values.
 */
@Export
class FeatureFlagKeyProto(
    private val value: Value
) : Message {
    /**
     * Each key pairs the integer carried in a message with its name. The integers are not
     * contiguous and skip numbers, so a key is identified only by its value. Changing or reusing a
     * value would make existing data read as a different key. The name is null only for
     * UNRECOGNIZED, so callers reading it must handle null. Because the class is sealed, a when
     * over Value has to cover UNRECOGNIZED or use else.
     */
    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Holds 0, the value a protobuf enum field takes when it is never set. It is kept apart
         * from UNRECOGNIZED, which carries no name.
         */
        object UNKNOWN : Value(0, "UNKNOWN")
        object XRM_TEST_FLAG : Value(1, "XRM_TEST_FLAG")
        object USE_S3_CONFIGURATION : Value(2, "USE_S3_CONFIGURATION")
        object VARUN_TEST_FLAG : Value(3, "VARUN_TEST_FLAG")
        object VITZA_TEST_FLAG : Value(5, "VITZA_TEST_FLAG")
        object USER_MODEL_READ_ONLY_VALIDATION_ENABLED :
            Value(6, "USER_MODEL_READ_ONLY_VALIDATION_ENABLED")
        object USER_MODEL_REFRESH_ENABLED : Value(10, "USER_MODEL_REFRESH_ENABLED")
        object VITZA_TEST_FLAG_2 : Value(15, "VITZA_TEST_FLAG_2")
        object VITZA_TEST_FLAG_3_WITH_AN_EXTREMELY_LONG_NAME_AND_DESCRIPTION : Value(
            16,
            "VITZA_TEST_FLAG_3_WITH_AN_EXTREMELY_LONG_NAME_AND_DESCRIPTION"
        )
        object VITZA_TEST_FLAG_4 : Value(17, "VITZA_TEST_FLAG_4")
        object VITZA_TEST_FLAG_5 : Value(18, "VITZA_TEST_FLAG_5")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_1 : Value(
            19, "VITZA_TEST_FLAG_5_REDIRECT_TEST_1")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_2 : Value(
            20, "VITZA_TEST_FLAG_5_REDIRECT_TEST_2")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_3 : Value(
            21, "VITZA_TEST_FLAG_5_REDIRECT_TEST_3")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_4 : Value(
            22, "VITZA_TEST_FLAG_5_REDIRECT_TEST_4")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_5 : Value(
            23, "VITZA_TEST_FLAG_5_REDIRECT_TEST_5")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_6 : Value(
            24, "VITZA_TEST_FLAG_5_REDIRECT_TEST_6")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_7 : Value(
            25, "VITZA_TEST_FLAG_5_REDIRECT_TEST_7")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_8 : Value(
            26, "VITZA_TEST_FLAG_5_REDIRECT_TEST_8")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_9 : Value(
            27, "VITZA_TEST_FLAG_5_REDIRECT_TEST_9")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_10 : Value(
            28, "VITZA_TEST_FLAG_5_REDIRECT_TEST_10")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_11 : Value(
            29, "VITZA_TEST_FLAG_5_REDIRECT_TEST_11")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_12 : Value(
            30, "VITZA_TEST_FLAG_5_REDIRECT_TEST_12")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_13 : Value(
            31, "VITZA_TEST_FLAG_5_REDIRECT_TEST_13")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_14 : Value(
            32, "VITZA_TEST_FLAG_5_REDIRECT_TEST_14")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_16 : Value(
            33, "VITZA_TEST_FLAG_5_REDIRECT_TEST_16")
        object XRM_AUTOSCALING_TEST : Value(34, "XRM_AUTOSCALING_TEST")
        /**
         * Declaration order does not follow the numbers: 48 comes before 41 here, and 102 before
         * 96 below. Sort by value wherever order matters.
         */
        object XRM_TEST_FLAG_SEGMENTS : Value(48, "XRM_TEST_FLAG_SEGMENTS")
        object VITZA_EXPERIMENT_FLAG_TEST : Value(41, "VITZA_EXPERIMENT_FLAG_TEST")
        object VITZA_ARCHIVE_TEST : Value(52, "VITZA_ARCHIVE_TEST")
        object USE_PERSONALIZED_CONFIG_FOR_MOBILE : Value(
            59, "USE_PERSONALIZED_CONFIG_FOR_MOBILE")
        object WATERLOGGING_TEA : Value(73, "WATERLOGGING_TEA")
        object USER_SELECTED_SWAP_BEHAVIOR_ENABLED :
            Value(82, "USER_SELECTED_SWAP_BEHAVIOR_ENABLED")
        object WEIGHT_LOSS_MILESTONES_INBOX_EVENTS :
            Value(102, "WEIGHT_LOSS_MILESTONES_INBOX_EVENTS")
        object TOOLS_API_EVENT_PROCESSING_ENABLED :
            Value(96, "TOOLS_API_EVENT_PROCESSING_ENABLED")
        object TOOLS_API_DB_MIGRATION_ENABLED : Value(107, "TOOLS_API_DB_MIGRATION_ENABLED")
        object USE_NEW_COACH_ASSIGNMENT_ALGORITHM :
            Value(171, "USE_NEW_COACH_ASSIGNMENT_ALGORITHM")
        object WYW_REPORT_ELIGIBLE : Value(162, "WYW_REPORT_ELIGIBLE")
        object WYW_REPORT_DELIVERY_ELIGIBLE : Value(163, "WYW_REPORT_DELIVERY_ELIGIBLE")
        /**
         * New keys need a value not used above, for example 180 here next to 178 after it.
         * Uniqueness is not checked at compile time.
         */
        object UPDATED_SIDE_NAV : Value(180, "UPDATED_SIDE_NAV")
        object TIERING_PREMIUM_PLUS_ENABLED : Value(178, "TIERING_PREMIUM_PLUS_ENABLED")
        object TIERING_PREMIUM_UPSELL_ELIGIBLE : Value(283, "TIERING_PREMIUM_UPSELL_ELIGIBLE")
        object TIERING_PREMIUM_UPSELL_SIDE_MENU : Value(160, "TIERING_PREMIUM_UPSELL_SIDE_MENU")
        object VJEKO_TEST_FLAG : Value(196, "VJEKO_TEST_FLAG")
        object ZUMBA_INTEGRATION_ELIGIBLE : Value(119, "ZUMBA_INTEGRATION_ELIGIBLE")
        object TRENDS_AUTO_RETRY_ENABLED : Value(249, "TRENDS_AUTO_RETRY_ENABLED")
        object USER_MODEL_AUDIT_LOGS_ENABLED : Value(314, "USER_MODEL_AUDIT_LOGS_ENABLED")
        object WRITE_AWAY_WELCOME_MESSAGE_V1_ENABLED :
            Value(273, "WRITE_AWAY_WELCOME_MESSAGE_V1_ENABLED")
        object WATER_GOAL_MIGRATION_ENABLED : Value(349, "WATER_GOAL_MIGRATION_ENABLED")
        object USE_MARKETPLACE_VALIDIC_SOURCES : Value(333, "USE_MARKETPLACE_VALIDIC_SOURCES")
        /**
         * Holds a raw value that matches no known key; it has no name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
