/*
 * Declares an empty abstract base class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.format;

public abstract class FormatBase {
}
