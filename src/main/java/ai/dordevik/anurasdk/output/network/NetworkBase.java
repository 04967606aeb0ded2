/*
 * Declares an abstract class with no declared fields or methods.
 */
package ai.dordevik.anurasdk.output.network;

public abstract class NetworkBase {
}
