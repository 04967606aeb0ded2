/*
 * Empty abstract type with no fields or methods, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.factors;

public abstract class FactorsProvider {}
