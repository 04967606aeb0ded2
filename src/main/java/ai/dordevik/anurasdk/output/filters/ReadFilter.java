/*
 * Declares an empty abstract class carrying no data or behaviour.
 */
package ai.dordevik.anurasdk.output.filters;

public abstract class ReadFilter {}
