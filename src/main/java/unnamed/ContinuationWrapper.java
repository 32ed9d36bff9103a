/*
 * Continuation frame for a suspending method of Spiller. The spilled fields keep that method's
 * locals across suspension, and resuming re-enters owner.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl
{
    public SpilledState spilledState;
    public Object[] spilledArray;
    public int spilledIndex;
    public int spilledCount;
    public Object   result;
    public int resultFlags;
    public final Spiller    owner;

    public ContinuationWrapper(Spiller owner, ContinuationImpl completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object b0)
    {
        this.result = b0;
        // Sets the sign bit of resultFlags on each resume; nothing here clears it.
        this.resultFlags |= 0x80000000;
        return this.owner.resume((Object) null, this);
    }
}
