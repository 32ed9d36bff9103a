package unnamed;

/** Stands in for Compose's DrawScope as draw blocks read it: getDrawTarget() is its drawContext. */
public interface Measure {
    DrawTarget getDrawTarget();
}
