/*
 * Measures children for a stack layout. Each child is measured with the incoming constraints
 * unchanged, and the layout takes the largest child width and height, clamped into those
 * constraints. Only kind 0, the MEASURE instance, measures; any other kind throws on measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyType extends MeasurePolicyBase
{

    public static final MeasurePolicyType MEASURE = new MeasurePolicyType("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public MeasurePolicyType(String s, byte kind)
    {
        super(s);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope measurescope, List list, long constraints)
    {
        switch(kind)
        {
        // Kinds other than 0 have no measure behavior, so calling measure on them is an error.
        default:
            throw new IllegalStateException("Undefined measure and it is required");

        case 0:
            MeasureResult result;
            if(list.size() == 0)
            {
                // With no children, the layout is the smallest size the constraints allow, and the
                // placement block gets nothing to place.
                result = measurescope.layout(ConstraintsDefaults.minWidth(constraints), ConstraintsDefaults.minHeight(constraints), EmptyMap.INSTANCE, new ValueCode((byte) 0));
            } else
            if(list.size() == 1)
            {
                Action action = ((Measurable)list.get(0)).measure(constraints);
                // A single child skips the list and loop; its own size is clamped, so a child
                // wider than the maximum still yields a layout of the maximum width.
                result = measurescope.layout(Constraints.constrainWidth(action.width, constraints), Constraints.constrainHeight(action.height, constraints), EmptyMap.INSTANCE, new PlacementBlock(action, (byte) 8));
            } else
            {
                // Results are kept in child order so the renderer can place each one.
                ArrayList arraylist = new ArrayList(list.size());
                int count = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                // Example: children of 40x10 and 20x30 under constraints allowing 0 to 100 give
                // maxWidth 40 and maxHeight 30, so the layout is 40x30.
                for(int i = 0; i < count; i++)
                {
                    Action action = ((Measurable)list.get(i)).measure(constraints);
                    maxWidth = Math.max(action.width, maxWidth);
                    maxHeight = Math.max(action.height, maxHeight);
                    arraylist.add(action);
                }

                result = measurescope.layout(Constraints.constrainWidth(maxWidth, constraints), Constraints.constrainHeight(maxHeight, constraints), EmptyMap.INSTANCE, new NodeListRenderer(arraylist, (byte) 3));
            }
            return result;
        }
    }
}
