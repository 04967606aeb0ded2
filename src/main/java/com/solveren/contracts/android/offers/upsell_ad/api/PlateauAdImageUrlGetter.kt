/*
 * Makes PlateauAd's imageUrl property available through one shared property reference, with the
 * value read as a String.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdImageUrlGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "imageUrl",
	"getImageUrl()Ljava/lang/String;", 0
) {
	/**
	 * Casts the untyped receiver to PlateauAd and throws ClassCastException for other types.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).imageUrl
}
