/*
 * Declares an empty abstract base class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.codec;

public abstract class CodecBase {
}
