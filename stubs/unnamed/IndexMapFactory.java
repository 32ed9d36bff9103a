// Stands in for Compose animation's keyframes spec as it vectorizes: builds the timed keyframe map for a converter.
package unnamed;

public interface IndexMapFactory {
    IndexMap build(KmocMap kmocMap);
}
