/*
 * Builds, once at class initialisation, a fixed list of 37 language choices and exposes it through
 * the static languages field. Each entry pairs a country label, the language's name written in
 * that language, a flag drawable and a language code. The class holds no other state or behaviour,
 * so every reader sees the same list in the same order.
 */
package app.core;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.utils.LanguageUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Abstract with only static members, so it is never instantiated; callers read languages directly.
 */
public abstract class LanguageCatalog {
    /**
     * Declared as a raw List, so readers get Object elements and must cast them to
     * LanguageUtils.Language.
     */
    public static final List languages;

    static {
        // Codes repeat: es appears for Spain, Mexico and Argentina, pt for Portugal and Brazil, ar
        // for Egypt and the United Arab Emirates, and the India flag is shared by hi, mr, te and
        // ta. A front-to-back search for es therefore stops at Spain, so a code alone cannot pick
        // out one entry. The list comes from listOf over an array, so it has a fixed size and
        // adding or removing elements throws UnsupportedOperationException.
        List<LanguageUtils.Language> languageList = CollectionsKt.listOf(new LanguageUtils.Language[]{
                new LanguageUtils.Language("Spain", "Español", R.drawable.flag_spain, "es"),
                new LanguageUtils.Language("United Kingdom", "English", R.drawable.flag_us, "en"),
                new LanguageUtils.Language("Egypt", "اللغة المصرية", R.drawable.flag_egypt, "ar"),
                new LanguageUtils.Language("Mexico", "Español de México", R.drawable.flag_mexico, "es"),
                new LanguageUtils.Language("France", "Français", R.drawable.flag_france, "fr"),
                new LanguageUtils.Language("Portugal", "Português", R.drawable.flag_portugal, "pt"),
                new LanguageUtils.Language("Indonesia", "Bahasa Indonesia", R.drawable.flag_indonesia, "id"),
                new LanguageUtils.Language("Russia", "Русский", R.drawable.flag_russia, "ru"),
                new LanguageUtils.Language("Turkey", "Türkçe", R.drawable.flag_turkey, "tr"),
                new LanguageUtils.Language("Thailand", "ภาษาไทย", R.drawable.flag_thailand, "th"),
                new LanguageUtils.Language("India", "हिन्दी", R.drawable.flag_india, "hi"),
                new LanguageUtils.Language("Vietnam", "Tiếng Việt", R.drawable.flag_vietnam, "vi"),
                new LanguageUtils.Language("Philippines", "Filipino", R.drawable.flag_philippines, "fil"),
                new LanguageUtils.Language("Italia", "Italiano", R.drawable.flag_italia, "it"),
                new LanguageUtils.Language("Malaysia", "Bahasa Malaysia", R.drawable.flag_malaysia, "ms"),
                new LanguageUtils.Language("Brazil", "Português do Brasil", R.drawable.flag_brazil, "pt"),
                new LanguageUtils.Language("Argentina", "Español de Argentina", R.drawable.flag_argentina, "es"),
                new LanguageUtils.Language("United Arab Emirates", "العربية", R.drawable.flag_united_arab_emirates, "ar"),
                new LanguageUtils.Language("Japan", "日本語", R.drawable.flag_japan, "ja"),
                new LanguageUtils.Language("Korea", "한국어", R.drawable.flag_korea, "ko"),
                new LanguageUtils.Language("Germany", "Deutsch", R.drawable.flag_germany, "de"),
                new LanguageUtils.Language("Ukraine", "Українська", R.drawable.flag_ukraine, "uk"),
                new LanguageUtils.Language("Myanmar", "မြန်မာ", R.drawable.flag_myanmar, "my"),
                new LanguageUtils.Language("China", "中文", R.drawable.flag_china, "zh"),
                new LanguageUtils.Language("Bangladesh", "বাংলা", R.drawable.flag_bangladesh, "bn"),
                new LanguageUtils.Language("Poland", "Polski", R.drawable.flag_poland, "pl"),
                new LanguageUtils.Language("Pakistan", "اردو", R.drawable.flag_pakistan, "ur"),
                new LanguageUtils.Language("Finland", "Suomi", R.drawable.flag_finland, "fi"),
                new LanguageUtils.Language("Netherlands", "Nederlands", R.drawable.flag_netherlands, "nl"),
                new LanguageUtils.Language("Sweden", "Svenska", R.drawable.flag_sweden, "sv"),
                new LanguageUtils.Language("Denmark", "Dansk", R.drawable.flag_denmark, "da"),
                new LanguageUtils.Language("India", "मराठी", R.drawable.flag_india, "mr"),
                new LanguageUtils.Language("India", "తెలుగు", R.drawable.flag_india, "te"),
                new LanguageUtils.Language("India", "தமிழ்", R.drawable.flag_india, "ta"),
                new LanguageUtils.Language("Czech Republic", "Čeština", R.drawable.flag_czech_republic, "cs"),
                new LanguageUtils.Language("Croatia", "Hrvatski", R.drawable.flag_croatia, "hr"),
                new LanguageUtils.Language("Kenya", "Kiswahili", R.drawable.flag_kenya, "sw")
        });
        // Assigned in the static initialiser, so the list exists before any read of languages and
        // one instance is shared by every caller.
        languages = languageList;
    }
}
