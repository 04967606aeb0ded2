/*
 * Declares Health Connect settings as delegated extension properties on Parameters. Two are
 * feature flags, for steps reading and weight sync. The third is a JSON parameter decoded into the
 * config proto that lists the health permission data types.
 */
package com.solveren.healthconnect

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

val Parameters.isHealthConnectStepsReadEnabled by featureFlag(FeatureFlagKeyProto.Value.HEALTH_CONNECT_STEPS_READ)

val Parameters.healthConnectWeightSyncEnabled by featureFlag(FeatureFlagKeyProto.Value.HEALTH_CONNECT_WEIGHT_SYNC)

val Parameters.healthConnectRecordsPermissionsConfig by parameter(
    JsonParameterKey(
        "healthPermissionDataTypesConfig",
        HealthPermissionDataTypesConfigProto::class.java
    )
)
