// Stands in for androidx.work.impl.WorkDatabase (WorkManager's Room database, an AAR): the stand-in
// WorkManager keeps its work in memory, so this type is only named.
package androidx.work.impl;

public abstract class WorkDatabase {
}
