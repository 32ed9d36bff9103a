package unnamed;

/** Stands in for Compose's AnimationSpec under the name Executor2: a spec animations are run with (recorded only). */
public interface Executor2 {
}
