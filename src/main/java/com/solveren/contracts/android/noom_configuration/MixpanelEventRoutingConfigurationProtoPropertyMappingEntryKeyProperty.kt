/*
 * Reads the key string of a MixpanelEventRoutingConfigurationProto.PropertyMappingEntry through
 * one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoPropertyMappingEntryKeyProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.PropertyMappingEntry::class.java,
		"key",
		"getKey()Ljava/lang/String;",
		0
	)
{
	/**
	 * Only PropertyMappingEntry receivers pass the cast, and a DynamicPropertyMappingEntry throws.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.PropertyMappingEntry).key
}
