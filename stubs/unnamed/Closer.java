// Stands in for a library's closeable resource type under the name Closer.
package unnamed;

public interface Closer {
    void close();
}
