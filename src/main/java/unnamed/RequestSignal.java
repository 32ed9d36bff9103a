/*
 * Pairs a request number with a Signal as a value: two instances are equal when both fields match,
 * and the hash combines both.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final Signal signal;

    public RequestSignal(int requestNo, Signal signal)
    {
        this.signal = signal;
        this.requestNo = requestNo;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof RequestSignal))
                return false;
            if(requestNo != ((RequestSignal) ((RequestSignal)obj)).requestNo)
                return false;
            if(!Equality.areEqual(signal, ((RequestSignal) ((RequestSignal)obj)).signal))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        int i = Integer.hashCode(requestNo);
        // For example, requestNo 2 with a signal hash of 5 gives 2 * 31 + 5 = 67. A null signal
        // throws here.
        return signal.hashCode() + i * 31;
    }

    public final String toString()
    {
        return "RequestSignal(requestNo=" + requestNo + ", signal=" + signal + ")";
    }
}
