/*
 * Declares read access to a capture request's extra values, metadata provider, enabled flag and
 * timestamp.
 */
package unnamed;

import java.util.Map;

public interface CaptureRequestMetadata extends MetadataSource, ResultResolver {
    public abstract Map getArbitraryValues();

    public abstract MetadataProvider getMetadataProvider();

    public abstract boolean isEnabled();

    public abstract long getTimestamp();
}
