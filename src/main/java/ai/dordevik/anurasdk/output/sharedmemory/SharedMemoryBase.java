/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.sharedmemory;

public abstract class SharedMemoryBase {
}
