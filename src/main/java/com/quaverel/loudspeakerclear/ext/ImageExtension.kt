/*
 * Adds ImageView extension functions that load images with Glide from strings, URIs, bitmaps,
 * ImageRes values or asset paths. Each one chooses request options such as a placeholder, center
 * crop, rounded corners, circle crop or GIF decoding. Most of them build one request with
 * Glide.with(this) and end with into(this). The circle and rounded loaders can skip Glide and set
 * the placeholder resource directly when the uri is null or blank.
 */
package com.quaverel.loudspeakerclear.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载扩展函数
 */

private const val PATH_HEAD = "file:///android_asset/"

fun ImageView.loadImage(uri: String?){
    Glide.with(this).load(uri).into(this)
}

fun ImageView.loadImage(bitmap: Bitmap?){
    Glide.with(this).load(bitmap).into(this)
}

fun ImageView.loadImage(imageRes: ImageRes){
    Glide.with(this).load(imageRes).into(this)
}

fun ImageView.loadImage(uri: Uri?){
    Glide.with(this).load(uri).into(this)
}

/**
 * The holder is shown while the request loads.
 */
fun ImageView.loadImage(uri: String?, holder: ImageRes){
    Glide.with(this).load(uri)
        .apply(RequestOptions.placeholderOf(holder))
        .into(this)
}

fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable>){
    Glide.with(this).load(uri)
        .listener(requestListener)
        .into(this)
}

/**
 * 图片加载并居中裁剪和圆角
 */
fun ImageView.loadImage(uri: String?, radius: Int, holder: ImageRes? = null){
    val request = Glide.with(this).load(uri)

    val options = RequestOptions()
        .dontAnimate()
        .transform(CenterCrop(), RoundedCorners(radius))
    holder?.let { options.placeholder(it) }

    request.apply(options).into(this)
}

/**
 * 图片加载居中裁剪
 */
fun ImageView.loadImageCenterCrop(uri: String?, holder: ImageRes? = null){
    val request = Glide.with(this).load(uri)

    val options = RequestOptions()
        .dontAnimate()
        .dontTransform()
        .centerCrop()
    holder?.let { options.placeholder(it) }

    request.apply(options).into(this)
}

/**
 * 加载gif
 */
fun ImageView.loadGif(uri: String?, requestListener: RequestListener<GifDrawable>? = null, centerCrop: Boolean? = null, holder: ImageRes? = null){
    var options = RequestOptions()
        .dontTransform()

    // Only true turns on center crop.
    if (centerCrop == true) options = options.centerCrop()

    // The result is assigned back here, so the placeholder is part of the options that are
    // applied.
    holder?.let { options = options.placeholder(it) }

    // The two branches differ only in whether the listener is attached.
    if(requestListener != null){
        Glide.with(this)
            .asGif()
            .load(uri)
            .apply(options)
            .listener(requestListener)
            .into(this)
    }else{
        Glide.with(this)
            .asGif()
            .load(uri)
            .apply(options)
            .into(this)
    }

}

/**
 * 图片加载圆形
 */
fun ImageView.loadCircleImage(uri: String?, holder: ImageRes? = null){
    // A null or blank uri skips Glide and shows the holder directly. If there is no holder, the
    // view is left unchanged.
    if(uri.isNullOrBlank()){
        holder?.let { setImageResource(it) }
    }else{

        holder?.let {

            val options = RequestOptions()
                .placeholder(it)
                .circleCrop()

            Glide.with(this)
                .load(uri)
                .apply(options)
                .into(this)
        } ?: Glide.with(this)
            .load(uri)
            .apply(RequestOptions().circleCrop())
            .into(this)
    }
}

/**
 * 图片加载圆角
 */
fun ImageView.loadRoundImage(uri: String?, radius: Int, holder: ImageRes? = null){
    // Only with a holder does a null or blank uri skip Glide. Without a holder, any uri goes to
    // Glide with only the rounded-corner transform.
    holder?.let {

        if(uri.isNullOrBlank()){
            setImageResource(holder)
        }else{
            val options = RequestOptions().transform(RoundedCorners(radius)).placeholder(it)
            Glide.with(this)
                .load(uri)
                .apply(options)
                .into(this)
        }
    } ?:Glide.with(this)
        .load(uri)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .into(this)
}

/**
 * 加载assets下的图片资源
 * @param path 是相对于assets文件夹的路径，不含头尾 '/'
 */
fun ImageView.loadAssetsImage(path: String?) {
    Glide.with(this)
        .load(PATH_HEAD + path)
        .into(this)
}
