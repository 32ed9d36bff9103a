package unnamed;

import java.util.List;

/** Stands in for Compose UI's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy whose intrinsics fail with the given message. */
public abstract class MeasurePolicyBase {
    public final String error;

    protected MeasurePolicyBase(String error) {
        this.error = error;
    }

    public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
