package unnamed;

/** Knows the app context of the modules. */
public class ContextAware {
    private final ModulesContext appContext;

    public ContextAware(ModulesContext appContext) {
        this.appContext = appContext;
    }

    public ModulesContext getAppContext() {
        return appContext;
    }
}
