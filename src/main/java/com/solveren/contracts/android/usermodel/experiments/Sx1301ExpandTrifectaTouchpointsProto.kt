/*
 * Defines an experiment-eligibility message with one optional boolean, plus the descriptor pbandk
 * uses to encode, decode and map it to JSON. Merging and decoding are delegated to protoMergeImpl
 * and decodeWithImpl, which build new instances rather than changing this one.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class Sx1301ExpandTrifectaTouchpointsProto(
    val isEligibleForEnrollment: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The + operator merges another message into this one.
     */
    override operator fun plus(other: Message?): Sx1301ExpandTrifectaTouchpointsProto = protoMergeImpl(other)

    /**
     * Every property is a val, so the encoded size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<Sx1301ExpandTrifectaTouchpointsProto> get() = Companion.descriptor

    companion object : Message.Companion<Sx1301ExpandTrifectaTouchpointsProto> {
        /**
         * Created once when first used, with isEligibleForEnrollment null, which means the field
         * is not set.
         */
        val defaultInstance: Sx1301ExpandTrifectaTouchpointsProto by lazy { Sx1301ExpandTrifectaTouchpointsProto() }

        override fun decodeWith(u: MessageDecoder): Sx1301ExpandTrifectaTouchpointsProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Sx1301ExpandTrifectaTouchpointsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Sx1301ExpandTrifectaTouchpointsProto",
                messageClass = Sx1301ExpandTrifectaTouchpointsProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence = true matches the nullable Boolean property, so an unset field
                    // (null) stays distinct from an explicit false.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_eligible_for_enrollment",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isEligibleForEnrollment",
                            value = Sx1301ExpandTrifectaTouchpointsProto::isEligibleForEnrollment
                        )
                    )
                }
            )
    }
}
