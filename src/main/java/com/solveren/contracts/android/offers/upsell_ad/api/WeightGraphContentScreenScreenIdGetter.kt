/*
 * Makes WeightGraphContentScreen's screenId available as a shared property reference with a String
 * getter.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeightGraphContentScreenScreenIdGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen::class.java, "screenId", "getScreenId()Ljava/lang/String;", 0
) {
	/**
	 * A receiver that is not a WeightGraphContentScreen throws ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen).screenId
}
