package unnamed;

/** A module in an app context. */
public class Module extends ContextAware {
    public Module(ModulesContext appContext) {
        super(appContext);
    }

    public JsRuntime getRuntime() {
        return getAppContext().runtime;
    }
}
