/*
 * Exposes the top-level WeightGraphContentProto's initialScreenId as a shared property reference
 * that reads a String.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeightGraphContentProtoInitialScreenIdGetter : PropertyReference1Impl(
	WeightGraphContentProto::class.java, "initialScreenId", "getInitialScreenId()Ljava/lang/String;", 0
) {
	/**
	 * Other receiver types throw ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto).initialScreenId
}
