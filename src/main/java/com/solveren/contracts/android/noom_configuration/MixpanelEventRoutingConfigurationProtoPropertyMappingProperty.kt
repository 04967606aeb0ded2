/*
 * Reads the propertyMapping map of a MixpanelEventRoutingConfigurationProto through one shared
 * property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoPropertyMappingProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"propertyMapping",
		"getPropertyMapping()Ljava/util/Map;",
		0
	)
{
	/**
	 * Receivers other than the proto itself throw from the cast.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).propertyMapping
}
