/*
 * Defines a request message that carries an access code and an optional library-only flag, and is
 * encoded and decoded with pbandk. The companion's descriptor lists both fields with their wire
 * numbers and types. Decoding, merging and size calculation all work from that descriptor, so it
 * must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Fields that the descriptor does not name are kept in unknownFields, so a decode followed by an
 * encode preserves them. accessCode has no presence, so an empty string cannot be told apart from
 * an unset field. libraryOnly is nullable, so null means absent and is distinct from an explicit
 * false.
 */
@Export
public data class PersonalizedProgramModulesRequestProto(
    val accessCode: String = "",
    val libraryOnly: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Delegates merging with other to protoMergeImpl.
     */
    override operator fun plus(other: Message?): PersonalizedProgramModulesRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PersonalizedProgramModulesRequestProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PersonalizedProgramModulesRequestProto> {
        /**
         * Built lazily and shared, with every field at its default value.
         */
        public val defaultInstance: PersonalizedProgramModulesRequestProto by lazy { PersonalizedProgramModulesRequestProto() }
        override fun decodeWith(u: MessageDecoder): PersonalizedProgramModulesRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, and changing them breaks reading data already
         * encoded. Bool(true) gives library_only presence, which matches the nullable property.
         * String(false) gives access_code none. The access_code options carry a custom option that
         * is held as an unknown field.
         */
        override val descriptor: MessageDescriptor<PersonalizedProgramModulesRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.service.PersonalizedProgramModulesRequestProto",
                PersonalizedProgramModulesRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        PersonalizedProgramModulesRequestProto::accessCode,
                        false,
                        "accessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))),
                                ),
                            ),
                        ),
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "library_only",
                        2,
                        FieldDescriptor.Type.Primitive.Bool(true),
                        PersonalizedProgramModulesRequestProto::libraryOnly,
                        false,
                        "libraryOnly",
                    ),
                )
            )
                }
}
