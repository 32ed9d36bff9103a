// Stands in for Play services' RemoteCall under the name BinderCall: a call made with a bound client and a completion.
package unnamed;

public interface BinderCall {
    void accept(Object client, Object completion);
}
