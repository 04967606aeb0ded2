/*
 * Reads the key string of a MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry
 * through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicPropertyMappingEntryKeyProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry::class.java,
		"key",
		"getKey()Ljava/lang/String;",
		0
	)
{
	/**
	 * The receiver must be that entry class, and other types or null throw from the cast.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry).key
}
