/*
 * Builds each tips page on demand as a centered TextView in the main color. The page is removed
 * from the container again when the pager releases it.
 */
package app.video.download.base.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import tube.video.download.to.you.R;

/**
 * The tips pager on the main screen: one page per entry of R.array.main_pages.
 */
public class MainPagerAdapter extends PagerAdapter {
    public Context context;
    public String[] pages;

    public MainPagerAdapter(Context context) {
        this.context = context;
        // The array is read once here, and its length fixes the number of pages.
        this.pages = context.getResources().getStringArray(R.array.main_pages);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setTextColor(context.getResources().getColor(R.color.mainColor));
        page.setText(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is always the TextView that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
