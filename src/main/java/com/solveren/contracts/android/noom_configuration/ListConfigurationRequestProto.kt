/*
 * Declares a request message with no fields of its own, so an instance holds only unknown fields;
 * merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListConfigurationRequestProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): ListConfigurationRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ListConfigurationRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first access and then reused, which is sound because every property of this data
   * class is a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<ListConfigurationRequestProto> {
    val defaultInstance: ListConfigurationRequestProto by lazy {
      ListConfigurationRequestProto()
    }
    override fun decodeWith(u: MessageDecoder): ListConfigurationRequestProto = decodeWithImpl(u)

    /**
     * The empty field list gives the library no declared fields to encode or decode for this
     * message.
     */
    override val descriptor: MessageDescriptor<ListConfigurationRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ListConfigurationRequestProto",
            messageClass = ListConfigurationRequestProto::class,
            messageCompanion = Companion,
            fields = listOf()
          )
  }
}
