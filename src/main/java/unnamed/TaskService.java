package unnamed;

/** The task manager service. */
public class TaskService {
}
