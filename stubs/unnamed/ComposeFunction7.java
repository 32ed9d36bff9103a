package unnamed;

/** Stands in for Compose's seven-argument composable lambda type, with the argument types its implementer takes. */
public interface ComposeFunction7 extends BlockBase {
    Object invoke(Object f1, Boolean f2, Object f3, Object f4, Object f5, Composer composer, Integer changed);
}
