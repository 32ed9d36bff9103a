package unnamed;

import android.util.Size;

import java.util.List;

/** Stands in for the camera library's base of a sized output entry (size, format, id and its four parameter sets). */
public abstract class SizedItemBase {
    public final Size size;
    public final int format;
    public final String id;
    public final FirstParams first;
    public final SecondParams second;
    public final ThirdParams third;
    public final FourthParams fourth;
    public final List items;

    protected SizedItemBase(Size size, int format, String id, FirstParams first, SecondParams second, ThirdParams third,
            FourthParams fourth, List items) {
        this.size = size;
        this.format = format;
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.items = items;
    }
}
