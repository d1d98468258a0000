package unnamed;

import android.view.View;

/** A text input's host view. */
public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
