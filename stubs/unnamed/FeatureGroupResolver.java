package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stands in for CameraX's DefaultFeatureGroupResolver: keeps the required features and as many preferred ones, in order, as the camera supports together. */
public final class FeatureGroupResolver {
    public final CameraDetails camera;
    public final byte kind;

    public FeatureGroupResolver(CameraDetails camera, byte kind) {
        this.camera = camera;
        this.kind = kind;
    }

    /** A missing requirement when the feature needs a use case that none of the targets is, else null. */
    public static ResolutionMissingRequirement findConflict(Feature feature, List targets) {
        Set<UsageType> required = feature.requiredUsages();
        if (required.isEmpty()) {
            return null;
        }
        for (Object target : targets) {
            if (required.contains(UsageTypes.of((StreamTarget) target))) {
                return null;
            }
        }
        return new ResolutionMissingRequirement(required.toString(), feature);
    }

    /** Decides preferred[index..] in order, each kept when a supported group still exists with it; chosen are those kept so far. */
    public Object resolve(SessionConfig config, List preferred, int index, List chosen) {
        if (index >= preferred.size()) {
            Set all = new LinkedHashSet(config.requiredFeatures);
            all.addAll(chosen);
            return camera.isFeatureGroupSupported(all) ? new ResolutionSuccess(new FeatureGroup(all)) : new ResolutionUnsupported();
        }
        List with = new ArrayList(chosen);
        with.add(preferred.get(index));
        Object result = resolve(config, preferred, index + 1, with);
        return result instanceof ResolutionSuccess ? result : resolve(config, preferred, index + 1, chosen);
    }
}
