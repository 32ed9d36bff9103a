package unnamed;

/** Stands in for Compose runtime's RememberManager, which slot-table operations hand remember observers to. */
public interface Options {
}
