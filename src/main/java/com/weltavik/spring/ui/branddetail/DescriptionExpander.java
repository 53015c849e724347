/*
 * Collapses a brand description longer than three lines and lets the expand button switch it
 * between three lines and its full length. The constructor sets the text, then posts a first run
 * 300 ms later, because the line count is only known after layout. That first run records the full
 * line count and either collapses the text or hides the button and divider. Each later click posts
 * run() again to toggle the state.
 */
package com.weltavik.spring.ui.branddetail;

import android.app.Activity;
import android.text.TextUtils.TruncateAt;
import android.view.View;
import android.widget.TextView;

import com.weltavik.spring.R;

public class DescriptionExpander implements View.OnClickListener, Runnable {
    private static final String TAG = DescriptionExpander.class.getSimpleName();
    private Activity activity;
    private TextView expandButton;
    private TextView descriptionView;
    private View descriptionDivider;
    /**
     * The full line count, measured once before any truncation. It is used to restore the full
     * text.
     */
    private int lastLineCount = 0;
    /**
     * Stays true until the delayed measurement has run. Until then, clicks are ignored.
     */
    private boolean firstRun = true;

    public DescriptionExpander(Activity context, String desc) {
        activity = context;
        expandButton = (TextView) activity.findViewById(R.id.brand_detail_expand_text);
        expandButton.setOnClickListener(this);
        descriptionView = (TextView) activity.findViewById(R.id.brand_detail_description);
        descriptionView.setText(desc);
        descriptionDivider = activity.findViewById(R.id.brand_detail_divider);
        // 只能在视图完全加载后才能知道行号，所以延迟处理
        descriptionView.postDelayed(this, 300);
    }

    @Override
    public void onClick(View v) {
        // A click that comes before the first measurement does nothing, because lastLineCount is
        // not known yet.
        if (!firstRun) {
            // 切换简介的展开和收缩
            descriptionView.post(this);
        }
    }

    @Override
    public void run() {
        if (firstRun) {
            // 第一次处理，超过三行时收缩
            lastLineCount = descriptionView.getLineCount();
            // For example, a description of 5 lines is cut to 3 lines with an ellipsis; one of 2
            // lines stays as it is, and the button and divider are hidden.
            if (lastLineCount > 3) {
                descriptionView.setEllipsize(TruncateAt.END);
                descriptionView.setLines(3);
            } else {
                // 不满足展开条件
                if (null != descriptionDivider)
                    descriptionDivider.setVisibility(View.GONE);
                expandButton.setVisibility(View.GONE);
            }
            firstRun = false;
        } else {
            // 展开或收缩回去
            int lineCount = descriptionView.getLineCount();
            // Collapse only when the view now shows its full length. For example, with 5 full
            // lines, a view showing 5 lines collapses to 3, and a view showing 3 lines expands
            // back to 5.
            if (lineCount > 3 && lineCount == lastLineCount) {
                descriptionView.setEllipsize(TruncateAt.END);
                descriptionView.setLines(3);
            } else {
                descriptionView.setLines(lastLineCount);
            }
        }
    }
}
