/*
 * Exposes the title property of PlateauResource, nested in ResourcesScreen, as a shared property
 * reference with a String getter.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlateauResourceTitleGetter : PropertyReference1Impl(
	WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource::class.java, "title",
	"getTitle()Ljava/lang/String;", 0
) {
	/**
	 * A receiver that is not a PlateauResource throws ClassCastException.
	 */
	override operator fun get(o: Any?): Any? = (o as WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource).title
}
