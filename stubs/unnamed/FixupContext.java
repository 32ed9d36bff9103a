package unnamed;

/** Stands in for Compose runtime's OperationArgContainer: the object arguments one slot-table operation reads. */
public class FixupContext {
    private final Object[] objects;

    public FixupContext(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object objectAt(int index) {
        return getObject(index);
    }
}
