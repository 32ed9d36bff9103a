// Stands in for datatransport's CctBackendFactory: makes the backend that would send events to the
// collector; the backend made here sends nothing.
package com.google.android.datatransport.cct;

import unnamed.Backend;
import unnamed.BackendContext;

public class CctBackendFactory {
    public Backend create(BackendContext context) {
        String name = context.backendName;
        return new Backend() {
            @Override
            public String toString() {
                return "CctBackend(" + name + ")";
            }
        };
    }
}
