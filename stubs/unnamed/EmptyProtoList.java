package unnamed;

import java.util.AbstractList;

/** Stands in for protobuf-lite's empty ProtobufList, a repeated field's value before anything is added. */
public final class EmptyProtoList extends AbstractList implements IndexedList {
    public static final EmptyProtoList EMPTY = new EmptyProtoList();

    private EmptyProtoList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public IndexedList subListFrom(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
        }
        return this;
    }
}
