package unnamed;

/** Stands in for WorkManager's Constraints, which a constraint controller (PaintRule) tracks. */
public interface RuleContext {
}
