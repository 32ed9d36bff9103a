// Stands in for Compose animation's Animations (one float spec per vector component) under the name Typed.
package unnamed;

public interface Typed {
    FloatSpec get(int index);
}
