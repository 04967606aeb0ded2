/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package ai.dordevik.anurasdk.output.parts;

public abstract class Placeholder {}
