/*
 * Models, as pbandk protobuf messages, a program domain that holds exactly one of two nested
 * message kinds, or neither. The outer message stores the choice in a sealed one-of value. Two
 * read-only getters project that value back out as nullable fields, so the field descriptors can
 * read whichever case is set. Each message's companion builds a descriptor listing field names,
 * wire numbers and types, and pbandk's encoding, decoding and size logic work from that
 * descriptor. Both nested messages share field numbers 1 to 3, and the second adds a business type
 * at number 4.
 */
package com.solveren.contracts.android.backend.program_configuration

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds at most one domain choice. A null programDomain means neither field is present, and
 * unrecognized wire fields are kept in unknownFields.
 */
@Export
data class ProgramDomainProto(
    val programDomain: ProgramDomain<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message returns a new ProgramDomainProto, and the work is delegated to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): ProgramDomainProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProgramDomainProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the nested value only when the active case is B2cDomain. For example, with
     * programDomain = ProgramDomain.Domain(d), this yields null while domain yields d. The
     * descriptor reads field 1 through this getter.
     */
    val b2cDomain: B2CDomain? get() = (programDomain as? ProgramDomain.B2cDomain)?.value
    /**
     * Counterpart of b2cDomain for field 2, and null unless the Domain case is set.
     */
    val domain: Domain? get() = (programDomain as? ProgramDomain.Domain)?.value

    /**
     * Constructor order differs from wire order. The descriptor below fixes packageSlug as field
     * 1, locale as 2 and winbackStatus as 3, and renumbering there would change the wire format.
     */
    data class B2CDomain(
        val locale: LocaleProto? = null,
        val packageSlug: PackageSlugProto.Value? = null,
        val winbackStatus: WinbackUserStatusEnumProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): B2CDomain = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<B2CDomain> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<B2CDomain> {
            /**
             * Each FieldDescriptor receives this@Companion::descriptor as a property reference
             * rather than its value, because the descriptor is still being built when the list is
             * created. The enum fields are marked with presence, so a null enum means unset and
             * can be told apart from a set value.
             */
            override val descriptor: MessageDescriptor<B2CDomain> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.program_configuration.ProgramDomainProto.B2CDomain",
                    messageClass = B2CDomain::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "package_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PackageSlugProto.Value, hasPresence = true),
                            jsonName = "packageSlug",
                            value = B2CDomain::packageSlug
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "locale",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = LocaleProto),
                            jsonName = "locale",
                            value = B2CDomain::locale
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "winback_status",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = WinbackUserStatusEnumProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "winbackStatus",
                            value = B2CDomain::winbackStatus
                        )
                    )
                )
            /**
             * An instance with every field null and no unknown fields, created once on first use.
             */
            val defaultInstance: B2CDomain by lazy {
                B2CDomain()
            }
            /**
             * The entry point that decoding calls for this type, delegating to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): B2CDomain = B2CDomain.decodeWithImpl(u)
        }
    }

    /**
     * Carries the same fields and numbers as B2CDomain, plus businessType at number 4.
     */
    data class Domain(
        val locale: LocaleProto? = null,
        val packageSlug: PackageSlugProto.Value? = null,
        val winbackStatus: WinbackUserStatusEnumProto.Value? = null,
        val businessType: BusinessTypeProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Domain = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Domain> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Domain> {
            /**
             * Numbers 1 to 3 mirror B2CDomain's descriptor, so the two kinds share a wire layout
             * for their common fields.
             */
            override val descriptor: MessageDescriptor<Domain> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.program_configuration.ProgramDomainProto.Domain",
                    messageClass = Domain::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "package_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PackageSlugProto.Value, hasPresence = true),
                            jsonName = "packageSlug",
                            value = Domain::packageSlug
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "locale",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = LocaleProto),
                            jsonName = "locale",
                            value = Domain::locale
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "winback_status",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = WinbackUserStatusEnumProto.Value,
                                hasPresence = true
                            ),
                            jsonName = "winbackStatus",
                            value = Domain::winbackStatus
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "business_type",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(enumCompanion = BusinessTypeProto.Value, hasPresence = true),
                            jsonName = "businessType",
                            value = Domain::businessType
                        )
                    )
                )
            val defaultInstance: Domain by lazy {
                Domain()
            }
            override fun decodeWith(u: MessageDecoder): Domain = Domain.decodeWithImpl(u)
        }
    }

    /**
     * The one-of wrapper, in which each subclass carries one nested message, so holding one case
     * excludes the other. The subclass named Domain shadows the outer Domain message inside this
     * class, which is why the constructor types are written as ProgramDomainProto.Domain.
     */
    sealed class ProgramDomain<V>(value: V) : Message.OneOf<V>(value) {
        class B2cDomain(b2cDomain: ProgramDomainProto.B2CDomain) :
            ProgramDomain<ProgramDomainProto.B2CDomain>(b2cDomain)

        class Domain(domain: ProgramDomainProto.Domain) :
            ProgramDomain<ProgramDomainProto.Domain>(domain)
    }

    companion object : Message.Companion<ProgramDomainProto> {
        /**
         * Both fields are flagged oneofMember and read through getters that return null for the
         * inactive case, so only the active case is written.
         */
        override val descriptor: MessageDescriptor<ProgramDomainProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program_configuration.ProgramDomainProto",
                messageClass = ProgramDomainProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2c_domain",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2CDomain),
                        oneofMember = true,
                        jsonName = "b2cDomain",
                        value = ProgramDomainProto::b2cDomain
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "domain",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Domain),
                        oneofMember = true,
                        jsonName = "domain",
                        value = ProgramDomainProto::domain
                    )
                )
            )
        /**
         * The default has programDomain null, so neither b2cDomain nor domain is set.
         */
        val defaultInstance: ProgramDomainProto by lazy {
            ProgramDomainProto()
        }
        /**
         * Decodes a ProgramDomainProto by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ProgramDomainProto =
            ProgramDomainProto.decodeWithImpl(u)
    }
}
