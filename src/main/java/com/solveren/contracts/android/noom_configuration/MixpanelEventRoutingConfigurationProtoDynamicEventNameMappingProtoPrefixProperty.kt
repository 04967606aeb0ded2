/*
 * Reads the prefix string of a DynamicEventNameMappingProto through one shared property reference
 * object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoPrefixProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"prefix",
		"getPrefix()Ljava/lang/String;",
		0
	)
{
	/**
	 * Receivers of any other type, or null, make the cast throw instead of returning null.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).prefix
}
