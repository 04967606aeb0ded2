/*
 * Defines an immutable protobuf message with one plain string and two optional strings, wired into
 * pbandk through a companion descriptor. Decoding runs from the companion's decodeWith into
 * decodeWithImpl, which reads fields by the numbers this descriptor declares. The plus operator
 * hands off to protoMergeImpl, and both helpers sit beside this class in the same package. Each
 * descriptor entry ties a property to a wire number and a JSON name, so the decoder's number cases
 * and this list must change together.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserUnenrolledFromProgramProto(
    /** Access code */
    val accessCode: String = "",
    /** Program UUID */
    val programUuid: String? = null,
    /** Human readable program ID, also called a slug */
    val programConfigurationSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null or differently typed argument leaves this instance unchanged; protoMergeImpl decides
     * how the fields combine.
     */
    override operator fun plus(other: Message?): UserUnenrolledFromProgramProto = protoMergeImpl(other)

    /**
     * Computed on first read and cached, which relies on this instance never changing after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<UserUnenrolledFromProgramProto> get() = Companion.descriptor

    public companion object : Message.Companion<UserUnenrolledFromProgramProto> {
        /**
         * Shared all-default instance built on first use; orDefault returns it in place of null.
         */
        public val defaultInstance: UserUnenrolledFromProgramProto by lazy { UserUnenrolledFromProgramProto() }

        override fun decodeWith(u: MessageDecoder): UserUnenrolledFromProgramProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserUnenrolledFromProgramProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.program.UserUnenrolledFromProgramProto",
                messageClass = UserUnenrolledFromProgramProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = UserUnenrolledFromProgramProto::accessCode
                        )
                    )
                    // hasPresence lets an unset value stay null, whereas accessCode has no
                    // presence and defaults to the empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programUuid",
                            value = UserUnenrolledFromProgramProto::programUuid
                        )
                    )
                    // Uses wire number 6 rather than 3, so any change here must be matched in the
                    // decoder's case for 6.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_configuration_slug",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programConfigurationSlug",
                            value = UserUnenrolledFromProgramProto::programConfigurationSlug
                        )
                    )
                }
            )
    }
}
