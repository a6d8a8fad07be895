/*
 * Hosts the four-tab container and routes bottom radio-button taps. onCreate builds one Intent per
 * tab, registers itself as the listener on all four buttons, and builds the TabHost in
 * setupIntent. It then selects the tab named by an optional "tag" extra, which LoginActivity sets
 * to "my". The search and merchant buttons open BrowerActivity directly, while the personal button
 * checks Global.CURRENT_USER and sends signed-out users to LoginActivity. A version check also
 * starts here, and its completion shows an update notice through UpdateManager.
 */
package com.velnovia.member;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.velnovia.update.UpdateManager;
import com.velnovia.update.VersionChecker;
import com.velnovia.update.VersionCheckerCompletion;
import com.velnovia.util.Global;
import com.velnovia.util.Utils;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;

public class MainActivity extends TabActivity implements OnCheckedChangeListener {
	
    /**
     * Each Intent becomes the content of one tab. searchIntent and merIntent carry no url extra.
     */
    private Intent homeIntent, searchIntent,merIntent, myIntent;
    private TabHost mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//页面无标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无title
		this.setContentView(R.layout.activity_main);
		
        // Enables encrypted reporting in the analytics library.
        AnalyticsConfig.enableEncrypt(true);  
		
        //设置要跳转的intent
        homeIntent = new Intent(this, HomeActivity.class);   
        searchIntent = new Intent(this, BrowerActivity.class);  
        merIntent = new Intent(this, BrowerActivity.class);   
        myIntent = new Intent(this, MyActivity.class);   
		
        //事件赋值
		((RadioButton) findViewById(R.id.radio_button0)).setOnCheckedChangeListener(this);
		((RadioButton) findViewById(R.id.radio_button1)).setOnCheckedChangeListener(this);
		((RadioButton) findViewById(R.id.radio_button2)).setOnCheckedChangeListener(this);
		((RadioButton) findViewById(R.id.radio_button3)).setOnCheckedChangeListener(this);
		// mTabHost is assigned only inside setupIntent, so this call must come before
		// setCurrentTabByTag below and before any tab switch in onCheckedChanged.
		setupIntent();

		//如果跳转
		String tag = this.getIntent().getStringExtra("tag");
		if(tag != null && !"".equals(tag)){
			// The tag must match one registered in setupIntent: home, search, mer or my.
			mTabHost.setCurrentTabByTag(tag);
		}
		
		//版本检查
		VersionChecker.checkVersion(new VersionCheckerCompletion() {
			
			@Override
			public void completion(int aCode, HashMap<String, String> hashMap) {
				// aCode is not read. Whenever the completion fires, the returned map is handed to
				// a new UpdateManager and its notice dialog is shown.
				UpdateManager manager = new UpdateManager(MainActivity.this);
				manager.mHashMap = hashMap;
				manager.showNoticeDialog();
			}
		});
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This listener also fires when a button is unchecked, so only the newly checked button
		// acts.
		if (isChecked) {
			//选择事件切换
			switch (buttonView.getId()) {
			case R.id.radio_button0:
				mTabHost.setCurrentTabByTag("home");
			break;
			
			case R.id.radio_button1:
				Intent intentSearch = new Intent();
				// For signed-in users, the relative path is passed through Utils.getJumpURL. For
				// signed-out users, it is prefixed with the site host to form a plain absolute
				// URL.
				String paramUrlS = "/goods/shopSearch.dhtml";
				if(Global.CURRENT_USER != null){
					paramUrlS = Utils.getJumpURL(paramUrlS);
				}else{
					paramUrlS = "http://m.member-site.example" + paramUrlS;
				}
				
				intentSearch.putExtra("url", paramUrlS);
				intentSearch.setClass(this, BrowerActivity.class);
			    startActivity(intentSearch);
			break;
			
			case R.id.radio_button2:
				Intent intentShow = new Intent();
				String paramUrl = "/goods/show.dhtml?types=LIFE";
				if(Global.CURRENT_USER != null){
					paramUrl = Utils.getJumpURL(paramUrl);
				}else{
					paramUrl = "http://m.member-site.example" + paramUrl;
				}
			    intentShow.putExtra("url", paramUrl);
			    intentShow.setClass(this, BrowerActivity.class);
     			startActivity(intentShow);
			break;
			
			case R.id.radio_button3:
				// The personal tab is guarded: without a stored user, the tab is not switched and
				// the login screen opens instead.
				if(Global.CURRENT_USER == null){
		    		Intent intent = new Intent();
		    		intent.setClass(this, LoginActivity.class);
		     		startActivity(intent);
		    	}else{
		    		mTabHost.setCurrentTabByTag("my");
		    	}
				break;
			default:

			}
		}
	}
	
	/** 
     * 设置intent
     */
    private void setupIntent() {
        this.mTabHost = getTabHost();
        mTabHost.addTab(buildTabSpec("home", R.string.main_home, R.drawable.bottom_home, homeIntent));
        mTabHost.addTab(buildTabSpec("search", R.string.main_search, R.drawable.bottom_search, searchIntent));
        mTabHost.addTab(buildTabSpec("mer", R.string.main_mer, R.drawable.bottom_shangjia, merIntent));
        mTabHost.addTab(buildTabSpec("my", R.string.main_my, R.drawable.bottom_my, myIntent));
    }

    /**
     * The label comes from a string resource and the icon from a drawable resource. The given
     * Intent is launched as the tab body.
     */
    private TabSpec buildTabSpec(String tag, int resLabel, int resIcon, final Intent content) {
        return this.mTabHost.newTabSpec(tag).setIndicator(getString(resLabel), getResources().getDrawable(resIcon)).setContent(content);
    }
}
