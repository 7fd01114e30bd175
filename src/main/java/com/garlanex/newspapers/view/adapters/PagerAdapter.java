/*
 * Holds the tabs of a ViewPager as two parallel lists, fragments and titles, filled through
 * addFragment. The fragment and count calls are answered from those lists. getPageTitle turns a
 * position's title into text with an icon in front. Positions 0, 1 and 2 each pick their own
 * drawable, and the icon is laid as an ImageSpan over the first of three leading spaces.
 */
package com.garlanex.newspapers.view.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlanex.newspapers.R;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private Context _context;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private Drawable myDrawable;
    /**
     * These two fields keep the last drawable and title from one getPageTitle call to the next.
     */
    private String title;

    public PagerAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        _context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                myDrawable = _context.getResources().getDrawable(R.drawable.ic_newspaper);
                title = titleList.get(position);
                break;
            case 1:
                myDrawable = _context.getResources().getDrawable(R.drawable.egy_news);
                title = titleList.get(position);
                break;
            case 2:
                myDrawable = _context.getResources().getDrawable(R.drawable.ic_video);
                title = titleList.get(position);
                break;
        }


        // For title "News" the text is "   News". The span below replaces index 0 with the icon,
        // and the other two spaces stay as a gap before the word.
        SpannableStringBuilder builder = new SpannableStringBuilder("   " + title);

        try {
            // The bounds run from 5 up to the intrinsic size, so a 24 by 24 icon draws as 19 by
            // 19.
            myDrawable.setBounds(5, 5, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(myDrawable, DynamicDrawableSpan.ALIGN_CENTER);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return builder;
        } catch (Exception e) {
            // Reached when no drawable has been set yet, for example on a first call with a
            // position above 2. That tab then gets no title.
            return null;
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Adding to both lists together keeps title i matched with fragment i, which getPageTitle
     * relies on.
     */
    public void addFragment(Fragment fragment, String _title) {
        fragmentList.add(fragment);
        titleList.add(_title);
    }
}
