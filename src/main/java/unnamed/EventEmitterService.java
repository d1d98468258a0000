package unnamed;

/** The event emitter service. */
public class EventEmitterService {
}
