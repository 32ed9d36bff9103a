/*
 * Renders one of two parts of a network share connection form as a composable function object,
 * choosing the part by the mode byte. Mode 0 shows the host field, a row holding a label and a
 * surface, then either a guest-access hint or username, password and domain fields. Any other mode
 * shows a find-shares action, a selectable row for each discovered share, a manual-entry switch
 * with either its field or a summary row, and a share-name field. Inputs are enabled only while
 * the view model is not loading. Both parts skip all work when the composer reports nothing to
 * redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

public final class ServerLoginContent implements Function2 {
    /**
     * Chooses the part rendered in invoke: 0 is the credentials part, and every other value is the
     * share part.
     */
    public final byte mode;
    /**
     * The view model read for every displayed value, and the receiver of every remembered
     * callback.
     */
    public final ShareConnectViewModel state;
    public final Modifier modifier;
    /**
     * Style shared by the username, domain and manual share fields. The host and password fields
     * build their own FieldStyle instances, and the share-name field passes none.
     */
    public final FieldStyle fieldStyle;

    public ServerLoginContent(ShareConnectViewModel model, Modifier modifier, FieldStyle fieldStyle, byte mode) {
        this.mode = mode;
        this.state = model;
        this.modifier = modifier;
        this.fieldStyle = fieldStyle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        ComposerKey reuseKey = KeyHolder.REUSE_KEY;
        // Compared by identity against rememberedValue. A match, like a model change reported by
        // composer.changed, makes the code build and store a fresh callback instead of reusing the
        // stored one.
        PolicyKind changedPolicy = ShortcutDefaults.defaultDetector;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int key = (Integer) changedFlags;
                // The low two bits of the changed value decide whether to render. Bit 0 is passed
                // as-is, and the second argument is true unless those bits equal 2. Example: 2
                // gives (0, false) and 3 gives (1, true).
                boolean shouldExecute = composer.shouldExecute(key & 1, (key & 3) != 2);
                if (shouldExecute) {
                    ShareConnectViewModel state = this.state;
                    String hostAddress = state.getHostAddress();
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    // Remember pattern used for every callback below: a bound reference to a model
                    // method is stored in the composer, so later recompositions reuse the same
                    // object until the model instance changes.
                    if (changed || rememberedValue == changedPolicy) {
                        rememberedValue = new MethodReference(1, this.state, ShareConnectViewModel.class, "enterHost", "enterHost(Ljava/lang/String;)V", 0, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    MethodReference callback = (MethodReference) rememberedValue;
                    // Holds the negation of isLoading(), so the host field is enabled exactly
                    // while the model is not loading.
                    boolean isLoading = !state.isLoading();
                    FieldStyle layoutStyle = new FieldStyle(5, 120);
                    Function1 hostEquality = (Function1) callback;
                    Modifier modifier = this.modifier;
                    TextFieldKt.TextField(hostAddress, hostEquality, modifier, isLoading, null, TextFieldDefaults.hostLabel, null, null, false, null, layoutStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);

                    // Builds a row node by hand. The measure policy, local map, composite key hash
                    // and materialized modifier are computed before startNode, then written into
                    // the node by the setters after it.
                    LayoutMeasure horizontalLayout = RowLayout.measure(Alignment.Center, Arrangement.Start, composer, 0);
                    int resultTemp = Long.hashCode(composer.compoundKeyHash);
                    Measurer measurer = composer.getCurrentLocalMap();
                    Modifier expanded = Modifiers.materialize(composer, modifier);

                    ConfigKeys.defaultKeys.getClass();

                    composer.startNode();

                    // A new node is created only while the composer is inserting new content;
                    // otherwise the existing node is reused. The setters that follow run in both
                    // cases to refresh its properties.
                    if (composer.inserting) {
                        composer.createNode(reuseKey);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, horizontalLayout);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, measurer);
                    Integer offsetKey = resultTemp;
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, offsetKey);
                    ComposeUpdater.endNode(composer);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer, expanded);

                    String label = StringResources.getString("Connect as", new Object[0]);
                    AppTheme appTheme = (AppTheme) composer.consume(ContentColors.key);
                    TextStyle labelStyle = appTheme.labelStyle;
                    CompositionKey colorSchemeKey = TypographyKey.key;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeKey);
                    long color = colorScheme.secondaryContent;
                    Modifier labelModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                    TextLabel.Text(label, labelModifier, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);

                    ShareConnectViewModel lambdaState = state;
                    // The surface body is wrapped through ComposeLambdas.create with a
                    // ServerLoginLambda over the same model in mode 0, so the surface's own
                    // content is drawn by that class.
                    ComposableBlock surfaceLambda = ComposeLambdas.create(-228641001, new ServerLoginLambda(lambdaState, (byte) 0), composer);
                    SurfaceKt.Surface(ColorPalette.FILL, 0.0f, surfaceLambda, composer, 390);

                    // Closes the row node opened by startNode. The hint or credential fields that
                    // follow are therefore emitted after the row, not inside it.
                    composer.endGroup(true);

                    boolean isGuest = lambdaState.isGuestMode();
                    // Each branch opens its own replaceable group with a distinct key and closes
                    // it with endGroup(false), so toggling guest mode swaps the whole block of
                    // fields as one unit.
                    if (isGuest) {
                        composer.startReplaceableGroup(165562008);
                        String guestText = StringResources.getString("Connect without a username or password. The server must allow guest access.", new Object[0]);
                        boolean center = false;
                        FileScreens.HintText(guestText, center, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(837580225);
                        String username = lambdaState.getUsername();
                        // Same remember pattern as the host field, here bound to enterUsername.
                        // The check is repeated for each field because each remembered slot is
                        // read in sequence.
                        boolean changed2 = composer.changed(lambdaState);
                        Object handler = composer.rememberedValue();
                        if (changed2 || handler == changedPolicy) {
                            handler = new MethodReference(1, lambdaState, ShareConnectViewModel.class, "enterUsername", "enterUsername(Ljava/lang/String;)V", 0, (byte) 5);
                            composer.updateRememberedValue(handler);
                        }

                        MethodReference usernameCallback = (MethodReference) handler;
                        boolean usernameLoading = !lambdaState.isLoading();
                        Function1 usernameEquality = (Function1) usernameCallback;
                        ComposableBlock usernameLabel = TextFieldDefaults.usernameLabel;
                        FieldStyle usernameStyle = this.fieldStyle;
                        TextFieldKt.TextField(username, usernameEquality, modifier, usernameLoading, null, usernameLabel, null, null, false, null, usernameStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);

                        String password = lambdaState.getPassword();
                        boolean changed3 = composer.changed(lambdaState);
                        Object passwordHandler = composer.rememberedValue();
                        if (changed3 || passwordHandler == changedPolicy) {
                            passwordHandler = new MethodReference(1, lambdaState, ShareConnectViewModel.class, "enterPassword", "enterPassword(Ljava/lang/String;)V", 0, (byte) 6);
                            composer.updateRememberedValue(passwordHandler);
                        }

                        MethodReference passwordCallback = (MethodReference) passwordHandler;
                        boolean passwordLoading = !lambdaState.isLoading();
                        // Only the password field gets a mask transformation. It also uses its own
                        // FieldStyle and a different final integer argument from the other fields.
                        PasswordMaskTransformation mask = new PasswordMaskTransformation();
                        FieldStyle passwordStyle = new FieldStyle(7, 120);
                        Function1 passwordEquality = (Function1) passwordCallback;
                        TextFieldKt.TextField(password, passwordEquality, modifier, passwordLoading, null, TextFieldDefaults.passwordLabel, null, null, false, mask, passwordStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208304);

                        String domain = lambdaState.getDomain();
                        boolean changed4 = composer.changed(lambdaState);
                        Object domainHandler = composer.rememberedValue();
                        // The domain callback follows the same pattern, bound to enterDomain.
                        // After this field, the credentials group is closed.
                        if (changed4 || domainHandler == changedPolicy) {
                            domainHandler = new MethodReference(1, lambdaState, ShareConnectViewModel.class, "enterDomain", "enterDomain(Ljava/lang/String;)V", 0, (byte) 7);
                            composer.updateRememberedValue(domainHandler);
                        }

                        MethodReference domainCallback = (MethodReference) domainHandler;
                        boolean domainLoading = !lambdaState.isLoading();
                        Function1 domainEquality = (Function1) domainCallback;
                        FieldStyle domainStyle = this.fieldStyle;
                        TextFieldKt.TextField(domain, domainEquality, modifier, domainLoading, null, TextFieldDefaults.domainLabel, null, null, false, null, domainStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                        composer.endGroup(false);
                    }
                } else {
                    // Skip path: the composer keeps what it rendered before, and no model getter
                    // is read.
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                ShareConnectViewModel model = this.state;

                Composer composer = (Composer) composerObject;
                int key = (Integer) changedFlags;
                // Same skip test as mode 0, applied to the share part.
                boolean shouldExecute = composer.shouldExecute(key & 1, (key & 3) != 2);
                if (shouldExecute) {
                    String findLabel = StringResources.getString("Find shared folders", new Object[0]);
                    IconPainter findIcon = Outlined.Search;
                    // Find stays disabled while loading or when the host is blank.
                    boolean isLoadMode = !model.isLoading() && !StringsKt.isBlank(model.getHostAddress());
                    boolean changed = composer.changed(model);
                    Object findHandler = composer.rememberedValue();
                    if (changed || findHandler == changedPolicy) {
                        // The find callback takes no argument, so it is a zero-arity reference to
                        // findSharesNow, cast to Function0 for IconLabel.
                        MethodReference findAction = new MethodReference(0, model, ShareConnectViewModel.class, "findSharesNow", "findSharesNow()V", 0, (byte) 11);
                        composer.updateRememberedValue(findAction);
                        findHandler = findAction;
                    }

                    MethodReference findCallback = (MethodReference) findHandler;
                    FileScreens.IconLabel(findLabel, findIcon, isLoadMode, (Function0) findCallback, composer, 0, 4);

                    // All share rows are emitted inside this one group, which is closed with
                    // endGroup(false) after the loop. An empty share list produces an empty group.
                    composer.startReplaceableGroup(-1648254489);
                    List shareNames = model.getShareNames();
                    Iterator iterator = shareNames.iterator();
                    boolean hasNext = iterator.hasNext();
                    while (hasNext) {
                        String shareName = (String) iterator.next();
                        Modifier rowBase = ColorPalette.heightIn(ColorPalette.FILL, 48.0f, 0.0f, 2);
                        boolean rowEnabled = !model.isLoading();
                        // Uses a non-short-circuit | so that both composer.changed and
                        // composer.changedValue are always called. The click handler is rebuilt
                        // when either the model or this row's share name differs from last time.
                        boolean changed2 = composer.changed(model) | composer.changedValue(shareName);
                        Object rowHandler = composer.rememberedValue();
                        if (changed2 || rowHandler == changedPolicy) {
                            // Clicking a row runs an ActionRunnable holding the model and this
                            // row's share name, with mode 11.
                            rowHandler = new ActionRunnable(model, shareName, (byte) 11);
                            composer.updateRememberedValue(rowHandler);
                        }

                        // The row is clickable only while the model is not loading. The clickable
                        // modifier is applied before the symmetric padding, so the padding lies
                        // inside the clickable area.
                        Modifier rowClickable = ComposeUpdater.clickable(rowBase, rowEnabled, null, null, (Function0) rowHandler, 14);
                        Modifier rowPadded = PaddingModifiers.paddingSymmetric(rowClickable, 16.0f, 10.0f);

                        HorizontalAlignment arrangement = Arrangement.CenterVertically;
                        ColumnMeasure columnMeasure = ColumnLayout.measure(Alignment.Start, arrangement, composer, 48);
                        int insertionKey = Long.hashCode(composer.compoundKeyHash);
                        Measurer insertedFileHandler = composer.getCurrentLocalMap();
                        Modifier editablePath = Modifiers.materialize(composer, rowPadded);

                        ConfigKeys.defaultKeys.getClass();

                        composer.startNode();

                        // Same node construction as the mode-0 row, here for each share row with a
                        // column measure policy and the padded clickable modifier.
                        if (composer.inserting) {
                            composer.createNode(reuseKey);
                        } else {
                            composer.useNode();
                        }

                        ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, columnMeasure);
                        ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, insertedFileHandler);
                        Integer rowKey = insertionKey;
                        ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, rowKey);
                        ComposeUpdater.endNode(composer);
                        ComposeUpdater.set(NodeSetters.SetModifier, composer, editablePath);

                        IconPainter rowIcon = FilesIcon.get();
                        Modifier rowIconModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 14.0f, 0.0f, 11);
                        CompositionKey primaryColor = TypographyKey.key;
                        ColorScheme colorScheme = (ColorScheme) composer.consume(primaryColor);
                        long iconColor = colorScheme.secondaryContent;
                        IconKt.Icon(rowIcon, null, rowIconModifier, iconColor, composer, 432, 0);

                        AppTheme appTheme = (AppTheme) composer.consume(ContentColors.key);
                        TextStyle labelStyle = appTheme.bodyStyle;
                        WeightModifier rowAlpha = new WeightModifier(1.0f, true);
                        TextLabel.Text(shareName, rowAlpha, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);

                        // A check icon appears only on the row whose name equals the current share
                        // input. Both branches open a group, so the endGroup(false) below always
                        // has a matching start.
                        boolean equality = Equality.areEqual(model.getShareInput(), shareName);
                        if (equality) {
                            composer.startReplaceableGroup(-1456312319);
                            IconPainter checkIcon = ScatterMapOperations.buildCheckIcon();
                            CompositionKey shareInputKey = TypographyKey.key;
                            ColorScheme shareInputColor = (ColorScheme) composer.consume(shareInputKey);
                            long checkColor = shareInputColor.primary;
                            IconKt.Icon(checkIcon, null, null, checkColor, composer, 48, 4);
                        } else {
                            composer.startReplaceableGroup(2099029483);
                        }

                        composer.endGroup(false);
                        // The first endGroup closes the check-icon group, and this one, with true,
                        // closes the share row node opened by startNode.
                        composer.endGroup(true);
                        hasNext = iterator.hasNext();
                    }

                    composer.endGroup(false);
                    String manualLabel = StringResources.getString("Enter share manually", new Object[0]);
                    // Switch state comes from shareChosen and is read again below to choose between
                    // the manual field and the detail row.
                    boolean isManualMode = model.getShareChosen();
                    boolean manualEnabled = !model.isLoading();
                    boolean changed3 = composer.changed(model);
                    Object manualHandler = composer.rememberedValue();
                    if (changed3 || manualHandler == changedPolicy) {
                        // StateUpdateLambda mode 0 handles the manual-entry switch, and mode 1
                        // below handles the share-name field. Both are remembered under the same
                        // model check.
                        manualHandler = new StateUpdateLambda(model, (byte) 0);
                        composer.updateRememberedValue(manualHandler);
                    }

                    Function1 manualEquality = (Function1) manualHandler;
                    FileScreens.SwitchRow(manualLabel, isManualMode, manualEnabled, null, manualEquality, composer, 0, 8);

                    boolean isChosen = model.getShareChosen();
                    Modifier scopeModifier = this.modifier;
                    // When the share is chosen, an editable share field bound to enterShare is
                    // shown. Otherwise a read-only summary may appear in its place.
                    if (isChosen) {
                        composer.startReplaceableGroup(444544018);
                        String shareInput = model.getShareInput();
                        boolean changed4 = composer.changed(model);
                        Object inputHandler = composer.rememberedValue();
                        Object inputValue;
                        if (changed4 || inputHandler == changedPolicy) {
                            inputValue = new MethodReference(1, model, ShareConnectViewModel.class, "enterShare", "enterShare(Ljava/lang/String;)V", 0, (byte) 8);
                            composer.updateRememberedValue(inputValue);
                        } else {
                            inputValue = inputHandler;
                        }

                        MethodReference shareEquality = (MethodReference) inputValue;
                        boolean isLoading = !model.isLoading();
                        Function1 shareEqualityFn = (Function1) shareEquality;
                        FieldStyle shareStyle = this.fieldStyle;
                        TextFieldKt.TextField(shareInput, shareEqualityFn, scopeModifier, isLoading, null, TextFieldDefaults.shareLabel, null, null, false, null, shareStyle, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                        composer.endGroup(false);
                    } else {
                        // The read-only row appears only for a non-empty input that is not among
                        // the discovered names. Example: input "docs" with names [public] shows
                        // it, while input "public" or an empty input shows nothing.
                        if (model.getShareInput().length() > 0 && !model.getShareNames().contains(model.getShareInput())) {
                            composer.startReplaceableGroup(-1648219502);
                            String shareInputLabel = StringResources.getString("Shared folder", new Object[0]);
                            String shareInputValue = model.getShareInput();
                            FileScreens.DetailRow(shareInputLabel, shareInputValue, null, 0, composer, 0);
                        } else {
                            composer.startReplaceableGroup(444848159);
                        }

                        composer.endGroup(false);
                    }

                    // The share-name field is shown in both switch states, with no FieldStyle and
                    // its own final integer argument.
                    String shareName = model.getShareName();
                    boolean nameEnabled = !model.isLoading();
                    boolean changed5 = composer.changed(model);
                    Object nameHandler = composer.rememberedValue();
                    if (changed5 || nameHandler == changedPolicy) {
                        nameHandler = new StateUpdateLambda(model, (byte) 1);
                        composer.updateRememberedValue(nameHandler);
                    }

                    Function1 nameEquality = (Function1) nameHandler;
                    ComposableBlock trailingIcon = TextFieldDefaults.shareNameLabel;
                    TextFieldKt.TextField(shareName, nameEquality, scopeModifier, nameEnabled, null, trailingIcon, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                } else {
                    // Skip path for the share part: nothing from the model is read and the
                    // previous output stays.
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
