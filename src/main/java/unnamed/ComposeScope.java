package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The scope that a compose view's content is composed into. */
public class ComposeScope {
    public final List<Object> children = new ArrayList<>();
}
