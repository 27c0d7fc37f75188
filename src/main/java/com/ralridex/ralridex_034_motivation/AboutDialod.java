/*
 * Shows a small about dialog whose only button closes it and then shows a short toast with the
 * site address. Home, Bookmark and Notify_Joke each open it through their own showDialog method.
 */
package com.ralridex.ralridex_034_motivation;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class AboutDialod extends DialogFragment implements View.OnClickListener{
	
	Button abtBack;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.about_dialod, null);
		 abtBack = (Button) view.findViewById(R.id.abt_back);
		 abtBack.setOnClickListener(this);
	
		return view;
	}
	@Override
	public void onClick(View v) {
	
	 if(v.getId()==R.id.abt_back){
		 dismiss();
		 Toast.makeText(getActivity(), "www.motivation-apps.example", Toast.LENGTH_SHORT).show();
	 }
		
	}

}
