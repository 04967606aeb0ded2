/*
 * Reads the mixpanelEventNameDynamicMapping of a MixpanelEventRoutingConfigurationProto, a nested
 * DynamicEventNameMappingProto, through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoMixpanelEventNameDynamicMappingProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"mixpanelEventNameDynamicMapping",
		"getMixpanelEventNameDynamicMapping()Lcom/solveren/contracts/android/noom_configuration/MixpanelEventRoutingConfigurationProto\$DynamicEventNameMappingProto;",
		0
	)
{
	/**
	 * The returned object is the receiver for the field, prefix, suffix, template and other
	 * DynamicEventNameMappingProto references.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).mixpanelEventNameDynamicMapping
}
