/*
 * Declares an empty abstract class with no fields or methods at all.
 */
package ai.dordevik.anurasdk.output.filters;

public abstract class MetricFilter {}
