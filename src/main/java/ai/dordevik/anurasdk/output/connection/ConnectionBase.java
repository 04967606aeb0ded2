/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.connection;

public abstract class ConnectionBase {
}
