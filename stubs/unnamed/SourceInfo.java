package unnamed;

/** Stands in for Compose runtime's parsed source information of a group (kept by no caller). */
public final class SourceInfo {
}
