package unnamed;

/** Stands in for Material 3's MotionSchemeKeyTokens under the name Slot: which motion-scheme spec a component asks for. */
public enum Slot {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
