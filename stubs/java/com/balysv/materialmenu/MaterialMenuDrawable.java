// Stand-in for material-menu, written for this project (not served by any registry): only the members this app calls.
package com.balysv.materialmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    /**
     * Only the burger and arrow states exist in this stub; the real library's IconState also has X
     * and CHECK.
     */
    public enum IconState { BURGER, ARROW }

    /**
     * Only THIN is defined here, at two dp; the real library's Stroke also offers REGULAR and
     * EXTRA_THIN.
     */
    public enum Stroke {
        THIN(2);

        private final int widthDp;

        Stroke(int widthDp) {
            this.widthDp = widthDp;
        }
    }

    // Three lines as {x1, y1, x2, y2} in fractions of the bounds; the arrow points left.
    private static final float[][] BURGER = {
            {0.2f, 0.3f, 0.8f, 0.3f}, {0.2f, 0.5f, 0.8f, 0.5f}, {0.2f, 0.7f, 0.8f, 0.7f}};
    private static final float[][] ARROW = {
            {0.2f, 0.5f, 0.5f, 0.2f}, {0.2f, 0.5f, 0.8f, 0.5f}, {0.2f, 0.5f, 0.5f, 0.8f}};
    private static final int ANIMATION_MILLIS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sizePx;
    // 0 draws the burger, 1 the arrow, values between morph one into the other.
    private float progress;
    private ValueAnimator animator;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        sizePx = Math.round(24 * density);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.widthDp * density);
    }

    public void animateIconState(IconState state) {
        float target = state == IconState.ARROW ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (progress == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float[] line = new float[4];
        for (int i = 0; i < BURGER.length; i++) {
            for (int k = 0; k < 4; k++) {
                float fraction = BURGER[i][k] + (ARROW[i][k] - BURGER[i][k]) * progress;
                line[k] = k % 2 == 0
                        ? bounds.left + fraction * bounds.width()
                        : bounds.top + fraction * bounds.height();
            }
            canvas.drawLine(line[0], line[1], line[2], line[3], paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
