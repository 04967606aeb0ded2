/*
 * Defines CoachingProto, an immutable message with four optional sub-message fields and a map of
 * unrecognized fields. It records how each field maps to its wire number, wire name and JSON name.
 * Decoding goes to decodeWithImpl and merging to protoMergeImpl, so those functions and the field
 * list here describe the same four fields. The descriptor is what the pbandk library reads to
 * serialize the message and to choose a reader type for each field.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "NAME_SHADOWING",
    "NESTED_CLASS_IN_EXTERNAL_INTERFACE",
    "NESTED_INTERFACE",
    "NON_EXPORTABLE_TYPE",
    "PropertyName",
    "REDUNDANT_NULLABLE",
    "UnconvertedLambdaToJsConversion",
    "USELESS_CAST",
)
public data class CoachingProto(
    val aiChatState: AiChatStateProto? = null,
    val upgradedCoaching: UpgradedCoachingProto? = null,
    val sendbirdMigration: SendbirdMigrationProto? = null,
    val chatState: ChatStateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * A null or differently typed argument yields this same instance rather than a copy.
     */
    override operator fun plus(other: Message?): CoachingProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachingProto> get() = Companion.descriptor

    /**
     * Computed on first access and then reused, so later reads skip recomputing the size from the
     * fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachingProto> {
        /**
         * Built on first use with every field null and no unknown fields; orDefault returns it for
         * a null receiver.
         */
        public val defaultInstance: CoachingProto by lazy { CoachingProto() }

        override fun decodeWith(u: MessageDecoder): CoachingProto = CoachingProto.decodeWithImpl(u)

        /**
         * The field numbers listed here must agree with the numbers decodeWithImpl switches on, so
         * the reader it receives for each number has the type it casts to.
         */
        override val descriptor: MessageDescriptor<CoachingProto> = MessageDescriptor(
            "noom_contracts.usermodel.baselined.features.coaching.CoachingProto",
            CoachingProto::class,
            this,
            buildList(4) {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "ai_chat_state",
                        1,
                        FieldDescriptor.Type.Message(AiChatStateProto.Companion),
                        CoachingProto::aiChatState,
                        jsonName = "aiChatState"
                    )
                )
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "upgraded_coaching",
                        2,
                        FieldDescriptor.Type.Message(UpgradedCoachingProto.Companion),
                        CoachingProto::upgradedCoaching,
                        jsonName = "upgradedCoaching"
                    )
                )
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "sendbird_migration",
                        3,
                        FieldDescriptor.Type.Message(SendbirdMigrationProto.Companion),
                        CoachingProto::sendbirdMigration,
                        jsonName = "sendbirdMigration"
                    )
                )
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "chat_state",
                        4,
                        FieldDescriptor.Type.Message(ChatStateProto.Companion),
                        CoachingProto::chatState,
                        jsonName = "chatState"
                    )
                )
            }
        )
    }
}
