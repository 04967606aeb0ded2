/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package ai.dordevik.anurasdk.output.holders;

public abstract class Placeholder2 {}
