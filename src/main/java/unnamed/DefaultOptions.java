package unnamed;

public final class DefaultOptions {
   /**
    * Built once when the class is initialized; every caller shares this one instance.
    */
   public static final ProcessorOptions defaultProcessor;

   static {
      Scheme scheme = Scheme.DEFAULT;
      Codec codec = new Codec(Keys.PRIMARY, scheme);
      OptionsBuilder builder = new OptionsBuilder((byte) 2);
      Key priorityKey = Capabilities.PRIORITY;
      Integer priority = 2;
      Options options = builder.options;
      options.put(priorityKey, priority);
      options.put(Limits.LEVEL, 0);
      options.put(Limits.CODEC, codec);
      options.put(Capabilities.FLAG, Boolean.TRUE);
      options.put(Defaults.MODE, Modes.DEFAULT);
      defaultProcessor = new ProcessorOptions(OptionBundles.copyOf(options));
   }
}
