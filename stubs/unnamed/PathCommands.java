package unnamed;

/** Stands in for Compose's vector PathBuilder under the name PathCommands. */
public class PathCommands extends PathBuilder {
    public PathCommands(byte kind) {
        super(kind);
    }
}
