/*
 * Defines an immutable protobuf request message that carries one string field, an access code, for
 * the pbandk runtime. The companion's descriptor lists that field's name, wire number and JSON
 * name. The runtime walks that descriptor to encode, decode, size and merge instances.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetSavedArticlesRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached, which stays correct because every property of this
     * data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): GetSavedArticlesRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<GetSavedArticlesRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<GetSavedArticlesRequestProto> {
        public val defaultInstance: GetSavedArticlesRequestProto by lazy { GetSavedArticlesRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetSavedArticlesRequestProto = GetSavedArticlesRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetSavedArticlesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.GetSavedArticlesRequestProto",
                messageClass = GetSavedArticlesRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The property reference this@Companion::descriptor is read only when needed,
                    // so this field can point back at a descriptor that is still being
                    // constructed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetSavedArticlesRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
