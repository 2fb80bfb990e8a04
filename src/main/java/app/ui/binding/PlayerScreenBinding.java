/*
 * Holds final references to one screen's views: a help panel with its close button, collage,
 * create-new and premium entries, a more-apps area, a splash area and an ads container. The
 * constructor takes twenty-seven views but stores only twelve. The pager, its CircleIndicator, the
 * guide views, the logo, the menu and the spacer layouts are passed in and dropped, so code that
 * needs them must find them some other way.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class PlayerScreenBinding {
    public final RelativeLayout root;
    public final ImageButton closeHelpButton;
    public final ImageView premiumImage;
    public final LinearLayout collageLayout;
    public final LinearLayout createNewLayout;
    public final LinearLayout premiumLayout;
    public final FrameLayout adsContainer;
    public final RelativeLayout helpLayout;
    public final RelativeLayout moreAppLayout;
    public final RelativeLayout rootContentLayout;
    public final RelativeLayout splashLayout;
    public final TextView premiumText;

    /**
     * root, rootLayout and rootContentLayout are three separate parameters, and only root and
     * rootContentLayout are stored. Because many parameters share a type, and the RelativeLayouts
     * follow one another in a long run, a misordered call still compiles but binds the wrong view.
     * Of the four TextViews at the end, only premiumText is kept.
     */
    public PlayerScreenBinding(RelativeLayout root, RelativeLayout rootLayout,
                                ImageButton closeHelpButton, TextView guideTextView,
                                RelativeLayout guideTitleBar, ImageView collageImage,
                                ImageView logoImage, ImageView newImage,
                                ImageView premiumImage, LinearLayout collageLayout,
                                LinearLayout createNewLayout, LinearLayout menuLayout,
                                LinearLayout premiumLayout, CircleIndicator pageIndicator,
                                ViewPager pager, FrameLayout adsContainer,
                                RelativeLayout helpLayout, RelativeLayout logoLayout,
                                RelativeLayout moreAppLayout, RelativeLayout rootContentLayout,
                                RelativeLayout spaceLayout1, RelativeLayout spaceLayout2,
                                RelativeLayout splashLayout, TextView collageText,
                                TextView moreAppText, TextView newText,
                                TextView premiumText) {
        this.root = root;
        this.closeHelpButton = closeHelpButton;
        this.premiumImage = premiumImage;
        this.collageLayout = collageLayout;
        this.createNewLayout = createNewLayout;
        this.premiumLayout = premiumLayout;
        this.adsContainer = adsContainer;
        this.helpLayout = helpLayout;
        this.moreAppLayout = moreAppLayout;
        this.rootContentLayout = rootContentLayout;
        this.splashLayout = splashLayout;
        this.premiumText = premiumText;
    }
}
