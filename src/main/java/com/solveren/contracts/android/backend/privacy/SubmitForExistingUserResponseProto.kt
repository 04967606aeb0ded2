/*
 * Defines a response message holding one optional nested UserPolicyOptionProto at field number 1,
 * where null means the field was absent. The companion descriptor lists that single field, so the
 * pbandk runtime can encode, decode and merge it and map it to the JSON key userPolicyOption.
 * decodeWith and plus hand off to the runtime's generic implementations, which work from that
 * descriptor.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SubmitForExistingUserResponseProto(
    val userPolicyOption: UserPolicyOptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SubmitForExistingUserResponseProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): SubmitForExistingUserResponseProto =
        protoMergeImpl(other)

    @Suppress("UNCHECKED_CAST")
    public companion object Companion :
            Message.Companion<SubmitForExistingUserResponseProto> {
        public override val descriptor:
                MessageDescriptor<SubmitForExistingUserResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.SubmitForExistingUserResponseProto",
                messageClass = SubmitForExistingUserResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The number 1 and the name user_policy_option must match the schema so that
                    // peers' encodings decode into this property. value is the getter the runtime
                    // reads when it encodes the field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_policy_option",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UserPolicyOptionProto.Companion
                            ),
                            jsonName = "userPolicyOption",
                            value = SubmitForExistingUserResponseProto::userPolicyOption
                        )
                    )
                }
            )

        @get:Suppress("USELESS_CAST")
        public val defaultInstance: SubmitForExistingUserResponseProto by lazy {
            // The default instance has a null userPolicyOption and no unknown fields.
            SubmitForExistingUserResponseProto() }

        override fun decodeWith(u: MessageDecoder):
                SubmitForExistingUserResponseProto = decodeWithImpl(u)
    }
}
