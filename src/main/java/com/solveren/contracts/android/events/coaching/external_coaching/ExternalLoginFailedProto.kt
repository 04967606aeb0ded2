/*
 * Declares a pbandk protobuf message with two strings, userAccessCode and loginProvider. The
 * companion's descriptor binds them to wire numbers 1 and 2 and to their JSON names. Decoding and
 * merging are passed to decodeWithImpl and protoMergeImpl. On the wire, fields are identified by
 * those numbers, not by property order, so changing or reusing a number would misread data already
 * encoded.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalLoginFailedProto(
    val userAccessCode: String = "",
    val loginProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a merged message of this type. The receiver's vals are left unchanged.
     */
    override operator fun plus(other: Message?): ExternalLoginFailedProto =
        protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExternalLoginFailedProto> {
        val defaultInstance: ExternalLoginFailedProto by lazy { ExternalLoginFailedProto() }
        override fun decodeWith(u: MessageDecoder): ExternalLoginFailedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExternalLoginFailedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.external_coaching.ExternalLoginFailedProto",
                messageClass = ExternalLoginFailedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = ExternalLoginFailedProto::userAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "login_provider",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "loginProvider",
                            value = ExternalLoginFailedProto::loginProvider
                        )
                    )
                }
            )
    }
}
