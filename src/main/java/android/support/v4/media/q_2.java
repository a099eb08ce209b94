/*
 * Bundles eight untyped values whose meaning depends on how the instance was built: the Context
 * constructor reads calendar styling into seven fields and a Paint, while the static factory fills
 * all eight with app package and version data plus caller-supplied values. The factory uses the
 * empty constructor, so none of the styling code runs for it.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;

import com.wallpapers.wallpaper4k.livewallpaper.R;

import media.transport.TaggedHandler;

import java.util.ArrayList;

import appinfo.PackageDescriptor;
import attrs.CalendarStyleable;
import theme.ColorStateListResolver;
import theme.ThemeResolver;
import app.drm.Lock;

public final class q_2 {

    public Object a;
    public Object b_3;
    public Object c_3;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public q_2(Context context) {
        // The resolved attribute's data is used as the style resource id from which the calendar
        // attributes are read.
        int resourceId = ThemeResolver.resolveAttribute(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.o_2.class.getCanonicalName()).data;
        int[] iArr = CalendarStyleable.MATERIAL_CALENDAR;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resourceId, iArr);
        // Each style entry falls back to resource id 0 when the attribute is absent, and that id
        // is passed to Lock.fromStyleResource as is.
        this.a = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(4, 0));
        this.g = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(2, 0));
        this.b_3 = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(3, 0));
        this.c_3 = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = ColorStateListResolver.getColorStateList(context, obtainStyledAttributes, 7);
        this.d = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(9, 0));
        this.e = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(8, 0));
        this.f = Lock.fromStyleResource(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycling comes after every read from the TypedArray, since it must not be used
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    public static q_2 a(Context context, PackageDescriptor packageDescriptor, String name, String label, ArrayList entries, TaggedHandler handler) throws PackageManager.NameNotFoundException {
        String versionCode;
        String packageName = context.getPackageName();
        String id = packageDescriptor.getId();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        // API 28 and later report the long version code, while older levels use the int
        // versionCode field; both are stored as decimal strings.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = Long.toString(packageInfo.getLongVersionCode());
        } else {
            versionCode = Integer.toString(packageInfo.versionCode);
        }
        String versionName = packageInfo.versionName;
        // A missing version name is stored as 0.0, so field g is never null on this path.
        if (versionName == null) {
            versionName = "0.0";
        }
        q_2 holder = new q_2();
        holder.a = name;
        holder.b_3 = label;
        holder.c_3 = entries;
        holder.d = id;
        holder.e = packageName;
        holder.f = versionCode;
        holder.g = versionName;
        holder.h = handler;
        return holder;
    }

    public q_2() {
    }
}
