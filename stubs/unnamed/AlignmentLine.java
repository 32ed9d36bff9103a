package unnamed;

/** Stands in for Compose UI's AlignmentLine (a named line, such as a baseline, a layout can report). */
public class AlignmentLine {
}
