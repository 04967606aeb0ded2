/*
 * Defines a pbandk protobuf message recording a tap on a home screen prompt button for an external
 * integration, carrying the integration type, the button and an optional integration id. The
 * nested enum maps wire integers to button objects and keeps numbers it does not list as
 * UNRECOGNIZED instead of rejecting them. The companion's descriptor lists the three fields with
 * their numbers, names and types for the pbandk encode and decode routines.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalIntegrationHomeScreenPromptButtonTappedProto(
  val externalIntegrationType: ExternalIntegrationEnumsProto.IntegrationType =
      ExternalIntegrationEnumsProto.IntegrationType.fromValue(0),
  val buttonName: HomeScreenPromptButtonName = HomeScreenPromptButtonName.fromValue(0),
  val externalIntegrationId: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): ExternalIntegrationHomeScreenPromptButtonTappedProto
      = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ExternalIntegrationHomeScreenPromptButtonTappedProto>
      get() = Companion.descriptor

  /**
   * Computed on first access and then reused for the life of the instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  sealed class HomeScreenPromptButtonName(override val value: Int, override val name: String?) : Message.Enum {
    /**
     * Only value is compared, so UNRECOGNIZED(1) equals HOME_SCREEN_PROMPT_CONNECT and hashes the
     * same.
     */
    override fun equals(other: Any?): Boolean = other is HomeScreenPromptButtonName && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        "ExternalIntegrationHomeScreenPromptButtonTappedProto.HomeScreenPromptButtonName.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : HomeScreenPromptButtonName(0, "HOME_SCREEN_PROMPT_BUTTON_NAME_UNKNOWN")

    object HOME_SCREEN_PROMPT_CONNECT : HomeScreenPromptButtonName(1, "HOME_SCREEN_PROMPT_CONNECT")

    object HOME_SCREEN_PROMPT_CANCEL : HomeScreenPromptButtonName(2, "HOME_SCREEN_PROMPT_CANCEL")

    /**
     * Each call builds a new instance holding a number outside 0 to 2, so decoding keeps it.
     */
    class UNRECOGNIZED(value: Int) : HomeScreenPromptButtonName(value, null)

    companion object : Message.Enum.Companion<HomeScreenPromptButtonName> {
      val values: List<HomeScreenPromptButtonName> by lazy {
          listOf(UNKNOWN, HOME_SCREEN_PROMPT_CONNECT, HOME_SCREEN_PROMPT_CANCEL)
      }

      /**
       * Linear search over the three listed entries, e.g. 2 gives HOME_SCREEN_PROMPT_CANCEL and 5
       * gives a new UNRECOGNIZED(5).
       */
      override fun fromValue(value: Int): HomeScreenPromptButtonName = values.find {
          it.value == value
      } ?: UNRECOGNIZED(value)

      /**
       * Needs the full wire name, e.g. "HOME_SCREEN_PROMPT_BUTTON_NAME_UNKNOWN" rather than
       * "UNKNOWN"; any other string throws.
       */
      override fun fromName(name: String): HomeScreenPromptButtonName = values.find {
          it.name == name
      } ?: throw IllegalArgumentException("No HomeScreenPromptButtonName with name: $name")
    }
  }

  companion object : Message.Companion<ExternalIntegrationHomeScreenPromptButtonTappedProto> {
    /**
     * Built on first use with every field at its default.
     */
    val defaultInstance: ExternalIntegrationHomeScreenPromptButtonTappedProto by lazy {
        ExternalIntegrationHomeScreenPromptButtonTappedProto() }

    override fun decodeWith(u: MessageDecoder): ExternalIntegrationHomeScreenPromptButtonTappedProto =
        ExternalIntegrationHomeScreenPromptButtonTappedProto.decodeWithImpl(u)

    /**
     * Each field refers back through the property reference this@Companion::descriptor, so the
     * list can be built while descriptor itself is still being assigned.
     */
    override val descriptor:
        MessageDescriptor<ExternalIntegrationHomeScreenPromptButtonTappedProto> =
        MessageDescriptor(
          fullName =
              "noom_contracts.events.app.external_integration.ExternalIntegrationHomeScreenPromptButtonTappedProto",
          messageCompanion = this,
          messageClass = ExternalIntegrationHomeScreenPromptButtonTappedProto::class,
          fields = listOf(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              number = 1,
              name = "external_integration_type",
              jsonName = "externalIntegrationType",
              value = ExternalIntegrationHomeScreenPromptButtonTappedProto::externalIntegrationType,
              type = FieldDescriptor.Type.Enum(enumCompanion =
                  ExternalIntegrationEnumsProto.IntegrationType)), FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              number = 2,
              name = "button_name",
              jsonName = "buttonName",
              value = ExternalIntegrationHomeScreenPromptButtonTappedProto::buttonName, type =
              FieldDescriptor.Type.Enum(enumCompanion = HomeScreenPromptButtonName)), FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              number = 3,
              name = "external_integration_id",
              jsonName = "externalIntegrationId",
              value =
                  ExternalIntegrationHomeScreenPromptButtonTappedProto::externalIntegrationId,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true)))
        )
  }
}
