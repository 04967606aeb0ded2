/*
 * Reads the value string of a DynamicEventNameMappingProto.NameMappingOverrideEntry through one
 * shared property reference object, pairing with the key reference for the same entry class.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoNameMappingOverrideEntryValueProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry::class.java,
		"value",
		"getValue()Ljava/lang/String;",
		0
	)
{
	/**
	 * Any receiver that is not that entry class, or null, fails the cast and throws.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry).value
}
