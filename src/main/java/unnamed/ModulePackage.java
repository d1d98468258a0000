package unnamed;

import android.content.Context;

import java.util.List;

/** A module package: hands the React host its handlers. */
public interface ModulePackage {
    List createHostHandlers(Context context);
}
