/*
 * A type with no members, passed to BackendFactory and held by FrameBackend.
 */
package unnamed;

public class AnimatedResult {}
