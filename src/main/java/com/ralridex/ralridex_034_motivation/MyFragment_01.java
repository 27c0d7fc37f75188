/*
 * One quote page of O_34_Main's pager. newInstance keeps the quote in the fragment's arguments, so
 * the page shows it again when the fragment is recreated; the view is a single section_label.
 */
package com.ralridex.ralridex_034_motivation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragment_01 extends Fragment {

	private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

	public static MyFragment_01 newInstance(String message) {
		MyFragment_01 f = new MyFragment_01();
		Bundle bdl = new Bundle(1);
		bdl.putString(EXTRA_MESSAGE, message);
		f.setArguments(bdl);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.myfragment_01, container, false);
		TextView messageTextView = (TextView) v.findViewById(R.id.section_label);
		messageTextView.setText(getArguments().getString(EXTRA_MESSAGE));
		return v;
	}
}
