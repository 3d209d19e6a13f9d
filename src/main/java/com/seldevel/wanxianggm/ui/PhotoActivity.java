package com.seldevel.wanxianggm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalvitra.fy168.R;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.wanxianggm.databinding.ActivityPhotoBinding;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.config.LayoutResources;
import top.solrimex.library.request.bean.GamePhotoResp;

/**
 * Full-screen pager over a list of image URLs, one dot per image; a tap on an image closes it.
 */
public class PhotoActivity extends BaseActivity {
    public ActivityPhotoBinding binding;
    public ArrayList<String> urls;

    public static void start(Context context, GamePhotoResp.Photo photo) {
        ArrayList<String> urls = new ArrayList<>();
        for (GamePhotoResp.PhotoUrl img : photo.imgs) {
            urls.add(img.url);
        }
        start(context, urls, 0);
    }

    public static void start(Context context, ArrayList<String> urls, int index) {
        context.startActivity(new Intent(context, PhotoActivity.class).putExtra("urls", urls).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_photo);
        urls = getIntent().getStringArrayListExtra("urls");
        for (int i = 0; i < urls.size(); i++) {
            RadioButton dot = new RadioButton(this);
            dot.setId(i + 1);
            dot.setClickable(false);
            binding.radioGroup.addView(dot);
        }
        ActivityClickListener close = new ActivityClickListener(new CloseHandler(this), 5);
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo, container, false);
                Glide.with(image).load(urls.get(position)).into(image);
                image.setOnClickListener(close);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.radioGroup.check(position + 1);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        binding.pager.setCurrentItem(index);
        binding.radioGroup.check(index + 1);
    }

    /** Target of the image taps (ActivityClickListener kind 5). */
    public static final class CloseHandler {
        public final PhotoActivity activity;

        public CloseHandler(PhotoActivity activity) {
            this.activity = activity;
        }
    }
}
