/*
 * Holds a static SignInApiKey and builds Google Sign-In Scope objects for "profile" and "email"
 * when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final SignInApiKey scopeFactory = new SignInApiKey((byte) 0);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
