package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/** Adapter: the name under which the first commit takes Glide's default request options. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions defaults() {
        return new RequestOptions();
    }
}
