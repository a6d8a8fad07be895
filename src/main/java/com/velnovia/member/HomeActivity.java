/*
 * Home tab screen with four buttons, each opening a fixed site path from Global in BrowerActivity.
 * The activity is its own click listener: onClick maps the button id to a path, then builds the
 * full URL in a form that depends on whether Global.CURRENT_USER is set at click time.
 */
package com.velnovia.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.velnovia.util.Global;
import com.velnovia.util.Utils;

public class HomeActivity extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		//商品栏目按钮
		findViewById(R.id.home_duishangping).setOnClickListener(this);
		findViewById(R.id.home_duishenhuo).setOnClickListener(this);
		findViewById(R.id.home_tuijianshangjia).setOnClickListener(this);
		findViewById(R.id.home_tuijianshangping).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		String paramUrl;
		switch (view.getId()) {
		case R.id.home_duishangping:
			paramUrl = Global.duishangpin;
		break;
		case R.id.home_duishenhuo:
			paramUrl = Global.duishenhuo;
		break;
		case R.id.home_tuijianshangjia:
			paramUrl = Global.tuijianshangjia;
		break;
		// Any other id, including home_tuijianshangping, falls back to the fourth path.
		default:
			paramUrl = Global.tuijianshangping;
		}

		// A logged-in user gets the path wrapped by Utils.getJumpURL; otherwise the path is
		// prefixed with the site host.
		if(Global.CURRENT_USER != null){
			paramUrl = Utils.getJumpURL(paramUrl);
		}else{
			paramUrl = "http://m.member-site.example" + paramUrl;
		}
		Intent intent = new Intent();
		intent.putExtra("url", paramUrl);
		intent.setClass(this, BrowerActivity.class);
		startActivity(intent);
	}
}
