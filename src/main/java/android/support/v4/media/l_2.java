/*
 * Rebuilds objects from a Parcel and allocates typed arrays for one of 29 types, chosen by the
 * integer passed at construction: slots 0 to 27 each name a type, and every other value goes to a
 * fallback type. createFromParcel and newArray switch on the same value with the same mapping, so
 * an instance creates objects and arrays of one type only. Most slots hand the parcel to a
 * constructor, while a few read their fields here in a fixed order.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.r1_2;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import java.util.Objects;

import records.ParcelableRecord;

/**
 * Creator shared by several parcelable types; the type to build is selected by {@code a}.
 */
public final class l_2 implements Parcelable.Creator {

    /**
     * Type selector, fixed at construction; it is not range-checked, so any value outside 0 to 27
     * reaches the default branches.
     */
    public final int a;

    public l_2(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Slot 1 lets the framework creator read a MediaDescription, then copies its parts
                // into a MediaDescriptionCompat; a null result from that creator makes this method
                // return null.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel == null) {
                    return null;
                }
                MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                String mediaId = o_2.g(mediaDescription);
                CharSequence title = o_2.i(mediaDescription);
                CharSequence subtitle = o_2.h(mediaDescription);
                CharSequence descriptionText = o_2.c(mediaDescription);
                Bitmap iconBitmap = o_2.e(mediaDescription);
                Uri iconUri = o_2.f(mediaDescription);
                Bundle extras = o_2.d(mediaDescription);
                // Extras go through j_2.b only when present, so a null Bundle stays null.
                if (extras != null) {
                    extras = android.support.v4.media.session.j_2.b(extras);
                }
                // A URI stored in extras under MEDIA_URI takes priority over the one p_2.a would
                // give.
                Uri mediaUri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                if (mediaUri != null) {
                    // With the flag present and exactly two keys, the bundle holds only the URI
                    // and the flag, so the extras collapse to null: {MEDIA_URI, NULL_BUNDLE_FLAG}
                    // becomes null, while {MEDIA_URI, k} keeps only k after MEDIA_URI is removed.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // Falls back only when extras gave no URI, which includes extras being null.
                if (mediaUri == null) {
                    mediaUri = p_2.a(mediaDescription);
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
                // The result keeps the MediaDescription it was built from in field k.
                mediaDescriptionCompat.k = mediaDescription;
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The rating is read as an int followed by a float, in that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new mediasession.MediaSessionToken(parcel);
            case 5:
                // Slot 5 reads an entry count, then that many pairs of a long key and a parcelable
                // value loaded with the class loader of q1_2; a count of zero or less reads no
                // entries.
                int readInt = parcel.readInt();
                r1_2 states = new r1_2(readInt);
                for (int i2 = 0; i2 < readInt; i2++) {
                    states.put(parcel.readLong(), parcel.readParcelable(q1_2.class.getClassLoader()));
                }
                return states;
            case 6:
                // Java evaluates arguments left to right, so the parcel must hold the nested
                // parcelable first, then the two ints in constructor order.
                return new spans.ParcelableSpan(parcel.readParcelable(spans.ParcelableSpan.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                // The constructor consumes its part of the parcel first, then six fields follow in
                // this fixed order; active is true only when the stored int is exactly 1, so 2
                // reads as false.
                states.ParcelableState parcelableState = new states.ParcelableState(parcel);
                parcelableState.name = parcel.readString();
                parcelableState.progress = parcel.readFloat();
                parcelableState.active = parcel.readInt() == 1;
                parcelableState.folder = parcel.readString();
                parcelableState.mode = parcel.readInt();
                parcelableState.count = parcel.readInt();
                return parcelableState;
            case 8:
                return new WrappedParcelable(parcel);
            case 9:
                return new ParcelableRecord(parcel);
            case 10:
                return new tracks.ParcelableCue(parcel);
            case 11:
                return new tracks.ParcelableTrack(parcel);
            case 12:
                return new sizes.ParcelableSize(parcel);
            case 13:
                // The string comes before the int in the parcel even though the constructor takes
                // the int first; a null string makes requireNonNull throw NullPointerException.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                return new labels.ParcelableLabel(parcel.readInt(), readString);
            case 14:
                return new bookmarks.ParcelableBookmark(parcel);
            case 15:
                return new queue.ParcelableQueueItem(parcel);
            case 16:
                return new queue.ParcelableHistory(parcel);
            case 17:
                return new regions.ParcelableSegment(parcel);
            case 18:
                return new regions.ParcelableRegion(parcel);
            case 19:
                return new items.ParcelableEvent(parcel);
            case 20:
                return new items.ParcelableFrame(parcel);
            case 21:
                return new items.ParcelableLayer(parcel);
            case 22:
                return new items.ParcelableMarker(parcel);
            case 23:
                return new items.ParcelableOption(parcel);
            case 24:
                return new items.ParcelableProfile(parcel);
            case 25:
                return new items.ParcelableTheme(parcel);
            case 26:
                return new items.ParcelableBadge(parcel);
            case 27:
                return new items.ParcelableTag(parcel);
            // Every value not matched above, negatives included, lands here.
            default:
                return new items.ParcelableUnit(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Mirrors the slot mapping of createFromParcel so the array element type matches the
        // objects that slot creates; a negative size throws NegativeArraySizeException.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new mediasession.MediaSessionToken[i];
            case 5:
                return new r1_2[i];
            case 6:
                return new spans.ParcelableSpan[i];
            case 7:
                return new states.ParcelableState[i];
            case 8:
                return new WrappedParcelable[i];
            case 9:
                return new ParcelableRecord[i];
            case 10:
                return new tracks.ParcelableCue[i];
            case 11:
                return new tracks.ParcelableTrack[i];
            case 12:
                return new sizes.ParcelableSize[i];
            case 13:
                return new labels.ParcelableLabel[i];
            case 14:
                return new bookmarks.ParcelableBookmark[i];
            case 15:
                return new queue.ParcelableQueueItem[i];
            case 16:
                return new queue.ParcelableHistory[i];
            case 17:
                return new regions.ParcelableSegment[i];
            case 18:
                return new regions.ParcelableRegion[i];
            case 19:
                return new items.ParcelableEvent[i];
            case 20:
                return new items.ParcelableFrame[i];
            case 21:
                return new items.ParcelableLayer[i];
            case 22:
                return new items.ParcelableMarker[i];
            case 23:
                return new items.ParcelableOption[i];
            case 24:
                return new items.ParcelableProfile[i];
            case 25:
                return new items.ParcelableTheme[i];
            case 26:
                return new items.ParcelableBadge[i];
            case 27:
                return new items.ParcelableTag[i];
            default:
                return new items.ParcelableUnit[i];
        }
    }
}
