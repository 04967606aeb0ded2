/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.changelog;

public abstract class ChangelogBase {
}
