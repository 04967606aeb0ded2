/*
 * Provides a shared property reference to WeightGraphContentScreen's plateauAd, whose descriptor
 * returns the nested PlateauAd type.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object WeightGraphContentScreenPlateauAdGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen::class.java, "plateauAd",
	"getPlateauAd()Lcom/solveren/contracts/android/offers/upsell_ad/api/WeightGraphContentProto\$WeightGraphContentScreen\$PlateauAd;",
	0
) {
	/**
	 * Other receiver types throw ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen).plateauAd
}
