/*
 * Reads the nameMappingOverride map of a DynamicEventNameMappingProto through one shared property
 * reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor declares a java.util.Map return, matching the getter that the get override below
 * calls.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoNameMappingOverrideProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"nameMappingOverride",
		"getNameMappingOverride()Ljava/util/Map;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).nameMappingOverride
}
