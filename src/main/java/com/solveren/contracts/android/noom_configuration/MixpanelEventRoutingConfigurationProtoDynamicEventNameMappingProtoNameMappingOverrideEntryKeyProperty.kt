/*
 * Reads the key string of a DynamicEventNameMappingProto.NameMappingOverrideEntry through one
 * shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoNameMappingOverrideEntryKeyProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry::class.java,
		"key",
		"getKey()Ljava/lang/String;",
		0
	)
{
	/**
	 * The cast targets the doubly nested entry class, so an outer DynamicEventNameMappingProto
	 * passed here throws.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry).key
}
