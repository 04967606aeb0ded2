/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.connector;

public abstract class ConnectorSource {
}
