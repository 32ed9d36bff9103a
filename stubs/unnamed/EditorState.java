package unnamed;

/** Stands in for WorkManager's WorkSpec as a constraint controller (PaintRule) checks it. */
public class EditorState {
    /** The work's constraints (none unless set). */
    public androidx.work.Constraints constraints = androidx.work.Constraints.NONE;
}
