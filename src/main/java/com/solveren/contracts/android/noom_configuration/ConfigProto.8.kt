package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.contracts.android.noom_configuration.privacy.UserPolicyConsentPromptConfigProto
import com.solveren.contracts.android.noom_configuration.success_kit.SuccessKitSectionsConfigProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.user_model.UserModelCachingConfigProto
import com.solveren.contracts.android.tools.ToolsConfigurationMapProto

import pbandk.Export
import pbandk.Message
import pbandk.UnknownField

/**
 * Fields not declared here are kept in unknownFields, keyed by protobuf field number, so parsing
 * and re-serializing does not drop them. The default empty map means no unrecognized fields were
 * read.
 */
@Export
data class ConfigProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {


    // Oneof "config": each subclass carries one specific configuration message as its value.
    sealed class Config<V : Any>(value: V) : Message.OneOf<V>(value) {

        /**
         * Config is sealed, so exhaustive `when` expressions over it must change whenever a
         * subclass is added or removed. The `V : Any` bound keeps every wrapped value non-null, so
         * a case always holds a message. Each case wraps exactly one message type, and setting a
         * new case replaces the previous one rather than merging with it.
         */
        class UserModelCachingConfig(userModelCachingConfig: UserModelCachingConfigProto) : Config<UserModelCachingConfigProto>(userModelCachingConfig)

        class TasksGenerationConfig(tasksGenerationConfig: TasksGenerationConfigProto) : Config<TasksGenerationConfigProto>(tasksGenerationConfig)

        class SupportChatConfig(supportChatConfig: SupportChatConfigProto) : Config<SupportChatConfigProto>(supportChatConfig)

        class ToolsConfig(toolsConfig: ToolsConfigurationMapProto) : Config<ToolsConfigurationMapProto>(toolsConfig)

        class TrafficInspectorConfig(trafficInspectorConfig: TrafficInspectorConfigProto) : Config<TrafficInspectorConfigProto>(trafficInspectorConfig)

        class StepsRewardsProcessingConfig(stepsRewardsProcessingConfig: StepsRewardsProcessingConfigProto) : Config<StepsRewardsProcessingConfigProto>(stepsRewardsProcessingConfig)

        class StepsInitalBonusConfig(stepsInitalBonusConfig: StepsInitalBonusConfigProto) : Config<StepsInitalBonusConfigProto>(stepsInitalBonusConfig)

        class SuccessKitSectionsConfig(successKitSectionsConfig: SuccessKitSectionsConfigProto) : Config<SuccessKitSectionsConfigProto>(successKitSectionsConfig)

        class SurveyEntryPointsConfig(surveyEntryPointsConfig: SurveyEntryPointsConfigProto) : Config<SurveyEntryPointsConfigProto>(surveyEntryPointsConfig)

        class UpsellEntryPointsConfig(upsellEntryPointsConfig: UpsellEntryPointsConfigProto) : Config<UpsellEntryPointsConfigProto>(upsellEntryPointsConfig)

        class VerifiedFoodConfig(verifiedFoodConfig: VerifiedFoodConfigProto) : Config<VerifiedFoodConfigProto>(verifiedFoodConfig)

        class UpsellAdEntryPointsConfig(upsellAdEntryPointsConfig: UpsellAdEntryPointsConfigProto) : Config<UpsellAdEntryPointsConfigProto>(upsellAdEntryPointsConfig)

        class TaperingModuleConfig(taperingModuleConfig: TaperingModuleConfigProto) : Config<TaperingModuleConfigProto>(taperingModuleConfig)

        class WinYourWeekReportConfig(winYourWeekReportConfig: WinYourWeekReportConfigProto) : Config<WinYourWeekReportConfigProto>(winYourWeekReportConfig)

        class WorkoutLibraryConfig(workoutLibraryConfig: WorkoutLibraryConfigProto) : Config<WorkoutLibraryConfigProto>(workoutLibraryConfig)

        class UserPolicyConsentPromptConfig(userPolicyConsentPromptConfig: UserPolicyConsentPromptConfigProto) : Config<UserPolicyConsentPromptConfigProto>(userPolicyConsentPromptConfig)
    }
}
