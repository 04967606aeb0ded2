package com.solveren.contracts.android.feature_flags

import pbandk.Export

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
