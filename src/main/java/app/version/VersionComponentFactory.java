/*
 * Builds a component instance according to kind. For kind 0, it reads the Context from the lookup
 * and returns a LibraryVersion that pairs the stored name with a value derived from the device or
 * app. The value chosen depends on the delegate's index. For any other kind, the delegate is a
 * Registration, and its factory runs inside a platform trace section named after the stored name.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.InstanceFactory;
import components.Registration;
import extractors.IndexedSource;
import lookup.InstanceLookup;

public final class VersionComponentFactory implements InstanceFactory {

    public final int kind;

    public final String name;

    public final Object delegate;

    public VersionComponentFactory(String str, Object delegate, int kind) {
        this.kind = kind;
        this.name = str;
        this.delegate = delegate;
    }

    @Override
    public final Object create(InstanceLookup lookup) {
        String version;
        int i = this.kind;
        Object obj = this.delegate;
        String str = this.name;
        switch (i) {
            case 0:
                VersionSource info = (VersionSource) obj;
                Context context = (Context) lookup.get(Context.class);
                // Any branch that cannot obtain its value leaves this empty string as the version.
                String str2 = "";
                switch (((IndexedSource) info).index) {
                    case 0:
                    default:
                        // Index 0, and any index not listed below, uses the installer package name
                        // passed through FirebaseCommonRegistrar.a. A null installer name leaves
                        // "".
                        PackageManager packageManager = context.getPackageManager();
                        String installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str2 = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        version = str2;
                        break;
                    case 1:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // The target SDK is reported as a decimal string, for example 34
                            // becomes "34".
                            str2 = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        version = str2;
                        break;
                    case 2:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is only read on API 24 and above. On older devices the
                        // version stays "".
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            str2 = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        version = str2;
                        break;
                    case 3:
                        int i2 = Build.VERSION.SDK_INT;
                        // The features are tested in a fixed order (television, watch, automotive,
                        // then embedded on API 26+ only), and the first match wins. A device with
                        // none of them, such as a phone, gives "".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                        } else if (i2 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                        }
                        version = str2;
                        break;
                }
                return new LibraryVersion(str, version);
            default:
                Registration componentFactory = (Registration) obj;
                try {
                    // endSection in the finally block closes the section even when the factory
                    // throws. This keeps begin and end paired on the calling thread.
                    Trace.beginSection(str);
                    Object instance = componentFactory.factory.create(lookup);
                    return instance;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
