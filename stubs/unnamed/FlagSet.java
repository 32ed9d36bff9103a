package unnamed;

/** Stands in for Compose's KeyboardOptions under the name FlagSet (passed on; the stand-in has no keyboard). */
public interface FlagSet {
}
