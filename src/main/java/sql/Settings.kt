package sql

/**
 * A row of the Settings table of the calorific database, columns in SELECT order.
 */
public interface Settings {
  public val id: Long

  public val uuid: ByteArray

  public val name: String

  public val value: String

  public val clientTimeUpdated: String

  public data class Impl(
    public override val id: Long,
    public override val uuid: ByteArray,
    public override val name: String,
    public override val value: String,
    public override val clientTimeUpdated: String
  ) : Settings
}
