/*
 * Provides a shared property reference to ResourcesScreen's resources, whose descriptor declares a
 * raw java.util.List return.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object ResourcesScreenResourcesGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen::class.java, "resources",
	"getResources()Ljava/util/List;", 0
) {
	/**
	 * The list comes back typed only as Any?, with no element type.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen).resources
}
