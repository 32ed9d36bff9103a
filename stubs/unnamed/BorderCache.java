package unnamed;

/** Stands in for Compose foundation's BorderCache (the paths and bitmap a border draw reuses). */
public class BorderCache {
}
