package unnamed;

/** Owns the saver of a screen's state. */
public class SaveStateOwner {
    public StateSaver saver;
}
