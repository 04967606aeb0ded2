/*
 * Reads the sendAllChildren flag of a MixpanelEventRoutingConfigurationProto through one shared
 * property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The Z descriptor marks a primitive boolean getter, and get returns that value boxed as Any.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoSendAllChildrenProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"sendAllChildren",
		"getSendAllChildren()Z",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).sendAllChildren
}
