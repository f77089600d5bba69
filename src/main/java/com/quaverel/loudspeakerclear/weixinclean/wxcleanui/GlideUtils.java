/*
 * Wraps Glide image loading behind a single lazily created instance, offering helpers that load a
 * URL, drawable, bitmap or resource id into an ImageView. Every request goes through the
 * application context from MyApplication, so loads follow the application lifecycle rather than an
 * activity's. The round helpers center-crop first and then round the corners by the given height,
 * and the circle helper crops to a circle. Most helpers show a placeholder and call dontAnimate;
 * loadNoRoundImage does neither the transform nor dontAnimate.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quaverel.loudspeakerclear.MyApplication;

/**
 * 图片加载框架封装
 */
public class GlideUtils {

    /**
     * The JVM initializes this nested class on the first getInstance call, so the instance is
     * created once and only when needed.
     */
    private static class LazyHolder {
        private static final GlideUtils INSTANCE = new GlideUtils();
    }

    public static GlideUtils getInstance() {
        return GlideUtils.LazyHolder.INSTANCE;
    }

    /**
     * Loads the URL with a placeholder and no transform; dontAnimate makes the result appear
     * without a transition.
     */
    public void imageLoader(ImageView imageView, String url, int errDrawableRes, int defDrawableRes) {
        Glide.with(MyApplication.Companion.getInstance())
                .load(url)
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped image
     * and the rounding shows at the view's edges; height is passed as the corner radius.
     */
    public void imageLoaderRound(ImageView imageView, Drawable res, int defDrawableRes, int height) {
        Glide.with(MyApplication.Companion.getInstance()).load(res)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(height)))
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);

    }

    public void imageLoaderRound(ImageView imageView, Bitmap res, int defDrawableRes, int height) {
        Glide.with(MyApplication.Companion.getInstance()).load(res)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(height)))
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);

    }

    public void imageLoaderRound(ImageView imageView, String url, int errDrawableRes, int defDrawableRes, int height) {
        Glide.with(MyApplication.Companion.getInstance()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(height)))
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Same crop-then-round pipeline as the other overloads, with the source given as a resource
     * id.
     */
    public void imageLoaderRound(ImageView imageView, int url, int errDrawableRes, int defDrawableRes, int height) {
        Glide.with(MyApplication.Companion.getInstance()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(height)))
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Plain load with a placeholder: no crop, no rounding, and Glide's default transition left on.
     */
    public void loadNoRoundImage(ImageView imageView, int url, int place) {
        Glide.with(MyApplication.Companion.getInstance()).load(url)
                .placeholder(place)
                .into(imageView);
    }


    /**
     * Same as the resource-id overload above, but with the radius before the placeholder in the
     * parameter order.
     */
    public void imageLoaderRound(ImageView imageView, int url, int height, int place) {
        Glide.with(MyApplication.Companion.getInstance()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(height)))
                .dontAnimate()
                .placeholder(place)
                .into(imageView);
    }


    /**
     * CircleCrop alone produces a circular image; defDrawableRes is the placeholder shown while
     * loading.
     */
    public void imageLoaderCircle(ImageView imageView, String url, int errDrawableRes, int defDrawableRes) {
        Glide.with(MyApplication.Companion.getInstance()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CircleCrop()))
                .placeholder(defDrawableRes)
                .dontAnimate()
                .into(imageView);
    }
}
