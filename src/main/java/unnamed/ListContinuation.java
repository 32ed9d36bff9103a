/*
 * Saved state for a suspended ListSource.load call: it keeps the items list, the latest result and
 * a label, and re-enters load with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final ListSource owner;

    public ListContinuation(ListSource listSource, Continuation continuation) {
        super(continuation);
        this.owner = listSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before load is called again, with this object as the
        // continuation and null in place of load's first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
