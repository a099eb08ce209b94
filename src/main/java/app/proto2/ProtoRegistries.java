package app.proto2;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ProtoRegistries {
   /**
    * Volatile, so a replaced registry is seen by other threads without locking.
    */
   public static volatile ExtensionRegistryLite defaultRegistry = ExtensionRegistryLite.a();
}
