package unnamed;

/** Stands in for androidx.lifecycle's JvmViewModelProviders: makes a ViewModel through its no-argument constructor. */
public final class ViewModelInstantiator {
    private ViewModelInstantiator() {
    }

    public static AppViewModel newInstance(Class<?> modelClass) {
        try {
            return (AppViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
