/*
 * Defines an immutable protobuf message, built on the pbandk library, for one patch test case. It
 * holds an initial ResourceProto, a ResourcePatchProto, an expected target ResourceProto, an
 * invalidOperation flag, a name and an optional description. The companion's descriptor maps each
 * property to its wire field number and type. Decoding and merging are handed to decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order differs from field numbers: description is field 2 but comes last here.
 * Because its descriptor sets hasPresence = true, description is nullable, so "not set" stays
 * distinct from any set value. name and invalidOperation have no presence, so an unset value reads
 * as its default.
 */
@Export
data class ApplyPatchTestCaseProto(
    val name: String = "",
    val invalidOperation: Boolean = false,
    val initialMessage: ResourceProto? = null,
    val patch: ResourcePatchProto? = null,
    val expectedTargetMessage: ResourceProto? = null,
    val description: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a new instance rather than changing
     * this one.
     */
    override operator fun plus(other: Message?): ApplyPatchTestCaseProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached; this stays correct only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ApplyPatchTestCaseProto> {
        /**
         * Built on first use, with every field at its default.
         */
        val defaultInstance: ApplyPatchTestCaseProto by lazy { ApplyPatchTestCaseProto() }
        override fun decodeWith(u: MessageDecoder): ApplyPatchTestCaseProto = ApplyPatchTestCaseProto.decodeWithImpl(u)

        /**
         * Fields are listed by number. Each FieldDescriptor takes the property reference
         * this::descriptor instead of its value, so it can point back to a descriptor that is
         * still being built. Renumbering a field would break data already encoded with the old
         * numbers.
         */
        override val descriptor: MessageDescriptor<ApplyPatchTestCaseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.patch.ApplyPatchTestCaseProto",
                messageClass = ApplyPatchTestCaseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = ApplyPatchTestCaseProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = ApplyPatchTestCaseProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invalid_operation",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "invalidOperation",
                        value = ApplyPatchTestCaseProto::invalidOperation
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_message",
                        number = 4,
                        type = FieldDescriptor.Type.Message(ResourceProto),
                        jsonName = "initialMessage",
                        value = ApplyPatchTestCaseProto::initialMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patch",
                        number = 5,
                        type = FieldDescriptor.Type.Message(ResourcePatchProto),
                        jsonName = "patch",
                        value = ApplyPatchTestCaseProto::patch
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expected_target_message",
                        number = 6,
                        type = FieldDescriptor.Type.Message(ResourceProto),
                        jsonName = "expectedTargetMessage",
                        value = ApplyPatchTestCaseProto::expectedTargetMessage
                    ),
                )
            )
    }

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<ApplyPatchTestCaseProto>
        get() = Companion.descriptor
}
