package unnamed;

/** Stands in for Compose's KeyboardActions under the name TextModel (passed on; the stand-in has no keyboard). */
public interface TextModel {
}
