package unnamed;

/** Stands in for an outside library's one-argument function (a byte-array pass-through in BackupCatalog) under the name ByteArrayFunction. */
public interface ByteArrayFunction {
    Object apply(Object o);
}
