/*
 * Draws its text in a font loaded from the app's assets; only the constructor used for layout
 * inflation is defined.
 */
package tube.video.download.to.you.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font.
 */
public class TextViewRegular extends TextView {
    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/FunctionPro-Medium.otf"));
    }
}
