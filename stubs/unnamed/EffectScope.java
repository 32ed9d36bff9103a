package unnamed;

/** Stands in for Compose's effect scopes (DisposableEffectScope, and the remembered coroutine scope's type). */
public interface EffectScope {
}
