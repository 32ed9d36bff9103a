package unnamed;

/** Stands in for androidx.lifecycle's ViewModelProvider.Factory (its three create overloads) under the name ModelFactory. */
public interface ModelFactory {
    AppViewModel createFromToken(JavaClassReference modelClass, ModelCreationExtras extras);

    AppViewModel getSingletonWithContext(Class<?> modelClass, ModelCreationExtras extras);

    AppViewModel getSingleton(Class<?> modelClass);
}
