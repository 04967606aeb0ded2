/*
 * Reads the suffix string of a DynamicEventNameMappingProto through one shared property reference
 * object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Keep the name and descriptor in step with the property that get reads below.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoSuffixProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"suffix",
		"getSuffix()Ljava/lang/String;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).suffix
}
