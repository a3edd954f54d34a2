/*
 * Sets one TextView's text size in sp from line counts, so it only gives useful results after
 * layout, since getLineCount reports 0 before a layout exists. Variant 0 sizes adjustedView and
 * caps its lines from measuredView's count. Any other variant shrinks adjustedView only when both
 * views already wrap.
 */
package app.ui.textsize;

import android.widget.TextView;

public final class AutoTextSizeRunnable implements Runnable {
    public final int variant;
    public final TextView measuredView;
    public final TextView adjustedView;

    public AutoTextSizeRunnable(TextView measuredView, TextView adjustedView, int variant) {
        this.variant = variant;
        this.measuredView = measuredView;
        this.adjustedView = adjustedView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Smaller text and fewer lines once the measured view wraps onto two or more lines (unit 1 = sp).
                float textSize;
                TextView adLabel = this.adjustedView;
                int lines = measuredView.getLineCount();
                // A count of 0 (no layout yet) or 1 keeps 12sp with up to three lines; e.g. a
                // count of 3 gives 10sp and at most two lines.
                if (lines >= 0 && lines < 2) {
                    textSize = 12.0f;
                } else {
                    textSize = 10.0f;
                }
                adLabel.setTextSize(1, textSize);
                adLabel.setMaxLines(lines >= 0 && lines < 2 ? 3 : 2);
                return;
            }
            default: {
                // Smaller text only when both views wrap (unit 1 = sp).
                float textSize;
                int lines = measuredView.getLineCount();
                TextView target = this.adjustedView;
                // adjustedView's own count is read before its size changes; e.g. adjustedView at 3
                // lines and measuredView at 2 gives 10sp, while adjustedView at 2 lines gives 12sp
                // whatever the other count.
                if (target.getLineCount() <= 2 || lines < 2) {
                    textSize = 12.0f;
                } else {
                    textSize = 10.0f;
                }
                target.setTextSize(1, textSize);
                return;
            }
        }
    }
}
