/*
 * Index helper for a list state. Kind 0 maps a key to its item index; other kinds scroll to an
 * index and return true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListIndexAction implements Function1 {
    public final byte kind;
    public final ListState list;

    public ListIndexAction(ListState list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ListState listState = this.list;
        switch (b) {
            case 0:
                ListSnapshot tonalRow = (ListSnapshot) listState.itemProviderLambda.invoke();
                // Linear scan over the current snapshot. A key that is not found, or an empty
                // list, yields -1.
                int i = 0;
                int size = tonalRow.itemCount();
                while (true) {
                    if (i >= size) {
                        i = -1;
                        break;
                    }
                    if (tonalRow.keyAt(i).equals(obj)) {
                        break;
                    }
                    i++;
                }
                return Integer.valueOf(i);
            default:
                int intValue = (Integer) obj;
                ListSnapshot tonalRow2 = (ListSnapshot) listState.itemProviderLambda.invoke();
                // With 5 items only 0 to 4 pass. An index of 5 or -1 is reported through
                // Failures.failArgument.
                if (intValue < 0 || intValue >= tonalRow2.itemCount()) {
                    Failures.failArgument("Can't scroll to index " + intValue + ", it is out of bounds [0, " + tonalRow2.itemCount() + ")");
                }
                // The scroll runs in a coroutine launched on the list's scope, so true comes back
                // before scrolling finishes.
                Coroutines.launch(listState.getCoroutineScope(), null, null, new ScrollToIndexAction(listState, intValue, null, (byte) 1), 3);
                return Boolean.TRUE;
        }
    }
}
