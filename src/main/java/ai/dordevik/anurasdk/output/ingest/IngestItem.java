/*
 * Empty abstract class; it declares no state, constructors or behaviour.
 */
package ai.dordevik.anurasdk.output.ingest;

public abstract class IngestItem {}
