/*
 * Declares an abstract class whose body is empty and holds nothing.
 */
package ai.dordevik.anurasdk.output.keyed;

public abstract class RecordKey {}
