package com.example.notify.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.notify.*;
import com.pelvitia.wc.R;

public class RegisterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_activity);

		new NewsClient(this, findViewById(android.R.id.content)).execute(Environment.getNewsFeedUrl());
	}
}
