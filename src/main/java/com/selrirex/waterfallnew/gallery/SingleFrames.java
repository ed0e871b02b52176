/*
 * Shows the single-frame grid backed by SingleAdapter. On a tap it stores the index in the static
 * Utility.int_single_num and opens SingleEditorActivity.
 */
package com.selrirex.waterfallnew.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.selrirex.waterfallnew.R;
import com.selrirex.waterfallnew.SingleEditorActivity;
import com.selrirex.waterfallnew.Utility;

public class SingleFrames extends Fragment {

	private GridView gridView;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		View single_frames = inflater.inflate(R.layout.grid_view, container,
		        false);
		
		gridView = single_frames.findViewById(R.id.gridView1);
	    gridView.setAdapter(new SingleAdapter(getActivity()));
	      
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v,
	                int position, long id) {
	        	// Set before the activity starts because the Intent carries no extras, so this
	        	// static is the only way the choice leaves this fragment.
	        	Utility.int_single_num=position;
	        	
	        		Intent i = new Intent(getActivity(),SingleEditorActivity.class);
			        getActivity().startActivity(i);
	        }
	    });
		
		return single_frames;
	}

}
