package unnamed;

/** Stands in for the library scope the pager's step actions (PagerStepper.kt) are declared on; it carries nothing they read. */
public interface PagerStepper {
}
