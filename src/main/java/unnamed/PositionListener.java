/*
 * Listener for seeks by id, position changes with an offset, and a default distance.
 */
package unnamed;

public interface PositionListener {
    void onSeek(int id);
    void onPositionChanged(int position, float offset);
    float getDefaultDistance(float x, float y);
}
