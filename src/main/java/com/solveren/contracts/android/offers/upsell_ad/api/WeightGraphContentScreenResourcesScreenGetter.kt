/*
 * Exposes WeightGraphContentScreen's resourcesScreen as a shared property reference whose
 * descriptor returns the nested ResourcesScreen type.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Each \$ escape yields a literal dollar, which is the JVM separator between nested class names.
 */
internal object WeightGraphContentScreenResourcesScreenGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen::class.java, "resourcesScreen",
	"getResourcesScreen()Lcom/solveren/contracts/android/offers/upsell_ad/api/WeightGraphContentProto\$WeightGraphContentScreen\$ResourcesScreen;",
	0
) {
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen).resourcesScreen
}
