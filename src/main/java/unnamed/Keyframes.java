/*
 * A growable, ordered list of Keyframe points.
 */
package unnamed;

import java.util.ArrayList;

public class Keyframes {
    public final ArrayList<Keyframe> points = new ArrayList<>();
}
