// Stands in for the CameraX holder whose completion a finished future completes, under the name CompletionHolder.
package unnamed;

public class CompletionHolder {
    public Object completion;
}
