/*
 * Holds a reply listing kudo types as a repeated message field, along with any unknown fields.
 * Merging goes through protoMergeImpl, while the companion supplies a lazily built default
 * instance, decoding through decodeWithImpl and a descriptor. That descriptor binds field number 1
 * and the JSON name kudoTypes to the kudoTypes property for encoding.
 */
package com.solveren.contracts.android.backend.supporters

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
public data class GetKudoTypesResponseProto(
    val kudoTypes: List<KudoTypeProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetKudoTypesResponseProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetKudoTypesResponseProto> {
        /**
         * Built once on first use, with an empty list and no unknown fields.
         */
        public val defaultInstance: GetKudoTypesResponseProto by lazy { GetKudoTypesResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetKudoTypesResponseProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GetKudoTypesResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.supporters.GetKudoTypesResponseProto",
            messageClass = GetKudoTypesResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The list is sized for its single entry, where each repeated element is encoded
                // as a KudoTypeProto message through that type's companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "kudo_types",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<KudoTypeProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = KudoTypeProto.Companion)),
                        jsonName = "kudoTypes",
                        value = GetKudoTypesResponseProto::kudoTypes
                    )
                )
            }
        )
    }
}
