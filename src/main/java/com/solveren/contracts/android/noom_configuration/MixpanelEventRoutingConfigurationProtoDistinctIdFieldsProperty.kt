/*
 * Gives reflective access to the distinctIdFields list of MixpanelEventRoutingConfigurationProto
 * through one shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoDistinctIdFieldsProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"distinctIdFields",
		"getDistinctIdFields()Ljava/util/List;",
		0
	)
{
	/**
	 * A receiver of any other type, or null, makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).distinctIdFields
}
