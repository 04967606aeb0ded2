/*
 * Defines an empty abstract type with no members, so it holds no state.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class EmptyStubXrayZero {
}
