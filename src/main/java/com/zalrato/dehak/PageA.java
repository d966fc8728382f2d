package com.zalrato.dehak;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.alaho.akbar.world;

/**
 * Silences Android lint's check against fragment constructors with arguments; the one that takes a
 * page string ignores it.
 */
@SuppressLint("ValidFragment")
public class PageA extends Fragment implements Simo.Page {

	public PageA() {

	}

	public PageA(String page) {

	}

	public void onResumeFragment() {

	}

	public void onPauseFragment() {

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		Simo.view1 = inflater.inflate( R.layout.pagea, container, false);
	
		try {

			ImageView v = (ImageView) Simo.view1.findViewById(R.id.imageView1);
			Animation anim = AnimationUtils.loadAnimation(getActivity(),
					R.anim.blink);
			// Start animating the image
			v.setAnimation(anim);
	
		// Move on to the next page after three seconds if still on the first one
		new CountDownTimer(3000, 1000) {

			public void onTick(long millisUntilFinished) {

			}

			// The 3000 ms timer does all its work here; the 1000 ms ticks are unused.
			public void onFinish() {
				
				// Only advances while the first page is showing, so it never overrides a page the
				// user already swiped to.
				if (Simo.pager.getCurrentItem()==0)
				Simo.pager.setCurrentItem(1,true);  
			}
		}.start();

	} catch (Exception e) {
		// A setup failure is shown as a message, and the inflated view is still returned.
		world.SimMsg(getActivity(), "onResumeFragment : " + e.toString());

	}
	return Simo.view1;

}

}
