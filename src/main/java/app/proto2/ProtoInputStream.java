package app.proto2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.p_2;
import com.google.protobuf.r_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import kc.c0_2;
import kc.q0_2;

// Serializes the message lazily: small reads go through an in-memory buffer,
// a read large enough for the whole message encodes it straight into the caller's array.
public final class ProtoInputStream extends InputStream implements c0_2, q0_2 {
   public ByteArrayInputStream buffered;
   public AbstractMessageLite message;
   public final Parser parser;

   public ProtoInputStream(AbstractMessageLite message, Parser parser) {
      this.message = message;
      this.parser = parser;
   }

   @Override
   public final int available() {
      AbstractMessageLite abstractMessageLite = this.message;
      int arg1 = 0;
      if (abstractMessageLite != null) {
         return ((GeneratedMessageLite)abstractMessageLite).i(null);
      } else {
         ByteArrayInputStream byteArrayInputStream = this.buffered;
         if (byteArrayInputStream != null) {
            arg1 = byteArrayInputStream.available();
         }

         return arg1;
      }
   }

   @Override
   public final int read() {
      // A single-byte read forces full serialization into the buffer. The message is nulled so it
      // is encoded only once.
      if (this.message != null) {
         this.buffered = new ByteArrayInputStream(this.message.toByteArray());
         this.message = null;
      }

      ByteArrayInputStream byteArrayInputStream = this.buffered;
      int result;
      if (byteArrayInputStream != null) {
         result = byteArrayInputStream.read();
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final int read(byte[] output, int offset, int length) throws IOException {
      AbstractMessageLite abstractMessageLite = this.message;
      int size;
      if (abstractMessageLite != null) {
         size = ((GeneratedMessageLite)abstractMessageLite).i(null);
         // An empty message gives -1 immediately instead of a zero-byte read.
         if (size == 0) {
            this.message = null;
            this.buffered = null;
            return -1;
         }

         // For example, a 40-byte message with length 64 writes 40 bytes at offset and returns 40.
         // The next read returns -1 because both fields are now null.
         if (length >= size) {
            Logger logger = r_2.d;
            p_2 encoder = new p_2(output, offset, size);
            this.message.writeTo(encoder);
            // A nonzero V() after writing counts as a short write and fails instead of returning
            // partial data.
            if (encoder.V() != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
            }

            this.message = null;
            this.buffered = null;
            return size;
         }

         // For example, a 40-byte message with length 16 is buffered and 16 bytes are returned.
         // Later reads drain the remaining 24.
         this.buffered = new ByteArrayInputStream(this.message.toByteArray());
         this.message = null;
      }

      ByteArrayInputStream byteArrayInputStream = this.buffered;
      if (byteArrayInputStream != null) {
         size = byteArrayInputStream.read(output, offset, length);
      } else {
         size = -1;
      }

      return size;
   }
}
