/*
 * Loads images with Glide and attaches an Authorization header only for relative content paths. A
 * URL starting with "/" is rewritten by buildCropUrl into a crop-endpoint URL with the width
 * appended and paired with authHeaders, which initAuthHeaders builds once from
 * CustomOKHttpClient.authorization. Any other URL is loaded as given with empty default headers.
 * getImageLoader returns the unstarted request for the caller to finish, while loadImage runs it
 * into a view and hides a progress view when it ends.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;

import unnamed.ViewUtils;

public class GlideHelper {
    public static LazyHeaders authHeaders;
    public static LazyHeaders defaultHeaders = (new LazyHeaders.Builder()).build();

    public static void initAuthHeaders() {
        // The headers are built once, on the first relative-path load, and kept; later values of
        // CustomOKHttpClient.authorization are not read again.
        if (authHeaders==null) {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            builder.addHeader("Authorization", CustomOKHttpClient.authorization);
            authHeaders = builder.build();
        }
    }

    public static RequestBuilder<Drawable> getImageLoader(Context pContext, String url, String width) {
        LazyHeaders headers = defaultHeaders;
        if(url.startsWith("/")) {
            url = buildCropUrl(url, width);
            initAuthHeaders();
            headers = authHeaders;
        }
        // The request is tied to the application context rather than the passed-in one.
        return Glide.with(pContext.getApplicationContext())
                .load(new GlideUrl(url, headers));
    }

    public static String buildCropUrl(String path, String width) {
        // The leading "/" is dropped and the width is appended right after the path, so "/a/b.jpg"
        // with "300" ends in "file=a/b.jpg300".
        return ViewUtils.newStringBuilder("https://www.club.example/?eID=crop&file=").append(path.substring(1)).append(width).toString();
    }

    @SuppressLint("CheckResult")
    public static void loadImage(Context context, ImageView imageView, @Nullable View progress, String url, String width) {
        LazyHeaders headers = defaultHeaders;

        // Null or empty URLs return at once, and the progress view stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if(url.startsWith("/")) {
            url = buildCropUrl(url, width);
            initAuthHeaders();
            headers = authHeaders;
        }

        Glide.with(context.getApplicationContext())
                .load(new GlideUrl(url, headers))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide go on to handle the target as usual; both
                        // callbacks only hide the progress view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }
}
