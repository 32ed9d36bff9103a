package unnamed;

/** Stands in for Compose UI's HitTestResult (the nodes a hit test collects). */
public class HitCollector {
}
