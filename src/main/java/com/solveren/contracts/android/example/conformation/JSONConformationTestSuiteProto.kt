/*
 * Models a protobuf message that holds a repeated list of JSONConformationTestProto entries and
 * connects it to the pbandk runtime. The companion's descriptor declares field 1 as that repeated
 * message field, and every instance reports that one shared descriptor. decodeWith hands decoding
 * to decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export

/**
 * JSONConformationTestSuiteProto manages a collection of JSONConformationTestProtos.
 */
@Export
public data class JSONConformationTestSuiteProto(
    val tests: List<JSONConformationTestProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): JSONConformationTestSuiteProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and cached for the instance, which relies on every property of this
     * data class being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<JSONConformationTestSuiteProto> {
        public val defaultInstance: JSONConformationTestSuiteProto by lazy { JSONConformationTestSuiteProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): JSONConformationTestSuiteProto = JSONConformationTestSuiteProto.decodeWithImpl(u)

        /**
         * Built eagerly with the companion. The field's messageDescriptor is this::descriptor, a
         * property reference rather than a value, so the field can point back at this descriptor
         * while it is still being constructed.
         */
        override val descriptor: pbandk.MessageDescriptor<JSONConformationTestSuiteProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.conformation.JSONConformationTestSuiteProto",
                messageClass = JSONConformationTestSuiteProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tests",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(JSONConformationTestProto)),
                        jsonName = "tests",
                        value = JSONConformationTestSuiteProto::tests
                    )
                )
            )
    }
}
