package com.melrabex.tracingalphabet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.melrabex.puzzlegame.EventListener;

/**
 * Shows the character's picture and lets the finger trace over it. The trace is drawn on top of the
 * picture; once it covers FINISH_SHARE of the picture's opaque pixels, onDrawFinish and then the
 * listener's EventListener.callback run, once.
 */
public class DrawingImageView extends ImageView {

    public interface DrawFinishListener {
        void onDrawStart();

        void onDrawStop();

        void onDrawFinish();
    }

    /**
     * Share of the letter that must be traced; a single stroke across stays well below it.
     */
    private static final float FINISH_SHARE = 0.85f;
    /**
     * Brush radius in the bitmap's pixels (the activity passes a 500x500 picture).
     */
    private static final int BRUSH_RADIUS = 25;

    private DrawFinishListener listener;
    private int bitmapWidth, bitmapHeight;
    /**
     * Per bitmap pixel: part of the letter and not traced yet.
     */
    private boolean[] untraced;
    private int letterPixels, tracedPixels;
    private boolean isFinished = false;

    private Path path = new Path();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public DrawingImageView(Context context, Bitmap bitmap, DrawFinishListener listener) {
        super(context);
        this.listener = listener;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // One entry per bitmap pixel in row order, index y * width + x, as trace reads it.
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        untraced = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // A pixel is part of the letter when its alpha is above 127 of 255; transparent
            // background never counts.
            if (Color.alpha(pixels[i]) > 127) {
                untraced[i] = true;
                letterPixels++;
            }
        }

        paint.setColor(Color.RED);
        paint.setAlpha(160);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The drawn stroke is as wide as the circle trace marks, so what is seen matches what is
        // counted.
        paint.setStrokeWidth(BRUSH_RADIUS * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is kept in bitmap coordinates, so it is drawn with the picture's own matrix.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isFinished) {
            // Once finished, touches are no longer handled and nothing more is drawn.
            return false;
        }
        // View coordinates to bitmap coordinates.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onDrawStart();
                path.moveTo(x, y);
                // A tap that never moves still marks one brush circle.
                trace(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                trace(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onDrawStop();
                break;
            default:
                break;
        }
        // Kept after every action, so the next MOVE traces on from this point.
        lastX = x;
        lastY = y;
        invalidate();

        // Without the first check an image with no letter pixels would finish at once. Example:
        // 10,000 letter pixels need 8,500 traced.
        if (letterPixels > 0 && tracedPixels >= FINISH_SHARE * letterPixels) {
            isFinished = true;
            listener.onDrawFinish();
            if (listener instanceof EventListener) {
                ((EventListener) listener).callback();
            }
        }
        return true;
    }

    /**
     * Marks the letter pixels under the brush along the segment from (x0, y0) to (x1, y1).
     */
    private void trace(float x0, float y0, float x1, float y1) {
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        // Centres every half radius so the circles overlap: a 100 px segment gives ceil(100 /
        // 12.5) = 8 steps, 9 centres.
        int steps = Math.max(1, (int) Math.ceil(length / (BRUSH_RADIUS / 2f)));
        for (int s = 0; s <= steps; s++) {
            int cx = Math.round(x0 + (x1 - x0) * s / steps);
            int cy = Math.round(y0 + (y1 - y0) * s / steps);
            // The box is clamped to the bitmap, so a touch outside the picture reads no index out
            // of range.
            for (int py = Math.max(0, cy - BRUSH_RADIUS); py <= Math.min(bitmapHeight - 1, cy + BRUSH_RADIUS); py++) {
                for (int px = Math.max(0, cx - BRUSH_RADIUS); px <= Math.min(bitmapWidth - 1, cx + BRUSH_RADIUS); px++) {
                    int i = py * bitmapWidth + px;
                    // A pixel is counted only when it is cleared, so tracing over it again adds
                    // nothing.
                    if (untraced[i] && (px - cx) * (px - cx) + (py - cy) * (py - cy) <= BRUSH_RADIUS * BRUSH_RADIUS) {
                        untraced[i] = false;
                        tracedPixels++;
                    }
                }
            }
        }
    }
}
