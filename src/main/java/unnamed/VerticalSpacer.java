package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 5: the category rows of the backups list when no category is open (BackupsSectionRenderer kind 1): each
 * category of categories with the count of its items; a row opens its category by setting the title.
 */
public final class VerticalSpacer implements ComposeBlock {
    public final List categories;
    public final List items;
    public final MutableStateHolder title;
    public final AccountState state;
    public final byte kind;

    public VerticalSpacer(List categories, List items, MutableStateHolder title, AccountState state, byte kind) {
        this.categories = categories;
        this.items = items;
        this.title = title;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object entry : categories) {
            String category = String.valueOf(entry);
            int count = 0;
            for (Object item : items) {
                if (item instanceof DriveObject && Equality.isEqual(((DriveObject) item).getCategory(), category)) {
                    count++;
                }
            }
            composer.startReplaceGroup(category.hashCode());
            FileScreens.IconLabel(LifeDriveScreensKt.formatString("{0} ({1})", LifeDriveScreensKt.folderTitle(category), count),
                    null, true, new ToggleAction(title, (Object) category), composer, 0, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
