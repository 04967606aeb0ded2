/*
 * Empty abstract class; it has no members and cannot be instantiated.
 */
package ai.dordevik.anurasdk.output.reflection;

public abstract class ReflectionBase {
}
