/*
 * Represents a protobuf response message with no declared fields for the pbandk runtime. Encoding
 * and decoding therefore only carry unknown fields through. The companion's descriptor, with an
 * empty field list, is what the runtime reads to serialize and parse it.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export public data class DeleteExperimentRuleSetResponseProto(
	override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {

	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override val descriptor: pbandk.MessageDescriptor<DeleteExperimentRuleSetResponseProto> get() = Companion.descriptor
	/**
	 * Computed once on first access; every property is a val, so the cached size cannot go stale,
	 * and only unknownFields can add to it.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<DeleteExperimentRuleSetResponseProto> {
		val defaultInstance: DeleteExperimentRuleSetResponseProto by lazy { DeleteExperimentRuleSetResponseProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): DeleteExperimentRuleSetResponseProto = DeleteExperimentRuleSetResponseProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<DeleteExperimentRuleSetResponseProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.DeleteExperimentRuleSetResponseProto",
				messageClass = DeleteExperimentRuleSetResponseProto::class,
				messageCompanion = this,
				fields = listOf()
			)
	}
}
