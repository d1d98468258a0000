/*
 * Maps one float to another through scaleValue.
 */
package unnamed;

public interface ValueMapper {
    float scaleValue(float value);
}
