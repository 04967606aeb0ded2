/*
 * Reads the dynamicPropertyMapping map of a MixpanelEventRoutingConfigurationProto through one
 * shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicPropertyMappingProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"dynamicPropertyMapping",
		"getDynamicPropertyMapping()Ljava/util/Map;",
		0
	)
{
	/**
	 * A receiver of another type, or null, fails the cast.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).dynamicPropertyMapping
}
