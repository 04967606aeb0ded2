/*
 * Defines a protobuf message with no fields of its own. It exists to nest two role enums, one for
 * users and one for machines, and each enum maps integer wire values to named singleton objects.
 * Because the descriptor lists no fields, anything read while decoding ends up in unknownFields.
 * Decoding and the plus operator hand off to decodeWithImpl and protoMergeImpl. Looking up an enum
 * by value falls back to an UNRECOGNIZED instance that keeps the raw number, while looking one up
 * by name throws if the name is not listed.
 */
package com.solveren.contracts.android.identity.legacy

import pbandk.Export

@Export
public data class SecurityRoleProto(
  public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
  /**
   * A null argument, or one that is not a SecurityRoleProto, returns this instance unchanged.
   */
  public override operator fun plus(other: pbandk.Message?): SecurityRoleProto = protoMergeImpl(other)
  public override val descriptor: pbandk.MessageDescriptor<SecurityRoleProto> get() = Companion.descriptor
  /**
   * This is computed on the first access and then cached, which works because every property is a
   * read-only val.
   */
  public override val protoSize: Int by lazy { super.protoSize }


  /**
   * Equality and hashing use only value, so UNRECOGNIZED(1) equals COACH_USER.
   */
  public sealed class UserSecurityRole(
    override val value: Int,
    override val name: String? = null,
  ) : pbandk.Message.Enum {
    public override fun equals(other: kotlin.Any?): Boolean = other is UserSecurityRole && other.value == value
    public override fun hashCode(): Int = value.hashCode()
    /**
     * Only UNRECOGNIZED has a null name, so it prints as UNRECOGNIZED(value=7).
     */
    public override fun toString(): String = "SecurityRoleProto.UserSecurityRole.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN_USER_SECURITY_ROLE : UserSecurityRole(0, "UNKNOWN_USER_SECURITY_ROLE")
    public object COACH_USER : UserSecurityRole(1, "COACH_USER")
    public object COACH_DASHBOARD_USER : UserSecurityRole(2, "COACH_DASHBOARD_USER")
    public object ECT_USER : UserSecurityRole(3, "ECT_USER")
    public object USER_IDENTITY : UserSecurityRole(4, "USER_IDENTITY")

    public companion object : pbandk.Message.Enum.Companion<UserSecurityRole> {
      /**
       * Scans values in a linear pass, so for example 9 yields UNRECOGNIZED(9) and the number is
       * kept for re-encoding.
       */
      public override fun fromValue(value: Int): UserSecurityRole = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Requires an exact, case-sensitive match against the declared names.
       */
      public override fun fromName(name: String): UserSecurityRole = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No UserSecurityRole with name: $name")
      /**
       * Any new constant must also be added here, or fromValue will return UNRECOGNIZED for its
       * number.
       */
      public val values: List<UserSecurityRole> by lazy { listOf(UNKNOWN_USER_SECURITY_ROLE, COACH_USER, COACH_DASHBOARD_USER, ECT_USER, USER_IDENTITY) }
    }

    public class UNRECOGNIZED(value: Int) : UserSecurityRole(value)
  }

  /**
   * Follows the same value-based equality and fallback pattern as UserSecurityRole, with declared
   * values 0 through 18.
   */
  public sealed class MachineSecurityRole(
    override val value: Int,
    override val name: String? = null,
  ) : pbandk.Message.Enum {
    public override fun equals(other: kotlin.Any?): Boolean = other is MachineSecurityRole && other.value == value
    public override fun hashCode(): Int = value.hashCode()
    public override fun toString(): String = "SecurityRoleProto.MachineSecurityRole.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN_MACHINE_SECURITY_ROLE : MachineSecurityRole(0, "UNKNOWN_MACHINE_SECURITY_ROLE")
    public object EP_TEST_ENV_CLIENT : MachineSecurityRole(1, "EP_TEST_ENV_CLIENT")
    public object TRUSTED_CLIENT : MachineSecurityRole(2, "TRUSTED_CLIENT")
    public object ADMIN_CLIENT : MachineSecurityRole(3, "ADMIN_CLIENT")
    public object EXTERNAL_TRUSTED_CLIENT : MachineSecurityRole(4, "EXTERNAL_TRUSTED_CLIENT")
    public object RESEARCH_CLIENT : MachineSecurityRole(5, "RESEARCH_CLIENT")
    public object FAQ_CLIENT : MachineSecurityRole(6, "FAQ_CLIENT")
    public object EXTERNAL_SCOPED_CLIENT : MachineSecurityRole(7, "EXTERNAL_SCOPED_CLIENT")
    public object NYU : MachineSecurityRole(8, "NYU")
    public object IXRENO_REFUNDS : MachineSecurityRole(9, "IXRENO_REFUNDS")
    public object ANONYMOUS_CLIENT : MachineSecurityRole(10, "ANONYMOUS_CLIENT")
    public object DECAGON : MachineSecurityRole(11, "DECAGON")
    public object NOOM_VIBE : MachineSecurityRole(12, "NOOM_VIBE")
    public object NOOM_EVENTS_DATALAKE_WRITER : MachineSecurityRole(13, "NOOM_EVENTS_DATALAKE_WRITER")
    public object BELUGA : MachineSecurityRole(14, "BELUGA")
    public object SUPPORTLAND_INTERNAL : MachineSecurityRole(15, "SUPPORTLAND_INTERNAL")
    public object CRM_UPLOADER_LAMBDA : MachineSecurityRole(16, "CRM_UPLOADER_LAMBDA")
    public object HAUT_AI : MachineSecurityRole(17, "HAUT_AI")
    public object PLACID : MachineSecurityRole(18, "PLACID")

    public companion object : pbandk.Message.Enum.Companion<MachineSecurityRole> {
      // For example, 19 yields UNRECOGNIZED(19), whose toString shows that number.
      public override fun fromValue(value: Int): MachineSecurityRole = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      public override fun fromName(name: String): MachineSecurityRole = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No MachineSecurityRole with name: $name")
      // This list is the only source for both lookups, so its entries must match the objects
      // declared above.
      public val values: List<MachineSecurityRole> by lazy { listOf(UNKNOWN_MACHINE_SECURITY_ROLE, EP_TEST_ENV_CLIENT, TRUSTED_CLIENT, ADMIN_CLIENT, EXTERNAL_TRUSTED_CLIENT, RESEARCH_CLIENT, FAQ_CLIENT, EXTERNAL_SCOPED_CLIENT, NYU, IXRENO_REFUNDS, ANONYMOUS_CLIENT, DECAGON, NOOM_VIBE, NOOM_EVENTS_DATALAKE_WRITER, BELUGA, SUPPORTLAND_INTERNAL, CRM_UPLOADER_LAMBDA, HAUT_AI, PLACID) }
    }

    public class UNRECOGNIZED(value: Int) : MachineSecurityRole(value)
  }

  public companion object : pbandk.Message.Companion<SecurityRoleProto> {
    /**
     * The empty fields list is why decoding routes every field into unknownFields.
     */
    public override val descriptor: pbandk.MessageDescriptor<SecurityRoleProto> = pbandk.MessageDescriptor(
      fullName = "noom_contracts.identity.legacy.SecurityRoleProto",
      messageClass = SecurityRoleProto::class,
      messageCompanion = this,
      fields = listOf()
    )
    public override fun decodeWith(u: pbandk.MessageDecoder): SecurityRoleProto = decodeWithImpl(u)
    /**
     * Built on first use with an empty unknownFields map, and returned by orDefault for null
     * receivers.
     */
    public val defaultInstance: SecurityRoleProto by lazy { SecurityRoleProto() }
  }
}
