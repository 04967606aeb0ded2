/*
 * Declares an empty abstract base class with no members.
 */
package ai.dordevik.anurasdk.output.buffer;

public abstract class BufferBase {
}
