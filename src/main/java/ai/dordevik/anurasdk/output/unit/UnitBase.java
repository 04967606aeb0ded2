/*
 * Declares an empty abstract class that adds no state or behavior.
 */
package ai.dordevik.anurasdk.output.unit;

public abstract class UnitBase {
}
