/*
 * Reads the value string of a MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry
 * through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicPropertyMappingEntryValueProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry::class.java,
		"value",
		"getValue()Ljava/lang/String;",
		0
	)
{
	/**
	 * Unlike the PropertyMappingEntry value reference, the cast here accepts only the dynamic
	 * entry class.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry).value
}
