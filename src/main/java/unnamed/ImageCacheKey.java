/*
 * A key type that does not override equals, so two keys are equal only when they are the same
 * object.
 */
package unnamed;

public class ImageCacheKey {}
