package unnamed;

/** Stands in for Compose's empty PointerEvent (no changes), the value of PointerInputSupport.DEFAULT. */
public final class PointerDefault {
}
