package app.shared.view.util;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;

import app.util.ViewHelper;

/**
 * Row inflation and avatar options under the names the match list and challenge adapters use; the
 * work is ViewHelper's.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return ViewHelper.inflate(parent, layout, root, attach);
    }

    public static <T> RequestBuilder<T> applyRequestOptions(RequestBuilder<T> request) {
        return ViewHelper.applyImageOptions(request);
    }
}
