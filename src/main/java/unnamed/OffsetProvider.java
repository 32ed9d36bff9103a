/*
 * Supplies a packed offset on demand by asking the SessionHost to compute it, with inverted as the
 * flag. No result is stored here.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class OffsetProvider implements LongSupplier
{
    public final SessionHost          source;
    public final boolean inverted;

    public OffsetProvider(SessionHost dest, boolean invert)
    {
        this.source= dest;
        this.inverted    = invert;
    }

    @Override
    public final long getAsLong()
    {
        SessionHost holder = this.source;
        boolean useEnd = this.inverted;
        return holder.computeOffset(useEnd);
    }
}
