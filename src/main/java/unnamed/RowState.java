package unnamed;

/** The state a list row is shown in, handed to ListItemRenderer; the row reads nothing of it. */
public final class RowState {
}
