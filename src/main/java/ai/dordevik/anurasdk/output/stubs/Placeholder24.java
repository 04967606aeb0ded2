/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package ai.dordevik.anurasdk.output.stubs;

public abstract class Placeholder24 {}
