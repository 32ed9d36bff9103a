package unnamed;

/** Stands in for Compose's TextToolbar (LocalTextToolbar's value); the stand-in shows no toolbar. */
public interface TextToolbarHandle {
}
