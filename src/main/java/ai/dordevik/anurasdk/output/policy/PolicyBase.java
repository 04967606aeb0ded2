/*
 * Declares an empty abstract class that adds no state or behavior.
 */
package ai.dordevik.anurasdk.output.policy;

public abstract class PolicyBase {
}
