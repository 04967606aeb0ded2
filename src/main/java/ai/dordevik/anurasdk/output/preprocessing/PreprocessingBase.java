/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.preprocessing;

public abstract class PreprocessingBase {
}
