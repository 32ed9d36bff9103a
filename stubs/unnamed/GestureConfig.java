package unnamed;

/** Stands in for the gesture handler's configuration: the interaction source its detectors report to. */
public class GestureConfig {
    public SourceHandle source;
}
