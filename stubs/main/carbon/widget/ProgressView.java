package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the progress view of the Carbon UI library, which no registry serves: a plain
 * horizontal progress bar with the one call the app makes beyond ProgressBar's own.
 */
public class ProgressView extends ProgressBar {
  public ProgressView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }

  /**
   * Shows the bar as indeterminate, which runs ProgressBar's own animation.
   */
  public void startIndeterminateAnimator() {
    setIndeterminate(true);
  }
}
