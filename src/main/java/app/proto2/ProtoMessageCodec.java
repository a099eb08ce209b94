package app.proto2;

import com.google.common.base.Preconditions;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import kc.j1_2;

public final class ProtoMessageCodec implements j1_2 {
   public static final ThreadLocal threadLocal = new ThreadLocal<>();
   public final AbstractMessageLite defaultInstance;
   public final Parser parser;
   public final int messageSize;

   public ProtoMessageCodec(GeneratedMessageLite defaultInstance) {
      // A null default instance fails here with this message, at construction.
      Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
      this.defaultInstance = defaultInstance;
      this.parser = (Parser)defaultInstance.o(7);
      // messageSize is always -1 for instances built by this constructor.
      this.messageSize = -1;
   }
}
