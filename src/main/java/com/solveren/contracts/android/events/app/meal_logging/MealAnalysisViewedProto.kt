/*
 * Defines the event message listing logged meals, whose only declared field is a repeated string.
 * Its companion hooks it into pbandk by supplying the decoder, a lazily built default instance,
 * and a descriptor that maps wire field 1 to loggedMeals.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MealAnalysisViewedProto(
	public val loggedMeals: List<String> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): MealAnalysisViewedProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<MealAnalysisViewedProto>
		get() = Companion.descriptor

	// The message is immutable, so its encoded size is computed once.
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<MealAnalysisViewedProto> {
		public val defaultInstance: MealAnalysisViewedProto by lazy { MealAnalysisViewedProto() }

		override fun decodeWith(u: MessageDecoder): MealAnalysisViewedProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<MealAnalysisViewedProto> =
				MessageDescriptor(
			"noom_contracts.events.app.meal_logging.MealAnalysisViewedProto",
			MealAnalysisViewedProto::class,
			this,
			buildList<FieldDescriptor<MealAnalysisViewedProto, *>>(1) {
				// Registers wire field 1, logged_meals, as a repeated string read through the
				// loggedMeals getter. The buildList capacity of 1 matches this single entry.
				add(
					FieldDescriptor(
						this@Companion::descriptor,
						"logged_meals",
						1,
						FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
						MealAnalysisViewedProto::loggedMeals,
						false,
						"loggedMeals"
					)
				)
			}
		)
	}
}
