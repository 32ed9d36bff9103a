/*
 * Resolves, once at class initialisation, the dispatcher that runs coroutines on Android's main
 * looper and publishes it as mainDispatcher. The candidate factories are read through an iterator
 * and turned into a list; the first entry is used and any further entries are only touched. A
 * missing factory or a missing main looper is reported through Checks.fail with a descriptive
 * message.
 */
package unnamed;

import android.os.Looper;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final LooperDispatcher mainDispatcher;

    static {
        int systemValue = SystemProps.value;
        Object factory = null;
        String fastLoaderProperty = null;
        // Reading the property can throw SecurityException; that is swallowed and the property is
        // then treated as absent.
        try {
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }
        Iterator iterator;
        try {
            // The factory list is fixed to a single AndroidDispatcherFactory. Any error building it is
            // rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // Draining the iterator into a list first means a failure inside iteration surfaces here,
        // before any factory is chosen.
        Iterator factories = SequencesKt.toList(SequencesKt.asSequence(iterator)).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((AndroidDispatcherFactory) factory).getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        LooperDispatcher dispatcher = null;
        // With a factory present, the main looper backs the dispatcher through a handler built by
        // HandlerFactory.forLooper.
        if ((AndroidDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new LooperDispatcher(HandlerFactory.forLooper(mainLooper));
            } else {
                Checks.fail("The main looper is not available");
            }
        } else {
            Checks.fail("Module with the Main dispatcher is missing. Add dependency providing the Main" +
                    " dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version" +
                    " as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
