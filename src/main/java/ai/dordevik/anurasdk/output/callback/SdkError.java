/*
 * Empty abstract type with no fields or methods, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.callback;

public abstract class SdkError {}
