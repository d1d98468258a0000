package unnamed;

import android.view.View;

/** Refers to a view. */
public class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
