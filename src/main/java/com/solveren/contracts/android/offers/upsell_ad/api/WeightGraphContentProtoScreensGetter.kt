/*
 * Provides a shared property reference to WeightGraphContentProto's screens list.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeightGraphContentProtoScreensGetter : PropertyReference1Impl(
	WeightGraphContentProto::class.java, "screens", "getScreens()Ljava/util/List;", 0
) {
	/**
	 * The List comes back as Any?, and a receiver that is not a WeightGraphContentProto throws
	 * ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto).screens
}
