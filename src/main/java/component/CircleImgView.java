/*
 * On every draw it rebuilds a circle centred in the view with half the shorter side as radius,
 * clips the canvas to it, lets ImageView draw, then restores the canvas.
 */
package component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture clipped to the largest circle that fits the view.
 */
public class CircleImgView extends ImageView {

    private Path clipPath = new Path();

    public CircleImgView(Context context) {
        super(context);
    }

    public CircleImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset first, or each draw would add another circle to the same path.
        clipPath.reset();
        // A 200 by 120 view gives centre (100, 60) and radius 60, so the image's left and right
        // edges are cut away.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn after this view.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
