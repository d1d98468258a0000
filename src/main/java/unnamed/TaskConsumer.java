package unnamed;

/** Consumes background tasks in an app context. */
public class TaskConsumer extends ContextAware {
    public TaskConsumer(ModulesContext appContext) {
        super(appContext);
    }
}
