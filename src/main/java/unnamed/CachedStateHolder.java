/*
 * Lazily creates one StateEntry, keeps it in an observable state slot, and reuses it on later get
 * calls while refreshing its callbacks and inputs each time. On the first call it builds a
 * SliderState record from the owner's current provider value, converted by the factory into a
 * reset Key. It then registers that record in the owner's entries list.
 */
package unnamed;

public final class CachedStateHolder {
   public final StateOwner owner;
   public final Factory factory;
   public final StateHolder2 state;

   public CachedStateHolder(StateOwner owner, Factory factory, String name) {
      this.owner = owner;
      this.factory = factory;
      this.state = Preconditions2.createState(null);
   }

   public final StateEntry get(Callback3 options, Object lifecycleOwner, Key savedStateRegistryOwner, Callback3 configuration) {
      StateHolder2 state = this.state;
      StateEntry entry = (StateEntry)state.getValue();
      StateOwner owner = this.owner;
      if (entry == null) {
         Object initialValue = configuration.invoke(owner.provider.get());
         Object creationArgument = configuration.invoke(owner.provider.get());
         Factory factory = this.factory;
         Key key = (Key)factory.convertToVector.invoke(creationArgument);
         key.reset();
         SliderState record = new SliderState(owner, initialValue, key, factory);
         entry = new StateEntry(this, record, options, configuration);
         state.setValue(entry);
         owner.entries.add(record);
      }

      // The callbacks are overwritten on every call, so the entry uses the ones from the latest
      // call rather than those it was created with.
      entry.secondCallback = configuration;
      entry.firstCallback = options;
      entry.update(owner.get(), lifecycleOwner, savedStateRegistryOwner);
      return entry;
   }
}
