package unnamed;

/** Stands in for Compose's restart scope (RecomposeScope/ScopeUpdateScope); the stand-in never hands one out. */
public final class ScopeUpdateScope {
    public Object block;
    public Object updateBlock;
    public Object restartLambda;
    public Object recompose;
    public Object d;
    public int flags;
    /** The scope's owner; invalidating the scope tells it callback.resume(scope, null). */
    public Consumer2 callback;
}
