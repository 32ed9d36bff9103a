package unnamed;

import kotlin.jvm.functions.Function1;

/** The disposable effect of a remembered ProfileHolder: when it leaves the composition, its slot goes back to the default content. */
public final class ProfileReset implements Function1<Object, Object> {
    public final ProfileHolder profile;
    public final byte kind;

    public ProfileReset(ProfileHolder profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new Disposal(this.profile);
    }

    /** The effect's result; the composer calls dispose when the effect is forgotten. */
    public static final class Disposal {
        private final ProfileHolder profile;

        Disposal(ProfileHolder profile) {
            this.profile = profile;
        }

        public void dispose() {
            this.profile.reset();
        }
    }
}
