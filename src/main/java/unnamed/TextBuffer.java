/*
 * Stores the text by reference, so length() asks that same sequence on each call.
 */
package unnamed;

/** A buffer of text. */
public class TextBuffer {
    private final CharSequence text;

    public TextBuffer(CharSequence text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }
}
