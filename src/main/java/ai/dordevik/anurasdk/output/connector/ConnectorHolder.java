/*
 * Empty abstract class; it has no members and cannot be instantiated.
 */
package ai.dordevik.anurasdk.output.connector;

public abstract class ConnectorHolder {
}
