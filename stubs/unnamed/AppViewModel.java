package unnamed;

/** Stands in for androidx.lifecycle's ViewModel (named only). */
public abstract class AppViewModel {
}
