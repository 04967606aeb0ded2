/*
 * Defines an immutable pbandk protobuf request message that carries an access code, an optional
 * program identifier and two optional upper bounds: a timestamp and a civil date. The companion's
 * descriptor maps each Kotlin property to its wire field number and type. Merging and decoding go
 * through pbandk helper functions that read that descriptor. unknownFields holds entries whose
 * field numbers the descriptor does not list.
 */
package com.solveren.contracts.android.backend.userdata.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The constructor order differs from the wire numbering: programUuid is field 3 and
 * beforeEffectiveDate is field 4. Reordering parameters therefore leaves the encoding unchanged;
 * only the descriptor's numbers matter. programUuid is nullable because its descriptor marks
 * presence, so null (unset) can be told apart from an empty string. accessCode has no presence,
 * and an empty string is its unset state.
 */
@Export
data class GetLatestForUserProgramRequestProto(
    val accessCode: String = "",
    val beforeTimestamp: Timestamp? = null,
    val beforeEffectiveDate: CivilDateProto? = null,
    val programUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<GetLatestForUserProgramRequestProto>
        get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl, which works from the descriptor's field list; the nullable
     * parameter lets callers pass null.
     */
    override operator fun plus(other: Message?): GetLatestForUserProgramRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and reused afterward, which relies on every constructor property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetLatestForUserProgramRequestProto> {
        /**
         * Built lazily on first access, with every field at its default value.
         */
        val defaultInstance: GetLatestForUserProgramRequestProto by lazy { GetLatestForUserProgramRequestProto() }

        /**
         * Each FieldDescriptor gets a reference to this property rather than its value, because
         * the property is not yet assigned while the field list is being built.
         */
        override val descriptor: MessageDescriptor<GetLatestForUserProgramRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.userdata.service.GetLatestForUserProgramRequestProto",
                messageClass = GetLatestForUserProgramRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetLatestForUserProgramRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "before_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "beforeTimestamp",
                        value = GetLatestForUserProgramRequestProto::beforeTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = GetLatestForUserProgramRequestProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "before_effective_date",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        jsonName = "beforeEffectiveDate",
                        value = GetLatestForUserProgramRequestProto::beforeEffectiveDate
                    )
                )
            )

        /**
         * Delegates to decodeWithImpl, which uses the descriptor above to route incoming field
         * numbers to constructor properties.
         */
        override fun decodeWith(u: MessageDecoder): GetLatestForUserProgramRequestProto =
            decodeWithImpl(u)
    }

}
