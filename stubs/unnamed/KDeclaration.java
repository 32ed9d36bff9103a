package unnamed;

/** Stands in for Kotlin's KDeclarationContainer under the name KDeclaration: the class or package a callable is declared in. */
public interface KDeclaration {
    Class getJClass();
}
