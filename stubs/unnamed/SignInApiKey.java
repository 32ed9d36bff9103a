// Stands in for play-services' Api.ClientKey of the sign-in API (gms, served only as an AAR), under the
// name the decompiled SignInScopes uses: an identity token with no state.
package unnamed;

public final class SignInApiKey {
    public SignInApiKey(byte kind) {
    }
}
