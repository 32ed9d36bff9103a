// Stands in for Play services' LifecycleCallback: work tied to a host activity's lifecycle (no member is called here).
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
}
