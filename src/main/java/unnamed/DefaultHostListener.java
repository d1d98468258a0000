package unnamed;

import java.util.List;

/** The React host's listener, with the host handlers. */
public class DefaultHostListener {
    public final List hostHandlers;

    public DefaultHostListener(List hostHandlers) {
        this.hostHandlers = hostHandlers;
    }
}
