/*
 * ViewPager adapter that pages through data-consent cards, each with an image, title, body and an
 * optional learn-more link. Tapping learn-more opens DataConsentsDetailActivity with a fixed
 * header and body, while tapping the card reports its position through the VehicleClickListener of
 * DashboardVehicleAdapter, using the position tag on the page view. LockableViewPager is a
 * ViewPager that ignores touch until swiping is enabled, and that sizes itself to its tallest
 * child page.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.DataConsentsDetailActivity;

import java.util.List;

public class DataConsentsAdapter extends PagerAdapter implements View.OnClickListener {


    /**
     * Plain data for one page; learnMoreVisible decides whether the learn-more link shows.
     */
    public static class ConsentItem {
        public int imageRes;
        public boolean learnMoreVisible;
        public String title;
        public String body;
    }


    public static class LockableViewPager extends ViewPager {

        /**
         * False by default, so a new pager ignores swipes until setSwipeable(true) is called.
         */
        private boolean swipeable;

        protected LockableViewPager() {
            super(null);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // When locked, returning false from both touch methods passes touches on to the
            // children and stops swipe paging.
            if (swipeable) {
                return super.onInterceptTouchEvent(event);
            }

            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (swipeable) {
                return super.onTouchEvent(event);
            }

            return false;
        }

        public void setSwipeable(boolean enable) {
            swipeable = enable;
        }

        // Sizes the pager to the height of its tallest child
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each child is measured with the pager's own width spec and an UNSPECIFIED height, so
            // it reports its natural height.
            int wMeasureSpec = widthMeasureSpec;
            int largestChild = 0;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(wMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int mH = child.getMeasuredHeight();

                if (mH > largestChild) {
                    largestChild = mH;
                }
            }

            // With children of 300 and 450 pixels the pager gets an EXACTLY spec of 450; with no
            // children, or all of zero height, the spec passed in is kept.
            if (largestChild != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(largestChild, MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private Context context;
    private List<ConsentItem> consents;
    private DashboardVehicleAdapter.VehicleClickListener listener;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Null or empty gives zero pages.
        if(consents==null || consents.isEmpty()){
            return 0;
        }
        return consents.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ConsentItem item = consents.get(position);
        // Inflated unattached and added once by addView at the end.
        final View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.item_consent,container,false);

        ((TextView)layout.findViewById(R.id.consent_txt)).setText(item.body);
        ((TextView)layout.findViewById(R.id.consent_title)).setText(item.title);
        ((ImageView)layout.findViewById(R.id.consent_img)).setImageResource(item.imageRes);

        LinearLayout learnMore = (LinearLayout) layout.findViewById(R.id.dc_learn_more);
        // INVISIBLE keeps the link's space, so cards with and without it keep the same layout.
        learnMore.setVisibility(item.learnMoreVisible ? View.VISIBLE : View.INVISIBLE);

        // The extras always carry the same two strings, whichever card's link is tapped.
        ViewClickBinder.setOnClickListener(learnMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DataConsentsDetailActivity.class);
                intent.putExtra("header", context.getString(R.string.DataConsents_UBI_title));
                intent.putExtra("body",  context.getString(R.string.UBI_learn_more_detail));
                context.startActivity(intent);
            }
        });

        ViewClickBinder.setOnClickListener(layout, this);
        // onClick turns this tag back into the page position.
        layout.setTag(position);

        container.addView(layout);
        return layout;
    }

    @Override
    public void onClick(View view) {
        if(view.getTag()!=null){
            // Parsed from the Integer tag stored in instantiateItem.
            final int position = Integer.valueOf(view.getTag().toString());
            if(listener!=null){
                listener.onVehicleSelected(position);
            }
        }
    }
}
