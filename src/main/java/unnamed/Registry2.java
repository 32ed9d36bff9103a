/*
 * Holds one process-wide HashMap, shared by every caller of Registry2.entries.
 */
package unnamed;

import java.util.HashMap;

public abstract class Registry2 {
    public static final HashMap entries = new HashMap();
}
