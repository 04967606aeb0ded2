/*
 * Reads the mixpanelEventName string of a MixpanelEventRoutingConfigurationProto through one
 * shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoMixpanelEventNameProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"mixpanelEventName",
		"getMixpanelEventName()Ljava/lang/String;",
		0
	)
{
	/**
	 * A receiver of any other type, or null, makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).mixpanelEventName
}
