/*
 * Provides a shared property reference to PlateauAd's medWeightInKg, whose descriptor declares a
 * boxed java.lang.Float rather than a primitive float.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdMedWeightInKgGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "medWeightInKg",
	"getMedWeightInKg()Ljava/lang/Float;", 0
) {
	/**
	 * The value comes back boxed as Any?, and other receiver types throw ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).medWeightInKg
}
