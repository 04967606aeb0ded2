/*
 * Reads the field string of a DynamicEventNameMappingProto nested in
 * MixpanelEventRoutingConfigurationProto through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The owner is the nested class, so receivers must be DynamicEventNameMappingProto instances, not
 * the outer proto.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoFieldProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"field",
		"getField()Ljava/lang/String;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).field
}
