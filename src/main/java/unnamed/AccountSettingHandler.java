/*
 * Handles three kinds of account-setting callbacks, chosen by the mode byte given at construction.
 * Mode 0 takes a Boolean and starts a toggle task. Mode 1 takes the text the user entered and
 * saves it either as the display name or as a storage limit. Any other mode fills a lazy list with
 * the root path followed by the paths of every folder in the account's file list. Work goes
 * through AccountState.runSyncAction, and the handler keeps no state beyond its three fields.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountSettingHandler implements Function1 {
    public final byte mode;
    public final AccountState store;
    public final MutableStateHolder setting;

    public AccountSettingHandler(AccountState accountState, MutableStateHolder mutableStateHolder, byte b) {
        this.mode = b;
        this.store = accountState;
        this.setting = mutableStateHolder;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj) {
        byte direction = this.mode;
        AccountState accountState = this.store;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder mutableStateHolder = this.setting;
        switch (direction) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                accountState.runSyncAction(new SettingToggleTask(booleanValue, accountState, mutableStateHolder, null));
                return unit;
            case 1:
                String str = (String) obj;
                str.getClass();
                // The holder's current value picks the target: when it equals "Username" the text
                // becomes the display name; otherwise it is read as a storage limit in GB.
                if (Equality.areEqual((String) mutableStateHolder.getValue(), "Username")) {
                    // The bio is sent again from the current profile JSON and the avatar is marked
                    // "keep", so the profile_set request carries those two values as they are.
                    Map profileFields = MapsKt.mapOf(new Pair[]{new Pair("display_name", str), new Pair("bio", accountState.profileJson().optString("bio")), new Pair("avatar_action", "keep")});
                    accountState.runSyncAction(new SyncTask(accountState, "profile_set", profileFields, null, (byte) 0));
                } else {
                    Long parsed = StringsKt.toLongOrNull(str);
                    // Text that is not a whole number, or that overflows a long, parses to null
                    // and becomes 0, which the range check below rejects.
                    long j = parsed != null ? parsed.longValue() : 0L;
                    // Accepted values run from 1 through 9223372036. For example, "50" passes,
                    // while "0" or "-3" set the error message. The entered text, not the parsed
                    // number, is what is sent as storage_max_gb.
                    if (1 <= j && j < 9223372037L) {
                        accountState.runSyncAction(new SyncTask(accountState, "storage_set_limit", Collections.singletonMap("storage_max_gb", str), null, (byte) 0));
                    } else {
                        accountState.setErrorMessage(StringResources.format("Enter a whole number from 1 to 9223372036 GB.", new Object[0]));
                    }
                }
                return unit;
            default:
                LazyListScope itemScope = (LazyListScope) obj;
                itemScope.getClass();
                // The root "/" always comes first, so the list has one more row than there are
                // folders; for example, folders /a and /b give ["/", "/a", "/b"].
                List rootPaths = CollectionsKt.listOf("/");
                Iterable iterable = (List) accountState.files.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((DriveObject) obj2).isFolder()) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((DriveObject) it.next()).getPath());
                }
                List allPaths = CollectionsKt.plus((java.util.Collection) rootPaths, (Iterable) arrayList2);
                int size = allPaths.size();
                ContentTypeProvider indexFunction = new ContentTypeProvider(allPaths, (byte) 3);
                ComposableBlock composableBlock = new ComposableBlock(802480018, true, new ListRowContent(allPaths, mutableStateHolder, (byte) 2));
                // Rows are added by count with no key function; the index provider and the row
                // content both receive the same allPaths list and look rows up by index.
                itemScope.items(size, null, indexFunction, composableBlock);
                return unit;
        }
    }
}
