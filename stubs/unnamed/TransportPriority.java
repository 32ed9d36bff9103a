// Stands in for com.google.android.datatransport.Priority (datatransport, served only as an AAR): the
// priority of a transport context, under the name the decompiled TransportContext uses.
package unnamed;

public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
