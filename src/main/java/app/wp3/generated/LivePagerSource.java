/*
 * View model for the live wallpaper list whose fetch asks the DAO only for wallpapers of the live
 * search type, leaving everything else, including the network checker and preferences passed up,
 * to BaseWallpaperViewModel.
 */
package app.wp3.generated;

import com.wp3.features.wallpaper.SearchType;
import com.wp3.features.wallpaper.WallpaperDAOImpl;

import kotlin.coroutines.Continuation;
import app.core.AppPreferences;
import app.core.NetworkChecker;
import app.wallpaper.BaseWallpaperViewModel;

public final class LivePagerSource extends BaseWallpaperViewModel {

    public LivePagerSource(WallpaperDAOImpl wallpaperDAOImpl, NetworkChecker networkChecker, AppPreferences appPreferences) {
        super(wallpaperDAOImpl, networkChecker, appPreferences);
    }

    @Override
    public final Object fetchWallpapers(Continuation continuation) {
        SearchType[] types = {SearchType.IS_LIVE.INSTANCE};
        return wallpaperDao.getWallpapers(types, continuation);
    }
}
