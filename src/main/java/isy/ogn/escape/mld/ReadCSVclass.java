/*
 * Counts the lines of a UTF-8 CSV asset in data/, named without folder or extension, skipping the
 * first line.
 */
package isy.ogn.escape.mld;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadCSVclass {

	// /////////////CSVの行数を数える

	public static int readCSVsLines(MultiSceneActivity ma, String filename) {
		int lines = 0;
		AssetManager as = ma.getResources().getAssets();

		try {
			InputStream in = as.open("data/" + filename + ".csv");
			InputStreamReader stream_in = new InputStreamReader(in, "UTF-8");
			BufferedReader br = new BufferedReader(stream_in);
			String str;

			boolean isFirst = true; // 1行目がフラグ
			while ((str = br.readLine()) != null) {
				if (isFirst) {
					isFirst = false;
					continue;
				}
				lines += 1;
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
}
