// Stands in for datatransport's SynchronizationGuard.CriticalSection under the name Stager: work run under the store's guard.
package unnamed;

public interface Stager {
    Object execute();
}
