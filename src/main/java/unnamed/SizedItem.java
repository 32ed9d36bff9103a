/*
 * Extends SizedItemBase with a BackupCatalog. Every other constructor argument goes unchanged to
 * the base, and the catalog is kept only here.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class SizedItem extends SizedItemBase {

    public final BackupCatalog catalog;

    public SizedItem(Size size, int i, String str, BackupCatalog backupCatalog, FirstParams firstParams, SecondParams secondParams, ThirdParams thirdParams, FourthParams fourthParams, List list) {
        super(size, i, str, firstParams, secondParams, thirdParams, fourthParams, list);
        this.catalog = backupCatalog;
    }
}
