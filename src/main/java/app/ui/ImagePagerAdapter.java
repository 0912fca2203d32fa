/*
 * Supplies a ViewPager with one page per drawable resource id in the list. Each page inflates
 * custom_layout, shows the image for its position, and is removed from the container when the
 * pager discards it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrotra.all.recipy_videos.R;

import java.util.List;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public List<Integer> images;

    public ImagePagerAdapter(List<Integer> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so a plain identity
        // check pairs each view with its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.custom_layout, container, false);
        ImageView imageView = view.findViewById(R.id.myImageView);

        container.addView(view);
        imageView.setImageResource(images.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
