/*
 * Reads the mapPropertiesToExplode list of a MixpanelEventRoutingConfigurationProto through one
 * shared property reference object.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor declares a raw java.util.List return, so the element type is not part of it.
 */
@Suppress("Unused")
private object MixpanelEventRoutingConfigurationProtoMapPropertiesToExplodeProperty : PropertyReference1Impl(
		MixpanelEventRoutingConfigurationProto::class.java,
		"mapPropertiesToExplode",
		"getMapPropertiesToExplode()Ljava/util/List;",
		0
	)
{
	override fun get(receiver: Any?): Any? = (receiver as MixpanelEventRoutingConfigurationProto).mapPropertiesToExplode
}
