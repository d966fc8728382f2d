/* Stand-in for com.alaho.akbar.world, a library no registry serves: the members the app calls. */
package com.alaho.akbar;

import android.content.Context;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class world {

	/** Shows the message to the user. */
	public static void SimMsg(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/** The text of the asset at path; empty where it can't be read, as for a folder. */
	public static String SimReadAsset(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}

	/** The text between the n-th start and the end after it; empty where either is missing. */
	public static String SimBetween(Context context, String text, String start,
			String end, int n) {
		int from = -start.length();
		for (int i = 0; i < n; i++) {
			from = text.indexOf(start, from + start.length());
			if (from < 0)
				return "";
		}
		from += start.length();
		int to = text.indexOf(end, from);
		return to < 0 ? "" : text.substring(from, to);
	}
}
