package unnamed;

/** The name CacheManager implements Compose UI's hit-test source under (see HitSource). */
public interface LookupSource extends HitSource {
}
