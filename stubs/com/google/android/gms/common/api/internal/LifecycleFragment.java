// Stands in for Play services' LifecycleFragment: the fragment that holds an activity's LifecycleCallbacks (no member is called here).
package com.google.android.gms.common.api.internal;

public interface LifecycleFragment {
}
