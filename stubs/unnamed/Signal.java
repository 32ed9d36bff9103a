package unnamed;

/** Stands in for the library's signal that a RequestSignal pairs with its request number (compared and hashed only). */
public interface Signal {
}
