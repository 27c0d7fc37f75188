/*
 * Feeds a list with rows that pair an icon with a label. Labels come from the R.array.newton
 * string array and icons from a fixed table at the same position.
 */
package com.ralridex.ralridex_034_motivation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdaptesr extends BaseAdapter {

	private Context context;
	String[] labels;
	/**
	 * Six icons, which getView indexes by label position. The string array must not hold more than
	 * six entries, or getView throws ArrayIndexOutOfBoundsException.
	 */
	int[] images={
			android.R.drawable.ic_menu_compass,
			android.R.drawable.ic_menu_share,
			R.drawable.ic_menu_star,
			R.drawable.ic_menu_play_clip,
			android.R.drawable.ic_menu_info_details,
			android.R.drawable.ic_menu_close_clear_cancel
							
	};
	
	
	public MyAdaptesr(Context context) {
		this.context=context;
		labels = context.getResources().getStringArray(R.array.newton);
	}
	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row;
		// Reuses a recycled row when the list supplies one and inflates a new row only otherwise.
		if(convertView==null){
			//get inflter service
			LayoutInflater inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			row=inflater.inflate(R.layout.custom_row2, parent,false);
		}else{
			row=convertView;
		}
		
		//retrieve reference of itemview
		
		
		ImageView icon =(ImageView)row.findViewById(R.id.imageView1);
		TextView txt = (TextView)row.findViewById(R.id.textView1);
		
		
		//set data to views
		icon.setImageResource(images[position]);
		
		txt.setText(labels[position]);
		
		return row;
	}

	

	
	

}
