// Stands in for javax.inject's Provider of the event database helper, under the name SchemaProvider.
package unnamed;

public interface SchemaProvider {
    Object get();
}
