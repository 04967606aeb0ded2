/*
 * Declares an empty abstract class; it holds no state or behavior.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class CycleSample {
}
