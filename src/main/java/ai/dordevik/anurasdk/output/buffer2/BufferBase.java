/*
 * Declares an abstract class with no declared fields or methods.
 */
package ai.dordevik.anurasdk.output.buffer2;

public abstract class BufferBase {
}
