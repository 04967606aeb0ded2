/*
 * Reads the valueConversion of a DynamicEventNameMappingProto, typed as its nested
 * ValueTransformation, through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * In the descriptor, dollar signs join nested class names as the JVM sees them, and they are
 * escaped so Kotlin does not read them as string templates.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDynamicEventNameMappingProtoValueConversionProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto::class.java,
		"valueConversion",
		"getValueConversion()Lcom/solveren/contracts/android/noom_configuration/MixpanelEventRoutingConfigurationProto\$DynamicEventNameMappingProto\$ValueTransformation;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto).valueConversion
}
