/*
 * Exposes WeightGraphContentScreen's bottomScreen as a shared property reference.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The escaped dollar signs put literal JVM nested-class separators into the descriptor string, so
 * Kotlin does not read them as string templates.
 */
internal object WeightGraphContentScreenBottomScreenGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen::class.java, "bottomScreen",
	"getBottomScreen()Lcom/solveren/contracts/android/offers/upsell_ad/api/WeightGraphContentProto\$WeightGraphContentScreen\$BottomScreen;",
	0
) {
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen).bottomScreen
}
