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
    public final ImageButton backButton;
    public final ImageView logo;
    public final LinearLayout controlsTop;
    public final LinearLayout controlsBottom;
    public final LinearLayout controlsSide;
    public final FrameLayout videoFrame;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final RelativeLayout panelThree;
    public final RelativeLayout panelFour;
    public final TextView titleText;

    public PlayerScreenBinding(RelativeLayout root, RelativeLayout controlsLayout,
                                ImageButton backButton, TextView extraText1,
                                RelativeLayout controlsLayout2, ImageView extraImage1,
                                ImageView extraImage2, ImageView extraImage3,
                                ImageView logo, LinearLayout controlsTop,
                                LinearLayout controlsBottom, LinearLayout extraLayout1,
                                LinearLayout controlsSide, CircleIndicator indicator,
                                ViewPager pager, FrameLayout videoFrame,
                                RelativeLayout panelOne, RelativeLayout extraLayout2,
                                RelativeLayout panelTwo, RelativeLayout panelThree,
                                RelativeLayout extraLayout3, RelativeLayout extraLayout4,
                                RelativeLayout panelFour, TextView extraText2,
                                TextView extraText3, TextView extraText4,
                                TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.logo = logo;
        this.controlsTop = controlsTop;
        this.controlsBottom = controlsBottom;
        this.controlsSide = controlsSide;
        this.videoFrame = videoFrame;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.titleText = titleText;
    }
}
