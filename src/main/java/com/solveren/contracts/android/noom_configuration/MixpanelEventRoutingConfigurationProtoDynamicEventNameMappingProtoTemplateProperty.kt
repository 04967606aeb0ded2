/*
 * Reads the template string of a DynamicEventNameMappingProto through one shared property
 * reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoTemplateProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"template",
		"getTemplate()Ljava/lang/String;",
		0
	)
{
	/**
	 * Passing null or any other receiver type throws from the cast.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).template
}
