/*
 * Static one-line helpers that apply settings to an android.net.http request builder, an upload
 * sink and a SurfaceView, such as headers, the HTTP method, the upload provider and a surface
 * lifecycle mode, so callers reach these platform methods through plain static calls.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

public abstract class b {
   public static void q(UrlRequest.Builder builder, String name, String value) {
      builder.addHeader(name, value);
   }

   public static UrlRequest.Builder g(UrlRequest.Builder builder) {
      // Returns the builder that setDirectExecutorAllowed gives back, so callers can keep chaining
      // settings on it.
      return builder.setDirectExecutorAllowed(true);
   }

   public static void n(UploadDataSink sink) {
      // Reports the requested upload chunk as filled; false marks it as not the final chunk.
      sink.onReadSucceeded(false);
   }

   public static void z(UrlRequest.Builder builder, String method) {
      builder.setHttpMethod(method);
   }

   public static void C(UrlRequest.Builder builder, String range) {
      builder.addHeader("Range", range);
   }

   public static void u(SurfaceView view) {
      view.setSurfaceLifecycle(2);
   }

   public static void o(UrlRequest.Builder builder, UploadDataProvider provider, Executor executor) {
      builder.setUploadDataProvider(provider, executor);
   }

   public static void p(UrlRequest.Builder builder, String userAgent) {
      builder.addHeader("User-Agent", userAgent);
   }
}
