/*
 * Exposes BottomScreen's buttonFirst property as one shared property reference object whose get
 * reads it.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object BottomScreenButtonFirstGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.BottomScreen::class.java, "buttonFirst",
	"getButtonFirst()Lcom/solveren/contracts/android/offers/ButtonProto;", 0
) {
	/**
	 * The receiver arrives untyped, so it is cast first; a receiver that is not a BottomScreen
	 * throws ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.BottomScreen).buttonFirst
}
