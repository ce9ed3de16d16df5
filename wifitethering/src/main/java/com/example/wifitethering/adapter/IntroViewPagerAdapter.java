package com.example.wifitethering.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.wifitethering.R;
import com.example.wifitethering.modelClasses.ScreenItem;

import java.util.List;

/**
 * One page per ScreenItem. The list is kept by reference, so after it changes,
 * notifyDataSetChanged must run before the pager sees the new count.
 */
public class IntroViewPagerAdapter extends PagerAdapter {
    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    /**
     * Determines whether a page View is associated with a specific key object as returned by instantiateItem(ViewGroup, int).
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the page's key.
        return view == object;
    }

    /*
    This is where you can instantiate the elements and group them in the container (ViewGroup object). This method is used to populate the layout with data.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutScreen = inflater.inflate(R.layout.layout_screen, null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.img_intro);
        TextView title = layoutScreen.findViewById(R.id.tv_title);
        TextView description = layoutScreen.findViewById(R.id.tv_description);


        // position runs from 0 to getCount() - 1, since the pager only asks for pages within the
        // count.
        title.setText(mListScreen.get(position).getTitle());
        description.setText(mListScreen.get(position).getDescription());
        imgSlide.setImageResource(mListScreen.get(position).getScreenImg());

        // The page has to be added to the container here, because the pager does not add it.
        container.addView(layoutScreen);

        return layoutScreen;
    }

    /*
    This function is used to destroy the view. In this function, we just remove the view from the container and that’s it.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so casting it back to View is what removes the right page.
        container.removeView((View) object);
    }


}
