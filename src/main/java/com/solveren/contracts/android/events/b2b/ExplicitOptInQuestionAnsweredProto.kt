/*
 * Defines the immutable opt-in answer message, which holds an access code and a yes/no flag and is
 * wired into pbandk through its companion: decodeWith hands parsing to decodeWithImpl, plus hands
 * merging to protoMergeImpl, and the descriptor lists the field numbers, wire types and JSON names
 * that encoding and JSON conversion rely on.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export

@Export
data class ExplicitOptInQuestionAnsweredProto(
    val accessCode: String = "",
    val optIn: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<ExplicitOptInQuestionAnsweredProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<ExplicitOptInQuestionAnsweredProto> {
        /**
         * Built once on first use and shared by every orDefault call on a null receiver.
         */
        val defaultInstance by lazy { ExplicitOptInQuestionAnsweredProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ExplicitOptInQuestionAnsweredProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 here must stay in step with the when branches in decodeWithImpl.
         */
        override val descriptor: pbandk.MessageDescriptor<ExplicitOptInQuestionAnsweredProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.b2b.ExplicitOptInQuestionAnsweredProto",
                messageClass = ExplicitOptInQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ExplicitOptInQuestionAnsweredProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "opt_in",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "optIn",
                        value = ExplicitOptInQuestionAnsweredProto::optIn
                    )
                )
            )
    }
}
