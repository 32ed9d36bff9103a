// Stands in for javax.inject's Provider under the name Runner: get() makes the value.
package unnamed;

public interface Runner {
    Object get();
}
