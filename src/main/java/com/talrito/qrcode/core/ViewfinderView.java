/*
 * Draws the scan overlay from CameraManager's framing rect. There are two states: normal, with a
 * mask, frame outline and corner marks, and result, with a different mask colour and a picked
 * bitmap drawn in the rect. showBitmap and reset switch states and redraw.
 */
package com.talrito.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.talrito.qrcode.ColorResources;

/**
 * Darkens the preview outside the framing rect and marks its frame and corners; a picked picture
 * is shown inside the rect while it is decoded.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        // Before CameraManager.init nothing is drawn.
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(getResources().getColor(resultBitmap != null
                ? ColorResources.color_qrcode_result_view : ColorResources.color_qrcode_viewfinder_mask));
        // Four rects cover everything but the frame: a full-width band above, strips to the left
        // and right, and a full-width band below. With the rect (135, 555, 945, 1365) the top band
        // spans y 0 to 555.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        if (resultBitmap != null) {
            // The bitmap is stretched to the rect without keeping its aspect ratio. The early
            // return skips the frame and corners.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        paint.setColor(getResources().getColor(ColorResources.color_qrcode_viewfinder_frame));
        // The shared paint is switched to STROKE for the outline and back to FILL, or the corner
        // marks would draw as outlines.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(ColorResources.color_qrcode_viewfinder_corner_color));
        // For an 810-pixel frame, len is 81 and w is 16. Math.max keeps w at least 1 pixel on
        // small frames.
        int len = frame.width() / 10;
        int w = Math.max(len / 5, 1);
        // Each corner draws a horizontal bar and then a vertical bar, both len long and w thick,
        // inside the frame.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, paint);
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, paint);
    }

    public void reset() {
        // Back to the viewfinder state; invalidate triggers onDraw.
        resultBitmap = null;
        invalidate();
    }

    public void showBitmap(Bitmap bitmap) {
        resultBitmap = bitmap;
        invalidate();
    }
}
