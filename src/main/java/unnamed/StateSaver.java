package unnamed;

import android.os.Bundle;

/** Saves its state into a Bundle. */
public interface StateSaver {
    void saveState(Bundle bundle);
}
