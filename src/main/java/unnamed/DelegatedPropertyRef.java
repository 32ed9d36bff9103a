/*
 * Property reference bound to a MutableStateHolder. get and invoke return the holder's current
 * value, and asKProperty returns this object.
 */
package unnamed;

public final class DelegatedPropertyRef extends PropertyRef implements PropertyGetter {
   @Override
   public Object invoke() {
      return this.get();
   }

   @Override
   public PropertyHandle asKProperty() {
      ReflectionHelper.factory.getClass();
      return this;
   }

   @Override
   public Object get() {
      // A receiver that is not a MutableStateHolder throws ClassCastException here.
      return ((MutableStateHolder)this.boundReceiver).getValue();
   }

   public DelegatedPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
