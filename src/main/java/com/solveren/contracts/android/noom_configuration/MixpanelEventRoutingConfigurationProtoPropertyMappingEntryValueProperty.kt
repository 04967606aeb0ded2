/*
 * Reads the value string of a MixpanelEventRoutingConfigurationProto.PropertyMappingEntry through
 * one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoPropertyMappingEntryValueProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.PropertyMappingEntry::class.java,
		"value",
		"getValue()Ljava/lang/String;",
		0
	)
{
	/**
	 * A null receiver or one of any other type throws from the cast.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.PropertyMappingEntry).value
}
