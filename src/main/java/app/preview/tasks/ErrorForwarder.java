/*
 * Turns an error message into an ErrorState and passes it to the owning view model's
 * downloadState. Both kinds take the same path.
 */
package app.preview.tasks;

public final class ErrorForwarder implements if_.b {
    public final int kind;
    public final WallpaperViewModel owner;
    public ErrorForwarder(WallpaperViewModel wallpaperViewModel, int kind) {
        this.kind = kind;

        this.owner = wallpaperViewModel;
    }
    @Override
    public final Object invoke(Object obj) {
        we.y_2 unit = we.y_2.a;
        int kind = this.kind;
        WallpaperViewModel wallpaperViewModel = this.owner;
        switch (kind) {
            case 0:
                // A non-String argument fails this cast, and a null message is rejected by the
                // ErrorState constructor.
                String message = (String) obj;
                wallpaperViewModel.downloadState.h(new ErrorState(message));
                break;
            default:
                String message2 = (String) obj;
                wallpaperViewModel.downloadState.h(new ErrorState(message2));
                break;
        }
        return unit;
    }
}
