/*
 * Holds a name with an old and a new number as a pbandk protobuf message; the companion's
 * descriptor ties each property to its field number, type and JSON name, which the library's
 * generic encoding, decoding and merging read.
 */
package com.solveren.contracts.android.lib

import pbandk.Export

@Export
public data class EnumValueDiffProto(
    public val name: String? = null,
    public val oldNumber: Int? = null,
    public val newNumber: Int? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is narrowed to this message type.
     */
    override operator fun plus(other: pbandk.Message?): EnumValueDiffProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; every property is a val, so the cached
     * size stays correct for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<EnumValueDiffProto> {
        public val defaultInstance: EnumValueDiffProto by lazy { EnumValueDiffProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EnumValueDiffProto = EnumValueDiffProto.decodeWithImpl(u)
        /**
         * This is a getter rather than a stored value, so it reads _descriptor only when called,
         * after the companion has finished initializing.
         */
        override val descriptor: pbandk.MessageDescriptor<EnumValueDiffProto> get() = _descriptor
        /**
         * Each field sets hasPresence = true, so a null property means the field was never set,
         * which is distinct from an empty name or a zero number. The field descriptors refer to
         * this::descriptor instead of its value, so they can be built before this descriptor
         * exists.
         */
        private val _descriptor = pbandk.MessageDescriptor(
            fullName = "noom_contracts.lib.EnumValueDiffProto",
            messageClass = EnumValueDiffProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "name",
                    value = EnumValueDiffProto::name
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "old_number",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "oldNumber",
                    value = EnumValueDiffProto::oldNumber
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "new_number",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "newNumber",
                    value = EnumValueDiffProto::newNumber
                )
            )
        )
    }
}
