/*
 * Shows the dual-frame grid backed by DualAdapter. On a tap it stores the index in the static
 * Utility.int_dual_num and opens DualEditorActivity.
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

import com.selrirex.waterfallnew.DualEditorActivity;
import com.selrirex.waterfallnew.R;
import com.selrirex.waterfallnew.Utility;

public class DualFrames extends Fragment{
	
	private GridView gridView;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		View dual_frames = inflater.inflate(R.layout.grid_view, container,
		        false);
		
		gridView = dual_frames.findViewById(R.id.gridView1);
	    gridView.setAdapter(new DualAdapter(getActivity()));
	      
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v,
	                int position, long id) {
	        	// Set before startActivity because the Intent carries no extras, so this static is
	        	// the only way the chosen index leaves this fragment.
	        	Utility.int_dual_num=position;
	        	
	            Intent i = new Intent(getActivity(),DualEditorActivity.class);
	        	getActivity().startActivity(i);
	        }
	    });
		
		return dual_frames;
	}

}
