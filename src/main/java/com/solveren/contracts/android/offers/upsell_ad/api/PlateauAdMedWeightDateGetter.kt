/*
 * Exposes PlateauAd's medWeightDate property as a shared property reference whose descriptor
 * declares a CivilDateProto return type.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauAdMedWeightDateGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.PlateauAd::class.java, "medWeightDate",
	"getMedWeightDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0
) {
	/**
	 * Receivers that are not PlateauAd instances throw ClassCastException at the cast.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd).medWeightDate
}
