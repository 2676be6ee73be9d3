package com.ixtetra.birdssounds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The launcher: shows the small bird pictures as a grid and opens DetailedView on the one tapped.
 * It owns the MediaPlayer and Context that DetailedView plays every sound through.
 */
public class kidsGames extends Activity {

	public static MediaPlayer mp;
	public static Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mContext = this;
		mp = new MediaPlayer();

		GridView grid = findViewById(R.id.gridview);
		grid.setAdapter(new ArrayAdapter<Integer>(this, 0, Globals.birds_res_draw_small) {
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView picture = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
				picture.setImageResource(getItem(position));
				return picture;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent i = new Intent(mContext, DetailedView.class);
				i.putExtra("AnimalSelected", position);
				startActivity(i);
			}
		});
	}
}
