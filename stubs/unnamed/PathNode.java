package unnamed;

/** Stands in for Compose's vector PathNode (the path commands a vector icon's nodes list holds; nothing is drawn). */
public abstract class PathNode {
    public final String command;

    PathNode(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        return command;
    }
}
