/*
 * Defines a protobuf message with one enum field, path, whose type is ExampleEnumProto.Value from
 * a subpackage. The companion descriptor ties field number 1 to that enum's companion, and each
 * instance's descriptor getter returns the same object. Merging with plus, decoding with
 * decodeWith and size caching work as in the other messages here.
 */
package com.solveren.contracts.android.example

import com.solveren.contracts.android.example.subpackage.ExampleEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EnumFromAnotherPackageRequestProto(
    public val path: ExampleEnumProto.Value = ExampleEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): EnumFromAnotherPackageRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EnumFromAnotherPackageRequestProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EnumFromAnotherPackageRequestProto> {
        /**
         * Created once on first use, with path at its number 0 default.
         */
        public val defaultInstance: EnumFromAnotherPackageRequestProto by lazy {
            EnumFromAnotherPackageRequestProto()
        }
        override fun decodeWith(u: MessageDecoder): EnumFromAnotherPackageRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<EnumFromAnotherPackageRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.EnumFromAnotherPackageRequestProto",
                messageClass = EnumFromAnotherPackageRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<EnumFromAnotherPackageRequestProto, *>>(1) {
                    // messageDescriptor is passed as a property reference because this descriptor
                    // is still being built when the list runs.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "path",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = ExampleEnumProto.Value.Companion
                            ),
                            value = EnumFromAnotherPackageRequestProto::path,
                            jsonName = "path"
                        )
                    )
                }
            )
    }
}
