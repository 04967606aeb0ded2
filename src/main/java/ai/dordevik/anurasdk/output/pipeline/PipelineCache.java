/*
 * Declares an empty abstract class with no fields or methods.
 */
package ai.dordevik.anurasdk.output.pipeline;

public abstract class PipelineCache {
}
