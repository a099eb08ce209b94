/*
 * Acts as a multi-role object: the tag set by each constructor picks the role, and primary and
 * secondary hold that role's collaborators. Roles include parsing the program association section,
 * which registers a ProgramMapParser per program PID and raises TsState.remainingPmtCount for
 * those parsers to count down. Other roles route analytics events, chain crash-report Tasks,
 * accumulate over tree paths, supply providers, and send or report WebSocket data. Further roles
 * apply insets and handle the back key. Most methods cast primary and secondary without checking
 * tag, so an instance must only be used through the methods matching the constructor that built
 * it.
 */
package media.transport;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.tubesock.WebSocketException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import analytics.AnalyticsListener;
import components.Component;
import connection.WebSocketConnection;
import core.CoreContext;
import core.Path;
import crash.CrashController;
import di.Provider;
import dialogs.DialogHolder;
import dispatch.DispatchListener;
import extraction.BitReader;
import extraction.ExtractorOutput;
import holders.ContextHolder;
import insets.InsetsCallback;
import items.Item;
import layout.Padding;
import mediabase.ByteCursor;
import mediabase.TimestampTracker;
import modules.ContextProvider;
import modules.ContextualService;
import modules.ServiceConfig;
import nodes.NodeValue;
import persistence.FileStore;
import queries.Query;
import receivers.EventReceiver;
import records.DataInfo;
import records.DataRecord;
import registry.ProviderRegistry;
import settings.AppSettings;
import shared.InstallErrorSummary;
import shared.TaggedCallback;
import trees.Tree;
import trees.TreeVisitor;
import websocket.WebSocketClient;

/** Multi-purpose handler whose behaviour is selected by {@code tag}. */
public final class TaggedHandler
    implements PacketConsumer,
        OnApplyWindowInsetsListener,
        Provider,
        ProviderRegistry,
        AnalyticsListener,
        Continuation,
        SuccessContinuation,
        TreeVisitor {
  /**
   * Chooses the role. accumulate, then(Object), toString and createProvider branch on it.
   */
  public int tag;
  public Object primary;
  public Object secondary;

  /**
   * Tags 9 and 18 leave both fields null, and tag 17 gets two counters. Any other tag gets a
   * 512-byte buffer in primary wrapped by a DataOutputStream in secondary, so writes through
   * secondary land in primary.
   */
  public TaggedHandler(int i) {
    tag = i;
    switch (tag) {
      case 9:
      case 18:
        break;
      case 17:
        primary = new AtomicInteger();
        secondary = new AtomicInteger();
        break;
      default:
        ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
        primary = stream;
        secondary = new DataOutputStream(stream);
    }
  }

  /**
   * Writes the low 32 bits big-endian and drops higher bits. For example, 0x100000102 is written
   * as 00 00 01 02.
   */
  public static void writeUInt32(DataOutputStream stream, long v) throws IOException {
    stream.writeByte((int) (v >>> 24) & 0xFF);
    stream.writeByte((int) (v >>> 16) & 0xFF);
    stream.writeByte((int) (v >>> 8) & 0xFF);
    stream.writeByte((int) v & 0xFF);
  }

  @Override
  public final void onSectionStart(
      TimestampTracker tracker, ExtractorOutput output, TrackIdentity trackIdentity) {}

  @Override
  public final void parseSection(ByteCursor buffer) {
    // Only sections with table id 0 and the section flag set are parsed.
    if (buffer.readUnsignedByte() != 0) {
      return;
    }
    if ((buffer.readUnsignedByte() & 128) == 0) {
      return;
    }

    buffer.skipBytes(6);
    // Integer division drops a trailing partial entry. For example, 14 bytes left gives 3 entries
    // and 2 unread bytes.
    int entryCount = buffer.bytesLeft() / 4;
    for (int index = 0; index < entryCount; index++) {
      buffer.readBytes(((BitReader) primary).data, 0, 4);
      ((BitReader) primary).setPosition(0);
      int programNumber = ((BitReader) primary).readBits(16);
      ((BitReader) primary).skipBits(3);
      // Program number 0 entries have their PID skipped and get no parser.
      if (programNumber == 0) {
        ((BitReader) primary).skipBits(13);

      } else {

        int pid = ((BitReader) primary).readBits(13);

        TsState continuityContext = (TsState) secondary;
        // Only PIDs with no reader yet get a parser. This keeps remainingPmtCount equal to the
        // number of maps that ProgramMapParser will count down.
        if (continuityContext.readers.get(pid) == null) {
          SectionReader reader = new SectionReader(new ProgramMapParser(continuityContext, pid));
          continuityContext.readers.put(pid, reader);
          continuityContext.remainingPmtCount++;
        }
      }
    }
    // Outside mode 2, the reader under PID 0 is removed, so this table is handled once.
    if (((TsState) secondary).mode != 2) {
      ((TsState) secondary).readers.remove(0);
    }
  }

  @Override
  public final void onAnalyticsEvent(int id, Bundle bundle) {
    // Level 2 is Log.VERBOSE, so the received message is logged only when verbose logging is
    // enabled.
    boolean verbose = Log.isLoggable("FirebaseCrashlytics", 2);
    Locale locale = Locale.US;

    if (verbose) {
      Log.v(
          "FirebaseCrashlytics",
          "Analytics listener received message. ID: " + id + ", Extras: " + bundle,
          null);
    }

    // Events without a name are dropped, and missing params become an empty Bundle.
    String name = bundle.getString("name");
    if (name == null) {
      return;
    }
    Bundle params = bundle.getBundle("params");
    if (params == null) {
      params = new Bundle();
    }
    // Params whose "_o" origin is "clx" go to the primary receiver, and all others go to
    // secondary. A null receiver drops the event.
    if ("clx".equals(params.getString("_o"))) {
      Object primaryTarget = primary;
      EventReceiver primaryReceiver;
      primaryReceiver = (EventReceiver) primaryTarget;
      if (primaryReceiver != null) {
        ((EventReceiver) primaryReceiver).onEvent(name, params);
        return;
      }
      return;
    }
    Object secondaryTarget = secondary;
    EventReceiver secondaryReceiver;
    secondaryReceiver = (EventReceiver) secondaryTarget;
    if (secondaryReceiver != null) {
      ((EventReceiver) secondaryReceiver).onEvent(name, params);
    }
  }

  public final DataRecord createData() {
    return new DataRecord((String) primary, (DataInfo) secondary);
  }

  /**
   * Creates an empty file named by primary under the store's root dir. An existing file is left as
   * is, and an IOException is logged rather than thrown.
   */
  public final void createMarkerFile() {
    try {

      FileStore store = (FileStore) secondary;
      String str = (String) primary;
      // getClass here only throws if store is null.
      store.getClass();
      new File((File) store.rootDir, str).createNewFile();

    } catch (IOException exception) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) primary), exception);
    }
  }

  /**
   * Tag 20 counts paths missing from the primary tree; for example, accumulator 3 and an absent
   * path gives 4. Tag 22 passes false values to the primary visitor with a null value. Tag 23
   * collects values, and other tags collect path/value entries; both return null.
   */
  @Override
  public final Object accumulate(
      Path path, Object object, Object object2) {
    Integer num;
    switch (tag) {
      case 20:
        Void ignored = (Void) object;
        if (((Tree) primary).get(path) == null) {
          num = ((Integer) object2) + 1;
          break;
        } else {
          num = (Integer) object2;
          break;
        }
      case 22:
        if (!((Boolean) object).booleanValue()) {
          TreeVisitor visitor;
          visitor = ((TreeVisitor) primary);
          return visitor.accumulate(path, null, object2);
        }
        return object2;
      case 23:
        Void ignoredResult = (Void) object2;
        switch (tag) {
          case 23:
            ((ArrayList) primary).add(object);
            break;
          default:
            ((List) primary).add(new AbstractMap.SimpleImmutableEntry<>(path, object));
            break;
        }
        return null;
      default:
        Void ignoredState = (Void) object2;
        switch (tag) {
          case 23:
            ((ArrayList) primary).add(object);
            break;
          default:
            ((List) primary).add(new AbstractMap.SimpleImmutableEntry<>(path, object));
            break;
        }
        return null;
    }
    return num;
  }

  /**
   * Returns null for a null event, a non-back key or a key-down event. It returns true after
   * clicking with primary as the view, and false when no listener is set.
   */
  public final Boolean onKeyBack(KeyEvent event) {
    if (event != null) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        if (event.getAction() == KeyEvent.ACTION_UP) {

          View.OnClickListener listener = (View.OnClickListener) secondary;
          if (listener != null) {
            listener.onClick((ViewGroup) primary);
            return true;
          }

          return false;
        }
      }
    }

    return null;
  }

  /**
   * Reports the error on the connection's executor instead of on the calling thread.
   */
  public final void onError(WebSocketException exception) {
    ((WebSocketConnection) secondary).executor.execute(new android.support.v4.media.i_2(9, this, exception));
  }

  public final void writeString(String str) {
    WebSocketClient client = (WebSocketClient) primary;
    // Locks the client so concurrent sends do not interleave.
    synchronized (client) {
      client.send(str.getBytes(WebSocketClient.CHARSET), (byte) 1);
    }
  }

  /**
   * Needs secondary to hold the per-module error-code map before building. The map is stored back
   * as an unmodifiable view.
   */
  public final InstallErrorSummary build() {
    Object errorCodes = secondary;
    if (errorCodes == null) {
      throw new IllegalStateException(
          "Property \"splitInstallErrorCodeByModule\" has not been set");
    }
    Map<String, Integer> map = Collections.unmodifiableMap((Map) errorCodes);
    if (map == null) {
      throw new NullPointerException("Null splitInstallErrorCodeByModule");
    }
    secondary = map;
    return new InstallErrorSummary((Integer) primary, (Map) secondary);
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    InsetsCallback callback = (InsetsCallback) primary;
    Padding initialPadding = (Padding) secondary;
    // Hands the callback a fresh copy, so it can change padding without altering the stored
    // initial values.
    Padding padding = new Padding();

    padding.start = initialPadding.start;
    padding.top = initialPadding.top;
    padding.end = initialPadding.end;
    padding.bottom = initialPadding.bottom;

    return callback.onApplyInsets(view, insets, padding);
  }

  @Override
  public final Task then(Object object) {
    switch (tag) {
      // Null settings complete the Task without sending. Otherwise the controller reached through
      // secondary's payload is prepared, its reports are sent on the primary executor, and its
      // completion is signalled.
      case 14:
        Task task;
        if ((AppSettings) object == null) {
          Log.w(
              "FirebaseCrashlytics",
              "Received null app settings at app startup. Cannot send cached reports",
              null);
          task = Tasks.forResult(null);
        } else {
          CrashController.prepare(
              (CrashController) ((TaggedHandler) ((TaggedCallback) secondary).payload).secondary);
          ((CrashController) ((TaggedHandler) ((TaggedCallback) secondary).payload).secondary)
              .reportManager.send(null, (Executor) primary);
          ((CrashController) ((TaggedHandler) ((TaggedCallback) secondary).payload).secondary)
              .completion.trySetResult(null);
          task = Tasks.forResult(null);
        }
        return task;
      default:
        Boolean enabled = (Boolean) object;
        // Other tags queue the enabled flag to the controller's worker and return that Task.
        return ((CrashController) secondary).worker.submit(new TaggedCallback(2, this, enabled));
    }
  }

  @Override
  public final String toString() {
    switch (tag) {
      case 19:
        StringBuilder builder = new StringBuilder("DataSnapshot { key = ");
        Object obj = secondary;
        Path path = ((Query) obj).path;
        // The key is the last path segment, or null for an empty path.
        builder.append(path.isEmpty() ? null : path.getLast().key);
        builder.append(", value = ");
        Object obj2 = primary;
        ((NodeValue) obj2).getClass();
        builder.append((NodeValue) obj2);
        builder.append(" }");
        return builder.toString();
      default:
        return super.toString();
    }
  }

  @Override
  public final Object createProvider() {
    Context context;
    switch (tag) {
      // Both holder branches read the same context. A null context is rejected before the service
      // is built with the config from secondary's provider.
      case 7:
        Object obj = primary;
        ContextHolder holder = ((ContextProvider) ((Provider) obj)).contextHolder;
        switch (holder.kind) {
          case 10:
            context = holder.context;
            break;
          default:
            context = holder.context;
            break;
        }
        if (context == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextualService(
            context,
            ((ServiceConfig) ((Provider) secondary).createProvider()));
      default:
        Component component = (Component) ((ProviderRegistry) secondary).createProvider();
        if (component == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
        }
        return component;
    }
  }

  /**
   * Leaves both fields null, and extra is not used.
   */
  public TaggedHandler(int i, int extra) {
    this.tag = i;
  }

  /**
   * Parameter order is tag, secondary, primary, which is the reverse of the (primary, secondary,
   * tag) constructor below.
   */
  public TaggedHandler(int i, Object secondaryValue, Object primaryValue) {
    tag = i;
    secondary = secondaryValue;
    primary = primaryValue;
  }

  /**
   * variant is ignored, and this always builds the tag 21 WebSocket role.
   */
  public TaggedHandler(WebSocketConnection exe, WebSocketClient socket, int variant) {
    this(exe, socket);
  }

  public TaggedHandler(Object object, Object object2, int i2) {
    tag = i2;
    primary = object;
    secondary = object2;
  }

  public TaggedHandler(DialogHolder holder) {
    tag = 8;
    primary = holder;
  }

  @Override
  public final Object then(Task task) throws Exception {
    return ((Callable) primary).call();
  }

  public TaggedHandler(Context context) {
    tag = 12;
    primary = context;
    secondary = null;
  }

  public TaggedHandler(CoreContext coreContext) {
    tag = 25;
    primary = coreContext.eventTarget;
    secondary = coreContext.getLogger("EventRaiser");
  }

  /**
   * Registers this object as the socket's event handler as a side effect of construction.
   */
  public TaggedHandler(WebSocketConnection exe, WebSocketClient socket) {
    tag = 21;
    secondary = exe;
    primary = socket;
    socket.eventHandler = this;
  }

  public TaggedHandler(Handler handler, DispatchListener listener) { this.tag = 3; this.primary = handler; this.secondary = listener; }

  /**
   * The 4-byte scratch reader matches the size of one association entry.
   */
  public TaggedHandler(TsState continuityContext) {
    this.tag = 0;
    this.secondary = continuityContext;
    this.primary = new BitReader(new byte[4], 2, null);
  }

  public TaggedHandler(Item first, Item second) {
    tag = 4;
    // getClass calls reject null items before they are stored.
    first.getClass();
    second.getClass();
    Preconditions.checkArgument(0.0f <= 0.0f);
    primary = first;
    secondary = second;
  }
}
