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
	 * spinnerArray and data are parallel lists. Index i in both refers to the same asset, and the
	 * click handler relies on that.
	 */
	List<String> spinnerArray = new ArrayList<String>();
	List<String> data = new ArrayList<String>();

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
	
		ArrayAdapter<String> Dataadapter = new ArrayAdapter<String>(
				getActivity(), R.layout.listrow, R.id.textView2, spinnerArray);
		ListView lv1 = (ListView) Simo.view2.findViewById(R.id.listView1);
		lv1.setAdapter(Dataadapter);

		// A view made again lists its topics anew
		spinnerArray.clear();
		data.clear();

		// Runs after setAdapter. The adapter reads spinnerArray itself, so titles added here
		// appear in the list.
		listAssetFiles("data");

		((ListView) Simo.view2.findViewById(R.id.listView1))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView,
							View selectedItemView, int position, long id) {

						// Stores the page's path under data and jumps to page 3. PageC appends
						// it to its asset URL.
						Simo.c = data.get(position).toString();
						Simo.pager.setCurrentItem(3,true);  
					}
				});
		return Simo.view2;

	}

	/**
	 * A file lists no children and adds nothing. Any IOException stops the whole walk with false.
	 */
	private boolean listAssetFiles(String path) {
		String[] file_path = null;
		try {
			file_path = getActivity().getAssets().list(path);
			if (file_path.length > 0) {
				// it is a folder
				for (String string_files : file_path) {
					// Recursion comes first, so a subfolder's pages are added in its place and
					// the subfolder itself is skipped.
					if (!listAssetFiles(path + "/" + string_files))
						return false;
					if (getActivity().getAssets().list(path + "/" + string_files).length > 0)
						continue;

					// Use the page's <h1> heading as its list title
					String s = world.SimReadAsset(getActivity(), path + "/"
							+ string_files);
					s = world.SimBetween(getActivity(), s, "<h1>", "</h1>", 1);

					spinnerArray.add(s);
					data.add((path + "/" + string_files).substring(5));
				}
			}
		} catch (IOException e) {
			return false;
		}
		return true;
	}

}
