package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

/**
 * Stands in for androidx.activity's ActivityResultLauncher: launch(input) starts the contract's intent from the
 * composition's activity, and the result comes back through ComposeActivity.onActivityResult to the callback.
 */
public class ResultLauncher {
    final Object contract;
    Object callback;
    final int requestCode;

    ResultLauncher(Object contract, Object callback, int requestCode) {
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public final void launch(Object input) {
        Composition composition = Composition.current();
        Context context = composition != null ? composition.androidContext : ComposeActivity.resumed;
        // Always starts an activity; androidx first takes any synchronous result from the
        // contract, such as permissions already granted, and then starts none.
        Intent intent = (Intent) invoke("createIntent", context, input);
        ComposeActivity.pending.put(requestCode, this);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public final void launch(Object input, Object options) {
        // Options are ignored; androidx starts the activity with them.
        launch(input);
    }

    final void deliver(int resultCode, Intent data) {
        Lambdas.call(callback, invoke("parseResult", resultCode, data));
    }

    private Object invoke(String name, Object a, Object b) {
        for (Method m : contract.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 2 && !m.isBridge()) {
                try {
                    m.setAccessible(true);
                    return m.invoke(contract, a, b);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(contract.getClass().getName() + " has no " + name);
    }
}
