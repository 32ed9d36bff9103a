package unnamed;

/** Something run for its effect alone, with no argument and no result. */
public interface Command {
    void execute();
}
