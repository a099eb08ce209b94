/*
 * Runs one of several unrelated background tasks chosen by an integer id, each reading its two
 * operands from the untyped fields d and e and casting them to what that branch needs. Branches
 * decode or load bitmaps, load animation compositions from an asset or a stream, hand a list to a
 * consumer, read or write a protobuf message through a file store, start a messaging service for
 * an intent, save fetch settings to preferences, and write config JSON to a file. As a Callable,
 * each branch's return value and any IOException go back to whoever calls call(), such as an
 * executor.
 */
package androidx.media3.datasource;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n_2;

import animation.CompositionFactory;
import animation.CompositionResult;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;

import app.fetch.ProtoFileStore;

import of.FlowCollectKt;

import config.ConfigCache;
import config.ConfigFileStorage;
import config.ConfigValues;
import config.MetadataStore;

import jobs.ListJob;

import lists.ListConsumer;

import messaging.BroadcastProcessor;
import messaging.ServiceLauncher;
import messaging.WakeLockStarter;

import options.FetchSettings;

import remote.RemoteValues;

public final class d_2 implements Callable {
   /**
    * Selects the branch in call(); any id outside 0 to 8 falls through to the config-file write in
    * the default branch.
    */
   public final int c;
   /**
    * Operand meaning depends on c; an object of the wrong type for the chosen branch fails with
    * ClassCastException only when call() runs.
    */
   public final Object d;
   public final Object e;

   public d_2(int id, Object target, Object instance) {
      this.c = id;
      this.d = target;
      this.e = instance;
   }

   // Reads the cached message; a missing or broken cache file yields null.
   private com.google.protobuf.b a() throws IOException {
      ProtoFileStore store = (ProtoFileStore)this.d;
      g1_2 parser = (g1_2)this.e;
      d0_2 message;
      // Locking the store serializes this read with the case 6 write, which locks the store it is
      // given, so when both use the same store a read never overlaps a write.
      synchronized (store) {
         try (FileInputStream stream = store.context.openFileInput(store.fileName)) {
            n_2 input;
            // A null stream is parsed from an empty byte array instead of failing here.
            if (stream == null) {
               byte[] empty = k0_2.b;
               input = n_2.d(empty, 0, empty.length, false);
            } else {
               input = new m_2(stream);
            }
            message = ((c0_2)parser).a(input, c0_2.b);
            input.a(0);
            // When this check fails, the thrown InvalidProtocolBufferException is caught just
            // below, so the caller gets null instead of an exception.
            if (!d0_2.r(message, true)) {
               throw new InvalidProtocolBufferException((new UninitializedMessageException()).getMessage());
            }
         } catch (InvalidProtocolBufferException | FileNotFoundException error) {
            // Only these two exceptions are absorbed; any other IOException from opening, reading
            // or closing the file propagates out of call().
            FlowCollectKt.log("Recoverable exception while reading cache: " + error.getMessage());
            message = null;
         }
      }
      return message;
   }

   @Override
   public final Object call() throws IOException {
      // Dispatches on the task id given at construction.
      switch(this.c) {
      case 0:
         return DataSourceBitmapLoader.a((DataSourceBitmapLoader)this.d, (byte[])this.e);
      case 1:
         return DataSourceBitmapLoader.c((DataSourceBitmapLoader)this.d, (Uri)this.e);
      case 2: {
         LottieAnimationView view = (LottieAnimationView)this.d;
         String assetName = (String)this.e;
         CompositionResult result;
         // With view.l set the asset name also becomes a key prefixed with "asset_", e.g.
         // "intro.json" gives "asset_intro.json"; otherwise the key is null.
         if (view.l) {
            Context context = view.getContext();
            HashMap cache = CompositionFactory.cache;
            result = CompositionFactory.loadAsset(context, assetName, "asset_" + assetName);
         } else {
            result = CompositionFactory.loadAsset(view.getContext(), assetName, null);
         }
         return result;
      }
      case 3:
         return CompositionFactory.loadStream((InputStream)this.d, (String)this.e);
      case 4: {
         ListJob job = (ListJob)this.d;
         List items = (List)this.e;
         ((ListConsumer)job.consumer).accept((String)job.key, items);
         return null;
      }
      case 5:
         return a();
      case 6: {
         ProtoFileStore store = (ProtoFileStore)this.d;
         com.google.protobuf.b message = (com.google.protobuf.b)this.e;
         // Holds the same kind of store lock as the read in a(), then writes the message bytes to
         // the file with mode 0, which replaces any earlier contents, and returns the message.
         synchronized (store) {
            try (FileOutputStream stream = store.context.openFileOutput(store.fileName, 0)) {
               stream.write(message.j());
            }
         }
         return message;
      }
      case 7: {
         Context context = (Context)this.d;
         Intent message = (Intent)this.e;
         Object lock = BroadcastProcessor.lock;
         ServiceLauncher launcher = ServiceLauncher.getInstance();
         if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service");
         }
         ((Queue)launcher.pendingIntents).offer(message);
         Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
         intent.setPackage(context.getPackageName());
         String className = null;
         // The resolved class name is kept in launcher.serviceClassName under the launcher lock,
         // so the package manager is asked again only while no service in this app's package has
         // been found.
         synchronized (launcher) {
            if ((String)launcher.serviceClassName != null) {
               className = (String)launcher.serviceClassName;
            } else {
               ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
               if (info == null || info.serviceInfo == null) {
                  Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
               } else {
                  ServiceInfo serviceInfo = info.serviceInfo;
                  if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                     // A leading dot means the name is relative to the package.
                     if (serviceInfo.name.startsWith(".")) {
                        // For example, package com.app and service name .Push give com.app.Push.
                        launcher.serviceClassName = context.getPackageName() + serviceInfo.name;
                     } else {
                        launcher.serviceClassName = serviceInfo.name;
                     }
                     className = (String)launcher.serviceClassName;
                  } else {
                     Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                           + serviceInfo.packageName + "/" + serviceInfo.name);
                  }
               }
            }
         }
         // Without a resolved name the intent is limited only by package, so the system may pick
         // any matching service in this app.
         if (className != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
            }
            intent.setClassName(context.getPackageName(), className);
         }
         // Result codes: -1 when a component was started, 404 when no service matched, 401 on a
         // SecurityException, and 402 when the start is refused with IllegalStateException.
         int result;
         try {
            ComponentName component;
            // The wakeful start is used only when the launcher reports the wake lock permission;
            // otherwise a plain startService is used and the delay is logged.
            if (launcher.hasWakeLockPermission(context)) {
               component = WakeLockStarter.startWakefulService(context, intent);
            } else {
               component = context.startService(intent);
               Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
            }
            if (component == null) {
               Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
               result = 404;
            } else {
               result = -1;
            }
         } catch (SecurityException error) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", error);
            result = 401;
         } catch (IllegalStateException error) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + error);
            result = 402;
         }
         return result;
      }
      case 8: {
         RemoteValues values = (RemoteValues)this.d;
         FetchSettings settings = (FetchSettings)this.e;
         MetadataStore store = values.metadataStore;
         // Both values go in one commit, which writes them synchronously before the store lock is
         // released.
         synchronized (store.lock) {
            store.preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                  .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
         }
         return null;
      }
      default: {
         // Writes the config's JSON text as UTF-8 bytes to the storage file, replacing its
         // contents, under the storage lock, and returns null.
         ConfigCache cache = (ConfigCache)this.d;
         ConfigValues config = (ConfigValues)this.e;
         ConfigFileStorage storage = cache.storage;
         synchronized (storage) {
            FileOutputStream stream = storage.context.openFileOutput(storage.fileName, 0);
            try {
               stream.write(config.json.toString().getBytes("UTF-8"));
            } finally {
               stream.close();
            }
         }
         return null;
      }
      }
   }
}
