// Stands in for the library channel a snapshot watch is made for, under the name WatchTarget (no member is called).
package unnamed;

public interface WatchTarget {
}
