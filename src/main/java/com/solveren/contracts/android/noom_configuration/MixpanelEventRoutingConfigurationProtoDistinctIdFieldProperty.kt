/*
 * Gives reflective access to distinctIdField of MixpanelEventRoutingConfigurationProto through one
 * shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDistinctIdFieldProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"distinctIdField",
		"getDistinctIdField()Ljava/lang/String;",
		0
	)
{
	/**
	 * Throws when the receiver is null or of another type.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).distinctIdField
}
