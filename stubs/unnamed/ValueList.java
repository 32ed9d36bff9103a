package unnamed;

import java.util.ArrayList;

/** Stands in for androidx.collection's MutableObjectList as a scatter map keeps several values under one key. */
public final class ValueList extends ArrayList<Object> {
}
