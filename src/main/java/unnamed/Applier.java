/*
 * Interface for editing a tree at a current node: enter and leave move the position, insert, move,
 * remove and clear change children, and apply passes the current node and a value to a function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Applier {
    default void onFinish() {}

    default void apply(Function2 function2, Object obj) {
        function2.invoke(getCurrent(), obj);
    }

    void insert(int i, Object obj);

    void enter(Object obj);

    void leave();

    void insertLater(int i, Object obj);

    void move(int i, int i2, int i3);

    Object getCurrent();

    void remove(int i, int i2);

    void clear();
}
