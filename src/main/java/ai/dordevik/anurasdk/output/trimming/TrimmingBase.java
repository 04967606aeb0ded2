/*
 * Empty abstract class; it has no members and cannot be instantiated.
 */
package ai.dordevik.anurasdk.output.trimming;

public abstract class TrimmingBase {
}
