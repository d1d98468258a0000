/*
 * A session feature that carries one of four modes: OFF, ON, VIDEO or PREVIEW.
 */
package unnamed;

public class ModalFeature extends SessionFeature {
    public Mode mode;

    public enum Mode { OFF, ON, VIDEO, PREVIEW }
}
