/*
 * Robolectric tests that start the app through its launch intent and check what each pager page
 * does: the splash page's repeating animation and its timed move to the list, the topic list and
 * the reader it opens, and the reader's error page. launch() builds the activity before every
 * test, which fills Simo's static pager and view fields that the helpers and tests read. Delayed
 * steps run only when idle() moves the main looper's clock forward.
 */
package com.zalrato.dehak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimoTest {

	/**
	 * Set by launch(); used as the Context for hand-made views and inflaters.
	 */
	Simo simo;

	// Starts the app as Android's launcher would
	@Before
	public void launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names any activity other than Simo.
		assertEquals(Simo.class.getName(), intent.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so the pages' views exist
		// before a test runs.
		simo = Robolectric.buildActivity(Simo.class, intent).setup().get();
	}

	/**
	 * Runs every main-looper task due within the given number of seconds.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static WebView reader() {
		return (WebView) Simo.view3.findViewById(R.id.webView1);
	}

	static ListView list() {
		return (ListView) Simo.view2.findViewById(R.id.listView1);
	}

	@Test
	public void opensOnBlinkingSplash() {
		assertEquals(3, Simo.pager.getAdapter().getCount());
		assertEquals(0, Simo.pager.getCurrentItem());
		ImageView image = (ImageView) Simo.view1.findViewById(R.id.imageView1);
		assertNotNull(image.getDrawable());
		assertEquals(Animation.INFINITE, image.getAnimation().getRepeatCount());
		// Android makes the pages again when it restores the app
		Robolectric.buildActivity(Simo.class).setup().recreate();
	}

	@Test
	public void splashMovesToListAfterThreeSeconds() {
		idle(2);
		// Two seconds in, the splash must still show; one more second must bring page 1.
		assertEquals(0, Simo.pager.getCurrentItem());
		idle(1);
		assertEquals(1, Simo.pager.getCurrentItem());
	}

	@Test
	public void splashStaysOnPageUserSwipedTo() {
		Simo.pager.setCurrentItem(2);
		idle(3);
		assertEquals(2, Simo.pager.getCurrentItem());
	}

	@Test
	public void splashSetupFailureShowsMessageAndReturnsView() {
		// An inflater that gives a view without imageView1
		final View bare = new View(simo);
		// Returns bare for any layout, and returns itself when cloned so a cloned inflater still
		// yields bare.
		LayoutInflater inflater = new LayoutInflater(simo) {
			@Override
			public LayoutInflater cloneInContext(Context context) {
				return this;
			}

			@Override
			public View inflate(int resource, ViewGroup root, boolean attach) {
				return bare;
			}
		};
		FragmentPagerAdapter pages = (FragmentPagerAdapter) Simo.pager.getAdapter();
		// With imageView1 missing, the splash page must still return its view and report the
		// failure as a toast.
		assertSame(bare, pages.getItem(0).onCreateView(inflater, null, null));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onResumeFragment : "));
	}

	@Test
	public void listShowsTopicsByTitle() {
		assertEquals(3, list().getCount());
		assertEquals("Reading", list().getItemAtPosition(1));
		// The page making its view again lists each topic once
		((FragmentPagerAdapter) Simo.pager.getAdapter()).getItem(1).onCreateView(simo.getLayoutInflater(), null, null);
		// Still 3 rather than 6, so the list is rebuilt instead of appended to.
		assertEquals(3, list().getAdapter().getCount());
	}

	@Test
	public void tappedTopicOpensInReader() {
		Simo.pager.setCurrentItem(1);
		// Position 1 is the "Reading" entry asserted in listShowsTopicsByTitle.
		list().performItemClick(null, 1, 1);
		assertEquals(2, Simo.pager.getCurrentItem());
		assertEquals("file:///android_asset/data/reading.html", shadowOf(reader()).getLastLoadedUrl());
		Simo.pager.setCurrentItem(1);
		list().performItemClick(null, 2, 2);
		assertEquals("file:///android_asset/data/topics.html", shadowOf(reader()).getLastLoadedUrl());
	}

	@Test
	public void loadErrorShowsErrorPage() {
		Simo.pager.setCurrentItem(1);
		WebView web = reader();
		// Any reported load error should send the reader to the bundled error page.
		shadowOf(web).getWebViewClient().onReceivedError(web, -6, "failed", "file:///x");
		assertEquals("file:///android_asset/myerrorpage.html", shadowOf(web).getLastLoadedUrl());
	}
}
