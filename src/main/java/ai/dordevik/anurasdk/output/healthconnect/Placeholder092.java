/*
 * Declares an abstract class with no members of its own.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class Placeholder092 {}
