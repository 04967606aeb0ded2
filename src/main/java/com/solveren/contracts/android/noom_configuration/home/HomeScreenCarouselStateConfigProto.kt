/*
 * A protobuf message, built on pbandk, holding an ordered list of carousel page messages as
 * repeated field 1. Its companion descriptor tells the library that each list element is encoded
 * and decoded as a HomeScreenCarouselPageProto. An absent field gives an empty list, and
 * decodeWith is where decoding starts.
 */
package com.solveren.contracts.android.noom_configuration.home

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HomeScreenCarouselStateConfigProto(
    public val pages: List<HomeScreenCarouselPageProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging another message into this one is handed to protoMergeImpl.
     */
    override fun plus(other: Message?): HomeScreenCarouselStateConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HomeScreenCarouselStateConfigProto> get() =
        Companion.descriptor

    public companion object : Message.Companion<HomeScreenCarouselStateConfigProto> {
        /**
         * Shared instance with no pages, created on first use.
         */
        public val defaultInstance: HomeScreenCarouselStateConfigProto by lazy {
            HomeScreenCarouselStateConfigProto() }

        override val descriptor: MessageDescriptor<HomeScreenCarouselStateConfigProto> =
                MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.home.HomeScreenCarouselStateConfigProto",
            messageClass = HomeScreenCarouselStateConfigProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pages",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Repeated<HomeScreenCarouselPageProto>(FieldDescriptor.Type.Message<HomeScreenCarouselPageProto>(HomeScreenCarouselPageProto)),
                        jsonName = "pages",
                        value = HomeScreenCarouselStateConfigProto::pages
                        )
                    )
            }
        )

        override fun decodeWith(u: MessageDecoder): HomeScreenCarouselStateConfigProto =
                decodeWithImpl(u)
    }

    /**
     * Cached after the first read; the list is a val, so the size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

}
