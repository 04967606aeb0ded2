/*
 * Provides a singleton property reference to PlateauAd's buttonRight, whose descriptor names
 * getButtonRight returning ButtonProto.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdButtonRightGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "buttonRight",
	"getButtonRight()Lcom/solveren/contracts/android/offers/ButtonProto;", 0
) {
	/**
	 * The untyped receiver must be a PlateauAd, or the cast throws ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).buttonRight
}
