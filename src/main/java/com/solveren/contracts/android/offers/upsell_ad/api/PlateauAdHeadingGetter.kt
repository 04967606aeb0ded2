/*
 * Exposes PlateauAd's heading property as a shared property reference with a String getter
 * descriptor.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdHeadingGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "heading",
	"getHeading()Ljava/lang/String;", 0
) {
	/**
	 * Receivers that are not PlateauAd instances throw ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).heading
}
