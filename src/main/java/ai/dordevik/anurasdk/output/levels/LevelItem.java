/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package ai.dordevik.anurasdk.output.levels;

public abstract class LevelItem {}
