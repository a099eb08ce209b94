/*
 * Packs many single-argument lambdas into one Function1 class. The int chosen at construction
 * picks which case of invoke runs, and the argument is cast to the type that case expects. Most
 * cases only null-check their argument and return Unit. The rest style a native ad layout, fill
 * custom analytics events with device details or request and show markers, choose ad config
 * variants, configure JSON formats, serialize to JSON, or add a field to a serial descriptor. Case
 * 2 builds a variant-6 instance internally to style its layout.
 */
package app.core;

import android.graphics.Color;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import dev.norletor.haki.config.AdEnableConfig;
import dev.norletor.haki.config.SystemConfig;

import java.util.Iterator;
import java.util.List;

import app.ads.fullscreen.AdViewResult;
import app.ads.fullscreen.CompositeAdListener;
import adview.AdViewLoader;
import analytics.EventParams;
import kotlin.Unit;
import builtins.BuiltinSerializer;
import descriptors.DescriptorBuilder;
import collect.ActivityUtils;
import kotlin.jvm.functions.Function1;
import logging.CustomEventBuilder;
import logging.CustomEventType;
import logging.Logger;
import app.main2.App;
import ads.mediation.InitStatusHolder;
import ads.mediation.SdkInitializer;
import model.ErrorResponse;
import model.ErrorResponseCompanion;
import app.ads.inline.NativeAdLayout;
import app.ads.inline.StyleAttributes;
import network.ApiJson;
import prefs.Json;
import app.wp3.ui.DefaultRateCallback;
import kotlin.reflect.KProperty;
import app.ads2.ConfigHolder;
import app.ads2.HakiConfigs;
import com.google.android.gms.ads.initialization.AdapterStatus;
import serial.JsonConfigBuilder;
import serial.JsonFormat;
import app.slot.AdSlot;
import slots.SlotRegistry;
import app.ads.AdTrackingInterceptor;
import util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Each variant value selects one small function body
public final class ViewTextHelper implements Function1 {
    /**
     * Fixed at construction. Any value other than 0 through 28 reaches the default case, which
     * expects a DescriptorBuilder. An argument of the wrong type for the chosen variant fails at
     * the cast with ClassCastException, and a null one fails the not-null check.
     */
    public final int variant;

    public ViewTextHelper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p) {
        // Shared Unit result, returned by the cases that produce no value and after the switch for
        // cases 26 and 27.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((NativeAdLayout) p, "<this>");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((AdViewResult) p, "it");
                return unit;
            case 2: {
                NativeAdLayout layout = (NativeAdLayout) p;
                Intrinsics.checkNotNullParameter(layout, "<this>");
                // Styles the layout's attributes by running variant 6 on them, then appends a
                // DefaultRateCallback to the layout's items. Each call adds one more item.
                ViewTextHelper helper = new ViewTextHelper(6);
                helper.invoke(layout.styleAttributes);
                DefaultRateCallback item = new DefaultRateCallback(1);
                layout.items.add(item);
                return unit;
            }
            case 3:
                ((Boolean) p).getClass();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((CustomEventBuilder) p, "<this>");
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((CustomEventBuilder) p, "<this>");
                return unit;
            case 6: {
                StyleAttributes style = (StyleAttributes) p;
                Intrinsics.checkNotNullParameter(style, "$this$customize");
                // Color.parseColor accepts both six- and eight-digit hex forms, so the border
                // value below carries its own alpha digits. The colors are parsed again on every
                // call.
                style.cardBackgroundColor = Color.parseColor("#090911");
                style.cardPadding = 8;
                style.cardRadius = 12;
                style.cardBorderColor = Color.parseColor("#4DA6B4B8");
                style.buttonTextColor = -1;
                style.buttonRadius = 8;
                style.buttonBackgroundColor = 0;
                style.bodyColor = -1;
                style.titleColor = -1;
                return unit;
            }
            case 7:
                Intrinsics.checkNotNullParameter((EventParams) p, "<this>");
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((CustomEventBuilder) p, "<this>");
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((CompositeAdListener) p, "<this>");
                return unit;
            case 10: {
                AdSlot slot = (AdSlot) p;
                KProperty[] properties = SlotRegistry.delegatedProperties;
                // Returns a Boolean instead of Unit, which makes this variant a predicate that is
                // true for slots that are not usable.
                return !slot.isUsable();
            }
            case 11: {
                CustomEventBuilder builder = (CustomEventBuilder) p;
                KProperty[] properties = AdTrackingInterceptor.delegatedProperties;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                return unit;
            }
            case 12:
                // Returns the JSON text of the argument as a String.
                return Json.gson.toJson(p);
            case 13:
                // Identity variant: returns its argument unchanged.
                return p;
            case 14: {
                AdViewResult result = (AdViewResult) p;
                KProperty[] properties = AdViewLoader.delegatedProperties;
                Intrinsics.checkNotNullParameter(result, "it");
                return unit;
            }
            case 15: {
                CustomEventBuilder builder = (CustomEventBuilder) p;
                Intrinsics.checkNotNullParameter(builder, "$this$logCustomEvent");

                CustomEventType type1 = CustomEventType.CUSTOM_VALUE_01;
                App.INSTANCE.getClass();
                // Fills twelve numbered custom values with labelled device facts. The emulator
                // flag and SDK_INT are concatenated and put directly. The ten Build string fields
                // go through CommonUtils.appendAndLog, each with its label prefix and target slot.
                builder.put(type1, "IS_EMULATOR: " + ActivityUtils.isEmulator(App.getApplication()));

                CustomEventType type2 = CustomEventType.CUSTOM_VALUE_02;
                CommonUtils.appendAndLog(new StringBuilder("BRAND: "), Build.BRAND, builder, type2);

                CustomEventType type3 = CustomEventType.CUSTOM_VALUE_03;
                CommonUtils.appendAndLog(new StringBuilder("DEVICE: "), Build.DEVICE, builder, type3);

                CustomEventType type4 = CustomEventType.CUSTOM_VALUE_04;
                CommonUtils.appendAndLog(new StringBuilder("FINGERPRINT: "), Build.FINGERPRINT, builder, type4);

                CustomEventType type5 = CustomEventType.CUSTOM_VALUE_05;
                CommonUtils.appendAndLog(new StringBuilder("MODEL: "), Build.MODEL, builder, type5);

                CustomEventType type6 = CustomEventType.CUSTOM_VALUE_06;
                CommonUtils.appendAndLog(new StringBuilder("MANUFACTURER: "), Build.MANUFACTURER, builder, type6);

                CustomEventType type7 = CustomEventType.CUSTOM_VALUE_07;
                CommonUtils.appendAndLog(new StringBuilder("PRODUCT: "), Build.PRODUCT, builder, type7);

                builder.put(CustomEventType.CUSTOM_VALUE_08, "SDK_INT: " + Build.VERSION.SDK_INT);

                CustomEventType type9 = CustomEventType.CUSTOM_VALUE_09;
                CommonUtils.appendAndLog(new StringBuilder("RELEASE: "), Build.VERSION.RELEASE, builder, type9);

                CustomEventType type10 = CustomEventType.CUSTOM_VALUE_10;
                CommonUtils.appendAndLog(new StringBuilder("HARDWARE: "), Build.HARDWARE, builder, type10);

                CustomEventType type11 = CustomEventType.CUSTOM_VALUE_11;
                CommonUtils.appendAndLog(new StringBuilder("HOST: "), Build.HOST, builder, type11);

                CustomEventType type12 = CustomEventType.CUSTOM_VALUE_12;
                CommonUtils.appendAndLog(new StringBuilder("ID: "), Build.ID, builder, type12);

                return unit;
            }
            case 16: {
                AdapterStatus status = (AdapterStatus) p;
                KProperty[] properties = SdkInitializer.delegatedProperties;
                Intrinsics.checkNotNullParameter(status, "it");
                return unit;
            }
            case 17: {
                InitStatusHolder holder = (InitStatusHolder) p;
                KProperty[] properties = SdkInitializer.delegatedProperties;
                Intrinsics.checkNotNullParameter(holder, "it");
                return unit;
            }
            case 18: {
                CustomEventBuilder builder = (CustomEventBuilder) p;
                Intrinsics.checkNotNullParameter(builder, "$this$logCustomEvent");
                // Writes the marker under the builder's own eventType key rather than a numbered
                // custom slot. Case 19 does the same with the show marker.
                builder.put(builder.eventType, "Request_Success");
                return unit;
            }
            case 19: {
                CustomEventBuilder builder = (CustomEventBuilder) p;
                Intrinsics.checkNotNullParameter(builder, "$this$logCustomEvent");
                builder.put(builder.eventType, "Show_Success");
                return unit;
            }
            case 20: {
                EventParams params = (EventParams) p;
                KProperty[] properties = Logger.delegatedProperties;
                Intrinsics.checkNotNullParameter(params, "<this>");
                return unit;
            }
            case 21: {
                EventParams params = (EventParams) p;
                KProperty[] properties = Logger.delegatedProperties;
                Intrinsics.checkNotNullParameter(params, "<this>");
                return unit;
            }
            case 22: {
                EventParams params = (EventParams) p;
                KProperty[] properties = Logger.delegatedProperties;
                Intrinsics.checkNotNullParameter(params, "<this>");
                return unit;
            }
            case 23: {
                AdEnableConfig origin = (AdEnableConfig) p;
                HakiConfigs configs = HakiConfigs.INSTANCE;
                Intrinsics.checkNotNullParameter(origin, "origin");
                // Without a variants list, the origin config is returned as is.
                List<AdEnableConfig> variants = origin.getVariants();
                if (variants != null) {
                    Iterator iterator = ((Iterable) variants).iterator();
                    Object match;
                    // Picks the first variant whose version matches the app's, ignoring case
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        String version = ((AdEnableConfig) match).getVersion();
                        App.INSTANCE.getClass();
                        if (StringsKt.equals(version, App.label, true)) break;
                    }
                    AdEnableConfig config = (AdEnableConfig) match;
                    // When no variant matches, including when the list is empty, the loop leaves
                    // match null and origin itself is returned. For example, with variant versions
                    // "1.0" and "2.0" and label "2.0", the second variant is returned.
                    if (config == null) return origin;
                    return config;
                }
                return origin;
            }
            case 24: {
                SystemConfig config = (SystemConfig) p;
                HakiConfigs configs = HakiConfigs.INSTANCE;
                Intrinsics.checkNotNullParameter(config, "it");
                // A disabled config is replaced by the shared ConfigHolder.config, and an enabled
                // one is returned unchanged.
                return !config.getEnable() ? ConfigHolder.config : config;
            }
            case 25: {
                JsonConfigBuilder builder = (JsonConfigBuilder) p;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Lets decoding skip JSON keys that the target classes do not declare.
                builder.ignoreUnknownKeys = true;
                return unit;
            }
            case 26:
                // Case 26 does nothing and returns Unit after the switch.
                break;
            case 27: {
                JsonConfigBuilder builder = (JsonConfigBuilder) p;
                JsonFormat format = ApiJson.format;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.ignoreUnknownKeys = true;
                // Same as case 25, plus encodeDefaults off, so properties still at their default
                // values are left out of encoded JSON. The break then returns Unit.
                builder.encodeDefaults = false;
                break;
            }
            case 28:
                Intrinsics.checkNotNullParameter((CustomTabsIntent.Builder) p, "<this>");
                return unit;
            default: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) p;
                ErrorResponseCompanion companion = ErrorResponse.Companion;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                // Adds one element named "error" to the class descriptor, typed by
                // BuiltinSerializer's descriptor.
                DescriptorBuilder.addElement(descriptorBuilder, "error", BuiltinSerializer.descriptor);
                return unit;
            }
        }
        return unit;
    }
}
