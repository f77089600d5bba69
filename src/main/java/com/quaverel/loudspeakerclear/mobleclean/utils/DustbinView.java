package com.quaverel.loudspeakerclear.mobleclean.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dustbin whose lid opens while a piece of junk drops in and then closes, played once when the
 * view is attached.
 */
public class DustbinView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float mProgress;

    public DustbinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.setDuration(1500);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float left = w * 0.25f;
        float right = w * 0.75f;
        float top = h * 0.4f;
        // The junk falls during the first 80% and is inside the bin after that.
        if (mProgress < 0.8f) {
            float y = h * 0.05f + (top - h * 0.05f) * mProgress / 0.8f;
            mPaint.setColor(Color.parseColor("#FFFF8F00"));
            canvas.drawRect(w * 0.45f, y, w * 0.55f, y + h * 0.1f, mPaint);
        }
        mPaint.setColor(Color.parseColor("#FF1E88E5"));
        canvas.drawRect(left, top, right, h * 0.9f, mPaint);
        canvas.save();
        canvas.rotate(-60f * (float) Math.sin(Math.PI * mProgress), left - w * 0.05f, top);
        canvas.drawRect(left - w * 0.05f, top - h * 0.08f, right + w * 0.05f, top - h * 0.02f, mPaint);
        canvas.restore();
    }
}
