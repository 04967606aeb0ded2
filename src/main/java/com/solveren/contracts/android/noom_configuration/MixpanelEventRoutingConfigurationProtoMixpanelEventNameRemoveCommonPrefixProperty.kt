/*
 * Reads the mixpanelEventNameRemoveCommonPrefix string of a MixpanelEventRoutingConfigurationProto
 * through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor declares a String return, so get yields text rather than a flag.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoMixpanelEventNameRemoveCommonPrefixProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"mixpanelEventNameRemoveCommonPrefix",
		"getMixpanelEventNameRemoveCommonPrefix()Ljava/lang/String;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).mixpanelEventNameRemoveCommonPrefix
}
