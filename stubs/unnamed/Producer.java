// Stands in for the block a snapshot watch runs, under the name Producer.
package unnamed;

public interface Producer {
    Object produce();
}
