package unnamed;

/** Stands in for Compose's DisposableEffectScope: the receiver a DisposableEffect block is called with. */
public final class Sentinel implements EffectScope {
}
