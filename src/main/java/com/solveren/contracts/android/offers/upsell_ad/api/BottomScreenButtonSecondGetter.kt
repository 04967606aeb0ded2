/*
 * Provides a singleton property reference to BottomScreen's buttonSecond, whose descriptor
 * declares a ButtonProto return.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object BottomScreenButtonSecondGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.BottomScreen::class.java, "buttonSecond",
	"getButtonSecond()Lcom/solveren/contracts/android/offers/ButtonProto;", 0
) {
	/**
	 * Reads the value only after casting the untyped receiver to BottomScreen.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.BottomScreen).buttonSecond
}
