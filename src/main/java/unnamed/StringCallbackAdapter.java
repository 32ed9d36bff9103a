/*
 * Adapts a two-argument callback into a one-argument string function: invoke passes the stored
 * DriveObject and the given string to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringCallbackAdapter implements Function1 {
	public final byte kind;
	public final Function2 callback;
	public final DriveObject item;

	public StringCallbackAdapter(Function2 callback, DriveObject item, byte kind) {
		this.kind = kind;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public final Object invoke(Object obj) {
		// Every case, default included, does the same work, so any kind value behaves alike.
		switch (this.kind) {
			case 0:
				String str = (String) obj;
				// A null string throws NullPointerException here, before the callback runs.
				str.getClass();
				this.callback.invoke(this.item, str);
				return Unit.INSTANCE;
			case 1:
				String str2 = (String) obj;
				str2.getClass();
				this.callback.invoke(this.item, str2);
				return Unit.INSTANCE;
			case 2:
				String str3 = (String) obj;
				str3.getClass();
				this.callback.invoke(this.item, str3);
				return Unit.INSTANCE;
			default:
				String str4 = (String) obj;
				str4.getClass();
				this.callback.invoke(this.item, str4);
				return Unit.INSTANCE;
		}
	}
}
