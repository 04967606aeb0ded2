/*
 * Makes PlateauAd's title property available as a singleton property reference that reads a
 * String.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdTitleGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "title", "getTitle()Ljava/lang/String;",
	0
) {
	/**
	 * The parameter is unchecked Any?, so a mismatched receiver shows up only at runtime as
	 * ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).title
}
