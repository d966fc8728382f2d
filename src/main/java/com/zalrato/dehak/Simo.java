package com.zalrato.dehak;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The launcher activity: a pager of the splash page, the topic list and the reader.
 */
public class Simo extends FragmentActivity {

	/** A page of the pager, told when it is shown and when it is left. */
	public interface Page {
		void onResumeFragment();

		void onPauseFragment();
	}

	public static ViewPager pager;
	// Each page's inflated view
	public static View view1, view2, view3;
	// The page picked in the list, as a path under data/
	public static String topic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final Fragment[] pages = { new PageA("splash"), new PageB("list"),
				new PageC("reader") };
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			int shown = 0;

			@Override
			public void onPageSelected(int position) {
				((Page) pages[shown]).onPauseFragment();
				((Page) pages[position]).onResumeFragment();
				shown = position;
			}
		});
	}
}
