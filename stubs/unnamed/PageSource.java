package unnamed;

/** Stands in for Compose's PagerState under the name PageSource (named only: the stand-in pager keeps no pages). */
public interface PageSource {
}
