/*
 * Reads the eventType string of a MixpanelEventRoutingConfigurationProto through one shared
 * property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoEventTypeProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"eventType",
		"getEventType()Ljava/lang/String;",
		0
	)
{
	/**
	 * Throws on a null receiver or one of another type.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).eventType
}
