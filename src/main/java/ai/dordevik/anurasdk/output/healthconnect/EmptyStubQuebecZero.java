/*
 * Declares an abstract class with no fields or methods; it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class EmptyStubQuebecZero {
}
