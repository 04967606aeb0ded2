/*
 * Declares the response message that carries a list of config file declarations. The descriptor's
 * single field entry ties wire field 1 to the configs property, and the library reads that
 * property through the value reference; merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.ConfigFileDeclarationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListConfigurationsResponseProto(
  val configs: List<ConfigFileDeclarationProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): ListConfigurationsResponseProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ListConfigurationsResponseProto>
    get() = Companion.descriptor

  /**
   * Computed once on first access and then reused for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<ListConfigurationsResponseProto> {
    val defaultInstance: ListConfigurationsResponseProto by lazy {
      ListConfigurationsResponseProto()
    }
    override fun decodeWith(u: MessageDecoder): ListConfigurationsResponseProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<ListConfigurationsResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ListConfigurationsResponseProto",
            messageClass = ListConfigurationsResponseProto::class,
            messageCompanion = Companion,
            fields = listOf(
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "configs",
              number = 1,
              type = Type.Repeated(Type.Message(messageCompanion =
                  ConfigFileDeclarationProto)),
              jsonName = "configs",
              value = ListConfigurationsResponseProto::configs
          )
        )
      )
  }
}
