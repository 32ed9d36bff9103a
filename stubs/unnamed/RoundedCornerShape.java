package unnamed;

/** Stands in for Compose's RoundedCornerShape type (ShapeValue implements it). */
public interface RoundedCornerShape {
}
