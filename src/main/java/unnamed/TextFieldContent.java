package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TextFieldContent implements Function2 {
   public final SearchStateHolder fieldOptions;
   public final DriveEntry fieldState;
   public final byte kind;
   
   public TextFieldContent(final SearchStateHolder fieldOptions, final DriveEntry fieldState, final byte kind) {
      this.kind = kind;
      this.fieldOptions = fieldOptions;
      this.fieldState = fieldState;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      final int kind = this.kind;
      final Unit instance = Unit.INSTANCE;
      final PolicyKind defaultDetector = ShortcutDefaults.defaultDetector;
      final DriveEntry fieldState = this.fieldState;
      final SearchStateHolder fieldOptions = this.fieldOptions;
      switch (kind) {
         case 0: {
            final Composer composer = (Composer)o;
            final int n = (int)o2;
            if (composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
               final boolean changed = composer.changed(fieldOptions) | composer.changed(fieldState);
               Object value = composer.rememberedValue();
               if (changed || value == defaultDetector) {
                  value = new SearchLambda(fieldOptions, fieldState, (byte)1);
                  composer.updateRememberedValue(value);
               }
               final Function0 callback0 = (Function0)value;
               // Enabled only for a non-empty trimmed query of at most 240 encoded bytes without line breaks or NUL characters
               boolean b = false;
               if (!fieldOptions.isSending()) {
                  final String s = StringsKt.trim((String)fieldOptions.query.getValue()).toString();
                  if (s.length() > 0) {
                     final byte[] bytes = s.getBytes(Charsets.UTF_8);
                     if (bytes.length <= 240) {
                        b = true;
                        for (int i = 0; i < s.length(); i++) {
                           final char char1 = s.charAt(i);
                           if (char1 == '\n' || char1 == '\r' || char1 == '\u0000') {
                              b = false;
                              break;
                           }
                        }
                     }
                  }
               }
               DropdownMenu.showMenu(callback0, null, b, null, null, null, FieldLambdas.ErrorLambda, composer, 805306368, 506);
            } else {
               composer.skipToGroupEnding();
            }
            return instance;
         }
         default: {
            final Composer composer2 = (Composer)o;
            final int n2 = (int)o2;
            if (composer2.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
               final boolean changed2 = composer2.changed(fieldOptions) | composer2.changed(fieldState);
               Object value2 = composer2.rememberedValue();
               if (changed2 || value2 == defaultDetector) {
                  value2 = new SearchLambda(fieldOptions, fieldState, (byte)0);
                  composer2.updateRememberedValue(value2);
               }
               final Function0 callback2 = (Function0)value2;
               final boolean b2 = !fieldOptions.isSending();
               final PaletteKey defaultKey = Palette.DEFAULT_KEY;
               DropdownMenu.showMenu(callback2, null, b2, null, Palette.resolve(((ColorPalette)composer2.consume(ContentColors.LocalColors)).onSurfaceVariant, composer2), null, FieldLambdas.PlaceholderLambda, composer2, 805306368, 490);
            } else {
               composer2.skipToGroupEnding();
            }
            return instance;
         }
      }
   }
}
