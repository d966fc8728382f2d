package com.zalrato.dehak;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alaho.akbar.world;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PageB extends Fragment implements Simo.Page {

	/**
	 * titles and paths are parallel lists. Index i in both refers to the same asset, and the
	 * click handler relies on that.
	 */
	List<String> titles = new ArrayList<String>();
	List<String> paths = new ArrayList<String>();

	public PageB() {

	}

	public PageB(String page) {

	}

	public void onResumeFragment() {

	}

	public void onPauseFragment() {

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		Simo.view2 = inflater.inflate( R.layout.pageb, container, false);
	
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				getActivity(), R.layout.listrow, R.id.textView2, titles);
		ListView list = (ListView) Simo.view2.findViewById(R.id.listView1);
		list.setAdapter(adapter);

		// A view made again lists its topics anew
		titles.clear();
		paths.clear();

		// Runs after setAdapter. The adapter reads titles itself, so titles added here
		// appear in the list.
		listAssetFiles("data");

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView,
					View selectedItemView, int position, long id) {

				// Stores the page's path under data and jumps to page 3. PageC appends
				// it to its asset URL.
				Simo.topic = paths.get(position);
				Simo.pager.setCurrentItem(3,true);  
			}
		});
		return Simo.view2;

	}

	/**
	 * A file lists no children and adds nothing. Any IOException stops the whole walk with false.
	 */
	private boolean listAssetFiles(String path) {
		String[] names = null;
		try {
			names = getActivity().getAssets().list(path);
			if (names.length > 0) {
				// it is a folder
				for (String name : names) {
					// Recursion comes first, so a subfolder's pages are added in its place and
					// the subfolder itself is skipped.
					if (!listAssetFiles(path + "/" + name))
						return false;
					if (getActivity().getAssets().list(path + "/" + name).length > 0)
						continue;

					// Use the page's <h1> heading as its list title
					String s = world.SimReadAsset(getActivity(), path + "/"
							+ name);
					s = world.SimBetween(getActivity(), s, "<h1>", "</h1>", 1);

					titles.add(s);
					paths.add((path + "/" + name).substring(5));
				}
			}
		} catch (IOException e) {
			return false;
		}
		return true;
	}

}
