/*
 * Function reference to ItemViewHolder's View constructor, shared as FACTORY, so callers can turn
 * a View into a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The metadata gives arity 1 and ItemViewHolder's <init> taking a View, matching what invoke
     * calls.
     */
    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ItemViewHolder(view);
    }

    public ViewHolderFactory(int i, Class cls, String str, String str2, int flags) {
        super(i, cls, str, str2, flags);
    }
}
