/*
 * View model for the premium wallpaper list that narrows the DAO query to the premium search type
 * alone, while loading, the network checker and the preferences passed to the constructor are
 * handled by BaseWallpaperViewModel.
 */
package app.wp3.generated;

import com.wp3.features.wallpaper.SearchType;
import com.wp3.features.wallpaper.WallpaperDAOImpl;

import kotlin.coroutines.Continuation;
import app.core.AppPreferences;
import app.core.NetworkChecker;
import app.wallpaper.BaseWallpaperViewModel;

public final class PremiumPagerSource extends BaseWallpaperViewModel {

    public PremiumPagerSource(WallpaperDAOImpl wallpaperDAOImpl, NetworkChecker networkChecker, AppPreferences appPreferences) {
        super(wallpaperDAOImpl, networkChecker, appPreferences);
    }

    @Override
    public final Object fetchWallpapers(Continuation continuation) {
        SearchType[] types = {SearchType.IS_PREMIUM.INSTANCE};
        return wallpaperDao.getWallpapers(types, continuation);
    }
}
