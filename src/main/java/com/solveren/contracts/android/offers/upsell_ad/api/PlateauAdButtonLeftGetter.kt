/*
 * Exposes PlateauAd's buttonLeft property as one shared property reference whose getter returns a
 * ButtonProto.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdButtonLeftGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "buttonLeft",
	"getButtonLeft()Lcom/solveren/contracts/android/offers/ButtonProto;", 0
) {
	/**
	 * A receiver of any other type fails the cast with ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).buttonLeft
}
