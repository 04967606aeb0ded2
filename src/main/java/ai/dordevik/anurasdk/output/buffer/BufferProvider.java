/*
 * Empty abstract type with no fields or methods, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.buffer;

public abstract class BufferProvider {}
