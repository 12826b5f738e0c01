/*
 * Loads images into ImageViews with Picasso and hides an optional progress view when each load
 * ends, whether it succeeds or fails. Relative server paths are turned into absolute URLs,
 * optionally through the crop endpoint with a width, and fetched with a shared authenticated
 * loader; loadImageExternal uses a second loader with a plain downloader for URLs it takes as
 * given. Both Picasso instances are static fields created lazily by getImageLoader and reused by
 * all later calls. loadImageWithCache first tries Picasso's default instance offline and falls
 * back to the authenticated network loader only when that attempt fails.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;
import velvorio.ms.werder_app_android.util.C;

import unnamed.ViewUtils;

public class BasePicassoImageHelper {
    private static final String DOMAIN = C.IMG_BASE_URL;
    /**
     * The path follows this suffix directly, and a width, when given, is appended straight after
     * the path.
     */
    private static final String CROP_SUFFIX = "?eID=crop&file=";

    /**
     * This loader downloads through CustomOKHttpClient.getAuthClient(); other methods here read
     * the field directly, so they create it first when it is null.
     */
    public static Picasso imageLoader;
    public static Picasso externalImageLoader;

    public static Picasso getImageLoader(Context mContext, boolean useAuth) {

        // Each loader is built once, on the first call for its kind, and the Context of that first
        // call is the one handed to its builder. RGB_565 stores two bytes per pixel instead of
        // four for ARGB_8888 and carries no alpha.
        if (useAuth) {
            if (imageLoader == null) {

                Picasso.Builder builder = new Picasso.Builder(mContext)
                        .defaultBitmapConfig(Bitmap.Config.RGB_565)
                        .downloader(new OkHttp3Downloader(CustomOKHttpClient.getAuthClient()));
                imageLoader = builder.build();
            }
        } else {
            if (externalImageLoader == null) {

                Picasso.Builder builder = new Picasso.Builder(mContext)
                        .defaultBitmapConfig(Bitmap.Config.RGB_565)
                        .downloader(new OkHttp3Downloader(mContext));
                externalImageLoader = builder.build();
            }
            // The non-auth branch returns here, and the auth branch falls through to the return
            // below.
            return externalImageLoader;
        }
        return imageLoader;
    }

    public static void loadImage(Context context, ImageView imageView, View progress, String url, String width) {
        loadImage(context, imageView, progress, url, width, R.drawable.ic_image_placeholder_small);
    }

    public static void loadImageNoPlaceholder(Context context, ImageView imageView, @Nullable View progress, String url, String width, final String type) {

        // A missing URL hides the progress view and leaves the ImageView untouched, so any earlier
        // image stays.
        if (TextUtils.isEmpty(url)) {
            if(progress != null) {
                progress.setVisibility(View.GONE);
            }
            return;
        }

        if (imageLoader == null) {
            getImageLoader(context, true);
        }

        if (url != null && !TextUtils.isEmpty(url)) {

            String domain = DOMAIN;

            if(width != null) {
                domain = ViewUtils.newStringBuilder(domain).append(CROP_SUFFIX).toString();
            }
            // substring(1) drops the first character, which expects a leading "/". Path "/a/b.jpg"
            // with width "300" becomes DOMAIN + CROP_SUFFIX + "a/b.jpg300", and with a null width
            // just DOMAIN + "a/b.jpg".
            url = ViewUtils.newStringBuilder(domain).append(url.substring(1)).toString();

            if(width != null) {
                url = ViewUtils.concat(url, width);
            }

            RequestCreator creator = imageLoader
                    .load(url);

            // When a type is given, the bitmap is cut to its top half, so a 200x100 image becomes
            // 200x50.
            if(type != null) {
                creator = creator.transform(new Transformation() {
                    @Override public Bitmap transform(Bitmap source) {
                        //noinspection SuspiciousNameCombination
                        Bitmap results = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight() / 2);
                        // Picasso's Transformation contract asks that the source be recycled when
                        // a new bitmap is returned.
                        source.recycle();

                        return results;
                    }
                    @Override public String key() {
                        // Picasso uses this key in the cache key, so each type string keeps its
                        // own cached cropped result.
                        return type;
                    }
                });
            }

            creator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if(progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if(progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                    Log.d("PicassoImageHelper", "Error");
                }
            });
        }
    }

    /**
     * Unlike loadImageNoPlaceholder, a null or empty URL does nothing here and the progress view
     * stays as it was.
     */
    public static void loadImage(Context context, ImageView imageView, View progress, String url, String width, int placeholder) {

        if (imageLoader == null) {
            getImageLoader(context, true);
        }


        if (url != null && !TextUtils.isEmpty(url)) {

            String domain = DOMAIN;

            if(width != null) {
                domain = ViewUtils.newStringBuilder(domain).append(CROP_SUFFIX).toString();
            }
            url = ViewUtils.newStringBuilder(domain).append(url.substring(1)).toString();

            if(width != null) {
                url = ViewUtils.concat(url, width);
            }

             // The transformation hands back the source bitmap unchanged under the key "", and the
             // placeholder shows until the download ends.
             imageLoader
                    .load(url)
                    .transform(new Transformation() {
                                   @Override
                                   public Bitmap transform(Bitmap source) {
                                       return source;
                                   }

                                   @Override
                                   public String key() {
                                       return "";
                                   }
                               }
                    )
                    .placeholder(placeholder)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                            Log.d("PicassoImageHelper", "Error");
                        }
                    });
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void loadImageExternal(Context context, ImageView imageView, final View progress, String url) {

        getImageLoader(context, false)
                .load(url)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (progress != null) {
                             progress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                        if (progress != null) {
                             progress.setVisibility(View.GONE);
                        }
                        Log.d("PicassoImageHelper", "Error");
                    }
                });
    }

    /**
     * The failure drawable is set in the error callback instead of through Picasso, and it
     * replaces whatever is showing when the load fails.
     */
    public static void loadImageWithFailurePlaceholder(Context context, final ImageView imageView, String url, final View progress, final int placeholderId, final int failureId, String width) {

        if (imageLoader == null) {
            getImageLoader(context, true);
        }


        if (url != null && !TextUtils.isEmpty(url)) {

            String domain = DOMAIN;

            if(width != null) {
                domain = ViewUtils.newStringBuilder(domain).append(CROP_SUFFIX).toString();
            }
            url = ViewUtils.newStringBuilder(domain).append(url.substring(1)).toString();

            if(width != null) {
                url = ViewUtils.concat(url, width);
            }

            imageLoader
                    .load(url)
                    .transform(new Transformation() {
                                   @Override
                                   public Bitmap transform(Bitmap source) {
                                       return source;
                                   }

                                   @Override
                                   public String key() {
                                       return "";
                                   }
                               }
                    )
                    .placeholder(placeholderId)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (imageView != null && imageView.getContext() != null) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), failureId));
                            }
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                            Log.d("PicassoImageHelper", "Error");
                        }
                    });
        }
    }

    public static void loadImageWithCache(final Context pContext, String relativeContentUrl, final ImageView imageView, final View progress, final @DrawableRes int placeholderImageId) {

        if (TextUtils.isEmpty(relativeContentUrl)) {
            // An empty path loads the placeholder resource through Picasso's default instance and
            // hides the progress view at once.
            Picasso.with(pContext).load(placeholderImageId).into(imageView);

            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        } else {
            // The base URL and the relative path are joined with no separator added between them.
            final String url = ViewUtils.concat(C.IMG_BASE_URL_WITHOUT_SLASH, relativeContentUrl);

            // Cancelling first stops an earlier request on this ImageView from finishing later and
            // overwriting the new image.
            Picasso.with(pContext).cancelRequest(imageView);

            // NetworkPolicy.OFFLINE lets this request use only cached data, so a cache miss goes
            // straight to onError.
            Picasso.with(pContext)
                    .load(url)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {

                            // On a cache miss the same URL is fetched over the network with the
                            // authenticated loader, which is created here if needed.
                            if (imageLoader == null) {
                                imageLoader = getImageLoader(pContext, true);
                            }
                            imageLoader
                                    .load(url)
                                    .into(imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            if (progress != null) {
                                                progress.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (progress != null) {
                                                progress.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                        }
                    });
        }
    }
}
