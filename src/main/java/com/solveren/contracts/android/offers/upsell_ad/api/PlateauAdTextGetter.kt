/*
 * Exposes PlateauAd's text property as a shared property reference with a String getter
 * descriptor.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdTextGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "text", "getText()Ljava/lang/String;",
	0
) {
	/**
	 * Other receiver types throw ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).text
}
