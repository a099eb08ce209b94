/*
 * Lists the home pager's five tabs. Each pairs a position id and a logged screen name with a
 * factory that makes a new fragment on every call. entries exposes the constants as a list in
 * declaration order.
 */
package ui.homepager;

import androidx.fragment.app.Fragment;

import com.wp3.screens.home.HomeWallpaperFragment;
import com.wp3.screens.home.LiveWallpaperFragment;
import com.wp3.screens.home.UltraHDWallpaperFragment;
import com.wp3.screens.home.VipWallpaperFragment;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/**
 * The home pager's tabs, in page order: the page position is the id, the screen name is logged when
 * the page is selected, the factory builds the page's fragment.
 */
public enum WallpaperType2 {
    /**
     * Ids run from 0 to 4 in declaration order, so here id equals ordinal. Inserting a tab means
     * renumbering every tab after it to keep them equal.
     */
    HOME(0, "sctabHome_VIEW", HomeWallpaperFragment::new),
    ULTRA_HD(1, "sctab4K_VIEW", UltraHDWallpaperFragment::new),
    LIVE(2, "sctabLive_VIEW", LiveWallpaperFragment::new),
    VIP(3, "sctabVIP_VIEW", VipWallpaperFragment::new),
    COLLECTIONS(4, "sctabColletions_VIEW", CollectionWallpaperFragment::new);

    /**
     * Built from values(), so it lists the constants in the same order, starting with HOME.
     */
    public static final EnumEntries<WallpaperType2> entries = EnumEntriesKt.enumEntries(values());

    public final int id;
    public final String screenName;
    /**
     * Each invoke runs the fragment's no-argument constructor, so no two pages share a fragment
     * instance.
     */
    public final Function0<Fragment> fragmentFactory;

    WallpaperType2(int id, String screenName, Function0<Fragment> fragmentFactory) {
        this.id = id;
        this.screenName = screenName;
        this.fragmentFactory = fragmentFactory;
    }
}
