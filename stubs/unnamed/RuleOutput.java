package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stands in for the flow of constraint states a WorkManager constraint controller (PaintRule) builds. */
public interface RuleOutput extends Flow {
}
