package unnamed;

/** Stands in for Material3's Typography under the name LabelStyle (a link of the theme chain that AppTheme ends). */
public class LabelStyle extends TextStyles {
}
