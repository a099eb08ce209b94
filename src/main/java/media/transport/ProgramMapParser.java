/*
 * Parses program map sections from a transport stream and sets up one elementary reader per track.
 * It accepts a section only if its table id is 2 and the section flag is set. It then reads the
 * PCR PID and walks each elementary stream entry and its descriptors to find a stream type.
 * Readers are keyed by stream type when the shared TsState mode is 2, and by elementary PID
 * otherwise. They are registered in the shared TsState. Its pending map count is then lowered, and
 * output.endTracks is called once no program maps remain.
 */
package media.transport;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;

import extraction.BitReader;
import extraction.ExtractorOutput;
import mediabase.ByteCursor;
import mediabase.TimestampTracker;
import mediabase.TsPacketConstants;
import text.Charsets;

public final class ProgramMapParser implements PacketConsumer {
  /**
   * Per-section map from key to reader. It is filled together with pidToType under the same keys,
   * so the two share key order and can be walked by index.
   */
  public final SparseArray sectionsByPid;
  /**
   * Reusable 5-byte scratch array. It is refilled for the 2-byte header fields and for each 5-byte
   * stream entry header.
   */
  public final BitReader sectionBuffer = new BitReader(new byte[5], 2, null);
  public final TsState program;
  public final int pid;
  /**
   * Per-section map from key (stream type or PID) to elementary PID. It is cleared at the start of
   * every parse.
   */
  public final SparseIntArray pidToType;

  public ProgramMapParser(TsState context, int pid) {
    program = context;
    sectionsByPid = new SparseArray();
    pidToType = new SparseIntArray();
    this.pid = pid;
  }

  @Override
  public final void onSectionStart(TimestampTracker tracker, ExtractorOutput output, TrackIdentity trackIdentity) {}

  @Override
  public final void parseSection(ByteCursor buffer) {
    if (buffer.readUnsignedByte() != 2) {
      return;
    }
    TimestampTracker tracker;
    TsState context = program;
    int mode = context.mode;
    // Outside modes 1 and 2, and while remainingPmtCount is not 1, each program gets a new tracker
    // seeded with the first tracker's offset. The offset is read under that tracker's lock.
    if (mode != 1 && mode != 2 && context.remainingPmtCount != 1) {
      TimestampTracker firstTracker = (TimestampTracker) context.timestampTrackers.get(0);
      long timestampOffset;
      synchronized (firstTracker) {
        timestampOffset = firstTracker.timestampOffset;
      }
      TimestampTracker newTracker = new TimestampTracker(timestampOffset);
      context.timestampTrackers.add(newTracker);
      tracker = newTracker;
    } else {
      tracker = (TimestampTracker) context.timestampTrackers.get(0);
    }
    if ((buffer.readUnsignedByte() & 128) == 0) {
      return;
    }
    // Skips one byte, reads the 16-bit program number, then skips three bytes to reach the PCR
    // field.
    buffer.skipBytes(1);
    int programNumber = buffer.readUnsignedShort();
    buffer.skipBytes(3);

    BitReader parsableBitArray = sectionBuffer;
    buffer.readBytes(parsableBitArray.data, 0, 2);
    parsableBitArray.setPosition(0);
    parsableBitArray.skipBits(3);
    context.pcrPid = parsableBitArray.readBits(13);
    buffer.readBytes(parsableBitArray.data, 0, 2);
    parsableBitArray.setPosition(0);
    // The low 12 bits give the program info length, and that whole block is skipped unread.
    parsableBitArray.skipBits(4);
    buffer.skipBytes(parsableBitArray.readBits(12));
    // In mode 2 one shared reader for stream type 21 is created once, with empty descriptor bytes.
    // It is initialised here, which is why the registration loop below does not initialise it
    // again.
    if (context.mode == 2 && context.metadataReader == null) {
      byte[] descriptorBytes = TsPacketConstants.EMPTY_BYTES;

      StreamInfo streamInfo = new StreamInfo(21, null, null, descriptorBytes);

      ElementaryReader selectElementaryReader = context.readerFactory.createReader(21, streamInfo);
      context.metadataReader = selectElementaryReader;
      selectElementaryReader.initReader(tracker, context.output, new TrackIdentity(programNumber, 21, 8192));
    }

    SparseArray iArray = sectionsByPid;

    iArray.clear();
    SparseIntArray sparseIntArray = pidToType;

    sparseIntArray.clear();
    // Each entry uses a 5-byte header plus infoLength bytes. For example, 17 bytes left with
    // infoLength 6 leaves 6 after the first entry.
    int remaining = buffer.bytesLeft();
    while (remaining > 0) {
      // Entry header layout: 8-bit stream type, 3 skipped bits, 13-bit PID, 4 skipped bits, then a
      // 12-bit descriptor length.
      buffer.readBytes(parsableBitArray.data, 0, 5);
      parsableBitArray.setPosition(0);
      int streamType = parsableBitArray.readBits(8);
      parsableBitArray.skipBits(3);
      int elementaryPid = parsableBitArray.readBits(13);
      parsableBitArray.skipBits(4);
      int infoLength = parsableBitArray.readBits(12);
      int infoStart = buffer.position;
      int infoEnd = infoStart + infoLength;
      int descriptorStreamType = -1;
      String language = null;
      ArrayList entries = null;
      while (buffer.position < infoEnd) {
        int descriptorTag = buffer.readUnsignedByte();
        int descriptorLength = buffer.readUnsignedByte();
        int descriptorEnd = buffer.position + descriptorLength;
        // A descriptor that runs past the entry's info block stops the scan. The
        // setPosition(infoEnd) call below still realigns the cursor to the next entry.
        if (descriptorEnd > infoEnd) {
          break;
        }
        // Each recognised descriptor overwrites descriptorStreamType, so the last match in the
        // block wins. A tag 5 identifier that matches none of the four constants leaves the value
        // unchanged.
        if (descriptorTag == 5) {
          // Format identifier: maps known identifiers to stream types.
          long formatId = buffer.readUnsignedInt();
          if (formatId != 1094921523) {
            if (formatId != 1161904947) {
              if (formatId != 1094921524) {
                if (formatId == 1212503619) {
                  descriptorStreamType = 36;
                }
              } else {
                descriptorStreamType = 172;
              }
            } else {
              descriptorStreamType = 135;
            }
          } else {
            descriptorStreamType = 129;
          }
        } else if (descriptorTag != 106) {
          if (descriptorTag != 122) {
            if (descriptorTag != 127) {
              if (descriptorTag == 123) {
                descriptorStreamType = 138;
              } else if (descriptorTag == 10) {
                language = buffer.readString(3, Charsets.charset).trim();
              } else if (descriptorTag == 89) {
                entries = new ArrayList();
                // Each tag 89 item is 3 language characters, one skipped byte and 4 data bytes,
                // for 8 bytes per item.
                while (buffer.position < descriptorEnd) {
                  String entryLanguage = buffer.readString(3, Charsets.charset).trim();
                  buffer.readUnsignedByte();
                  byte[] entryBytes = new byte[4];
                  buffer.readBytes(entryBytes, 0, 4);
                  entries.add(new DescriptorEntry(entryLanguage, entryBytes));
                }

                descriptorStreamType = 89;
              } else if (descriptorTag == 111) {
                descriptorStreamType = 257;
              }
            } else if (buffer.readUnsignedByte() == 21) {
              descriptorStreamType = 172;
            }
          } else {
            descriptorStreamType = 135;
          }
        } else {
          descriptorStreamType = 129;
        }
        // Skips any unread tail of the descriptor so the next tag byte is read in step.
        buffer.skipBytes(descriptorEnd - buffer.position);
      }
      buffer.setPosition(infoEnd);

      byte[] data = buffer.data;
      byte[] copyOfRange = Arrays.copyOfRange(data, infoStart, infoEnd);
      StreamInfo info = new StreamInfo(descriptorStreamType, language, entries, copyOfRange);

      // Stream types 6 and 5 take the descriptor-derived type, which stays -1 when no descriptor
      // matched.
      if (streamType == 6 || streamType == 5) {
        streamType = info.streamType;
      }

      remaining -= infoLength + 5;
      int key = context.mode == 2 ? streamType : elementaryPid;
      // Keys already recorded in trackIds are skipped, so a repeated program map creates no second
      // reader.
      if (!context.trackIds.get(key)) {
        ElementaryReader selectElementaryReader = (context.mode == 2 && streamType == 21) ? context.metadataReader : context.readerFactory.createReader(streamType, info);
        // In mode 2 the lowest PID per stream type wins. The default 8192 is above any 13-bit PID
        // (at most 8191), so the first entry is always stored. For example, PID 300 is replaced by
        // a later PID 256.
        if (context.mode != 2 || elementaryPid < sparseIntArray.get(key, 8192)) {
          sparseIntArray.put(key, elementaryPid);
          iArray.put(key, selectElementaryReader);
        }
      }
    }
    int size = sparseIntArray.size();

    for (int index = 0; index < size; index++) {
      int keyAt = sparseIntArray.keyAt(index);
      int valueAt = sparseIntArray.valueAt(index);
      context.trackIds.put(keyAt, true);
      context.trackPids.put(valueAt, true);
      ElementaryReader reader = (ElementaryReader) sectionsByPid.valueAt(index);
      // A null reader still marks its key and PID as seen, but nothing is routed for that PID.
      if (reader != null) {
        if (reader != context.metadataReader) {
          reader.initReader(tracker, context.output, new TrackIdentity(programNumber, keyAt, 8192));
        }
        context.readers.put(valueAt, reader);
      }
    }
    // In mode 2 the first accepted map ends track setup once, and tracksEnded blocks any repeat.
    if (program.mode == 2) {
      TsState context2 = program;
      if (!context2.tracksEnded) {
        context2.output.endTracks();
        context2.remainingPmtCount = 0;
        context2.tracksEnded = true;
      }
    } else {
      // Drops this parser's own PID from routing. Mode 1 finishes at once; other modes finish when
      // the last pending map is parsed.
      program.readers.remove(pid);
      int pending;
      if (program.mode == 1) {
        pending = 0;
      } else {
        pending = program.remainingPmtCount - 1;
      }

      TsState context3 = program;
      context3.remainingPmtCount = pending;
      if (pending == 0) {
        context3.output.endTracks();
        program.tracksEnded = true;
      }
    }
  }
}
