/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class ActivityWindow {
}
