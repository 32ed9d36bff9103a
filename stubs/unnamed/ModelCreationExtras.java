package unnamed;

/** Stands in for androidx.lifecycle's CreationExtras (named only). */
public class ModelCreationExtras {
}
