/*
 * Supplies the fifteen premium frame thumbnails to a grid and overlays a lock icon on each cell
 * whose group is still locked. Positions 0–4, 5–9 and 10–14 form three groups, tied to the
 * preference keys "D", "S" and "3D" in the "Snowfall" file. A group shows the lock while its value
 * equals "L", ignoring case. The preferences are re-read on every getView, so after a new value is
 * written and notifyDataSetChanged is called, the redrawn cells reflect it.
 */
package com.selrirex.waterfallnew.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrirex.waterfallnew.R;

public class PreAdapter extends BaseAdapter {
	
	/**
	 * Same preferences file name that PreFrames reads and writes, so both see one lock state.
	 */
	private String MY_PREFS_NAME = "Snowfall";
	private SharedPreferences settings;
	
	private String str_dual,str_single,str_3d;

	private Context mContext;

	public PreAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		return mThumbIds[position];
	}

	public long getItemId(int position) {
		return 0;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Read here rather than in the constructor so that every redraw picks up the latest unlock
		// state.
		settings = mContext.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
		str_dual = settings.getString("D", null);
		str_single = settings.getString("S", null);
		str_3d = settings.getString("3D", null);
		
		ImageView imageView_lock;
		// Each call builds a new RelativeLayout that holds the thumbnail and, when locked, the
		// lock icon.
		RelativeLayout relativeLayout= new RelativeLayout(mContext);
		relativeLayout.removeAllViewsInLayout();
		
		Log.d("Frames", " Pre--------------------------------- Str_Dual "+ !str_dual.equalsIgnoreCase("L"));
		
		
		
		// Example: position 7 falls in 5–9, so its cell is governed by the "S" value and gets the
		// lock overlay only if that value is "L".
		if (position >= 0 && position <= 4) {
			
			if(!str_dual.equalsIgnoreCase("L")){
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				relativeLayout.addView(imageView);
			}else{
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				
				// Added after the thumbnail so it is drawn on top of it inside the RelativeLayout.
				imageView_lock = new ImageView(mContext);
				imageView_lock.setImageResource(R.drawable.lock);
				relativeLayout.addView(imageView);
				relativeLayout.addView(imageView_lock);
			}
			

		}else if(position >= 5 && position <= 9) {
			
			if(!str_single.equalsIgnoreCase("L")){
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				relativeLayout.addView(imageView);
			}else{
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				
				imageView_lock = new ImageView(mContext);
				imageView_lock.setImageResource(R.drawable.lock);
				relativeLayout.addView(imageView);
				relativeLayout.addView(imageView_lock);
			}
			
		}else if(position >= 10 && position <= 14){
			
			if(!str_3d.equalsIgnoreCase("L")){
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				relativeLayout.addView(imageView);
			}else{
				ImageView imageView = new ImageView(mContext);
				imageView.setImageResource(mThumbIds[position]);
				
				imageView_lock = new ImageView(mContext);
				imageView_lock.setImageResource(R.drawable.lock);
				relativeLayout.addView(imageView);
				relativeLayout.addView(imageView_lock);
			}
			
		}
		
		
		return relativeLayout;
	}



	// references to our images
	public Integer[] mThumbIds = {
			R.drawable.m_1, R.drawable.m_2,R.drawable.m_3,R.drawable.m_4,R.drawable.m_5,
			R.drawable.m_6, R.drawable.m_7,R.drawable.m_8, R.drawable.m_9, R.drawable.m_10,
			R.drawable.m_11, R.drawable.m_12,R.drawable.m_13,R.drawable.m_14,R.drawable.m_15
			};
}
