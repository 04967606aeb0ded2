/*
 * Defines a protobuf message with no declared fields. Its companion descriptor lists no fields, so
 * decoding through the companion yields an instance whose only content is any unknown fields that
 * were read.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeleteExperimentFlagRuleResponseProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): DeleteExperimentFlagRuleResponseProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<DeleteExperimentFlagRuleResponseProto>
		get() = Companion.descriptor

	/**
	 * Computed once per instance on first access, which holds because the data class is immutable
	 * and its size cannot change afterward.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<DeleteExperimentFlagRuleResponseProto> {
		public val defaultInstance: DeleteExperimentFlagRuleResponseProto by lazy { DeleteExperimentFlagRuleResponseProto() }


		override val descriptor: MessageDescriptor<DeleteExperimentFlagRuleResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.feature_flags.DeleteExperimentFlagRuleResponseProto",
				messageClass = DeleteExperimentFlagRuleResponseProto::class,
				messageCompanion = this,
				fields = listOf()
			)

		override fun decodeWith(u: MessageDecoder): DeleteExperimentFlagRuleResponseProto = decodeWithImpl(u)
	}

}
